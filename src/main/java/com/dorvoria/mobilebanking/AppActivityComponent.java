package com.dorvoria.mobilebanking;

import account.AccountActivityInjector;
import account.EditAliasInjector;

import injection.accountopening.AccountOpeningActivityInjector;

import activity.ActivityInjector;

import galmetra.GalmeTraDetailsCallback;
import galmetra.CardsAmendmentCallback;

import com.dorvoria.mobilebanking.loans.activities.LoanApprovalDetailsInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalLoginInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanBankClientInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanClientAcceptanceInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanCompanyTypesInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanDetailsInjector;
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

import contacts.ContactListInjector;

import app.zalrelin.callbacks.ConformeCallback;
import app.zalrelin.callbacks.CsaQuestionnaireCallback;
import app.zalrelin.callbacks.InitialContributionCallback;

import dialogs.DialogCallback;
import dialogs.ListCallback;

import enrollment.EnrollmentActivityInjector;
import enrollment.EnrollmentComponent;

import external.ExternalActivityInjector;

import forgotpassword.ForgotPasswordCallback;

import form.FormState;

import app.callbacks.InstallmentCallback;

import internal.GeneratedComponent;

import lifecycle.DefaultViewModelFactories;

import loan.LoanInjector;

import managers.FragmentComponentManager;

import app.brinonex.callback.McddActivityCallback;

import pdc.PDCCheckDetailActivityComponent;

import app.promos.CreditCardsPromosInjector;

import receipt.ReceiptActivityInjector;

import injection.redimoney.RedimoneyActivityInjector;

import settings.SettingsActivityInjector;

import signature.SignatureFragmentInjector;
import signature.SignatureInjector;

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
 * This single activity-level component implements every injector and callback interface listed, so
 * one generated class serves them all. An activity, dialog or form that needs injection must have
 * its interface added here. It also acts as the entry point for activity view model factories and
 * for building fragment components.
 */
public abstract class AppActivityComponent implements CameraXActivityInjector, CheckViewActivityInjector, CreditCardBalanceTransferActivityInjector, CreditCardBuyEgiftActivityInjector, CreditCardCashOutActivityInjector, CreditCardChangePasswordActivityInjector, CreditCardForgotPasswordActivityInjector, CreditCardForgotUserIdStep1ActivityInjector, CreditCardForgotUserIdStep2ActivityInjector, CreditCardHomeActivityInjector, CreditCardPostPayActivityInjector, CreditCardUpdateCardHolderReviewActivityInjector, CreditCardsEnrollActivityInjector, FragmentPlacementActivityInjector, MainActivityInjector, NotificationDetailsActivityInjector, NotificationListActivityInjector, WebViewActivityInjector, GalmeTraDetailsCallback, CardsAmendmentCallback, InstallmentCallback, ReceiptActivityInjector, CreditCardsPromosInjector, com.dorvoria.mobilebanking.custom.BaseActivityInjector, LoanApprovalDetailsInjector, LoanDetailsInjector, LoanApprovalLoginInjector, LoanBankClientInjector, LoanClientAcceptanceInjector, LoanCompanyTypesInjector, LoanRequestScheduleInjector, LoanRequestScheduleDetailsInjector, LoanStatusDetailsInjector, LoanStatusInquiryInjector, LoansActivityCallback, RestructureCallback, RetrieveLoanNumberInjector, ValidateLoanCompanyCodeInjector, ValidateRestructureAcceptanceInjector, ValidateSavedLoanApplicationInjector, LoanInjector, AccountActivityInjector, EditAliasInjector, EnrollmentActivityInjector, EnrollmentComponent, ForgotPasswordCallback, AccountOpeningActivityInjector, FormState, ActivityInjector, McddActivityCallback, com.dorvoria.mobilebanking.custom.BaseActivityInjector, PDCCheckDetailActivityComponent, ContactListInjector, SignatureInjector, SignatureFragmentInjector, SettingsActivityInjector, ConformeCallback, CsaQuestionnaireCallback, InitialContributionCallback, DialogCallback, ListCallback, RedimoneyActivityInjector, ExternalActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
