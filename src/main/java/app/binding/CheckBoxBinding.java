/*
 * Holds typed references to the four AppCompatCheckBox views and the one AppCompatButton of
 * R.layout.check_box, under a FrameLayout root. inflate builds the tree, optionally attaches it,
 * and then delegates to bind. bind finds each child by id in a fixed order and stops at the first
 * miss with a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.R;
import viewutil.ViewFinder;

public final class CheckBoxBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final AppCompatCheckBox thirdCheckBox;

  @NonNull
  public final AppCompatCheckBox fourthCheckBox;

  /**
   * Receives views that bind has already checked for null; nothing else creates instances.
   */
  private CheckBoxBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatButton button, @NonNull AppCompatCheckBox secondCheckBox,
      @NonNull AppCompatCheckBox thirdCheckBox, @NonNull AppCompatCheckBox fourthCheckBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.button = button;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here; the root joins parent's children
    // only through addView below.
    View root = inflater.inflate(R.layout.check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both check_box and
      // fourth_check_box absent, only check_box is named.
      id = R.id.check_box;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewFinder.findChildView(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.second_check_box;
      AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) ViewFinder.findChildView(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.third_check_box;
      AppCompatCheckBox thirdCheckBox = (AppCompatCheckBox) ViewFinder.findChildView(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.fourth_check_box;
      AppCompatCheckBox fourthCheckBox = (AppCompatCheckBox) ViewFinder.findChildView(rootView, id);
      if (fourthCheckBox == null) {
        break missingId;
      }

      return new CheckBoxBinding((FrameLayout) rootView, checkBox, button, secondCheckBox,
          thirdCheckBox, fourthCheckBox);
    }
    // Every break follows an assignment to id, so id is definitely assigned here, which is also
    // why Java accepts reading it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
