/*
 * Gives typed access to a grid of eleven views inside a FrameLayout root, mostly AppCompatButtons.
 * inflate builds the layout from a fixed resource and passes its root to bind. bind finds each
 * view by a fixed id in a set order, then builds the instance through the private constructor. If
 * any lookup fails, bind throws a NullPointerException naming the first missing id, so a returned
 * instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class ButtonGridBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton eighthButton;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton fifthButton;

  @NonNull
  public final AppCompatButton fourthButton;

  @NonNull
  public final AppCompatButton ninthButton;

  @NonNull
  public final AppCompatButton panelFirst;

  @NonNull
  public final AppCompatButton panelSecond;

  /**
   * Declared as plain Button rather than AppCompatButton; since AppCompatButton extends Button,
   * the view at this id may be either class.
   */
  @NonNull
  public final Button secondButton;

  @NonNull
  public final AppCompatButton seventhButton;

  /**
   * sixthButton and thirdButton are typed LinearLayoutCompat, so the views at their ids must be
   * that layout class or a subclass, not buttons, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat sixthButton;

  @NonNull
  public final LinearLayoutCompat thirdButton;

  /**
   * Parameter order follows bind's lookup order; bind is the only caller, so any reordering here
   * must be matched there.
   */
  private ButtonGridBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton eighthButton,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton fifthButton,
      @NonNull AppCompatButton fourthButton, @NonNull AppCompatButton ninthButton,
      @NonNull AppCompatButton panelFirst, @NonNull AppCompatButton panelSecond,
      @NonNull Button secondButton, @NonNull AppCompatButton seventhButton,
      @NonNull LinearLayoutCompat sixthButton, @NonNull LinearLayoutCompat thirdButton) {
    this.rootView = rootView;
    this.eighthButton = eighthButton;
    this.firstButton = firstButton;
    this.fifthButton = fifthButton;
    this.fourthButton = fourthButton;
    this.ninthButton = ninthButton;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.secondButton = secondButton;
    this.seventhButton = seventhButton;
    this.sixthButton = sixthButton;
    this.thirdButton = thirdButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike most inflate methods in this package, parent is declared non-null and there is no
   * single-argument overload, because the layout is always inflated against a container.
   */
  @NonNull
  public static ButtonGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back, with parent used only
    // for layout params; attaching, if requested, happens through addView so the returned view is
    // still that root.
    View root = inflater.inflate(2131493222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGridBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with id set to that view's id.
    int id;
    // A failed lookup leaves id holding the id just tried and jumps past the return to the shared
    // error code. For example, if panelFirst's view is missing, the lookups before it succeed and
    // the message names panelFirst's id, even if later ones are missing too.
    missingId: {
      id = 2131299424;
      AppCompatButton eighthButton = ViewBindings.findChildViewById(rootView, id);
      if (eighthButton == null) {
        break missingId;
      }

      id = 2131299425;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131299426;
      AppCompatButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = 2131299427;
      AppCompatButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131299428;
      AppCompatButton ninthButton = ViewBindings.findChildViewById(rootView, id);
      if (ninthButton == null) {
        break missingId;
      }

      id = 2131299429;
      AppCompatButton panelFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = 2131299430;
      AppCompatButton panelSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = 2131299431;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131299432;
      AppCompatButton seventhButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhButton == null) {
        break missingId;
      }

      id = 2131299433;
      LinearLayoutCompat sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = 2131299434;
      LinearLayoutCompat thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new ButtonGridBinding((FrameLayout) rootView, eighthButton, firstButton, fifthButton,
          fourthButton, ninthButton, panelFirst, panelSecond, secondButton, seventhButton,
          sixthButton, thirdButton);
    }
    // getResourceName gives the readable id name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
