package telemetry;

import android.content.Context;
import android.os.Looper;

import w5.h_2;

import y5.w_2;

final class ClientBuilderFactory extends v5.a_2.a_3 {
    @Override
    public final v5.a_2.f_2 b(Context context, Looper looper,
                                             y5.d_2 settings, Object options,
                                             w5.c_2 callbacks,
                                             h_2 connectionFailedListener) {
        // options must be a w_2 or null, or the cast throws before the service is built.
        return new ClientTelemetryService(context, looper, settings, (w_2) options, callbacks,
                connectionFailedListener);
    }
}
