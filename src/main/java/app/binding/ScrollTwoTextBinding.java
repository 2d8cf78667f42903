/*
 * Wraps a ScrollView root and two TextView children as typed final fields. inflate builds the
 * hierarchy and passes it to bind, which looks up both text views in order and returns a binding
 * only when both are present; otherwise it throws naming the first id that returned null.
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

public final class ScrollTwoTextBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Both children share the TextView type, so swapping firstText and secondText at the call in
   * bind would compile and bind each field to the other view.
   */
  private ScrollTwoTextBinding(@NonNull ScrollView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not the inflater; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(2131493088, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTwoTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If firstText is null the second lookup never runs, so the message names the first id even
    // when both views are absent.
    missingId: {
      id = 2131296916;
      TextView firstText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297117;
      TextView secondText = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ScrollTwoTextBinding((ScrollView) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
