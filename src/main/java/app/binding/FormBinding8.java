/*
 * Binds the views of R.layout.form to typed final fields, so a caller gets every input, button,
 * layout and progress bar of the form through one object. inflate builds the layout and passes its
 * top view to bind. bind looks up each child by ID in a fixed order and stops at the first one
 * that is absent. bind creates the object only when every view, including reference_input, has
 * been found. A caller can also call bind on a view it inflated itself, as long as the tree holds
 * all of these IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class FormBinding8 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * inputLayout1 to inputLayout10 come from IDs of the same name. In bind, numbers 1 and 2 are
   * looked up among the text fields and numbers 3 to 10 near the end. That order decides which one
   * the error names when several are missing.
   */
  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  @NonNull
  public final TextInputLayout inputLayout9;

  @NonNull
  public final TextInputLayout inputLayout10;

  /**
   * Bound as a RelativeLayout, while layout1 to layout3 are LinearLayoutCompat. If R.id.layout4
   * belongs to another view type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final AppCompatImageButton imageButton1;

  @NonNull
  public final AppCompatImageButton imageButton2;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  /**
   * inputField1 to inputField4 are StraightQuotesEditText views found under IDs of the same name.
   */
  @NonNull
  public final StraightQuotesEditText inputField1;

  @NonNull
  public final StraightQuotesEditText inputField2;

  @NonNull
  public final StraightQuotesEditText inputField3;

  @NonNull
  public final StraightQuotesEditText inputField4;

  /**
   * textInput1 to textInput6 are TextInputEditText views under IDs of the same name. Their lookup
   * in bind is split, with textInput6 found after inputLayout2.
   */
  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final TextInputEditText textInput4;

  @NonNull
  public final TextInputEditText textInput5;

  @NonNull
  public final TextInputEditText textInput6;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  /**
   * progressBar1 to progressBar3 are looked up one after another in bind, directly after the two
   * image buttons.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * Found under R.id.formTitleText, not an ID named titleText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Found under R.id.formToolbar, the last view checked by the shared id/break scheme.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found under R.id.formSpinner.
   */
  @NonNull
  public final MaterialBetterSpinner spinner;

 /**
  * Found under R.id.reference_input. bind creates the object only after this lookup succeeds, so
  * the value passed in is never null.
  */
 public final TextInputEditText referenceInput;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. Each parameter is
   * stored once in the final field of the same name, so the order of the assignments has no
   * effect.
   */
  private FormBinding8(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull TextInputLayout inputLayout3, @NonNull TextInputLayout inputLayout4,
      @NonNull TextInputLayout inputLayout5, @NonNull TextInputLayout inputLayout6,
      @NonNull TextInputLayout inputLayout7, @NonNull TextInputLayout inputLayout8,
      @NonNull TextInputLayout inputLayout9, @NonNull TextInputLayout inputLayout10,
      @NonNull RelativeLayout layout4, @NonNull AppCompatImageButton imageButton1,
      @NonNull AppCompatImageButton imageButton2, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull StraightQuotesEditText inputField1,
      @NonNull StraightQuotesEditText inputField2, @NonNull StraightQuotesEditText inputField3,
      @NonNull StraightQuotesEditText inputField4, @NonNull TextInputEditText textInput1,
      @NonNull TextInputEditText textInput2, @NonNull TextInputEditText textInput3,
      @NonNull TextInputEditText textInput4, @NonNull TextInputEditText textInput5,
      @NonNull TextInputEditText textInput6, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull AppCompatTextView titleText,
      @NonNull Toolbar toolbar, @NonNull NestedScrollView scrollView,
      @NonNull MaterialBetterSpinner spinner, TextInputEditText referenceInput) {
  this.referenceInput = referenceInput;
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
    this.layout4 = layout4;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInput5 = textInput5;
    this.textInput6 = textInput6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.spinner = spinner;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object bind was given, typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static FormBinding8 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so that root is the layout's own top view rather than parent. When
    // parent is non-null it still supplies layout params before addView attaches the view.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null, or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding8 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id holding the ID just tried. A normal exit from the block
    // happens only through the return at its end.
    missingId: {
      // The title is checked first. If both it and firstButton are absent, the error names
      // formTitleText.
      id = R.id.formTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.firstButton;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.inputField1;
      StraightQuotesEditText inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = R.id.inputField2;
      StraightQuotesEditText inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = R.id.textInput1;
      TextInputEditText textInput1 = ViewBindings.findChildViewById(rootView, id);
      if (textInput1 == null) {
        break missingId;
      }

      id = R.id.textInput2;
      TextInputEditText textInput2 = ViewBindings.findChildViewById(rootView, id);
      if (textInput2 == null) {
        break missingId;
      }

      id = R.id.textInput3;
      TextInputEditText textInput3 = ViewBindings.findChildViewById(rootView, id);
      if (textInput3 == null) {
        break missingId;
      }

      id = R.id.textInput4;
      TextInputEditText textInput4 = ViewBindings.findChildViewById(rootView, id);
      if (textInput4 == null) {
        break missingId;
      }

      id = R.id.textInput5;
      TextInputEditText textInput5 = ViewBindings.findChildViewById(rootView, id);
      if (textInput5 == null) {
        break missingId;
      }

      id = R.id.inputField3;
      StraightQuotesEditText inputField3 = ViewBindings.findChildViewById(rootView, id);
      if (inputField3 == null) {
        break missingId;
      }

      // inputLayout1 and inputLayout2 sit between the text-field lookups. The rest of the layouts
      // follow after layout4.
      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInput6;
      TextInputEditText textInput6 = ViewBindings.findChildViewById(rootView, id);
      if (textInput6 == null) {
        break missingId;
      }

      id = R.id.inputField4;
      StraightQuotesEditText inputField4 = ViewBindings.findChildViewById(rootView, id);
      if (inputField4 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      AppCompatImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      AppCompatImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // The spinner is looked up under formSpinner and must be a MaterialBetterSpinner, or the
      // assignment fails with ClassCastException.
      id = R.id.formSpinner;
      MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.layout4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.inputLayout3;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = R.id.inputLayout4;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = R.id.inputLayout5;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = R.id.inputLayout6;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = R.id.inputLayout7;
      TextInputLayout inputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout7 == null) {
        break missingId;
      }

      id = R.id.inputLayout8;
      TextInputLayout inputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout8 == null) {
        break missingId;
      }

      id = R.id.inputLayout9;
      TextInputLayout inputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout9 == null) {
        break missingId;
      }

      id = R.id.inputLayout10;
      TextInputLayout inputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout10 == null) {
        break missingId;
      }

      // appBar, scrollView and the toolbar come last among the views checked through id and break.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.formToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // reference_input is checked outside the id/break scheme, and id is not updated here. This
      // branch therefore builds its own message from R.id.reference_input, in the same form as the
      // shared message below.
      TextInputEditText referenceInput = ViewBindings.findChildViewById(rootView, R.id.reference_input);
      if (referenceInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reference_input)));
      }
      // The cast requires the top view to be a LinearLayoutCompat. The arguments follow the
      // constructor's parameter order, not the lookup order. Many arguments share a type, so
      // swapping two neighbours such as textInput3 and textInput4 would still compile.
      return new FormBinding8((LinearLayoutCompat) rootView, appBar, inputLayout1, inputLayout2,
          inputLayout3, inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8,
          inputLayout9, inputLayout10, layout4, imageButton1, imageButton2, firstButton,
          secondButton, inputField1, inputField2, inputField3, inputField4,
          textInput1, textInput2, textInput3, textInput4, textInput5, textInput6,
          layout1, layout2, layout3, progressBar1, progressBar2, progressBar3, titleText, toolbar,
          scrollView, spinner, referenceInput);
    }
    // Reached only through a break. id then holds the first required ID, in lookup order, that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
