/*
 * Starts suspend blocks without dispatching, using kotlinx.coroutines internals that the
 * file-level Suppress makes reachable. startCoroutine runs a block with a receiver on the caller's
 * thread and hands its result or exception to a completion continuation. runInScope runs a block
 * inside a ScopeCoroutine and turns its outcome into a value, a thrown cause or the suspension
 * marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.util.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

object CoroutineRunner {
    /**
     * Starts this block on the current thread without dispatching, with the
     * thread context of [completion] applied while it runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = actualCompletion.context
            // The completion's thread context elements are set for the block's first run and
            // restored in the finally block, even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                probeCoroutineResumed(actualCompletion)
                this.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (throwable: Throwable) {
            actualCompletion.resumeWith(Result.failure(throwable))
            return
        }
        // If the block suspended, it resumes the completion itself later.
        if (value !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(value as T))
        }
    }

    /**
     * Runs [block] directly in this scope coroutine and returns its result,
     * or [COROUTINE_SUSPENDED] if it suspends or still waits for children.
     */
    fun <T, R> ScopeCoroutine<T>.runInScope(
        receiver: R,
        block: suspend R.() -> T,
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } catch (throwable: Throwable) {
            // Wrapping the throw lets makeCompletingOnce record it as the scope's failure.
            CompletedExceptionally(throwable)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // Records the result; while children still run it returns COMPLETING_WAITING_CHILDREN, and
        // the scope completes later.
        val state = makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // A failed scope rethrows its cause to the caller of runInScope.
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }
}
