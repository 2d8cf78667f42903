/*
 * Binds a large form layout rooted in a LinearLayout: an app bar and toolbar, a scroll view, text
 * inputs and input layouts, two MaterialBetterSpinner dropdowns, four buttons, a progress bar,
 * several text views, a search field and a ListView. inflate hands the new tree to bind. bind
 * first resolves eighteen children through the labeled block, then nine more by R.id name, each of
 * which throws on its own when missing. The private constructor runs only after all twenty-seven
 * are found, so every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import android.widget.EditText;
import android.widget.ListView;
import androidx.viewbinding.ViewBindings;

public final class ScreenFormBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialBetterSpinner firstSpinner;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialBetterSpinner secondSpinner;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView secondLabelView;

  @NonNull
  public final Toolbar toolbar;

 public final TextView emptyText;

 /**
  * listContainer and clearButton are typed as plain View, so callers get only View methods unless
  * they cast.
  */
 public final View listContainer;

 public final TextView hintText;

 public final TextView footerView;

 public final TextView titleView;

 public final TextInputEditText thirdInput;

 public final View clearButton;

 public final EditText searchInput;

 public final ListView resultList;

  /**
   * The constructor takes twenty-eight views in the order bind passes them: the root, the eighteen
   * found in the labeled block, then the nine found by R.id name.
   */
  private ScreenFormBinding(@NonNull LinearLayout rootView, @NonNull TextView headerView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText firstInput,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull Button fourthButton, @NonNull TextInputEditText inputText,
      @NonNull MaterialBetterSpinner firstSpinner, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputLayout secondLayout, @NonNull TextInputEditText secondInput,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull MaterialBetterSpinner secondSpinner, @NonNull TextView labelView,
      @NonNull TextView secondLabelView, @NonNull Toolbar toolbar, TextView emptyText, View listContainer, TextView hintText, TextView footerView, TextView titleView, TextInputEditText thirdInput, View clearButton, EditText searchInput, ListView resultList) {
  // The assignments run in a different order from the parameters; each writes a distinct final
  // field, so the order has no effect.
  this.emptyText = emptyText;
  this.listContainer = listContainer;
  this.hintText = hintText;
  this.footerView = footerView;
  this.titleView = titleView;
  this.thirdInput = thirdInput;
  this.clearButton = clearButton;
  this.searchInput = searchInput;
  this.resultList = resultList;
    this.rootView = rootView;
    this.headerView = headerView;
    this.appBar = appBar;
    this.firstInput = firstInput;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.inputText = inputText;
    this.firstSpinner = firstSpinner;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.secondSpinner = secondSpinner;
    this.labelView = labelView;
    this.secondLabelView = secondLabelView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

 public LinearLayout getRoot() {
  return rootView;
 }

  @NonNull
  public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root detached, with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's root for bind; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(2131493031, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // All eighteen lookups in this block run before any of the R.id lookups. If both headerView
    // and search_input are missing, only headerView is reported; search_input surfaces on a later
    // call once headerView exists.
    missingId: {
      id = 2131296342;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = 2131296482;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296522;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296580;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296581;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296585;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131296602;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131296997;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // findChildViewById returns its result as the declared type, so a view of another class at
      // this id throws ClassCastException at this assignment instead of the missing-view
      // exception; this holds for every lookup here.
      id = 2131297515;
      MaterialBetterSpinner firstSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = 2131297587;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131297623;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131297785;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131298368;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298545;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298834;
      MaterialBetterSpinner secondSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = 2131298955;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = 2131299046;
      TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelView == null) {
        break missingId;
      }

      id = 2131299308;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here each missing view throws at once, with a message built from its own R.id name
      // rather than by breaking out with id. On this path id still holds toolbar's id but is never
      // read.
      TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
      if (emptyText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.empty_text)));
      }
      View listContainer = ViewBindings.findChildViewById(rootView, R.id.list_container);
      if (listContainer == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.list_container)));
      }
      TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hint_text);
      if (hintText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hint_text)));
      }
      TextView footerView = ViewBindings.findChildViewById(rootView, R.id.footer_view);
      if (footerView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footer_view)));
      }
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_view)));
      }
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, R.id.third_input);
      if (thirdInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.third_input)));
      }
      View clearButton = ViewBindings.findChildViewById(rootView, R.id.clear_button);
      if (clearButton == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.clear_button)));
      }
      EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
      if (searchInput == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.search_input)));
      }
      // resultList is the last lookup; if it is missing, every other child has already been found.
      ListView resultList = ViewBindings.findChildViewById(rootView, R.id.result_list);
      if (resultList == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.result_list)));
      }
      // The LinearLayout cast comes only after all twenty-seven lookups, so a root of the wrong
      // type fails with ClassCastException only once every child was found.
      return new ScreenFormBinding((LinearLayout) rootView, headerView, appBar, firstInput,
          firstButton, secondButton, thirdButton, fourthButton, inputText, firstSpinner,
          firstLayout, secondLayout, secondInput, scrollView, progressBar, secondSpinner,
          labelView, secondLabelView, toolbar, emptyText, listContainer, hintText, footerView, titleView, thirdInput, clearButton, searchInput, resultList);
    }
    // Reached only through a break from one of the first eighteen lookups; id then holds the id of
    // the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
