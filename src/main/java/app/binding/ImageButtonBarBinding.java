/*
 * Gives typed access to the views of the image_button_bar layout: four image buttons, two panels,
 * a label and three further views. Only the three-argument inflate exists; it builds the layout
 * and passes the root to bind. bind runs seven lookups inside a labelled block that reports the
 * first missing ID. It then checks three more views, each throwing its own NullPointerException,
 * before calling the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonFour;

  @NonNull
  public final ImageButton buttonOne;

  @NonNull
  public final ImageButton buttonThree;

  @NonNull
  public final ImageButton buttonTwo;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

 public final ImageButton imageButton;

 public final LinearLayout iconLayout;

 public final TextView titleView;

  private ImageButtonBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonFour, @NonNull ImageButton buttonOne,
      @NonNull ImageButton buttonThree, @NonNull ImageButton buttonTwo, @NonNull TextView label,
      @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo, ImageButton imageButton, LinearLayout iconLayout, TextView titleView) {
  this.imageButton = imageButton;
  this.iconLayout = iconLayout;
  this.titleView = titleView;
    this.rootView = rootView;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.label = label;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here; a standalone inflate is written as inflate(inflater,
   * null, false).
   */
  @NonNull
  public static ImageButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout-parameter type; attaching is done by addView so that
    // bind receives the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.image_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Breaking out of this block leaves id set to the failing lookup's ID for the error below. The
    // three lookups after the block's seven do not use id at all.
    missingId: {
      id = R.id.btn1;
      ImageButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.btn4;
      ImageButton buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.panel1;
      RelativeLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panel2;
      RelativeLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // From here each lookup throws on the spot with its own resource name instead of breaking
      // out. The message text matches the shared one at the end, so callers see the same kind of
      // failure either way.
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, R.id.image_button);
      if (imageButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_button)));
      }
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, R.id.icon_layout);
      if (iconLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon_layout)));
      }
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_view)));
      }
      // The root must be a RelativeLayout or the cast throws ClassCastException. The constructor
      // takes buttonFour before buttonOne, unlike the lookup order. Since all four are
      // ImageButtons, swapping positions would compile and misassign fields.
      return new ImageButtonBarBinding((RelativeLayout) rootView, buttonFour, buttonOne,
          buttonThree, buttonTwo, label, panelOne, panelTwo, imageButton, iconLayout, titleView);
    }
    // Reached only from the seven labelled-block lookups; id is the first of them that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
