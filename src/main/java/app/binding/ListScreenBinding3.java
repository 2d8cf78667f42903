/*
 * Binds a list screen, rooted at a LinearLayoutCompat, to five required views: an image button, an
 * image, a relative-layout container, a recycler view and a logo image. inflate creates the tree
 * and hands its root to bind. bind looks each view up and throws a NullPointerException naming the
 * first missing id, so a built object never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding3 {
  private final LinearLayoutCompat rootView;

  public final ImageButton imageButton;

  public final ImageView imageView;

  public final RelativeLayout container;

  public final RecyclerView recyclerView;

 public final AppCompatImageView layoutLogo;

  private ListScreenBinding3(LinearLayoutCompat rootView,
      ImageButton imageButton, ImageView imageView,
      RelativeLayout container, RecyclerView recyclerView, AppCompatImageView layoutLogo) {
  // The order of these assignments does not matter. Each field is final and assigned exactly once
  // here.
  this.layoutLogo = layoutLogo;
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The returned root has no layout params taken
   * from a container.
   */
  public static ListScreenBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListScreenBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first four lookups share the break-and-report path below. The logo lookup reports its own
   * failure inline.
   */
  public static ListScreenBinding3 bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296607;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131297390;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297872;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131298567;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A missing logo throws at once with the resource name of layout_logo instead of breaking
      // out. The message has the same form as the shared path.
      AppCompatImageView layoutLogo = ViewBindings.findChildViewById(rootView, R.id.layout_logo);
      if (layoutLogo == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_logo)));
      }
      // Reached only when all five views exist. The root is cast to LinearLayoutCompat here, and a
      // root of another class throws ClassCastException.
      return new ListScreenBinding3((LinearLayoutCompat) rootView, imageButton, imageView,
          container, recyclerView, layoutLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
