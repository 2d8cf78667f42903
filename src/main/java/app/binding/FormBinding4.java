/*
 * Binds a form layout with a RelativeLayout root: three labels, seven text inputs each paired with
 * its own TextInputLayout, a scroll container, a spinner and a submit button. inflate creates the
 * views and always routes through bind. bind looks up all twenty children one by one in ascending
 * ID order and stops at the first missing one. Only a complete set reaches the constructor, so
 * each public field is non-null for the life of an instance. No one-argument inflate exists, so a
 * parent and attach flag are always passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class FormBinding4 {
  /**
   * Assigned from a cast of bind's argument; any other root type fails with ClassCastException.
   */
  private final RelativeLayout root;

  public final TextView firstLabel;

  public final TextInputEditText firstInput;

  /**
   * Each TextInputLayout is a separate lookup from its edit text. The form therefore depends on
   * both IDs being present: a layout lacking only the wrapper still fails binding.
   */
  public final TextInputLayout firstInputLayout;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final TextInputEditText fourthInput;

  public final TextInputLayout fourthInputLayout;

  public final TextInputEditText fifthInput;

  public final TextInputLayout fifthInputLayout;

  public final NestedScrollView scrollView;

  public final TextInputEditText sixthInput;

  public final TextInputLayout sixthInputLayout;

  public final TextInputEditText seventhInput;

  public final TextInputLayout seventhInputLayout;

  /**
   * Typed as the library spinner class. A view with this ID of another class causes a
   * ClassCastException on assignment, not the missing-view error.
   */
  public final MaterialBetterSpinner spinner;

  public final Button submitButton;

  private FormBinding4(@NonNull RelativeLayout rootView, @NonNull TextView firstLabel,
      @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstInputLayout,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout,
      @NonNull TextInputEditText fourthInput, @NonNull TextInputLayout fourthInputLayout,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputLayout fifthInputLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText sixthInput,
      @NonNull TextInputLayout sixthInputLayout, @NonNull TextInputEditText seventhInput,
      @NonNull TextInputLayout seventhInputLayout, @NonNull MaterialBetterSpinner spinner,
      @NonNull Button submitButton) {
    this.root = rootView;
    this.firstLabel = firstLabel;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInput = fourthInput;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInput = fifthInput;
    this.fifthInputLayout = fifthInputLayout;
    this.scrollView = scrollView;
    this.sixthInput = sixthInput;
    this.sixthInputLayout = sixthInputLayout;
    this.seventhInput = seventhInput;
    this.seventhInputLayout = seventhInputLayout;
    this.spinner = spinner;
    this.submitButton = submitButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the form root itself. Attaching is
    // done separately so bind always receives the RelativeLayout.
    View root = inflater.inflate(2131493203, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding4 bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block holds the lookups. A break leaves id at the value that failed, and
    // success returns from inside, so the lines after the block run only on failure.
    missingId: {
      // Lookups run in ascending ID order. For example, if both the spinner and the submit button
      // are absent, only the spinner's ID is reported, because it is tried first.
      id = 2131296342;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131296469;
      // findChildViewById searches below rootView without matching rootView itself. Every ID here
      // must therefore belong to a descendant of the root.
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296471;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = 2131296474;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131296725;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131297061;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131297115;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131297620;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = 2131297912;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = 2131298276;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = 2131298277;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = 2131298278;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = 2131298279;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      // The scroll container uses the same ID as the scroll views in AccountBinding and
      // RefreshListBinding4, so each binding finds whichever view carries it inside its own root.
      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298650;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = 2131298651;
      TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputLayout == null) {
        break missingId;
      }

      id = 2131298672;
      TextInputEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
      if (seventhInput == null) {
        break missingId;
      }

      id = 2131298674;
      TextInputLayout seventhInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhInputLayout == null) {
        break missingId;
      }

      id = 2131298824;
      MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131299325;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the constructor argument order must match
      // its parameter list, since many parameters share a type and a swap would compile silently.
      return new FormBinding4((RelativeLayout) rootView, firstLabel, firstInput, firstInputLayout,
          secondLabel, thirdLabel, secondInput, thirdInput, secondInputLayout, thirdInputLayout,
          fourthInput, fourthInputLayout, fifthInput, fifthInputLayout, scrollView, sixthInput,
          sixthInputLayout, seventhInput, seventhInputLayout, spinner, submitButton);
    }
    // The failing ID is turned into its resource name so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
