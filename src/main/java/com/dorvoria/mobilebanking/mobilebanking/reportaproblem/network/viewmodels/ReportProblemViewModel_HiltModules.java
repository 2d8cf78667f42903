package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels;

import androidx.lifecycle.T_2;

public final class ReportProblemViewModel_HiltModules {
  /**
   * Private constructors keep these holder classes from being instantiated.
   */
  private ReportProblemViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract T_2 binds(
        ReportProblemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
