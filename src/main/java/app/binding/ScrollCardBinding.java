/*
 * Binds a FrameLayout-rooted screen with a button, an image, a RelativeLayout, a
 * LinearLayoutCompat and a scroll view, plus a second set of five views: an image, two
 * LinearLayouts, a NestedScrollView and a button. inflate builds the tree from a fixed layout
 * resource and passes its root to bind. The first five views are found through a labeled block
 * that reports the missing id after it, while the second five are each checked inline and throw on
 * the spot. Either way a binding is returned only when all ten views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

public final class ScrollCardBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final NestedScrollView scrollView;

 public final AppCompatImageView selfieImage;

 public final LinearLayout selfieContainer;

 public final NestedScrollView nestedScrollView;

 public final AppCompatButton continueButton;

 public final LinearLayout selfiePlaceholder;

  /**
   * Private, so only bind creates instances, after all ten lookups have succeeded.
   */
  private ScrollCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayoutCompat linearLayout, @NonNull NestedScrollView scrollView, AppCompatImageView selfieImage, LinearLayout selfieContainer, NestedScrollView nestedScrollView, AppCompatButton continueButton, LinearLayout selfiePlaceholder) {
  // Assignment order does not matter: every final field is set before the constructor returns.
  this.selfieImage = selfieImage;
  this.selfieContainer = selfieContainer;
  this.nestedScrollView = nestedScrollView;
  this.continueButton = continueButton;
  this.selfiePlaceholder = selfiePlaceholder;
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root rather than parent, so bind
    // can cast it.
    View root = inflater.inflate(2131493173, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to report its id.
    int id;
    // After a break, id names the first absent view among the first five; e.g. if button and
    // imageView are found but relativeLayout is not, the message names relativeLayout's id.
    missingId: {
      id = 2131297168;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297169;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297170;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297171;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here each lookup throws directly with its own resource name instead of breaking out,
      // so the message after the block only ever reports one of the first five ids.
      AppCompatImageView selfieImage = ViewBindings.findChildViewById(rootView, R.id.selfie_image);
      if (selfieImage == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.selfie_image)));
      }
      LinearLayout selfieContainer = ViewBindings.findChildViewById(rootView, R.id.selfie_container);
      if (selfieContainer == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.selfie_container)));
      }
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
      if (nestedScrollView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nested_scroll_view)));
      }
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, R.id.continue_button);
      if (continueButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.continue_button)));
      }
      LinearLayout selfiePlaceholder = ViewBindings.findChildViewById(rootView, R.id.selfie_placeholder);
      if (selfiePlaceholder == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.selfie_placeholder)));
      }
      // Reached only when all ten views were found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ScrollCardBinding((FrameLayout) rootView, button, imageView, relativeLayout,
          linearLayout, scrollView, selfieImage, selfieContainer, nestedScrollView, continueButton, selfiePlaceholder);
    }
    // Only a break from the first five lookups reaches here; getResourceName turns the stored id
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
