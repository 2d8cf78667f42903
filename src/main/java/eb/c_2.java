package eb;

/**
 * Minified name of Hilt's GeneratedComponentManagerHolder, implemented by the injected activities
 * and fragments.
 */
public interface c_2 extends dagger.hilt.internal.GeneratedComponentManager<Object>, components.GeneratedComponentOwner, component.GeneratedComponentOwner {
   @Override
   default Object getComponent() {
      return this.generatedComponent();
   }
}
