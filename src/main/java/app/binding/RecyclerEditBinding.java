/*
 * Holds the views of R.layout.activity_custom_terminal_settings_li: a LinearLayout root with a
 * RecyclerView and an EditText. inflate builds the layout, and bind checks for both views by id.
 * If one is missing, bind throws NullPointerException with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;

import viewutil.ViewFinder;

public final class RecyclerEditBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText terminalSearchEditText;

  private RecyclerEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText terminalSearchEditText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.terminalSearchEditText = terminalSearchEditText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to
    // resolve against. The caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_terminal_settings_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The EditText comes from terminal_name_et. The field name terminalSearchEditText does not
      // follow that id.
      id = R.id.terminal_name_et;
      EditText terminalSearchEditText = (EditText) ViewFinder.findChildView(rootView, id);
      if (terminalSearchEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerEditBinding((LinearLayout) rootView, recyclerView,
          terminalSearchEditText);
    }
    // id is the one set just before the failed lookup: recycler if the list is missing, otherwise
    // terminal_name_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
