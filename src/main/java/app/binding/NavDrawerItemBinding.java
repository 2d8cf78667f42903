/*
 * Binds a navigation drawer item whose root is a LinearLayout holding five container and icon
 * pairs, a title text and a title container. inflate builds the tree from
 * R.layout.nav_drawer_item, adds it to the parent if asked, and hands the root to bind. bind casts
 * the root, looks each child up by id, and throws a NullPointerException naming the first one
 * absent. There is no getRoot method. The root stays reachable through the public field
 * rootContainer, which bind fills from the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class NavDrawerItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView titleText;

 public final ViewGroup titleContainer;

  /**
   * bind passes the same root object as both rootView and rootContainer. The private one and the
   * public one therefore always refer to one view.
   */
  private NavDrawerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerOne,
      @NonNull ImageView iconOne, @NonNull LinearLayout containerTwo, @NonNull ImageView iconTwo,
      @NonNull LinearLayout containerThree, @NonNull ImageView iconThree,
      @NonNull LinearLayout containerFour, @NonNull ImageView iconFour,
      @NonNull LinearLayout containerFive, @NonNull ImageView iconFive,
      @NonNull LinearLayout rootContainer, @NonNull TextView titleText, ViewGroup titleContainer) {
  this.titleContainer = titleContainer;
    this.rootView = rootView;
    this.containerOne = containerOne;
    this.iconOne = iconOne;
    this.containerTwo = containerTwo;
    this.iconTwo = iconTwo;
    this.containerThree = containerThree;
    this.iconThree = iconThree;
    this.containerFour = containerFour;
    this.iconFour = iconFour;
    this.containerFive = containerFive;
    this.iconFive = iconFive;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static NavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that LayoutInflater returns the new item view rather than the
    // parent. attachToParent set to true needs a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.nav_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails here with
      // ClassCastException before any missing-id check is made.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.container_one;
      LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      // title_text is checked third, between icon_one and container_two. If both title_text and
      // container_two are absent, the error names title_text.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container_two;
      LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.container_three;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.container_four;
      LinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.container_five;
      LinearLayout containerFive = ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = R.id.icon_five;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      // Unlike the lookups above, a missing title container throws right here instead of breaking
      // out. The message format is the same as the one at the end of the method.
      ViewGroup titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
      if (titleContainer == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_container)));
      }
      // rootView is cast again for the constructor. It is the same object already held in
      // rootContainer, so the private and public roots coincide.
      return new NavDrawerItemBinding((LinearLayout) rootView, containerOne, iconOne, containerTwo,
          iconTwo, containerThree, iconThree, containerFour, iconFour, containerFive, iconFive,
          rootContainer, titleText, titleContainer);
    }
    // Reached only through a break. id then holds the last id tried, which is the first one in
    // check order that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
