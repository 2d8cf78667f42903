/*
 * Binds an image-viewer layout rooted in a RelativeLayout, exposing thirteen child views that
 * include two PinchImageView fields and two AppBarLayout fields. Both inflate overloads end in
 * bind, which first resolves seven children through a labeled block that records the id being
 * tried. It then resolves six more views through R.id constants, each with an immediate throw. The
 * private constructor runs only after all thirteen lookups succeed, so every exposed view field is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.custom.PinchImageView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

public final class ImageViewerBinding {
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Declared as android.widget.Button, while buttonNext below uses AppCompatButton; each type must
   * fit the view found at its id.
   */
  public final Button button;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView subtitleText;

  public final PinchImageView imageView;

 /**
  * Each field's declared type is applied when findChildViewById's result is assigned, so the view
  * at that id must be a PinchImageView (or subclass) or the assignment throws ClassCastException;
  * the same holds for rlActionBar as a TextView.
  */
 public final PinchImageView webViewCheck;

 public final TextView textViewToolbarTitle;

 public final AppCompatButton buttonNext;

 public final TextView viewTitleTextView;

 public final TextView rlActionBar;

 /**
  * Resolved from a different id than appBarLayout, so the two AppBarLayout fields refer to two
  * separate views.
  */
 public final AppBarLayout appBar;

  private ImageViewerBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
      Button button, RelativeLayout contentLayout, TextView titleText,
      Toolbar toolbar, TextView subtitleText, PinchImageView imageView, PinchImageView webViewCheck, TextView textViewToolbarTitle, AppCompatButton buttonNext, TextView viewTitleTextView, TextView rlActionBar, AppBarLayout appBar) {
  // All fields are final and each is set once here, so the order of these assignments does not
  // matter.
  this.webViewCheck = webViewCheck;
  this.textViewToolbarTitle = textViewToolbarTitle;
  this.buttonNext = buttonNext;
  this.viewTitleTextView = viewTitleTextView;
  this.rlActionBar = rlActionBar;
  this.appBar = appBar;
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.button = button;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ImageViewerBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the returned root unattached; the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ImageViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(2131492915, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageViewerBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The first seven lookups set id before searching, so a break tells the code below which
      // child was absent.
      id = 2131296482;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296596;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131298708;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131299115;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131299410;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131299436;
      PinchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // From here on, lookups use R.id constants and throw at once with the same message text,
      // without going through id and the break.
      PinchImageView webViewCheck = ViewBindings.findChildViewById(rootView, R.id.web_view_check);
      if (webViewCheck == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.web_view_check)));
      }
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_toolbar_title);
      if (textViewToolbarTitle == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_view_toolbar_title)));
      }
      AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, R.id.button_next);
      if (buttonNext == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_next)));
      }
      TextView viewTitleTextView = ViewBindings.findChildViewById(rootView, R.id.view_title_text_view);
      if (viewTitleTextView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_title_text_view)));
      }
      TextView rlActionBar = ViewBindings.findChildViewById(rootView, R.id.rl_action_bar);
      if (rlActionBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rl_action_bar)));
      }
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar)));
      }
      // The cast requires a RelativeLayout root; the two AppBarLayout, two PinchImageView and
      // several TextView arguments share types, so their order must match the constructor exactly.
      return new ImageViewerBinding((RelativeLayout) rootView, appBarLayout, button, contentLayout,
          titleText, toolbar, subtitleText, imageView, webViewCheck, textViewToolbarTitle, buttonNext, viewTitleTextView, rlActionBar, appBar);
    }
    // Reached only by a break from one of the first seven lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
