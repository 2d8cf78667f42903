/*
 * Starts a producer coroutine that owns a new channel with the given capacity and overflow policy,
 * runs block with the coroutine as its receiver, and returns the coroutine as the channel's
 * receiving side. produce$default fills in omitted arguments first.
 */
package channels;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProduceKt {
   public static ReceiveChannel produce(CoroutineScope scope, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, CoroutineStart start, Function1 onCompletion, Function2 block) {
      // No undelivered-element handler is passed; capacity and overflow come from the caller.
      Channel channel = ChannelKt.Channel(capacity, onBufferOverflow, null);
      // newCoroutineContext combines the scope's context with the given one, and elements of the
      // given context replace those with the same key.
      ProducerCoroutine coroutine = new ProducerCoroutine(CoroutineContextKt.newCoroutineContext(scope, context), channel);
      if (onCompletion != null) {
         coroutine.invokeOnCompletion(onCompletion);
      }

      coroutine.start(start, coroutine, block);
      return (ReceiveChannel)coroutine;
   }

   // Fills in the default value of every argument whose bit is set in the mask.
   public static ReceiveChannel produce$default(CoroutineScope scope, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, CoroutineStart start, Function1 onCompletion, Function2 block, int mask, Object marker) {
      // Each bit matches one argument in order, from 1 for context to 16 for onCompletion; mask 6
      // (2 | 4), for example, resets capacity to 0 and overflow to SUSPEND and keeps the other
      // three as passed. marker is not read.
      if ((mask & 1) != 0) {
         context = (CoroutineContext)EmptyCoroutineContext.INSTANCE;
      }

      if ((mask & 2) != 0) {
         capacity = 0;
      }

      if ((mask & 4) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }

      if ((mask & 8) != 0) {
         start = CoroutineStart.DEFAULT;
      }

      if ((mask & 16) != 0) {
         onCompletion = null;
      }

      return produce(scope, context, capacity, onBufferOverflow, start, onCompletion, block);
   }
}
