/*
 * Gives typed access to the views of the activity_home_screen layout, whose root is a LinearLayout
 * holding labels, sections, app bars, toolbars, tab layouts, view pagers and loan account rows and
 * texts. inflate builds the tree and passes it to bind, which resolves every child by id. bind
 * either returns a fully populated binding or throws NullPointerException naming a missing id. It
 * works in two phases: twenty-seven views go through a labeled block that records the failing id,
 * then twenty-five more each throw on their own. The root is cast only after all fifty-two lookups
 * succeed.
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
import androidx.core.widget.NestedScrollView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.adapters.WrapContentViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are fixed holders of view references. Every field is final and set once in the private
 * constructor, and instances can only be obtained through bind or the inflate methods that call
 * it.
 */
public final class HomeScreenBinding {
  /**
   * Not public; it is exposed through getRoot(). bind casts it to LinearLayout, so a layout with a
   * different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final LinearLayout fourthSection;

  @NonNull
  public final LinearLayout fifthSection;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final LinearLayout sixthSection;

  @NonNull
  public final LinearLayout seventhSection;

  @NonNull
  public final TextView tenthLabel;

  /**
   * Bound from R.id.subtitle, an id that does not match the field name.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout ninthSection;

  @NonNull
  public final TextView eleventhLabel;

  /**
   * A TabLayout, found under R.id.tenthSection.
   */
  @NonNull
  public final TabLayout tenthSection;

  /**
   * A Toolbar rather than a TextView, found under R.id.title. The toolbar field further down is a
   * separate view found under R.id.toolbar.
   */
  @NonNull
  public final Toolbar titleText;

  @NonNull
  public final LinearLayout footerSection;

  /**
   * A WrapContentViewPager under R.id.eighthSection, distinct from viewPager under
   * R.id.view_pager.
   */
  @NonNull
  public final WrapContentViewPager eighthSection;

 public final LinearLayout principalDueRow;

 public final TextView interestDueText;

 public final LinearLayout prinPenaltyRow;

 /**
  * The second pager in the layout, looked up by R.id.view_pager.
  */
 public final WrapContentViewPager viewPager;

 public final LinearLayout intPenaltyRow;

 /**
  * Each "next due date" text has a matching row field, and bind looks up the text and the row
  * independently.
  */
 public final TextView nextInterestDueDateText;

 public final TextView accountNameText;

 public final TextView intPenaltyText;

 public final LinearLayout nextInterestDueDateRow;

 public final TextView nextPrincipalDueDateText;

 public final TextView remarksText;

 /**
  * Looked up by R.id.tab_layout, separate from tenthSection.
  */
 public final TabLayout tabLayout;

 public final TextView amountDueText;

 public final Toolbar toolbar;

 public final LinearLayout nextPrincipalDueDateRow;

 public final LinearLayout topContainer;

 public final LinearLayout amountDueRow;

 public final LinearLayout loanBalanceRow;

 public final TextView loanBalanceText;

 public final LinearLayout bottomContainer;

 public final TextView principalDueText;

 public final TextView prinPenaltyText;

 public final TextView bookDateText;

 public final LinearLayout interestDueRow;

 public final TextView accountNumberText;

  /**
   * Private and called only from bind. The 53 parameters are positional: the root, then the
   * twenty-seven first-phase views, then the twenty-five second-phase views, each in the order
   * bind finds them. Many neighbouring arguments share a type, such as TextView or LinearLayout,
   * so swapping two of them in bind's call still compiles but stores the wrong view in a field.
   */
  private HomeScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull AppBarLayout appBar,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull LinearLayout firstSection, @NonNull TextView sixthLabel,
      @NonNull LinearLayout secondSection, @NonNull TextView seventhLabel,
      @NonNull LinearLayout thirdSection, @NonNull NestedScrollView contentScroll,
      @NonNull TextView eighthLabel, @NonNull LinearLayout fourthSection,
      @NonNull LinearLayout fifthSection, @NonNull TextView ninthLabel,
      @NonNull LinearLayout sixthSection, @NonNull LinearLayout seventhSection,
      @NonNull TextView tenthLabel, @NonNull TextView subtitleText,
      @NonNull LinearLayout ninthSection, @NonNull TextView eleventhLabel,
      @NonNull TabLayout tenthSection, @NonNull Toolbar titleText,
      @NonNull LinearLayout footerSection, @NonNull WrapContentViewPager eighthSection, LinearLayout principalDueRow, TextView interestDueText, LinearLayout prinPenaltyRow, WrapContentViewPager viewPager, LinearLayout intPenaltyRow, TextView nextInterestDueDateText, TextView accountNameText, TextView intPenaltyText, LinearLayout nextInterestDueDateRow, TextView nextPrincipalDueDateText, TextView remarksText, TabLayout tabLayout, TextView amountDueText, Toolbar toolbar, LinearLayout nextPrincipalDueDateRow, LinearLayout topContainer, LinearLayout amountDueRow, LinearLayout loanBalanceRow, TextView loanBalanceText, LinearLayout bottomContainer, TextView principalDueText, TextView prinPenaltyText, TextView bookDateText, LinearLayout interestDueRow, TextView accountNumberText) {
  // The second-phase fields are assigned before rootView and the rest. Each final field is set
  // exactly once, so the order of these assignments has no effect.
  this.principalDueRow = principalDueRow;
  this.interestDueText = interestDueText;
  this.prinPenaltyRow = prinPenaltyRow;
  this.viewPager = viewPager;
  this.intPenaltyRow = intPenaltyRow;
  this.nextInterestDueDateText = nextInterestDueDateText;
  this.accountNameText = accountNameText;
  this.intPenaltyText = intPenaltyText;
  this.nextInterestDueDateRow = nextInterestDueDateRow;
  this.nextPrincipalDueDateText = nextPrincipalDueDateText;
  this.remarksText = remarksText;
  this.tabLayout = tabLayout;
  this.amountDueText = amountDueText;
  this.toolbar = toolbar;
  this.nextPrincipalDueDateRow = nextPrincipalDueDateRow;
  this.topContainer = topContainer;
  this.amountDueRow = amountDueRow;
  this.loanBalanceRow = loanBalanceRow;
  this.loanBalanceText = loanBalanceText;
  this.bottomContainer = bottomContainer;
  this.principalDueText = principalDueText;
  this.prinPenaltyText = prinPenaltyText;
  this.bookDateText = bookDateText;
  this.interestDueRow = interestDueRow;
  this.accountNumberText = accountNumberText;
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.appBar = appBar;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.firstSection = firstSection;
    this.sixthLabel = sixthLabel;
    this.secondSection = secondSection;
    this.seventhLabel = seventhLabel;
    this.thirdSection = thirdSection;
    this.contentScroll = contentScroll;
    this.eighthLabel = eighthLabel;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.ninthLabel = ninthLabel;
    this.sixthSection = sixthSection;
    this.seventhSection = seventhSection;
    this.tenthLabel = tenthLabel;
    this.subtitleText = subtitleText;
    this.ninthSection = ninthSection;
    this.eleventhLabel = eleventhLabel;
    this.tenthSection = tenthSection;
    this.titleText = titleText;
    this.footerSection = footerSection;
    this.eighthSection = eighthSection;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating without a container: the root is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the three-argument form never reaches addView from this path.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated root, which bind needs. When a
    // parent is given, it still supplies layout params. Attaching is done by hand afterwards, so
    // bind runs on the same view either way.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    // Once root is attached here, it already has a parent, and the caller must not add it to
    // another container.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, bind can throw after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Lookup order matters only for the error: the first missing view in the sequence is the one
   * reported, even if later views are missing too.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block replaces twenty-seven separate throws. Each failed check breaks out, and
    // the single throw after the block builds the message from id.
    missingId: {
      // Each step stores the id before searching, so a break leaves id set to the view that was
      // not found.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      // Sections are plain LinearLayouts. bind checks only that each one is present and has the
      // right type, not its content or visibility.
      id = R.id.firstSection;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.sixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.secondSection;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.seventhLabel;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.thirdSection;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      // Like every step here, this is searched from rootView, not from inside a view found
      // earlier.
      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.eighthLabel;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = R.id.fourthSection;
      LinearLayout fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = R.id.fifthSection;
      LinearLayout fifthSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthSection == null) {
        break missingId;
      }

      id = R.id.ninthLabel;
      TextView ninthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = R.id.sixthSection;
      LinearLayout sixthSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthSection == null) {
        break missingId;
      }

      id = R.id.seventhSection;
      LinearLayout seventhSection = ViewBindings.findChildViewById(rootView, id);
      if (seventhSection == null) {
        break missingId;
      }

      id = R.id.tenthLabel;
      TextView tenthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tenthLabel == null) {
        break missingId;
      }

      // The id is R.id.subtitle, so a failure here is reported under that name, not under
      // subtitleText.
      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ninthSection;
      LinearLayout ninthSection = ViewBindings.findChildViewById(rootView, id);
      if (ninthSection == null) {
        break missingId;
      }

      id = R.id.eleventhLabel;
      TextView eleventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLabel == null) {
        break missingId;
      }

      id = R.id.tenthSection;
      TabLayout tenthSection = ViewBindings.findChildViewById(rootView, id);
      if (tenthSection == null) {
        break missingId;
      }

      // The same pattern: R.id.title is stored in titleText, a Toolbar.
      id = R.id.title;
      Toolbar titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.footerSection;
      LinearLayout footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      // The last view of the first phase. If it is found, id keeps this value through the second
      // phase, which never writes to it.
      id = R.id.eighthSection;
      WrapContentViewPager eighthSection = ViewBindings.findChildViewById(rootView, id);
      if (eighthSection == null) {
        break missingId;
      }

      // Second phase: each lookup passes its id directly and throws on its own with that id's
      // resource name, so a failure here never reaches the code after the block. For example, if
      // every first-phase view is present but R.id.principal_due_row is absent, the exception
      // names principal_due_row, not eighthSection.
      LinearLayout principalDueRow = ViewBindings.findChildViewById(rootView, R.id.principal_due_row);
      if (principalDueRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.principal_due_row)));
      }
      // Text and row lookups are interleaved, and the first missing one in this sequence is the
      // one reported.
      TextView interestDueText = ViewBindings.findChildViewById(rootView, R.id.interest_due_text);
      if (interestDueText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.interest_due_text)));
      }
      LinearLayout prinPenaltyRow = ViewBindings.findChildViewById(rootView, R.id.prin_penalty_row);
      if (prinPenaltyRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.prin_penalty_row)));
      }
      // A view under R.id.view_pager that is not a pager throws ClassCastException here, the same
      // as in the first phase.
      WrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
      }
      LinearLayout intPenaltyRow = ViewBindings.findChildViewById(rootView, R.id.int_penalty_row);
      if (intPenaltyRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.int_penalty_row)));
      }
      TextView nextInterestDueDateText = ViewBindings.findChildViewById(rootView, R.id.next_interest_due_date_text);
      if (nextInterestDueDateText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.next_interest_due_date_text)));
      }
      TextView accountNameText = ViewBindings.findChildViewById(rootView, R.id.account_name_text);
      if (accountNameText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_name_text)));
      }
      TextView intPenaltyText = ViewBindings.findChildViewById(rootView, R.id.int_penalty_text);
      if (intPenaltyText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.int_penalty_text)));
      }
      LinearLayout nextInterestDueDateRow = ViewBindings.findChildViewById(rootView, R.id.next_interest_due_date_row);
      if (nextInterestDueDateRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.next_interest_due_date_row)));
      }
      TextView nextPrincipalDueDateText = ViewBindings.findChildViewById(rootView, R.id.next_principal_due_date_text);
      if (nextPrincipalDueDateText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.next_principal_due_date_text)));
      }
      TextView remarksText = ViewBindings.findChildViewById(rootView, R.id.remarks_text);
      if (remarksText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.remarks_text)));
      }
      // tabLayout and the toolbar below are separate from tenthSection and titleText, and each
      // must exist under its own id.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
      }
      TextView amountDueText = ViewBindings.findChildViewById(rootView, R.id.amount_due_text);
      if (amountDueText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.amount_due_text)));
      }
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
      }
      LinearLayout nextPrincipalDueDateRow = ViewBindings.findChildViewById(rootView, R.id.next_principal_due_date_row);
      if (nextPrincipalDueDateRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.next_principal_due_date_row)));
      }
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, R.id.top_container);
      if (topContainer == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.top_container)));
      }
      LinearLayout amountDueRow = ViewBindings.findChildViewById(rootView, R.id.amount_due_row);
      if (amountDueRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.amount_due_row)));
      }
      // The row and its text are checked separately, so a row that is present without its text
      // still fails.
      LinearLayout loanBalanceRow = ViewBindings.findChildViewById(rootView, R.id.loan_balance_row);
      if (loanBalanceRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loan_balance_row)));
      }
      TextView loanBalanceText = ViewBindings.findChildViewById(rootView, R.id.loan_balance_text);
      if (loanBalanceText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loan_balance_text)));
      }
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
      if (bottomContainer == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bottom_container)));
      }
      TextView principalDueText = ViewBindings.findChildViewById(rootView, R.id.principal_due_text);
      if (principalDueText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.principal_due_text)));
      }
      TextView prinPenaltyText = ViewBindings.findChildViewById(rootView, R.id.prin_penalty_text);
      if (prinPenaltyText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.prin_penalty_text)));
      }
      TextView bookDateText = ViewBindings.findChildViewById(rootView, R.id.book_date_text);
      if (bookDateText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.book_date_text)));
      }
      LinearLayout interestDueRow = ViewBindings.findChildViewById(rootView, R.id.interest_due_row);
      if (interestDueRow == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.interest_due_row)));
      }
      // This is the last required child. Reaching the constructor call means all fifty-two child
      // lookups succeeded.
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, R.id.account_number_text);
      if (accountNumberText == null) {
       throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.account_number_text)));
      }
      // The root cast is the final check: a root that is not a LinearLayout throws
      // ClassCastException only after every child has been found.
      return new HomeScreenBinding((LinearLayout) rootView, headerLayout, firstLabel, secondLabel,
          appBar, thirdLabel, fourthLabel, fifthLabel, firstSection, sixthLabel, secondSection,
          seventhLabel, thirdSection, contentScroll, eighthLabel, fourthSection, fifthSection,
          ninthLabel, sixthSection, seventhSection, tenthLabel, subtitleText, ninthSection,
          eleventhLabel, tenthSection, titleText, footerSection, eighthSection, principalDueRow, interestDueText, prinPenaltyRow, viewPager, intPenaltyRow, nextInterestDueDateText, accountNameText, intPenaltyText, nextInterestDueDateRow, nextPrincipalDueDateText, remarksText, tabLayout, amountDueText, toolbar, nextPrincipalDueDateRow, topContainer, amountDueRow, loanBalanceRow, loanBalanceText, bottomContainer, principalDueText, prinPenaltyText, bookDateText, interestDueRow, accountNumberText);
    }
    // Only the first phase reaches this line, through break. For example, if headerLayout is found
    // but R.id.firstLabel is not, id equals R.id.firstLabel and getResourceName returns its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing view, and concat appends the resource name to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
