/*
 * Dagger provider that hands out ReportProblemAPIService by calling provideReportProblemServices
 * on the ReportProblemModule singleton; get() and the static method share that path, and
 * Preconditions.checkNotNullFromProvides throws rather than return null if the module yields null.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.di;

import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.service.ReportProblemAPIService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportProblemModule_ProvideReportProblemServicesFactory implements Provider<ReportProblemAPIService> {
  @Override
  public ReportProblemAPIService get() {
    return provideReportProblemServices();
  }

  public static ReportProblemModule_ProvideReportProblemServicesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportProblemAPIService provideReportProblemServices() {
    return Preconditions.checkNotNullFromProvides(ReportProblemModule.INSTANCE.provideReportProblemServices());
  }

  // Holder class whose static field is built the first time create() touches it, giving one
  // shared, stateless factory instance.
  private static final class InstanceHolder {
    private static final ReportProblemModule_ProvideReportProblemServicesFactory INSTANCE = new ReportProblemModule_ProvideReportProblemServicesFactory();
  }
}
