/*
 * Binds a single CheckBox under a LinearLayout root, either from a fresh inflation or from an
 * existing view, and throws NullPointerException naming the id when the CheckBox is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dorvoria.mobilebanking.R;

import androidx.viewbinding.ViewBindings;

public final class CheckBoxItemBinding2 {
  private final LinearLayout rootView;

  public final CheckBox checkBox;

  private CheckBoxItemBinding2(LinearLayout rootView, CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CheckBoxItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Callers supply the parent here. With attachToParent true it must be non-null, or addView
    // throws.
    View root = inflater.inflate(2131493242, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckBoxItemBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CheckBoxItemBinding2((LinearLayout) rootView, checkBox);
    }
    // Reached only through the break above, when id still names the CheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
