/*
 * Static forwarding of checkState to Hilt, which throws IllegalStateException with the formatted
 * message when expression is false.
 */
package internal;

/**
 * The app's name for Hilt's Preconditions.
 */
public final class Preconditions {
   private Preconditions() {
   }

   public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
      dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, args);
   }
}
