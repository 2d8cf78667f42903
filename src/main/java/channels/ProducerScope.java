/*
 * Producer code's receiver: a coroutine scope that can also send.
 */
package channels;

import kotlinx.coroutines.CoroutineScope;

public interface ProducerScope extends CoroutineScope, SendChannel {
}
