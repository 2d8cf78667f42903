/*
 * Binds a layout with a LinearLayoutCompat root and three AppCompatTextView children. inflate
 * creates and optionally attaches the tree, then bind resolves the three views in order and throws
 * a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding2 {
    private final LinearLayoutCompat root;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    private ThreeTextBinding2(LinearLayoutCompat root, AppCompatTextView firstText, AppCompatTextView secondText,
        AppCompatTextView thirdText) {
       this.root = root;
       this.firstText = firstText;
       this.secondText = secondText;
       this.thirdText = thirdText;
    }
    /**
     * If all three lookups succeed, the root is cast to LinearLayoutCompat. Any null breaks out of
     * the labeled block to the throw, with id holding the failed literal.
     */
    public static ThreeTextBinding2 bind(View view) {
      int id;
      missingId: {
       AppCompatTextView firstText;
       firstText = ViewBindings.findChildViewById(view, 2131298497);
      if (firstText == null) {
        id = 2131298497;
        break missingId;
      }
       AppCompatTextView secondText;
       secondText = ViewBindings.findChildViewById(view, 2131298498);
      if (secondText == null) {
        id = 2131298498;
        break missingId;
      }
       AppCompatTextView thirdText;
       thirdText = ViewBindings.findChildViewById(view, 2131298499);
      if (thirdText == null) {
        id = 2131298499;
        break missingId;
      }
       return new ThreeTextBinding2((LinearLayoutCompat) view, firstText, secondText,
           thirdText);
      }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public static ThreeTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; parent must be
    // non-null if attachToParent is true.
    View view = inflater.inflate(2131493271, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ThreeTextBinding2.bind(view);
    }
    public LinearLayoutCompat getRoot() {
       return this.root;
    }
}
