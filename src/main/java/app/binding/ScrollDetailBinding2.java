/*
 * Binds a LinearLayout-rooted layout with a title and subtitle text, a nested scroll view, a
 * content LinearLayout, a body text, a toolbar and an app bar. Either inflate overload creates the
 * tree and passes the root to bind. bind looks up the seven children and constructs the holder
 * only when all of them are present. A missing child aborts with a NullPointerException naming its
 * resource, so a returned holder never carries a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/** Classe auxiliar para o layout de conteúdo rolável com AppBarLayout. */
public final class ScrollDetailBinding2 {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout root must
   * have that type.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView titleView;

  @NonNull public final TextView subtitleView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TextView bodyText;

  @NonNull public final Toolbar toolbar;

  @NonNull public final AppBarLayout appBar;

  /**
   * The order matches bind's lookups. Three parameters are TextViews, so swapped arguments would
   * compile and silently bind the wrong text view.
   */
  private ScrollDetailBinding2(
      @NonNull LinearLayout rootView,
      @NonNull TextView titleView,
      @NonNull TextView subtitleView,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView bodyText,
      @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.toolbar = toolbar;
    this.appBar = appBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Attaching is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(2131493010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failing lookup breaks here with id still set to the ID it searched for.
    missingId: {
      id = 2131297302;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297303;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The same scroll view ID value is looked up in ResultPanelBinding and MainScreenBinding.
      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298807;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298820;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131298822;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298823;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails unless the root is a
      // LinearLayout.
      return new ScrollDetailBinding2((LinearLayout) rootView, titleView, subtitleView, scrollView,
          contentLayout, bodyText, toolbar, appBar);
    }
    // For example, a missing body text breaks at the fifth lookup, and the message names that
    // lookup's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
