/*
 * Inflates or wraps a LinearLayoutCompat holding two buttons, two text views, a scroll container
 * and a RecyclerView, exposed as typed fields. inflate builds the root, and bind resolves each
 * child before calling the private constructor, so every child field of a built instance is
 * non-null. A missing child makes bind throw a NullPointerException naming that child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class NestedButtonsBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView titleText;

  public final NestedScrollView contentScroll;

  public final AppCompatTextView messageText;

 public final RecyclerView recyclerView;

  /**
   * Field assignment order differs from the parameters. That is harmless because the fields are
   * final and not read during construction.
   */
  private NestedButtonsBinding(LinearLayoutCompat rootView,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatTextView titleText, NestedScrollView contentScroll,
      AppCompatTextView messageText, RecyclerView recyclerView) {
  this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.contentScroll = contentScroll;
    this.messageText = messageText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static NestedButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(2131493151, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NestedButtonsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id tracks the current lookup for the shared exit. For instance, if the message text view is
    // absent, id is left at the fifth value and the four views already found are discarded.
    missingId: {
      id = 2131296610;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131296650;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131297271;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = 2131299089;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The RecyclerView uses a named id and throws directly. It is reported only when the five
      // labelled lookups all succeeded.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
      }
      return new NestedButtonsBinding((LinearLayoutCompat) rootView, primaryButton, secondaryButton,
          titleText, contentScroll, messageText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
