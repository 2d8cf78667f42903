package eb;

/**
 * Minified name of Hilt's GeneratedComponentManager: f() is generatedComponent().
 */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
   Object f();

   default Object generatedComponent() {
      return this.f();
   }
}
