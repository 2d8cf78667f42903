/*
 * Holds typed references into a layout rooted at a LinearLayoutCompat: two AppCompatButtons, four
 * TextInputEditTexts, seven TextViews, two ProgressBars and a LinearLayout. bind resolves these in
 * two stages. The first six use the labeled block, which records an integer id and breaks to one
 * shared throw at the end. The ten that follow are looked up by R.id constants and throw their own
 * NullPointerException on the spot. Only when all sixteen lookups succeed does bind call the
 * private constructor, which stores the views into the final public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ButtonsInputsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final TextInputEditText inputFour;

 public final TextView card1;

 public final TextView card2;

 public final TextView tabLabel1;

 public final TextView pager;

 public final TextView tabLabel2;

 public final ProgressBar progressBar1;

 public final ProgressBar progressBar2;

 public final TextView tabLabel3;

 public final LinearLayout tabLayout;

 public final TextView tabLabel4;

  /**
   * All fields are final and written exactly once here, so the order of the assignments inside has
   * no effect.
   */
  private ButtonsInputsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull TextInputEditText inputOne, @NonNull TextInputEditText inputTwo,
      @NonNull TextInputEditText inputThree, @NonNull TextInputEditText inputFour, TextView card1, TextView card2, TextView tabLabel1, TextView pager, TextView tabLabel2, ProgressBar progressBar1, ProgressBar progressBar2, TextView tabLabel3, LinearLayout tabLayout, TextView tabLabel4) {
  this.card1 = card1;
  this.card2 = card2;
  this.tabLabel1 = tabLabel1;
  this.pager = pager;
  this.tabLabel2 = tabLabel2;
  this.progressBar1 = progressBar1;
  this.progressBar2 = progressBar2;
  this.tabLabel3 = tabLabel3;
  this.tabLayout = tabLayout;
  this.tabLabel4 = tabLabel4;
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

 public LinearLayoutCompat getRootView() {
  return rootView;
 }

  @NonNull
  public static ButtonsInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching, when requested, happens through addView
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(2131493113, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsInputsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Only the first six lookups leave the block with a break. The later checks inside the block
    // throw directly and never reach the shared throw after it.
    missingId: {
      id = 2131296610;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296615;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131297582;
      TextInputEditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = 2131297585;
      TextInputEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = 2131297688;
      TextInputEditText inputThree = ViewBindings.findChildViewById(rootView, id);
      if (inputThree == null) {
        break missingId;
      }

      id = 2131297694;
      TextInputEditText inputFour = ViewBindings.findChildViewById(rootView, id);
      if (inputFour == null) {
        break missingId;
      }

      // These lookups do not assign id, which still holds inputFour's id. Each one therefore
      // throws with the resource name of its own constant instead of breaking to the shared throw.
      TextView card1 = ViewBindings.findChildViewById(rootView, R.id.card1);
      if (card1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card1)));
      }
      TextView card2 = ViewBindings.findChildViewById(rootView, R.id.card2);
      if (card2 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.card2)));
      }
      TextView tabLabel1 = ViewBindings.findChildViewById(rootView, R.id.tab_label1);
      if (tabLabel1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_label1)));
      }
      TextView pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pager)));
      }
      TextView tabLabel2 = ViewBindings.findChildViewById(rootView, R.id.tab_label2);
      if (tabLabel2 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_label2)));
      }
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, R.id.progress_bar1);
      if (progressBar1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar1)));
      }
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progress_bar2);
      if (progressBar2 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar2)));
      }
      TextView tabLabel3 = ViewBindings.findChildViewById(rootView, R.id.tab_label3);
      if (tabLabel3 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_label3)));
      }
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
      }
      TextView tabLabel4 = ViewBindings.findChildViewById(rootView, R.id.tab_label4);
      if (tabLabel4 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_label4)));
      }
      // The cast needs the root to be a LinearLayoutCompat; another root type throws
      // ClassCastException even after all sixteen views were found.
      return new ButtonsInputsBinding((LinearLayoutCompat) rootView, firstButton, secondButton,
          inputOne, inputTwo, inputThree, inputFour, card1, card2, tabLabel1, pager, tabLabel2, progressBar1, progressBar2, tabLabel3, tabLayout, tabLabel4);
    }
    // Reached only via a break from one of the first six lookups, so the reported name is always
    // one of those six ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
