/*
 * Exposes the five views of a message row (content, subject and time texts, an inner message
 * layout and an unread indicator) as final fields under a LinearLayout root. Every inflate call
 * funnels into bind, which resolves the ids one after another and stops at the first that cannot
 * be found, reporting it through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds message_item, the views that MessageAdapter uses.
 */
public final class MessageItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View unreadIndicator;

  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText, @NonNull LinearLayout messageLayout, @NonNull TextView subjectText, @NonNull TextView timeText, @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.messageLayout = messageLayout;
    this.subjectText = subjectText;
    this.timeText = timeText;
    this.unreadIndicator = unreadIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the row is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately via addView so the inflater only borrows parent for layout
    // parameters; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_text;
      // findChildViewById searches the root's children and their subtrees, so the root's own id is
      // not matched here.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      return new MessageItemBinding((LinearLayout) rootView, contentText, messageLayout, subjectText, timeText, unreadIndicator);
    }
    // getResourceName turns the int id into its package-qualified name, of the form
    // package:id/time_text, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
