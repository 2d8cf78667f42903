/*
 * Defines an abstract IOException type whose nested final subclasses carry either fixed messages
 * or messages supplied by the caller. Subclasses reach the private constructor through the
 * constructors that take a marker. In the mask form, bit 0 selects a default message, so passing
 * mask 1 discards the message argument.
 */
package app.security;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BankServiceException extends IOException {

    public static final class BlankMessageException extends BankServiceException {
        public BlankMessageException() {
            super("", null);
        }
    }

    public static final class NetworkException extends BankServiceException {
        public NetworkException() {
            super("A network error has occurred. Please check your internet connection and try again.", null);
        }
    }

    public static final class NoDataException extends BankServiceException {
        public NoDataException() {
            super("No data received. Please contact ExampleBank for assistance.", null);
        }
    }

    public static final class NullMessageException extends BankServiceException {
        public NullMessageException() {
            // Mask 1 selects the empty-string default in the base constructor, so the null
            // argument is dropped and the message becomes empty.
            super(null, 1, null);
        }
    }

    public static final class UnexpectedErrorException extends BankServiceException {
        public UnexpectedErrorException() {
            // Mask 1 makes the three-argument constructor replace the null with the default
            // unexpected-error message.
            this(null, 1, null);
        }

        public UnexpectedErrorException(String errMsg) {
            super(errMsg, null);
            // The check runs only after super has returned, so a null message has already reached
            // IOException by the time the check rejects it.
            Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        }

        public UnexpectedErrorException(String errMsg, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "An unexpected error has occurred. Please contact ExampleBank for assistance." : errMsg);
        }
    }

    // The kinds of failure that the payroll screens tell apart by type.
    public static final class ServerError extends BankServiceException {
        public ServerError(String message) {
            super(message, null);
        }
    }

    public static final class ClientError extends BankServiceException {
        public ClientError(String message) {
            super(message, null);
        }
    }

    public static final class InvalidResponse extends BankServiceException {
        public InvalidResponse(String message) {
            super(message, null);
        }
    }

    public static final class SessionExpired extends BankServiceException {
        public SessionExpired() {
            super("", null);
        }
    }

    /**
     * Entry point for subclasses: the marker is ignored and the message passes straight to
     * IOException.
     */
    public BankServiceException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    private BankServiceException(String message) {
        super(message);
    }

    public /* synthetic */ BankServiceException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : message, null);
    }
}
