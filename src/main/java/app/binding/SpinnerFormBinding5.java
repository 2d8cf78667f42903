/*
 * Binds a LinearLayout-rooted form with three MaterialBetterSpinner drop-downs, a button, a
 * FrameLayout, two text views and a RecyclerView. The single inflate overload creates the tree and
 * hands the root to bind. bind finds seven children through the labeled-block pattern and the
 * RecyclerView through an R.id constant. The holder is built only after all eight are found.
 * Otherwise a NullPointerException names the missing resource, which is the first missing one in
 * lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import androidx.recyclerview.widget.RecyclerView;

/** Classe auxiliar para o layout com três MaterialBetterSpinner. */
public final class SpinnerFormBinding5 {

  public final RecyclerView recyclerView;
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button actionButton;

  @NonNull public final FrameLayout containerLayout;

  @NonNull public final TextView labelText;

  @NonNull public final MaterialBetterSpinner spinnerOne;

  @NonNull public final MaterialBetterSpinner spinnerTwo;

  @NonNull public final MaterialBetterSpinner spinnerThree;

  @NonNull public final TextView footerText;

  /**
   * The three spinner parameters share one type. Their order here and in bind's constructor call
   * is all that ties each field to its ID.
   */
  private SpinnerFormBinding5(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull FrameLayout containerLayout, @NonNull TextView labelText,
      @NonNull MaterialBetterSpinner spinnerOne, @NonNull MaterialBetterSpinner spinnerTwo,
      @NonNull MaterialBetterSpinner spinnerThree, @NonNull TextView footerText, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.footerText = footerText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(2131493165, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding5 bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break reports exactly that view.
    missingId: {
      id = 2131296592;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297245;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131297271;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298832;
      MaterialBetterSpinner spinnerOne = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOne == null) {
        break missingId;
      }

      // spinnerTwo is looked up after spinnerOne even though its ID value is smaller. Lookup
      // order, not ID order, decides which missing view gets reported.
      id = 2131298831;
      MaterialBetterSpinner spinnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTwo == null) {
        break missingId;
      }

      id = 2131298836;
      MaterialBetterSpinner spinnerThree = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThree == null) {
        break missingId;
      }

      id = 2131299359;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This lookup sits outside the id bookkeeping and throws straight away with
      // R.id.recycler_view's resource name.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
      }
      // Reached only when all eight views are found; the cast requires a LinearLayout root.
      return new SpinnerFormBinding5((LinearLayout) rootView, actionButton, containerLayout,
          labelText, spinnerOne, spinnerTwo, spinnerThree, footerText, recyclerView);
    }
    // For example, a missing label text breaks at the third lookup, and the message names that
    // lookup's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
