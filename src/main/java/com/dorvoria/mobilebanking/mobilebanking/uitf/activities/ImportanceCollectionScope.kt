/*
 * Starts the questionnaire screen's UI bindings by giving each flow-watching routine its own child
 * coroutine in the supplied scope, so all of them run side by side and are cancelled together with
 * that scope. Separate launches are needed because collecting a flow suspends until the flow
 * completes. If the routines were chained in one coroutine, each later one would wait behind the
 * one before it.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector coroutine per questionnaire state flow.
internal fun importanceCollectionScope(activity: UitfCsaQuestionnaireActivity, scope: CoroutineScope){
     // Entries called with only the activity run their work inside that call.
     // LongTermImportanceCollector further down is one of these: it collects its flow until
     // collection ends.
     scope.launch {  SelectionStateLoader(activity)  }
     // Object-style entries are built with the activity and then invoked with `this`, the launched
     // coroutine's own scope. Anything they start in that scope becomes a child of this launch and
     // is cancelled with it.
     scope.launch {  FundsIntactFlowObserver(activity).invoke(this)  }
     scope.launch {  RegularIncomeFlowCollector(activity)  }
     scope.launch {  ObserveFundGrowImageVisibility(activity).invoke(this)  }
     scope.launch {  SafetyFundsCollector(activity).invoke(this)  }
     scope.launch {  LowRiskCollector(activity).invoke(this)  }
     scope.launch {  ModerateRiskCollector(activity).invoke(this)  }
     scope.launch {  HighRiskCollector(activity).invoke(this)  }
     scope.launch {  ThreeTimeDepositCollector(activity).invoke(this)  }
     scope.launch {  GovtSecuritiesLoader(activity)  }
     scope.launch {  PromNoteLoader(activity)  }
     scope.launch {  CommBondsLoader(activity)  }
     scope.launch {  SubDebtsLoader(activity)  }
     scope.launch {  PrefSharesLoader(activity)  }
     scope.launch {  MutualFundsLoader(activity)  }
     scope.launch {  StocksLoader(activity)  }
     scope.launch {  TimeDepositFlowObserver(activity).invoke(this)  }
     scope.launch {  GovtSecuritiesFlowObserver(activity).invoke(this)  }
     scope.launch {  PromNoteFlowObserver(activity).invoke(this)  }
     scope.launch {  CommBondsFlowObserver(activity).invoke(this)  }
     scope.launch {  SubDebtsFlowObserver(activity).invoke(this)  }
     scope.launch {  PrefSharesFlowObserver(activity).invoke(this)  }
     scope.launch {  PortfolioFlowCollector(activity)  }
     scope.launch {  FourStocksFlowCollector(activity)  }
     scope.launch {  ConservativeFlowCollector(activity)  }
     scope.launch {  ModerateFlowCollector(activity)  }
     scope.launch {  AggressiveFlowCollector(activity)  }
     scope.launch {  ShortTermFlowCollector(activity)  }
     scope.launch {  MediumTermFlowCollector(activity)  }
     // These three importance routines each collect one boolean flow from the view model and hand
     // every value to an emitter that updates one image view.
     scope.launch {  LongTermImportanceCollector(activity)  }
     scope.launch {  NoImportanceCollector(activity)  }
     scope.launch {  SlightlyImportantCollector(activity)  }
     scope.launch {  ModestlyImportantObserver(activity)  }
     scope.launch {  VeryImportantObserver(activity)  }
     scope.launch {  ObserveDefaultImageVisibility(activity).invoke(this)  }
     scope.launch {  ObserveDmmfImageVisibility(activity).invoke(this)  }
     scope.launch {  ObservePifImageVisibility(activity).invoke(this)  }
     scope.launch {  ObserveGdfImageVisibility(activity).invoke(this)  }
     scope.launch {  ObserveEifImageVisibility(activity).invoke(this)  }
     scope.launch {  ObserveTwentyFivePercentImageVisibility(activity).invoke(this)  }
     scope.launch {  ObserveFiftyPercentImageVisibility(activity).invoke(this)  }
     scope.launch {  SeventyFivePercentCollector(activity).invoke(this)  }
     // Launch order only decides when each coroutine is started. Nothing here waits for one
     // routine to finish before starting the next.
     scope.launch {  HundredPercentCollector(activity).invoke(this)  }

}
