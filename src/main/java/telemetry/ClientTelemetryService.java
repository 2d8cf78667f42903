/*
 * Connects to the client telemetry service inside Play services as a GmsClient. The framework
 * binds using the start action and service descriptor given here, and sends the bundle from the
 * TelemetryLoggingOptions with the service request. createServiceInterface turns the returned
 * binder into a TelemetryServiceProxy, which ServiceCallback later fetches through getService to
 * log data.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

public final class ClientTelemetryService extends GmsClient {
    private final TelemetryLoggingOptions service;

    /**
     * Creates a new ClientTelemetryService.
     */
    public ClientTelemetryService(Context context, Looper looper,
                                  ClientSettings settings, TelemetryLoggingOptions service,
                                  ConnectionCallbacks connectionCallbacks,
                                  OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, settings, connectionCallbacks,
                connectionFailedListener);
        // The options are held until a connection is requested, when getGetServiceRequestExtraArgs
        // reads their bundle, so they must not be null at that point.
        this.service = service;
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        return true;
    }

    /**
     * Connections are only attempted against a Play services install of at least this version.
     */
    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        // Connection extras come from the TelemetryLoggingOptions passed in at construction.
        return service.zaa();
    }

    // Uses the local implementation when the binder lives in this process, else a proxy.
    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor queried here must match getServiceDescriptor. ServiceCallback casts
        // getService to TelemetryServiceProxy, and that cast holds because every non-null result
        // here is one.
        IInterface localInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy
                ? (TelemetryServiceProxy) localInterface
                : new TelemetryServiceProxy(iBinder);
    }

    /**
     * ClientTelemetryClient's log call requires features taken from the same zaf class.
     */
    @Override
    public final Feature[] getApiFeatures() {
        return zaf.zab;
    }
}
