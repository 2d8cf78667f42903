/*
 * Gives typed access to the views of the activity_intro layout. inflate builds the tree, and bind
 * looks up a tab layout, four text switchers, an image switcher and a page counter by id. bind
 * checks them in declaration order and stops at the first missing one, throwing
 * NullPointerException with its resource name. The root is cast to LinearLayout only after all
 * seven are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.tabs.TabLayout;

public final class IntroBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextSwitcher titleSwitcher;

  @NonNull
  public final ImageSwitcher iconSwitcher;

  @NonNull
  public final TextSwitcher subtitleSwitcher;

  @NonNull
  public final TextSwitcher detailSwitcher;

  @NonNull
  public final TextSwitcher footerSwitcher;

  @NonNull
  public final TextView pageCounter;

  /**
   * Private, and called only from bind once every view has been checked as non-null.
   */
  private IntroBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextSwitcher titleSwitcher, @NonNull ImageSwitcher iconSwitcher,
      @NonNull TextSwitcher subtitleSwitcher, @NonNull TextSwitcher detailSwitcher,
      @NonNull TextSwitcher footerSwitcher, @NonNull TextView pageCounter) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleSwitcher = titleSwitcher;
    this.iconSwitcher = iconSwitcher;
    this.subtitleSwitcher = subtitleSwitcher;
    this.detailSwitcher = detailSwitcher;
    this.footerSwitcher = footerSwitcher;
    this.pageCounter = pageCounter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, which bind needs to cast;
    // passing true would return parent instead. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleSwitcher;
      TextSwitcher titleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (titleSwitcher == null) {
        break missingId;
      }

      id = R.id.iconSwitcher;
      ImageSwitcher iconSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (iconSwitcher == null) {
        break missingId;
      }

      id = R.id.subtitleSwitcher;
      TextSwitcher subtitleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSwitcher == null) {
        break missingId;
      }

      id = R.id.detailSwitcher;
      TextSwitcher detailSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (detailSwitcher == null) {
        break missingId;
      }

      id = R.id.footerSwitcher;
      TextSwitcher footerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (footerSwitcher == null) {
        break missingId;
      }

      id = R.id.pageCounter;
      TextView pageCounter = ViewBindings.findChildViewById(rootView, id);
      if (pageCounter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new IntroBinding((LinearLayout) rootView, tabLayout, titleSwitcher, iconSwitcher,
          subtitleSwitcher, detailSwitcher, footerSwitcher, pageCounter);
    }
    // For example, if tabLayout and titleSwitcher resolve but iconSwitcher does not, id still
    // holds R.id.iconSwitcher and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
