/*
 * Static helpers for amount text, card and account lookups, date reformatting and relative times,
 * keyboard hiding and input checks. The amount and date formatters hand back the input unchanged
 * when parsing throws. The last three methods forward to other helpers.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class MiscUtils {

    /**
     * Parentheses select the bracketed output. The first parse only checks that the text without
     * parentheses is a number; any failure, including a null amount, returns the input unchanged.
     * For example, (1234.5) gives ( 1,234.50 ), 1234.5 gives 1,234.50, and abc stays abc.
     */
    public static String formatSignedAmount(String amount) {
        try {
            String amountNumber = amount.replace("(", "")
                    .replace(")", "")
                    .trim();
            Double.parseDouble(amountNumber);

            if (!amount.contains("(") && !amount.contains(")")) {
                double amountNo = Double.parseDouble(amount);
                DecimalFormat df_2 = new DecimalFormat("#,##0.00");
                amount = df_2.format(amountNo);
            } else {
                double amountNo = Double.parseDouble(amountNumber);
                DecimalFormat df_2 = new DecimalFormat("#,##0.00");
                amountNumber = df_2.format(amountNo);

                amount = "( " + amountNumber + " )";
            }
        } catch (Exception e) {
            return amount;
        }
        return amount;
    }

    /**
     * Takes the same steps and gives the same results as formatSignedAmount.
     */
    public static String formatSignedAmountLenient(String amount) {
        try {
            String amountNumber = amount.replace("(", "")
                    .replace(")", "")
                    .trim();
            Double.parseDouble(amountNumber);

            if (!amount.contains("(") && !amount.contains(")")) {
                double amountNo = Double.parseDouble(amount);
                DecimalFormat df_2 = new DecimalFormat("#,##0.00");
                amount = df_2.format(amountNo);
            } else {
                double amountNo = Double.parseDouble(amountNumber);
                DecimalFormat df_2 = new DecimalFormat("#,##0.00");
                amountNumber = df_2.format(amountNo);

                amount = "( " + amountNumber + " )";
            }
        } catch (Exception e) {
            return amount;
        }
        return amount;
    }

    /**
     * Classifies a card number by its first six characters. It checks the prefix rules in this
     * order and returns the first label that matches, or Unknown. Numbers of six characters or
     * fewer stay Unknown, and a non-digit prefix that reaches a parseInt throws
     * NumberFormatException.
     */
    public static String detectCardType(String cardNumber) {
        String cardType = "Unknown";
        if (cardNumber.length() > 6) {
            String cardBIN = cardNumber.substring(0, 6);
            if (cardBIN.startsWith("34") || cardBIN.startsWith("37")) {
                cardType = "American Express";
            } else if (cardBIN.startsWith("6011") || cardBIN.startsWith("65") || (Integer.parseInt(cardBIN.substring(0, 3)) >= 644 && Integer.parseInt(cardBIN.substring(0, 3)) <= 649) || (Integer.parseInt(cardBIN) >= 622126 && Integer.parseInt(cardBIN) <= 622925)) {
                cardType = "Discover";
            } else if (Integer.parseInt(cardBIN.substring(0, 4)) >= 3528 && Integer.parseInt(cardBIN.substring(0, 4)) <= 3589) {
                cardType = "JCB";
            } else if (Integer.parseInt(cardBIN.substring(0, 4)) >= 2221 && Integer.parseInt(cardBIN.substring(0, 4)) <= 2720 || Integer.parseInt(cardBIN.substring(0, 2)) >= 51 && Integer.parseInt(cardBIN.substring(0, 2)) <= 55) {
                cardType = "Mastercard"; // Covers new MC ranges
            } else if (cardBIN.startsWith("4")) {
                cardType = "Visa";
            }
        }
        return cardType;
    }

    /**
     * Reads the characters at index 4 and 5 as an account type number, so 123409123456 gives 09,
     * which is 9, and returns USD. Types not listed give an empty string. Inputs shorter than six
     * characters, or with non-digits there, throw.
     */
    public static String currencyForAccount(String accountNumber) {
        String currency = "";
        int accountType = Integer.parseInt(accountNumber.substring(4, 6));
        if ((accountType == 1) || (accountType == 11) || (accountType == 12) || (accountType == 31) || (accountType == 32)) {
            currency = "PHP";
        } else if ((accountType == 9) || (accountType == 19)) {
            currency = "USD";
        } else if (accountType == 18) {
            currency = "CNY"; // CNY
        } else if (accountType == 17) {
            currency = "JPY"; // JPY
        } else if (accountType == 16) {
            currency = "EUR"; // EURO
        }
        return currency;
    }

    public static int getColorValue(Context context, int id) {
        return context.getColor(id);
    }

    /**
     * Both formats use the default locale. When parsing fails or yields null, the input text is
     * returned as given.
     */
    public static String reformatDateOrKeep(String formatedDate, String inFormat, String outFormat) {
        String finalDate;

        SimpleDateFormat inDate = new SimpleDateFormat(inFormat);
        SimpleDateFormat outDate = new SimpleDateFormat(outFormat);

        try {
            Date date = inDate.parse(formatedDate);
            if (date == null) return formatedDate;

            finalDate = outDate.format(date);
        } catch (Exception ex) {
            return formatedDate;
        }

        return finalDate;
    }

    /**
     * Describes the date's age against now. Under 60 seconds gives just now, under 60 minutes Nm
     * ago, under 24 hours Nh ago, and under 48 hours Yesterday; anything older gives the date in
     * outFormat. A 90-minute gap gives seconds 5400, minutes 90 and hours 1, so the result is 1h
     * ago. Future dates give negative gaps and read just now, and an unparsable input is returned
     * as is.
     */
    public static String formatTimeAgo(String formatedDate, String inFormat, String outFormat) {
        String finalDate = "";
        Date nowDateForComputation = new Date();

        SimpleDateFormat inDate = new SimpleDateFormat(inFormat);
        SimpleDateFormat outDate = new SimpleDateFormat(outFormat);

        try {
            Date date = inDate.parse(formatedDate);
            if (date == null) return finalDate;

            long second = TimeUnit.MILLISECONDS.toSeconds(nowDateForComputation.getTime() - date.getTime());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(nowDateForComputation.getTime() - date.getTime());
            long hours = TimeUnit.MILLISECONDS.toHours(nowDateForComputation.getTime() - date.getTime());
            if (second < 60) finalDate = "just now";
            else if (minutes < 60) finalDate = minutes + "m ago";
            else if (hours < 24) finalDate = hours + "h ago";
            else if (hours >= 24 && hours < 48) finalDate = "Yesterday";
            else finalDate = outDate.format(date);
        } catch (Exception ex) {
            return formatedDate;
        }

        return finalDate;
    }

    public static String formatDateString(String dateString) {
        // The argument is a Joda pattern, not a date: the current time is formatted with it, so
        // yyyy-MM-dd gives today's date.
        return org.joda.time.DateTime.now().toString(org.joda.time.format.DateTimeFormat.forPattern(dateString));
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    public static void hideKeyboard(Activity callingClass) {
        // Check if no view has focus:
        View view = callingClass.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) callingClass.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

    public static boolean isValidUsername(String value) {
        // rejects usernames made of letters only; length must be 7 to 11
        Pattern pattern = Pattern.compile("[a-zA-Z]+");

        // matches() needs the whole value to be letters, so abcdefg is rejected while abc1234
        // passes. A null value throws.
        return !pattern.matcher(value).matches() &&
                value.length() >= 7 &&
                value.length() <= 11;
    }

    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[a-zA-Z0-9#_~!$&'()*+,=.\":;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$"
    );

    /**
     * Bounds are inclusive and max comes before min, so isLengthInRange(s, 11, 7) accepts lengths
     * 7 to 11.
     */
    public static boolean isLengthInRange(String input, int max, int min) {
        return (input.length() <= max) && (input.length() >= min);
    }

    public static String formatDate(String date, String inFormat, String outFormat) {
        return reformatDateOrKeep(date, inFormat, outFormat);
    }

    public static int getColor(Context context, int id) {
        return getColorValue(context, id);
    }

    public static boolean isBlank(String s) {
        return TextFormatter.isBlank(s);
    }
}
