/*
 * Binds a small layout whose root is a LinearLayout containing a button, a text view and a message
 * text, all exposed as final fields. The inflate overloads build R.layout.simple_button and pass
 * the root to bind. bind looks each child up by id and throws a NullPointerException naming the
 * first one missing. Otherwise it builds the binding with the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class SimpleButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRatioFixed;

  @NonNull
  public final TextView tvRatioFixed;

 public final TextView messageText;

  private SimpleButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnRatioFixed,
      @NonNull TextView tvRatioFixed, TextView messageText) {
  this.messageText = messageText;
    this.rootView = rootView;
    this.btnRatioFixed = btnRatioFixed;
    this.tvRatioFixed = tvRatioFixed;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_button, parent, false);
    // Attaching is done here rather than by LayoutInflater so that bind receives the new root. A
    // true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.btnRatioFixed;
      Button btnRatioFixed = ViewBindings.findChildViewById(rootView, id);
      if (btnRatioFixed == null) {
        break missingId;
      }

      id = R.id.tvRatioFixed;
      TextView tvRatioFixed = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioFixed == null) {
        break missingId;
      }

      // A missing message view throws right here instead of breaking out of the block. It produces
      // the same message text as the break path at the end of the method.
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.message_text)));
      }
      // The cast to LinearLayout runs only after all three lookups succeed, so a root of another
      // type fails with ClassCastException rather than a missing-view message.
      return new SimpleButtonBinding((LinearLayout) rootView, btnRatioFixed, tvRatioFixed, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
