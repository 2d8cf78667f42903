/*
 * Holds typed references to the two buttons and two text views of the button_pair layout, rooted
 * at a LinearLayoutCompat. Either inflate call creates the root and hands it to bind, or a caller
 * passes an already-inflated view to bind directly. bind looks up the four children by id in a
 * fixed order and builds the holder only if every one is found. Otherwise it throws, naming the
 * first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

/** View binding for {@code button_pair}. */
@SuppressWarnings("unused")
public final class ButtonPairBinding3 {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  private ButtonPairBinding3(LinearLayoutCompat rootView, AppCompatButton firstButton,
      AppCompatButton secondButton, AppCompatTextView firstText, AppCompatTextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and stays detached.
   */
  public static ButtonPairBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonPairBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root here, so when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.button_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonPairBinding3 bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, and only full success
    // returns from inside the block.
    missingId: {
      id = R.id.btn1;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296615;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException for a
      // root of any other type.
      return new ButtonPairBinding3((LinearLayoutCompat) rootView, firstButton, secondButton,
          firstText, secondText);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing txt2 yields a
    // message ending in its id/txt2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
