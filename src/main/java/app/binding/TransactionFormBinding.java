/*
 * Binds a form under a RelativeLayout root. It holds text and amount inputs, currency, bank and
 * type spinners, StraightQuotesEditText fields for name and account, three icons, two image
 * buttons and a submit button, together with a scroll view and an inner contentRoot. The single
 * inflate entry takes a parent and a flag and always ends in bind, which checks twenty-three
 * children one after another. A returned holder therefore has every field non-null; any absent
 * child aborts binding with NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.StraightQuotesEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import androidx.viewbinding.ViewBindings;

public final class TransactionFormBinding {
  /**
   * The outer root, distinct from contentRoot, which is a RelativeLayout child found by id.
   */
  private final RelativeLayout rootView;

  public final TextView title;

  public final TextInputEditText amountInput;

  public final TextView label;

  public final AppCompatImageButton clearButton;

  /**
   * nameInput and accountInput use StraightQuotesEditText. The layout must declare that class for
   * these ids, or the assignment in bind fails with ClassCastException.
   */
  public final StraightQuotesEditText nameInput;

  public final TextInputLayout nameLayout;

  /**
   * The three spinners are MaterialBetterSpinner views from an outside library, and bind treats
   * them like any other required view.
   */
  public final MaterialBetterSpinner currencySpinner;

  public final TextInputEditText noteInput;

  public final TextInputLayout noteLayout;

  public final TextInputEditText referenceInput;

  public final TextView statusText;

  public final LinearLayout detailsContainer;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final AppCompatImageButton menuButton;

  /**
   * Only the wrapper layout for the date is bound; no date edit text is looked up.
   */
  public final TextInputLayout dateLayout;

  public final NestedScrollView scrollView;

  public final MaterialBetterSpinner bankSpinner;

  public final StraightQuotesEditText accountInput;

  public final MaterialBetterSpinner typeSpinner;

  public final RelativeLayout contentRoot;

  public final Button submitButton;

  /**
   * Stores each reference unchanged. It is called only from bind, after every lookup has
   * succeeded.
   */
  private TransactionFormBinding(RelativeLayout rootView, TextView title,
      TextInputEditText amountInput, TextView label,
      AppCompatImageButton clearButton, StraightQuotesEditText nameInput,
      TextInputLayout nameLayout, MaterialBetterSpinner currencySpinner,
      TextInputEditText noteInput, TextInputLayout noteLayout,
      TextInputEditText referenceInput, TextView statusText,
      LinearLayout detailsContainer, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, AppCompatImageButton menuButton,
      TextInputLayout dateLayout, NestedScrollView scrollView,
      MaterialBetterSpinner bankSpinner, StraightQuotesEditText accountInput,
      MaterialBetterSpinner typeSpinner, RelativeLayout contentRoot,
      Button submitButton) {
    this.rootView = rootView;
    this.title = title;
    this.amountInput = amountInput;
    this.label = label;
    this.clearButton = clearButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.currencySpinner = currencySpinner;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.referenceInput = referenceInput;
    this.statusText = statusText;
    this.detailsContainer = detailsContainer;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.menuButton = menuButton;
    this.dateLayout = dateLayout;
    this.scrollView = scrollView;
    this.bankSpinner = bankSpinner;
    this.accountInput = accountInput;
    this.typeSpinner = typeSpinner;
    this.contentRoot = contentRoot;
    this.submitButton = submitButton;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

 /**
  * Returns the same root as getRoot.
  */
 public RelativeLayout getRootView() {
  return rootView;
 }

  public static TransactionFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return parent instead of this layout's root, which bind
    // needs, so attaching is left to the addView below.
    View root = inflater.inflate(2131493179, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so the message names the first missing view in the order below. For
   * example, if both referenceInput and submitButton are absent, only referenceInput is reported.
   */
  public static TransactionFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.amountInput;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The lookup is typed, so a view with this id but of another class passes the null check and
      // then fails the implicit cast on assignment.
      id = R.id.nameInput;
      StraightQuotesEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.currencySpinner;
      MaterialBetterSpinner currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.noteInput;
      TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      TextInputLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.referenceInput;
      TextInputEditText referenceInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceInput == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.iconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iconThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.menuButton;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.bankSpinner;
      MaterialBetterSpinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.accountInput;
      StraightQuotesEditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      MaterialBetterSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The twenty-three children and the cast root go to the constructor in parameter order.
      // Several share the TextView, TextInputEditText or ImageView types, so swapped arguments
      // would still compile.
      return new TransactionFormBinding((RelativeLayout) rootView, title, amountInput, label,
          clearButton, nameInput, nameLayout, currencySpinner, noteInput, noteLayout, referenceInput,
          statusText, detailsContainer, iconOne, iconTwo, iconThree, menuButton, dateLayout,
          scrollView, bankSpinner, accountInput, typeSpinner, contentRoot, submitButton);
    }
    // Reached only by a break, when id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
