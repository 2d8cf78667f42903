package exceptions;

import Lb.DefaultConstructorMarker;

import handling.AbstractCoroutineExceptionHandler;
import handling.Handler;

public abstract class AbstractExceptionHandler extends AbstractCoroutineExceptionHandler implements Handler {
    /**
     * The marker argument only selects this constructor and is never read.
     */
    public AbstractExceptionHandler(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AbstractExceptionHandler() {
    }
}
