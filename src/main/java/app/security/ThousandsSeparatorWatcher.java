/*
 * Reformats the field into US-style thousands groups after each edit while trying to keep the
 * cursor where the user was typing. beforeTextChanged records the prior text and selection.
 * afterTextChanged strips commas, parses and rewrites the text, detaching itself during the
 * rewrite so its own setText does not trigger it again.
 */
package app.security;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.text.Regex;

/**
 * A {@link TextWatcher} that automatically formats monetary amount entered in a {@link TextInputEditText}
 */
public final class ThousandsSeparatorWatcher implements TextWatcher {

    private final TextInputEditText editText;
    private String previousText;
    private int selectionStart, selectionEnd;

    public ThousandsSeparatorWatcher(TextInputEditText editText) {
        this.editText = editText;
        previousText = "";
    }

    @Override
    public void afterTextChanged(Editable s) {
        String st = String.valueOf(s);

        if (!st.equals("")) {
            editText.setError(null);
            editText.removeTextChangedListener(this);
            try {
                NumberFormat formatter = NumberFormat.getInstance(Locale.US);
                // Input that does not parse, such as a lone period, lands in the catch and is left
                // unformatted.
                Number n = Double.valueOf(new Regex(",").replace(st, ""));
                String cur = formatter.format(n.doubleValue());

                editText.setText(cur);

                int index;
                // When the text shrank while a range was selected, the cursor goes to the old
                // selection start, capped at the new length.
                if (cur.length() < previousText.length() && (index = selectionStart) != selectionEnd) {
                    editText.setSelection(Math.min(index, cur.length()));
                } else {

                    // Otherwise the cursor shifts by the length change: from 1,234 with the cursor
                    // at 5, typing 5 gives 12,345, a difference of 1, so the cursor moves to 6.
                    int lengthDiff = cur.length() - previousText.length();
                    int setTo = selectionStart + lengthDiff;
                    if (setTo >= 0 && setTo <= cur.length()) {
                        editText.setSelection(setTo);
                    } else {
                        editText.setSelection(cur.length());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = String.valueOf(s);
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone leading 0 is erased.
        if (s.length() == 1 && s.toString().equals("0")) {
            editText.setText("");
        }
    }
}
