/*
 * Binds a progress card layout, rooted at a LinearLayout, to ten required views: seven text views,
 * a button, an image and a progress bar. inflate builds the tree from its layout resource and
 * passes the root to bind. bind checks each id in a fixed order and either returns an object
 * holding all ten views or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding {
  private final LinearLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final Button button;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final ImageView imageView;

  public final TextView textView7;

  public final ProgressBar progressBar;

  /**
   * Private, and called only from bind once every lookup has returned a non-null view.
   */
  private ProgressCardBinding(LinearLayout rootView, TextView textView1,
      TextView textView2, TextView textView3, Button button,
      TextView textView4, TextView textView5, TextView textView6,
      ImageView imageView, TextView textView7,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.button = button;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView = imageView;
    this.textView7 = textView7;
    this.progressBar = progressBar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the card's own root is returned. It is added to parent
   * afterwards only if attachToParent is true, in which case parent must not be null.
   */
  public static ProgressCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493263, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup breaks out of the labelled block with id unchanged, and the views listed
   * after it are never searched.
   */
  public static ProgressCardBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131298425;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131298428;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298433;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131298434;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131298435;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131298445;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131298448;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131298449;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298450;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Worked case: if the nine views above are found but this one is not, id still holds the
      // progress bar's id, and the thrown message names that entry.
      id = 2131298534;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new ProgressCardBinding((LinearLayout) rootView, textView1, textView2, textView3,
          button, textView4, textView5, textView6, imageView, textView7, progressBar);
    }
    // getResourceName gives the package:type/entry form of id for the message, or throws
    // Resources.NotFoundException when these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
