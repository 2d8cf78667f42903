/*
 * Cancels a channel after its consumer stops, handing channel.cancel a CancellationException built
 * from the consumer's failure, if there was one.
 */
package channels;

import kotlinx.coroutines.ExceptionsKt;

import java.util.concurrent.CancellationException;

abstract class ChannelUtilKt {
   public static final void cancelConsumed(ReceiveChannel channel, Throwable cause) {
      CancellationException cancellation;
      CancellationException exception;
      // Without a cause the channel is cancelled with null; a CancellationException cause is
      // passed on unchanged, and any other Throwable is wrapped in a new one that keeps it as the
      // cause.
      if (cause != null) {
         if (cause instanceof CancellationException) {
            cancellation = (CancellationException)cause;
         } else {
            cancellation = null;
         }

         if (cancellation == null) {
            exception = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
         } else {
            exception = cancellation;
         }
      } else {
         exception = null;
      }

      channel.cancel(exception);
   }
}
