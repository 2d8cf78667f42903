/*
 * Binds R.layout.card_spinner, a FrameLayout whose eight named children are a button, title and
 * subtitle texts, two MaterialCardView cards, two image icons and a MaterialBetterSpinner. inflate
 * creates the tree, optionally appends it to parent, and passes it to bind. bind resolves the
 * eight ids one after another and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find, so a caller never sees a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.R;
import viewutil.ViewFinder;

public final class CardSpinnerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final MaterialBetterSpinner spinner;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CardSpinnerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView secondCard, @NonNull AppCompatImageView secondIcon,
      @NonNull MaterialBetterSpinner spinner) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.card = card;
    this.icon = icon;
    this.subtitle = subtitle;
    this.secondCard = secondCard;
    this.secondIcon = secondIcon;
    this.spinner = spinner;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.card_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      // Each cast assumes the layout declares that widget type; a view with the right id but
      // another class fails here with ClassCastException rather than at the null check.
      AppCompatButton button = (AppCompatButton) ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewFinder.findChildView(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.second_card;
      MaterialCardView secondCard = (MaterialCardView) ViewFinder.findChildView(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.second_icon;
      AppCompatImageView secondIcon = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The layout must declare the MaterialBetterSpinner widget under this id for this cast to
      // succeed.
      MaterialBetterSpinner spinner = (MaterialBetterSpinner) ViewFinder.findChildView(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so card_spinner's top element must be a
      // FrameLayout.
      return new CardSpinnerBinding((FrameLayout) rootView, button, title, card, icon, subtitle,
          secondCard, secondIcon, spinner);
    }
    // Turns the int id into its resource name for the message; for example, a missing second card
    // reports the name of R.id.second_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
