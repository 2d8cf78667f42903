/*
 * Base fragment that wires a Hilt component into its subclass: on attach it wraps the host
 * context, then runs the generated injector once. getContext and the layout inflater both hand out
 * context wrappers built by FragmentComponentManager, so views and lookups made through them see
 * the fragment's component. The component manager is created lazily under a lock and shared by
 * generatedComponent and inject, and initContext must run before getContext can return a wrapper.
 * The default ViewModel factory is also routed through Hilt's fragment factory.
 */
package app.renvetia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Abstract base fragment class which sets up dependency injection for the fragment extending it.
 */
abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, created once on the first attach or getContext call and
     * then reused.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the fix flag; when true, getContext returns the wrapper even after the fragment
     * has lost its host context.
     */
    private boolean allowNullContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Initialize the context.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Build the component manager if it doesn't exist.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create a component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag limits injection to one run, since both onAttach overloads call this
     * method.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The generated component is cast to the injector, and this fragment to the type the
            // injector accepts.
            FavoritesFragmentInjector fragmentGeneratedInjector = ((FavoritesFragmentInjector) generatedComponent());
            FavoritesFragment fragmentInstance = UnsafeCasts.unsafeCast(this);

            fragmentGeneratedInjector.inject(fragmentInstance);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning the inflater around a component-aware wrapper means views inflated by this
        // fragment see the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity would keep a wrapper around the old
        // one, so the wrapper must either not exist yet or belong to this activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while the fragment has no host context and the fix flag is off;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !allowNullContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
