package eb;

/**
 * Implemented by the injected activities and fragments: Hilt's GeneratedComponentManager that also
 * answers the project's GeneratedComponentOwner look-ups (getComponent) with the generated component.
 */
public interface c_2 extends dagger.hilt.internal.GeneratedComponentManager<Object>, components.GeneratedComponentOwner, component.GeneratedComponentOwner {
   @Override
   default Object getComponent() {
      return this.generatedComponent();
   }
}
