/*
 * Binds a layout rooted in a RelativeLayout that holds a content LinearLayout, two buttons and
 * four radio buttons. Both inflate forms end in bind, which resolves the seven children in a fixed
 * order and throws NullPointerException naming the first absent one. The private constructor only
 * stores what bind found, so every field of a returned binding is non-null. getRootView and
 * getRoot return the same field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class RadioGroupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * The four RadioButton fields are independent references; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioButton fourthRadio;

  private RadioGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioButton thirdRadio,
      @NonNull RadioButton fourthRadio) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

 public RelativeLayout getRoot() {
  return rootView;
 }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root detached, with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root for bind; attaching by hand
    // below needs a non-null parent.
    View root = inflater.inflate(2131493126, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Because the search stops at the first null, a layout missing both firstRadio and thirdRadio
    // reports only firstRadio. thirdRadio appears in a later error only once firstRadio is
    // present.
    missingId: {
      id = 2131296882;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298367;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131298520;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131298771;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = 2131298772;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = 2131298773;
      RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      id = 2131298774;
      RadioButton fourthRadio = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadio == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the root has another type, after
      // all seven children were found.
      return new RadioGroupBinding((RelativeLayout) rootView, contentLayout, firstButton,
          secondButton, firstRadio, secondRadio, thirdRadio, fourthRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
