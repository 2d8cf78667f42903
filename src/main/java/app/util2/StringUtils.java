package app.util2;

/** The blank check the credit-card screens call under this name; it hands on to MiscUtils. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String s) {
        return MiscUtils.isBlank(s);
    }
}
