/*
 * Binds the triple_text layout, a LinearLayout root with three text views. inflate creates the
 * root and passes it to bind. bind finds the texts by id in order and throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/** View binding for {@code triple_text}. */
@SuppressWarnings("unused")
public final class TripleTextBinding {
  private final LinearLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  private TripleTextBinding(LinearLayout rootView, TextView firstText, TextView secondText,
      TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TripleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.triple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripleTextBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks out with id set to its own id. For example, if the first lookup
    // succeeds and second_txt is missing, second_txt is the one reported.
    missingId: {
      id = 2131299049;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_txt;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_txt;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups have passed, and it throws ClassCastException
      // for a root that is not a LinearLayout.
      return new TripleTextBinding((LinearLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
