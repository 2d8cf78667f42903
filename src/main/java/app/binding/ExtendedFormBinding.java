/*
 * Exposes typed references for a LinearLayout-rooted layout: three TextViews, an AppBarLayout, a
 * Toolbar, an ImageView, an ImageButton, two LinearLayouts, a TextInputLayout and two
 * TextInputEditTexts. The inflate overloads inflate the layout and forward it to bind, which walks
 * twelve lookups in ascending id order and builds the binding only after all succeed. The fields
 * are final and set only by the private constructor, so a caller holding an instance can use every
 * field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ExtendedFormBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText secondInputField;

  private ExtendedFormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull AppBarLayout appBar, @NonNull ImageView iconView,
      @NonNull LinearLayout contentRow, @NonNull ImageButton closeButton,
      @NonNull TextView subtitleText, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout actionRow, @NonNull TextView actionText,
      @NonNull TextInputEditText inputField, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText secondInputField) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.appBar = appBar;
    this.iconView = iconView;
    this.contentRow = contentRow;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.inputLayout = inputLayout;
    this.actionRow = actionRow;
    this.actionText = actionText;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.secondInputField = secondInputField;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

 public LinearLayout getRootView() {
  return rootView;
 }

  @NonNull
  public static ExtendedFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-derived layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // addView below handles attaching when requested, which needs parent to be non-null.
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null ends the search. For example, a missing closeButton leaves id at 2131297204,
    // the four views found before it are dropped, and the seven after it are never looked up.
    missingId: {
      id = 2131296274;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296515;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297144;
      LinearLayout contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }

      id = 2131297204;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131297239;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297624;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131298131;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = 2131298132;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131298458;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131299391;
      TextInputEditText secondInputField = ViewBindings.findChildViewById(rootView, id);
      if (secondInputField == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the twelve children are handed to the constructor in
      // the same order they were found.
      return new ExtendedFormBinding((LinearLayout) rootView, titleText, appBar, iconView,
          contentRow, closeButton, subtitleText, inputLayout, actionRow, actionText, inputField,
          toolbar, secondInputField);
    }
    // Runs only after a break and names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
