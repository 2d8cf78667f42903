/*
 * Wraps a layout whose root is a LinearLayout and exposes its app bar, toolbar and content frame
 * as typed fields. inflate builds the view tree from a layout resource and hands the root to bind.
 * bind looks up each required child in a fixed order and either returns a filled binding or
 * throws, naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class AppBarBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final FrameLayout container;

  public final Toolbar toolbar;

  private AppBarBinding(final LinearLayout rootView, final AppBarLayout appBarLayout,
      final FrameLayout container, final Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppBarBinding inflate(final LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing gets attached.
    return inflate(inflater, null, false);
  }

  public static AppBarBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // receives the inflated root rather than the parent. attachToParent may be true only with a
    // non-null parent.
    final View root = inflater.inflate(2131492944, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AppBarBinding.bind(root);
  }

  public static AppBarBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Example: if the container is absent, appBarLayout was already found and the break leaves
      // id at the container's ID. The message names the container, and the toolbar is never
      // searched.
      id = 2131297223;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131297228;
      final FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297240;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed; a root of another
      // class fails here with ClassCastException.
      return new AppBarBinding((LinearLayout) rootView, appBarLayout, container, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
