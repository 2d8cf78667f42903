package com.dorvoria.mobilebanking.mobilebanking.uitf.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector coroutine per questionnaire state flow.
internal fun importanceCollectionScope(activity: UitfCsaQuestionnaireActivity, scope: CoroutineScope){
     // Each collect suspends until its flow completes, so calling these one after another would
     // leave every later collector waiting behind the first. Separate launches run them
     // concurrently, and cancelling scope stops all of them together. Unless scope uses a
     // SupervisorJob, a failure in one child also cancels the others.
     scope.launch {  SelectionStateLoader(activity)  }
     scope.launch {  FundsIntactFlowObserver(activity)  }
     scope.launch {  RegularIncomeFlowCollector(activity)  }
     scope.launch {  ObserveFundGrowImageVisibility(activity)  }
     scope.launch {  SafetyFundsCollector(activity)  }
     scope.launch {  LowRiskCollector(activity)  }
     scope.launch {  ModerateRiskCollector(activity)  }
     scope.launch {  HighRiskCollector(activity)  }
     scope.launch {  ThreeTimeDepositCollector(activity)  }
     scope.launch {  GovtSecuritiesLoader(activity)  }
     scope.launch {  PromNoteLoader(activity)  }
     scope.launch {  CommBondsLoader(activity)  }
     scope.launch {  SubDebtsLoader(activity)  }
     scope.launch {  PrefSharesLoader(activity)  }
     scope.launch {  MutualFundsLoader(activity)  }
     scope.launch {  StocksLoader(activity)  }
     scope.launch {  TimeDepositFlowObserver(activity)  }
     scope.launch {  GovtSecuritiesFlowObserver(activity)  }
     scope.launch {  PromNoteFlowObserver(activity)  }
     scope.launch {  CommBondsFlowObserver(activity)  }
     scope.launch {  SubDebtsFlowObserver(activity)  }
     scope.launch {  PrefSharesFlowObserver(activity)  }
     scope.launch {  PortfolioFlowCollector(activity)  }
     scope.launch {  FourStocksFlowCollector(activity)  }
     scope.launch {  ConservativeFlowCollector(activity)  }
     scope.launch {  ModerateFlowCollector(activity)  }
     scope.launch {  AggressiveFlowCollector(activity)  }
     scope.launch {  ShortTermFlowCollector(activity)  }
     scope.launch {  MediumTermFlowCollector(activity)  }
     scope.launch {  LongTermImportanceCollector(activity)  }
     scope.launch {  NoImportanceCollector(activity)  }
     scope.launch {  SlightlyImportantCollector(activity)  }
     scope.launch {  ModestlyImportantObserver(activity)  }
     scope.launch {  VeryImportantObserver(activity)  }
     scope.launch {  ObserveDefaultImageVisibility(activity)  }
     scope.launch {  ObserveDmmfImageVisibility(activity)  }
     scope.launch {  ObservePifImageVisibility(activity)  }
     scope.launch {  ObserveGdfImageVisibility(activity)  }
     scope.launch {  ObserveEifImageVisibility(activity)  }
     scope.launch {  ObserveTwentyFivePercentImageVisibility(activity)  }
     scope.launch {  ObserveFiftyPercentImageVisibility(activity)  }
     scope.launch {  SeventyFivePercentCollector(activity)  }
     scope.launch {  HundredPercentCollector(activity)  }

}
