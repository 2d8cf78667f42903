/*
 * Binds a scrolling form screen rooted in a LinearLayoutCompat: an app bar with toolbar, a content
 * panel inside a NestedScrollView, three text inputs, a phone input layout, a radio group with two
 * buttons, and a submit button. inflate creates the layout from a fixed resource and delegates to
 * bind. bind finds all twelve children by fixed ids in a set order. It returns an instance only
 * when every one exists, otherwise throwing with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding3 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat contentPanel;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Looked up by the same numeric id as AccountFormBinding2's scrollView, and appBar and toolbar
   * share their ids with AppBarFabBinding, so these ids name the same resource entries across
   * layouts.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * radioFirst and radioSecond are found by searching the whole root, not within radioGroup, so
   * bind does not check that they sit inside the group.
   */
  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * phoneLayout is the TextInputLayout wrapper and phoneInput the edit field, each found by its
   * own id; hints and errors are set on the layout, while text is read from the edit field.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this; its parameter order follows bind's lookup order, and several parameters
   * share a type, so swapping two of them would silently swap fields.
   */
  private ScrollFormBinding3(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton submitButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneLayout, @NonNull LinearLayoutCompat contentPanel,
      @NonNull NestedScrollView scrollView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentPanel = contentPanel;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.radioFirst = radioFirst;
    this.radioGroup = radioGroup;
    this.radioSecond = radioSecond;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a standalone root with no parent layout params, as
    // used with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; if attachToParent is true
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131492957, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding3 bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // Each failed lookup breaks out with id holding the id just tried. For example, if both
    // phoneLayout and toolbar are missing, phoneLayout's lookup fails first, so the message names
    // its id.
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296615;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131297630;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131297643;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131297649;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131297852;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = 2131298034;
      LinearLayoutCompat contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298583;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131298587;
      RadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = 2131298598;
      RadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast.
      return new ScrollFormBinding3((LinearLayoutCompat) rootView, appBar, submitButton, nameInput,
          emailInput, phoneInput, phoneLayout, contentPanel, scrollView, radioGroup, radioFirst,
          radioSecond, toolbar);
    }
    // getResourceName converts the id into its readable package:type/entry form for the message,
    // throwing Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
