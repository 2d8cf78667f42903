/*
 * Binds a form layout whose root is a LinearLayoutCompat containing an app bar and toolbar, text
 * inputs, check boxes, radio buttons, buttons and many text views, holding each in a final field.
 * inflate creates the tree without attaching, adds the root to the parent when asked, and hands it
 * to bind. bind resolves each child by a fixed id in a set order, records the id it is trying, and
 * on the first null result leaves the block and throws NullPointerException naming that view. The
 * root is also exposed as formRoot, and the binding keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import viewutil.ViewFinder;

/**
 * Created only through bind, as the constructor is private; every field refers to a view of the
 * one inflated tree.
 */
public final class SettingsFormBinding3 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioGroup choiceGroup;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatTextView errorText;

  /**
   * Same object as the root; bind fills it from the root cast instead of a lookup.
   */
  @NonNull
  public final LinearLayoutCompat formRoot;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView legalText;

  @NonNull
  public final AppCompatTextView leftLabel;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final AppCompatCheckBox notifyCheckBox;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final AppCompatTextView rightLabel;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatTextView subheadingText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order follows bind's lookup order; same-typed neighbours such as the two buttons,
   * check boxes, radio buttons and text inputs would compile if swapped and bind the wrong views.
   */
  private SettingsFormBinding3(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton saveButton, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatCheckBox rememberCheckBox, @NonNull AppCompatCheckBox notifyCheckBox,
      @NonNull TextInputEditText nameInput, @NonNull ImageButton clearButton,
      @NonNull ImageButton moreButton, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull LinearLayoutCompat formRoot,
      @NonNull NestedScrollView scrollView, @NonNull RadioGroup choiceGroup,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull AppCompatTextView headingText, @NonNull AppCompatTextView subheadingText,
      @NonNull TextView hintText, @NonNull AppCompatTextView errorText,
      @NonNull TextView counterText, @NonNull TextView helperText,
      @NonNull AppCompatTextView leftLabel, @NonNull AppCompatTextView rightLabel,
      @NonNull TextView infoText, @NonNull AppCompatTextView linkText,
      @NonNull TextView footnoteText, @NonNull AppCompatTextView legalText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.choiceGroup = choiceGroup;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.counterText = counterText;
    this.rememberCheckBox = rememberCheckBox;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.formRoot = formRoot;
    this.helperText = helperText;
    this.infoText = infoText;
    this.firstRadio = firstRadio;
    this.headingText = headingText;
    this.footnoteText = footnoteText;
    this.hintText = hintText;
    this.legalText = legalText;
    this.leftLabel = leftLabel;
    this.linkText = linkText;
    this.scrollView = scrollView;
    this.moreButton = moreButton;
    this.notifyCheckBox = notifyCheckBox;
    this.nameInput = nameInput;
    this.rightLabel = rightLabel;
    this.secondRadio = secondRadio;
    this.passwordInput = passwordInput;
    this.saveButton = saveButton;
    this.subheadingText = subheadingText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root of the inflated tree, the same view held in formRoot.
   */
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static SettingsFormBinding3 inflate(LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater drops the root element's layout_ attributes and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  public static SettingsFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root, but adding it is done by hand below.
    android.view.View root = inflater.inflate(2131492932, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException; the root is added
      // before bind, so if bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsFormBinding3 bind(android.view.View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is updated before each lookup and kept after a break, so the error after the block names
    // exactly the first view found missing.
    missingId: {
      id = 2131296482;
      // Each cast is checked at run time: a view of another class under the id throws
      // ClassCastException, not the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296614;
      AppCompatButton saveButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = 2131296659;
      AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131296738;
      AppCompatCheckBox rememberCheckBox = (AppCompatCheckBox) ViewFinder.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = 2131296766;
      AppCompatCheckBox notifyCheckBox = (AppCompatCheckBox) ViewFinder.findChildViewById(rootView, id);
      if (notifyCheckBox == null) {
        break missingId;
      }

      id = 2131296973;
      // Requires the Material TextInputEditText; a plain EditText with this id would fail the
      // cast.
      TextInputEditText nameInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131297315;
      // The two ImageButtons come from adjacent ids and are told apart only by id, not by type.
      ImageButton clearButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131297316;
      ImageButton moreButton = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = 2131297686;
      TextInputEditText emailInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131297720;
      TextInputEditText passwordInput = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The root stands in for formRoot without a lookup or id update, so this step cannot break
      // out; a root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat formRoot = (LinearLayoutCompat) rootView;

      id = 2131298368;
      NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298582;
      // The group and the radio buttons are each looked up from the root, so bind does not check
      // that the buttons sit inside this group.
      RadioGroup choiceGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, id);
      if (choiceGroup == null) {
        break missingId;
      }

      id = 2131298592;
      RadioButton firstRadio = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = 2131298597;
      RadioButton secondRadio = (RadioButton) ViewFinder.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      // The AppCompatTextView fields need that exact subclass, while the TextView fields accept
      // any TextView subclass, AppCompatTextView included.
      id = 2131299135;
      AppCompatTextView headingText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = 2131299136;
      AppCompatTextView subheadingText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      id = 2131299158;
      TextView hintText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131299159;
      AppCompatTextView errorText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131299160;
      TextView counterText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = 2131299184;
      TextView helperText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = 2131299187;
      AppCompatTextView leftLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = 2131299195;
      AppCompatTextView rightLabel = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = 2131299223;
      TextView infoText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131299224;
      AppCompatTextView linkText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = 2131299227;
      TextView footnoteText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = 2131299274;
      AppCompatTextView legalText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = 2131299308;
      // Last lookup; if it fails, id holds the toolbar's id and the error names the toolbar.
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, which differs from the order
      // its fields are assigned in.
      return new SettingsFormBinding3((LinearLayoutCompat) rootView, appBar, saveButton, cancelButton, rememberCheckBox, notifyCheckBox, nameInput, clearButton, moreButton, emailInput, passwordInput, formRoot, scrollView, choiceGroup, firstRadio, secondRadio, headingText, subheadingText, hintText, errorText, counterText, helperText, leftLabel, rightLabel, infoText, linkText, footnoteText, legalText, toolbar);
    }
    // Reached only by a break; getResourceName converts the stored id into a package:type/entry
    // name, and throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
