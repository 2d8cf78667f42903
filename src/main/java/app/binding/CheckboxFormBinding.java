/*
 * Wraps an inflated layout whose root must be a LinearLayoutCompat and exposes its seven required
 * children (app bar, toolbar, button, two checkboxes, scroll view and text view) as final fields.
 * Both inflate overloads end in bind, and bind can also be called directly on a view tree that
 * already exists. bind resolves every child by integer id before the private constructor runs, so
 * the constructor only ever receives non-null views. If any child is absent, the caller gets a
 * NullPointerException instead of a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class CheckboxFormBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatButton button;

  public final AppCompatCheckBox checkBox;

  public final AppCompatCheckBox secondCheckBox;

  public final NestedScrollView scrollView;

  public final AppCompatTextView textView;

  public final Toolbar toolbar;

  private CheckboxFormBinding(LinearLayoutCompat rootView,
      AppBarLayout appBarLayout, AppCompatButton button,
      AppCompatCheckBox checkBox, AppCompatCheckBox secondCheckBox,
      NestedScrollView scrollView, AppCompatTextView textView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.button = button;
    this.checkBox = checkBox;
    this.secondCheckBox = secondCheckBox;
    this.scrollView = scrollView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, already cast to LinearLayoutCompat; this is the view
   * to add to the screen.
   */
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the root gets no layout params from a
   * parent and is not added anywhere; the caller must attach getRoot() itself.
   */
  public static CheckboxFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckboxFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(2131493023, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true, parent must be
      // non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckboxFormBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break out of the labeled block
      // leaves id naming exactly the child that was absent.
      id = 2131296482;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296615;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296743;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296763;
      AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299286;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a LinearLayoutCompat.
      return new CheckboxFormBinding((LinearLayoutCompat) rootView, appBarLayout, button, checkBox,
          secondCheckBox, scrollView, textView, toolbar);
    }
    // getResourceName turns the integer id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
