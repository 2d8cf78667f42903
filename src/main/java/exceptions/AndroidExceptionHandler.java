/*
 * Coroutine exception handler that, below API 28, forwards an exception to the handler returned by
 * Thread.getUncaughtExceptionPreHandler, which it reaches by reflection; on newer versions it does
 * nothing. findPreHandler looks the method up once and stores the outcome in _preHandler, so later
 * calls reuse it.
 */
package exceptions;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import lombok.SneakyThrows;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds "this" until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Because the sentinel is this, a cached null still means "looked up, not found" and is not
     * retried; two threads may both run the lookup, and each stores the result of the same lookup.
     */
    private final Method findPreHandler() {
        Method method;
        Object obj = this._preHandler;
        if (obj != this) {
            return (Method) obj;
        }
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            // Only a public static method is kept, since it is later invoked with a null receiver.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            } else {
                method = null;
            }
        } catch (Throwable ignored) {
            method = null;
        }
        this._preHandler = method;
        return method;
    }

    @Override
    @SneakyThrows
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        if (Build.VERSION.SDK_INT < 28) {
            Method findPreHandler = findPreHandler();
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // Any result that is not an UncaughtExceptionHandler, including null, is ignored;
            // @SneakyThrows lets checked reflection exceptions from invoke propagate without being
            // declared.
            Object invoke = findPreHandler != null ? findPreHandler.invoke(null, (Object[]) null) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
