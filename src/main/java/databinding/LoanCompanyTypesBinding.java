/*
 * Binds the loan company types screen: a back button, a title text, a header LinearLayout, two
 * text and button pairs, a RecyclerView, a SwipeRefreshLayout and an error text. Both inflate
 * overloads load loan_company_types and pass the root to bind. bind resolves ten views in
 * alphabetical order of ID name and throws on the first missing one. A returned instance therefore
 * holds non-null references to all ten as public final fields, with the root reached through
 * getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;

/**
 * Binds loan_company_types, the views that LoanCompanyTypesActivity uses.
 */
public final class LoanCompanyTypesBinding {
  /**
   * Private and set once; getRoot is the only way out, and it returns the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so bind throws ClassCastException if btn_back is declared as some
   * other view class in the layout.
   */
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final TextView secondText;

  /**
   * Only held here; no refresh listener or refreshing state is set by this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * findViewById ignores visibility, so tvError must be present in the layout even when the screen
   * keeps it hidden or gone.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type (three AppCompatButton, four TextView), so the order in bind's
   * call must match this list exactly.
   */
  private LoanCompanyTypesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton firstButton, @NonNull TextView firstText, @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton secondButton, @NonNull TextView secondText, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.secondButton = secondButton;
    this.secondText = secondText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanCompanyTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanCompanyTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and the optional
    // add happens on the next line.
    View root = inflater.inflate(R.layout.loan_company_types, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanCompanyTypesBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each lookup stores its ID in id first, so a break tells the code after the block which view
    // was missing.
    missingId: {
      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new LoanCompanyTypesBinding((LinearLayout) rootView, btnBack, firstButton, firstText, headerLayout, recyclerView, secondButton, secondText, swipeRefreshLayout, tvError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_error absent, the first eight lookups pass, the ninth breaks out, the
    // message names id/tv_error, and tv_title is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
