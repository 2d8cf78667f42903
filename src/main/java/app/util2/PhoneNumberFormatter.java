/*
 * Converts phone numbers between the international form built from the mobile_prefix string
 * resource and a local form with a leading zero, and inserts spaces between digit groups.
 */
package app.util2;

import android.content.Context;

import com.dorvoria.mobilebanking.R;

public abstract class PhoneNumberFormatter {

    public static String toInternationalNumber(Context context, String phoneNumber) {
        String txtMobileNumber = phoneNumber;
        String mobilePrefix = context.getString(R.string.mobile_prefix);

        // Number that already has the prefix: returned unchanged.
        if (txtMobileNumber.startsWith(mobilePrefix)) {
            return txtMobileNumber;
        } else if (txtMobileNumber.startsWith(mobilePrefix.substring(1))) {
            return "+" + txtMobileNumber;
        } else if (txtMobileNumber.startsWith("0")) {
            // replaceFirst swaps only the first "0", which here is the leading one, for the
            // prefix.
            txtMobileNumber = txtMobileNumber.replaceFirst("0", mobilePrefix);
        } else {
            txtMobileNumber = mobilePrefix + txtMobileNumber;
        }

        return txtMobileNumber;
    }

    /**
     * "631234567890" becomes "01234567890". Otherwise every "+63" is removed and "0" is prepended,
     * so a number already starting with "0", such as "01234567890", becomes "001234567890".
     */
    public static String toLocalNumber(String phoneNumber) {

        if (phoneNumber.startsWith("63")) {
            return "0" + phoneNumber.substring(2);
        } else {
            return "0" + phoneNumber.replace("+63", "");
        }
    }

    public static String formatWithSpaces(String phoneNumber, boolean isInternational) {

        // Only 13-character international or 11-character local numbers are grouped; any other
        // length is returned as is.
        if (isInternational && phoneNumber.length() != 13 || !isInternational && phoneNumber.length() != 11) {
            return phoneNumber;
        }

        int length = phoneNumber.length();

        int currentPos = 0;

        StringBuilder builder = new StringBuilder();

        // READ FIRST FOUR (LOCAL) OR FIRST THREE (INTERNATIONAL)
        if (isInternational) {
            currentPos = 3;
        } else {
            currentPos = 4;
        }
        builder.append(phoneNumber.substring(0, currentPos));

        // READ THE REST IN GROUPS OF THREE
        while (currentPos < length) {
            builder.append(" ");

            currentPos = currentPos + 4;

            // WHEN EXACTLY FOUR DIGITS REMAIN, KEEP THEM AS THE LAST GROUP
            if (currentPos == length) {
                builder.append(phoneNumber.substring(currentPos - 4, length));
            } else {
                currentPos = currentPos - 1;
                builder.append(phoneNumber.substring(currentPos - 3, currentPos));
            }
        }

        return builder.toString();
    }

    /**
     * Same as toLocalNumber.
     */
    public static String convertNumberToUnprefixed(String phoneNumber) {
        return toLocalNumber(phoneNumber);
    }
}
