/*
 * Binds a RelativeLayout-rooted layout holding a WebView alongside an app bar, a toolbar, a check
 * box, a button, text views and content containers, twelve required children in all. inflate
 * creates the tree from a layout resource and hands its root to bind. bind finds eight children
 * through the labelled block and the shared id, then four more inline by R.id constant. Any absent
 * child stops the bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding2 {
  /**
   * Filled by casting the inflated root in bind, so the layout's root must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final Button button;

  public final AppBarLayout appBarLayout;

  /**
   * Declared as the framework CheckBox. An AppCompatCheckBox would also satisfy the lookup,
   * because it is a subclass.
   */
  public final CheckBox checkBox;

  public final LinearLayout content;

  public final TextView text;

  public final TextView textDetail;

  public final Toolbar toolbar;

  /**
   * The WebView is only located here; nothing in this class configures it or loads content into
   * it.
   */
  public final WebView webView;

 public final TextView subtitleText;

 public final LinearLayout contentLayout;

 public final TextView titleText;

 public final AppBarLayout appBar;

  /**
   * The parameters are positional with repeated types such as TextView and LinearLayout. bind must
   * pass them in exactly this order, because a swap of two same-typed views still compiles.
   */
  private WebViewBinding2(final RelativeLayout rootView, final Button button,
      final AppBarLayout appBarLayout, final CheckBox checkBox, final LinearLayout content,
      final TextView text, final TextView textDetail, final Toolbar toolbar,
      final WebView webView, TextView subtitleText, LinearLayout contentLayout, TextView titleText, AppBarLayout appBar) {
  this.subtitleText = subtitleText;
  this.contentLayout = contentLayout;
  this.titleText = titleText;
  this.appBar = appBar;
    this.rootView = rootView;
    this.button = button;
    this.appBarLayout = appBarLayout;
    this.checkBox = checkBox;
    this.content = content;
    this.text = text;
    this.textDetail = textDetail;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WebViewBinding2 inflate(final LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  public static WebViewBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is passed as false and performed below, so bind is handed the inflated root rather
    // than the parent; attachToParent true needs a non-null parent.
    final View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WebViewBinding2.bind(root);
  }

  public static WebViewBinding2 bind(final View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Example: if the check box is absent, the button and appBarLayout are found and id keeps
      // the check box's ID. content, the texts, the toolbar, the WebView and the inline group are
      // never searched.
      id = 2131296304;
      final Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296482;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296733;
      final CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131297823;
      final LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131299078;
      final TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131299113;
      final TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = 2131299308;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131299437;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Inline checks from here throw immediately and leave id unchanged, so the shared handler
      // below covers only the eight lookups above.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitle_text)));
      }
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_layout)));
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
      }
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_bar)));
      }
      // Reached only when all twelve children exist. The RelativeLayout cast is the final check,
      // and another root class throws ClassCastException.
      return new WebViewBinding2((RelativeLayout) rootView, button, appBarLayout, checkBox, content,
           text, textDetail, toolbar, webView, subtitleText, contentLayout, titleText, appBar);
    }
    // Reached only by a break, with id still holding the child whose lookup returned null; its
    // resource name goes into the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
