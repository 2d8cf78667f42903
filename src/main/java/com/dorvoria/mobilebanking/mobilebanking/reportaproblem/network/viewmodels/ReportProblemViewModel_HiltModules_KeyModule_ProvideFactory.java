/*
 * Boolean provider whose get() and static provide() both forward to
 * ReportProblemViewModel_HiltModules.KeyModule.provide(), so it always yields true; create()
 * returns one shared instance.
 */
package com.dorvoria.mobilebanking.mobilebanking.reportaproblem.network.viewmodels;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportProblemViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized lazily on the first access from create(), under the JVM's class-initialization
  // rules.
  private static final class InstanceHolder {
    private static final ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
