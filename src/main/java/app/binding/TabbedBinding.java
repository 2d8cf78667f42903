/*
 * Binds a tabbed screen rooted in a LinearLayoutCompat: a spinner, a card, two images, three
 * linear containers, a relative container, a switch, a tab strip, five text labels and a
 * ViewPager. inflate creates the layout and hands its root to bind. bind resolves all sixteen
 * children in ascending ID order and builds the holder only if every one is found. Otherwise it
 * throws a NullPointerException naming the first missing resource. The instance only holds
 * references; wiring the tabs, pager or switch is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabbedBinding {
  /**
   * Comes from casting bind's argument, so a root that is not a LinearLayoutCompat throws
   * ClassCastException.
   */
  private final LinearLayoutCompat root;

  /**
   * Typed as AppCompatSpinner; because findChildViewById is generic, a view with this ID of
   * another class fails the cast on assignment.
   */
  public final AppCompatSpinner spinner;

  public final CardView cardView;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final LinearLayoutCompat containerOne;

  public final LinearLayoutCompat containerTwo;

  public final LinearLayoutCompat containerThree;

  /**
   * A plain RelativeLayout, unlike the other containers, which are LinearLayoutCompat; its lookup
   * fails with ClassCastException if the view is of another class.
   */
  public final RelativeLayout relativeContainer;

  public final SwitchCompat switchToggle;

  /**
   * The tab strip and the ViewPager are held as separate fields. Nothing here links them, so any
   * connection between the two must be made by code that uses the binding.
   */
  public final TabLayout tabLayout;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final ViewPager viewPager;

  private TabbedBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatSpinner spinner,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull LinearLayoutCompat containerOne,
      @NonNull LinearLayoutCompat containerTwo, @NonNull LinearLayoutCompat containerThree,
      @NonNull RelativeLayout relativeContainer, @NonNull SwitchCompat switchToggle,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive,
      @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.spinner = spinner;
    this.cardView = cardView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.relativeContainer = relativeContainer;
    this.switchToggle = switchToggle;
    this.tabLayout = tabLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(2131493148, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labelled block: a null lookup breaks out with id still set to the ID that failed. A complete
    // pass returns from inside, so the code after the block is failure-only.
    missingId: {
      // Lookups go in ascending ID order. If both the card and the ViewPager were absent, the
      // card's ID would be reported because it is checked earlier.
      id = 2131296348;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131296700;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131297328;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131297464;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131297966;
      LinearLayoutCompat containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = 2131297967;
      LinearLayoutCompat containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = 2131297978;
      LinearLayoutCompat containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = 2131298659;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = 2131298902;
      SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = 2131298915;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131299157;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131299158;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131299160;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131299343;
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The five labels use IDs that are not consecutive; each is looked up on its own, and any
      // one missing stops binding.
      id = 2131299348;
      AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131299423;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all sixteen children are found; several arguments share a type, so
      // their order must match the constructor exactly.
      return new TabbedBinding((LinearLayoutCompat) rootView, spinner, cardView, imageOne, imageTwo,
          containerOne, containerTwo, containerThree, relativeContainer, switchToggle, tabLayout,
          labelOne, labelTwo, labelThree, labelFour, labelFive, viewPager);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
