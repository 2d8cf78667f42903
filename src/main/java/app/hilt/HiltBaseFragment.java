/*
 * Base fragment that wires itself into Hilt's FragmentComponentManager: on attach it builds a
 * context wrapper once, then injects once through the generated component cast to
 * FragmentComponentInjector. The component manager is created lazily with double-checked locking,
 * and both getContext and the layout inflater hand out contexts wrapped by that manager, so views
 * and lookups reach the fragment's component. The injected and contextWrapper fields make repeated
 * attaches skip a second injection or wrapping.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eb.c_2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base Hilt fragment: wraps the fragment context, injects dependencies on attach
 * and supplies Hilt's default view model factory.
 */
public abstract class HiltBaseFragment extends Fragment implements c_2 {

    private final Object componentLock = new Object();
    private boolean allowsNullContext;
    private boolean injected = false;
    /**
     * Volatile so the unlocked first null check in getComponentManager sees a fully constructed
     * instance published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach always passes because no wrapper exists yet. Later attaches must
        // compare FragmentComponentManager.findActivity of the stored wrapper by identity with this activity.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    HiltBaseFragment() {}

    private void initializeContext() {
        // Runs only once; a later attach keeps the first wrapper, which onAttach(Activity) checks
        // still belongs to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When true, getContext keeps returning the wrapper after the fragment's own context
            // becomes null; when false it returns null in that case.
            allowsNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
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

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the cast and the inject call, so a failing injection is not attempted
            // again on the next attach.
            injected = true;
            FragmentComponentInjector injector = (FragmentComponentInjector) generatedComponent();
            // The unchecked cast relies on the concrete fragment being a UitfBaseFragment, the
            // only type FragmentComponentInjector accepts.
            UitfBaseFragment currentFragment = (UitfBaseFragment) UnsafeCasts.unsafeCast(this);
            injector.injectComponent(currentFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        } else {
            initializeContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater lets views inflated for this fragment reach its component through
        // their context.
        Context inflaterContext = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(inflaterContext);
    }
}
