/*
 * Binds a layout whose LinearLayout root holds an app bar, a FrameLayout and a toolbar. inflate
 * hands the new root to bind, which requires all three children and throws NullPointerException
 * naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class FrameScreenBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout contentFrame;

  public final Toolbar toolbar;

  private FrameScreenBinding(LinearLayout rootView, AppBarLayout appBar,
      FrameLayout contentFrame, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

 /**
  * Returns the same object as getRoot, so either accessor yields the layout root rather than a
  * child.
  */
 public LinearLayout getRootView() {
  return rootView;
 }

  public static FrameScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrameScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself; with true it would return
    // parent, so the root is attached separately below.
    View root = inflater.inflate(2131492969, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run appBar, contentFrame, toolbar in that order. Whichever is absent first is the one
   * named in the exception, even if later ones are missing too.
   */
  public static FrameScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new FrameScreenBinding((LinearLayout) rootView, appBar, contentFrame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
