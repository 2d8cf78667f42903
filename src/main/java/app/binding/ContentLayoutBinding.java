/*
 * Binds a large content layout whose root is a LinearLayout, resolving each labelled child view
 * once and holding it in a final field. inflate creates the view tree without attaching it, adds
 * the root to the parent only when asked, and passes the root to bind. bind looks up each child by
 * a fixed id in a set order, keeping the last tried id so that the first absent view is reported
 * by name in a NullPointerException; the thumbnail image is looked up separately through
 * ViewBindings and reported on its own. The binding keeps no state beyond these final references,
 * so the same view objects are returned for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; every field is filled before
 * the object is returned.
 */
public final class ContentLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayoutCompat leftPanel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView quaternaryText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayoutCompat rightPanel;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

 /**
  * Filled from a lookup by its named resource id through ViewBindings rather than through
  * ViewFinder like the other fields; bind throws before construction if it is absent.
  */
 public final ImageView thumbnailImage;

  /**
   * Parameters come in bind's lookup order, not field order; many share the TextView type, so
   * swapping two arguments at the call compiles and silently binds the wrong views.
   */
  private ContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull LinearLayout headerLayout, @NonNull View dividerView,
      @NonNull AppCompatImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView emailText, @NonNull TextView phoneText,
      @NonNull LinearLayout contactLayout, @NonNull LinearLayoutCompat leftPanel,
      @NonNull LinearLayoutCompat rightPanel, @NonNull TextView valueText,
      @NonNull TextView unitText, @NonNull TextView detailText,
      @NonNull LinearLayout summaryLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull ImageView badgeImage, @NonNull TextView noteText,
      @NonNull ConstraintLayout cardLayout, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText, @NonNull AppCompatTextView tertiaryText,
      @NonNull AppCompatTextView quaternaryText, @NonNull TextView actionText,
      @NonNull Button actionButton, @NonNull LinearLayout bottomLayout, ImageView thumbnailImage) {
  this.thumbnailImage = thumbnailImage;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.badgeImage = badgeImage;
    this.captionText = captionText;
    this.cardLayout = cardLayout;
    this.contactLayout = contactLayout;
    this.dateText = dateText;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.emailText = emailText;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.labelText = labelText;
    this.leftPanel = leftPanel;
    this.nameText = nameText;
    this.noteText = noteText;
    this.primaryText = primaryText;
    this.quaternaryText = quaternaryText;
    this.phoneText = phoneText;
    this.rightPanel = rightPanel;
    this.secondaryText = secondaryText;
    this.summaryLayout = summaryLayout;
    this.statusText = statusText;
    this.tertiaryText = tertiaryText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root while attachment is done by hand
    // below; the root is added before bind runs, so a bind failure still leaves it in the parent.
    View root = inflater.inflate(2131493042, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // id is declared outside the block and updated before each lookup, so after a break it still
    // names the view that was not found.
    missingId: {
      id = 2131296302;
      // The cast is checked at run time: a view of another class under this id raises
      // ClassCastException rather than the missing-view error.
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296339;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296338;
      TextView captionText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131296351;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296528;
      TextView labelText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131296680;
      LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131296899;
      // No cast here, so any view class is accepted for the divider; only a null result counts as
      // missing.
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131297497;
      // Requires the AppCompat subclass; a plain ImageView with this id would fail the cast.
      AppCompatImageView avatarImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297792;
      TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297797;
      TextView emailText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131297929;
      TextView phoneText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131297951;
      LinearLayout contactLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = 2131298075;
      // LinearLayoutCompat is not a subclass of LinearLayout, so these panels need their exact
      // type, unlike the LinearLayout fields.
      LinearLayoutCompat leftPanel = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131298080;
      LinearLayoutCompat rightPanel = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131298103;
      TextView valueText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131298104;
      TextView unitText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = 2131298106;
      TextView detailText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131298107;
      LinearLayout summaryLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131298109;
      LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298125;
      TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298376;
      TextView dateText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131298378;
      TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131298700;
      ImageView badgeImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131298701;
      TextView noteText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131298702;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131299280;
      AppCompatTextView primaryText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131299281;
      AppCompatTextView secondaryText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131299291;
      AppCompatTextView tertiaryText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = 2131299292;
      AppCompatTextView quaternaryText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (quaternaryText == null) {
        break missingId;
      }

      id = 2131299401;
      TextView actionText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131299402;
      Button actionButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131299403;
      // Last id tracked in id; a missing bottom layout is the final case reported through the
      // shared error path after the block.
      LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Looked up through ViewBindings by the named id rather than through ViewFinder, and only
      // after every other view resolves, so its absence is detected only when all earlier lookups
      // succeeded.
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, R.id.thumbnail_image);
      if (thumbnailImage == null) {
       // Builds its own message from the named id instead of breaking out, since id still holds
       // the bottom layout's id and would name the wrong view.
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thumbnail_image)));
      }
      // The root itself is cast, so bind needs a LinearLayout root; the argument order must match
      // the constructor's parameter list exactly.
      return new ContentLayoutBinding((LinearLayout) rootView, titleText, subtitleText, captionText,
          iconImage, labelText, headerLayout, dividerView, avatarImage, nameText, emailText,
          phoneText, contactLayout, leftPanel, rightPanel, valueText, unitText, detailText,
          summaryLayout, footerLayout, timeText, dateText, statusText, badgeImage, noteText,
          cardLayout, primaryText, secondaryText, tertiaryText, quaternaryText, actionText,
          actionButton, bottomLayout, thumbnailImage);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName turns
    // it into a package:type/entry name, and an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
