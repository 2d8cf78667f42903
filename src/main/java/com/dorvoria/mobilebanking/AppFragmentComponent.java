package com.dorvoria.mobilebanking;

import basefragment.BaseFragmentInjector;

import app.changepassword.ChangePasswordFragmentComponent;

import com.dorvoria.mobilebanking.FragmentComponent;

import contactpicker.ContactFragmentInjector;
import contactpicker.ContactsInjector;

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

import lifecycle.DefaultViewModelFactories;

import loanform.LoanFormInjector;

import mcddform.McddApplicationFragmentInjector;
import mcddform.McddDetailsFragmentInjector;
import mcddform.McddListFragmentInjector;

import scan.ScanFragmentInjector;

import app.thirdparty.ui.FragmentAttachListener;
import thirdparty.ThirdPartyFragmentInjector;

/**
 * This single fragment-level component implements every fragment injector and callback interface
 * listed, and a fragment needing injection must have its interface added here. Two interfaces are
 * simply named FragmentInjector and two FragmentComponentInjector, so those are written with their
 * package names. It also acts as the fragment view model factory entry point.
 */
public abstract class AppFragmentComponent implements fragment.FragmentInjector, CreditCardFragmentCallback, FragmentInjector3, FragmentInjectorListener, ChangePasswordInjector, creditcard.FragmentInjector, LoginFragmentInjector, FragmentInjector2, QuickActionCallback, CashRebateFragmentInjector, PandaVoucherFragmentCallback, StatementFragmentInjector, TransactionHistoryFragmentInjector, BiometricInjector, SettingsListener, LoanFormInjector, BaseFragmentInjector, screens.FragmentComponentInjector, FavoritesFragmentInjector, ChangePasswordFragmentComponent, enrollmentid.FragmentComponentInjector, EnrollmentIDFragmentInjector, McddApplicationFragmentInjector, McddDetailsFragmentInjector, McddListFragmentInjector, ContactFragmentInjector, ContactsInjector, ThirdPartyFragmentInjector, FragmentAttachListener, ScanFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
