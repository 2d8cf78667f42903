/*
 * Binds the text_input layout, rooted in a LinearLayout, to an input field, its TextInputLayout,
 * two buttons and a message view. inflate creates the tree without letting the inflater attach it,
 * attaches it by hand when asked, then calls bind. bind requires all five ids and throws naming
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class TextInputBinding {
  private final LinearLayout rootView;

  public final StraightQuotesEditText inputText;

  public final TextInputLayout inputLayout;

  public final Button firstButton;

  public final Button secondButton;

  public final TextView messageText;

  private TextInputBinding(LinearLayout rootView, StraightQuotesEditText inputText,
      TextInputLayout inputLayout, Button firstButton, Button secondButton, TextView messageText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.messageText = messageText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TextInputBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, nothing is attached and no container is used for the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the layout's root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextInputBinding bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still holding the missing
    // view's id.
    missingId: {
      // input_text is checked first, so a layout lacking it fails before any other view is looked
      // up.
      id = R.id.input_text;
      StraightQuotesEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.inputMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast runs only after all five views are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new TextInputBinding((LinearLayout) rootView, inputText, inputLayout, firstButton,
          secondButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
