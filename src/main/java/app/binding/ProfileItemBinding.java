/*
 * Wraps an existing profile row: a LinearLayoutCompat root with a menu button, a badge image, a
 * CircleImageView avatar and three text views. There is no inflate method, so the caller must
 * inflate or obtain the row itself and pass its root to bind. bind looks up the six children in
 * field order and stops at the first one that is absent, throwing an exception that names that id.
 * Otherwise it casts the root and builds the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ProfileItemBinding {

 /**
  * Returns the same root object that bind received. It is declared before the field it reads,
  * which Java permits for methods.
  */
 public LinearLayoutCompat getRoot() {
  return rootView;
 }
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView emailText;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. It is resolved the same
   * way as the AppCompat views, through the generic ViewBindings lookup.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView statusText;

  private ProfileItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton menuButton, @NonNull AppCompatImageView badgeImage,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView emailText,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.emailText = emailText;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order, with menuButton first, decides which id the exception names when several
      // children are absent.
      id = R.id.menuButton;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.emailText;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayoutCompat, and it runs only after all six
      // children are found.
      return new ProfileItemBinding((LinearLayoutCompat) rootView, menuButton, badgeImage, nameText,
          emailText, avatarImage, statusText);
    }
    // id still holds the id of the failed lookup. For example, if statusText is the only missing
    // child, every earlier lookup succeeds and the message names statusText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
