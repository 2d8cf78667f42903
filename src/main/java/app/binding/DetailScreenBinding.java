/*
 * Gives typed, final references to the views of the detail_screen layout, so callers need no
 * findViewById calls of their own. A caller either hands a LayoutInflater to inflate, which builds
 * the layout and passes its root on, or hands an existing root straight to bind. bind looks up
 * every view by resource ID, and the first absent view stops it with a NullPointerException naming
 * that ID. Only when all are found does it call the private constructor, which stores each view in
 * a public final field. getRoot then returns the top LinearLayoutCompat, so the binding and the
 * view tree stay paired for as long as the caller keeps the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding {
  /**
   * Unlike every other field, this one is not found by ID. It is the very view given to bind, cast
   * to LinearLayoutCompat, so it is the top of the tree that all other fields sit under. It stays
   * private and is reached only through getRoot.
   */
  private final LinearLayoutCompat rootView;

  /**
   * The first view bind checks. If it is absent, the error names its ID, and none of the later
   * lookups run, because the break leaves the labelled block at once.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Second in bind's order. It is typed as AppCompatButton, so a view with this ID of any other
   * type makes bind fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * The numbered image views imageView01 to imageView45 are checked in ascending order, so when
   * several are absent the error names the lowest number. Example: with imageView07 and
   * imageView30 both absent, bind stops at imageView07 and never looks for imageView30.
   */
  @NonNull
  public final AppCompatImageView imageView01;

  /**
   * Each numbered image view has its own ID, R.id.imageView02 here. Renaming the ID in the layout
   * without changing the R.id reference in bind fails at compile time, because the R constant no
   * longer exists.
   */
  @NonNull
  public final AppCompatImageView imageView02;

  @NonNull
  public final AppCompatImageView imageView03;

  @NonNull
  public final AppCompatImageView imageView04;

  @NonNull
  public final AppCompatImageView imageView05;

  @NonNull
  public final AppCompatImageView imageView06;

  @NonNull
  public final AppCompatImageView imageView07;

  @NonNull
  public final AppCompatImageView imageView08;

  @NonNull
  public final AppCompatImageView imageView09;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final AppCompatImageView imageView19;

  @NonNull
  public final AppCompatImageView imageView20;

  @NonNull
  public final AppCompatImageView imageView21;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageView imageView24;

  @NonNull
  public final AppCompatImageView imageView25;

  @NonNull
  public final AppCompatImageView imageView26;

  @NonNull
  public final AppCompatImageView imageView27;

  @NonNull
  public final AppCompatImageView imageView28;

  @NonNull
  public final AppCompatImageView imageView29;

  @NonNull
  public final AppCompatImageView imageView30;

  @NonNull
  public final AppCompatImageView imageView31;

  @NonNull
  public final AppCompatImageView imageView32;

  @NonNull
  public final AppCompatImageView imageView33;

  @NonNull
  public final AppCompatImageView imageView34;

  @NonNull
  public final AppCompatImageView imageView35;

  @NonNull
  public final AppCompatImageView imageView36;

  @NonNull
  public final AppCompatImageView imageView37;

  @NonNull
  public final AppCompatImageView imageView38;

  @NonNull
  public final AppCompatImageView imageView39;

  @NonNull
  public final AppCompatImageView imageView40;

  @NonNull
  public final AppCompatImageView imageView41;

  @NonNull
  public final AppCompatImageView imageView42;

  @NonNull
  public final AppCompatImageView imageView43;

  @NonNull
  public final AppCompatImageView imageView44;

  /**
   * The last numbered image view. Once it is found, bind moves on to rowLayout01, so all 45 image
   * views are confirmed present before any row layout is checked.
   */
  @NonNull
  public final AppCompatImageView imageView45;

  /**
   * The row layouts rowLayout01 to rowLayout42 are LinearLayoutCompat from AppCompat, not
   * android.widget.LinearLayout like the layout fields further down. A layout file that uses the
   * other class for one of these IDs makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rowLayout01;

  /**
   * Found in the same ascending order as the image views. Example: with only rowLayout02 and
   * rowLayout19 absent, bind reports rowLayout02 and stops there.
   */
  @NonNull
  public final LinearLayoutCompat rowLayout02;

  @NonNull
  public final LinearLayoutCompat rowLayout03;

  @NonNull
  public final LinearLayoutCompat rowLayout04;

  @NonNull
  public final LinearLayoutCompat rowLayout05;

  @NonNull
  public final LinearLayoutCompat rowLayout06;

  @NonNull
  public final LinearLayoutCompat rowLayout07;

  @NonNull
  public final LinearLayoutCompat rowLayout08;

  @NonNull
  public final LinearLayoutCompat rowLayout09;

  @NonNull
  public final LinearLayoutCompat rowLayout10;

  @NonNull
  public final LinearLayoutCompat rowLayout11;

  @NonNull
  public final LinearLayoutCompat rowLayout12;

  @NonNull
  public final LinearLayoutCompat rowLayout13;

  @NonNull
  public final LinearLayoutCompat rowLayout14;

  @NonNull
  public final LinearLayoutCompat rowLayout15;

  @NonNull
  public final LinearLayoutCompat rowLayout16;

  @NonNull
  public final LinearLayoutCompat rowLayout17;

  @NonNull
  public final LinearLayoutCompat rowLayout18;

  @NonNull
  public final LinearLayoutCompat rowLayout19;

  @NonNull
  public final LinearLayoutCompat rowLayout20;

  @NonNull
  public final LinearLayoutCompat rowLayout21;

  @NonNull
  public final LinearLayoutCompat rowLayout22;

  @NonNull
  public final LinearLayoutCompat rowLayout23;

  @NonNull
  public final LinearLayoutCompat rowLayout24;

  @NonNull
  public final LinearLayoutCompat rowLayout25;

  @NonNull
  public final LinearLayoutCompat rowLayout26;

  @NonNull
  public final LinearLayoutCompat rowLayout27;

  @NonNull
  public final LinearLayoutCompat rowLayout28;

  @NonNull
  public final LinearLayoutCompat rowLayout29;

  @NonNull
  public final LinearLayoutCompat rowLayout30;

  @NonNull
  public final LinearLayoutCompat rowLayout31;

  @NonNull
  public final LinearLayoutCompat rowLayout32;

  @NonNull
  public final LinearLayoutCompat rowLayout33;

  @NonNull
  public final LinearLayoutCompat rowLayout34;

  @NonNull
  public final LinearLayoutCompat rowLayout35;

  @NonNull
  public final LinearLayoutCompat rowLayout36;

  @NonNull
  public final LinearLayoutCompat rowLayout37;

  @NonNull
  public final LinearLayoutCompat rowLayout38;

  @NonNull
  public final LinearLayoutCompat rowLayout39;

  @NonNull
  public final LinearLayoutCompat rowLayout40;

  @NonNull
  public final LinearLayoutCompat rowLayout41;

  /**
   * Last of the 42 row layouts. After it, bind checks scrollView, titleText and toolbar.
   */
  @NonNull
  public final LinearLayoutCompat rowLayout42;

  /**
   * Typed as AndroidX NestedScrollView. A plain ScrollView with this ID is not a NestedScrollView,
   * so bind would fail with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * AppCompatTextView found by R.id.titleText. It is checked after scrollView and before toolbar.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the import decides
   * which class the lookup casts to. This is the last view whose absence is reported through the
   * labelled block and the shared id variable.
   */
  @NonNull
  public final Toolbar toolbar;

 public final LinearLayout layoutIr3;

 /**
  * Found by R.id.layout_pr5, the second lookup in the group that throws directly. A missing view
  * here is reported even when every annotated view above was found.
  */
 public final LinearLayout layoutPr5;

 public final LinearLayout layoutUlmi;

 public final LinearLayout layoutPr2;

 public final LinearLayout layoutPh;

 public final LinearLayout layoutSd;

 public final LinearLayout layoutModestLoss;

 public final LinearLayout layoutVh;

 public final LinearLayout layoutPef4;

 public final LinearLayout layoutIv;

 public final LinearLayout layoutStock;

 public final LinearLayout layoutPnt;

 /**
  * Its ID is R.id.layout6 with no underscore, unlike most IDs in this group. Code that refers to
  * the ID must use that exact spelling.
  */
 public final LinearLayout layout6;

 public final LinearLayout layoutMi;

 public final LinearLayout layoutL;

 public final LinearLayout layoutPef2;

 /**
  * An image view set among the LinearLayout fields. It is typed AppCompatImageView, so the lookup
  * by R.id.image_view_pmmf fails with ClassCastException if that ID is on a different view type.
  */
 public final AppCompatImageView imageViewPmmf;

 public final LinearLayout layoutCommBonds;

 public final LinearLayout layoutVulmi;

 public final LinearLayout layoutNotAbsorb;

 /**
  * The name and its ID, R.id.layout_very_importa, are used as written. A different spelling in the
  * layout makes the R.id reference fail to compile.
  */
 public final LinearLayout layoutVeryImporta;

 /**
  * Found by R.id.image_view_very_important. It is one of four importance image fields, together
  * with imageViewModestlyImportant, imageViewNoImportance and imageViewSlightlyImportant, each
  * bound to its own ID.
  */
 public final AppCompatImageView imageViewVeryImportant;

 public final LinearLayout layoutPrf;

 public final LinearLayout layoutVl;

 public final LinearLayout layoutPr6;

 public final LinearLayout layoutPr4;

 public final LinearLayout layoutC;

 public final LinearLayout layoutMd;

 /**
  * Found by R.id.layout_pahf_row4. It is a LinearLayout, while the numbered rowLayout fields are
  * LinearLayoutCompat.
  */
 public final LinearLayout layoutPahfRow4;

 public final LinearLayout layoutIr1;

 public final LinearLayout layoutPef1;

 public final LinearLayout layoutHedgeFunds;

 /**
  * The second importance image. It is looked up by R.id.image_view_modestly_important between
  * layoutHedgeFunds and layoutPef3, so it is checked well before the other two importance images
  * near the end of bind.
  */
 public final AppCompatImageView imageViewModestlyImportant;

 public final LinearLayout layoutPef3;

 public final LinearLayout layoutIm;

 public final LinearLayout layoutMorethan20;

 public final LinearLayout layoutNq;

 public final LinearLayout layoutH;

 public final LinearLayout layoutSi;

 public final LinearLayout layoutLd;

 public final LinearLayout layoutLargeloss;

 public final LinearLayout layoutPq;

 public final LinearLayout layoutMf;

 /**
  * A separate field from imageView08. This one comes from R.id.image_view8, while imageView08
  * comes from R.id.imageView08, so the two refer to different views and must not be swapped.
  */
 public final AppCompatImageView imageView8;

 /**
  * Found by R.id.layout6mo1, an ID with no underscore. It is checked right after imageView8 and
  * before layoutAq.
  */
 public final LinearLayout layout6mo1;

 public final LinearLayout layoutAq;

 /**
  * First of 16 image fields that pair a Three and a Four variant for eight names: CommBonds,
  * TimeDeposit, GovtSecurities, SubDebts, PromNote, MutualFunds, PrefShares and Stocks. Each of
  * the 16 has its own ID, so showing or hiding one does not affect its partner.
  */
 public final AppCompatImageView imageViewFourCommBonds;

 public final AppCompatImageView imageViewFourTimeDeposit;

 public final AppCompatImageView imageViewThreeGovtSecurities;

 public final AppCompatImageView imageViewThreeSubDebts;

 public final AppCompatImageView imageViewThreePromNote;

 public final AppCompatImageView imageViewFourSubDebts;

 public final AppCompatImageView imageViewFourMutualFunds;

 public final AppCompatImageView imageViewFourGovtSecurities;

 public final AppCompatImageView imageViewThreePrefShares;

 public final AppCompatImageView imageViewThreeMutualFunds;

 public final AppCompatImageView imageViewFourPrefShares;

 /**
  * Partner of imageViewFourCommBonds. In field order and in bind it comes much later than its
  * partner, so the order of a pair in the layout cannot be read from this file.
  */
 public final AppCompatImageView imageViewThreeCommBonds;

 public final AppCompatImageView imageViewFundsIntact;

 public final AppCompatImageView imageViewThreeStocks;

 public final AppCompatImageView imageViewFourPromNote;

 /**
  * One of three investor image fields, together with imageViewConservativeInvestor and
  * imageViewModerateInvestor. bind finds them consecutively in that order.
  */
 public final AppCompatImageView imageViewAggressiveInvestor;

 public final AppCompatImageView imageViewConservativeInvestor;

 public final AppCompatImageView imageViewModerateInvestor;

 /**
  * One of the four image fields found right after the investor images, by R.id.image_view_dmmf,
  * image_view_eif, image_view_gdf and image_view_pif in turn.
  */
 public final AppCompatImageView imageViewDmmf;

 public final AppCompatImageView imageViewEif;

 public final AppCompatImageView imageViewGdf;

 public final AppCompatImageView imageViewPif;

 /**
  * One of four percent image fields. bind finds them in the order fifty, twenty-five,
  * seventy-five, hundred, which is not ascending. A report of a missing percent view names the
  * first absent one in that order.
  */
 public final AppCompatImageView imageViewFiftyPercent;

 public final AppCompatImageView imageViewTwentyFivePercent;

 public final AppCompatImageView imageViewSeventyFivePercent;

 public final AppCompatImageView imageViewHundredPercent;

 public final AppCompatImageView imageViewFourStocks;

 public final AppCompatImageView imageViewFundGrow;

 public final AppCompatImageView imageViewRegularIncome;

 /**
  * One of three risk image fields. bind finds them in the order high, low, moderate.
  */
 public final AppCompatImageView imageViewHighRisk;

 public final AppCompatImageView imageViewLowRisk;

 public final AppCompatImageView imageViewModerateRisk;

 public final AppCompatImageView imageViewSafetyFunds;

 /**
  * One of three term image fields. bind finds them in the order long, medium, short.
  */
 public final AppCompatImageView imageViewLongTerm;

 public final AppCompatImageView imageViewMediumTerm;

 public final AppCompatImageView imageViewShortTerm;

 public final AppCompatImageView imageViewNoImportance;

 public final AppCompatImageView imageViewSlightlyImportant;

 /**
  * The last field and the last lookup in bind. If it is the only absent view, every other lookup
  * has already run before the NullPointerException for R.id.image_view_three_time_deposit.
  */
 public final AppCompatImageView imageViewThreeTimeDeposit;

  /**
   * Takes every view as a separate parameter: the root, appBar, actionButton, 45 numbered image
   * views, 42 row layouts, scrollView, titleText, toolbar and 85 layout and image fields, 178 in
   * all. Many share a type, so arguments swapped at the call in bind still compile but bind the
   * wrong views. The order here must match that call exactly. The JVM limits a method to 255
   * parameter slots including this, which bounds how far the list can grow.
   */
  private DetailScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatImageView imageView01, @NonNull AppCompatImageView imageView02,
      @NonNull AppCompatImageView imageView03, @NonNull AppCompatImageView imageView04,
      @NonNull AppCompatImageView imageView05, @NonNull AppCompatImageView imageView06,
      @NonNull AppCompatImageView imageView07, @NonNull AppCompatImageView imageView08,
      @NonNull AppCompatImageView imageView09, @NonNull AppCompatImageView imageView10,
      @NonNull AppCompatImageView imageView11, @NonNull AppCompatImageView imageView12,
      @NonNull AppCompatImageView imageView13, @NonNull AppCompatImageView imageView14,
      @NonNull AppCompatImageView imageView15, @NonNull AppCompatImageView imageView16,
      @NonNull AppCompatImageView imageView17, @NonNull AppCompatImageView imageView18,
      @NonNull AppCompatImageView imageView19, @NonNull AppCompatImageView imageView20,
      @NonNull AppCompatImageView imageView21, @NonNull AppCompatImageView imageView22,
      @NonNull AppCompatImageView imageView23, @NonNull AppCompatImageView imageView24,
      @NonNull AppCompatImageView imageView25, @NonNull AppCompatImageView imageView26,
      @NonNull AppCompatImageView imageView27, @NonNull AppCompatImageView imageView28,
      @NonNull AppCompatImageView imageView29, @NonNull AppCompatImageView imageView30,
      @NonNull AppCompatImageView imageView31, @NonNull AppCompatImageView imageView32,
      @NonNull AppCompatImageView imageView33, @NonNull AppCompatImageView imageView34,
      @NonNull AppCompatImageView imageView35, @NonNull AppCompatImageView imageView36,
      @NonNull AppCompatImageView imageView37, @NonNull AppCompatImageView imageView38,
      @NonNull AppCompatImageView imageView39, @NonNull AppCompatImageView imageView40,
      @NonNull AppCompatImageView imageView41, @NonNull AppCompatImageView imageView42,
      @NonNull AppCompatImageView imageView43, @NonNull AppCompatImageView imageView44,
      @NonNull AppCompatImageView imageView45,
      @NonNull LinearLayoutCompat rowLayout01, @NonNull LinearLayoutCompat rowLayout02,
      @NonNull LinearLayoutCompat rowLayout03, @NonNull LinearLayoutCompat rowLayout04,
      @NonNull LinearLayoutCompat rowLayout05, @NonNull LinearLayoutCompat rowLayout06,
      @NonNull LinearLayoutCompat rowLayout07, @NonNull LinearLayoutCompat rowLayout08,
      @NonNull LinearLayoutCompat rowLayout09, @NonNull LinearLayoutCompat rowLayout10,
      @NonNull LinearLayoutCompat rowLayout11, @NonNull LinearLayoutCompat rowLayout12,
      @NonNull LinearLayoutCompat rowLayout13, @NonNull LinearLayoutCompat rowLayout14,
      @NonNull LinearLayoutCompat rowLayout15, @NonNull LinearLayoutCompat rowLayout16,
      @NonNull LinearLayoutCompat rowLayout17, @NonNull LinearLayoutCompat rowLayout18,
      @NonNull LinearLayoutCompat rowLayout19, @NonNull LinearLayoutCompat rowLayout20,
      @NonNull LinearLayoutCompat rowLayout21, @NonNull LinearLayoutCompat rowLayout22,
      @NonNull LinearLayoutCompat rowLayout23, @NonNull LinearLayoutCompat rowLayout24,
      @NonNull LinearLayoutCompat rowLayout25, @NonNull LinearLayoutCompat rowLayout26,
      @NonNull LinearLayoutCompat rowLayout27, @NonNull LinearLayoutCompat rowLayout28,
      @NonNull LinearLayoutCompat rowLayout29, @NonNull LinearLayoutCompat rowLayout30,
      @NonNull LinearLayoutCompat rowLayout31, @NonNull LinearLayoutCompat rowLayout32,
      @NonNull LinearLayoutCompat rowLayout33, @NonNull LinearLayoutCompat rowLayout34,
      @NonNull LinearLayoutCompat rowLayout35, @NonNull LinearLayoutCompat rowLayout36,
      @NonNull LinearLayoutCompat rowLayout37, @NonNull LinearLayoutCompat rowLayout38,
      @NonNull LinearLayoutCompat rowLayout39, @NonNull LinearLayoutCompat rowLayout40,
      @NonNull LinearLayoutCompat rowLayout41, @NonNull LinearLayoutCompat rowLayout42,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleText,
      @NonNull Toolbar toolbar, LinearLayout layoutIr3, LinearLayout layoutPr5, LinearLayout layoutUlmi, LinearLayout layoutPr2, LinearLayout layoutPh, LinearLayout layoutSd, LinearLayout layoutModestLoss, LinearLayout layoutVh, LinearLayout layoutPef4, LinearLayout layoutIv, LinearLayout layoutStock, LinearLayout layoutPnt, LinearLayout layout6, LinearLayout layoutMi, LinearLayout layoutL, LinearLayout layoutPef2, AppCompatImageView imageViewPmmf, LinearLayout layoutCommBonds, LinearLayout layoutVulmi, LinearLayout layoutNotAbsorb, LinearLayout layoutVeryImporta, AppCompatImageView imageViewVeryImportant, LinearLayout layoutPrf, LinearLayout layoutVl, LinearLayout layoutPr6, LinearLayout layoutPr4, LinearLayout layoutC, LinearLayout layoutMd, LinearLayout layoutPahfRow4, LinearLayout layoutIr1, LinearLayout layoutPef1, LinearLayout layoutHedgeFunds, AppCompatImageView imageViewModestlyImportant, LinearLayout layoutPef3, LinearLayout layoutIm, LinearLayout layoutMorethan20, LinearLayout layoutNq, LinearLayout layoutH, LinearLayout layoutSi, LinearLayout layoutLd, LinearLayout layoutLargeloss, LinearLayout layoutPq, LinearLayout layoutMf, AppCompatImageView imageView8, LinearLayout layout6mo1, LinearLayout layoutAq, AppCompatImageView imageViewFourCommBonds, AppCompatImageView imageViewFourTimeDeposit, AppCompatImageView imageViewThreeGovtSecurities, AppCompatImageView imageViewThreeSubDebts, AppCompatImageView imageViewThreePromNote, AppCompatImageView imageViewFourSubDebts, AppCompatImageView imageViewFourMutualFunds, AppCompatImageView imageViewFourGovtSecurities, AppCompatImageView imageViewThreePrefShares, AppCompatImageView imageViewThreeMutualFunds, AppCompatImageView imageViewFourPrefShares, AppCompatImageView imageViewThreeCommBonds, AppCompatImageView imageViewFundsIntact, AppCompatImageView imageViewThreeStocks, AppCompatImageView imageViewFourPromNote, AppCompatImageView imageViewAggressiveInvestor, AppCompatImageView imageViewConservativeInvestor, AppCompatImageView imageViewModerateInvestor, AppCompatImageView imageViewDmmf, AppCompatImageView imageViewEif, AppCompatImageView imageViewGdf, AppCompatImageView imageViewPif, AppCompatImageView imageViewFiftyPercent, AppCompatImageView imageViewTwentyFivePercent, AppCompatImageView imageViewSeventyFivePercent, AppCompatImageView imageViewHundredPercent, AppCompatImageView imageViewFourStocks, AppCompatImageView imageViewFundGrow, AppCompatImageView imageViewRegularIncome, AppCompatImageView imageViewHighRisk, AppCompatImageView imageViewLowRisk, AppCompatImageView imageViewModerateRisk, AppCompatImageView imageViewSafetyFunds, AppCompatImageView imageViewLongTerm, AppCompatImageView imageViewMediumTerm, AppCompatImageView imageViewShortTerm, AppCompatImageView imageViewNoImportance, AppCompatImageView imageViewSlightlyImportant, AppCompatImageView imageViewThreeTimeDeposit) {
  // The fields without @NonNull are assigned before rootView and the annotated ones. Order does
  // not matter, because each final field is set exactly once and nothing reads them during
  // construction. The compiler rejects the constructor if any final field is left unassigned, so a
  // new field needs its own assignment here.
  this.imageViewFourCommBonds = imageViewFourCommBonds;
  this.imageViewFourTimeDeposit = imageViewFourTimeDeposit;
  this.imageViewThreeGovtSecurities = imageViewThreeGovtSecurities;
  this.imageViewThreeSubDebts = imageViewThreeSubDebts;
  this.imageViewThreePromNote = imageViewThreePromNote;
  this.imageViewFourSubDebts = imageViewFourSubDebts;
  this.imageViewFourMutualFunds = imageViewFourMutualFunds;
  this.imageViewFourGovtSecurities = imageViewFourGovtSecurities;
  this.imageViewThreePrefShares = imageViewThreePrefShares;
  this.imageViewThreeMutualFunds = imageViewThreeMutualFunds;
  this.imageViewFourPrefShares = imageViewFourPrefShares;
  this.imageViewThreeCommBonds = imageViewThreeCommBonds;
  this.imageViewFundsIntact = imageViewFundsIntact;
  this.imageViewThreeStocks = imageViewThreeStocks;
  this.imageViewFourPromNote = imageViewFourPromNote;
  this.imageViewAggressiveInvestor = imageViewAggressiveInvestor;
  this.imageViewConservativeInvestor = imageViewConservativeInvestor;
  this.imageViewModerateInvestor = imageViewModerateInvestor;
  this.imageViewDmmf = imageViewDmmf;
  this.imageViewEif = imageViewEif;
  this.imageViewGdf = imageViewGdf;
  this.imageViewPif = imageViewPif;
  this.imageViewFiftyPercent = imageViewFiftyPercent;
  this.imageViewTwentyFivePercent = imageViewTwentyFivePercent;
  this.imageViewSeventyFivePercent = imageViewSeventyFivePercent;
  this.imageViewHundredPercent = imageViewHundredPercent;
  this.imageViewFourStocks = imageViewFourStocks;
  this.imageViewFundGrow = imageViewFundGrow;
  this.imageViewRegularIncome = imageViewRegularIncome;
  this.imageViewHighRisk = imageViewHighRisk;
  this.imageViewLowRisk = imageViewLowRisk;
  this.imageViewModerateRisk = imageViewModerateRisk;
  this.imageViewSafetyFunds = imageViewSafetyFunds;
  this.imageViewLongTerm = imageViewLongTerm;
  this.imageViewMediumTerm = imageViewMediumTerm;
  this.imageViewShortTerm = imageViewShortTerm;
  this.imageViewNoImportance = imageViewNoImportance;
  this.imageViewSlightlyImportant = imageViewSlightlyImportant;
  this.imageViewThreeTimeDeposit = imageViewThreeTimeDeposit;
  // Each layout field is assigned its same-named parameter. A typo that assigns a different
  // parameter of the same type still compiles, and it would show one view under two names.
  this.layoutIr3 = layoutIr3;
  this.layoutPr5 = layoutPr5;
  this.layoutUlmi = layoutUlmi;
  this.layoutPr2 = layoutPr2;
  this.layoutPh = layoutPh;
  this.layoutSd = layoutSd;
  this.layoutModestLoss = layoutModestLoss;
  this.layoutVh = layoutVh;
  this.layoutPef4 = layoutPef4;
  this.layoutIv = layoutIv;
  this.layoutStock = layoutStock;
  this.layoutPnt = layoutPnt;
  this.layout6 = layout6;
  this.layoutMi = layoutMi;
  this.layoutL = layoutL;
  this.layoutPef2 = layoutPef2;
  this.imageViewPmmf = imageViewPmmf;
  this.layoutCommBonds = layoutCommBonds;
  this.layoutVulmi = layoutVulmi;
  this.layoutNotAbsorb = layoutNotAbsorb;
  this.layoutVeryImporta = layoutVeryImporta;
  this.imageViewVeryImportant = imageViewVeryImportant;
  this.layoutPrf = layoutPrf;
  this.layoutVl = layoutVl;
  this.layoutPr6 = layoutPr6;
  this.layoutPr4 = layoutPr4;
  this.layoutC = layoutC;
  this.layoutMd = layoutMd;
  this.layoutPahfRow4 = layoutPahfRow4;
  this.layoutIr1 = layoutIr1;
  this.layoutPef1 = layoutPef1;
  this.layoutHedgeFunds = layoutHedgeFunds;
  this.imageViewModestlyImportant = imageViewModestlyImportant;
  this.layoutPef3 = layoutPef3;
  this.layoutIm = layoutIm;
  this.layoutMorethan20 = layoutMorethan20;
  this.layoutNq = layoutNq;
  this.layoutH = layoutH;
  this.layoutSi = layoutSi;
  this.layoutLd = layoutLd;
  this.layoutLargeloss = layoutLargeloss;
  this.layoutPq = layoutPq;
  this.layoutMf = layoutMf;
  this.imageView8 = imageView8;
  this.layout6mo1 = layout6mo1;
  this.layoutAq = layoutAq;
    // Stores the root that bind cast to LinearLayoutCompat. The annotated fields follow in the
    // same order as the parameters.
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.imageView01 = imageView01;
    this.imageView02 = imageView02;
    this.imageView03 = imageView03;
    this.imageView04 = imageView04;
    this.imageView05 = imageView05;
    this.imageView06 = imageView06;
    this.imageView07 = imageView07;
    this.imageView08 = imageView08;
    this.imageView09 = imageView09;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    // The row layout assignments follow the 45 image views. Each row field receives the parameter
    // of the same number.
    this.rowLayout01 = rowLayout01;
    this.rowLayout02 = rowLayout02;
    this.rowLayout03 = rowLayout03;
    this.rowLayout04 = rowLayout04;
    this.rowLayout05 = rowLayout05;
    this.rowLayout06 = rowLayout06;
    this.rowLayout07 = rowLayout07;
    this.rowLayout08 = rowLayout08;
    this.rowLayout09 = rowLayout09;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.rowLayout16 = rowLayout16;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.rowLayout22 = rowLayout22;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    this.rowLayout26 = rowLayout26;
    this.rowLayout27 = rowLayout27;
    this.rowLayout28 = rowLayout28;
    this.rowLayout29 = rowLayout29;
    this.rowLayout30 = rowLayout30;
    this.rowLayout31 = rowLayout31;
    this.rowLayout32 = rowLayout32;
    this.rowLayout33 = rowLayout33;
    this.rowLayout34 = rowLayout34;
    this.rowLayout35 = rowLayout35;
    this.rowLayout36 = rowLayout36;
    this.rowLayout37 = rowLayout37;
    this.rowLayout38 = rowLayout38;
    this.rowLayout39 = rowLayout39;
    this.rowLayout40 = rowLayout40;
    this.rowLayout41 = rowLayout41;
    this.rowLayout42 = rowLayout42;
    // The last three assignments. After the constructor returns, no field of this class can be
    // changed.
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the stored root with no lookup, so every call gives the same instance. That instance
   * is the view bind received, not a copy.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Short form for when no parent is known. It passes a null parent and false, so the root is not
   * attached to anything. Because LayoutInflater builds the root's layout parameters only when it
   * has a parent, the root's layout_ attributes in the XML are not turned into LayoutParams on
   * this path.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detail_screen and returns its binding. When attachToParent is true, parent must be
   * non-null, because the attach step calls addView on it directly.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach.
    // LayoutInflater called with true would return the parent rather than the layout's root, and
    // bind needs the root. Passing the parent still lets the inflater build the root's
    // LayoutParams from the XML.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    // The attach is done here by hand after inflating. Example: inflate(inflater, container, true)
    // inflates the root, adds it to container, then binds it. With a null parent and true, the
    // addView call throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView. If bind then throws because a view is missing, the root stays added
    // to the parent and no binding is returned.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already exists, for example one inflated elsewhere. All
   * lookups use this root. The root must itself be a LinearLayoutCompat, because the constructor
   * call casts it. That cast runs only after every lookup succeeds.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // Labelled block. Its only normal exit is the return at the end, so the code after the block
    // runs only when a break jumps there. At that point id holds the ID whose lookup returned
    // null.
    missingId: {
      // id is set before each lookup, so a break always leaves the ID of the view just tried.
      // Setting it after the lookup would make the error name the previous view instead.
      id = R.id.appBar;
      // findChildViewById is generic, so the cast to AppBarLayout happens when its result is
      // assigned. A view of another type under this ID fails here with a ClassCastException, not
      // with the missing-view error after the block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Reached only when appBar was found. Example: with appBar present and actionButton absent,
      // id is R.id.actionButton when the break runs, and the message ends with that ID's resource
      // name.
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Start of the 45 numbered image lookups. Example: with appBar and actionButton found and
      // imageView01 absent, bind makes three lookups in all and then reports R.id.imageView01.
      id = R.id.imageView01;
      AppCompatImageView imageView01 = ViewBindings.findChildViewById(rootView, id);
      if (imageView01 == null) {
        break missingId;
      }

      id = R.id.imageView02;
      AppCompatImageView imageView02 = ViewBindings.findChildViewById(rootView, id);
      if (imageView02 == null) {
        break missingId;
      }

      id = R.id.imageView03;
      AppCompatImageView imageView03 = ViewBindings.findChildViewById(rootView, id);
      if (imageView03 == null) {
        break missingId;
      }

      id = R.id.imageView04;
      AppCompatImageView imageView04 = ViewBindings.findChildViewById(rootView, id);
      if (imageView04 == null) {
        break missingId;
      }

      id = R.id.imageView05;
      AppCompatImageView imageView05 = ViewBindings.findChildViewById(rootView, id);
      if (imageView05 == null) {
        break missingId;
      }

      id = R.id.imageView06;
      AppCompatImageView imageView06 = ViewBindings.findChildViewById(rootView, id);
      if (imageView06 == null) {
        break missingId;
      }

      id = R.id.imageView07;
      AppCompatImageView imageView07 = ViewBindings.findChildViewById(rootView, id);
      if (imageView07 == null) {
        break missingId;
      }

      // imageView08 is looked up by R.id.imageView08. imageView8 is a different view, found much
      // later by R.id.image_view8.
      id = R.id.imageView08;
      AppCompatImageView imageView08 = ViewBindings.findChildViewById(rootView, id);
      if (imageView08 == null) {
        break missingId;
      }

      id = R.id.imageView09;
      AppCompatImageView imageView09 = ViewBindings.findChildViewById(rootView, id);
      if (imageView09 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      AppCompatImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      // Each of these checks breaks out of the block at the first null. So the cost of a failed
      // bind grows with how far down the list the missing view sits, and a success always runs
      // every lookup.
      id = R.id.imageView18;
      AppCompatImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      AppCompatImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      AppCompatImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      AppCompatImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      AppCompatImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      AppCompatImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      AppCompatImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      AppCompatImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      AppCompatImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      AppCompatImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      AppCompatImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      AppCompatImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      AppCompatImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      AppCompatImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      AppCompatImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      AppCompatImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      AppCompatImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      AppCompatImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      AppCompatImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      AppCompatImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      AppCompatImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      AppCompatImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      AppCompatImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      AppCompatImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      AppCompatImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      AppCompatImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      AppCompatImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      // The last numbered image view. Finding it means all 45 are present, and the row layout
      // lookups begin next.
      id = R.id.imageView45;
      AppCompatImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      // Start of the 42 row layout lookups. Each result is cast to LinearLayoutCompat when
      // assigned.
      id = R.id.rowLayout01;
      LinearLayoutCompat rowLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout01 == null) {
        break missingId;
      }

      id = R.id.rowLayout02;
      LinearLayoutCompat rowLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout02 == null) {
        break missingId;
      }

      id = R.id.rowLayout03;
      LinearLayoutCompat rowLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout03 == null) {
        break missingId;
      }

      id = R.id.rowLayout04;
      LinearLayoutCompat rowLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout04 == null) {
        break missingId;
      }

      id = R.id.rowLayout05;
      LinearLayoutCompat rowLayout05 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout05 == null) {
        break missingId;
      }

      id = R.id.rowLayout06;
      LinearLayoutCompat rowLayout06 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout06 == null) {
        break missingId;
      }

      id = R.id.rowLayout07;
      LinearLayoutCompat rowLayout07 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout07 == null) {
        break missingId;
      }

      id = R.id.rowLayout08;
      LinearLayoutCompat rowLayout08 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout08 == null) {
        break missingId;
      }

      id = R.id.rowLayout09;
      LinearLayoutCompat rowLayout09 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout09 == null) {
        break missingId;
      }

      id = R.id.rowLayout10;
      LinearLayoutCompat rowLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout10 == null) {
        break missingId;
      }

      id = R.id.rowLayout11;
      LinearLayoutCompat rowLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout11 == null) {
        break missingId;
      }

      id = R.id.rowLayout12;
      LinearLayoutCompat rowLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout12 == null) {
        break missingId;
      }

      id = R.id.rowLayout13;
      LinearLayoutCompat rowLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout13 == null) {
        break missingId;
      }

      id = R.id.rowLayout14;
      LinearLayoutCompat rowLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout14 == null) {
        break missingId;
      }

      id = R.id.rowLayout15;
      LinearLayoutCompat rowLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout15 == null) {
        break missingId;
      }

      id = R.id.rowLayout16;
      LinearLayoutCompat rowLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout16 == null) {
        break missingId;
      }

      id = R.id.rowLayout17;
      LinearLayoutCompat rowLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout17 == null) {
        break missingId;
      }

      id = R.id.rowLayout18;
      LinearLayoutCompat rowLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout18 == null) {
        break missingId;
      }

      id = R.id.rowLayout19;
      LinearLayoutCompat rowLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout19 == null) {
        break missingId;
      }

      id = R.id.rowLayout20;
      LinearLayoutCompat rowLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout20 == null) {
        break missingId;
      }

      // Same pattern as every row lookup. Example: with rowLayout21 absent, the block ends here
      // and id still holds R.id.rowLayout21 for the message.
      id = R.id.rowLayout21;
      LinearLayoutCompat rowLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout21 == null) {
        break missingId;
      }

      id = R.id.rowLayout22;
      LinearLayoutCompat rowLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout22 == null) {
        break missingId;
      }

      id = R.id.rowLayout23;
      LinearLayoutCompat rowLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout23 == null) {
        break missingId;
      }

      id = R.id.rowLayout24;
      LinearLayoutCompat rowLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout24 == null) {
        break missingId;
      }

      id = R.id.rowLayout25;
      LinearLayoutCompat rowLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout25 == null) {
        break missingId;
      }

      id = R.id.rowLayout26;
      LinearLayoutCompat rowLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout26 == null) {
        break missingId;
      }

      id = R.id.rowLayout27;
      LinearLayoutCompat rowLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout27 == null) {
        break missingId;
      }

      id = R.id.rowLayout28;
      LinearLayoutCompat rowLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout28 == null) {
        break missingId;
      }

      id = R.id.rowLayout29;
      LinearLayoutCompat rowLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout29 == null) {
        break missingId;
      }

      id = R.id.rowLayout30;
      LinearLayoutCompat rowLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout30 == null) {
        break missingId;
      }

      id = R.id.rowLayout31;
      LinearLayoutCompat rowLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout31 == null) {
        break missingId;
      }

      id = R.id.rowLayout32;
      LinearLayoutCompat rowLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout32 == null) {
        break missingId;
      }

      id = R.id.rowLayout33;
      LinearLayoutCompat rowLayout33 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout33 == null) {
        break missingId;
      }

      id = R.id.rowLayout34;
      LinearLayoutCompat rowLayout34 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout34 == null) {
        break missingId;
      }

      id = R.id.rowLayout35;
      LinearLayoutCompat rowLayout35 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout35 == null) {
        break missingId;
      }

      id = R.id.rowLayout36;
      LinearLayoutCompat rowLayout36 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout36 == null) {
        break missingId;
      }

      id = R.id.rowLayout37;
      LinearLayoutCompat rowLayout37 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout37 == null) {
        break missingId;
      }

      id = R.id.rowLayout38;
      LinearLayoutCompat rowLayout38 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout38 == null) {
        break missingId;
      }

      id = R.id.rowLayout39;
      LinearLayoutCompat rowLayout39 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout39 == null) {
        break missingId;
      }

      id = R.id.rowLayout40;
      LinearLayoutCompat rowLayout40 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout40 == null) {
        break missingId;
      }

      id = R.id.rowLayout41;
      LinearLayoutCompat rowLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout41 == null) {
        break missingId;
      }

      // The last row layout. If all 42 are found, only scrollView, titleText and toolbar remain in
      // the labelled part.
      id = R.id.rowLayout42;
      LinearLayoutCompat rowLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout42 == null) {
        break missingId;
      }

      // Cast to NestedScrollView on assignment, so the layout must use that class, or a subclass
      // of it, under this ID.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Found by R.id.titleText and cast to AppCompatTextView on assignment.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last check that reports through id and the break. After it, id keeps the value
      // R.id.toolbar, and nothing that follows reads it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here on, each lookup passes its ID directly and throws on the spot instead of setting
      // id and breaking. The message has the same form, "Missing required view with ID: " followed
      // by the name from getResourceName, which comes in the form package:type/entry.
      LinearLayout layoutIr3 = ViewBindings.findChildViewById(rootView, R.id.layout_ir3);
      if (layoutIr3 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_ir3)));
      }
      // Reached only when every earlier view was found. Example: with only layout_pr5 absent, this
      // throws a NullPointerException whose message ends in the resource name for layout_pr5, and
      // the constructor is never called.
      LinearLayout layoutPr5 = ViewBindings.findChildViewById(rootView, R.id.layout_pr5);
      if (layoutPr5 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pr5)));
      }
      LinearLayout layoutUlmi = ViewBindings.findChildViewById(rootView, R.id.layout_ulmi);
      if (layoutUlmi == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_ulmi)));
      }
      LinearLayout layoutPr2 = ViewBindings.findChildViewById(rootView, R.id.layout_pr2);
      if (layoutPr2 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pr2)));
      }
      LinearLayout layoutPh = ViewBindings.findChildViewById(rootView, R.id.layout_ph);
      if (layoutPh == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_ph)));
      }
      LinearLayout layoutSd = ViewBindings.findChildViewById(rootView, R.id.layout_sd);
      if (layoutSd == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_sd)));
      }
      // Found by R.id.layout_modest_loss and cast to LinearLayout. A LinearLayoutCompat under this
      // ID would not pass the cast, because it does not extend android.widget.LinearLayout.
      LinearLayout layoutModestLoss = ViewBindings.findChildViewById(rootView, R.id.layout_modest_loss);
      if (layoutModestLoss == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_modest_loss)));
      }
      LinearLayout layoutVh = ViewBindings.findChildViewById(rootView, R.id.layout_vh);
      if (layoutVh == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_vh)));
      }
      LinearLayout layoutPef4 = ViewBindings.findChildViewById(rootView, R.id.layout_pef4);
      if (layoutPef4 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pef4)));
      }
      LinearLayout layoutIv = ViewBindings.findChildViewById(rootView, R.id.layout_iv);
      if (layoutIv == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_iv)));
      }
      LinearLayout layoutStock = ViewBindings.findChildViewById(rootView, R.id.layout_stock);
      if (layoutStock == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_stock)));
      }
      LinearLayout layoutPnt = ViewBindings.findChildViewById(rootView, R.id.layout_pnt);
      if (layoutPnt == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pnt)));
      }
      // Uses R.id.layout6, written without an underscore. The field name matches it directly.
      LinearLayout layout6 = ViewBindings.findChildViewById(rootView, R.id.layout6);
      if (layout6 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout6)));
      }
      LinearLayout layoutMi = ViewBindings.findChildViewById(rootView, R.id.layout_mi);
      if (layoutMi == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_mi)));
      }
      LinearLayout layoutL = ViewBindings.findChildViewById(rootView, R.id.layout_l);
      if (layoutL == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_l)));
      }
      LinearLayout layoutPef2 = ViewBindings.findChildViewById(rootView, R.id.layout_pef2);
      if (layoutPef2 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pef2)));
      }
      // The first image view among the directly thrown lookups. Its result is cast to
      // AppCompatImageView, so a plain ImageView with this ID makes bind fail with a
      // ClassCastException.
      AppCompatImageView imageViewPmmf = ViewBindings.findChildViewById(rootView, R.id.image_view_pmmf);
      if (imageViewPmmf == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_pmmf)));
      }
      LinearLayout layoutCommBonds = ViewBindings.findChildViewById(rootView, R.id.layout_comm_bonds);
      if (layoutCommBonds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_comm_bonds)));
      }
      LinearLayout layoutVulmi = ViewBindings.findChildViewById(rootView, R.id.layout_vulmi);
      if (layoutVulmi == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_vulmi)));
      }
      LinearLayout layoutNotAbsorb = ViewBindings.findChildViewById(rootView, R.id.layout_not_absorb);
      if (layoutNotAbsorb == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_not_absorb)));
      }
      LinearLayout layoutVeryImporta = ViewBindings.findChildViewById(rootView, R.id.layout_very_importa);
      if (layoutVeryImporta == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_very_importa)));
      }
      // Checked right after layoutVeryImporta. The importance images are spread through bind, so a
      // missing one may be reported early or late depending on which one it is.
      AppCompatImageView imageViewVeryImportant = ViewBindings.findChildViewById(rootView, R.id.image_view_very_important);
      if (imageViewVeryImportant == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_very_important)));
      }
      LinearLayout layoutPrf = ViewBindings.findChildViewById(rootView, R.id.layout_prf);
      if (layoutPrf == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_prf)));
      }
      LinearLayout layoutVl = ViewBindings.findChildViewById(rootView, R.id.layout_vl);
      if (layoutVl == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_vl)));
      }
      LinearLayout layoutPr6 = ViewBindings.findChildViewById(rootView, R.id.layout_pr6);
      if (layoutPr6 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pr6)));
      }
      LinearLayout layoutPr4 = ViewBindings.findChildViewById(rootView, R.id.layout_pr4);
      if (layoutPr4 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pr4)));
      }
      LinearLayout layoutC = ViewBindings.findChildViewById(rootView, R.id.layout_c);
      if (layoutC == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_c)));
      }
      LinearLayout layoutMd = ViewBindings.findChildViewById(rootView, R.id.layout_md);
      if (layoutMd == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_md)));
      }
      // Found by R.id.layout_pahf_row4. The name and ID are used as written.
      LinearLayout layoutPahfRow4 = ViewBindings.findChildViewById(rootView, R.id.layout_pahf_row4);
      if (layoutPahfRow4 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pahf_row4)));
      }
      LinearLayout layoutIr1 = ViewBindings.findChildViewById(rootView, R.id.layout_ir1);
      if (layoutIr1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_ir1)));
      }
      LinearLayout layoutPef1 = ViewBindings.findChildViewById(rootView, R.id.layout_pef1);
      if (layoutPef1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pef1)));
      }
      LinearLayout layoutHedgeFunds = ViewBindings.findChildViewById(rootView, R.id.layout_hedge_funds);
      if (layoutHedgeFunds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_hedge_funds)));
      }
      AppCompatImageView imageViewModestlyImportant = ViewBindings.findChildViewById(rootView, R.id.image_view_modestly_important);
      if (imageViewModestlyImportant == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_modestly_important)));
      }
      LinearLayout layoutPef3 = ViewBindings.findChildViewById(rootView, R.id.layout_pef3);
      if (layoutPef3 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pef3)));
      }
      LinearLayout layoutIm = ViewBindings.findChildViewById(rootView, R.id.layout_im);
      if (layoutIm == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_im)));
      }
      LinearLayout layoutMorethan20 = ViewBindings.findChildViewById(rootView, R.id.layout_morethan20);
      if (layoutMorethan20 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_morethan20)));
      }
      LinearLayout layoutNq = ViewBindings.findChildViewById(rootView, R.id.layout_nq);
      if (layoutNq == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_nq)));
      }
      LinearLayout layoutH = ViewBindings.findChildViewById(rootView, R.id.layout_h);
      if (layoutH == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_h)));
      }
      LinearLayout layoutSi = ViewBindings.findChildViewById(rootView, R.id.layout_si);
      if (layoutSi == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_si)));
      }
      LinearLayout layoutLd = ViewBindings.findChildViewById(rootView, R.id.layout_ld);
      if (layoutLd == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_ld)));
      }
      LinearLayout layoutLargeloss = ViewBindings.findChildViewById(rootView, R.id.layout_largeloss);
      if (layoutLargeloss == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_largeloss)));
      }
      LinearLayout layoutPq = ViewBindings.findChildViewById(rootView, R.id.layout_pq);
      if (layoutPq == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_pq)));
      }
      LinearLayout layoutMf = ViewBindings.findChildViewById(rootView, R.id.layout_mf);
      if (layoutMf == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_mf)));
      }
      // Looks up R.id.image_view8. It is independent of the earlier imageView08 lookup, so both
      // IDs must be present.
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.image_view8);
      if (imageView8 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view8)));
      }
      // Found by R.id.layout6mo1. If it is absent, the message names that ID, because every lookup
      // in this group builds its message from its own ID.
      LinearLayout layout6mo1 = ViewBindings.findChildViewById(rootView, R.id.layout6mo1);
      if (layout6mo1 == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout6mo1)));
      }
      // The last LinearLayout lookup. Everything after it is an AppCompatImageView.
      LinearLayout layoutAq = ViewBindings.findChildViewById(rootView, R.id.layout_aq);
      if (layoutAq == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_aq)));
      }
      // Start of the Three and Four image pairs and the other image fields. They are found in
      // field order, which mixes the pairs. Example: imageViewFourCommBonds is checked first and
      // imageViewThreeCommBonds twelfth among these image lookups.
      AppCompatImageView imageViewFourCommBonds = ViewBindings.findChildViewById(rootView, R.id.image_view_four_comm_bonds);
      if (imageViewFourCommBonds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_comm_bonds)));
      }
      AppCompatImageView imageViewFourTimeDeposit = ViewBindings.findChildViewById(rootView, R.id.image_view_four_time_deposit);
      if (imageViewFourTimeDeposit == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_time_deposit)));
      }
      AppCompatImageView imageViewThreeGovtSecurities = ViewBindings.findChildViewById(rootView, R.id.image_view_three_govt_securities);
      if (imageViewThreeGovtSecurities == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_govt_securities)));
      }
      AppCompatImageView imageViewThreeSubDebts = ViewBindings.findChildViewById(rootView, R.id.image_view_three_sub_debts);
      if (imageViewThreeSubDebts == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_sub_debts)));
      }
      AppCompatImageView imageViewThreePromNote = ViewBindings.findChildViewById(rootView, R.id.image_view_three_prom_note);
      if (imageViewThreePromNote == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_prom_note)));
      }
      AppCompatImageView imageViewFourSubDebts = ViewBindings.findChildViewById(rootView, R.id.image_view_four_sub_debts);
      if (imageViewFourSubDebts == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_sub_debts)));
      }
      AppCompatImageView imageViewFourMutualFunds = ViewBindings.findChildViewById(rootView, R.id.image_view_four_mutual_funds);
      if (imageViewFourMutualFunds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_mutual_funds)));
      }
      AppCompatImageView imageViewFourGovtSecurities = ViewBindings.findChildViewById(rootView, R.id.image_view_four_govt_securities);
      if (imageViewFourGovtSecurities == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_govt_securities)));
      }
      AppCompatImageView imageViewThreePrefShares = ViewBindings.findChildViewById(rootView, R.id.image_view_three_pref_shares);
      if (imageViewThreePrefShares == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_pref_shares)));
      }
      AppCompatImageView imageViewThreeMutualFunds = ViewBindings.findChildViewById(rootView, R.id.image_view_three_mutual_funds);
      if (imageViewThreeMutualFunds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_mutual_funds)));
      }
      AppCompatImageView imageViewFourPrefShares = ViewBindings.findChildViewById(rootView, R.id.image_view_four_pref_shares);
      if (imageViewFourPrefShares == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_pref_shares)));
      }
      AppCompatImageView imageViewThreeCommBonds = ViewBindings.findChildViewById(rootView, R.id.image_view_three_comm_bonds);
      if (imageViewThreeCommBonds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_comm_bonds)));
      }
      AppCompatImageView imageViewFundsIntact = ViewBindings.findChildViewById(rootView, R.id.image_view_funds_intact);
      if (imageViewFundsIntact == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_funds_intact)));
      }
      AppCompatImageView imageViewThreeStocks = ViewBindings.findChildViewById(rootView, R.id.image_view_three_stocks);
      if (imageViewThreeStocks == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_stocks)));
      }
      AppCompatImageView imageViewFourPromNote = ViewBindings.findChildViewById(rootView, R.id.image_view_four_prom_note);
      if (imageViewFourPromNote == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_prom_note)));
      }
      // The three investor images are found one after another. The first absent one is the one
      // reported.
      AppCompatImageView imageViewAggressiveInvestor = ViewBindings.findChildViewById(rootView, R.id.image_view_aggressive_investor);
      if (imageViewAggressiveInvestor == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_aggressive_investor)));
      }
      AppCompatImageView imageViewConservativeInvestor = ViewBindings.findChildViewById(rootView, R.id.image_view_conservative_investor);
      if (imageViewConservativeInvestor == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_conservative_investor)));
      }
      AppCompatImageView imageViewModerateInvestor = ViewBindings.findChildViewById(rootView, R.id.image_view_moderate_investor);
      if (imageViewModerateInvestor == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_moderate_investor)));
      }
      AppCompatImageView imageViewDmmf = ViewBindings.findChildViewById(rootView, R.id.image_view_dmmf);
      if (imageViewDmmf == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_dmmf)));
      }
      AppCompatImageView imageViewEif = ViewBindings.findChildViewById(rootView, R.id.image_view_eif);
      if (imageViewEif == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_eif)));
      }
      AppCompatImageView imageViewGdf = ViewBindings.findChildViewById(rootView, R.id.image_view_gdf);
      if (imageViewGdf == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_gdf)));
      }
      AppCompatImageView imageViewPif = ViewBindings.findChildViewById(rootView, R.id.image_view_pif);
      if (imageViewPif == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_pif)));
      }
      // The percent images are found in the order fifty, twenty-five, seventy-five, hundred.
      // Example: with both twenty-five and hundred absent, the message names
      // image_view_twenty_five_percent.
      AppCompatImageView imageViewFiftyPercent = ViewBindings.findChildViewById(rootView, R.id.image_view_fifty_percent);
      if (imageViewFiftyPercent == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_fifty_percent)));
      }
      AppCompatImageView imageViewTwentyFivePercent = ViewBindings.findChildViewById(rootView, R.id.image_view_twenty_five_percent);
      if (imageViewTwentyFivePercent == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_twenty_five_percent)));
      }
      AppCompatImageView imageViewSeventyFivePercent = ViewBindings.findChildViewById(rootView, R.id.image_view_seventy_five_percent);
      if (imageViewSeventyFivePercent == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_seventy_five_percent)));
      }
      AppCompatImageView imageViewHundredPercent = ViewBindings.findChildViewById(rootView, R.id.image_view_hundred_percent);
      if (imageViewHundredPercent == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_hundred_percent)));
      }
      AppCompatImageView imageViewFourStocks = ViewBindings.findChildViewById(rootView, R.id.image_view_four_stocks);
      if (imageViewFourStocks == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_four_stocks)));
      }
      AppCompatImageView imageViewFundGrow = ViewBindings.findChildViewById(rootView, R.id.image_view_fund_grow);
      if (imageViewFundGrow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_fund_grow)));
      }
      AppCompatImageView imageViewRegularIncome = ViewBindings.findChildViewById(rootView, R.id.image_view_regular_income);
      if (imageViewRegularIncome == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_regular_income)));
      }
      // The risk images come in the order high, low, moderate. A moderate-only absence is reported
      // only after high and low are found.
      AppCompatImageView imageViewHighRisk = ViewBindings.findChildViewById(rootView, R.id.image_view_high_risk);
      if (imageViewHighRisk == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_high_risk)));
      }
      AppCompatImageView imageViewLowRisk = ViewBindings.findChildViewById(rootView, R.id.image_view_low_risk);
      if (imageViewLowRisk == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_low_risk)));
      }
      AppCompatImageView imageViewModerateRisk = ViewBindings.findChildViewById(rootView, R.id.image_view_moderate_risk);
      if (imageViewModerateRisk == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_moderate_risk)));
      }
      AppCompatImageView imageViewSafetyFunds = ViewBindings.findChildViewById(rootView, R.id.image_view_safety_funds);
      if (imageViewSafetyFunds == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_safety_funds)));
      }
      // The term images come in the order long, medium, short.
      AppCompatImageView imageViewLongTerm = ViewBindings.findChildViewById(rootView, R.id.image_view_long_term);
      if (imageViewLongTerm == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_long_term)));
      }
      AppCompatImageView imageViewMediumTerm = ViewBindings.findChildViewById(rootView, R.id.image_view_medium_term);
      if (imageViewMediumTerm == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_medium_term)));
      }
      AppCompatImageView imageViewShortTerm = ViewBindings.findChildViewById(rootView, R.id.image_view_short_term);
      if (imageViewShortTerm == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_short_term)));
      }
      // The last two importance images are found here, after the other two earlier in bind.
      AppCompatImageView imageViewNoImportance = ViewBindings.findChildViewById(rootView, R.id.image_view_no_importance);
      if (imageViewNoImportance == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_no_importance)));
      }
      AppCompatImageView imageViewSlightlyImportant = ViewBindings.findChildViewById(rootView, R.id.image_view_slightly_important);
      if (imageViewSlightlyImportant == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_slightly_important)));
      }
      // The final lookup. If it succeeds, every field has a non-null view and the constructor call
      // below runs.
      AppCompatImageView imageViewThreeTimeDeposit = ViewBindings.findChildViewById(rootView, R.id.image_view_three_time_deposit);
      if (imageViewThreeTimeDeposit == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view_three_time_deposit)));
      }
      // The cast of rootView runs only after all lookups succeed. A root of another type that also
      // lacks a view therefore reports the missing view first, and a root of another type with
      // every view present throws a ClassCastException here. The argument order must match the
      // constructor's parameters exactly.
      return new DetailScreenBinding((LinearLayoutCompat) rootView, appBar, actionButton,
          imageView01, imageView02, imageView03, imageView04, imageView05, imageView06,
          imageView07, imageView08, imageView09, imageView10, imageView11, imageView12,
          imageView13, imageView14, imageView15, imageView16, imageView17, imageView18,
          imageView19, imageView20, imageView21, imageView22, imageView23, imageView24,
          imageView25, imageView26, imageView27, imageView28, imageView29, imageView30,
          imageView31, imageView32, imageView33, imageView34, imageView35, imageView36,
          imageView37, imageView38, imageView39, imageView40, imageView41, imageView42,
          imageView43, imageView44, imageView45, rowLayout01, rowLayout02, rowLayout03,
          rowLayout04, rowLayout05, rowLayout06, rowLayout07, rowLayout08, rowLayout09,
          rowLayout10, rowLayout11, rowLayout12, rowLayout13, rowLayout14, rowLayout15,
          rowLayout16, rowLayout17, rowLayout18, rowLayout19, rowLayout20, rowLayout21,
          rowLayout22, rowLayout23, rowLayout24, rowLayout25, rowLayout26, rowLayout27,
          rowLayout28, rowLayout29, rowLayout30, rowLayout31, rowLayout32, rowLayout33,
          rowLayout34, rowLayout35, rowLayout36, rowLayout37, rowLayout38, rowLayout39,
          rowLayout40, rowLayout41, rowLayout42, scrollView, titleText, toolbar, layoutIr3, layoutPr5, layoutUlmi, layoutPr2, layoutPh, layoutSd, layoutModestLoss, layoutVh, layoutPef4, layoutIv, layoutStock, layoutPnt, layout6, layoutMi, layoutL, layoutPef2, imageViewPmmf, layoutCommBonds, layoutVulmi, layoutNotAbsorb, layoutVeryImporta, imageViewVeryImportant, layoutPrf, layoutVl, layoutPr6, layoutPr4, layoutC, layoutMd, layoutPahfRow4, layoutIr1, layoutPef1, layoutHedgeFunds, imageViewModestlyImportant, layoutPef3, layoutIm, layoutMorethan20, layoutNq, layoutH, layoutSi, layoutLd, layoutLargeloss, layoutPq, layoutMf, imageView8, layout6mo1, layoutAq, imageViewFourCommBonds, imageViewFourTimeDeposit, imageViewThreeGovtSecurities, imageViewThreeSubDebts, imageViewThreePromNote, imageViewFourSubDebts, imageViewFourMutualFunds, imageViewFourGovtSecurities, imageViewThreePrefShares, imageViewThreeMutualFunds, imageViewFourPrefShares, imageViewThreeCommBonds, imageViewFundsIntact, imageViewThreeStocks, imageViewFourPromNote, imageViewAggressiveInvestor, imageViewConservativeInvestor, imageViewModerateInvestor, imageViewDmmf, imageViewEif, imageViewGdf, imageViewPif, imageViewFiftyPercent, imageViewTwentyFivePercent, imageViewSeventyFivePercent, imageViewHundredPercent, imageViewFourStocks, imageViewFundGrow, imageViewRegularIncome, imageViewHighRisk, imageViewLowRisk, imageViewModerateRisk, imageViewSafetyFunds, imageViewLongTerm, imageViewMediumTerm, imageViewShortTerm, imageViewNoImportance, imageViewSlightlyImportant, imageViewThreeTimeDeposit);
    }
    // Reached only by a break, with id set to the failed ID. getResourceName turns the int into a
    // readable name, and for an ID not found in the resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause. It passes up through inflate
    // unchanged, so a missing view stops the inflate call as well as a direct call to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
