/*
 * Dagger factory for ReportProblemRepository that keeps three injected providers. On each get() it
 * pulls one value from each provider and passes them to the repository constructor in this order:
 * report-problem service, fund-transfer service, session strings. create() and newInstance() are
 * static entry points: the first wraps providers, and the second builds a repository directly from
 * values that already exist.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.repositories;

import app.auth.SecretStrings;

import com.dorvoria.mobilebanking.mobilebanking.fundtransfer.network.services.FundTransferAPIService;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.service.ReportProblemAPIService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportProblemRepository_Factory implements dagger.internal.Provider<ReportProblemRepository> {
  private final Provider<ReportProblemAPIService> reportProblemServiceProvider;

  private final Provider<FundTransferAPIService> fundTransferServiceProvider;

  private final Provider<SecretStrings> secretStringsProvider;

  public ReportProblemRepository_Factory(
      Provider<ReportProblemAPIService> reportProblemServiceProvider,
      Provider<FundTransferAPIService> fundTransferServiceProvider,
      Provider<SecretStrings> secretStringsProvider) {
    this.reportProblemServiceProvider = reportProblemServiceProvider;
    this.fundTransferServiceProvider = fundTransferServiceProvider;
    this.secretStringsProvider = secretStringsProvider;
  }

  @Override
  public ReportProblemRepository get() {
    // Calls every provider on each invocation and caches nothing here, so two get() calls build
    // two repositories unless a provider itself returns a shared object.
    return newInstance(reportProblemServiceProvider.get(), fundTransferServiceProvider.get(), secretStringsProvider.get());
  }

  public static ReportProblemRepository_Factory create(
      Provider<ReportProblemAPIService> reportProblemServiceProvider,
      Provider<FundTransferAPIService> fundTransferServiceProvider,
      Provider<SecretStrings> secretStringsProvider) {
    return new ReportProblemRepository_Factory(reportProblemServiceProvider, fundTransferServiceProvider, secretStringsProvider);
  }

  // Bypasses the providers entirely; callers supply dependencies that are already built, in the
  // same order the constructor takes them.
  public static ReportProblemRepository newInstance(ReportProblemAPIService reportProblemService,
      FundTransferAPIService fundTransferService, SecretStrings secreteStrings) {
    return new ReportProblemRepository(reportProblemService, fundTransferService, secreteStrings);
  }
}
