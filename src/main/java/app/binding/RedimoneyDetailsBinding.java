/*
 * Gives a screen typed access to eight views of redimoney_details: the app bar, the toolbar, a
 * RecyclerView with its empty view, and four text views. inflate builds the layout and passes its
 * root to bind. bind finds every view by id in a fixed order and returns a binding only when all
 * eight exist; otherwise it throws with the name of the first absent one. The fields are final and
 * set only by the private constructor, so a binding keeps pointing at the same views for as long
 * as it is held.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds redimoney_details, the views that RedimoneyDetailsActivity uses.
 */
public final class RedimoneyDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cardNumber;

  /**
   * Typed as a plain View, so any kind of widget may carry the empty_view id in the layout.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  private RedimoneyDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextView cardNumber, @NonNull View emptyView, @NonNull RecyclerView recyclerView, @NonNull TextView greeting, @NonNull TextView balance, @NonNull TextView name, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardNumber = cardNumber;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.greeting = greeting;
    this.balance = balance;
    this.name = name;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedimoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedimoneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout parameters apply. The parent
    // is only added to when the caller asks, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.redimoney_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedimoneyDetailsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Lookups run from app_bar to toolbar and stop at the first miss. If both card_number and
    // toolbar were absent, the message would name card_number.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RedimoneyDetailsBinding((LinearLayout) rootView, appBar, cardNumber, emptyView, recyclerView, greeting, balance, name, toolbar);
    }
    // getResourceName turns the integer id back into a name of the form package:id/entry. For
    // example, a missing balance view produces a message ending in id/balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
