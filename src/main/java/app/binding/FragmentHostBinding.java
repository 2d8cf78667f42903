/*
 * Binds the activity_fragment_host layout, whose LinearLayoutCompat root holds an app bar, a
 * toolbar, a text view and a FragmentContainerView. inflate creates the root and passes it to
 * bind. bind resolves app_bar, fragment_container and toolbar through the shared labeled-block
 * path, then checks style_toolbar with its own throw. The holder is built only when all four are
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/** View binding for {@code activity_fragment_host}. */
@SuppressWarnings("unused")
public final class FragmentHostBinding {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public final TextView styleToolbar;

  private FragmentHostBinding(LinearLayoutCompat rootView, AppBarLayout appBar,
      FragmentContainerView fragmentContainer, Toolbar toolbar, TextView styleToolbar) {
    this.styleToolbar = styleToolbar;
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent layout params and is not attached.
   */
  public static FragmentHostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHostBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null lookup in this block breaks out with id naming it, so a missing app_bar is
    // reported before the later children are even checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This lookup leaves id at R.id.toolbar and throws its own NullPointerException, so the
      // shared throw below never reports style_toolbar. Its message has the same form.
      TextView styleToolbar = ViewBindings.findChildViewById(rootView, R.id.style_toolbar);
      if (styleToolbar == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.style_toolbar)));
      }
      // The cast runs only after all four lookups have passed.
      return new FragmentHostBinding((LinearLayoutCompat) rootView, appBar, fragmentContainer,
          toolbar, styleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
