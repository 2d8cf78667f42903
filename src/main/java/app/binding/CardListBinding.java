/*
 * Inflates or wraps a layout rooted in a FrameLayout and resolves twelve required children: a
 * button, an image, two scroll containers, two RecyclerViews, a CardView, a LinearLayout and four
 * text views. inflate creates the root and passes it to bind. bind is the only path to the private
 * constructor, so a built instance never holds a null child. The first eleven lookups share one
 * labelled error exit, whether they use numeric or named ids, and the last throws on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.LinearLayout;
import com.dorvoria.mobilebanking.R;
import androidx.viewbinding.ViewBindings;

public final class CardListBinding {
  private final FrameLayout rootView;

  public final AppCompatButton actionButton;

  public final AppCompatImageView imageView;

  public final NestedScrollView contentScroll;

  public final RecyclerView itemList;

  public final CardView cardView;

  public final TextView statusText;

  public final LinearLayout colorLayout;

  public final RecyclerView linearRecyclerView;

  public final TextView linearTextStatus;

  public final TextView linearTextTitle;

  public final TextView linearTextValue;

 public final NestedScrollView nestedScrollView;

  /**
   * Only bind calls this, with every child already checked. The assignment order differs from the
   * parameters, which has no effect on final fields that nothing reads here.
   */
  private CardListBinding(FrameLayout rootView, AppCompatButton actionButton,
      AppCompatImageView imageView, NestedScrollView contentScroll,
      RecyclerView itemList, CardView cardView, TextView statusText, LinearLayout colorLayout, RecyclerView linearRecyclerView, TextView linearTextStatus, TextView linearTextTitle, TextView linearTextValue, NestedScrollView nestedScrollView) {
  this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.contentScroll = contentScroll;
    this.itemList = itemList;
    this.cardView = cardView;
    this.statusText = statusText;
      this.colorLayout = colorLayout;
      this.linearRecyclerView = linearRecyclerView;
      this.linearTextStatus = linearTextStatus;
      this.linearTextTitle = linearTextTitle;
      this.linearTextValue = linearTextValue;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate entry, so callers always supply parent and attachToParent. parent may
   * be null only when attachToParent is false, since addView is called on it otherwise.
   */
  public static CardListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches itself. A non-null parent only supplies layout params, and the
    // attach is done by the step below.
    View root = inflater.inflate(2131493208, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the end throws ClassCastException.
   */
  public static CardListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is set before every lookup so the exit can name the failing view. The five named ids
    // route through the label too. A missing linear_text_title, for instance, leaves id equal to
    // R.id.linear_text_title, and linear_text_value is never searched.
    missingId: {
      id = 2131296615;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297348;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = 2131298568;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131298764;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131299031;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.linear_recycler_view;
      RecyclerView linearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerView == null) {
        break missingId;
      }

      id = R.id.linear_text_status;
      TextView linearTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearTextStatus == null) {
        break missingId;
      }

      id = R.id.linear_text_title;
      TextView linearTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTextTitle == null) {
        break missingId;
      }

      id = R.id.linear_text_value;
      TextView linearTextValue = ViewBindings.findChildViewById(rootView, id);
      if (linearTextValue == null) {
        break missingId;
      }

      // The final scroll view is checked outside the label and throws its own exception. It is
      // reported only when all eleven earlier lookups succeeded.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
      if (nestedScrollView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nested_scroll_view)));
      }
      return new CardListBinding((FrameLayout) rootView, actionButton, imageView, contentScroll,
          itemList, cardView, statusText, colorLayout, linearRecyclerView, linearTextStatus, linearTextTitle, linearTextValue, nestedScrollView);
    }
    // Reached only through a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
