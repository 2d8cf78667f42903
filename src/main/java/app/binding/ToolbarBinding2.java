/*
 * Binds the toolbar layout, a ConstraintLayout root with an app bar, content layout, title, back
 * and menu buttons, a Toolbar and a RecyclerView, to final fields. inflate builds R.layout.toolbar
 * and passes its top view to bind. bind checks six children through a shared id variable and a
 * labelled break, then checks the RecyclerView separately. The object is created only when all
 * seven are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Toolbar toolbar;

 /**
  * Found under R.id.recycler_view. bind creates the object only after that lookup succeeds, so the
  * value passed in is never null.
  */
 public final RecyclerView recyclerView;

  /**
   * Private, so only bind creates instances. Each parameter lands in the final field of the same
   * name, and the order of the assignments does not matter.
   */
  private ToolbarBinding2(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageButton backButton, @NonNull ImageButton menuButton,
      @NonNull Toolbar toolbar, RecyclerView recyclerView) {
  this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so root is the layout's own ConstraintLayout rather than parent.
    // addView below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id set to the ID that failed. The recycler_view check after the toolbar
    // does not use this path.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // recycler_view is checked last and id is not updated here. This branch builds its own
      // NullPointerException message from R.id.recycler_view, in the same form as the shared one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
      }
      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ToolbarBinding2((ConstraintLayout) rootView, appBar, contentLayout, titleText,
          backButton, menuButton, toolbar, recyclerView);
    }
    // Reached only through a break. id is the first missing ID among appBar, contentLayout,
    // titleText, backButton, menuButton and toolbar, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
