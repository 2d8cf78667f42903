/*
 * Wraps a card layout whose root is a CardView and holds typed references to its image view,
 * progress bar, content layout and caption text. inflate builds the view tree and passes it to
 * bind. bind looks up each child by resource id and throws a NullPointerException naming the first
 * one that is absent. The constructor is private, so bind is the only way an instance is made, and
 * every stored view is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView captionView;

  private CardItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatTextView captionView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.captionView = captionView;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

 public CardView getRoot() {
  return rootView;
 }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so this call returns the
    // inflated root rather than the parent, and bind gets the layout's own root; a non-null parent
    // still supplies layout parameters. When attachToParent is true, parent must be non-null or
    // addView below fails.
    View root = inflater.inflate(2131493253, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = 2131297351;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298534;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298663;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131299165;
      AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, and that happens
      // only after all four children have been found.
      return new CardItemBinding((CardView) rootView, imageView, progressBar, contentLayout,
          captionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
