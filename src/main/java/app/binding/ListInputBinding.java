/*
 * Binds a LinearLayout-rooted layout exposing a RecyclerView, an ImageButton, a title TextView and
 * a TextInputEditText as final fields. Both inflate overloads end in bind, which resolves the four
 * children in field order and constructs the binding only when every one is present. If one is
 * absent, bind throws NullPointerException carrying the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class ListInputBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ImageButton imageButton;

  public final TextView titleView;

  public final TextInputEditText inputEditText;

  private ListInputBinding(LinearLayout rootView, RecyclerView recyclerView,
      ImageButton imageButton, TextView titleView,
      TextInputEditText inputEditText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.imageButton = imageButton;
    this.titleView = titleView;
    this.inputEditText = inputEditText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListInputBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back unattached, and the caller
    // must add getRoot().
    return inflate(inflater, null, false);
  }

  public static ListInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(2131493114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListInputBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup writes its id before searching, so after a break id identifies the absent
      // child; for example, a missing title view leaves id at its value from this third step.
      id = 2131296536;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296787;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296885;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131298745;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ListInputBinding((LinearLayout) rootView, recyclerView, imageButton, titleView,
          inputEditText);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
