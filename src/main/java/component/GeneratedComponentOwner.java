package component;

/**
 * The app's name (here) for Hilt's GeneratedComponentManager as the injecting screens implement it;
 * getComponent is generatedComponent.
 */
public interface GeneratedComponentOwner extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    default Object getComponent() {
        return this.generatedComponent();
    }
}
