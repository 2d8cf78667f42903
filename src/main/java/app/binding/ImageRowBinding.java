/*
 * Binds the image_row layout, a LinearLayout root with two buttons, an icon, a header, three
 * nested rows and six text views. inflate creates the root without letting the inflater attach it,
 * then hands it to bind. bind resolves the thirteen children by id in a fixed order, reporting the
 * first one missing. Only after that does it cast the root and build the holder, which keeps no
 * state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

/** View binding for {@code image_row}. */
@SuppressWarnings("unused")
public final class ImageRowBinding {
  private final LinearLayout rootView;

  public final Button firstButton;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final ImageView icon;

  public final LinearLayout firstRow;

  public final RelativeLayout header;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final Button secondButton;

  public final TextView fourthText;

  public final TextView fifthText;

  /**
   * This field is typed as AppCompatTextView, unlike the other texts, so the view found under
   * third_txt_green must be one. Otherwise the assignment from findChildViewById fails with
   * ClassCastException.
   */
  public final AppCompatTextView sixthText;

  private ImageRowBinding(LinearLayout rootView, Button firstButton, TextView firstText,
      TextView secondText, TextView thirdText, ImageView icon, LinearLayout firstRow,
      RelativeLayout header, LinearLayout secondRow, LinearLayout thirdRow, Button secondButton,
      TextView fourthText, TextView fifthText, AppCompatTextView sixthText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.icon = icon;
    this.firstRow = firstRow;
    this.header = header;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.secondButton = secondButton;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageRowBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup that returns null breaks out here with id still naming it. For example, if
    // header is absent after the first six lookups succeed, those six references are dropped and
    // the header id is reported.
    missingId: {
      id = 2131296664;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296665;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Like every lookup, this one only checks for null. A view of another class under this id
      // fails at the assignment cast instead.
      id = 2131297815;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.second_row;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.third_row;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // The second button is looked up after all three rows, so a missing row is reported even
      // when this button is also absent.
      id = R.id.btn_green;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.first_txt_green;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.second_txt_green;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.third_txt_green;
      AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ImageRowBinding((LinearLayout) rootView, firstButton, firstText, secondText,
          thirdText, icon, firstRow, header, secondRow, thirdRow, secondButton, fourthText,
          fifthText, sixthText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
