/*
 * Inflates a form screen whose root is a RelativeLayout and collects its twelve required child
 * views into final fields, including a spinner, two text input layouts, an edit field, a scroll
 * view and a switch. inflate creates the tree and passes its root to bind. bind looks each id up
 * in order and throws a NullPointerException naming the first one missing. The object is built
 * only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.viewbinding.ViewBindings;

public final class FormScreenBinding4 {
  /**
   * Stored after bind casts the given view to RelativeLayout, and returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView textView1;

  public final Button button;

  public final MaterialBetterSpinner spinner;

  public final TextInputLayout inputLayout1;

  public final TextInputEditText inputField;

  public final StraightQuotesEditText inputQuote;

  public final LinearLayout layout;

  public final NestedScrollView scrollView;

  public final SwitchCompat switchCompat;

  public final TextInputLayout inputLayout2;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private FormScreenBinding4(RelativeLayout rootView, TextView textView1,
      Button button, MaterialBetterSpinner spinner,
      TextInputLayout inputLayout1, TextInputEditText inputField,
      StraightQuotesEditText inputQuote, LinearLayout layout,
      NestedScrollView scrollView, SwitchCompat switchCompat,
      TextInputLayout inputLayout2, TextView textView2,
      TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.button = button;
    this.spinner = spinner;
    this.inputLayout1 = inputLayout1;
    this.inputField = inputField;
    this.inputQuote = inputQuote;
    this.layout = layout;
    this.scrollView = scrollView;
    this.switchCompat = switchCompat;
    this.inputLayout2 = inputLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then adds the root to parent only when asked. A null parent
   * together with attachToParent true fails at addView with a NullPointerException.
   */
  public static FormScreenBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493143, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a missing child still leaves the root inside parent
      // when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. The first null breaks out with id still set to that view's id,
   * and later views are not searched.
   */
  public static FormScreenBinding4 bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296342;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296637;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297586;
      // The generic lookup result is cast to each declared type on assignment. A view of another
      // class at an id raises ClassCastException rather than the missing-view message.
      MaterialBetterSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131297622;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = 2131297690;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131297717;
      StraightQuotesEditText inputQuote = ViewBindings.findChildViewById(rootView, id);
      if (inputQuote == null) {
        break missingId;
      }

      id = 2131297938;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298533;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = 2131298996;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = 2131299363;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131299364;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve children were found.
      return new FormScreenBinding4((RelativeLayout) rootView, textView1, button, spinner,
          inputLayout1, inputField, inputQuote, layout, scrollView, switchCompat, inputLayout2,
          textView2, textView3);
    }
    // getResourceName maps id to its package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
