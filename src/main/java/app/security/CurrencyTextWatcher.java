/*
 * Reformats an amount field after each edit so the digits read as cents, with two decimals and
 * grouping separators. beforeTextChanged saves the text and selection so a failed parse can
 * restore them. afterTextChanged detaches the watcher while it rewrites the field, because setText
 * would otherwise call it again.
 */
package app.security;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import kotlin.text.StringsKt;

public final class CurrencyTextWatcher implements TextWatcher {

    private final TextInputEditText editText;
    private String previousText;
    private int selectionStart, selectionEnd;

    public CurrencyTextWatcher(TextInputEditText editText) {
        this.editText = editText;
        previousText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = String.valueOf(s);
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text equal to 0.0 is cleared, so deleting the last digit of a formatted 0.00 empties the
        // field.
        if (s.length() == 3 && s.toString().equals("0.0")) {
            editText.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.removeTextChangedListener(this);

        if (s == null || s.length() == 0) {
            //nothing to format
        } else {
            String cleanString = String.valueOf(editText.getText());
            editText.setError(null);

            try {
                cleanString = StringsKt.replace(cleanString, ",", "", false);
                cleanString = StringsKt.replace(cleanString, ".", "", false);
                cleanString = StringsKt.replace(cleanString, String.valueOf(DecimalFormatSymbols.getInstance().getGroupingSeparator()), "", false);

                // A single typed digit is padded: 5 becomes 005, then 0.05.
                if (s.length() == 1) {
                    cleanString = "00" + s;
                } else if (cleanString.length() == 2) {
                    // Two digits get a leading zero: deleting from 1.23 leaves 1.2, which becomes
                    // 12, then 012, then 0.12.
                    cleanString = String.valueOf(StringsKt.replaceRange(cleanString, 0, 0, "0"));
                } else if (String.valueOf(cleanString.charAt(0)).equals("0")) {
                    // Longer input drops one leading zero: typing 1 after 0.05 gives 0.051, then
                    // 0051, then 051, then 0.51.
                    cleanString = String.valueOf(StringsKt.removeRange(cleanString, 0, 1));
                }

                cleanString = String.valueOf(StringsKt.replaceRange(cleanString, cleanString.length() - 2, cleanString.length() - 2, "."));

                double parsed = Double.parseDouble(cleanString);

                // The pattern uses the default locale's symbols; for example, the digits 123456
                // become 1,234.56 under a US-style locale.
                NumberFormat formatter = new DecimalFormat("###,###,##0.00");
                String formatted = formatter.format(parsed);
                editText.setText(formatted);
                editText.setSelection(String.valueOf(editText.getText()).length());
            } catch (Exception e) {
                e.printStackTrace();
                editText.setText(previousText);
                editText.setSelection(selectionStart, selectionEnd);
            }
        }
        editText.addTextChangedListener(this);
    }
}
