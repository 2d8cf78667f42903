/*
 * Binds a LinearLayoutCompat layout holding an app bar with a toolbar and a RelativeLayout content
 * area. The one-argument inflate delegates to the three-argument form, which inflates the layout
 * and calls bind. bind finds the three children by ID and builds the holder, or throws a
 * NullPointerException naming the first absent view. The app bar and toolbar IDs are the same ones
 * AccountBinding looks up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding {
  /**
   * Comes from casting bind's argument; any other root type throws ClassCastException.
   */
  private final LinearLayoutCompat root;

  public final AppBarLayout appBar;

  public final RelativeLayout contentLayout;

  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout contentLayout, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are left unresolved until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(2131492991, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id holding the failing ID; app bar, content layout and toolbar
    // are tried in that order.
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296828;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ToolbarBinding((LinearLayoutCompat) rootView, appBar, contentLayout, toolbar);
    }
    // The numeric ID is converted to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
