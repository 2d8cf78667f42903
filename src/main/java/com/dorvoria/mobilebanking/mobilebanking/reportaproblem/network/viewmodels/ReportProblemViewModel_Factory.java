/*
 * Dagger factory that builds a ReportProblemViewModel from a repository provider; get() asks the
 * provider for a repository and hands it to newInstance, which calls the view-model constructor.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels;

import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.repositories.ReportProblemRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportProblemViewModel_Factory implements dagger.internal.Provider<ReportProblemViewModel> {
  private final Provider<ReportProblemRepository> repositoryProvider;

  public ReportProblemViewModel_Factory(Provider<ReportProblemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportProblemViewModel get() {
    // A new view model is constructed on every call; whether the repository is shared depends only
    // on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ReportProblemViewModel_Factory create(
      Provider<ReportProblemRepository> repositoryProvider) {
    return new ReportProblemViewModel_Factory(repositoryProvider);
  }

  public static ReportProblemViewModel newInstance(ReportProblemRepository repository) {
    return new ReportProblemViewModel(repository);
  }
}
