package app.hilt.fragment;

import contexts.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.q_2;
import androidx.lifecycle.ViewModelProvider;

import internal.GeneratedComponentOwner;
import internal.Preconditions;
import internal.ComponentHelper;

import managers.ComponentManager;

import viewmodels.ViewModelFactories;

public abstract class BaseHiltFragment extends q_2 implements GeneratedComponentOwner
{
    private ContextWrapper contextWrapper;

    private boolean contextFlag;
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * another thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run this pair; the injected flag turns the second call into a
        // no-op.
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only this overload checks it: contextWrapper is kept from the first attach, so attaching
        // to a different activity later fails here.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContext();
        injectOnce();
    }

    BaseHiltFragment() {}

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it to decide whether to return
            // null while detached.
            contextFlag = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager, guarded by double-checked locking
    public final ComponentManager componentManager() {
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

    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    protected void injectOnce()
    {
        if (!injected)
        {
            // Set before injecting, so injection is never attempted twice, even if the first
            // attempt throws.
            injected = true;

            // cast as fragment injector, then inject data member(s)
            ((FragmentInjector) generatedComponent()).injectPridaTecFragment((PridaTecFragment) ComponentHelper.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached and contextFlag false: returns null rather than a wrapper.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    // Wraps the default factory so that view models can be injected
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from wrapInflaterContext instead of the
        // inflater's own.
        return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
    }
}
