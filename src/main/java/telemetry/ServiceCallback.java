/*
 * Runs one telemetry log call on a connected client. accept receives the ClientTelemetryService
 * and the Task's completion source, sends the held TelemetryData through the service proxy, and
 * then completes the task with a null result.
 */
package telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCallback implements RemoteCall {
    public final TelemetryData service;

    public ServiceCallback(TelemetryData service) {
        this.service = service;
    }

    @Override
    public final void accept(Object clientObject, Object completion) throws RemoteException {
        BaseGmsClient client = (ClientTelemetryService) clientObject;
        TaskCompletionSource completionSource = (TaskCompletionSource) completion;
        int callingUid = ClientTelemetryClient.DEFAULT_FLAGS;
        TelemetryServiceProxy telemetryService =
                (TelemetryServiceProxy) client.getService();
        // A RemoteException thrown here leaves accept before setResult, so the task is not
        // completed by this method.
        telemetryService.logTelemetryData(service);
        completionSource.setResult(null);
    }
}
