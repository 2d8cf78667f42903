/*
 * Gives a fragment a wrapped context and injected fields. On attach it builds the context wrapper
 * once, then injects the concrete fragment once, using a component from a component manager that
 * is created lazily. getContext and the layout inflater both hand out contexts tied to this
 * fragment, and the default view-model factory is wrapped the same way.
 */
package app.creditcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ComponentManager;

import internal.ComponentHelper;
import internal.GeneratedComponentOwner;
import internal.Preconditions;

import fragmentcontext.ContextUtils;

import viewmodels.ViewModelFactories;

abstract class Hilt_BiometricSettingsFragment extends Fragment implements GeneratedComponentOwner {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a manager that another
   * thread has fully built.
   */
  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean canUseContext;

  private ContextWrapper contextWrapper;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Fragment.onAttach(Context) also calls onAttach(Activity) when a host activity exists, so
    // these steps can run twice; ensureContext and the injected flag make the second run a no-op.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise the state
    // check throws.
    Preconditions.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      canUseContext = ContextUtils.canUseContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, and when the base context may not be used, callers get null instead of a
    // wrapper.
    if (super.getContext() == null && !canUseContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  /**
   * Returns the ComponentManager, creating it on first use.
   */
  public final ComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the ComponentManager. */
  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  protected void inject() {
    // Injection happens at most once per instance, even across the repeated onAttach calls.
    if (!injected) {
      injected = true;
      ((BiometricInjector) generatedComponent()).injectInto((BiometricSettingsFragment) ComponentHelper.getHelper(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
