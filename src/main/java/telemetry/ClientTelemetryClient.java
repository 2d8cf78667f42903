package telemetry;

import android.content.Context;

import e6.i_2;

import y5.t_2;
import y5.v_2;
import y5.w_2;

public final class ClientTelemetryClient extends v5.e_2 implements v_2 {
    public static final int DEFAULT_FLAGS = 0;
    private static final v5.a_2.g_2 CLIENT_KEY =
            new v5.a_2.g_2();

    private static final v5.a_2.a_3 BUILDER =
            new ClientBuilderFactory();

    /**
     * Declared after CLIENT_KEY and BUILDER because static fields initialize in order. Placed
     * above them, it would receive nulls.
     */
    private static final v5.a_2 API =
            new v5.a_2("ClientTelemetry.API", BUILDER, CLIENT_KEY);

    /**
     * Creates a new ClientTelemetryClient.
     */
    public ClientTelemetryClient(Context context, w_2 settings) {
        super(context, API, settings, v5.e_2.a_2.c);
    }

    @Override
    public final i_2 b(t_2 service) {
        com.google.android.gms.common.api.internal.d_2.a_2 builder =
                com.google.android.gms.common.api.internal.d_2.a();
        builder.d(N5.d_2.a);
        builder.c(false);
        // Each call wraps the given service in a ServiceCallback, which logs it and then completes
        // with null.
        builder.b(new ServiceCallback(service));
        return f(builder.a());
    }
}
