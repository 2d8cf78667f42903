/*
 * Base fragment for Hilt injection. Attach prepares a wrapped context and then injects once, by
 * casting the lazily created component to FragmentInjector and passing this fragment, cast to
 * PridaTecFragment. getContext, the layout inflater and the default view model factory all go
 * through Hilt's component wrappers.
 */
package app.hilt.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object>
{
    /**
     * Created once, by ensureContext; getContext returns this wrapper, not the raw attach context.
     */
    private ContextWrapper contextWrapper;

    private boolean contextFlag;
    /**
     * volatile, so the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectOnce, because both onAttach overloads call it when a fragment is attached.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must resolve to the same activity; otherwise checkState throws with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContext();
        injectOnce();
    }

    /**
     * Package-private, so only classes in this package can extend it directly.
     */
    BaseHiltFragment() {}

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager, guarded by double-checked locking
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock)
            {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce()
    {
        if (!injected)
        {
            // Set before the call, so a second attach does not inject again. The fragment must
            // really be a PridaTecFragment, because unsafeCast does no check.
            injected = true;

            // cast as fragment injector, then inject data member(s)
            ((FragmentInjector) generatedComponent()).injectPridaTecFragment((PridaTecFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment has no context, unless Hilt's getContext fix is disabled
        // for this app.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    // Wraps the default factory so that view models can be injected
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps Hilt's component, so views can be injected.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
