package app.creditcard.apply;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base class for fragments that are injected with Hilt.
 */
public abstract class HiltFragment extends Fragment
        implements eb.c_2 {
  private ContextWrapper componentContext;
  private boolean contextDisabled;

  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when attached again to a different activity.
    Preconditions.checkState(componentContext == null
                            || FragmentComponentManager.findActivity(componentContext) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.");
    ensureContext();
    inject();
  }

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  HiltFragment() {}

  private void ensureContext() {
    // Created once per instance and kept across detach. That is why onAttach(Activity) rejects a
    // later attach to a different activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager of this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
    // fully built manager.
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
   * Creates a new component manager to be stored in this fragment. This is called only once the first
   * time this fragment's component is accessed.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag keeps injection to once per instance, even when both onAttach overloads run. Only
    // ApplyCreditCardFragment subclasses pass the cast below.
    if (!injected) {
      injected = true;
      ((FragmentComponentInjector) generatedComponent())
              .inject((ApplyCreditCardFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Get the context for this component. The context can be null if this component is not attached to
   * an activity.
   */
  @Override
  public Context getContext() {
    // When detached, returns null unless contextDisabled was set at first attach. Otherwise the
    // wrapped context is returned.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context derived from this fragment, so inflated views use it
    // instead of the host's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
