package telemetry;

import e6.j_2;

import w5.i_2;

import y5.t_2;

public final class ServiceCallback implements i_2 {
    public final t_2 service;

    public ServiceCallback(t_2 service) {
        this.service = service;
    }

    @Override
    public final void a(Object clientObject, Object completion) {
        // The casts fail unless the client is a ClientTelemetryService whose A() returns a
        // TelemetryServiceProxy.
        y5.c_2 client = (ClientTelemetryService) clientObject;
        j_2 completionSource = (j_2) completion;
        int callingUid = ClientTelemetryClient.DEFAULT_FLAGS;
        TelemetryServiceProxy telemetryService =
                (TelemetryServiceProxy) client.A();
        telemetryService.logTelemetryData(service);
        // Completes with null only after logging returns. If logging throws, completion is never
        // set.
        completionSource.c(null);
    }
}
