/*
 * Contract with one method that takes a FragmentPlacementActivity for injection.
 */
package app.ui;

import com.dorvoria.mobilebanking.activity.FragmentPlacementActivity;

public interface FragmentPlacementActivityInjector {
    void injectFragmentPlacement(FragmentPlacementActivity activity);
}
