/*
 * Binds the toolbar_progress layout, a LinearLayoutCompat root with 16 required children. Among
 * them are bars, sections, a linear progress indicator, texts and three views held only as View.
 * Both inflate overloads end in bind, which searches each id in a fixed order and throws naming
 * the first one absent. Every field of a returned instance is therefore non-null. Fields are
 * public and final, while the root stays private behind getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ToolbarProgressBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * view1 to view3 are typed only as View, so a widget of any class with the ids view_1 to view_3
   * binds without a type mismatch. Callers must cast to use anything more specific.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Found by the id header_image, not by image_view.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * panel1 to panel5 are bound from the ids section_1 to section_5, in that order.
   */
  @NonNull
  public final LinearLayoutCompat panel1;

  @NonNull
  public final LinearLayoutCompat panel2;

  @NonNull
  public final LinearLayoutCompat panel3;

  @NonNull
  public final LinearLayoutCompat panel4;

  @NonNull
  public final LinearLayoutCompat panel5;

  /**
   * Bound from linear_progress_indicator; a view with that id but of another class throws
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * textView1 to textView3 come from info_text_1 to info_text_3.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, with runs of same-typed parameters: three Views, five layouts and
   * three text views. A swapped pair in bind's call still compiles and binds fields to the wrong
   * views.
   */
  private ToolbarProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat panel1,
      @NonNull LinearLayoutCompat panel2, @NonNull LinearLayoutCompat panel3,
      @NonNull LinearLayoutCompat panel4, @NonNull LinearLayoutCompat panel5,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.imageView = imageView;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.panel5 = panel5;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only for layout params. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProgressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so a break leaves it naming the missing view. For
    // example, without section_3 the lookups through section_2 succeed, id becomes R.id.section_3,
    // and the message names section_3 rather than panel3.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Assigning to a plain View cannot fail on type, so for view_1 to view_3 only a missing view
      // stops binding.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.section_1;
      LinearLayoutCompat panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.section_2;
      LinearLayoutCompat panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.section_3;
      LinearLayoutCompat panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = R.id.section_4;
      LinearLayoutCompat panel4 = ViewBindings.findChildViewById(rootView, id);
      if (panel4 == null) {
        break missingId;
      }

      id = R.id.section_5;
      LinearLayoutCompat panel5 = ViewBindings.findChildViewById(rootView, id);
      if (panel5 == null) {
        break missingId;
      }

      id = R.id.linear_progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.info_text_1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.info_text_2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.info_text_3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; the root cast throws ClassCastException if the
      // bound view is not a LinearLayoutCompat.
      return new ToolbarProgressBinding((LinearLayoutCompat) rootView, appBar, view1, view2, view3,
          imageView, panel1, panel2, panel3, panel4, panel5, progressIndicator, scrollView,
          textView1, textView2, textView3, toolbar);
    }
    // The message uses the full resource name from getResourceName, so it reports the layout id,
    // not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
