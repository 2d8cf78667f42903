/*
 * Creates the connection client for the client telemetry API. ClientTelemetryClient registers an
 * instance as the builder of its Api, and the framework calls buildClient with the context,
 * looper, settings, options and callbacks, which are all passed to a new ClientTelemetryService.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class ClientBuilderFactory extends Api.AbstractClientBuilder {
    /**
     * Each call builds a new service instance; nothing is cached here.
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                             ClientSettings settings, Object options,
                                             ConnectionCallbacks callbacks,
                                             OnConnectionFailedListener connectionFailedListener) {
        // options must be a TelemetryLoggingOptions or null, or the cast throws before the service is built.
        return new ClientTelemetryService(context, looper, settings, (TelemetryLoggingOptions) options, callbacks,
                connectionFailedListener);
    }
}
