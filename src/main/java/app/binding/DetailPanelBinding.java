/*
 * Gives typed, non-null access to 48 views inside one inflated layout whose root is a
 * LinearLayout. inflate creates the view tree from a layout resource, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up every view by id in a fixed order and throws
 * a NullPointerException naming the first view it cannot find, so a returned binding always holds
 * all 48. The first 32 lookups share one throw site that reads the last tried id, and the
 * remaining 16 each throw in place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and is set once by the private constructor.
 */
public final class DetailPanelBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so when the layout lacks it the error names this view even if others
   * are missing too.
   */
  public final AppBarLayout appBar;

  public final NestedScrollView scrollView;

  public final TextView captionText;

  public final ImageView titleImage;

  public final TextView detailText;

  public final TextView subtitleText;

  public final Button confirmButton;

  public final TextView summaryText;

  public final TextView valueText;

  public final LinearLayout infoLayout;

  /**
   * Plain View type: bind checks only that a view with this id exists, whatever its class.
   */
  public final View divider;

  public final TextView footerNote;

  public final ImageView chatImage;

  public final TextView rowLeftText;

  public final TextView rowRightText;

  public final LinearLayout footerLayout;

  public final TextView chatIdText;

  public final Button infoButton;

  public final LinearLayout indexPanelLayout;

  public final View indexPanelDivider;

  public final TextView rowOneTitleText;

  public final LinearLayout rowOneLayout;

  public final View bottomDivider;

  public final TextView rowTwoTitleText;

  public final TextView rememberMeText;

  public final TextView capacityText;

  public final LinearLayout rowTwoLayout;

  public final LinearLayout summaryLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout listLayout;

  public final View footerDivider;

  /**
   * Last view handled by the shared error path in bind.
   */
  public final Toolbar toolbar;

 /**
  * Typed as ViewGroup, so any container class with this id is accepted. This field and the ones
  * below are found by lookups that throw in place.
  */
 public final ViewGroup rowThree;

 public final ImageView badgeImage;

 public final TextView priceText;

 public final TextView leftText;

 public final TextView totalText;

 public final TextView noteText;

 public final ViewGroup rowFour;

 public final TextView centerText;

 public final ImageView imageView;

 public final ViewGroup buttonRow;

 /**
  * confirmButton and infoButton come from the first group of lookups, while this one is found in
  * the second group; it must still be a Button or subclass.
  */
 public final Button actionButton;

 public final ViewGroup rowTwo;

 public final ViewGroup rowOne;

 public final View buttonDivider;

 public final TextView titleText;

 public final TextView rightText;

  /**
   * Private, so instances come only from bind after every lookup succeeded. It stores each
   * argument as given, with no checks of its own.
   */
  private DetailPanelBinding(LinearLayout rootView, AppBarLayout appBar,
      NestedScrollView scrollView, TextView captionText, ImageView titleImage,
      TextView detailText, TextView subtitleText, Button confirmButton,
      TextView summaryText, TextView valueText, LinearLayout infoLayout, View divider,
      TextView footerNote, ImageView chatImage, TextView rowLeftText,
      TextView rowRightText, LinearLayout footerLayout, TextView chatIdText,
      Button infoButton, LinearLayout indexPanelLayout, View indexPanelDivider,
      TextView rowOneTitleText, LinearLayout rowOneLayout, View bottomDivider,
      TextView rowTwoTitleText, TextView rememberMeText, TextView capacityText,
      LinearLayout rowTwoLayout, LinearLayout summaryLayout, LinearLayout contentLayout,
      LinearLayout listLayout, View footerDivider, Toolbar toolbar, ViewGroup rowThree, ImageView badgeImage, TextView priceText, TextView leftText, TextView totalText, TextView noteText, ViewGroup rowFour, TextView centerText, ImageView imageView, ViewGroup buttonRow, Button actionButton, ViewGroup rowTwo, ViewGroup rowOne, View buttonDivider, TextView titleText, TextView rightText) {
  // Fields are assigned in a different order from the parameters. This is harmless because each
  // final field is written once and nothing reads them during construction.
  this.rowThree = rowThree;
  this.badgeImage = badgeImage;
  this.priceText = priceText;
  this.leftText = leftText;
  this.totalText = totalText;
  this.noteText = noteText;
  this.rowFour = rowFour;
  this.centerText = centerText;
  this.imageView = imageView;
  this.buttonRow = buttonRow;
  this.actionButton = actionButton;
  this.rowTwo = rowTwo;
  this.rowOne = rowOne;
  this.buttonDivider = buttonDivider;
  this.titleText = titleText;
  this.rightText = rightText;
    this.rootView = rootView;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.captionText = captionText;
    this.titleImage = titleImage;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.footerNote = footerNote;
    this.chatImage = chatImage;
    this.rowLeftText = rowLeftText;
    this.rowRightText = rowRightText;
    this.footerLayout = footerLayout;
    this.chatIdText = chatIdText;
    this.infoButton = infoButton;
    this.indexPanelLayout = indexPanelLayout;
    this.indexPanelDivider = indexPanelDivider;
    this.rowOneTitleText = rowOneTitleText;
    this.rowOneLayout = rowOneLayout;
    this.bottomDivider = bottomDivider;
    this.rowTwoTitleText = rowTwoTitleText;
    this.rememberMeText = rememberMeText;
    this.capacityText = capacityText;
    this.rowTwoLayout = rowTwoLayout;
    this.summaryLayout = summaryLayout;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.footerDivider = footerDivider;
    // Last assignment; after it all 49 fields, root included, are set.
    this.toolbar = toolbar;
  }

  /**
   * Returns the same stored root instance on every call.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToParent false, so the root gets no layout parameters from a
   * parent and addView is never reached.
   */
  public static DetailPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters and is told not to attach.
    // Attaching, if requested, is done on the next line.
    View root = inflater.inflate(2131492981, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Finds all 48 views in a fixed order. ViewBindings.findChildViewById searches inside the root's
   * children, so a root that is not a ViewGroup fails at the first lookup. A returned binding
   * therefore holds no null view field.
   */
  public static DetailPanelBinding bind(View rootView) {
    int id;
    // Every lookup in this block sets id first and breaks to the throw below on null, so one throw
    // site serves 32 views.
    missingId: {
      // Worked case: if appBar is found and scrollView is not, the break happens with id equal to
      // 2131298368, and the message is built from that resource's name.
      id = 2131296482;
      // The result type of findChildViewById is inferred from this variable. A view with this id
      // but another class fails with ClassCastException here rather than with the missing-view
      // message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298468;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131298469;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = 2131298470;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131298471;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298472;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131298473;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131298474;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131298475;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131298476;
      // Declared as View, so no cast can fail here; only absence stops bind.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131298477;
      TextView footerNote = ViewBindings.findChildViewById(rootView, id);
      if (footerNote == null) {
        break missingId;
      }

      id = 2131298478;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = 2131298479;
      TextView rowLeftText = ViewBindings.findChildViewById(rootView, id);
      if (rowLeftText == null) {
        break missingId;
      }

      id = 2131298480;
      TextView rowRightText = ViewBindings.findChildViewById(rootView, id);
      if (rowRightText == null) {
        break missingId;
      }

      id = 2131298481;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131298482;
      TextView chatIdText = ViewBindings.findChildViewById(rootView, id);
      if (chatIdText == null) {
        break missingId;
      }

      id = 2131298483;
      // Like confirmButton, a view here whose class is not Button or a subclass throws
      // ClassCastException on assignment.
      Button infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = 2131298484;
      LinearLayout indexPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexPanelLayout == null) {
        break missingId;
      }

      id = 2131298485;
      View indexPanelDivider = ViewBindings.findChildViewById(rootView, id);
      if (indexPanelDivider == null) {
        break missingId;
      }

      id = 2131298486;
      TextView rowOneTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rowOneTitleText == null) {
        break missingId;
      }

      id = 2131298487;
      LinearLayout rowOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowOneLayout == null) {
        break missingId;
      }

      id = 2131298488;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131298489;
      TextView rowTwoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rowTwoTitleText == null) {
        break missingId;
      }

      id = 2131298490;
      TextView rememberMeText = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeText == null) {
        break missingId;
      }

      id = 2131298491;
      TextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      id = 2131298492;
      LinearLayout rowTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowTwoLayout == null) {
        break missingId;
      }

      id = 2131298493;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131298494;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298495;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131298496;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Final lookup in the shared-throw group; only when it succeeds does bind move on to the
      // lookups that throw in place.
      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here each lookup throws its own NullPointerException with this view's resource name
      // and leaves id unchanged.
      ViewGroup rowThree = ViewBindings.findChildViewById(rootView, R.id.row_three);
      if (rowThree == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.row_three)));
      }
      // badgeImage must be an ImageView or subclass; a view of another class with this id fails on
      // assignment.
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badge_image);
      if (badgeImage == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.badge_image)));
      }
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.price_text)));
      }
      TextView leftText = ViewBindings.findChildViewById(rootView, R.id.left_text);
      if (leftText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.left_text)));
      }
      TextView totalText = ViewBindings.findChildViewById(rootView, R.id.total_text);
      if (totalText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.total_text)));
      }
      TextView noteText = ViewBindings.findChildViewById(rootView, R.id.note_text);
      if (noteText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.note_text)));
      }
      // Like rowThree, accepted as any ViewGroup.
      ViewGroup rowFour = ViewBindings.findChildViewById(rootView, R.id.row_four);
      if (rowFour == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.row_four)));
      }
      TextView centerText = ViewBindings.findChildViewById(rootView, R.id.center_text);
      if (centerText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.center_text)));
      }
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view)));
      }
      ViewGroup buttonRow = ViewBindings.findChildViewById(rootView, R.id.button_row);
      if (buttonRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_row)));
      }
      // Uses the same id name as the button looked up in ButtonBinding2's bind, but each binding
      // searches only its own root.
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
      }
      ViewGroup rowTwo = ViewBindings.findChildViewById(rootView, R.id.row_two);
      if (rowTwo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.row_two)));
      }
      ViewGroup rowOne = ViewBindings.findChildViewById(rootView, R.id.row_one);
      if (rowOne == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.row_one)));
      }
      // Plain View like divider in the first group, so only its presence is checked.
      View buttonDivider = ViewBindings.findChildViewById(rootView, R.id.button_divider);
      if (buttonDivider == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_divider)));
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
      }
      // Last lookup; reaching the return below means all 48 views were found.
      TextView rightText = ViewBindings.findChildViewById(rootView, R.id.right_text);
      if (rightText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.right_text)));
      }
      // The LinearLayout cast happens only here, so a root of another class fails with
      // ClassCastException after every lookup succeeded.
      return new DetailPanelBinding((LinearLayout) rootView, appBar, scrollView, captionText,
          titleImage, detailText, subtitleText, confirmButton, summaryText, valueText,
          infoLayout, divider, footerNote, chatImage, rowLeftText, rowRightText, footerLayout,
          chatIdText, infoButton, indexPanelLayout, indexPanelDivider, rowOneTitleText,
          rowOneLayout, bottomDivider, rowTwoTitleText, rememberMeText, capacityText,
          rowTwoLayout, summaryLayout, contentLayout, listLayout, footerDivider, toolbar, rowThree, badgeImage, priceText, leftText, totalText, noteText, rowFour, centerText, imageView, buttonRow, actionButton, rowTwo, rowOne, buttonDivider, titleText, rightText);
    }
    // Reached only through a break from the block above. getResourceName turns the id still held
    // in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here for a view missing from the layout, not for a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
