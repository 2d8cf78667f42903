/*
 * Stores one process-wide Service in a static field; setInstance rejects null and replaces any
 * earlier value.
 */
package di;

import delegate.Service;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ServiceHolder {

    private static Service instance;

    public static void setInstance(Service service) {
        instance = (Service) Preconditions.checkNotNull(service);
    }

}
