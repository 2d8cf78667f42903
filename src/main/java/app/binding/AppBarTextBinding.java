/*
 * Wraps a layout whose root is a LinearLayoutCompat holding an app bar, a toolbar, two inner
 * LinearLayoutCompat views and a title text, and gives typed, final references to them. Either
 * inflate overload creates the view tree and hands its root to bind. bind looks up each required
 * child by resource ID and builds the holder, so every field is set once in the constructor. If a
 * required child is absent, bind throws instead of returning a partial holder, and the exception
 * names the first absent ID in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/** Classe auxiliar para o layout com AppBarLayout, Toolbar e um texto. */
public final class AppBarTextBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to this type, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final LinearLayoutCompat headerLayout;

  @NonNull public final LinearLayoutCompat bodyLayout;

  @NonNull public final Toolbar toolbar;

  @NonNull public final AppCompatTextView titleText;

  private AppBarTextBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat headerLayout,
      @NonNull LinearLayoutCompat bodyLayout,
      @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which is what bind expects;
    // with true the inflater would return parent instead. parent still supplies layout params when
    // given, and attaching is left to addView below.
    View root = inflater.inflate(2131492956, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the shared throw,
    // with id still holding the ID that failed. For example, if the toolbar is missing, id equals
    // the toolbar's ID when the break runs.
    missingId: {
      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131297820;
      LinearLayoutCompat headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297873;
      LinearLayoutCompat bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131299392;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new AppBarTextBinding((LinearLayoutCompat) rootView, appBar, headerLayout, bodyLayout,
          toolbar, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
