/*
 * Handles the calculator's add button. The typed number is parsed and added to the activity's
 * calculatorTotal, then formatted and appended to calculatorEntries, and the shared
 * calculatorAdapter is refreshed. A scroll to the newest row is then posted, the label shows the
 * new total and the input is cleared.
 */
package com.dorvoria.mobilebanking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

class CalculatorAddListener implements View.OnClickListener {
    final VTCheckDepositActivity activity;
    final EditText input;
    final ListView list;
    final TextView totalView;

    CalculatorAddListener(VTCheckDepositActivity activity, EditText input, ListView list, TextView totalText) {
        this.activity = activity;
        this.input = input;
        this.list = list;
        this.totalView = totalText;
    }

    @Override
    public void onClick(View v) {
        // Blank text and a lone decimal point are skipped, since Double.parseDouble rejects both.
        if (this.input.getText().toString().equals("") || this.input.getText().toString().equals(".")) {
            return;
        }
        this.activity.calculatorTotal += Double.parseDouble(this.input.getText().toString());
        // The US currency pattern with an empty symbol groups digits and keeps up to two decimals,
        // so 1234.5 shows as "1,234.5" and 1000 as "1,000".
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(2);
        double displayValue = Double.parseDouble(this.input.getText().toString());
        this.activity.calculatorEntries.add(formatter.format(displayValue));
        this.activity.calculatorAdapter.notifyDataSetChanged();
        this.list.post(new ScrollToLastRunnable(this));
        this.totalView.setText(formatter.format(this.activity.calculatorTotal));
        this.input.setText("");
    }
}
