/*
 * Binds the header_toolbar layout, rooted in a LinearLayoutCompat, to eight typed view fields.
 * inflate creates the tree without letting the inflater attach it and then calls bind. bind checks
 * seven ids through the shared labelled block, then checks back_to_home_button separately with its
 * own throw. Any missing view ends in a NullPointerException, so no partly filled binding is ever
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class HeaderToolbarBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final AppCompatButton actionButton;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView captionText;

  public final Toolbar toolbar;

 /**
  * Filled by the last lookup in bind, which does not use the id tracking applied to the other
  * views.
  */
 public final AppCompatButton backToHomeButton;

  private HeaderToolbarBinding(LinearLayoutCompat rootView, AppBarLayout appBar,
      AppCompatButton actionButton, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView captionText, Toolbar toolbar, AppCompatButton backToHomeButton) {
  // Assignment order here has no effect; all fields are final and set before the constructor
  // returns.
  this.backToHomeButton = backToHomeButton;
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static HeaderToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the layout's root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.header_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderToolbarBinding bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // A failed lookup among the first seven breaks here, skipping the rest and reaching the shared
    // throw with id set to that view's id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Uses the id directly instead of updating id, so a miss cannot reach the shared throw; the
      // check below throws with the same message format.
      AppCompatButton backToHomeButton = ViewBindings.findChildViewById(rootView, R.id.back_to_home_button);
      if (backToHomeButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back_to_home_button)));
      }
      // Cast only after all eight views are found; a root that is not a LinearLayoutCompat fails
      // with ClassCastException here.
      return new HeaderToolbarBinding((LinearLayoutCompat) rootView, appBar, actionButton, iconImage,
          titleText, subtitleText, captionText, toolbar, backToHomeButton);
    }
    // Reached only through the seven breaks above; a missing back_to_home_button has already
    // thrown by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
