/*
 * Static pass-throughs to Hilt's DefaultViewModelFactories. Each method returns the factory Hilt
 * builds for the given activity or fragment, wrapped around delegateFactory.
 */
package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The app's name (here) for Hilt's DefaultViewModelFactories; wrapFactory is getFragmentFactory.
 */
public final class ViewModelFactories {
    /**
     * The private constructor keeps the class static-only.
     */
    private ViewModelFactories() {
    }

    /**
     * Activity-scoped variant. The result is tied to that activity, not to a fragment.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * Makes the same call as getFragmentFactory, so callers may use either name with the same
     * result.
     */
    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
