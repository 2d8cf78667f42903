/*
 * Inflates or wraps a LinearLayout holding two buttons, a header RelativeLayout, two panel
 * layouts, a RecyclerView and four progress bars, and exposes these ten children as typed fields.
 * inflate creates the root, and bind resolves all ten before calling the private constructor, so
 * no child field of an instance is null. The first seven lookups share a labelled error exit; the
 * last three each throw a NullPointerException on their own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

public final class RecyclerProgressBinding {
  private final LinearLayout rootView;

  public final Button actionButton;

  public final RelativeLayout headerLayout;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final ProgressBar loadingBar;

  public final ProgressBar refreshBar;

  public final RecyclerView itemList;

 public final ProgressBar progressBar;

 public final AppCompatButton buttonSubmit;

 public final ProgressBar progressBarList;

  /**
   * Only bind calls this. The assignment order differs from the parameters, which has no effect on
   * final fields that nothing reads here.
   */
  private RecyclerProgressBinding(LinearLayout rootView, Button actionButton,
      RelativeLayout headerLayout, LinearLayout leftPanel,
      LinearLayout rightPanel, ProgressBar loadingBar,
      ProgressBar refreshBar, RecyclerView itemList, ProgressBar progressBar, AppCompatButton buttonSubmit, ProgressBar progressBarList) {
  this.progressBar = progressBar;
  this.buttonSubmit = buttonSubmit;
  this.progressBarList = progressBarList;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.loadingBar = loadingBar;
    this.refreshBar = refreshBar;
    this.itemList = itemList;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate entry, so callers always pass a parent and a flag. parent may be null
   * only when attachToParent is false.
   */
  public static RecyclerProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params.
    View root = inflater.inflate(2131493150, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  public static RecyclerProgressBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is updated before each lookup so the exit can name the failing view. If the refresh
    // progress bar is absent, id holds the sixth value and the RecyclerView is never searched.
    missingId: {
      id = 2131296650;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297813;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297849;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131297879;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131298534;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131298541;
      ProgressBar refreshBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshBar == null) {
        break missingId;
      }

      id = 2131298609;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The three named-id lookups run in the order progress_bar, button_submit,
      // progress_bar_list, each throwing with the same message format. Only the first absent one
      // is reported, and only after all seven labelled lookups succeeded.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
      }
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, R.id.button_submit);
      if (buttonSubmit == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_submit)));
      }
      ProgressBar progressBarList = ViewBindings.findChildViewById(rootView, R.id.progress_bar_list);
      if (progressBarList == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar_list)));
      }
      return new RecyclerProgressBinding((LinearLayout) rootView, actionButton, headerLayout,
          leftPanel, rightPanel, loadingBar, refreshBar, itemList, progressBar, buttonSubmit, progressBarList);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
