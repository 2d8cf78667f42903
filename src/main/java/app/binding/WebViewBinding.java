/*
 * Binds R.layout.web_view, a LinearLayoutCompat root holding an app bar, a toolbar, a divider view
 * and a WebView. inflate creates the tree and optionally appends it to parent, then bind finds
 * four children by id and throws a NullPointerException with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import viewutil.ViewFinder;

public final class WebViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Always the same object as the root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat content, @NonNull Toolbar toolbar, @NonNull View divider,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.toolbar = toolbar;
    this.divider = divider;
    this.webView = webView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // content is the root cast to LinearLayoutCompat, so it can never be missing; id still holds
      // R.id.app_bar at this point.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      // The local name differs from the field: R.id.toolbar_divider is stored as divider and kept
      // as a plain View with no cast.
      View toolbarDivider = ViewFinder.findChildView(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewFinder.findChildView(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content.
      return new WebViewBinding((LinearLayoutCompat) rootView, appBar, content, toolbar,
          toolbarDivider, webView);
    }
    // For example, a missing WebView leaves id at R.id.web_view, whose resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
