/*
 * Declares a single hook for supplying a FavoritesFragment's dependencies.
 */
package app.renvetia;

public interface FavoritesFragmentInjector {
   void inject(FavoritesFragment fragment);
}
