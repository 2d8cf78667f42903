/*
 * Binds a form layout whose LinearLayoutCompat root must contain an app bar, a toolbar, a scroll
 * view, two buttons, many text inputs and two MaterialBetterSpinners. The inflate overloads
 * inflate the layout and pass its root to bind, the only caller of the private constructor. bind
 * resolves every child by resource ID in a fixed order and either returns a binding holding all of
 * them or throws naming the first absent view. Every field is final and set once, so a binding
 * reflects the hierarchy only as it was at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ScrollFormBinding {
  /**
   * rootView is private, so callers reach the root only through getRoot and getRootView.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputEditText firstInputEditText;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final EditText fourthEditText;

  @NonNull
  public final EditText fifthEditText;

  @NonNull
  public final EditText sixthEditText;

  @NonNull
  public final EditText seventhEditText;

  @NonNull
  public final EditText eighthEditText;

  /**
   * secondInputEditText sits between eighthEditText and ninthEditText because declarations and
   * lookups both follow ascending ID order, not grouping by type.
   */
  @NonNull
  public final TextInputEditText secondInputEditText;

  @NonNull
  public final EditText ninthEditText;

  @NonNull
  public final EditText tenthEditText;

  @NonNull
  public final EditText eleventhEditText;

  @NonNull
  public final EditText twelfthEditText;

  @NonNull
  public final EditText thirteenthEditText;

  @NonNull
  public final EditText fourteenthEditText;

  @NonNull
  public final EditText fifteenthEditText;

  @NonNull
  public final MaterialBetterSpinner firstSpinner;

  @NonNull
  public final MaterialBetterSpinner secondSpinner;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are matched by position, and most share the EditText type. Reordering them here, or
   * in bind's call, still compiles but attaches fields to the wrong views. The list follows the
   * order of bind's lookups.
   */
  private ScrollFormBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView titleView,
      @NonNull AppBarLayout appBar, @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull TextInputEditText firstInputEditText, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
      @NonNull EditText fourthEditText, @NonNull EditText fifthEditText,
      @NonNull EditText sixthEditText, @NonNull EditText seventhEditText,
      @NonNull EditText eighthEditText, @NonNull TextInputEditText secondInputEditText,
      @NonNull EditText ninthEditText, @NonNull EditText tenthEditText,
      @NonNull EditText eleventhEditText, @NonNull EditText twelfthEditText,
      @NonNull EditText thirteenthEditText, @NonNull EditText fourteenthEditText,
      @NonNull EditText fifteenthEditText, @NonNull MaterialBetterSpinner firstSpinner,
      @NonNull MaterialBetterSpinner secondSpinner, @NonNull TextView subtitleView,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout firstInputLayout,
      @NonNull TextInputLayout secondInputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInputEditText = firstInputEditText;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.sixthEditText = sixthEditText;
    this.seventhEditText = seventhEditText;
    this.eighthEditText = eighthEditText;
    this.secondInputEditText = secondInputEditText;
    this.ninthEditText = ninthEditText;
    this.tenthEditText = tenthEditText;
    this.eleventhEditText = eleventhEditText;
    this.twelfthEditText = twelfthEditText;
    this.thirteenthEditText = thirteenthEditText;
    this.fourteenthEditText = fourteenthEditText;
    this.fifteenthEditText = fifteenthEditText;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.subtitleView = subtitleView;
    this.scrollView = scrollView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object on every call: the view bind received, cast to LinearLayoutCompat.
    return rootView;
  }

 public LinearLayoutCompat getRootView() {
  return rootView;
 }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only borrows parent for layout params. Attaching, when
    // requested, happens through addView before bind checks the children, so a failing bind leaves
    // the view already added to parent.
    View root = inflater.inflate(2131493034, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump with a single break to the shared throw
    // after it. Lookups run in ascending ID order, so when several views are absent, only the
    // first one in this order is reported.
    missingId: {
      id = 2131296342;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296581;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296585;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296997;
      TextInputEditText firstInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      id = 2131297037;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = 2131297038;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = 2131297040;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = 2131297041;
      EditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = 2131297042;
      EditText fifthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditText == null) {
        break missingId;
      }

      id = 2131297066;
      EditText sixthEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthEditText == null) {
        break missingId;
      }

      id = 2131297067;
      EditText seventhEditText = ViewBindings.findChildViewById(rootView, id);
      if (seventhEditText == null) {
        break missingId;
      }

      id = 2131297068;
      EditText eighthEditText = ViewBindings.findChildViewById(rootView, id);
      if (eighthEditText == null) {
        break missingId;
      }

      id = 2131297069;
      TextInputEditText secondInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      // If every view up to secondInputEditText resolves but this one does not, id is 2131297070
      // when the break runs, and the exception names that resource.
      id = 2131297070;
      EditText ninthEditText = ViewBindings.findChildViewById(rootView, id);
      if (ninthEditText == null) {
        break missingId;
      }

      id = 2131297091;
      EditText tenthEditText = ViewBindings.findChildViewById(rootView, id);
      if (tenthEditText == null) {
        break missingId;
      }

      id = 2131297092;
      EditText eleventhEditText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhEditText == null) {
        break missingId;
      }

      id = 2131297093;
      EditText twelfthEditText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthEditText == null) {
        break missingId;
      }

      id = 2131297097;
      EditText thirteenthEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthEditText == null) {
        break missingId;
      }

      id = 2131297098;
      EditText fourteenthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthEditText == null) {
        break missingId;
      }

      id = 2131297099;
      EditText fifteenthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthEditText == null) {
        break missingId;
      }

      id = 2131297515;
      MaterialBetterSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = 2131297756;
      MaterialBetterSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = 2131297788;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // findChildViewById returns a generic result that is cast to the variable's type. A view
      // with this ID that is not a NestedScrollView therefore fails this assignment with
      // ClassCastException; only an absent view reaches the null check.
      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298955;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = 2131298988;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      // This is the same toolbar ID constant that ToolbarFormBinding.bind uses.
      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a LinearLayoutCompat
      // throws ClassCastException here rather than the missing-view exception.
      return new ScrollFormBinding((LinearLayoutCompat) rootView, titleView, appBar, firstButton,
          secondButton, firstInputEditText, firstEditText, secondEditText, thirdEditText,
          fourthEditText, fifthEditText, sixthEditText, seventhEditText, eighthEditText,
          secondInputEditText, ninthEditText, tenthEditText, eleventhEditText, twelfthEditText,
          thirteenthEditText, fourteenthEditText, fifteenthEditText, firstSpinner, secondSpinner,
          subtitleView, scrollView, firstInputLayout, secondInputLayout, toolbar);
    }
    // The local string shares its name with the block label, which Java keeps in a separate
    // namespace. getResourceName turns the failed integer ID into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing null was dereferenced, so code that
    // handles an absent view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
