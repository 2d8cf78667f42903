/*
 * Static string helpers for money, dates, card and account numbers, passwords and text casing. The
 * amount helpers strip separators, parse, and reformat with US number formats. Several of them
 * swallow parse failures and hand back the partly cleaned input. validatePassword applies its
 * checks in a fixed order and returns the first failure message, or an empty string. The final
 * region holds aliases that forward to these helpers and to MiscUtils.
 */
package app.util2;

import android.graphics.Typeface;
import android.icu.text.MessageFormat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public abstract class TextFormatter {


    /**
     * Removes commas and spells the number out with ICU spellout rules in US English. If the
     * spelled text contains point, everything from point to the end becomes and <cents spelled
     * out> cents. Hyphens are then turned into spaces.
     */
    public static String toSpelledOutDollars(String amount) {
        String message = "{0, spellout, currency}";
        MessageFormat format = new MessageFormat(message, new Locale("en", "US"));
        Double[] param = {Double.parseDouble(amount.replaceAll(",", ""))};
        String amountString = format.format(param);

        // Replace the spelled-out fraction with the amount after the decimal point in cents
        if (amountString.contains("point")) {
            String regex = "and ";
            // Cents come from the original text after the first dot. 12.5 pads to 50 and 12.05
            // gives 5, while a third decimal digit is kept, so 12.125 gives 125.
            String fraction = amount.subSequence((amount.indexOf(".") + 1), amount.toCharArray().length).toString();
            Integer cents = Integer.parseInt(fraction.length() == 1 ? fraction + "0" : fraction);
            Integer[] paramCents = {cents};
            String centString = regex + format.format(paramCents) + " cents";

            StringBuilder sb = new StringBuilder(amountString);
            int start = sb.indexOf("point");

            // Replacing up to sb.length() drops the spelled fraction entirely, leaving the whole
            // part followed by the cents phrase.
            amountString = sb.replace(start, sb.length(), centString).toString();
        }

        amountString = amountString.replaceAll("-", " ");

        return amountString;
    }

    /**
     * Parses the model date with the input format and returns it in the output format,
     * or an empty string if it cannot be parsed.
     */
    public static String reformatDate(String input, String output, String model) {
        String formattedDate = "";
        // Arguments are the input pattern, the output pattern, then the date text. Both formats
        // use the default locale, and only ParseException is caught.
        DateFormat df = new SimpleDateFormat(input);
        try {
            Date date = df.parse(model);
            if (date != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(output);
                formattedDate = sdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String formatAmount(double amount) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        // The pattern has no required integer digit, so a value below one would print as .50; the
        // branches below add the zero.
        formatter.applyPattern("#,###.00");
        // 0.5 gives 0.50. -0.5 gives -0.50, because the positive value is formatted after writing
        // -0. 1234.567 gives 1,234.57.
        if(amount >= 0 && amount < 1) return "0"+formatter.format(amount);
        else if(amount < 0 && amount > -1) return "-0"+formatter.format(-amount);
        else return formatter.format(amount);
    }

    /**
     * Lowercases the text, then capitalises the first character of each space-separated word and
     * of each slash-separated part within it, so JOHN DOE/SMITH becomes John Doe/Smith. Parts are
     * trimmed before capitalising, and a null input gives an empty string.
     */
    public static String toTitleCase(String str) {
        if (str == null) {
            return "";
        }

        StringBuffer strbuf = new StringBuffer();
        String[] space_parts = str.toLowerCase().split(" ");
        for (String space_part : space_parts) {
            StringBuffer slash_sb = new StringBuffer();
            String[] slash_parts = space_part.toLowerCase().split("/");
            for (int i = 0; i < slash_parts.length; i++) {
                char[] chars = slash_parts[i].trim().toCharArray();
                if (chars.length > 0) {
                    chars[0] = Character.toUpperCase(chars[0]);
                }
                String val = new String(chars);
                if (i < slash_parts.length - 1) {
                    slash_sb.append(val).append("/");
                } else {
                    slash_sb.append(val);
                }
            }
            strbuf.append(slash_sb).append(" ");
        }
        // trim() drops the space appended after the last word.
        return strbuf.toString().trim();
    }

    /**
     * Formats with the US currency pattern, without its symbol and with at most two decimals, so
     * 1,234.5 gives 1,234.50. Commas are removed before the parse, so a failure returns that
     * comma-free text, and a null input returns null.
     */
    public static String formatCurrencyNoSymbol(String money) {
        try {
            money = money.replaceAll(",", "");
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
            DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            formatter.setDecimalFormatSymbols(symbols);
            formatter.setMaximumFractionDigits(2);
            money = formatter.format(Double.valueOf(money));
        } catch (Exception exception) {

        }
        return money;
    }

    /**
     * Like formatCurrencyNoSymbol, except stripFormatting also removes parentheses and plus and
     * minus signs before the symbol is prefixed. -1,234.5 with PHP plus a space gives PHP
     * 1,234.50. The symbol sits directly before the digits, so any spacing must be inside
     * currencySymbol.
     */
    public static String prefixCurrency(String money, String currencySymbol) {
        try {
            money = stripFormatting(money);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
            DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            formatter.setDecimalFormatSymbols(symbols);
            formatter.setMaximumFractionDigits(2);
            money = currencySymbol + formatter.format(Double.valueOf(money));
        } catch (Exception exception) {

        }
        return money;
    }

    public static String formatCurrencyWhole(String money) {
        try {
            money = money.replaceAll(",", "");
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
            DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
            symbols.setCurrencySymbol("");
            formatter.setDecimalFormatSymbols(symbols);
            // Lowering the maximum below the currency pattern's minimum of two also lowers the
            // minimum, so no decimals print. Rounding is half-even, so 1234.5 gives 1,234 and
            // 1235.5 gives 1,236.
            formatter.setMaximumFractionDigits(0);
            money = formatter.format(Double.valueOf(money));
        } catch (Exception exception) {

        }
        return money;
    }

    /**
     * Splits on the first dot and inserts a comma every three digits from the right of the whole
     * part. It keeps at most two decimals without rounding, so 1234567.891 gives 1,234,567.89. A
     * leading minus gets no comma before it, so -123456 gives -123,456, and an empty input throws.
     */
    public static String addThousandsSeparators(String input) {

        StringTokenizer strTok = new StringTokenizer(input, ".");
        String intPart = "";
        String outPart = "";
        String decimals = "";

        if (strTok.countTokens() > 1) {
            intPart = strTok.nextToken();
            decimals = strTok.nextToken();
        } else {
            intPart = input;
        }

        int i = intPart.length() - 1;
        // With a single token, intPart is the whole input, so 1234. keeps its trailing dot here
        // and gives 1,234.
        if (intPart.charAt(intPart.length() - 1) == '.') {
            outPart += ".";
            i = intPart.length() - 2;
        }

        int eachThree = 0;
        while (i >= 0) {
            if (eachThree == 3 && intPart.charAt(i) != '-') {
                outPart = "," + outPart;
                eachThree = 0;
            }

            outPart = intPart.charAt(i) + outPart;
            i--;
            eachThree++;
        }

        if (decimals.length() > 0) {
            if (decimals.length() == 1) {
                return outPart + "." + decimals;
            } else {
                String newDecimals = decimals.substring(0, 2);
                return outPart + "." + newDecimals;
            }
        } else {
            return outPart;
        }
    }

    public static String formatCardNumber(String str) {
        if (TextFormatter.isBlank(str)) return str;
        str = TextFormatter.stripFormatting(str);
        // Only 16-character numbers are regrouped. The insert offsets 4, 9 and 14 account for
        // hyphens already added, giving 1234-5678-9012-3456. Other lengths come back stripped but
        // ungrouped.
        if (str.length() == 16) {
            StringBuilder sb = new StringBuilder(str);
            sb.insert(4, '-');
            String str1 = sb.toString();

            StringBuilder sb1 = new StringBuilder(str1);
            sb1.insert(9, '-');
            String str2 = sb1.toString();

            StringBuilder sb2 = new StringBuilder(str2);
            sb2.insert(14, '-');
            str = sb2.toString();
        }
        return str;
    }

    public static String formatAccountNumber(String str) {
        if (TextFormatter.isBlank(str)) return str;
        str = TextFormatter.stripFormatting(str);
        // For 12 characters the offsets 3, 6 and 13 produce groups of 3, 2, 6 and 1, so
        // 123456789012 becomes 123-45-678901-2.
        if (str.length() == 12) {
            StringBuilder sb = new StringBuilder(str);
            sb.insert(3, '-');
            String str1 = sb.toString();

            StringBuilder sb1 = new StringBuilder(str1);
            sb1.insert(6, '-');
            String str2 = sb1.toString();

            StringBuilder sb2 = new StringBuilder(str2);
            sb2.insert(13, '-');
            str = sb2.toString();
        }
        return str;
    }

    /**
     * Null and blank input, including the text null, give an empty string. Otherwise every
     * character except digits and dots is dropped, so -PHP 1,234.50 gives 1234.50 and loses its
     * sign.
     */
    public static String cleanNumber(String input) {
        if(input==null) return "";
        input = ""+input.trim();
        if (!TextFormatter.isBlank(input))
            return input.replaceAll("[^\\d.]", "");

        return "";
    }

    public static SpannableStringBuilder boldSubstring(String str, String substr) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder(str);
        // Only the first occurrence is bolded. substr must occur in str, because otherwise indexOf
        // returns -1 and setSpan rejects the negative start.
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), str.indexOf(substr), str.indexOf(substr) + substr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }


    public static String trimOrEmpty(String payeeFName) {
        return payeeFName != null ? payeeFName.trim() : "";
    }

    /**
     * Expects four hyphen-separated groups. Digits in the first three groups become X and
     * formatCardNumber regroups them, so 1234-5678-9012-3456 becomes XXXX-XXXX-XXXX-3456. Any
     * other shape is returned unchanged.
     */
    public static String formatMaskedCard(String cardNo) {
        if (TextFormatter.isBlank(cardNo)) return cardNo;
        String[] tokens = cardNo.split("-");
        if (tokens.length == 4) {
            tokens[0] = tokens[0].replaceAll("[0-9]", "X");
            tokens[1] = tokens[1].replaceAll("[0-9]", "X");
            tokens[2] = tokens[2].replaceAll("[0-9]", "X");
            cardNo = tokens[0] + tokens[1] + tokens[2] + tokens[3];
            cardNo = formatCardNumber(cardNo);
        }
        return cardNo;
    }

    /**
     * Null, whitespace and the literal text null after trimming all count as blank, and the result
     * is a boxed Boolean.
     */
    public static Boolean isBlank(String s) {
        if (s == null) return true;
        if ("".equals(s.trim())) return true;
        if ("null".equals(s.trim())) return true;
        return false;
    }

    /**
     * Removes commas, parentheses, and plus and minus signs but keeps spaces and other characters,
     * so (1,234.50) gives 1234.50. A null input throws.
     */
    public static String stripFormatting(String s) {
        s = s.replace(",", "");
        s = s.replace("(", "");
        s = s.replace(")", "");
        s = s.replace("+", "");
        s = s.replace("-", "");
        return s;
    }

    /**
     * When pCounter is 0 it becomes input.length() / step. Separators go in from the highest
     * multiple of step downward, so lower positions stay valid. For 12345678 with step 4 and a
     * space, position 8 is skipped because it is not inside the text, and the insert at 4 gives
     * 1234 5678.
     */
    public static void insertSeparators(String input, EditText editText, int step, int pCounter, String separator) {
        if (pCounter == 0) {
            pCounter = input.length() / step;
        }

        int offset = pCounter * step;
        for (int i = offset; i > 0; i -= step) {
            if (input.length() > i) {
                input = input.substring(0, i) + separator + input.substring(i);
            }
        }

        editText.setText(input);
    }

    public static String toOrdinal(String x) {
        String message = "{0,ordinal}";
        MessageFormat format = new MessageFormat(message, Locale.US);
        // ICU's ordinal format turns 1 into 1st and 22 into 22nd, and non-integer text throws
        // NumberFormatException.
        Integer[] param = {Integer.parseInt(x)};
        String ordinal = format.format(param);
        return ordinal;
    }


    public static String trimOrNull(String s) {
        return s != null ? s.trim() : null;
    }

    /**
     * Checks run in a fixed order, and the first failure returns its message. The order is minimum
     * length 6, maximum 12, a letter and a digit, a symbol, mixed case, and the word password in
     * any case. Then come three repeated, ascending or descending characters in a row. Each check
     * runs only when its flag is true, and an empty string means the password passed.
     */
    public static String validatePassword(String value,
                                          boolean isMaxLengthNeeded,
                                          boolean isMinLengthNeeded,
                                          boolean isCombinationNeeded,
                                          boolean isPasswordSymbolsNeeded,
                                          boolean isRepeatedAlphaNumNeeded,
                                          boolean isAscendingNeeded,
                                          boolean isDescendingNeeded,
                                          boolean isMixedCaseNeeded,
                                          boolean isSecurityWordsNeeded) {
        int maxPasswordLength = 12;
        int minPasswordLength = 6;

        String errorMsg = "";

        //Length
        int len = value.length();

        //Combination
        boolean isContainLetter = value.matches(".*[a-zA-Z].*");
        boolean isContainNumber = value.matches(".*[0-9].*");

        //Mixed Case
        boolean isContainUppercase = value.matches(".*[A-Z].*");
        boolean isContainLowercase = value.matches(".*[a-z].*");

        //Security Words
        String securityWords = "password";
        boolean valueHasSecurityWords = false;
        if (value.toLowerCase().contains(securityWords)) {
            valueHasSecurityWords = true;
        }

        // Counts what remains after removing the characters in this class; zero means there is no
        // special character.
        int symbolCount = value.replaceAll("[a-zA-Z-0-9]", "").length();

        if (isMinLengthNeeded && len < minPasswordLength) {
            errorMsg = "Invalid password format: Minimum of 6 alphanumeric characters.";
            return errorMsg;
        } else if (isMaxLengthNeeded && len > maxPasswordLength) {
            errorMsg = "Invalid password format: Maximum of " + String.valueOf(maxPasswordLength) + " alphanumeric characters.";
            return errorMsg;
        } else if (isCombinationNeeded && !(isContainLetter && isContainNumber)) {
            errorMsg = "Invalid password format: Must contain at least one number/letter.";
            return errorMsg;
        } else if (isPasswordSymbolsNeeded && symbolCount == 0) {
            errorMsg = "Invalid password format: Must contain at least one special character.";
            return errorMsg;
        } else if (isMixedCaseNeeded && !(isContainUppercase && isContainLowercase)) {
            errorMsg = "Invalid password format: Must contain at least 1 uppercase and 1 lowercase letter.";
            return errorMsg;
        } else if (isSecurityWordsNeeded && valueHasSecurityWords) {
            errorMsg = "Invalid password format: Password is too weak.";
            return errorMsg;
        }

        if (isRepeatedAlphaNumNeeded) {
            int countRepetition = 0;
            int nextCounter = 0;

            // Only j = i + 1 affects the count, so each character is compared with the next.
            // countRepetition counts equal neighbours in a row and resets on a change. For aaab,
            // positions 0–1 and 1–2 are equal, so the count reaches 2 and the error returns.
            for (int i = 0; i < len; i = nextCounter) {
                nextCounter = i + 1;
                for (int j = nextCounter; j < len; j++) {
                    char text = value.charAt(i);
                    char nextText = value.charAt(j);

                    if (j - i == 1) {
                        if (text == nextText) {
                            countRepetition++;
                            if (countRepetition >= 2) {
                                DebugLog.logKeyValue("C", "Repetition detected.");

                                errorMsg = "Invalid password format: Must not contain 3 or more consecutive repeating characters.";
                                return errorMsg;
                            }
                            break;
                        } else {
                            countRepetition = 0;
                        }
                    }
                }
            }
        }

        if (isAscendingNeeded) {

            int countAscending = 0;
            int nextCounter = 0;

            for (int i = 0; i < len; i = nextCounter) {
                nextCounter = i + 1;
                for (int j = nextCounter; j < len; j++) {
                    char text = value.charAt(i);
                    char nextText = value.charAt(j);

                    if (j - i == 1) {
                        // A difference of -1 means the next character code is one higher, so abc
                        // or 123 reach a count of 2 and fail.
                        if (text - nextText == -1) {
                            countAscending++;
                            if (countAscending >= 2) {
                                DebugLog.logKeyValue("C", "Ascending detected.");

                                errorMsg = "Invalid password format: Must not contain 3 or more consecutive ascending characters.";
                                return errorMsg;
                            }
                            break;
                        } else {
                            countAscending = 0;
                        }
                    }
                }
            }
        }

        if (isDescendingNeeded) {

            int countDescending = 0;
            int nextCounter = 0;

            for (int i = 0; i < len; i = nextCounter) {
                nextCounter = i + 1;
                for (int j = nextCounter; j < len; j++) {
                    char text = value.charAt(i);
                    char nextText = value.charAt(j);

                    if (j - i == 1) {
                        // A difference of 1 means the next character code is one lower, as in cba
                        // or 321.
                        if (text - nextText == 1) {
                            countDescending++;
                            if (countDescending >= 2) {
                                DebugLog.logKeyValue("C", "Descending detected.");

                                errorMsg = "Invalid password format: Must not contain 3 or more consecutive descending characters.";
                                return errorMsg;
                            }
                            break;
                        } else {
                            countDescending = 0;
                        }
                    }
                }
            }
        }

        return errorMsg;
    }

    // region names the callers use for the helpers above

    /**
     * True for null and for "".
     */
    public static boolean isStringEmptyOrNull(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Unlike isBlank, whitespace and the text null count as not empty here, and isNullOrEmpty
     * behaves the same way.
     */
    public static boolean isEmpty(String s) {
        return isStringEmptyOrNull(s);
    }

    public static boolean isNullOrEmpty(String s) {
        return isStringEmptyOrNull(s);
    }

    /**
     * Keeps digits and dots, as cleanNumber does: "1,234.50" gives "1234.50".
     */
    public static String removeNonNumeric(String s) {
        return cleanNumber(s);
    }

    public static String removeHyphens(String s) {
        // A null input returns null here, whereas stripFormatting throws on null.
        return s == null ? null : s.replace("-", "");
    }

    public static String normalize(String s) {
        return stripFormatting(s);
    }

    /**
     * Returns the cleaned text, not a number.
     */
    public static String parseAmount(String amount) {
        return cleanNumber(amount);
    }

    public static String formatAmount(String amount) {
        // cleanNumber drops a minus sign, so -1,234.5 gives 1,234.50. Blank input becomes an empty
        // string, and parseDouble then throws NumberFormatException.
        return formatAmount(Double.parseDouble(cleanNumber(amount)));
    }

    public static String formatAmount(String amount, String currencySymbol) {
        return prefixCurrency(amount, currencySymbol);
    }

    public static String formatTransNumber(String transNumber) {
        return trimOrEmpty(transNumber);
    }

    public static String getFormattedMobileBankingAccountNumber(String accountNumber) {
        return formatAccountNumber(accountNumber);
    }

    public static String convertNumberToWords(String amount) {
        return toSpelledOutDollars(amount);
    }

    public static String convertDateFormat(String inputFormat, String outputFormat, String date) {
        // Forwards with the date moved to the last argument, and a parse failure gives an empty
        // string.
        return reformatDate(inputFormat, outputFormat, date);
    }

    public static String reformatDateOrKeep(String date, String inFormat, String outFormat) {
        // Unlike convertDateFormat, a parse failure returns the input date unchanged.
        return MiscUtils.reformatDateOrKeep(date, inFormat, outFormat);
    }
    // endregion
}
