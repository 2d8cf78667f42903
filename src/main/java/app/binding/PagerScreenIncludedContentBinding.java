/*
 * Gives typed handles to four step images and a step title inside a LinearLayout root. Inflate
 * builds the tree and calls bind, which looks up first_step, second_step, third_step, fourth_step
 * and step_title in that order and throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds pager_screen_included_content, the steps panel that PagerScreenBinding includes as includedContent.
 */
public final class PagerScreenIncludedContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView firstStep;

  @NonNull
  public final AppCompatImageView secondStep;

  @NonNull
  public final AppCompatImageView thirdStep;

  @NonNull
  public final AppCompatImageView fourthStep;

  @NonNull
  public final TextView stepTitle;

  private PagerScreenIncludedContentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView firstStep, @NonNull AppCompatImageView secondStep, @NonNull AppCompatImageView thirdStep, @NonNull AppCompatImageView fourthStep, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.firstStep = firstStep;
    this.secondStep = secondStep;
    this.thirdStep = thirdStep;
    this.fourthStep = fourthStep;
    this.stepTitle = stepTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerScreenIncludedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the content is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerScreenIncludedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; it receives the root through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_screen_included_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerScreenIncludedContentBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id unchanged; for example, if the first two steps
    // resolve and third_step does not, the message names third_step, and fourth_step and
    // step_title are skipped.
    missingId: {
      id = R.id.first_step;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      AppCompatImageView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.second_step;
      AppCompatImageView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.third_step;
      AppCompatImageView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.fourth_step;
      AppCompatImageView fourthStep = ViewBindings.findChildViewById(rootView, id);
      if (fourthStep == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top view is not a LinearLayout.
      return new PagerScreenIncludedContentBinding((LinearLayout) rootView, firstStep, secondStep, thirdStep, fourthStep, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
