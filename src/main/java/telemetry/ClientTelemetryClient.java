/*
 * Sends TelemetryData to the client telemetry service through Play services. The static Api ties
 * the builder and the client key together, so connections are made by ClientBuilderFactory as
 * ClientTelemetryService instances. log wraps the data in a ServiceCallback and submits it as a
 * best-effort write, then returns that write's Task.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

public final class ClientTelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
    public static final int DEFAULT_FLAGS = 0;
    private static final Api.ClientKey CLIENT_KEY =
            new Api.ClientKey();

    private static final Api.AbstractClientBuilder BUILDER =
            new ClientBuilderFactory();

    private static final Api API =
            new Api("ClientTelemetry.API", BUILDER, CLIENT_KEY);

    /**
     * Creates a new ClientTelemetryClient.
     */
    public ClientTelemetryClient(Context context, TelemetryLoggingOptions settings) {
        super(context, API, settings, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task log(TelemetryData service) {
        TaskApiCall.Builder builder =
                TaskApiCall.builder();
        builder.setFeatures(zaf.zaa);
        // With automatic resolution turned off, a service that lacks the required features makes
        // the call fail rather than be resolved.
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new ServiceCallback(service));
        // The returned Task completes when ServiceCallback sets its result after the remote call
        // returns.
        return doBestEffortWrite(builder.build());
    }
}
