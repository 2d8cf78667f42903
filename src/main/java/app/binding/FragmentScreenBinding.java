/*
 * Gives typed access to the app bar, fragment container and toolbar of the fragment_screen layout:
 * inflate or inflateAttached builds the views, and bind checks that all three exist and casts the
 * root to LinearLayoutCompat before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentScreenBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  private FragmentScreenBinding(LinearLayoutCompat rootView, AppBarLayout appBar,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Calls inflateAttached with no parent, so the root is left unattached and gets no layout params
   * from a parent; the caller must add it to a hierarchy itself.
   */
  public static FragmentScreenBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  public static FragmentScreenBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, since inflate would otherwise return parent
    // instead of the new root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // The ids fragment_app_bar and fragment_toolbar differ from the field names; id is set
      // before each lookup so that a break reports the one that was missing.
      id = R.id.fragment_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentScreenBinding((LinearLayoutCompat) rootView, appBar, fragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
