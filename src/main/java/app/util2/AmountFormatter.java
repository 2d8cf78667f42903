/*
 * Turns BigDecimal amounts into two-decimal text with comma grouping and writes them into a
 * TextView through string resources, as a single amount or a pair, optionally followed by a
 * currency.
 */
package app.util2;

import android.content.Context;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Locale;

abstract public class AmountFormatter {
    public static String formatAmount(BigDecimal amount) {
        // ROUND_DOWN truncates toward zero rather than rounding: 1234.567 becomes 1234.56 and
        // -1.999 becomes -1.99, which the US format then prints as 1,234.56.
        BigDecimal result = amount.setScale(2, BigDecimal.ROUND_DOWN);
        return String.format(Locale.US, "%,.2f", result);
    }

    public static void showAmount(Context context, TextView amountTextView, BigDecimal amount, String currency) {
        setAmountText(context, amountTextView, amount, null, currency);
    }

    public static void showAmountPair(Context context, TextView amountTextView, BigDecimal amount1, BigDecimal amount2) {
        setAmountText(context, amountTextView, amount1, amount2, null);
    }

    public static void setAmountText(Context context, TextView amountTextView, BigDecimal amount1, BigDecimal amount2, String currency) {
        String amount1Text = formatAmount(amount1);
        String amountText;

        if (amount2 != null) {
            amountText = context.getString(R.string.amount_pair, amount1Text, formatAmount(amount2));
        } else {
            amountText = context.getString(R.string.amount_single, amount1Text);
        }

        // TextFormatter.isBlank also treats whitespace and the text null as blank, so no currency
        // is appended in those cases.
        if (! TextFormatter.isBlank(currency)) {
            amountText = amountText + " " + context.getString(R.string.currency, currency);
        }

        amountTextView.setText(amountText);
    }
}
