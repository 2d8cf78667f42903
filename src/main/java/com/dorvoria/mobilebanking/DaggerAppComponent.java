/*
 * Builds the app's dependency graph as a tree of components. At the top is an application
 * component whose twenty cached providers each create one shared object on first use. Below it sit
 * service, retained-activity, activity, fragment and view-model components, each holding
 * references to its parents and reading those shared objects from the top. Control starts at
 * builder(), and each parent component then hands out builders for its children; every child
 * builder must be given its required input before build(). Activity and fragment components set
 * fields on instances they are handed, mostly with a preferences object. The view-model component
 * maps class-name keys to providers that construct a new view model on each request, and the
 * activity component's key map must list the same keys.
 */
package com.dorvoria.mobilebanking;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.dorvoria.mobilebanking.activity.CameraXActivity;
import com.dorvoria.mobilebanking.activity.CheckViewActivity;
import com.dorvoria.mobilebanking.activity.CreditCardBalanceTransferActivity;
import com.dorvoria.mobilebanking.activity.CreditCardBuyEgiftActivity;
import com.dorvoria.mobilebanking.activity.CreditCardCashOutActivity;
import com.dorvoria.mobilebanking.activity.CreditCardChangePasswordActivity;
import com.dorvoria.mobilebanking.activity.CreditCardForgotPasswordActivity;
import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep1Activity;
import com.dorvoria.mobilebanking.activity.CreditCardForgotUserIDStep2Activity;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.CreditCardPostPayActivity;
import com.dorvoria.mobilebanking.activity.CreditCardUpdateCardHolderReviewActivity;
import com.dorvoria.mobilebanking.activity.CreditCardsEnrollActivity;
import com.dorvoria.mobilebanking.activity.FragmentPlacementActivity;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.activity.NotificationDetailsActivity;
import com.dorvoria.mobilebanking.activity.NotificationListActivity;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import com.dorvoria.mobilebanking.creditcards.galmetra.activities.GalmeTraDetailsActivity;
import com.dorvoria.mobilebanking.creditcards.galmetra.activities.CardsAmendmentActivity;
import com.dorvoria.mobilebanking.creditcards.installment.InstallmentRatesBaseActivity;
import com.dorvoria.mobilebanking.creditcards.installment.InstallmentPresenterInjector;
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity;
import com.dorvoria.mobilebanking.creditcards.login.activities.LoginActivityFieldSetter;
import com.dorvoria.mobilebanking.creditcards.promos.CreditCardsPromosActivity;
import com.dorvoria.mobilebanking.creditcards.promos.CreditCardsPromosFieldSetter;
import com.dorvoria.mobilebanking.custom.ActivityBinder;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.data.database.room.AppDatabase;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalHomeActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalDetailsActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalLoginActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanAubClientActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanClientAcceptanceActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanCompanyTypesActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleDetailsActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanStatusDetailsActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanStatusInquiryActivity;
import com.dorvoria.mobilebanking.loans.activities.LoansActivity;
import com.dorvoria.mobilebanking.loans.activities.RestructureAcceptanceActivity;
import com.dorvoria.mobilebanking.loans.activities.RetrieveLoanNumberActivity;
import com.dorvoria.mobilebanking.loans.activities.ValidateLoanCompanyCodeActivity;
import com.dorvoria.mobilebanking.loans.activities.ValidateRestructureAcceptanceActivity;
import com.dorvoria.mobilebanking.loans.activities.ValidateSavedLoanApplicationActivity;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalDetailsMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalHomeMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanApprovalLoginMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanAubClientMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoansActivityBridge;
import com.dorvoria.mobilebanking.loans.activities.RestructureAcceptanceBridge;
import com.dorvoria.mobilebanking.loans.activities.RetrieveLoanNumberFieldInjector;
import com.dorvoria.mobilebanking.loans.activities.ValidateLoanCompanyCodeFieldInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanCompanyTypesMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.ValidateRestructureAcceptanceMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.ValidateSavedLoanApplicationMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanRequestScheduleDetailsMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanStatusDetailsMembersInjector;
import com.dorvoria.mobilebanking.loans.activities.LoanStatusInquiryMembersInjector;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.view.activities.LoanApplicationActivity;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.BaseAccountActivity;
import com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.EditAliasActivity;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.DeviceRegistrationActivity;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.EnrollmentActivity;
import com.dorvoria.mobilebanking.mobilebanking.enrollment.fragments.EnrollmentIDFragment;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity;
import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.AccountOpeningActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.MobileBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.activities.ActivityComponentSetter;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.activities.McddActivity;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddApplicationFragment;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddDetailsFragment;
import com.dorvoria.mobilebanking.mobilebanking.mcdd.fragments.McddListFragment;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivity;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities.PDCCheckDetailActivityInjector;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities.ReportProblemFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.di.ReportProblemModule_ProvideReportProblemServicesFactory;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.repositories.ReportProblemRepository;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels.ReportProblemViewModel;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels.ReportProblemViewModel_HiltModules;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ChooseQRCodeActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ChooseQRCodeMembersInjector;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.QRCodeFromImageActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.QRCodeActivityInjector;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenBaseActivity;
import com.dorvoria.mobilebanking.mobilebanking.softtoken.activities.SoftTokenActivityInjector;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfConformeActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfCsaQuestionnaireActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.activities.UitfInitalContributionActivity;
import com.dorvoria.mobilebanking.mobilebanking.uitf.network.UitfAPIService;
import com.dorvoria.mobilebanking.pvao.activities.PvaoApplicationActivity;
import com.dorvoria.mobilebanking.pvao.activities.PvaoInquiryActivity;
import com.dorvoria.mobilebanking.redimoney.activities.RedimoneyActivity;
import com.dorvoria.mobilebanking.remittance.activities.RemittanceActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.card.CreditGalmeTraRepository;

import address.AddressLocalDataSource;
import address.AddressRepository;

import app.ui.CheckViewActivityHelper;
import app.ui.CreditCardForgotPasswordActivityHelper;
import app.ui.CreditCardsEnrollActivityHelper;
import app.ui.CreditCardForgotUserIdStep1ActivityHelper;
import app.ui.CreditCardForgotUserIdStep2ActivityHelper;
import app.ui.WebViewActivityHelper;

import app.auth.repository.AuthRepository;
import everify.EverifyRepository;

import app.hilt.UitfBaseFragment;
import app.hilt.CallbackBinder;

import app.creditcard.ui.BiometricSettingsFragment;
import app.creditcard.ui.BiometricBinder;

import cache.CacheRepository;

import cardfragments.BiometricLoginFragment;
import cardfragments.BiometricLoginFragmentInjector;
import app.creditcard.ui.CardActivationFragment;
import app.creditcard.ui.QuickActionInjector;
import app.creditcard.ui.CashRebateRedeemFragment;
import app.changepassword.ChangePasswordFragment;
import app.changepassword.ChangePasswordFragmentInjector;
import app.creditcard.ui.CreditCardBiometricsFragment;
import app.creditcard.ui.LoginComponentSetter;
import app.creditcard.ui.CreditCardFragment;
import app.creditcard.ui.StatementInjector;
import app.creditcard.ui.CreditCardPaymentFragment;
import app.creditcard.ui.FragmentComponentSetter;
import app.creditcard.ui.EgiftRedeemFragment;
import app.creditcard.ui.ComponentContextSetter;
import app.creditcard.ui.PalMilesRedeemFragment;
import app.creditcard.ui.ComponentContextBinder;
import app.creditcard.ui.PandaVoucherFragment;
import app.creditcard.ui.PandaVoucherFragmentBinder;
import app.creditcard.ui.RedeemPointsFragment;
import app.creditcard.ui.FragmentInjectionHelper;
import app.creditcard.ui.SettingsFragment;
import app.creditcard.ui.SettingsBinder;
import app.creditcard.ui.StatementFragment;
import app.creditcard.ui.StatementFragmentBinder;
import app.creditcard.ui.TransactionHistoryFragment;
import app.creditcard.ui.TransactionHistoryFragmentBinder;

import app.ui.base.BaseFragment;
import app.ui.base.FragmentBindings;

import contribution.ContributionFragment;
import contribution.ContributionFragmentInjector;
import contribution.FlagsFragment;
import contribution.FlagsFragmentInjector;

import androidx.datastore.core.DataStore;

import app.creditcards.CreditCardRepository;

import database.ReadDatabase;

import detailsfragment.DetailsFragment;
import detailsfragment.DetailsFragmentInjector;

import di.AccountServiceFactory;
import di.AppDatabaseFactory;
import di.AppModule;
import di.AppPreferencesFactory;
import di.AuthApiFactory;
import di.CacheRepositoryFactory;
import di.ConverterFactory;
import di.CreditCardApiFactory;
import di.CredentialsSourceFactory;
import di.EnrollmentApiFactory;
import di.FundTransferApiFactory;
import di.LoanDocumentApiFactory;
import di.LoanFileStorageFactory;
import di.LoginApiFactory;
import di.McddApiFactory;
import di.PaymentServiceFactory;
import di.PayrollApiFactory;
import di.RemittanceApiFactory;
import di.ReportServiceFactory;
import di.SettingsServiceFactory;
import di.UitfApiFactory;

import enrollment.EnrollmentRepository;

import app.renvetia.FavoritesFragment;
import app.renvetia.FavoritesFragmentBinder;

import java.util.Map;
import app.accounts.viewmodel.AccountSelectionViewModel;
import app.accounts.viewmodel.ContributionViewModel;
import app.card.CardLimitViewModel;
import app.card.CardViewModel;
import app.enrollment.viewmodel.EnrollmentViewModel;
import app.form.LoanFormViewModel;
import app.kyc.ui.KycViewModel;
import app.loans.application.LoanUploadViewModel;
import app.loans.application.LoanViewModel;
import app.remittance.ui.RemittanceInquiryViewModel;
import app.session.SessionViewModel;
import app.zenvofen.McddDetailsViewModel;
import app.zenvofen.McddPendingViewModel;
import app.zenvofen.PaymentViewModel;
import creditcards.viewmodel.CreditCardViewModel;
import notifications.NotificationsViewModel;
import payroll2.PayrollViewModel;
import java.util.Set;

import loanapp.LoanApplicationRepository;

import app.loans.remote.LoanDocumentManager;
import app.loans.remote.LoanRepository;

import app.brinonex.McddRepository;

import notificationdata.NotificationsLocalDataSource;
import repository.NotificationsRepository;

import app.creditcard.ui.ChangePasswordBinder;

import nationality.data.NationalityRepository;
import nationality.data.NationalityLocalDataSource;

import payroll.PayrollUploadRepository;

import app.lanlevio.PvaoApplicationRepository;

import pvaoinquiry.PvaoInquiryInjector;

import app.remittance.data.RemittanceRepository;

import servicesettings.ServiceStatusFragment;
import servicesettings.ServiceStatusFragmentInjector;
import app.thirdparty.ui.ServiceToggleFragment;
import servicesettings.ServiceToggleFragmentInjector;

import storage.UserPreferencesSerializer;
import storage.CryptoManager;

import standalone.StandaloneActivity;

import app.thirdparty.ui.ThirdPartyPaymentsFragment;
import app.thirdparty.ui.TokenInjector;

import app.hilt.fragment.PridaTecFragment;

import app.zalrelin.data.UitfRepository;

/**
 * Holds only the static builder() and the nested component and builder classes. Every component
 * implementation below is private, so code outside reaches the graph only through builder() and
 * the builder methods each component returns.
 */
public abstract class DaggerAppComponent {
  /**
   * Returns a new Builder on every call. Two graphs built from two builders get separate
   * AppComponentImpl instances, each with its own cached providers, so their singletons are never
   * shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required input. build() throws from checkBuilderRequirement if applicationModule(...) was
     * never called, because every Context and Application lookup in the graph reads from this
     * module.
     */
    private ApplicationContextModule applicationModule;

    /**
     * No method on Builder writes this field, so it is still null when build() runs and is then
     * set to a new AppModule. In the shown code its one reader is case 16 of the app-level switch,
     * which passes it to RemittanceApiFactory.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Null is rejected here with checkNotNull, so a missing module fails at the call site instead
     * of later in build(). Returning this lets the call chain straight into build().
     */
    public Builder applicationModule(ApplicationContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Example: builder().applicationModule(m).build() yields an AppComponentImpl holding m and a
     * fresh AppModule. builder().build() without the module throws before any component is
     * created.
     */
    public AppComponent2 build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponentImpl(applicationModule, appModule);
    }
  }

  /**
   * Application-level component. Its twenty DoubleCheck-wrapped providers each create their object
   * on the first get() and return that same object to every later caller, including all child
   * components. It also hands out the service and retained-activity builders.
   */
  private static final class AppComponentImpl extends AppComponent2 {
    /**
     * All provider fields are assigned only in initialize(). SwitchingProvider reads them through
     * appComponentImpl when get() runs, not when it is constructed, so one case can call another
     * case's provider as long as the constructor has finished.
     */
    private Provider loanRepositoryProvider;

    private Provider uitfRepositoryProvider;

    private Provider creditCardRepositoryProvider;

    private Provider creditGalmeTraRepositoryProvider;

    private Provider enrollmentRepositoryProvider;

    private Provider authServiceProvider;

    private Provider addressRepositoryProvider;

    private Provider nationalityRepositoryProvider;

    private Provider loanApplicationRepositoryProvider;

    private Provider loanDocumentManagerProvider;

    private Provider appDatabaseProvider;

    private Provider notificationsLocalDataSourceProvider;

    private Provider notificationsRepositoryProvider;

    private Provider mcddRepositoryProvider;

    private Provider payrollUploadRepositoryProvider;

    private Provider pvaoApplicationRepositoryProvider;

    private Provider gsonConverterProvider;

    private Provider remittanceRepositoryProvider;

    private Provider authRepositoryProvider;

    private Provider reportProblemRepositoryProvider;

    /**
     * Self-reference passed to every SwitchingProvider and child builder, giving them access to
     * these provider fields and to the private helper methods.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Single source of both the Context (provideContext) and the Application (provideApplication)
     * that repositories and view models receive.
     */
    private final ApplicationContextModule applicationModule;

    private final AppModule appModule;

    /**
     * Both modules are stored before initialize() runs. initialize() only creates provider
     * wrappers and builds no repository, so nothing reads these fields until the first get().
     */
    private AppComponentImpl(ApplicationContextModule applicationModuleParam,
        AppModule appModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.appModule = appModuleParam;
      initialize(applicationModuleParam, appModuleParam);
    }

    /**
     * Unlike the provider fields, this helper and the other private get methods keep no cached
     * result: each call goes back to the factory. This one starts from a new
     * getCredentialsSource() result, so cases 0 and 6 and injectLoanApprovalHome each receive the
     * output of a separate factory call.
     */
    private AddressLocalDataSource getAccountService() {
      return AccountServiceFactory.provide(getCredentialsSource());
    }

    /**
     * Joins the application context with a preferences object from its own AppPreferencesFactory
     * call. Its one caller is getReportService(), whose result goes into the converter built by
     * case 17.
     */
    private CryptoManager getSettingsService() {
      return SettingsServiceFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule), AppPreferencesFactory.provide());
    }

    /**
     * Called only from case 19, so its result ends up inside the single cached
     * ReportProblemRepository and is not handed anywhere else.
     */
    private FundTransferAPIService getFundTransferService() {
      return FundTransferApiFactory.provide(AppPreferencesFactory.provide());
    }

    // Singleton-scoped providers; the ids select the dependency built by SwitchingProvider.
    private void initialize(final ApplicationContextModule applicationModuleParam,
        final AppModule appModuleParam) {
      // DoubleCheck.provider makes the first get() build the object and every later get() return
      // the same one. Its locking ensures two threads racing on the first call still end up with
      // one instance. Example: mcddRepositoryProvider is first read by view-model case 11, and a
      // later case 13 read returns that same McddRepository.
      this.loanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      this.uitfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
      this.creditCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      this.creditGalmeTraRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
      this.enrollmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      this.nationalityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      this.loanApplicationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      this.loanDocumentManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      // Ids 12, 11 and 10 are assigned in that order because the notifications chain runs 10 → 11
      // → 12: NotificationsRepository needs NotificationsLocalDataSource, which needs a
      // CacheRepository over the AppDatabase. The fields are read only inside get(), so reordering
      // these lines changes nothing unless a get() runs within initialize().
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      this.notificationsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      this.notificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
      this.mcddRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
      this.payrollUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
      this.pvaoApplicationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
      // Id 17 is assigned ahead of 16 and 18 for the same reason. Its one DataStore is read by
      // both RemittanceRepository and AuthRepository.
      this.gsonConverterProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
      this.remittanceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
      this.reportProblemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 19));
    }

    /**
     * Builds a NationalityLocalDataSource over a new getCredentialsSource() result. Case 7 is its
     * one caller, so only the cached NationalityRepository holds what it returns.
     */
    private NationalityLocalDataSource getPaymentService() {
      return PaymentServiceFactory.provide(getCredentialsSource());
    }

    /**
     * Each call creates a new CacheRepository, but always over the single AppDatabase from id 12,
     * because appDatabaseProvider is DoubleCheck-wrapped. Case 11 is its one caller and is itself
     * cached, so the notifications chain holds exactly one CacheRepository. The cast assumes
     * AppDatabaseFactory returns an AppDatabase.
     */
    private CacheRepository getCacheRepository() {
      return CacheRepositoryFactory.provide((AppDatabase) appDatabaseProvider.get());
    }

    /**
     * Shared starting point of getAccountService() and getPaymentService(). It needs only the
     * application context and is called again for every use.
     */
    private ReadDatabase getCredentialsSource() {
      return CredentialsSourceFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * Context-only factory call. Case 1 stores the result inside the cached UitfRepository, so the
     * two view models that read that repository share one UitfAPIService.
     */
    private UitfAPIService getUitfService() {
      return UitfApiFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * A new CryptoManager is built on every call, so each serializer gets its own. Its one
     * caller is the converter case, id 17.
     */
    private UserPreferencesSerializer getReportService() {
      // Chain behind case 17: context and preferences go to getSettingsService(), its
      // CryptoManager goes to ReportServiceFactory, and the resulting serializer goes to
      // ConverterFactory.
      return ReportServiceFactory.provide(getSettingsService());
    }

    /**
     * Each call hands out a fresh builder bound to this component. The ServiceComponentImpl it
     * later builds reads notifications from this component's cached provider, not from a copy.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(appComponentImpl);
    }

    /**
     * The application instance gets no members set here; the override returns without doing
     * anything.
     */
    @Override
    public void injectApplication(AUBMobile arg0) {
    }

    /**
     * Returns an empty immutable set on every call, so any caller iterating it sees no elements,
     * and attempts to add to it fail.
     */
    @Override
    public Set c() {
      return ImmutableSet.of();
    }

    /**
     * A new builder per request. Each retained component it builds gets its own cached lifecycle
     * while sharing this component's twenty singletons.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    /**
     * One provider class serves all twenty bindings: the id picks a switch case, and each get()
     * call constructs a new object. Caching comes only from the DoubleCheck wrapper in
     * initialize(), so a bare SwitchingProvider would build a fresh object every time.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;

      /**
       * Fixed at construction. Ids 0 to 19 have cases; any other value reaches the default branch
       * and throws.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
            // Case 0 combines a new account-service result, a preferences object and the context.
            // The cached LoanRepository is shared by the loan-approval home and details activity
            // injections.
            return new LoanRepository(appComponentImpl.getAccountService(), AppPreferencesFactory.provide(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 1:
            // Case 1 pairs the UITF service with preferences. View-model cases 0 and 20 both read
            // this one instance.
            return new UitfRepository(appComponentImpl.getUitfService(), AppPreferencesFactory.provide());

          case 2:
            // Cases 2 and 3 both call CreditCardApiFactory.provide() but keep separate results,
            // and each passes its arguments in the order its own constructor declares.
            return new CreditCardRepository(AppPreferencesFactory.provide(), CreditCardApiFactory.provide());

          case 3:
            return new CreditGalmeTraRepository(CreditCardApiFactory.provide(), AppPreferencesFactory.provide());

          case 4:
            // Case 4's EnrollmentRepository is read only by view-model case 5, together with the
            // id-5 repository below.
            return new EnrollmentRepository(EnrollmentApiFactory.provide(), AppPreferencesFactory.provide(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 5:
            // Case 5 returns the EverifyRepository that authServiceProvider holds. View-model case
            // 5 casts it back to EverifyRepository, so the type built here and the cast there must
            // change together.
            return new EverifyRepository(LoginApiFactory.provide(), AppPreferencesFactory.provide());

          case 6:
            // Cases 6 and 7 each wrap a data source built on its own credentials source. Both
            // cached repositories are then passed, address first and nationality second, to
            // view-model cases 6 and 15.
            return new AddressRepository(appComponentImpl.getAccountService());

          case 7:
            return new NationalityRepository(appComponentImpl.getPaymentService());

          case 8:
            // Case 8 needs only the context and preferences. View-model case 7 is its one reader.
            return new LoanApplicationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule), AppPreferencesFactory.provide());

          case 9:
            // Case 9 builds the LoanDocumentManager from preferences, a document API, file storage
            // and the context. Its one cached instance is shared by view-model cases 8 and 9.
            return new LoanDocumentManager(AppPreferencesFactory.provide(), LoanDocumentApiFactory.provide(), LoanFileStorageFactory.provide(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 10:
            // Calls get() on the id-11 provider, which in turn calls getCacheRepository() and,
            // through it, the id-12 database. The first NotificationsRepository request therefore
            // builds the whole chain once, and later requests reuse it. The cast assumes id 11
            // yields a NotificationsLocalDataSource.
            return new NotificationsRepository((NotificationsLocalDataSource) appComponentImpl.notificationsLocalDataSourceProvider.get());

          case 11:
            // Case 11 is the only caller of getCacheRepository(); since this provider is cached,
            // its CacheRepository is created once per graph.
            return new NotificationsLocalDataSource(appComponentImpl.getCacheRepository());

          case 12:
            // Case 12 passes the Application, not the plain Context, to AppDatabaseFactory.
            // getCacheRepository() later casts this result to AppDatabase.
            return AppDatabaseFactory.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 13:
            // Case 13's McddRepository is read by three view models: cases 11, 12 and 13.
            return new McddRepository(McddApiFactory.provide(), AppPreferencesFactory.provide());

          case 14:
            // Case 14 is read only by PayrollViewModel, view-model case 14.
            return new PayrollUploadRepository(AppPreferencesFactory.provide(), PayrollApiFactory.provide());

          case 15:
            // Case 15 is read only by KycViewModel, view-model case 16.
            return new PvaoApplicationRepository(AppPreferencesFactory.provide(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 16:
            // The cast assumes case 17 yields a DataStore. Because id 17 is cached,
            // RemittanceRepository here and AuthRepository in case 18 receive the same instance.
            // The first request for either one triggers the converter chain.
            return new RemittanceRepository(AppPreferencesFactory.provide(), RemittanceApiFactory.provide(appComponentImpl.appModule), (DataStore) appComponentImpl.gsonConverterProvider.get());

          case 17:
            // Case 17 runs once per graph, on the first request from case 16 or case 18; no other
            // code reads gsonConverterProvider. Its serializer comes from a new getReportService()
            // call.
            return ConverterFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule), AppPreferencesFactory.provide(), appComponentImpl.getReportService());

          case 18:
            // Case 18 passes its arguments in a different order from case 16 (preferences, API,
            // DataStore). Only view-model case 17 reads this repository.
            return new AuthRepository(AppPreferencesFactory.provide(), AuthApiFactory.provide(), (DataStore) appComponentImpl.gsonConverterProvider.get());

          case 19:
            // Case 19 combines the report-problem services, a fund-transfer service and
            // preferences. ReportProblemViewModel, view-model case 18, is the one reader.
            return new ReportProblemRepository(ReportProblemModule_ProvideReportProblemServicesFactory.provideReportProblemServices(), appComponentImpl.getFundTransferService(), AppPreferencesFactory.provide());

          // Reached only when an id outside 0 to 19 was given to the constructor. AssertionError
          // uses the id as its message, for example "20".
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ServiceComponentBuilder.build() call. Its only injection sets the notifications
   * repository on the messaging service.
   */
  private static final class ServiceComponentImpl extends AppServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    /**
     * Parent link through which the messaging-service injection reaches the cached notifications
     * repository.
     */
    private final AppComponentImpl appComponentImpl;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the notifier to the app-wide NotificationsRepository, the same object
     * NotificationsViewModel (view-model case 10) receives. If nothing has requested it yet, this
     * call builds the notifications chain down to the database.
     */
    private MyHmsMessagingService injectMessagingService(MyHmsMessagingService instance) {
      MyHmsMessagingServiceInjector.setNotifier(instance, (NotificationsRepository) appComponentImpl.notificationsRepositoryProvider.get());
      return instance;
    }

    /**
     * Forwards to the private helper and drops its return value. The service instance is changed
     * in place.
     */
    @Override
    public void injectMyHmsMessagingService(MyHmsMessagingService arg0) {
      injectMessagingService(arg0);
    }
  }

  /**
   * Retained-activity component, one per ActivityRetainedComponentBuilder.build(). It owns one
   * cached lifecycle and is the parent given to every activity and view-model builder created
   * under it.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    /**
     * Assigned in initialize() from the constructor, so the getter below never sees it unset.
     */
    private Provider scopeProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder componentHandleParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(componentHandleParam);
    }

    private void initialize(final SavedStateHandleHolder componentHandleParam) {
      // The field is wrapped with DoubleCheck.provider, as the app-level providers are. It uses id 0 of this
      // class's own SwitchingProvider.
      this.scopeProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls on the same retained component return the same lifecycle object, while
      // another retained component gets its own. The cast assumes id 0 yields an
      // ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) scopeProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call, tied to this retained component and the app component. Activities
      // built from it share this component's lifecycle.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Uses the same id-switch pattern as the app level, but with a single binding.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
            // Builds the lifecycle through the library's lifecycle-module factory. The DoubleCheck
            // wrapper limits this to one run per retained component.
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per ViewModelComponentBuilder.build() call. It holds the 21 view-model providers and
   * reads repositories from the app-level component.
   */
  private static final class ViewModelCImpl extends AppViewModelComponent {
    /**
     * ImmutableMap rejects null values, so getHiltViewModelMap() relies on initialize() having
     * filled every provider field during construction.
     */
    private Provider sessionViewModelProvider;

    private Provider preferencesViewModelProvider;

    private Provider creditCardViewModelProvider;

    private Provider cardLimitViewModelProvider;

    private Provider cardViewModelProvider;

    private Provider enrollmentViewModelProvider;

    private Provider loanFormDataViewModelProvider;

    private Provider loanFormViewModelProvider;

    private Provider loanUploadViewModelProvider;

    private Provider loanViewModelProvider;

    private Provider notificationsViewModelProvider;

    private Provider mcddPendingViewModelProvider;

    private Provider mcddDetailsViewModelProvider;

    private Provider paymentViewModelProvider;

    private Provider payrollViewModelProvider;

    private Provider kycDataViewModelProvider;

    private Provider kycViewModelProvider;

    private Provider remittanceInquiryViewModelProvider;

    private Provider reportProblemViewModelProvider;

    private Provider accountSelectionViewModelProvider;

    private Provider contributionViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // Parent links only. The view models reach repositories through appComponentImpl and never
      // through this component.
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the app-level fields, these providers are used directly, without DoubleCheck.provider around
      // them. SwitchingProvider.get() builds each view model with new, so every get() yields a
      // fresh view model. Ids 0 to 20 follow the entry order of the map in a().
      this.sessionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.preferencesViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.creditCardViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.cardLimitViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.cardViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.enrollmentViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.loanFormDataViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 6);
      this.loanFormViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 7);
      this.loanUploadViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 8);
      this.loanViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 9);
      this.notificationsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 10);
      this.mcddPendingViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 11);
      this.mcddDetailsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 12);
      this.paymentViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 13);
      this.payrollViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 14);
      this.kycDataViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 15);
      this.kycViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 16);
      this.remittanceInquiryViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 17);
      this.reportProblemViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 18);
      this.accountSelectionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 19);
      this.contributionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 20);
    }

    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(21)
          .put(ViewModelKeys.sessionViewModel, sessionViewModelProvider)
          .put(ViewModelKeys.preferencesViewModel, preferencesViewModelProvider)
          .put(ViewModelKeys.creditCardViewModel, creditCardViewModelProvider)
          .put(ViewModelKeys.cardLimitViewModel, cardLimitViewModelProvider)
          .put(ViewModelKeys.cardViewModel, cardViewModelProvider)
          .put(ViewModelKeys.enrollmentViewModel, enrollmentViewModelProvider)
          .put(ViewModelKeys.loanFormDataViewModel, loanFormDataViewModelProvider)
          .put(ViewModelKeys.loanFormViewModel, loanFormViewModelProvider)
          .put(ViewModelKeys.loanUploadViewModel, loanUploadViewModelProvider)
          .put(ViewModelKeys.loanViewModel, loanViewModelProvider)
          .put(ViewModelKeys.notificationsViewModel, notificationsViewModelProvider)
          .put(ViewModelKeys.mcddPendingViewModel, mcddPendingViewModelProvider)
          .put(ViewModelKeys.mcddDetailsViewModel, mcddDetailsViewModelProvider)
          .put(ViewModelKeys.paymentViewModel, paymentViewModelProvider)
          .put(ViewModelKeys.payrollViewModel, payrollViewModelProvider)
          .put(ViewModelKeys.kycDataViewModel, kycDataViewModelProvider)
          .put(ViewModelKeys.kycViewModel, kycViewModelProvider)
          .put(ViewModelKeys.remittanceInquiryViewModel, remittanceInquiryViewModelProvider)
          .put(ViewModelKeys.reportProblemViewModel, reportProblemViewModelProvider)
          .put(ViewModelKeys.accountSelectionViewModel, accountSelectionViewModelProvider)
          .put(ViewModelKeys.contributionViewModel, contributionViewModelProvider)
          .buildOrThrow());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // Empty on every call, so no view model here takes assisted arguments; all of them are built
      // through the provider map above.
      return ImmutableMap.of();
    }

    /**
     * An unwrapped provider: every get() constructs a new view model. Two view models share
     * something only when it comes from an app-level cached provider.
     */
    private static final class SwitchingProvider implements Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Ids 0 to 20 have cases. The other three fields hold the component references passed in at
       * construction.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelCImpl viewModelCImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
            // Cases 0 and 20 both read the cached UitfRepository, so a SessionViewModel and a
            // ContributionViewModel hold one instance between them.
            return new SessionViewModel((UitfRepository) appComponentImpl.uitfRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 1:
            // Case 1 needs only the Application. Its class name is the string stored in the
            // preferencesViewModel key.
            return new app.loan.photos.VeteranFormViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 2:
            // Case 2 receives the Context, while most other cases here receive the Application
            // from provideApplication.
            return new CreditCardViewModel((CreditCardRepository) appComponentImpl.creditCardRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 3:
            // Cases 3 and 4 both read the cached CreditGalmeTraRepository, so the card-limit and
            // card view models work on one instance.
            return new CardLimitViewModel((CreditGalmeTraRepository) appComponentImpl.creditGalmeTraRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 4:
            return new CardViewModel((CreditGalmeTraRepository) appComponentImpl.creditGalmeTraRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 5:
            // Casts the id-5 result to EverifyRepository. If app-level case 5 returned another
            // type, this line would throw ClassCastException at runtime, not at compile time.
            return new EnrollmentViewModel((EnrollmentRepository) appComponentImpl.enrollmentRepositoryProvider.get(), (EverifyRepository) appComponentImpl.authServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 6:
            // Cases 6 and 15 receive the same pair of cached repositories, in the same order.
            return new app.form.ApplicationViewModel((AddressRepository) appComponentImpl.addressRepositoryProvider.get(), (NationalityRepository) appComponentImpl.nationalityRepositoryProvider.get());

          case 7:
            return new LoanFormViewModel((LoanApplicationRepository) appComponentImpl.loanApplicationRepositoryProvider.get());

          case 8:
            // Cases 8 and 9 share the cached LoanDocumentManager. Case 8 also takes its own
            // preferences object from a separate factory call.
            return new LoanUploadViewModel((LoanDocumentManager) appComponentImpl.loanDocumentManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule), AppPreferencesFactory.provide());

          case 9:
            return new LoanViewModel((LoanDocumentManager) appComponentImpl.loanDocumentManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 10:
            // This is the same NotificationsRepository instance that the service component gives
            // to the messaging service.
            return new NotificationsViewModel((NotificationsRepository) appComponentImpl.notificationsRepositoryProvider.get());

          case 11:
            // Cases 11, 12 and 13 all receive the one cached McddRepository. Building a
            // PaymentViewModel after a McddPendingViewModel therefore creates no second
            // repository.
            return new McddPendingViewModel((McddRepository) appComponentImpl.mcddRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 12:
            return new McddDetailsViewModel((McddRepository) appComponentImpl.mcddRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 13:
            return new PaymentViewModel((McddRepository) appComponentImpl.mcddRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 14:
            return new PayrollViewModel((PayrollUploadRepository) appComponentImpl.payrollUploadRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 15:
            // Case 15 builds SpouseViewModel, whose class name is the string in the
            // kycDataViewModel key.
            return new app.kyc.ui.SpouseViewModel((AddressRepository) appComponentImpl.addressRepositoryProvider.get(), (NationalityRepository) appComponentImpl.nationalityRepositoryProvider.get());

          case 16:
            return new KycViewModel((PvaoApplicationRepository) appComponentImpl.pvaoApplicationRepositoryProvider.get());

          case 17:
            // Needs two app-level singletons. The first request for either one also builds the
            // shared DataStore from app case 17; the preferences object and the context are fresh
            // per call.
            return new RemittanceInquiryViewModel((RemittanceRepository) appComponentImpl.remittanceRepositoryProvider.get(), (AuthRepository) appComponentImpl.authRepositoryProvider.get(), AppPreferencesFactory.provide(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));

          case 18:
            // Case 18's key entry in the activity key map comes from KeyModule.provide() rather
            // than a literal.
            return new ReportProblemViewModel((ReportProblemRepository) appComponentImpl.reportProblemRepositoryProvider.get());

          case 19:
            return new AccountSelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          case 20:
            return new ContributionViewModel((UitfRepository) appComponentImpl.uitfRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationModule));

          // Thrown for ids outside 0 to 20.
          default: throw new AssertionError(id);
        }
      }
    }

    // Lookup keys of the view model provider map.
    private abstract static class ViewModelKeys {
      /**
       * These fields are declared in a different order from the put order in
       * getHiltViewModelMap(). Only the string values matter, and the field names do not follow
       * the class names: preferencesViewModel holds the key for VeteranFormViewModel (case 1), and
       * kycDataViewModel the key for SpouseViewModel (case 15).
       */
      static String cardViewModel = "app.card.CardViewModel";
      static String loanFormDataViewModel = "app.form.ApplicationViewModel";
      static String mcddPendingViewModel = "app.zenvofen.McddPendingViewModel";
      static String loanViewModel = "app.loans.application.LoanViewModel";
      static String preferencesViewModel = "app.loan.photos.VeteranFormViewModel";
      static String paymentViewModel = "app.zenvofen.PaymentViewModel";
      static String loanFormViewModel = "app.form.LoanFormViewModel";
      static String accountSelectionViewModel = "app.accounts.viewmodel.AccountSelectionViewModel";
      static String kycDataViewModel = "app.kyc.ui.SpouseViewModel";
      static String notificationsViewModel = "notifications.NotificationsViewModel";
      static String sessionViewModel = "app.session.SessionViewModel";
      static String remittanceInquiryViewModel = "app.remittance.ui.RemittanceInquiryViewModel";
      static String creditCardViewModel = "creditcards.viewmodel.CreditCardViewModel";
      static String enrollmentViewModel = "app.enrollment.viewmodel.EnrollmentViewModel";
      static String loanUploadViewModel = "app.loans.application.LoanUploadViewModel";
      static String kycViewModel = "app.kyc.ui.KycViewModel";
      static String contributionViewModel = "app.accounts.viewmodel.ContributionViewModel";
      static String payrollViewModel = "payroll2.PayrollViewModel";
      static String mcddDetailsViewModel = "app.zenvofen.McddDetailsViewModel";
      /**
       * Each key is the view model's class name, which the lookup by class matches. It has to stay
       * the same in both key classes.
       */
      static String reportProblemViewModel = "com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels.ReportProblemViewModel";
      static String cardLimitViewModel = "app.card.CardLimitViewModel";
    }
  }

  /**
   * One instance per ActivityComponentBuilder.build() call. Its member injection sets app preferences,
   * and injectLoanApprovalHome and injectLoanApprovalDetails also set the loan repository. Every
   * AppPreferencesFactory.provide() call here is made separately for each field.
   */
  private static final class ActivityCImpl extends AppActivityComponent {
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent links. Member injection reads loanRepositoryProvider and getAccountService() through
     * appComponentImpl; the other helpers need only the factory calls.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Each helper takes the instance, calls one or more setter helpers on it and returns it. The
     * public overrides further down ignore that return value.
     */
    private CreditCardForgotUserIDStep1Activity injectForgotUserIdStep1(
        CreditCardForgotUserIDStep1Activity instance) {
      CreditCardForgotUserIdStep1ActivityHelper.setPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardForgotUserIDStep2Activity injectForgotUserIdStep2(
        CreditCardForgotUserIDStep2Activity instance) {
      CreditCardForgotUserIdStep2ActivityHelper.setPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardHomeActivity injectCreditCardHomeInstance(CreditCardHomeActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardLoginActivity injectCreditCardLogin(CreditCardLoginActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      // Two setters, each with its own preferences object: ActivityBinder sets the base field
      // first, then LoginActivityFieldSetter sets the login settings.
      LoginActivityFieldSetter.setCreditCardSettings(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardPostPayActivity injectCreditCardPostPayInstance(CreditCardPostPayActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      // Post-pay, balance transfer, cash out and installment rates all follow this two-step order:
      // base preferences through ActivityBinder, then the installment presenter field.
      InstallmentPresenterInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardUpdateCardHolderReviewActivity injectCreditCardUpdateCardHolderReviewInstance(
        CreditCardUpdateCardHolderReviewActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardsEnrollActivity injectCreditCardsEnrollInstance(CreditCardsEnrollActivity instance) {
      CreditCardsEnrollActivityHelper.setPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardsPromosActivity injectCreditCardsPromos(CreditCardsPromosActivity instance) {
      CreditCardsPromosFieldSetter.setRequestData(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private DeviceRegistrationActivity injectDeviceRegistration(
        DeviceRegistrationActivity instance) {
      // Fully qualified because two classes named ActivityInjector are in use: this one from the
      // enrollment package, and the account-management one that injectEditAlias and
      // injectAccountManagement call.
      com.dorvoria.mobilebanking.mobilebanking.enrollment.activities.ActivityInjector.injectConfig(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private EditAliasActivity injectEditAlias(EditAliasActivity instance) {
      com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.ActivityInjector.injectHelper(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private FragmentPlacementActivity injectFragmentPlacementInstance(
        FragmentPlacementActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private HomeActivity injectHome(HomeActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoanApprovalDetailsActivity injectLoanApprovalDetails(
        LoanApprovalDetailsActivity instance) {
      LoanApprovalDetailsMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      // The presenter is set first, then the helper from the cached LoanRepository, the same
      // instance injectLoanApprovalHome passes in.
      LoanApprovalDetailsMembersInjector.injectHelper(instance, (LoanRepository) appComponentImpl.loanRepositoryProvider.get());
      return instance;
    }

    private LoanApprovalHomeActivity injectLoanApprovalHome(LoanApprovalHomeActivity instance) {
      LoanApprovalHomeMembersInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      // getAccountService() keeps no cached result, so this activity gets its own
      // AddressLocalDataSource, separate from those inside LoanRepository and AddressRepository.
      LoanApprovalHomeMembersInjector.injectAccountService(instance, appComponentImpl.getAccountService());
      // Same cached LoanRepository as in injectLoanApprovalDetails. The first of the two
      // activities to be injected triggers its construction.
      LoanApprovalHomeMembersInjector.injectLoanRepository(instance, (LoanRepository) appComponentImpl.loanRepositoryProvider.get());
      return instance;
    }

    private LoanApprovalLoginActivity injectLoanApprovalLogin(LoanApprovalLoginActivity instance) {
      LoanApprovalLoginMembersInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoanAubClientActivity injectLoanAubClient(LoanAubClientActivity instance) {
      LoanAubClientMembersInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoanCompanyTypesActivity injectLoanCompanyTypes(LoanCompanyTypesActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      // Like the credit-card pairs, this sets the base field through ActivityBinder and then a
      // presenter through the activity's own injector, each with a fresh preferences object.
      LoanCompanyTypesMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoanRequestScheduleActivity injectLoanRequestSchedule(
        LoanRequestScheduleActivity instance) {
      LoanRequestScheduleMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoanRequestScheduleDetailsActivity injectLoanRequestScheduleDetails(
        LoanRequestScheduleDetailsActivity instance) {
      LoanRequestScheduleDetailsMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoanStatusDetailsActivity injectLoanStatusDetails(LoanStatusDetailsActivity instance) {
      LoanStatusDetailsMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoanStatusInquiryActivity injectLoanStatusInquiry(LoanStatusInquiryActivity instance) {
      LoanStatusInquiryMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private LoansActivity injectLoans(LoansActivity instance) {
      // LoansActivityBridge and RestructureAcceptanceBridge both call their setter setRepository,
      // yet the value passed is a preferences object, as everywhere else in this class.
      LoansActivityBridge.setRepository(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private McddActivity injectMcdd(McddActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private MobileBankingActivity injectMobileBanking(MobileBankingActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      // MobileBankingActivity gets two preferences objects, one through ActivityBinder and one
      // through ActivityComponentSetter.
      ActivityComponentSetter.setComponent(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private PDCCheckDetailActivity injectPDCCheckDetail(PDCCheckDetailActivity instance) {
      PDCCheckDetailActivityInjector.injectSecretStrings(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private PvaoApplicationActivity injectPvaoApplication(PvaoApplicationActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private PvaoInquiryActivity injectPvaoInquiry(PvaoInquiryActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      // PvaoInquiry also receives two preferences objects, one through ActivityBinder and one
      // through its own injector. PvaoApplication receives only the first.
      PvaoInquiryInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private QRCodeFromImageActivity injectQRCodeFromImage(QRCodeFromImageActivity instance) {
      QRCodeActivityInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private RemittanceActivity injectRemittance(RemittanceActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ReportProblemFormActivity injectReportProblemForm(
        ReportProblemFormActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private RestructureAcceptanceActivity injectRestructureAcceptance(
        RestructureAcceptanceActivity instance) {
      RestructureAcceptanceBridge.setRepository(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private RetrieveLoanNumberActivity injectRetrieveLoanNumber(
        RetrieveLoanNumberActivity instance) {
      RetrieveLoanNumberFieldInjector.injectDependency(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private UitfConformeActivity injectUitfConforme(UitfConformeActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private UitfCsaQuestionnaireActivity injectUitfCsaQuestionnaire(
        UitfCsaQuestionnaireActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private UitfInitalContributionActivity injectUitfInitalContribution(
        UitfInitalContributionActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ValidateLoanCompanyCodeActivity injectValidateLoanCompanyCode(
        ValidateLoanCompanyCodeActivity instance) {
      ValidateLoanCompanyCodeFieldInjector.injectDependency(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ValidateRestructureAcceptanceActivity injectValidateRestructureAcceptance(
        ValidateRestructureAcceptanceActivity instance) {
      ValidateRestructureAcceptanceMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ValidateSavedLoanApplicationActivity injectValidateSavedLoanApplication(
        ValidateSavedLoanApplicationActivity instance) {
      ValidateSavedLoanApplicationMembersInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private WebViewActivity injectWebView(WebViewActivity instance) {
      WebViewActivityHelper.setPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private AccountOpeningActivity injectAccountOpening(AccountOpeningActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private BaseBankingActivity injectBaseBanking(BaseBankingActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private BaseAccountActivity injectAccountManagement(
        BaseAccountActivity instance) {
      // Uses the same account-management ActivityInjector.injectHelper as injectEditAlias, so that
      // helper must accept both BaseAccountActivity and EditAliasActivity.
      com.dorvoria.mobilebanking.mobilebanking.accountmanagement.activities.ActivityInjector.injectHelper(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private InstallmentRatesBaseActivity injectInstallmentRates(InstallmentRatesBaseActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      InstallmentPresenterInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private SoftTokenBaseActivity injectSoftToken(SoftTokenBaseActivity instance) {
      SoftTokenActivityInjector.injectDependency(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CheckViewActivity injectCheckViewInstance(CheckViewActivity instance) {
      CheckViewActivityHelper.setPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ChooseQRCodeActivity injectChooseQRCode(ChooseQRCodeActivity instance) {
      ChooseQRCodeMembersInjector.injectSession(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardBalanceTransferActivity injectCreditCardBalanceTransferInstance(
        CreditCardBalanceTransferActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      InstallmentPresenterInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardBuyEgiftActivity injectCreditCardBuyEgiftInstance(
        CreditCardBuyEgiftActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardCashOutActivity injectCreditCardCashOutInstance(CreditCardCashOutActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      InstallmentPresenterInjector.injectPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardChangePasswordActivity injectCreditCardChangePasswordInstance(
        CreditCardChangePasswordActivity instance) {
      ActivityBinder.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardForgotPasswordActivity injectCreditCardForgotPasswordInstance(
        CreditCardForgotPasswordActivity instance) {
      CreditCardForgotPasswordActivityHelper.setPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    /**
     * The public overrides from here on are what callers invoke. Each either forwards to its
     * matching private helper or does nothing, and none of them returns the instance.
     */
    @Override
    public void injectDeviceRegistrationMembers(
        DeviceRegistrationActivity arg0) {
      injectDeviceRegistration(arg0);
    }

    @Override
    public void injectWebViewMembers(WebViewActivity arg0) {
      injectWebView(arg0);
    }

    /**
     * No fields are set for this activity, so the call returns without effect. MainActivity,
     * EnrollmentActivity, CameraXActivity and several other overrides below behave the same way.
     */
    @Override
    public void injectNotificationDetailsMembers(
        NotificationDetailsActivity arg0) {
    }

    @Override
    public void injectCreditCardPostPayMembers(
        CreditCardPostPayActivity arg0) {
      injectCreditCardPostPayInstance(arg0);
    }

    @Override
    public void injectCreditCardChangePasswordMembers(
        CreditCardChangePasswordActivity arg0) {
      injectCreditCardChangePasswordInstance(arg0);
    }

    @Override
    public void injectLoanStatusDetailsMembers(LoanStatusDetailsActivity arg0) {
      injectLoanStatusDetails(arg0);
    }

    @Override
    public void injectUitfConformeMembers(UitfConformeActivity arg0) {
      injectUitfConforme(arg0);
    }

    @Override
    public void injectPvaoInquiryMembers(
        PvaoInquiryActivity arg0) {
      injectPvaoInquiry(arg0);
    }

    @Override
    public void injectPDCCheckDetailMembers(PDCCheckDetailActivity arg0) {
      injectPDCCheckDetail(arg0);
    }

    @Override
    public void injectMainMembers(MainActivity arg0) {
    }

    @Override
    public void injectCheckViewMembers(CheckViewActivity arg0) {
      injectCheckViewInstance(arg0);
    }

    @Override
    public void injectCreditCardsPromosMembers(
        CreditCardsPromosActivity arg0) {
      injectCreditCardsPromos(arg0);
    }

    @Override
    public void injectReportProblemFormMembers(
        ReportProblemFormActivity arg0) {
      injectReportProblemForm(arg0);
    }

    @Override
    public void injectRemittanceMembers(
        RemittanceActivity arg0) {
      injectRemittance(arg0);
    }

    @Override
    public void injectCreditCardBuyEgiftMembers(
        CreditCardBuyEgiftActivity arg0) {
      injectCreditCardBuyEgiftInstance(arg0);
    }

    @Override
    public void injectCreditCardHomeMembers(
        CreditCardHomeActivity arg0) {
      injectCreditCardHomeInstance(arg0);
    }

    @Override
    public void injectForgotUserIdStep1Members(CreditCardForgotUserIDStep1Activity arg0) {
      injectForgotUserIdStep1(arg0);
    }

    @Override
    public void injectLoanRequestScheduleDetailsMembers(
        LoanRequestScheduleDetailsActivity arg0) {
      injectLoanRequestScheduleDetails(arg0);
    }

    @Override
    public void injectEnrollmentMembers(EnrollmentActivity arg0) {
    }

    @Override
    public void injectCreditCardsEnrollMembers(
        CreditCardsEnrollActivity arg0) {
      injectCreditCardsEnrollInstance(arg0);
    }

    @Override
    public void injectSoftTokenMembers(SoftTokenBaseActivity arg0) {
      injectSoftToken(arg0);
    }

    @Override
    public void injectValidateLoanCompanyCodeMembers(
        ValidateLoanCompanyCodeActivity arg0) {
      injectValidateLoanCompanyCode(arg0);
    }

    @Override
    public void injectUitfInitalContributionMembers(
        UitfInitalContributionActivity arg0) {
      injectUitfInitalContribution(arg0);
    }

    @Override
    public void injectCameraXMembers(CameraXActivity arg0) {
    }

    @Override
    public void injectHomeMembers(HomeActivity arg0) {
      injectHome(arg0);
    }

    @Override
    public void injectStandaloneMembers(StandaloneActivity arg0) {
    }

    /**
     * Each call creates a new key map and a new ViewModelComponentBuilder bound to this activity's
     * retained component, and passes both to the library's factory-factory. Fragments delegate
     * here, so they get the same pairing.
     */
    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeyMap(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * The override's name says installment while the parameter is InstallmentRatesBaseActivity; it
     * forwards to injectInstallmentRates.
     */
    @Override
    public void injectCreditCardInstallmentMembers(InstallmentRatesBaseActivity arg0) {
      injectInstallmentRates(arg0);
    }

    @Override
    public void injectLoanAubClientMembers(LoanAubClientActivity arg0) {
      injectLoanAubClient(arg0);
    }

    @Override
    public void injectQRCodeFromImageMembers(QRCodeFromImageActivity arg0) {
      injectQRCodeFromImage(arg0);
    }

    @Override
    public void injectCreditCardUpdateCardHolderReviewMembers(
        CreditCardUpdateCardHolderReviewActivity arg0) {
      injectCreditCardUpdateCardHolderReviewInstance(arg0);
    }

    @Override
    public void injectPvaoApplicationMembers(
        PvaoApplicationActivity arg0) {
      injectPvaoApplication(arg0);
    }

    @Override
    public void injectCreditCardForgotPasswordMembers(
        CreditCardForgotPasswordActivity arg0) {
      injectCreditCardForgotPasswordInstance(arg0);
    }

    @Override
    public void injectCreditCardBalanceTransferMembers(
        CreditCardBalanceTransferActivity arg0) {
      injectCreditCardBalanceTransferInstance(arg0);
    }

    @Override
    public void injectValidateRestructureAcceptanceMembers(
        ValidateRestructureAcceptanceActivity arg0) {
      injectValidateRestructureAcceptance(arg0);
    }

    @Override
    public void injectLoansMembers(LoansActivity arg0) {
      injectLoans(arg0);
    }

    @Override
    public void injectMcddMembers(McddActivity arg0) {
      injectMcdd(arg0);
    }

    @Override
    public void injectLoanApprovalDetailsMembers(
        LoanApprovalDetailsActivity arg0) {
      injectLoanApprovalDetails(arg0);
    }

    @Override
    public void injectCreditCardLoginMembers(CreditCardLoginActivity arg0) {
      injectCreditCardLogin(arg0);
    }

    @Override
    public void injectFragmentPlacementMembers(FragmentPlacementActivity arg0) {
      injectFragmentPlacementInstance(arg0);
    }

    @Override
    public void injectLoanStatusInquiryMembers(LoanStatusInquiryActivity arg0) {
      injectLoanStatusInquiry(arg0);
    }

    @Override
    public void injectLoanCompanyTypesMembers(
        LoanCompanyTypesActivity arg0) {
      injectLoanCompanyTypes(arg0);
    }

    @Override
    public void injectValidateSavedLoanApplicationMembers(
        ValidateSavedLoanApplicationActivity arg0) {
      injectValidateSavedLoanApplication(arg0);
    }

    @Override
    public void injectLoanApprovalHomeMembers(LoanApprovalHomeActivity arg0) {
      injectLoanApprovalHome(arg0);
    }

    @Override
    public void injectGalmeTraDetailsMembers(
        GalmeTraDetailsActivity arg0) {
    }

    @Override
    public void injectUitfCsaQuestionnaireMembers(
        UitfCsaQuestionnaireActivity arg0) {
      injectUitfCsaQuestionnaire(arg0);
    }

    @Override
    public void injectMobileBankingMembers(
        MobileBankingActivity arg0) {
      injectMobileBanking(arg0);
    }

    /**
     * A new fragment builder per call. Every fragment component built from it keeps this activity
     * component as its parent, which getHiltInternalFactoryFactory() in the fragment relies on.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public void injectLoanRequestScheduleMembers(
        LoanRequestScheduleActivity arg0) {
      injectLoanRequestSchedule(arg0);
    }

    @Override
    public void injectChooseQRCodeMembers(ChooseQRCodeActivity arg0) {
      injectChooseQRCode(arg0);
    }

    @Override
    public void injectNotificationListMembers(NotificationListActivity arg0) {
    }

    @Override
    public void injectCreditCardCashOutMembers(
        CreditCardCashOutActivity arg0) {
      injectCreditCardCashOutInstance(arg0);
    }

    @Override
    public void injectBaseBankingMembers(BaseBankingActivity arg0) {
      injectBaseBanking(arg0);
    }

    /**
     * The keys and their entry order match ViewModelCImpl.getHiltViewModelMap(). The values are true (what a
     * KeyModule.provide() returns) rather than providers. A view model added to one map needs an
     * entry in the other, and the 21 here must match the entry count.
     */
    public Map getViewModelKeyMap() {
      // buildOrThrow throws IllegalArgumentException if a key repeats, so a duplicated key
      // surfaces the first time the factory-factory is requested, not at startup. This method is
      // public but not an override; inside this class its one caller is
      // getHiltInternalFactoryFactory().
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(21)
          .put(ViewModelKeys.sessionViewModel, true)
          .put(ViewModelKeys.preferencesViewModel, true)
          .put(ViewModelKeys.creditCardViewModel, true)
          .put(ViewModelKeys.cardLimitViewModel, true)
          .put(ViewModelKeys.cardViewModel, true)
          .put(ViewModelKeys.enrollmentViewModel, true)
          .put(ViewModelKeys.loanFormDataViewModel, true)
          .put(ViewModelKeys.loanFormViewModel, true)
          .put(ViewModelKeys.loanUploadViewModel, true)
          .put(ViewModelKeys.loanViewModel, true)
          .put(ViewModelKeys.notificationsViewModel, true)
          .put(ViewModelKeys.mcddPendingViewModel, true)
          .put(ViewModelKeys.mcddDetailsViewModel, true)
          .put(ViewModelKeys.paymentViewModel, true)
          .put(ViewModelKeys.payrollViewModel, true)
          .put(ViewModelKeys.kycDataViewModel, true)
          .put(ViewModelKeys.kycViewModel, true)
          .put(ViewModelKeys.remittanceInquiryViewModel, true)
          .put(ViewModelKeys.reportProblemViewModel, ReportProblemViewModel_HiltModules.KeyModule.provide())
          .put(ViewModelKeys.accountSelectionViewModel, true)
          .put(ViewModelKeys.contributionViewModel, true)
          .buildOrThrow());
    }

    @Override
    public void injectLoanApprovalLoginMembers(LoanApprovalLoginActivity arg0) {
      injectLoanApprovalLogin(arg0);
    }

    @Override
    public void injectLoanClientAcceptanceMembers(
        LoanClientAcceptanceActivity arg0) {
    }

    @Override
    public void injectRetrieveLoanNumberMembers(
        RetrieveLoanNumberActivity arg0) {
      injectRetrieveLoanNumber(arg0);
    }

    @Override
    public void injectAccountOpeningMembers(AccountOpeningActivity arg0) {
      injectAccountOpening(arg0);
    }

    @Override
    public void injectLoanApplicationMembers(LoanApplicationActivity arg0) {
    }

    @Override
    public void injectRestructureAcceptanceMembers(
        RestructureAcceptanceActivity arg0) {
      injectRestructureAcceptance(arg0);
    }

    @Override
    public void injectAccountManagementMembers(BaseAccountActivity arg0) {
      injectAccountManagement(arg0);
    }

    @Override
    public void injectCardsAmendmentMembers(CardsAmendmentActivity arg0) {
    }

    @Override
    public void injectEditAliasMembers(EditAliasActivity arg0) {
      injectEditAlias(arg0);
    }

    @Override
    public void injectRedimoneyMembers(RedimoneyActivity arg0) {
    }

    @Override
    public void injectForgotPasswordMembers(ForgotPasswordActivity arg0) {
    }

    @Override
    public void injectForgotUserIdStep2Members(CreditCardForgotUserIDStep2Activity arg0) {
      injectForgotUserIdStep2(arg0);
    }

    // Lookup keys of the view model key map.
    private abstract static class ViewModelKeys {
      /**
       * Declaration order here differs from both maps' put order and from the other key class, and
       * only the string values matter. A key with no provider-map entry, or the reverse, still
       * builds both maps without error.
       */
      static String reportProblemViewModel = "com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels.ReportProblemViewModel";
      static String sessionViewModel = "app.session.SessionViewModel";
      static String loanViewModel = "app.loans.application.LoanViewModel";
      static String mcddDetailsViewModel = "app.zenvofen.McddDetailsViewModel";
      static String payrollViewModel = "payroll2.PayrollViewModel";
      static String cardLimitViewModel = "app.card.CardLimitViewModel";
      static String loanFormViewModel = "app.form.LoanFormViewModel";
      static String remittanceInquiryViewModel = "app.remittance.ui.RemittanceInquiryViewModel";
      static String contributionViewModel = "app.accounts.viewmodel.ContributionViewModel";
      static String creditCardViewModel = "creditcards.viewmodel.CreditCardViewModel";
      static String mcddPendingViewModel = "app.zenvofen.McddPendingViewModel";
      static String kycDataViewModel = "app.kyc.ui.SpouseViewModel";
      static String enrollmentViewModel = "app.enrollment.viewmodel.EnrollmentViewModel";
      static String notificationsViewModel = "notifications.NotificationsViewModel";
      static String paymentViewModel = "app.zenvofen.PaymentViewModel";
      static String kycViewModel = "app.kyc.ui.KycViewModel";
      static String accountSelectionViewModel = "app.accounts.viewmodel.AccountSelectionViewModel";
      static String loanUploadViewModel = "app.loans.application.LoanUploadViewModel";
      static String loanFormDataViewModel = "app.form.ApplicationViewModel";
      static String cardViewModel = "app.card.CardViewModel";
      static String preferencesViewModel = "app.loan.photos.VeteranFormViewModel";
    }
  }

  /**
   * One instance per FragmentComponentBuilder.build() call. It holds the activity component that a()
   * delegates to. Each injection here sets only app preferences.
   */
  private static final class FragmentCImpl extends AppFragmentComponent implements app.creditcard.apply.FragmentComponentInjector {
    private final FragmentCImpl fragmentCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Parent activity component, read only by getHiltInternalFactoryFactory() in this class.
     */
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each helper follows the activity pattern: one setter helper, one fresh preferences object,
     * and the instance returned.
     */
    private DetailsFragment injectFragment(DetailsFragment instance) {
      DetailsFragmentInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private UitfBaseFragment injectUitfBaseFragment(UitfBaseFragment instance) {
      // CallbackBinder.bindCallback serves both UitfBaseFragment and EnrollmentIDFragment, so its
      // signature must accept both types.
      CallbackBinder.bindCallback(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      FragmentBindings.setBinding(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragmentBinder.injectCredentials(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
      StatementInjector.setDependency(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CardActivationFragment injectCardActivationFragment(CardActivationFragment instance) {
      QuickActionInjector.setDependency(instance, AppPreferencesFactory.provide());
      return instance;
    }

    /**
     * This ChangePasswordFragment is the imported app.changepassword class. The app.creditcard.ui
     * class with the same simple name goes through injectChangePasswordMembersAlt2 and
     * ChangePasswordBinder instead.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragmentInjector.injectSession(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardPaymentFragment injectCreditCardPaymentFragment(CreditCardPaymentFragment instance) {
      FragmentComponentSetter.setHelper(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CreditCardBiometricsFragment injectCreditCardBiometricsFragment(CreditCardBiometricsFragment instance) {
      LoginComponentSetter.setHelper(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private RedeemPointsFragment injectRedeemPointsFragment(RedeemPointsFragment instance) {
      FragmentInjectionHelper.injectComponent(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private CashRebateRedeemFragment injectCashRebateRedeemFragment(CashRebateRedeemFragment instance) {
      // Fully qualified: this is app.creditcard.ui.FragmentComponentInjector, not the
      // app.creditcard.apply interface this component implements, nor the app.hilt.fragment class
      // used for PridaTecFragment.
      app.creditcard.ui.FragmentComponentInjector.injectComponent(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private EgiftRedeemFragment injectEgiftRedeemFragment(EgiftRedeemFragment instance) {
      ComponentContextSetter.setComponentContext(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private PalMilesRedeemFragment injectPalMilesRedeemFragment(PalMilesRedeemFragment instance) {
      ComponentContextBinder.setComponentContext(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private PandaVoucherFragment injectPandaVoucherFragment(PandaVoucherFragment instance) {
      PandaVoucherFragmentBinder.bindSession(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private StatementFragment injectStatementFragment(StatementFragment instance) {
      StatementFragmentBinder.injectSession(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private TransactionHistoryFragment injectTransactionHistoryFragment(TransactionHistoryFragment instance) {
      TransactionHistoryFragmentBinder.injectSession(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private PridaTecFragment injectPridaTecFragmentInstance(PridaTecFragment instance) {
      // The app.hilt.fragment class of the same simple name, with its own setComponent method.
      app.hilt.fragment.FragmentComponentInjector.setComponent(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ServiceToggleFragment injectServiceToggleFragment(ServiceToggleFragment instance) {
      ServiceToggleFragmentInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private EnrollmentIDFragment injectEnrollmentIDFragment(EnrollmentIDFragment instance) {
      CallbackBinder.bindCallback(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private BiometricLoginFragment injectBiometricLoginFragment(BiometricLoginFragment instance) {
      BiometricLoginFragmentInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private FlagsFragment injectFlagsFragment(FlagsFragment instance) {
      FlagsFragmentInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private BiometricSettingsFragment injectBiometricSettingsFragment(BiometricSettingsFragment instance) {
      BiometricBinder.setSession(instance, AppPreferencesFactory.provide());
      return instance;
    }

    /**
     * Takes the app.creditcard.ui ChangePasswordFragment. Keep it apart from
     * injectChangePasswordFragment, whose parameter type has the same simple name from another
     * package.
     */
    private app.creditcard.ui.ChangePasswordFragment injectChangePasswordMembersAlt2(app.creditcard.ui.ChangePasswordFragment instance) {
      ChangePasswordBinder.setSession(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ContributionFragment injectContributionFragment(ContributionFragment instance) {
      ContributionFragmentInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ThirdPartyPaymentsFragment injectThirdPartyPaymentsFragment(ThirdPartyPaymentsFragment instance) {
      TokenInjector.injectTokens(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsBinder.bindPresenter(instance, AppPreferencesFactory.provide());
      return instance;
    }

    private ServiceStatusFragment injectServiceStatusFragment(ServiceStatusFragment instance) {
      ServiceStatusFragmentInjector.injectAppPreferences(instance, AppPreferencesFactory.provide());
      return instance;
    }

    /**
     * As in the activity component, these public overrides forward to the private helpers and drop
     * their return values.
     */
    @Override
    public void injectFavoritesFragmentMembers(FavoritesFragment arg0) {
      injectFavoritesFragment(arg0);
    }

    @Override
    public void injectServiceStatusFragmentMembers(ServiceStatusFragment arg0) {
      injectServiceStatusFragment(arg0);
    }

    @Override
    public void injectPalMilesRedeemFragmentMembers(PalMilesRedeemFragment arg0) {
      injectPalMilesRedeemFragment(arg0);
    }

    @Override
    public void injectFlagsFragmentMembers(FlagsFragment arg0) {
      injectFlagsFragment(arg0);
    }

    @Override
    public void injectThirdPartyPaymentsFragmentMembers(
        ThirdPartyPaymentsFragment arg0) {
      injectThirdPartyPaymentsFragment(arg0);
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's getHiltInternalFactoryFactory(). A fragment therefore gets a new
      // ViewModelComponentBuilder bound to the activity's retained component and the activity's
      // key map.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * No fields are set for this fragment. The MCDD application and list fragments below are
     * likewise left untouched.
     */
    @Override
    public void injectMcddDetailsMembers(McddDetailsFragment arg0) {
    }

    @Override
    public void injectBaseFragmentMembers(BaseFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectCreditCardFragmentMembers(CreditCardFragment arg0) {
      injectCreditCardFragment(arg0);
    }

    @Override
    public void injectPandaVoucherFragmentMembers(PandaVoucherFragment arg0) {
      injectPandaVoucherFragment(arg0);
    }

    @Override
    public void injectStatementFragmentMembers(StatementFragment arg0) {
      injectStatementFragment(arg0);
    }

    @Override
    public void injectBiometricSettingsMembers(BiometricSettingsFragment arg0) {
      injectBiometricSettingsFragment(arg0);
    }

    @Override
    public void injectBiometricMembers(BiometricLoginFragment arg0) {
      injectBiometricLoginFragment(arg0);
    }

    @Override
    public void injectCreditCardBiometricsMembers(CreditCardBiometricsFragment arg0) {
      injectCreditCardBiometricsFragment(arg0);
    }

    @Override
    public void injectServiceToggleMembers(ServiceToggleFragment arg0) {
      injectServiceToggleFragment(arg0);
    }

    @Override
    public void injectCardActivationMembers(CardActivationFragment arg0) {
      injectCardActivationFragment(arg0);
    }

    @Override
    public void injectCashRebateRedeemFragmentMembers(
        CashRebateRedeemFragment arg0) {
      injectCashRebateRedeemFragment(arg0);
    }

    /**
     * Parameter is the imported app.changepassword ChangePasswordFragment; the app.creditcard.ui
     * one arrives through injectChangePasswordMembersAlt.
     */
    @Override
    public void injectChangePasswordMembers(
        ChangePasswordFragment arg0) {
      injectChangePasswordFragment(arg0);
    }

    @Override
    public void injectRedeemPointsFragmentMembers(RedeemPointsFragment arg0) {
      injectRedeemPointsFragment(arg0);
    }

    @Override
    public void injectMcddApplicationMembers(McddApplicationFragment arg0) {
    }

    @Override
    public void injectContributionFragmentMembers(ContributionFragment arg0) {
      injectContributionFragment(arg0);
    }

    @Override
    public void injectMcddListMembers(McddListFragment arg0) {
    }

    @Override
    public void injectEgiftRedeemFragmentMembers(EgiftRedeemFragment arg0) {
      injectEgiftRedeemFragment(arg0);
    }

    @Override
    public void injectTransactionHistoryFragmentMembers(TransactionHistoryFragment arg0) {
      injectTransactionHistoryFragment(arg0);
    }

    @Override
    public void injectFragmentMembers(DetailsFragment arg0) {
      injectFragment(arg0);
    }

    @Override
    public void injectCreditCardPaymentFragmentMembers(
        CreditCardPaymentFragment arg0) {
      injectCreditCardPaymentFragment(arg0);
    }

    @Override
    public void injectChangePasswordMembersAlt(app.creditcard.ui.ChangePasswordFragment arg0) {
      injectChangePasswordMembersAlt2(arg0);
    }

    @Override
    public void injectUitfBaseFragmentMembers(UitfBaseFragment arg0) {
      injectUitfBaseFragment(arg0);
    }

    @Override
    public void injectSettingsFragmentMembers(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    @Override
    public void injectPridaTecFragmentMembers(PridaTecFragment arg0) {
      injectPridaTecFragmentInstance(arg0);
    }

    /**
     * Required by the app.creditcard.apply FragmentComponentInjector interface. It sets the
     * delegate inline through app.creditcard.apply.FragmentInjectionHelper, not the imported
     * app.creditcard.ui helper used by injectRedeemPointsFragment.
     */
    @Override
    public void inject(app.creditcard.apply.ApplyCreditCardFragment arg0) {
      app.creditcard.apply.FragmentInjectionHelper.setDelegate(arg0, AppPreferencesFactory.provide());
    }

    @Override
    public void injectEnrollmentIDMembers(EnrollmentIDFragment arg0) {
      injectEnrollmentIDFragment(arg0);
    }
  }

  /**
   * AppComponentImpl.serviceComponentBuilder() creates one of these for each request, so a Service set here is seen only
   * by the component this builder returns.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    /**
     * Null until service(...) is called. Each builder holds one Service at a time, and a second
     * call replaces the first.
     */
    private Service service;

    private final AppComponentImpl appComponentImpl;

    private ServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppServiceComponent build() {
      // build() uses the Service set through service(...), so call service(...) before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Returns this so that service(...) and build() can be chained.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Created by ActivityCImpl.getHiltInternalFactoryFactory() for each request and bound to that activity's retained component.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Both inputs start null and build() checks each one, so a builder with only one of them set
     * throws IllegalStateException.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public AppViewModelComponent build() {
      // build() uses the SavedStateHandle set by savedStateHandle(...) and the lifecycle set by viewModelLifecycle(...), so set both
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl, even when called twice on the same builder with
      // the same inputs.
      return new ViewModelCImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here with NullPointerException, before build() could see it. Returning
      // this allows chaining with viewModelLifecycle(...).
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null check. A second call replaces the stored lifecycle, and only the value present
      // at build() is passed on.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder() and bound to that activity component and its parents.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * Null until fragment(...) is called; build() refuses to proceed while it is unset.
     */
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public AppFragmentComponent build() {
      // build() uses the Fragment set through fragment(...), so call fragment(...) before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() creates a new FragmentCImpl that shares this builder's three parent
      // references.
      return new FragmentCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // Throws NullPointerException on null. Calling it again keeps the last fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Created by ActivityRetainedComponentImpl.activityComponentBuilder() and bound to that retained component.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Null until activity(...) is called; build() checks it before constructing anything.
     */
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Throws NullPointerException on null. Calling it again replaces the stored activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // build() uses the Activity set through activity(...), so call activity(...) before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() makes a new ActivityCImpl, even from the same builder. All of them share this
      // builder's retained component and its lifecycle.
      return new ActivityCImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Created by AppComponentImpl.retainedComponentBuilder() for each request.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    /**
     * Null until savedStateHandleHolder(...) is called. build() checks it, then passes it to the
     * new retained component.
     */
    private SavedStateHandleHolder componentHandle;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // build() uses the component handle set through savedStateHandleHolder(...), so call savedStateHandleHolder(...) before build().
      Preconditions.checkBuilderRequirement(componentHandle, SavedStateHandleHolder.class);
      // Each build() yields a separate retained component with its own cached lifecycle.
      return new ActivityRetainedComponentImpl(appComponentImpl, componentHandle);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder componentHandle) {
      // Throws NullPointerException on null. A second call replaces the stored holder, and only
      // the value present at build() is used.
      this.componentHandle = Preconditions.checkNotNull(componentHandle);
      return this;
    }
  }
}
