/*
 * The receiving side of a channel: cancel it, iterate over it, or take one element with or without
 * suspending.
 */
package channels;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel {
   void cancel(CancellationException cause);

   ChannelIterator iterator();

   Object tryReceive();

   Object receive(Continuation continuation);
}
