/*
 * Gives typed access to the views of the summary_card layout, whose root is a ConstraintLayout
 * holding two icons, an info row, three text views and a LinearLayout stored as getRootLayout.
 * bind resolves the first six through a labeled block that reports the failing id after the block.
 * It then checks R.id.get_root_layout on its own with an immediate throw. A binding is built only
 * when all seven views are present and the root casts to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvoria.mobilebanking.R;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

public final class SummaryCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayoutCompat infoRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

 /**
  * Not annotated, but bind throws before construction if it is missing, so it is non-null on every
  * instance bind returns. It is a separate child view, not the value of getRoot().
  */
 public final LinearLayout getRootLayout;

  private SummaryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull LinearLayoutCompat infoRow, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText, LinearLayout getRootLayout) {
  this.getRootLayout = getRootLayout;
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the card itself for bind. Attaching is done below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_info_wrap;
      LinearLayoutCompat infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This check throws directly with its own id. At this point id still holds R.id.tv_value,
      // but it is not read on this path.
      LinearLayout getRootLayout = ViewBindings.findChildViewById(rootView, R.id.get_root_layout);
      if (getRootLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.get_root_layout)));
      }
      // The ConstraintLayout cast runs last, after all seven lookups.
      return new SummaryCardBinding((ConstraintLayout) rootView, leftIcon, rightIcon, infoRow,
          titleText, subtitleText, valueText, getRootLayout);
    }
    // For example, if iv_left is found but R.id.iv_right is not, id is R.id.iv_right and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
