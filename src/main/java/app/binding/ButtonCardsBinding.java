/*
 * Holds typed references to the views of one inflated card layout: a FrameLayout root with an
 * action button, a title text and eleven MaterialCardView cards. inflate builds the view tree
 * detached, adds it to the parent if asked, then hands the root to bind. bind looks up each child
 * by id and passes them all to the private constructor. If any child is missing from the tree,
 * bind throws instead of returning a partial object, so every binding it returns has all fields
 * set. The fields are final and set once, so a binding stays tied to the single tree it was made
 * from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ButtonCardsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final MaterialCardView cardThird;

  @NonNull
  public final MaterialCardView cardFourth;

  @NonNull
  public final MaterialCardView cardFifth;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialCardView cardSixth;

  @NonNull
  public final MaterialCardView cardSeventh;

 public final MaterialCardView classicCcCard;

 public final MaterialCardView goldCcCard;

 public final MaterialCardView easyCcCard;

 public final MaterialCardView platinumCcCard;

  private ButtonCardsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull MaterialCardView cardFirst, @NonNull MaterialCardView cardSecond,
      @NonNull MaterialCardView cardThird, @NonNull MaterialCardView cardFourth,
      @NonNull MaterialCardView cardFifth, @NonNull AppCompatTextView titleText,
      @NonNull MaterialCardView cardSixth, @NonNull MaterialCardView cardSeventh, MaterialCardView classicCcCard, MaterialCardView goldCcCard, MaterialCardView easyCcCard, MaterialCardView platinumCcCard) {
  // The assignments run in a different order from the field declarations. This has no effect,
  // because every field is final and set exactly once in this constructor.
  this.classicCcCard = classicCcCard;
  this.goldCcCard = goldCcCard;
  this.easyCcCard = easyCcCard;
  this.platinumCcCard = platinumCcCard;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.titleText = titleText;
    this.cardSixth = cardSixth;
    this.cardSeventh = cardSeventh;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root itself rather than the parent,
    // and that root is what bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.button_cards, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id, in the order below, for which ViewBindings.findChildViewById returns
   * null. If the root or a child has another type, the cast throws ClassCastException.
   */
  @NonNull
  public static ButtonCardsBinding bind(@NonNull View rootView) {
    // Holds the resource id being looked up. After a break out of missingId, it still names the
    // view that was not found.
    int id;
    // Each failed lookup among the first nine breaks out of this labelled block. The return at the
    // end of the block is the only normal way out of bind.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_first;
      MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.card_second;
      MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.card_third;
      MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.card_fourth;
      MaterialCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = R.id.card_fifth;
      MaterialCardView cardFifth = ViewBindings.findChildViewById(rootView, id);
      if (cardFifth == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_sixth;
      MaterialCardView cardSixth = ViewBindings.findChildViewById(rootView, id);
      if (cardSixth == null) {
        break missingId;
      }

      id = R.id.card_seventh;
      MaterialCardView cardSeventh = ViewBindings.findChildViewById(rootView, id);
      if (cardSeventh == null) {
        break missingId;
      }

      // These four lookups throw inside the block, each naming its own id, instead of breaking out
      // to the shared code after the block. The message text is the same. They run after the nine
      // lookups above, so if both card_seventh and gold_cc_card are missing, card_seventh is the
      // id that is reported.
      MaterialCardView classicCcCard = ViewBindings.findChildViewById(rootView, R.id.classic_cc_card);
      if (classicCcCard == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.classic_cc_card)));
      }
      MaterialCardView goldCcCard = ViewBindings.findChildViewById(rootView, R.id.gold_cc_card);
      if (goldCcCard == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.gold_cc_card)));
      }
      MaterialCardView easyCcCard = ViewBindings.findChildViewById(rootView, R.id.easy_cc_card);
      if (easyCcCard == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.easy_cc_card)));
      }
      MaterialCardView platinumCcCard = ViewBindings.findChildViewById(rootView, R.id.platinum_cc_card);
      if (platinumCcCard == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.platinum_cc_card)));
      }
      // The root is cast only after all thirteen children are found. As a result, a missing child
      // is always reported before a wrong root type.
      return new ButtonCardsBinding((FrameLayout) rootView, actionButton, cardFirst, cardSecond,
          cardThird, cardFourth, cardFifth, titleText, cardSixth, cardSeventh, classicCcCard, goldCcCard, easyCcCard, platinumCcCard);
    }
    // Reached only through a break. id still holds the value set just before the failed lookup: if
    // card_third is absent, the message ends with the full resource name for card_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
