// Stand-in for the location kit's FusedLocationProviderClient of Huawei Mobile Services (HMS location), which
// Maven Central does not serve. There is no location device here: requests are kept, and their callbacks hear of
// a location only when one is handed in through setMockLocation; it reaches every request of the process that
// is still on, on that request's looper (the main looper when none was given).
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> REQUESTS = new LinkedHashMap<>();

    FusedLocationProviderClient(Context context) {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (REQUESTS) {
            REQUESTS.put(callback, looper != null ? looper : Looper.getMainLooper());
        }
        return Task.succeeded();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (REQUESTS) {
            REQUESTS.remove(callback);
        }
        return Task.succeeded();
    }

    public Task<Void> setMockLocation(Location location) {
        Map<LocationCallback, Looper> requests;
        synchronized (REQUESTS) {
            requests = new LinkedHashMap<>(REQUESTS);
        }
        LocationResult result = new LocationResult(Collections.singletonList(location));
        for (Map.Entry<LocationCallback, Looper> request : requests.entrySet()) {
            LocationCallback callback = request.getKey();
            new Handler(request.getValue()).post(() -> {
                boolean stillOn;
                synchronized (REQUESTS) {
                    stillOn = REQUESTS.containsKey(callback);
                }
                if (stillOn) {
                    callback.onLocationResult(result);
                }
            });
        }
        return Task.succeeded();
    }
}
