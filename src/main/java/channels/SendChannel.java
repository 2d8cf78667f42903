/*
 * The sending side of a channel; SendChannelDefaults.close$default gives close its default null
 * cause.
 */
package channels;

import kotlin.coroutines.Continuation;

public interface SendChannel {
   Object send(Object element, Continuation continuation);

   boolean close(Throwable cause);

   Object trySend(Object element);

   public abstract static class SendChannelDefaults {
      public static boolean close$default(SendChannel channel, Throwable cause, int mask, Object marker) {
         // A non-null marker means a super call with defaults, which this path rejects; otherwise
         // bit 1 of the mask replaces cause with null.
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
         } else {
            if ((mask & 1) != 0) {
               cause = (Throwable)null;
            }

            return channel.close(cause);
         }
      }
   }
}
