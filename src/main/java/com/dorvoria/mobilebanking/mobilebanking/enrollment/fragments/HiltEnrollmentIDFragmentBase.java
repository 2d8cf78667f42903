/*
 * Fragment base that gives an injection component its own wrapped context and injects the
 * EnrollmentIDFragment once. Both onAttach overloads first create the wrapper lazily through
 * initializeContext and then call injectIfNeeded. getContext and onGetLayoutInflater hand out that
 * wrapper in place of the host context. The Activity overload also refuses a reattach to a
 * different activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments;

import app.hilt.EnrollmentIDFragmentInjector;
import app.hilt.UitfBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import managers.FragmentComponentManager;

import internal.Preconditions;
import internal.UnsafeCasts;

import flags.FragmentGetContextFix;

public abstract class HiltEnrollmentIDFragmentBase extends UitfBaseFragment {
  /**
   * Created on the first attach and reused by every later getContext call.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before inject runs, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    boolean sameContext;
    // A wrapper made during an earlier attach must belong to this same activity; otherwise
    // checkState fails with the message below.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
      sameContext = false;
    } else {
      sameContext = true;
    }
    Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped host context once, together with the wrapper, and consulted by
      // getContext.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EnrollmentIDFragmentInjector) generatedComponent()).inject((EnrollmentIDFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a host context the fragment is detached; only wrap when the fix is enabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this fragment see the wrapped component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
