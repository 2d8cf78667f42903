/*
 * Wraps a ScrollView root and the single TextView it must contain. Either inflate builds the
 * hierarchy and passes it to bind. bind requires the text view, throws naming its id if the lookup
 * returns null, and casts the root to ScrollView only after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ViewLookup;

public final class ScrollMessageBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView messageText;

  private ScrollMessageBinding(@NonNull ScrollView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, and it throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(2131493087, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the throw below; a root that is not a ScrollView passes the lookup
    // and then fails the cast with ClassCastException.
    missingId: {
      id = 2131297928;
      TextView messageText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ScrollMessageBinding((ScrollView) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
