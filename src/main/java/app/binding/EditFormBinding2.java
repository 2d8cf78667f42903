/*
 * Gives typed access to the views of the edit_form_2 layout, so callers use fields instead of
 * repeated ID lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds nine child views by ID and hands them to the private constructor. If any view is absent,
 * it throws a NullPointerException naming the first missing ID. A caller that already has an
 * inflated root can call bind directly, and getRoot returns the root to use as a content view or
 * child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was bound against.
 */
public final class EditFormBinding2 {
  /**
   * Kept private with its concrete layout type; getRoot is the only way out, so callers get the
   * LinearLayoutCompat without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  private EditFormBinding2(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull TextInputEditText firstInput, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText secondInput, @NonNull TextInputLayout secondLayout,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull Button submitButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent LayoutParams type to build from, so the layout_
    // attributes on the XML root are not applied until some later addView supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters of its type can be built from the root's
    // layout_ attributes. Attaching is left to the next step because inflating with attach set to
    // true would return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.edit_form_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that lookup's ID,
    // so the code after the block knows which view was missing. Only a full set of matches returns
    // from inside.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.first_input;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_input_layout_1;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout_2;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new EditFormBinding2((LinearLayoutCompat) rootView, appBar, firstInput, firstLayout,
          secondInput, secondLayout, scrollView, progressBar, submitButton, toolbar);
    }
    // getResourceName returns the full package:type/name form. A missing toolbar, for example,
    // gives a message ending in id/toolbar after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
