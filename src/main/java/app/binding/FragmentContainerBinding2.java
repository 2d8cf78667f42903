/*
 * Wraps the activity_remittance layout and returns references to its app bar and toolbar under a
 * LinearLayoutCompat root. inflate creates the tree without a parent and calls bind. bind looks up
 * two numeric ids in turn and throws with the resource name of the first one absent. The holder
 * exposes its root through getRootView rather than getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_remittance: an app bar and a toolbar above the remittance screen's navigation
 * host, which the activity finds by id (FragmentContainerBinding's layout is shared by screens
 * that hold no navigation host).
 */
public final class FragmentContainerBinding2 {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  private FragmentContainerBinding2(LinearLayoutCompat rootView, AppBarLayout appBar,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  public static FragmentContainerBinding2 inflate(LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is not attached to
    // anything; the caller must attach it.
    View root = inflater.inflate(R.layout.activity_remittance, null, false);
    return bind(root);
  }

  public static FragmentContainerBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; the holder keeps that root for
      // getRootView.
      return new FragmentContainerBinding2((LinearLayoutCompat) rootView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
