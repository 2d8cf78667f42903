package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import w5.h_2;

import y5.g_2;
import y5.w_2;

public final class ClientTelemetryService extends g_2 {
    private final w_2 service;

    /**
     * Creates a new ClientTelemetryService.
     */
    public ClientTelemetryService(Context context, Looper looper,
                                  y5.d_2 settings, w_2 service,
                                  w5.c_2 connectionCallbacks,
                                  h_2 connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks,
                connectionFailedListener);
        this.service = service;
    }

    @Override
    protected final boolean F() {
        return true;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    protected final String B() {
        // Must match the descriptor passed to queryLocalInterface in p(); change both together.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String C() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final Bundle x() {
        // Connection extras come from the w_2 options passed in at construction.
        return service.b();
    }

    // Uses the local implementation when the binder lives in this process, else a proxy.
    @Override
    protected final IInterface p(IBinder iBinder) {
        // A null binder yields null rather than a proxy wrapping nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy
                ? (TelemetryServiceProxy) localInterface
                : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final u5.d_2[] s() {
        return N5.d_2.b;
    }
}
