package app.util2;

import android.util.Patterns;

public abstract class InputValidator {

    public static boolean isValidEmail(String email) {
        // Null or whitespace-only input is rejected before the pattern runs.
        if (email == null || "".equalsIgnoreCase(email.trim()))
            return false;
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isNotEmpty(String input) {
        return input != null && !input.isEmpty();
    }

    public static boolean isPlainText(String s) {
        if (s == null || "".equalsIgnoreCase(s.trim())) return false;

        // False for null or blank text, and for any "(", ")" or "-".
        return !(s.contains("(") || s.contains(")") || s.contains("-"));
    }

    public static boolean isValidPhoneNumber(final String phoneNumber, final boolean countryCodeRequired) {
        boolean isValid = false;

        // for cases where phone number is not entered but skipped
        if (phoneNumber == null || phoneNumber.isEmpty() || phoneNumber.length() > 13)
            return isValid;

        if (countryCodeRequired) {
            // the remaining digits, after removing the country code prefix or the leading zero,
            // must have 10 digits and start with 9 or 8
            String phoneNumberRemainder = null;
            // prefix given with "+": drop the first three characters
            if (phoneNumber.matches("\\+([0-9]+)")) {
                // Drops "+" plus two digits: "+639171234567" leaves "9171234567", which is valid.
                phoneNumberRemainder = phoneNumber.substring(3);
            }
            // prefix given as a leading zero: drop it
            else if (phoneNumber.matches("[0-9]+") && phoneNumber.startsWith("0")) {
                // "09171234567" leaves "9171234567", which is valid.
                phoneNumberRemainder = phoneNumber.substring(1);
            }

            if (phoneNumberRemainder != null
                    && phoneNumberRemainder.length() == 10
                    && (phoneNumberRemainder.startsWith("9") || phoneNumberRemainder.startsWith("8"))
            ) {
                isValid = true;
            }
        } else {
            // Without a country code, exactly ten digits are needed, with no rule on the first
            // digit.
            if (phoneNumber.matches("[0-9]+") && phoneNumber.length() == 10) {
                isValid = true;
            }
        }

        return isValid;
    }

    public static boolean hasValue(String input) {
        return isNotEmpty(input);
    }
}
