/*
 * Activity-level injection component: one abstract class implements every activity injector,
 * callback and entry-point interface in its implements list, so one component object satisfies
 * each activity's injector type. Abstract inject...Members methods carry the per-activity
 * injection, and concrete methods satisfy the interfaces' differently named methods. Each concrete
 * method passes its argument straight to one abstract method, except the app.ui.base2
 * BaseAccountActivity overload, which is empty. Many interface methods share names such as inject
 * and injectActivity, so the compiler picks the overload from the argument's static type.
 */
package com.dorvoria.mobilebanking;

import di.AccountActivityInjector;
import di.EditAliasInjector;

import injection.accountopening.AccountOpeningActivityInjector;


import galmetra.GalmeTraDetailsCallback;
import galmetra.CardsAmendmentCallback;

import com.dorvoria.mobilebanking.loans.activities.LoanApprovalDetailsInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalLoginInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanClientAcceptanceInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanCompanyTypesInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleDetailsInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanStatusDetailsInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanStatusInquiryInjector;
import com.dorvoria.mobilebanking.loans.activities.LoansActivityCallback;
import com.dorvoria.mobilebanking.loans.activities.RestructureCallback;
import com.dorvoria.mobilebanking.loans.activities.RetrieveLoanNumberInjector;
import com.dorvoria.mobilebanking.loans.activities.ValidateLoanCompanyCodeInjector;
import com.dorvoria.mobilebanking.loans.activities.ValidateRestructureAcceptanceInjector;
import com.dorvoria.mobilebanking.loans.activities.ValidateSavedLoanApplicationInjector;

import components.ActivityComponent;


import app.zalrelin.callbacks.ConformeCallback;
import app.zalrelin.callbacks.CsaQuestionnaireCallback;
import app.zalrelin.callbacks.InitialContributionCallback;


import di.EnrollmentComponent;


import forgotpassword.ForgotPasswordCallback;


import app.callbacks.InstallmentCallback;

import internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import injection.LoanInjector;

import managers.FragmentComponentManager;

import app.brinonex.callback.McddActivityCallback;

import di.PDCCheckDetailActivityComponent;

import app.promos.CreditCardsPromosInjector;


import injection.redimoney.RedimoneyActivityInjector;



import app.ui.CameraXActivityInjector;
import app.ui.CheckViewActivityInjector;
import app.ui.CreditCardBalanceTransferActivityInjector;
import app.ui.CreditCardBuyEgiftActivityInjector;
import app.ui.CreditCardCashOutActivityInjector;
import app.ui.CreditCardChangePasswordActivityInjector;
import app.ui.CreditCardForgotPasswordActivityInjector;
import app.ui.CreditCardForgotUserIdStep1ActivityInjector;
import app.ui.CreditCardForgotUserIdStep2ActivityInjector;
import app.ui.CreditCardHomeActivityInjector;
import app.ui.CreditCardPostPayActivityInjector;
import app.ui.CreditCardUpdateCardHolderReviewActivityInjector;
import app.ui.CreditCardsEnrollActivityInjector;
import app.ui.FragmentPlacementActivityInjector;
import app.ui.MainActivityInjector;
import app.ui.NotificationDetailsActivityInjector;
import app.ui.NotificationListActivityInjector;
import app.ui.WebViewActivityInjector;

/**
 * Abstract, so a subclass must supply every inject...Members method. Interfaces whose simple names
 * clash, such as the two ActivityInjector types, are written with their package names.
 */
public abstract class AppActivityComponent implements CameraXActivityInjector, CheckViewActivityInjector, CreditCardBalanceTransferActivityInjector, CreditCardBuyEgiftActivityInjector, CreditCardCashOutActivityInjector, CreditCardChangePasswordActivityInjector, CreditCardForgotPasswordActivityInjector, CreditCardForgotUserIdStep1ActivityInjector, CreditCardForgotUserIdStep2ActivityInjector, CreditCardHomeActivityInjector, CreditCardPostPayActivityInjector, CreditCardUpdateCardHolderReviewActivityInjector, CreditCardsEnrollActivityInjector, FragmentPlacementActivityInjector, MainActivityInjector, NotificationDetailsActivityInjector, NotificationListActivityInjector, WebViewActivityInjector, GalmeTraDetailsCallback, CardsAmendmentCallback, InstallmentCallback, CreditCardsPromosInjector, com.dorvoria.mobilebanking.custom.BaseActivityInjector, LoanApprovalDetailsInjector, LoanApprovalLoginInjector, LoanClientAcceptanceInjector, LoanCompanyTypesInjector, LoanRequestScheduleInjector, LoanRequestScheduleDetailsInjector, LoanStatusDetailsInjector, LoanStatusInquiryInjector, LoansActivityCallback, RestructureCallback, RetrieveLoanNumberInjector, ValidateLoanCompanyCodeInjector, ValidateRestructureAcceptanceInjector, ValidateSavedLoanApplicationInjector, LoanInjector, AccountActivityInjector, EditAliasInjector, EnrollmentComponent, ForgotPasswordCallback, AccountOpeningActivityInjector, McddActivityCallback, PDCCheckDetailActivityComponent, ConformeCallback, CsaQuestionnaireCallback, InitialContributionCallback, RedimoneyActivityInjector, scanqr.ChooseQRCodeActivityInjector, login.CreditCardLoginInjector, di.DeviceRegistrationComponent, com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity_GeneratedInjector, pvaoinjection.ListUtils, pvaoinjection.ServiceHolder, com.dorvoria.mobilebanking.loans.activities.LoanApprovalHomeInjector, com.dorvoria.mobilebanking.loans.activities.LoanAubClientInjector, remittanceinjection.RemittanceActivityInjector, reportproblem.ReportProblemFormActivityInjector, di.QRCodeFromImageActivityInjector, injection.SoftTokenActivityInjector_GeneratedInjector, injection.ActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, app.ui.base2.ActivityInjector {

   // DaggerAppComponent implements these; each carries the injection of one screen.
   public abstract void injectDeviceRegistrationMembers(com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.DeviceRegistrationActivity arg0);
   // Called by injectWebViewActivity, whose name keeps the Activity suffix that this one drops.
   public abstract void injectWebViewMembers(com.dorvoria.mobilebanking.activity.WebViewActivity arg0);
   // Called by injectNotificationDetails; the list screen has its own pair of methods.
   public abstract void injectNotificationDetailsMembers(com.dorvoria.mobilebanking.activity.NotificationDetailsActivity arg0);
   // Called by injectCreditCardPostPay.
   public abstract void injectCreditCardPostPayMembers(com.dorvoria.mobilebanking.activity.CreditCardPostPayActivity arg0);
   // Called by injectCreditCardChangePassword.
   public abstract void injectCreditCardChangePasswordMembers(com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity arg0);
   // Called by the injectActivity overload that takes LoanStatusDetailsActivity.
   public abstract void injectLoanStatusDetailsMembers(com.dorvoria.mobilebanking.loans.activities.LoanStatusDetailsActivity arg0);
   // Called by onConformeSetup, a callback-named bridge whose only statement is this call.
   public abstract void injectUitfConformeMembers(com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfConformeActivity arg0);
   // Called by the inject overload that takes PvaoInquiryActivity; the application screen has its
   // own method, injectPvaoApplicationMembers.
   public abstract void injectPvaoInquiryMembers(com.dorvoria.mobilebanking.pvao.activities.PvaoInquiryActivity arg0);
   // Called by injectPDCCheckDetailActivity.
   public abstract void injectPDCCheckDetailMembers(com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity arg0);
   // Called by injectMain.
   public abstract void injectMainMembers(com.dorvoria.mobilebanking.activity.MainActivity arg0);
   // Called by injectCheckView.
   public abstract void injectCheckViewMembers(com.dorvoria.mobilebanking.activity.CheckViewActivity arg0);
   // Called by an inject overload, not by a method named after the promos screen.
   public abstract void injectCreditCardsPromosMembers(com.dorvoria.mobilebanking.creditcards.promos.CreditCardsPromosActivity arg0);
   // Called by injectReportProblemFormActivity.
   public abstract void injectReportProblemFormMembers(com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities.ReportProblemFormActivity arg0);
   // Called by the inject overload that takes RemittanceActivity.
   public abstract void injectRemittanceMembers(com.dorvoria.mobilebanking.remittance.activities.RemittanceActivity arg0);
   // Called by injectCreditCardBuyEgift.
   public abstract void injectCreditCardBuyEgiftMembers(com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftActivity arg0);
   // Called by injectCreditCardHome.
   public abstract void injectCreditCardHomeMembers(com.dorvoria.mobilebanking.activity.CreditCardHomeActivity arg0);
   // Called by injectCreditCardForgotUserIdStep1; the activity class spells ID in capitals, while
   // both method names use Id.
   public abstract void injectForgotUserIdStep1Members(com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep1Activity arg0);
   // Called by the injectActivity overload for the schedule details screen; the schedule screen
   // itself has injectLoanRequestScheduleMembers.
   public abstract void injectLoanRequestScheduleDetailsMembers(com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleDetailsActivity arg0);
   // Called by the inject overload that takes EnrollmentActivity.
   public abstract void injectEnrollmentMembers(com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity arg0);
   // Called by injectCreditCardsEnroll, with Cards in the plural as in the activity name.
   public abstract void injectCreditCardsEnrollMembers(com.dorvoria.mobilebanking.activity.CreditCardsEnrollActivity arg0);
   // Takes SoftTokenBaseActivity, so any subclass passed to injectSoftTokenBaseActivity is
   // injected through this one method.
   public abstract void injectSoftTokenMembers(com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenBaseActivity arg0);
   // Called by the inject overload that takes ValidateLoanCompanyCodeActivity.
   public abstract void injectValidateLoanCompanyCodeMembers(com.dorvoria.mobilebanking.loans.activities.ValidateLoanCompanyCodeActivity arg0);
   // Called by onInitialContributionSetup; the activity class is spelled Inital and the callback
   // Initial, so a search for one spelling misses the other.
   public abstract void injectUitfInitalContributionMembers(com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfInitalContributionActivity arg0);
   // Called by injectCameraX.
   public abstract void injectCameraXMembers(com.dorvoria.mobilebanking.activity.CameraXActivity arg0);
   public abstract void injectHomeMembers(com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity arg0);
   public abstract void injectStandaloneMembers(standalone.StandaloneActivity arg0);
   // Called by onInstallmentSelected; its parameter is the installment-rates base activity, so
   // subclasses share this injection.
   public abstract void injectCreditCardInstallmentMembers(com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity arg0);
   // Called by the inject overload that takes LoanAubClientActivity.
   public abstract void injectLoanAubClientMembers(com.dorvoria.mobilebanking.loans.activities.LoanAubClientActivity arg0);
   public abstract void injectQRCodeFromImageMembers(com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.QRCodeFromImageActivity arg0);
   // Called by injectCreditCardUpdateCardHolderReview.
   public abstract void injectCreditCardUpdateCardHolderReviewMembers(com.dorvoria.mobilebanking.activity.CreditCardUpdateCardHolderReviewActivity arg0);
   // Called by the inject overload that takes PvaoApplicationActivity.
   public abstract void injectPvaoApplicationMembers(com.dorvoria.mobilebanking.pvao.activities.PvaoApplicationActivity arg0);
   // Called by injectCreditCardForgotPassword; the banking forgot-password screen uses
   // injectForgotPasswordMembers instead.
   public abstract void injectCreditCardForgotPasswordMembers(com.dorvoria.mobilebanking.activity.CreditCardForgotPasswordActivity arg0);
   // Called by injectCreditCardBalanceTransfer.
   public abstract void injectCreditCardBalanceTransferMembers(com.dorvoria.mobilebanking.activity.CreditCardBalanceTransferActivity arg0);
   // Called by an inject overload, unlike the restructure-acceptance screen, which is reached
   // through onAccepted.
   public abstract void injectValidateRestructureAcceptanceMembers(com.dorvoria.mobilebanking.loans.activities.ValidateRestructureAcceptanceActivity arg0);
   // Called by the injectActivity overload that takes LoansActivity.
   public abstract void injectLoansMembers(com.dorvoria.mobilebanking.loans.activities.LoansActivity arg0);
   // Called by handle, the McddActivity bridge.
   public abstract void injectMcddMembers(com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity arg0);
   // Called by the inject overload for the loan approval details screen.
   public abstract void injectLoanApprovalDetailsMembers(com.dorvoria.mobilebanking.loans.activities.LoanApprovalDetailsActivity arg0);
   // Called by the inject overload that takes CreditCardLoginActivity from the creditcards.login
   // package.
   public abstract void injectCreditCardLoginMembers(com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity arg0);
   // Called by injectFragmentPlacement.
   public abstract void injectFragmentPlacementMembers(com.dorvoria.mobilebanking.activity.FragmentPlacementActivity arg0);
   // Called by the injectActivity overload that takes LoanStatusInquiryActivity.
   public abstract void injectLoanStatusInquiryMembers(com.dorvoria.mobilebanking.loans.activities.LoanStatusInquiryActivity arg0);
   // Called by the inject overload that takes LoanCompanyTypesActivity.
   public abstract void injectLoanCompanyTypesMembers(com.dorvoria.mobilebanking.loans.activities.LoanCompanyTypesActivity arg0);
   // Called by the injectActivity overload that takes ValidateSavedLoanApplicationActivity.
   public abstract void injectValidateSavedLoanApplicationMembers(com.dorvoria.mobilebanking.loans.activities.ValidateSavedLoanApplicationActivity arg0);
   // Called by the inject overload that takes LoanApprovalHomeActivity.
   public abstract void injectLoanApprovalHomeMembers(com.dorvoria.mobilebanking.loans.activities.LoanApprovalHomeActivity arg0);
   // Called by the attachActivity overload whose parameter is the details activity in the
   // creditcards package.
   public abstract void injectGalmeTraDetailsMembers(com.dorvoria.mobilebanking.creditcards.galmetra.activities.GalmeTraDetailsActivity arg0);
   // Called by onCsaQuestionnaireSetup.
   public abstract void injectUitfCsaQuestionnaireMembers(com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaQuestionnaireActivity arg0);
   // Called by the injectActivity overload that takes MobileBankingActivity from the login
   // package.
   public abstract void injectMobileBankingMembers(com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity arg0);
   // Called by the injectActivity overload for the loan request schedule screen.
   public abstract void injectLoanRequestScheduleMembers(com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleActivity arg0);
   // Called by injectChooseQRCodeActivity.
   public abstract void injectChooseQRCodeMembers(com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ChooseQRCodeActivity arg0);
   // Called by injectNotificationList.
   public abstract void injectNotificationListMembers(com.dorvoria.mobilebanking.activity.NotificationListActivity arg0);
   // Called by injectCreditCardCashOut.
   public abstract void injectCreditCardCashOutMembers(com.dorvoria.mobilebanking.activity.CreditCardCashOutActivity arg0);
   // Called by the injectActivity overload that takes BaseBankingActivity; an argument statically
   // typed as that base class reaches it.
   public abstract void injectBaseBankingMembers(com.dorvoria.mobilebanking.custom.BaseBankingActivity arg0);
   // Called by the inject overload for the loan approval login screen.
   public abstract void injectLoanApprovalLoginMembers(com.dorvoria.mobilebanking.loans.activities.LoanApprovalLoginActivity arg0);
   // Called by the injectActivity overload that takes LoanClientAcceptanceActivity.
   public abstract void injectLoanClientAcceptanceMembers(com.dorvoria.mobilebanking.loans.activities.LoanClientAcceptanceActivity arg0);
   // Called by the inject overload that takes RetrieveLoanNumberActivity.
   public abstract void injectRetrieveLoanNumberMembers(com.dorvoria.mobilebanking.loans.activities.RetrieveLoanNumberActivity arg0);
   // Called by the inject overload that takes AccountOpeningActivity.
   public abstract void injectAccountOpeningMembers(com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity arg0);
   // Called by injectLoanApplicationActivity; its activity sits in the
   // loans.mvvm.mvl.view.activities package, apart from the other loan screens.
   public abstract void injectLoanApplicationMembers(com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity arg0);
   // Called by onAccepted, an event-style name whose body is only this call.
   public abstract void injectRestructureAcceptanceMembers(com.dorvoria.mobilebanking.loans.activities.RestructureAcceptanceActivity arg0);
   // Takes the accountmanagement BaseAccountActivity, which injectBaseAccountActivity passes here;
   // the app.ui.base2 class with the same simple name has a separate inject overload instead.
   public abstract void injectAccountManagementMembers(com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.BaseAccountActivity arg0);
   // Called by the second attachActivity overload, for the amendment activity.
   public abstract void injectCardsAmendmentMembers(com.dorvoria.mobilebanking.creditcards.galmetra.activities.CardsAmendmentActivity arg0);
   // Called by injectEditAliasActivity.
   public abstract void injectEditAliasMembers(com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EditAliasActivity arg0);
   // Called by the inject overload that takes RedimoneyActivity.
   public abstract void injectRedimoneyMembers(com.dorvoria.mobilebanking.redimoney.activities.RedimoneyActivity arg0);
   // Both onForgotPasswordStarted and injectForgotPasswordActivity call this, so either interface
   // path gives a ForgotPasswordActivity the same injection.
   public abstract void injectForgotPasswordMembers(com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity arg0);
   // Called by injectCreditCardForgotUserIdStep2, the Step2 twin of the Step1 pair above.
   public abstract void injectForgotUserIdStep2Members(com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep2Activity arg0);

   // The injector interfaces name the same injections differently; each hands on to the one above.
   public void injectActivity(com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity arg0) {
      this.injectMobileBankingMembers(arg0);
   }
   // From injectCameraX through injectNotificationList each bridge's name matches its abstract
   // target without the Members suffix, except the two forgot-user-id steps, whose targets drop
   // the CreditCard prefix.
   public void injectCameraX(com.dorvoria.mobilebanking.activity.CameraXActivity arg0) {
      this.injectCameraXMembers(arg0);
   }
   public void injectCheckView(com.dorvoria.mobilebanking.activity.CheckViewActivity arg0) {
      this.injectCheckViewMembers(arg0);
   }
   public void injectCreditCardBalanceTransfer(com.dorvoria.mobilebanking.activity.CreditCardBalanceTransferActivity arg0) {
      this.injectCreditCardBalanceTransferMembers(arg0);
   }
   public void injectCreditCardBuyEgift(com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftActivity arg0) {
      this.injectCreditCardBuyEgiftMembers(arg0);
   }
   public void injectCreditCardCashOut(com.dorvoria.mobilebanking.activity.CreditCardCashOutActivity arg0) {
      this.injectCreditCardCashOutMembers(arg0);
   }
   public void injectCreditCardChangePassword(com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity arg0) {
      this.injectCreditCardChangePasswordMembers(arg0);
   }
   public void injectCreditCardForgotPassword(com.dorvoria.mobilebanking.activity.CreditCardForgotPasswordActivity arg0) {
      this.injectCreditCardForgotPasswordMembers(arg0);
   }
   public void injectCreditCardForgotUserIdStep1(com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep1Activity arg0) {
      this.injectForgotUserIdStep1Members(arg0);
   }
   public void injectCreditCardForgotUserIdStep2(com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep2Activity arg0) {
      this.injectForgotUserIdStep2Members(arg0);
   }
   public void injectCreditCardHome(com.dorvoria.mobilebanking.activity.CreditCardHomeActivity arg0) {
      this.injectCreditCardHomeMembers(arg0);
   }
   public void injectCreditCardPostPay(com.dorvoria.mobilebanking.activity.CreditCardPostPayActivity arg0) {
      this.injectCreditCardPostPayMembers(arg0);
   }
   public void injectCreditCardUpdateCardHolderReview(com.dorvoria.mobilebanking.activity.CreditCardUpdateCardHolderReviewActivity arg0) {
      this.injectCreditCardUpdateCardHolderReviewMembers(arg0);
   }
   public void injectCreditCardsEnroll(com.dorvoria.mobilebanking.activity.CreditCardsEnrollActivity arg0) {
      this.injectCreditCardsEnrollMembers(arg0);
   }
   public void injectFragmentPlacement(com.dorvoria.mobilebanking.activity.FragmentPlacementActivity arg0) {
      this.injectFragmentPlacementMembers(arg0);
   }
   public void injectMain(com.dorvoria.mobilebanking.activity.MainActivity arg0) {
      this.injectMainMembers(arg0);
   }
   public void injectNotificationDetails(com.dorvoria.mobilebanking.activity.NotificationDetailsActivity arg0) {
      this.injectNotificationDetailsMembers(arg0);
   }
   public void injectNotificationList(com.dorvoria.mobilebanking.activity.NotificationListActivity arg0) {
      this.injectNotificationListMembers(arg0);
   }
   public void injectWebViewActivity(com.dorvoria.mobilebanking.activity.WebViewActivity arg0) {
      this.injectWebViewMembers(arg0);
   }
   // First of two attachActivity overloads; the compiler picks it when the argument's static type
   // is the details activity or a subclass of it.
   public void attachActivity(com.dorvoria.mobilebanking.creditcards.galmetra.activities.GalmeTraDetailsActivity arg0) {
      this.injectGalmeTraDetailsMembers(arg0);
   }
   // Second attachActivity overload, chosen for an argument typed as CardsAmendmentActivity or a
   // subclass; an argument typed as neither activity matches no overload.
   public void attachActivity(com.dorvoria.mobilebanking.creditcards.galmetra.activities.CardsAmendmentActivity arg0) {
      this.injectCardsAmendmentMembers(arg0);
   }
   // Despite the callback-style name, its only statement injects the installment-rates activity;
   // no selected installment is passed or handled.
   public void onInstallmentSelected(com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity arg0) {
      this.injectCreditCardInstallmentMembers(arg0);
   }
   // First of many inject overloads that differ only in parameter type; the argument's
   // compile-time type, not its runtime class, decides which one runs.
   public void inject(com.dorvoria.mobilebanking.creditcards.promos.CreditCardsPromosActivity arg0) {
      this.injectCreditCardsPromosMembers(arg0);
   }
   // injectActivity is overloaded for the login, base-banking and several loan activities; Java
   // picks the most specific parameter type that fits the argument's static type.
   public void injectActivity(com.dorvoria.mobilebanking.custom.BaseBankingActivity arg0) {
      this.injectBaseBankingMembers(arg0);
   }
   // Loan approval has three screens here, details, login and home, and each has its own inject
   // overload.
   public void inject(com.dorvoria.mobilebanking.loans.activities.LoanApprovalDetailsActivity arg0) {
      this.injectLoanApprovalDetailsMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.loans.activities.LoanApprovalLoginActivity arg0) {
      this.injectLoanApprovalLoginMembers(arg0);
   }
   // Loan client acceptance is reached through injectActivity rather than inject, so the caller
   // must use the interface method of that name.
   public void injectActivity(com.dorvoria.mobilebanking.loans.activities.LoanClientAcceptanceActivity arg0) {
      this.injectLoanClientAcceptanceMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.loans.activities.LoanCompanyTypesActivity arg0) {
      this.injectLoanCompanyTypesMembers(arg0);
   }
   public void injectActivity(com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleActivity arg0) {
      this.injectLoanRequestScheduleMembers(arg0);
   }
   public void injectActivity(com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleDetailsActivity arg0) {
      this.injectLoanRequestScheduleDetailsMembers(arg0);
   }
   public void injectActivity(com.dorvoria.mobilebanking.loans.activities.LoanStatusDetailsActivity arg0) {
      this.injectLoanStatusDetailsMembers(arg0);
   }
   public void injectActivity(com.dorvoria.mobilebanking.loans.activities.LoanStatusInquiryActivity arg0) {
      this.injectLoanStatusInquiryMembers(arg0);
   }
   public void injectActivity(com.dorvoria.mobilebanking.loans.activities.LoansActivity arg0) {
      this.injectLoansMembers(arg0);
   }
   // Event-style name, but the body only injects the restructure-acceptance activity; it receives
   // no acceptance result.
   public void onAccepted(com.dorvoria.mobilebanking.loans.activities.RestructureAcceptanceActivity arg0) {
      this.injectRestructureAcceptanceMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.loans.activities.RetrieveLoanNumberActivity arg0) {
      this.injectRetrieveLoanNumberMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.loans.activities.ValidateLoanCompanyCodeActivity arg0) {
      this.injectValidateLoanCompanyCodeMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.loans.activities.ValidateRestructureAcceptanceActivity arg0) {
      this.injectValidateRestructureAcceptanceMembers(arg0);
   }
   public void injectActivity(com.dorvoria.mobilebanking.loans.activities.ValidateSavedLoanApplicationActivity arg0) {
      this.injectValidateSavedLoanApplicationMembers(arg0);
   }
   // The only bridge here for the mvvm loan application screen.
   public void injectLoanApplicationActivity(com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity arg0) {
      this.injectLoanApplicationMembers(arg0);
   }
   // Routes the accountmanagement BaseAccountActivity to injectAccountManagementMembers, a name
   // that does not mention the base activity.
   public void injectBaseAccountActivity(com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.BaseAccountActivity arg0) {
      this.injectAccountManagementMembers(arg0);
   }
   /** The cheque screens' base (app.ui.base2.BaseAccountActivity) has no injected members. */
   public void inject(app.ui.base2.BaseAccountActivity arg0) {
   }
   public void injectEditAliasActivity(com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EditAliasActivity arg0) {
      this.injectEditAliasMembers(arg0);
   }
   // EnrollmentActivity and DeviceRegistrationActivity, both in the enrollment package, use
   // separate inject overloads.
   public void inject(com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity arg0) {
      this.injectEnrollmentMembers(arg0);
   }
   // Makes the same call as injectForgotPasswordActivity further down; if a caller used both, the
   // activity would be injected twice.
   public void onForgotPasswordStarted(com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity arg0) {
      this.injectForgotPasswordMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity arg0) {
      this.injectAccountOpeningMembers(arg0);
   }
   // Despite the generic name, its only statement injects the McddActivity passed in.
   public void handle(com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity arg0) {
      this.injectMcddMembers(arg0);
   }
   public void injectPDCCheckDetailActivity(com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity arg0) {
      this.injectPDCCheckDetailMembers(arg0);
   }
   // The three on...Setup methods cover the Uitf conforme, questionnaire and initial-contribution
   // screens, and each only injects.
   public void onConformeSetup(com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfConformeActivity arg0) {
      this.injectUitfConformeMembers(arg0);
   }
   public void onCsaQuestionnaireSetup(com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaQuestionnaireActivity arg0) {
      this.injectUitfCsaQuestionnaireMembers(arg0);
   }
   public void onInitialContributionSetup(com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfInitalContributionActivity arg0) {
      this.injectUitfInitalContributionMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.redimoney.activities.RedimoneyActivity arg0) {
      this.injectRedimoneyMembers(arg0);
   }
   public void injectChooseQRCodeActivity(com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ChooseQRCodeActivity arg0) {
      this.injectChooseQRCodeMembers(arg0);
   }
   // Takes the CreditCardLoginActivity from creditcards.login, a different package from the other
   // credit-card activities here.
   public void inject(com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity arg0) {
      this.injectCreditCardLoginMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.DeviceRegistrationActivity arg0) {
      this.injectDeviceRegistrationMembers(arg0);
   }
   // Second bridge to injectForgotPasswordMembers, with a name that matches its activity class.
   public void injectForgotPasswordActivity(com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity arg0) {
      this.injectForgotPasswordMembers(arg0);
   }
   // PvaoInquiryActivity and PvaoApplicationActivity each have their own inject overload and
   // abstract target.
   public void inject(com.dorvoria.mobilebanking.pvao.activities.PvaoInquiryActivity arg0) {
      this.injectPvaoInquiryMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.pvao.activities.PvaoApplicationActivity arg0) {
      this.injectPvaoApplicationMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.loans.activities.LoanApprovalHomeActivity arg0) {
      this.injectLoanApprovalHomeMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.loans.activities.LoanAubClientActivity arg0) {
      this.injectLoanAubClientMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.remittance.activities.RemittanceActivity arg0) {
      this.injectRemittanceMembers(arg0);
   }
   public void injectReportProblemFormActivity(com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities.ReportProblemFormActivity arg0) {
      this.injectReportProblemFormMembers(arg0);
   }
   // Passes on the soft-token base activity, so every subclass shares one injection path.
   public void injectSoftTokenBaseActivity(com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenBaseActivity arg0) {
      this.injectSoftTokenMembers(arg0);
   }
}
