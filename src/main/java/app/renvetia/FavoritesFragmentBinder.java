/*
 * Sets a FavoritesFragment's package-private credentials field from outside the fragment.
 */
package app.renvetia;

import app.auth.SecretStrings;

public abstract class FavoritesFragmentBinder {

   public static void injectCredentials(FavoritesFragment target, SecretStrings credentials) {
      target.credentials = credentials;
   }
}
