/*
 * Fragment-level counterpart of the activity component: abstract inject...Members methods carry
 * each fragment's injection, and concrete bridges satisfy the injector and callback interfaces by
 * passing the fragment straight to one of them. Several bridges share names such as inject and
 * injectInto, so the fragment's compile-time type chooses the overload. Two unrelated
 * ChangePasswordFragment classes exist, and each has its own abstract method.
 */
package com.dorvoria.mobilebanking;


import app.changepassword.ChangePasswordFragmentComponent;

import com.dorvoria.mobilebanking.FragmentComponent;


import app.creditcard.ui.BiometricInjector;
import app.creditcard.ui.CashRebateFragmentInjector;
import app.creditcard.ui.ChangePasswordInjector;
import app.creditcard.ui.CreditCardFragmentCallback;
import app.creditcard.ui.FragmentInjector2;
import app.creditcard.ui.FragmentInjector3;
import app.creditcard.ui.FragmentInjectorListener;
import app.creditcard.ui.LoginFragmentInjector;
import app.creditcard.ui.PandaVoucherFragmentCallback;
import app.creditcard.ui.QuickActionCallback;
import app.creditcard.ui.SettingsListener;
import app.creditcard.ui.StatementFragmentInjector;
import app.creditcard.ui.TransactionHistoryFragmentInjector;

import app.hilt.EnrollmentIDFragmentInjector;

import app.renvetia.FavoritesFragmentInjector;

import internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import fragmentinjection.McddApplicationFragmentInjector;
import fragmentinjection.McddDetailsFragmentInjector;
import fragmentinjection.McddListFragmentInjector;


import app.thirdparty.ui.FragmentAttachListener;

/**
 * This single fragment-level component implements every fragment injector and callback interface
 * listed, and a fragment needing injection must have its interface added here. FragmentInjector and
 * FragmentComponentInjector are names that other packages use too, so those are written with their
 * package names. It also acts as the fragment view model factory entry point.
 */
public abstract class AppFragmentComponent implements CreditCardFragmentCallback, FragmentInjector3, FragmentInjectorListener, ChangePasswordInjector, LoginFragmentInjector, FragmentInjector2, QuickActionCallback, CashRebateFragmentInjector, PandaVoucherFragmentCallback, StatementFragmentInjector, TransactionHistoryFragmentInjector, BiometricInjector, SettingsListener, FavoritesFragmentInjector, ChangePasswordFragmentComponent, EnrollmentIDFragmentInjector, McddApplicationFragmentInjector, McddDetailsFragmentInjector, McddListFragmentInjector, FragmentAttachListener, app.creditcard.ui.FragmentInjector, app.hilt.fragment.FragmentInjector, app.hilt.FragmentComponentInjector, app.ui.base.GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

   // DaggerAppComponent implements these; each carries the injection of one screen.
   public abstract void injectFavoritesFragmentMembers(app.renvetia.FavoritesFragment arg0);
   public abstract void injectServiceStatusFragmentMembers(servicesettings.ServiceStatusFragment arg0);
   /**
    * Called by an inject overload for the miles redemption fragment, one of several redeem
    * fragments that each have their own overload.
    */
   public abstract void injectPalMilesRedeemFragmentMembers(app.creditcard.ui.PalMilesRedeemFragment arg0);
   public abstract void injectFlagsFragmentMembers(contribution.FlagsFragment arg0);
   public abstract void injectThirdPartyPaymentsFragmentMembers(app.thirdparty.ui.ThirdPartyPaymentsFragment arg0);
   /**
    * Called by injectMcddDetailsFragment.
    */
   public abstract void injectMcddDetailsMembers(com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddDetailsFragment arg0);
   /**
    * Takes app.ui.base.BaseFragment and is called by the final inject overload.
    */
   public abstract void injectBaseFragmentMembers(app.ui.base.BaseFragment arg0);
   /**
    * Called by onCreditCardAttached, whose only statement is this call.
    */
   public abstract void injectCreditCardFragmentMembers(app.creditcard.ui.CreditCardFragment arg0);
   /**
    * Called by onFragmentAttached, which takes only the voucher fragment.
    */
   public abstract void injectPandaVoucherFragmentMembers(app.creditcard.ui.PandaVoucherFragment arg0);
   /**
    * Called by the inject overload that takes StatementFragment.
    */
   public abstract void injectStatementFragmentMembers(app.creditcard.ui.StatementFragment arg0);
   /**
    * Called by the injectInto overload for the biometric settings fragment.
    */
   public abstract void injectBiometricSettingsMembers(app.creditcard.ui.BiometricSettingsFragment arg0);
   public abstract void injectBiometricMembers(cardfragments.BiometricLoginFragment arg0);
   /**
    * Called by injectLoginFragment, although the parameter is the credit-card biometrics fragment.
    */
   public abstract void injectCreditCardBiometricsMembers(app.creditcard.ui.CreditCardBiometricsFragment arg0);
   public abstract void injectServiceToggleMembers(app.thirdparty.ui.ServiceToggleFragment arg0);
   /**
    * Called by onAction, whose only statement is this call.
    */
   public abstract void injectCardActivationMembers(app.creditcard.ui.CardActivationFragment arg0);
   /**
    * Called by the inject overload for the cash-rebate redeem fragment.
    */
   public abstract void injectCashRebateRedeemFragmentMembers(app.creditcard.ui.CashRebateRedeemFragment arg0);
   /**
    * For app.changepassword.ChangePasswordFragment, reached through inject; the credit-card
    * fragment with the same simple name uses the Alt method.
    */
   public abstract void injectChangePasswordMembers(app.changepassword.ChangePasswordFragment arg0);
   /**
    * Called by the inject overload that takes RedeemPointsFragment.
    */
   public abstract void injectRedeemPointsFragmentMembers(app.creditcard.ui.RedeemPointsFragment arg0);
   /**
    * Called by injectMcddApplicationFragment.
    */
   public abstract void injectMcddApplicationMembers(com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddApplicationFragment arg0);
   public abstract void injectContributionFragmentMembers(contribution.ContributionFragment arg0);
   /**
    * Called by injectMcddListFragment.
    */
   public abstract void injectMcddListMembers(com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddListFragment arg0);
   /**
    * Called by the inject overload for the egift redeem fragment.
    */
   public abstract void injectEgiftRedeemFragmentMembers(app.creditcard.ui.EgiftRedeemFragment arg0);
   /**
    * Called by the inject overload that takes TransactionHistoryFragment.
    */
   public abstract void injectTransactionHistoryFragmentMembers(app.creditcard.ui.TransactionHistoryFragment arg0);
   public abstract void injectFragmentMembers(detailsfragment.DetailsFragment arg0);
   /**
    * Called by injectFragment, a generic name used here only for the payment fragment.
    */
   public abstract void injectCreditCardPaymentFragmentMembers(app.creditcard.ui.CreditCardPaymentFragment arg0);
   /**
    * Reached through injectInto; the Alt suffix keeps it apart from injectChangePasswordMembers,
    * since both parameter classes are named ChangePasswordFragment.
    */
   public abstract void injectChangePasswordMembersAlt(app.creditcard.ui.ChangePasswordFragment arg0);
   /**
    * Called by injectComponent with the Uitf base fragment, so its subclasses share this path.
    */
   public abstract void injectUitfBaseFragmentMembers(app.hilt.UitfBaseFragment arg0);
   /**
    * Called by onSettingsAvailable.
    */
   public abstract void injectSettingsFragmentMembers(app.creditcard.ui.SettingsFragment arg0);
   /**
    * Called by injectPridaTecFragment.
    */
   public abstract void injectPridaTecFragmentMembers(app.hilt.fragment.PridaTecFragment arg0);
   /**
    * Called by the inject overload that takes EnrollmentIDFragment.
    */
   public abstract void injectEnrollmentIDMembers(com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments.EnrollmentIDFragment arg0);

   // The injector interfaces name the same injections differently; each hands on to the one above.
   public void onCreditCardAttached(app.creditcard.ui.CreditCardFragment arg0) {
      this.injectCreditCardFragmentMembers(arg0);
   }
   /**
    * inject is overloaded for many fragments here; the argument's compile-time type decides which
    * overload, and so which abstract method, runs.
    */
   public void inject(app.creditcard.ui.EgiftRedeemFragment arg0) {
      this.injectEgiftRedeemFragmentMembers(arg0);
   }
   public void inject(app.creditcard.ui.PalMilesRedeemFragment arg0) {
      this.injectPalMilesRedeemFragmentMembers(arg0);
   }
   /**
    * First of two injectInto overloads; this one takes the credit-card ChangePasswordFragment, and
    * the other takes the biometric settings fragment.
    */
   public void injectInto(app.creditcard.ui.ChangePasswordFragment arg0) {
      this.injectChangePasswordMembersAlt(arg0);
   }
   /**
    * Named for a login fragment, yet it injects the credit-card biometrics fragment.
    */
   public void injectLoginFragment(app.creditcard.ui.CreditCardBiometricsFragment arg0) {
      this.injectCreditCardBiometricsMembers(arg0);
   }
   public void inject(app.creditcard.ui.RedeemPointsFragment arg0) {
      this.injectRedeemPointsFragmentMembers(arg0);
   }
   public void injectFragment(app.creditcard.ui.CreditCardPaymentFragment arg0) {
      this.injectCreditCardPaymentFragmentMembers(arg0);
   }
   /**
    * Event-style name, yet its only statement injects the card-activation fragment passed in.
    */
   public void onAction(app.creditcard.ui.CardActivationFragment arg0) {
      this.injectCardActivationMembers(arg0);
   }
   public void inject(app.creditcard.ui.CashRebateRedeemFragment arg0) {
      this.injectCashRebateRedeemFragmentMembers(arg0);
   }
   public void onFragmentAttached(app.creditcard.ui.PandaVoucherFragment arg0) {
      this.injectPandaVoucherFragmentMembers(arg0);
   }
   public void inject(app.creditcard.ui.StatementFragment arg0) {
      this.injectStatementFragmentMembers(arg0);
   }
   public void inject(app.creditcard.ui.TransactionHistoryFragment arg0) {
      this.injectTransactionHistoryFragmentMembers(arg0);
   }
   public void injectInto(app.creditcard.ui.BiometricSettingsFragment arg0) {
      this.injectBiometricSettingsMembers(arg0);
   }
   /**
    * Injects the settings fragment; nothing here reacts to settings becoming available.
    */
   public void onSettingsAvailable(app.creditcard.ui.SettingsFragment arg0) {
      this.injectSettingsFragmentMembers(arg0);
   }
   public void inject(app.renvetia.FavoritesFragment arg0) {
      this.injectFavoritesFragmentMembers(arg0);
   }
   /**
    * Takes the app.changepassword ChangePasswordFragment; the credit-card one goes through
    * injectInto.
    */
   public void inject(app.changepassword.ChangePasswordFragment arg0) {
      this.injectChangePasswordMembers(arg0);
   }
   public void inject(com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments.EnrollmentIDFragment arg0) {
      this.injectEnrollmentIDMembers(arg0);
   }
   public void injectMcddApplicationFragment(com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddApplicationFragment arg0) {
      this.injectMcddApplicationMembers(arg0);
   }
   public void injectMcddDetailsFragment(com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddDetailsFragment arg0) {
      this.injectMcddDetailsMembers(arg0);
   }
   public void injectMcddListFragment(com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddListFragment arg0) {
      this.injectMcddListMembers(arg0);
   }
   /**
    * Attaches nothing; the body only injects the third-party payments fragment.
    */
   public void attachFragment(app.thirdparty.ui.ThirdPartyPaymentsFragment arg0) {
      this.injectThirdPartyPaymentsFragmentMembers(arg0);
   }
   public void injectPridaTecFragment(app.hilt.fragment.PridaTecFragment arg0) {
      this.injectPridaTecFragmentMembers(arg0);
   }
   public void injectComponent(app.hilt.UitfBaseFragment arg0) {
      this.injectUitfBaseFragmentMembers(arg0);
   }
   /**
    * Last bridge; a fragment typed as app.ui.base.BaseFragment at the call site lands here, even
    * if its runtime class has a more specific overload.
    */
   public void inject(app.ui.base.BaseFragment arg0) {
      this.injectBaseFragmentMembers(arg0);
   }
}
