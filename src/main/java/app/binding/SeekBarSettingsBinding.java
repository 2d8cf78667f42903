/*
 * Gives typed access to the 30 required child views of the seek_bar_settings layout, whose root is
 * a LinearLayoutCompat. These include an app bar and toolbar, a scroll view, panels, icons, text
 * inputs, radio buttons, seek bars and a progress indicator. Control always flows from inflate to
 * bind and then to the private constructor. bind looks up the ids in a fixed order and stops at
 * the first one missing, throwing an exception that names it, so an instance never holds a null
 * reference. Every field is final and set once, so the holder keeps no state beyond these
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SeekBarSettingsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Unlike the root, container is a ConstraintLayout found by the id container beneath the root;
   * it is not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * icon1 through icon8 map one-to-one to the ids icon_1 through icon_8, and each of them is
   * required.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  @NonNull
  public final AppCompatImageView icon8;

  /**
   * input1 and input2 come from input_1 and input_2, and their layouts from input_layout_1 and
   * input_layout_2. Each is looked up on its own, so nothing here checks that an input sits inside
   * its matching layout.
   */
  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final LinearLayoutCompat panel1;

  @NonNull
  public final LinearLayoutCompat panel2;

  @NonNull
  public final LinearLayoutCompat panel3;

  @NonNull
  public final LinearLayoutCompat panel4;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatSeekBar seekBar1;

  @NonNull
  public final AppCompatSeekBar seekBar2;

  @NonNull
  public final AppCompatSeekBar seekBar3;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional and many share a type, such as the eight image views or the three
   * seek bars. Swapping two same-typed arguments in the call from bind still compiles and silently
   * binds fields to the wrong views.
   */
  private SeekBarSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton button,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull AppCompatImageView icon8,
      @NonNull TextInputEditText input1, @NonNull TextInputEditText input2,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull LinearLayoutCompat panel1, @NonNull LinearLayoutCompat panel2,
      @NonNull LinearLayoutCompat panel3, @NonNull LinearLayoutCompat panel4,
      @NonNull NestedScrollView scrollView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatRadioButton radioButton2,
      @NonNull AppCompatSeekBar seekBar1, @NonNull AppCompatSeekBar seekBar2,
      @NonNull AppCompatSeekBar seekBar3, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.checkBox = checkBox;
    this.container = container;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.input1 = input1;
    this.input2 = input2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.scrollView = scrollView;
    this.progressIndicator = progressIndicator;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only borrows parent for layout params. The
    // explicit addView then attaches the view, and throws NullPointerException if attachToParent
    // is true while parent is null. Binding runs after attaching, so the lookups see the same tree
    // either way.
    View root = inflater.inflate(R.layout.seek_bar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarSettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can read the last
    // id tried.
    int id;
    missingId: {
      // Each step first records the id and then searches; if findChildViewById returns null, break
      // leaves the block with id still set. Example: if check_box is missing, appBar and button
      // succeed, id becomes R.id.check_box, the lookup yields null, and the exception names
      // check_box.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button;
      // If a view with this id exists but is not an AppCompatButton, the assignment throws
      // ClassCastException instead of breaking out. A type mismatch is therefore not reported as a
      // missing view.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container;
      // The same ordering rule holds throughout. When several ids are absent, only the earliest in
      // this sequence is reported, so fixing one may reveal the next.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon_7;
      AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon_8;
      AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.input_1;
      TextInputEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input_2;
      TextInputEditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input_layout_1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.input_layout_2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.panel_1;
      LinearLayoutCompat panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.panel_2;
      LinearLayoutCompat panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.panel_3;
      LinearLayoutCompat panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = R.id.panel_4;
      LinearLayoutCompat panel4 = ViewBindings.findChildViewById(rootView, id);
      if (panel4 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.radio_button_1;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      AppCompatSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seek_bar_2;
      AppCompatSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seek_bar_3;
      AppCompatSeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The root cast throws ClassCastException if the
      // bound view is not a LinearLayoutCompat, which can happen when bind is called directly on
      // another view.
      return new SeekBarSettingsBinding((LinearLayoutCompat) rootView, appBar, button, checkBox,
          container, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, input1, input2,
          inputLayout1, inputLayout2, panel1, panel2, panel3, panel4, scrollView, progressIndicator,
          radioButton1, radioButton2, seekBar1, seekBar2, seekBar3, textView1, textView2, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers handling a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
