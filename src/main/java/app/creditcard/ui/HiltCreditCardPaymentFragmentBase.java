/*
 * Gives CreditCardPaymentFragment Hilt dependency injection: on attach it wraps the host context,
 * lazily creates a FragmentComponentManager, and has the component, cast to FragmentInjector,
 * inject into this object as a CreditCardPaymentFragment. A subclass of any other type makes that
 * cast throw. getContext and onGetLayoutInflater return wrappers bound to this fragment, and
 * getDefaultViewModelProviderFactory delegates ViewModel creation to Hilt's factory.
 */
package app.creditcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eb.c_2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class HiltCreditCardPaymentFragmentBase extends Fragment implements c_2 {

    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean useParentContext;
    private boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is accepted only for the activity already held by the wrapper; any other
        // activity throws here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContext();
        inject();
    }

    private void initContext() {
        // Only the first call creates the wrapper and reads the flag; afterwards both stay fixed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile check skips the lock once the manager exists, and the check under the lock
        // keeps creation to a single manager.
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
     * Creates the component manager that holds the component for this fragment. Subclasses can
     * override this if they need custom behavior.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Marked done first, so the second onAttach entry does not inject again.
        if (!injectionDone) {
            injectionDone = true;
            FragmentInjector callback = ((FragmentInjector) generatedComponent());
            CreditCardPaymentFragment injectable = (CreditCardPaymentFragment) UnsafeCasts.unsafeCast(this);
            callback.injectFragment(injectable);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null is returned while detached unless useParentContext is set; otherwise initContext
        // supplies the wrapper.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment's component.
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this));
    }
}
