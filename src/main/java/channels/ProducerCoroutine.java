/*
 * Ties a producer coroutine's end to its channel: normal completion closes the channel with no
 * cause, and cancellation closes it with the cancellation cause.
 */
package channels;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

import kotlin.Unit;

final class ProducerCoroutine extends ChannelCoroutine implements ProducerScope {
   public ProducerCoroutine(CoroutineContext parentContext, Channel channel) {
      super(parentContext, channel, true, true);
   }

   public boolean isActive() {
      return super.isActive();
   }

   protected void onCancelled(Throwable cause, boolean handled) {
      // close returns false when the channel was already closed; the cause then goes to the
      // context's exception handler unless it was already handled.
      if (!this.getChannel().close(cause) && !handled) {
         CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
      }

   }

   protected void onCompleted(Object value) {
      this.onUnit((Unit)value);
   }

   protected void onUnit(Unit value) {
      this.getChannel().close((Throwable)null);
   }
}
