/*
 * Binds the spinner_form4 layout, rooted in a FrameLayout, to a label, a button and two spinners.
 * inflate creates the tree without letting the inflater attach it and defers to bind. bind
 * requires all four ids and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvoria.mobilebanking.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.spinner_form4. Both spinners share one class and are told apart only
 * by their ids.
 */
public final class SpinnerFormBinding4 {
  private final FrameLayout rootView;

  public final TextView label;

  public final Button button;

  public final MaterialBetterSpinner firstSpinner;

  public final MaterialBetterSpinner secondSpinner;

  private SpinnerFormBinding4(FrameLayout rootView, TextView label, Button button,
      MaterialBetterSpinner firstSpinner, MaterialBetterSpinner secondSpinner) {
    this.rootView = rootView;
    this.label = label;
    this.button = button;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static SpinnerFormBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the layout's own root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.spinner_form4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpinnerFormBinding4 bind(View rootView) {
    // id is set before each lookup, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // first_spinner is checked before second_spinner, so when both are absent the error names
      // first_spinner.
      id = R.id.first_spinner;
      MaterialBetterSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.second_spinner;
      MaterialBetterSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      // The cast runs only after all four views are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new SpinnerFormBinding4((FrameLayout) rootView, label, button, firstSpinner,
          secondSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
