/*
 * Keeps a decimal amount in an EditText formatted with comma thousand separators after every edit.
 * afterTextChanged detaches the watcher, fixes a leading dot or zero, strips the existing commas,
 * reformats through formatAmount, puts the cursor at the end and then reattaches itself.
 */
package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

/**
 * Formats a decimal amount with thousand separators inside an EditText.
 */
public class AmountTextWatcher implements TextWatcher {

    EditText editText;

    public AmountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // Detaching first stops the setText calls below from firing afterTextChanged again
            // while the text is being rewritten.
            editText.removeTextChangedListener(this);
            editText.setTag("0");

            String input = editText.getText().toString();

            if (input != null && !input.equals("")) {
                if (input.startsWith(".")) {
                    // A leading dot is prefixed with "0", so "." becomes "0." and ".5" becomes "0.5".
                    editText.setText("0" + input);
                }

                // This tests the text as captured before the dot fix, so ".5" stays "0.5". A whole
                // number with a leading zero such as "05" clears the field.
                if (input.startsWith("0") && !input.startsWith("0.")) {
                    editText.setText("");
                }

                String str = editText.getText().toString().replaceAll(",", "");
                if (!str.equals("")) {
                    editText.setText(formatAmount(str));
                }

                editText.setSelection(editText.getText().toString().length());
            }

            // The tag was set to "0" above, so on the normal path this always reattaches the
            // watcher.
            if (!"1".equals(editText.getTag())) {
                editText.addTextChangedListener(this);
                editText.setTag("1");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Reattaching here keeps formatting active after a failure partway through.
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }

    /**
     * Formats a plain numeric string with comma separators.
     *
     * @param amount raw numeric string (e.g., "1234567.89")
     * @return formatted string (e.g., "1,234,567.89")
     */
    public static String formatAmount(String amount) {
        String wholeNumber = amount;
        String decimal = "";
        StringTokenizer tok = new StringTokenizer(amount, ".");
        if (tok.countTokens() > 1) {
            wholeNumber = tok.nextToken();
            decimal = tok.nextToken();
        }

        int nLen = wholeNumber.length();
        String ret = "";
        String f;
        int j = 0;

        // A trailing dot ("1234.") gives a single token, so the dot stays in wholeNumber. The loop
        // then starts before it, giving "1,234.".
        if (wholeNumber.charAt(wholeNumber.length() - 1) == '.') {
            j = nLen - 2;
            ret = ".";
        } else {
            j = nLen - 1;
        }

        int k = 0;
        for (int i = j; i >= 0; i--, k++) {
            // k counts digits since the last comma. The '-' check keeps "-123" from becoming
            // ",-123".
            if (k == 3 && wholeNumber.charAt(i) != '-') {
                ret = "," + ret;
                k = 0;
            }
            f = wholeNumber.charAt(i) + "";
            ret = f + ret;
        }

        if (decimal.length() > 0) {
            ret += "." + decimal;
        }

        return ret;
    }
}
