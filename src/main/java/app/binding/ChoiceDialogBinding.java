/*
 * Holds typed references to the views of the choice_dialog layout, whose root is a LinearLayout. A
 * caller either inflates the layout through an inflate method, which hands the new root to bind,
 * or passes an already inflated view straight to bind. bind checks eight required ids in a fixed
 * order and throws naming the first one absent. Only when all are present does it build the
 * binding, whose fields never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ChoiceDialogBinding {
  /**
   * Exposed through getRoot; bind fills it by casting the view it was given, so that view must be
   * a LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final Button negativeButton;

  public final Button positiveButton;

  public final LinearLayout footerContainer;

  public final LinearLayout optionsContainer;

  public final CheckBox optionCheckBox;

  public final TextView messageText;

  public final Toolbar toolbar;

  private ChoiceDialogBinding(LinearLayout rootView, AppBarLayout appBar, Button negativeButton,
      Button positiveButton, LinearLayout footerContainer, LinearLayout optionsContainer,
      CheckBox optionCheckBox, TextView messageText, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.footerContainer = footerContainer;
    this.optionsContainer = optionsContainer;
    this.optionCheckBox = optionCheckBox;
    this.messageText = messageText;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChoiceDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, nothing is attached and no container is used to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  public static ChoiceDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChoiceDialogBinding bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // with id still holding the failing id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.optionCheckBox;
      CheckBox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of the wrong type fails
      // with ClassCastException rather than a missing-view error.
      return new ChoiceDialogBinding((LinearLayout) rootView, appBar, negativeButton, positiveButton,
          footerContainer, optionsContainer, optionCheckBox, messageText, toolbar);
    }
    // If only negative_button is absent, app_bar passes, id holds the negative_button id, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
