/*
 * Keeps a ComponentFactory that must be non-null, checked once in the constructor, next to two
 * hash maps that start empty.
 */
package di;

import delegate.ComponentFactory;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {

    private final ComponentFactory delegate;

    private final Map firstMap = new HashMap();

    private final Map secondMap = new HashMap();

    public ComponentRegistry(ComponentFactory delegate) {
        this.delegate = (ComponentFactory) Preconditions.checkNotNull(delegate);
    }

}
