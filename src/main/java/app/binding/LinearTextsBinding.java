/*
 * Binds a LinearLayout-rooted layout with thirty-seven required children: five labels, five rows
 * and five values, followed by texts, an input field, buttons, images, nested layouts and two
 * untyped View references. inflate turns a layout resource into the tree and passes its root to
 * bind. bind works in two phases. The first fifteen children go through the labelled block and the
 * shared id variable, and the remaining twenty-two are checked inline against R.id constants, each
 * throwing on its own. In both phases a single missing child aborts the whole bind with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

public final class LinearTextsBinding {
  private final LinearLayout rootView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

 /**
  * Fields from here down are resolved in bind's second phase, by R.id constant rather than by a
  * literal ID.
  */
 public final TextView textFour;

 public final TextView textSix;

 public final TextView textOne;

 public final TextView textTwo;

 public final TextView textFive;

 public final TextView textThree;

 public final TextView textView;

 /**
  * bind assigns this lookup to a TextInputEditText, so the view with this ID must be that class or
  * a subclass.
  */
 public final TextInputEditText inputView;

 public final AppCompatButton secondButton;

 /**
  * Typed as LinearLayout, so the view with this ID must be a LinearLayout or a subclass for bind
  * to succeed.
  */
 public final LinearLayout thirdRelativeLayout;

 public final LinearLayout secondRelativeLayout;

 public final AppCompatImageView thirdImage;

 public final AppCompatImageView firstImage;

 public final LinearLayout firstLayout;

 public final LinearLayout secondLayout;

 /**
  * subtitleView and detailView are plain View, so any widget class with these IDs is accepted;
  * only presence is checked.
  */
 public final View subtitleView;

 public final View detailView;

 public final TextView titleView;

 public final LinearLayout firstPlaceholder;

 public final LinearLayout secondPlaceholder;

 public final LinearLayout firstRelativeLayout;

 public final AppCompatButton firstButton;

  /**
   * Private and called only from bind, after every child lookup has returned non-null, so every
   * child field of a constructed binding is non-null.
   */
  private LinearTextsBinding(final LinearLayout rootView, final TextView labelOne,
      final TextView labelTwo, final TextView labelThree, final TextView labelFour,
      final TextView labelFive, final LinearLayout rowOne, final LinearLayout rowTwo,
      final LinearLayout rowThree, final LinearLayout rowFour, final LinearLayout rowFive,
      final TextView valueOne, final TextView valueTwo, final TextView valueThree,
      final TextView valueFour, final TextView valueFive, TextView textFour, TextView textSix, TextView textOne, TextView textTwo, TextView textFive, TextView textThree, TextView textView, TextInputEditText inputView, AppCompatButton secondButton, LinearLayout thirdRelativeLayout, LinearLayout secondRelativeLayout, AppCompatImageView thirdImage, AppCompatImageView firstImage, LinearLayout firstLayout, LinearLayout secondLayout, View subtitleView, View detailView, TextView titleView, LinearLayout firstPlaceholder, LinearLayout secondPlaceholder, LinearLayout firstRelativeLayout, AppCompatButton firstButton) {
  // All fields are final and each is set exactly once, so the order of assignments in this
  // constructor has no effect.
  this.textFour = textFour;
  this.textSix = textSix;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textFive = textFive;
  this.textThree = textThree;
  this.textView = textView;
  this.inputView = inputView;
  this.secondButton = secondButton;
  this.thirdRelativeLayout = thirdRelativeLayout;
  this.secondRelativeLayout = secondRelativeLayout;
  this.thirdImage = thirdImage;
  this.firstImage = firstImage;
  this.firstLayout = firstLayout;
  this.secondLayout = secondLayout;
  this.subtitleView = subtitleView;
  this.detailView = detailView;
  this.titleView = titleView;
  this.firstPlaceholder = firstPlaceholder;
  this.secondPlaceholder = secondPlaceholder;
  this.firstRelativeLayout = firstRelativeLayout;
  this.firstButton = firstButton;
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Phase one covers the fifteen label, row and value lookups. They share id and break to the
   * common throw after the block. Example: if rowFour is absent, the five labels and rowOne
   * through rowThree are found, and id holds rowFour's ID. Nothing after it is searched, including
   * the whole second phase.
   */
  public static LinearTextsBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = 2131297751;
      final TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131297752;
      final TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131297753;
      final TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131297754;
      final TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131297755;
      final TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131297800;
      final LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131297801;
      final LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131297802;
      final LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131297803;
      final LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = 2131297804;
      final LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = 2131299395;
      final TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = 2131299396;
      final TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = 2131299397;
      final TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = 2131299398;
      final TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = 2131299399;
      final TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      // Phase two: each lookup throws in place and leaves id untouched, and the message is built
      // from the R.id constant itself. The handler after the block never sees these failures.
      // Lookups run in the order written, so if textSix is missing, textFour was found and textOne
      // is never searched.
      TextView textFour = ViewBindings.findChildViewById(rootView, R.id.text_four);
      if (textFour == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_four)));
      }
      TextView textSix = ViewBindings.findChildViewById(rootView, R.id.text_six);
      if (textSix == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_six)));
      }
      TextView textOne = ViewBindings.findChildViewById(rootView, R.id.text_one);
      if (textOne == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_one)));
      }
      TextView textTwo = ViewBindings.findChildViewById(rootView, R.id.text_two);
      if (textTwo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_two)));
      }
      TextView textFive = ViewBindings.findChildViewById(rootView, R.id.text_five);
      if (textFive == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_five)));
      }
      TextView textThree = ViewBindings.findChildViewById(rootView, R.id.text_three);
      if (textThree == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_three)));
      }
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
      if (textView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_view)));
      }
      // The declared type sets the required class. A view with this ID that is not a
      // TextInputEditText raises ClassCastException instead of the missing-view error.
      TextInputEditText inputView = ViewBindings.findChildViewById(rootView, R.id.input_view);
      if (inputView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.input_view)));
      }
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
      if (secondButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_button)));
      }
      LinearLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.third_relative_layout);
      if (thirdRelativeLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.third_relative_layout)));
      }
      LinearLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.second_relative_layout);
      if (secondRelativeLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_relative_layout)));
      }
      // thirdImage is searched before firstImage, following the constructor's parameter order
      // rather than the numbering in the names; an error reports whichever absent view comes first
      // in this sequence.
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, R.id.third_image);
      if (thirdImage == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.third_image)));
      }
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.first_image);
      if (firstImage == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_image)));
      }
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.first_layout);
      if (firstLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_layout)));
      }
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.second_layout);
      if (secondLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_layout)));
      }
      // Plain View: this lookup cannot fail on class, only on absence.
      View subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
      if (subtitleView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle_view)));
      }
      View detailView = ViewBindings.findChildViewById(rootView, R.id.detail_view);
      if (detailView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.detail_view)));
      }
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_view)));
      }
      LinearLayout firstPlaceholder = ViewBindings.findChildViewById(rootView, R.id.first_placeholder);
      if (firstPlaceholder == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_placeholder)));
      }
      LinearLayout secondPlaceholder = ViewBindings.findChildViewById(rootView, R.id.second_placeholder);
      if (secondPlaceholder == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_placeholder)));
      }
      LinearLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, R.id.first_relative_layout);
      if (firstRelativeLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_relative_layout)));
      }
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
      if (firstButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_button)));
      }
      // The arguments are positional and many share a type. Swapping two same-typed ones, for
      // example textOne and textTwo, would compile but cross the fields, so this list must match
      // the constructor's parameter order exactly.
      return new LinearTextsBinding((LinearLayout) rootView, labelOne, labelTwo, labelThree,
          labelFour, labelFive, rowOne, rowTwo, rowThree, rowFour, rowFive, valueOne, valueTwo,
          valueThree, valueFour, valueFive, textFour, textSix, textOne, textTwo, textFive, textThree, textView, inputView, secondButton, thirdRelativeLayout, secondRelativeLayout, thirdImage, firstImage, firstLayout, secondLayout, subtitleView, detailView, titleView, firstPlaceholder, secondPlaceholder, firstRelativeLayout, firstButton);
    }
    // Reached only through a break in phase one, with id set to the label, row or value view that
    // was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LinearTextsBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is passed as false and applied below, so bind gets the inflated LinearLayout root. A
    // true attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(2131493273, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LinearTextsBinding.bind(root);
  }
}
