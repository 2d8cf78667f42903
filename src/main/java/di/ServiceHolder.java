package di;

import delegate.Service;

import y5.p_2;

public abstract class ServiceHolder {

    private static Service instance;

    /**
     * Replaces any earlier instance; the field is static and shared by all callers.
     */
    public static void setInstance(Service service) {
        instance = (Service) p_2.l(service);
    }

}
