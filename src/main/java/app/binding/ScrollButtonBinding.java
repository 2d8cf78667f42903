/*
 * Binds a FrameLayout-rooted layout with a button, a title text and two NestedScrollViews. inflate
 * builds the tree from a layout resource and passes the root to bind. bind finds the first three
 * children through the labelled block and the shared id. It then looks up the second scroll view
 * inline, throwing at once if it is missing, and builds the binding only when all four exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

public final class ScrollButtonBinding {
  private final FrameLayout rootView;

  public final AppCompatButton button;

  public final NestedScrollView scrollView;

  public final AppCompatTextView title;

 /**
  * Looked up separately from scrollView under its own R.id constant; both scroll views must be
  * present for bind to return.
  */
 public final NestedScrollView pvaoTermsScrollview;

  private ScrollButtonBinding(final FrameLayout rootView, final AppCompatButton button,
      final NestedScrollView scrollView, final AppCompatTextView title, NestedScrollView pvaoTermsScrollview) {
  this.pvaoTermsScrollview = pvaoTermsScrollview;
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
    this.title = title;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScrollButtonBinding bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Example: if scrollView is absent, the button was found and id holds scrollView's ID at the
      // break. Neither the title nor the second scroll view is searched.
      id = 2131296601;
      final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131298569;
      final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131299091;
      final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This check throws directly and never updates id, so the handler after the block reports
      // only the first three lookups.
      NestedScrollView pvaoTermsScrollview = ViewBindings.findChildViewById(rootView, R.id.pvao_terms_scrollview);
      if (pvaoTermsScrollview == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pvao_terms_scrollview)));
      }
      // The FrameLayout cast comes last; an inflated root of another class fails here with
      // ClassCastException.
      return new ScrollButtonBinding((FrameLayout) rootView, button, scrollView, title, pvaoTermsScrollview);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ScrollButtonBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The inflater does not attach; the step below does, so bind is handed the root and not the
    // parent.
    final View root = inflater.inflate(2131493210, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ScrollButtonBinding.bind(root);
  }
}
