/*
 * Non-instantiable holder of two nested classes: BindsModule declares a binding of
 * ReportProblemViewModel as ViewModel, and KeyModule supplies a constant true through provide().
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ReportProblemViewModel_HiltModules {
  private ReportProblemViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        ReportProblemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
