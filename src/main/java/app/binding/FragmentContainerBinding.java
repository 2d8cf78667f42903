/*
 * Inflates or wraps a LinearLayoutCompat holding an app bar, a toolbar and a
 * FragmentContainerView, and exposes the three as typed fields. The inflate overloads build the
 * root and call bind. bind returns a binding only when all three are found; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  private FragmentContainerBinding(LinearLayoutCompat rootView,
      AppBarLayout appBar, FragmentContainerView fragmentContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

 /**
  * Returns the same object as getRoot.
  */
 public LinearLayoutCompat getRootView() {
  return rootView;
 }

  /**
   * With a null parent the root gets no container layout params and is not attached.
   */
  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(2131492994, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContainerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run app bar, container, then toolbar, with id updated first each time. If the
    // container is absent, the toolbar is never searched and the message names the container.
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131298678;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentContainerBinding((LinearLayoutCompat) rootView, appBar, fragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
