/*
 * Declares the view fields of a data-binding class for a screen with an app bar, toolbar, scroll
 * view, ViewPager2, nine icon and panel pairs, two button rows and two welcome texts. The class is
 * abstract: a subclass must implement setViewModel. inflate obtains an instance through
 * ViewDataBinding.inflateInternal using the layout activity_motor_loan_vehicle. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * view reference. mViewModel is a protected slot for a LoanFormViewModel that only subclasses can
 * reach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.form.LoanFormViewModel;

import com.dorvoria.mobilebanking.R;

public abstract class MainPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RelativeLayout panelEight;

  @NonNull
  public final RelativeLayout panelFive;

  @NonNull
  public final RelativeLayout panelFour;

  @NonNull
  public final RelativeLayout panelNine;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelSeven;

  @NonNull
  public final RelativeLayout panelSix;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final LinearLayout rlSimpleButtonOne;

  @NonNull
  public final LinearLayout rlSimpleButtonTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomeTextThree;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nothing in this class assigns this field, so it stays null unless a subclass sets it.
   * setViewModel accepts null.
   */
  protected LoanFormViewModel mViewModel;

  /**
   * The first three parameters belong to ViewDataBinding and the rest are view references. Nine
   * ImageViews and nine RelativeLayouts arrive in the same alphabetical order as the fields. A
   * swapped pair would compile but mislabel the icons or panels.
   */
  protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView iconEight, ImageView iconFive, ImageView iconFour,
      ImageView iconNine, ImageView iconOne, ImageView iconSeven, ImageView iconSix,
      ImageView iconThree, ImageView iconTwo, RelativeLayout panelEight, RelativeLayout panelFive,
      RelativeLayout panelFour, RelativeLayout panelNine, RelativeLayout panelOne,
      RelativeLayout panelSeven, RelativeLayout panelSix, RelativeLayout panelThree,
      RelativeLayout panelTwo, LinearLayout rlSimpleButtonOne, LinearLayout rlSimpleButtonTwo,
      NestedScrollView scrollView, ViewPager2 viewPager, TextView welcomeText,
      TextView welcomeTextThree, Toolbar toolbar) {
    // Must come first, as Java requires the super call before any field assignment. It hands
    // _bindingComponent, _root and _localFieldCount to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconEight = iconEight;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconNine = iconNine;
    this.iconOne = iconOne;
    this.iconSeven = iconSeven;
    this.iconSix = iconSix;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.panelEight = panelEight;
    this.panelFive = panelFive;
    this.panelFour = panelFour;
    this.panelNine = panelNine;
    this.panelOne = panelOne;
    this.panelSeven = panelSeven;
    this.panelSix = panelSix;
    this.panelThree = panelThree;
    this.panelTwo = panelTwo;
    this.rlSimpleButtonOne = rlSimpleButtonOne;
    this.rlSimpleButtonTwo = rlSimpleButtonTwo;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
    this.welcomeText = welcomeText;
    this.welcomeTextThree = welcomeTextThree;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each concrete binding decides how the view model is stored and applied to its
   * views. A null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable LoanFormViewModel viewModel);

  /**
   * Passes no parent, false for attaching and a null binding component. The result comes back
   * through inflateInternal's generic return type, typed as this class.
   */
  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The data binding mapper makes the concrete binding of this layout from its root tag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_motor_loan_vehicle, null, false, null);
  }
}
