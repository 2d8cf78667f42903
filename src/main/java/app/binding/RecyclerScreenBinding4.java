/*
 * Binds the activity_recycler_screen layout, a LinearLayoutCompat root with an app bar, a toolbar,
 * a button, a check box, a scroll view, a recycler view and six text views. inflate creates the
 * root and passes it to bind. bind checks the twelve children one by one in a fixed order, leaving
 * a labeled block with the id of the first one missing. It casts the root only after every lookup
 * has passed, and the lookup order decides which id the exception names when several are absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

/** View binding for {@code activity_recycler_screen}. */
@SuppressWarnings("unused")
public final class RecyclerScreenBinding4 {
  private final LinearLayoutCompat rootView;

  public final AppBarLayout appBar;

  public final AppCompatButton button;

  public final AppCompatCheckBox checkBox;

  public final AppCompatTextView firstText;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView headerText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView captionText;

  public final Toolbar toolbar;

  private RecyclerScreenBinding4(LinearLayoutCompat rootView, AppBarLayout appBar,
      AppCompatButton button, AppCompatCheckBox checkBox, AppCompatTextView firstText,
      NestedScrollView scrollView, RecyclerView recyclerView, AppCompatTextView headerText,
      AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView footerText,
      AppCompatTextView captionText, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.checkBox = checkBox;
    this.firstText = firstText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.toolbar = toolbar;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  public static RecyclerScreenBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerScreenBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerScreenBinding4 bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if both checkBox and toolbar are missing, checkBox is checked first, so its id
    // is the one reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This numeric id is the same value that ButtonPairBinding3 uses to look up its second
      // button.
      id = 2131296615;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // Each lookup's result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException instead of counting as missing.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296768;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The recycler view is searched from the root like every other child, so its id only needs
      // to be unique within this layout's tree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All twelve references are non-null here. The cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new RecyclerScreenBinding4((LinearLayoutCompat) rootView, appBar, button, checkBox,
          firstText, scrollView, recyclerView, headerText, subtitleText, bodyText, footerText,
          captionText, toolbar);
    }
    // This is reached only through break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
