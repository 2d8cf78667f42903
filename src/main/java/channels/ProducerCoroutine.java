package channels;

import coroutinecore.CoroutineContext;

import coroutines.CoroutineExceptionHandlerKt;

import stdlib.Unit;

final class ProducerCoroutine extends ChannelCoroutine implements ProducerScope {
   public ProducerCoroutine(CoroutineContext parentContext, Channel channel) {
      super(parentContext, channel, true, true);
   }

   public boolean isActive() {
      return super.isActive();
   }

   /**
    * A false close means the channel was already closed; an unhandled cause then goes to the
    * context's exception handler so it is not lost.
    */
   protected void handleCancellation(Throwable cause, boolean handled) {
      if (!this.getChannel().close(cause) && !handled) {
         CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
      }

   }

   public void onResult(Object value) {
      this.onUnit((Unit)value);
   }

   /**
    * Normal completion closes the channel with no cause.
    */
   protected void onUnit(Unit value) {
      SendChannel.SendChannelDefaults.close$default(this.getChannel(), (Throwable)null, 1, (Object)null);
   }
}
