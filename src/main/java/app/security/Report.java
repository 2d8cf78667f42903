/*
 * Models a result with an optional payload, a text label and an optional BankServiceException, and
 * has three nested subclasses. EmptyReport takes a label and a payload, MessageReport a required
 * message with an optional payload and cause, and ValueReport only a payload. In the constructors
 * that take an int mask, bits 1, 2 and 4 replace the first, second and third argument with its
 * default. getMessage and getValue return the same fields as getLabel and getPayload.
 */
package app.security;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Report {

    private final Object payload;
    private final BankServiceException origin;
    private final String label;

    public static final class EmptyReport extends Report {

        /**
         * Takes label before payload, the reverse of Report's own constructor order; the origin is
         * always null.
         */
        public EmptyReport(final String label, final Object payload) {
            super(payload, label, null);
        }

        /**
         * Bit 1 drops the label and bit 2 the payload; the no-argument constructor passes 3, so
         * both end up null.
         */
        public /* synthetic */ EmptyReport(String p0, Object p1, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 0x1) != 0x0 ? null : p0,
            ((n & 0x2) == 0x0) ? p1 : null);
        }

        public EmptyReport() {
            this(null, null, 3, null);
        }

        public EmptyReport(final String label) {
            this(label, null);
        }
    }

    public static final class MessageReport extends Report {

        /**
         * The message is stored as the label; a null message throws in the check, which runs after
         * the superclass has already stored the fields.
         */
        public MessageReport(final String s, final Object o, final BankServiceException ex) {
            super(o, s, ex, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(s, "message");
        }

        /**
         * Bits 1, 2 and 4 default the message to an empty string and the payload and cause to
         * null.
         */
        public /* synthetic */ MessageReport(String s, Object o, BankServiceException ex, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
            this((n & 0x1) != 0x0 ? "" : s, ((n & 0x2) == 0x0) ? o : null, (n & 0x4) != 0x0 ? null : ex);
        }

        public MessageReport(final String message) {
            this(message, null, null);
        }
    }

    public static final class ValueReport extends Report {

        public ValueReport(final Object o) {
            // Mask 6 nulls the label and origin, leaving only the payload.
            super(o, null, null, 6, null);
        }
    }

    public /* synthetic */ Report(final Object o, final String s, final BankServiceException ex, final DefaultConstructorMarker defaultConstructorMarker) {
        this(o, s, ex);
    }

    private Report(final Object payload, final String label, final BankServiceException origin) {
        this.payload = payload;
        this.label = label;
        this.origin = origin;
    }

    /**
     * Bits 1, 2 and 4 replace payload, label and origin with null.
     */
    public /* synthetic */ Report(final Object o, final String s, final BankServiceException ex, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this(((n & 0x1) != 0x0) ? null : o, ((n & 0x2) != 0x0) ? null : s, ((n & 0x4) != 0x0) ? null : ex);
    }

    public final Object getPayload() {
        return this.payload;
    }

    public final BankServiceException getOrigin() {
        return this.origin;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * The label, which a MessageReport holds its message in.
     */
    public final String getMessage() {
        return this.label;
    }

    public final Object getValue() {
        return this.payload;
    }
}
