/*
 * Singleton ProxySelector that routes every URI directly. select returns a one-element list
 * holding Proxy.NO_PROXY, connectFailed does nothing, and a null URI raises
 * IllegalArgumentException.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    private NoProxySelector() {
    }

    public void connectFailed(URI uri, SocketAddress address, IOException iOException) {
    }

    public List<Proxy> select(URI uri) {
        if (uri != null) {
            return kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
