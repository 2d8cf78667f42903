/*
 * Abstract main-thread coroutine dispatcher that also implements Delay; the public marker
 * constructor only forwards to the private one.
 */
package exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractExceptionHandler extends MainCoroutineDispatcher implements Delay {
    public AbstractExceptionHandler(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AbstractExceptionHandler() {
    }
}
