/*
 * Keeps the state of a nine-question investment questionnaire: a nullable answer per question, a
 * Boolean MutableStateFlow per option exposed read-only to the screen, and score lists for
 * questions 3 and 4. Single-choice setters switch off the flow of the stored choice, switch on the
 * new one and record it through setAnswer, which recomputes allAnswered. Questions 3 and 4 are
 * multi-select rows: toggleOption flips one type's score and flow, then derives the row's answer
 * from that list. toCsaModel reads the answers, the row lists and question 8's flows to build a
 * TrustCsaModel with a total and a rating, so it needs every answer set.
 */
package app.accounts.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel;

import app.accounts.model.InvestmentType;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CsaQuestionnaireViewModel extends ViewModel {
    /**
     * Each option has a private MutableStateFlow written only by this class and a StateFlow view
     * of it handed to observers. Every pair starts at false, and after any setter call at most one
     * option of a single-choice question reads true.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow q1Opt1Flow;
    private final kotlinx.coroutines.flow.StateFlow q1Opt1State;
    private final kotlinx.coroutines.flow.MutableStateFlow q1Opt2Flow;
    private final kotlinx.coroutines.flow.StateFlow q1Opt2State;
    private final kotlinx.coroutines.flow.MutableStateFlow q1Opt3Flow;
    private final kotlinx.coroutines.flow.StateFlow q1Opt3State;
    private final kotlinx.coroutines.flow.MutableStateFlow q2Opt1Flow;
    private final kotlinx.coroutines.flow.StateFlow q2Opt1State;
    private final kotlinx.coroutines.flow.MutableStateFlow q2Opt2Flow;
    private final kotlinx.coroutines.flow.StateFlow q2Opt2State;
    private final kotlinx.coroutines.flow.MutableStateFlow q2Opt3Flow;
    private final kotlinx.coroutines.flow.StateFlow q2Opt3State;
    private final kotlinx.coroutines.flow.MutableStateFlow q2Opt4Flow;
    private final kotlinx.coroutines.flow.StateFlow q2Opt4State;
    private final kotlinx.coroutines.flow.MutableStateFlow q5Opt1Flow;
    private final kotlinx.coroutines.flow.StateFlow q5Opt1State;
    private final kotlinx.coroutines.flow.MutableStateFlow q5Opt2Flow;
    private final kotlinx.coroutines.flow.StateFlow q5Opt2State;
    private final kotlinx.coroutines.flow.MutableStateFlow q5Opt3Flow;
    private final kotlinx.coroutines.flow.StateFlow q5Opt3State;
    private final kotlinx.coroutines.flow.MutableStateFlow q6Opt1Flow;
    private final kotlinx.coroutines.flow.StateFlow q6Opt1State;
    private final kotlinx.coroutines.flow.MutableStateFlow q6Opt2Flow;
    private final kotlinx.coroutines.flow.StateFlow q6Opt2State;
    private final kotlinx.coroutines.flow.MutableStateFlow q6Opt3Flow;
    private final kotlinx.coroutines.flow.StateFlow q6Opt3State;
    private final kotlinx.coroutines.flow.MutableStateFlow q7Opt1Flow;
    private final kotlinx.coroutines.flow.StateFlow q7Opt1State;
    private final kotlinx.coroutines.flow.MutableStateFlow q7Opt2Flow;
    private final kotlinx.coroutines.flow.StateFlow q7Opt2State;
    private final kotlinx.coroutines.flow.MutableStateFlow q7Opt3Flow;
    private final kotlinx.coroutines.flow.StateFlow q7Opt3State;
    private final kotlinx.coroutines.flow.MutableStateFlow q7Opt4Flow;
    private final kotlinx.coroutines.flow.StateFlow q7Opt4State;
    /**
     * Question 8's first option has two flows, this alternate one and q8Opt1Flow. setQ8Choice(1,
     * ...) raises only one of them, chosen by isAltVariant, and toCsaModel reads this one to pick
     * the question 8 code.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow q8Opt1AltFlow;
    private final kotlinx.coroutines.flow.StateFlow q8Opt1AltState;
    private final kotlinx.coroutines.flow.MutableStateFlow q8Opt1Flow;
    private final kotlinx.coroutines.flow.StateFlow q8Opt1State;
    private final kotlinx.coroutines.flow.MutableStateFlow q8Opt2Flow;
    private final kotlinx.coroutines.flow.StateFlow q8Opt2State;
    private final kotlinx.coroutines.flow.MutableStateFlow q8Opt3Flow;
    private final kotlinx.coroutines.flow.StateFlow q8Opt3State;
    private final kotlinx.coroutines.flow.MutableStateFlow q8Opt4Flow;
    private final kotlinx.coroutines.flow.StateFlow q8Opt4State;
    private final kotlinx.coroutines.flow.MutableStateFlow q9Opt1Flow;
    private final kotlinx.coroutines.flow.StateFlow q9Opt1State;
    private final kotlinx.coroutines.flow.MutableStateFlow q9Opt2Flow;
    private final kotlinx.coroutines.flow.StateFlow q9Opt2State;
    private final kotlinx.coroutines.flow.MutableStateFlow q9Opt3Flow;
    private final kotlinx.coroutines.flow.StateFlow q9Opt3State;
    private final kotlinx.coroutines.flow.MutableStateFlow q9Opt4Flow;
    private final kotlinx.coroutines.flow.StateFlow q9Opt4State;
    /**
     * Flows for the multi-select row of question 3, one per InvestmentType. toggleOption flips
     * each one on its own, so any number of them can be true at once.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow row3CommFlow;
    private final kotlinx.coroutines.flow.StateFlow row3CommState;
    private final kotlinx.coroutines.flow.MutableStateFlow row3GovtFlow;
    private final kotlinx.coroutines.flow.StateFlow row3GovtState;
    private final kotlinx.coroutines.flow.MutableStateFlow row3MutualFlow;
    private final kotlinx.coroutines.flow.StateFlow row3MutualState;
    private final kotlinx.coroutines.flow.MutableStateFlow row3PrefFlow;
    private final kotlinx.coroutines.flow.StateFlow row3PrefState;
    /**
     * Nine score slots for question 3, filled by toggleOption. When selected, slots 0 and 1 hold
     * 1, slots 2 to 4 hold 2, slots 5 and 6 hold 3 and slot 7 holds 4; 0 means unselected. Slot 8
     * is never written here, so it stays 0. toCsaModel writes the list out digit by digit.
     */
    private java.util.List row3Answers;
    private final kotlinx.coroutines.flow.MutableStateFlow row3PromFlow;
    private final kotlinx.coroutines.flow.StateFlow row3PromState;
    private final kotlinx.coroutines.flow.MutableStateFlow row3StocksFlow;
    private final kotlinx.coroutines.flow.StateFlow row3StocksState;
    private final kotlinx.coroutines.flow.MutableStateFlow row3SubDebtsFlow;
    private final kotlinx.coroutines.flow.StateFlow row3SubDebtsState;
    private final kotlinx.coroutines.flow.MutableStateFlow row3TimeDepositFlow;
    private final kotlinx.coroutines.flow.StateFlow row3TimeDepositState;
    private final kotlinx.coroutines.flow.MutableStateFlow row4CommFlow;
    private final kotlinx.coroutines.flow.StateFlow row4CommState;
    private final kotlinx.coroutines.flow.MutableStateFlow row4GovtFlow;
    private final kotlinx.coroutines.flow.StateFlow row4GovtState;
    private final kotlinx.coroutines.flow.MutableStateFlow row4MutualFlow;
    private final kotlinx.coroutines.flow.StateFlow row4MutualState;
    private final kotlinx.coroutines.flow.MutableStateFlow row4PrefFlow;
    private final kotlinx.coroutines.flow.StateFlow row4PrefState;
    /**
     * Same slot layout and scores as row3Answers, kept separately for question 4.
     */
    private java.util.List row4Answers;
    private final kotlinx.coroutines.flow.MutableStateFlow row4PromFlow;
    private final kotlinx.coroutines.flow.StateFlow row4PromState;
    private final kotlinx.coroutines.flow.MutableStateFlow row4StocksFlow;
    private final kotlinx.coroutines.flow.StateFlow row4StocksState;
    private final kotlinx.coroutines.flow.MutableStateFlow row4SubDebtsFlow;
    private final kotlinx.coroutines.flow.StateFlow row4SubDebtsState;
    private final kotlinx.coroutines.flow.MutableStateFlow row4TimeDepositFlow;
    private final kotlinx.coroutines.flow.StateFlow row4TimeDepositState;
    // One slot per question (1..9); null until the question is answered.
    private final java.util.List answers = CollectionsKt.mutableListOf(new Integer[]{null, null, null, null, null, null, null, null, null});
    /**
     * True exactly when none of the nine answers slots is null. After construction only setAnswer
     * writes it, so it is recomputed on every answer change.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow allAnsweredFlow;
    private final kotlinx.coroutines.flow.StateFlow allAnsweredState;
    
    /**
     * Starts every option flow at false with its read-only view, and both row lists at nine zero
     * slots. The answers list already holds nine nulls from its field initializer, so a new
     * instance reports allAnswered false.
     */
    public CsaQuestionnaireViewModel() {
        super();
        // The read-only view from asStateFlow shares state with its MutableStateFlow, so values
        // set later through the private flow reach anyone holding a view returned earlier.
        allAnsweredFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        allAnsweredState = FlowKt.asStateFlow(allAnsweredFlow);
        q1Opt1Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q1Opt1State = FlowKt.asStateFlow(q1Opt1Flow);
        q1Opt2Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q1Opt2State = FlowKt.asStateFlow(q1Opt2Flow);
        q1Opt3Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q1Opt3State = FlowKt.asStateFlow(q1Opt3Flow);
        q2Opt1Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q2Opt1State = FlowKt.asStateFlow(q2Opt1Flow);
        q2Opt2Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q2Opt2State = FlowKt.asStateFlow(q2Opt2Flow);
        q2Opt3Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q2Opt3State = FlowKt.asStateFlow(q2Opt3Flow);
        q2Opt4Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q2Opt4State = FlowKt.asStateFlow(q2Opt4Flow);
        // Zero marks a type as unselected; toggleOption relies on 0 to decide whether a tap
        // selects or deselects.
        row3Answers = CollectionsKt.mutableListOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0});
        row3TimeDepositFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3TimeDepositState = FlowKt.asStateFlow(row3TimeDepositFlow);
        row3GovtFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3GovtState = FlowKt.asStateFlow(row3GovtFlow);
        row3PromFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3PromState = FlowKt.asStateFlow(row3PromFlow);
        row3CommFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3CommState = FlowKt.asStateFlow(row3CommFlow);
        row3SubDebtsFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3SubDebtsState = FlowKt.asStateFlow(row3SubDebtsFlow);
        row3PrefFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3PrefState = FlowKt.asStateFlow(row3PrefFlow);
        row3MutualFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3MutualState = FlowKt.asStateFlow(row3MutualFlow);
        row3StocksFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row3StocksState = FlowKt.asStateFlow(row3StocksFlow);
        row4Answers = CollectionsKt.mutableListOf(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0});
        row4TimeDepositFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4TimeDepositState = FlowKt.asStateFlow(row4TimeDepositFlow);
        row4GovtFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4GovtState = FlowKt.asStateFlow(row4GovtFlow);
        row4PromFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4PromState = FlowKt.asStateFlow(row4PromFlow);
        row4CommFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4CommState = FlowKt.asStateFlow(row4CommFlow);
        row4SubDebtsFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4SubDebtsState = FlowKt.asStateFlow(row4SubDebtsFlow);
        row4PrefFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4PrefState = FlowKt.asStateFlow(row4PrefFlow);
        row4MutualFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4MutualState = FlowKt.asStateFlow(row4MutualFlow);
        row4StocksFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        row4StocksState = FlowKt.asStateFlow(row4StocksFlow);
        q5Opt1Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q5Opt1State = FlowKt.asStateFlow(q5Opt1Flow);
        q5Opt2Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q5Opt2State = FlowKt.asStateFlow(q5Opt2Flow);
        q5Opt3Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q5Opt3State = FlowKt.asStateFlow(q5Opt3Flow);
        q6Opt1Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q6Opt1State = FlowKt.asStateFlow(q6Opt1Flow);
        q6Opt2Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q6Opt2State = FlowKt.asStateFlow(q6Opt2Flow);
        q6Opt3Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q6Opt3State = FlowKt.asStateFlow(q6Opt3Flow);
        q7Opt4Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q7Opt4State = FlowKt.asStateFlow(q7Opt4Flow);
        q7Opt3Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q7Opt3State = FlowKt.asStateFlow(q7Opt3Flow);
        q7Opt2Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q7Opt2State = FlowKt.asStateFlow(q7Opt2Flow);
        q7Opt1Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q7Opt1State = FlowKt.asStateFlow(q7Opt1Flow);
        q8Opt1AltFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q8Opt1AltState = FlowKt.asStateFlow(q8Opt1AltFlow);
        q8Opt1Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q8Opt1State = FlowKt.asStateFlow(q8Opt1Flow);
        q8Opt2Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q8Opt2State = FlowKt.asStateFlow(q8Opt2Flow);
        q8Opt3Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q8Opt3State = FlowKt.asStateFlow(q8Opt3Flow);
        q8Opt4Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q8Opt4State = FlowKt.asStateFlow(q8Opt4Flow);
        q9Opt4Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q9Opt4State = FlowKt.asStateFlow(q9Opt4Flow);
        q9Opt3Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q9Opt3State = FlowKt.asStateFlow(q9Opt3Flow);
        q9Opt2Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q9Opt2State = FlowKt.asStateFlow(q9Opt2Flow);
        q9Opt1Flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        q9Opt1State = FlowKt.asStateFlow(q9Opt1Flow);
    }
    
    /**
     * Getters hand out only the read-only views, so observers can collect option states, but only
     * this class's setters can change them.
     */
    public final kotlinx.coroutines.flow.StateFlow getQ1Opt1State() {
        return q1Opt1State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ1Opt2State() {
        return q1Opt2State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ1Opt3State() {
        return q1Opt3State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ2Opt1State() {
        return q2Opt1State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ2Opt2State() {
        return q2Opt2State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ2Opt3State() {
        return q2Opt3State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ2Opt4State() {
        return q2Opt4State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3TimeDepositState() {
        return row3TimeDepositState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3GovtState() {
        return row3GovtState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3PromState() {
        return row3PromState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3CommState() {
        return row3CommState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3SubDebtsState() {
        return row3SubDebtsState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3PrefState() {
        return row3PrefState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3MutualState() {
        return row3MutualState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow3StocksState() {
        return row3StocksState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4TimeDepositState() {
        return row4TimeDepositState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4GovtState() {
        return row4GovtState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4PromState() {
        return row4PromState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4CommState() {
        return row4CommState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4SubDebtsState() {
        return row4SubDebtsState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4PrefState() {
        return row4PrefState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4MutualState() {
        return row4MutualState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getRow4StocksState() {
        return row4StocksState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ5Opt1State() {
        return q5Opt1State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ5Opt2State() {
        return q5Opt2State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ5Opt3State() {
        return q5Opt3State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ6Opt1State() {
        return q6Opt1State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ6Opt2State() {
        return q6Opt2State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ6Opt3State() {
        return q6Opt3State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ7Opt1State() {
        return q7Opt1State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ7Opt2State() {
        return q7Opt2State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ7Opt3State() {
        return q7Opt3State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ7Opt4State() {
        return q7Opt4State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ8Opt1State() {
        return q8Opt1State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ8Opt1AltState() {
        return q8Opt1AltState;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ8Opt2State() {
        return q8Opt2State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ8Opt3State() {
        return q8Opt3State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ8Opt4State() {
        return q8Opt4State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ9Opt1State() {
        return q9Opt1State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ9Opt2State() {
        return q9Opt2State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ9Opt3State() {
        return q9Opt3State;
    }
    
    public final kotlinx.coroutines.flow.StateFlow getQ9Opt4State() {
        return q9Opt4State;
    }
    
    /**
     * Emits true once all nine answers are non-null, and false again whenever a row loses its last
     * selection. Callers should wait for true before calling toCsaModel, whose total loop unboxes
     * every answer.
     */
    public final kotlinx.coroutines.flow.StateFlow getAllAnsweredState() {
        return allAnsweredState;
    }
    
    // Names the questionnaire screen and its collectors read the flows under. Each returns an option's state flow, as a Flow of its Boolean values.
    public final kotlinx.coroutines.flow.Flow<Boolean> selectionState() {
        return allAnsweredState;
    }

    /**
     * fundsIntactState and get6MoTo1YrState both return q1Opt1State, so either name yields the
     * same values, raised by setQ1Choice(1).
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> fundsIntactState() {
        return q1Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> regularIncomeState() {
        return q1Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> fundGrowVisible() {
        return q1Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> safetyFundsSelected() {
        return q2Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> lowRiskSelected() {
        return q2Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> moderateRiskSelected() {
        return q2Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> highRiskSelected() {
        return q2Opt4State;
    }

    /**
     * These row aliases return question 3's flows, driven by setRow3Answer. The similarly named
     * group below returns question 4's flows, driven by setRow4Answer, so picking the wrong group
     * watches the other row.
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> threeTimeDepositSelected() {
        return row3TimeDepositState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> govtSecuritiesSelected() {
        return row3GovtState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> promNoteSelected() {
        return row3PromState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> commBondsSelected() {
        return row3CommState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> subDebtsSelected() {
        return row3SubDebtsState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> prefSharesSelected() {
        return row3PrefState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> mutualFundsSelected() {
        return row3MutualState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> stocksSelected() {
        return row3StocksState;
    }

    /**
     * Follows row 4: true after setRow4Answer(TIMEDEPOSIT) selects that type, false after the next
     * such call deselects it.
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> timeDepositState() {
        return row4TimeDepositState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> govtSecuritiesState() {
        return row4GovtState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> promNoteState() {
        return row4PromState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> commBondsState() {
        return row4CommState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> subDebtsState() {
        return row4SubDebtsState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> prefSharesState() {
        return row4PrefState;
    }

    /**
     * Returns row 4's MUTUALFUNDS flow, toggled by setRow4Answer(MUTUALFUNDS).
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> portfolioState() {
        return row4MutualState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> fourStocksState() {
        return row4StocksState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> conservativeInvestorState() {
        return q5Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> moderateInvestorState() {
        return q5Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> aggressiveInvestorState() {
        return q5Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> shortTermState() {
        return q6Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> mediumTermState() {
        return q6Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> longTermImportance() {
        return q6Opt3State;
    }

    /**
     * The question 7 aliases run from option 4 down to option 1: noImportance follows
     * setQ7Choice(4) and veryImportant follows setQ7Choice(1).
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> noImportance() {
        return q7Opt4State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> slightlyImportant() {
        return q7Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> modestlyImportant() {
        return q7Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> veryImportant() {
        return q7Opt1State;
    }

    /**
     * defaultVisible follows the alternate first option of question 8, raised by setQ8Choice(1,
     * true). dmmfVisible follows the plain first option, raised by setQ8Choice(1, false).
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> defaultVisible() {
        return q8Opt1AltState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> dmmfVisible() {
        return q8Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> pifVisible() {
        return q8Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> gdfVisible() {
        return q8Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> eifVisible() {
        return q8Opt4State;
    }

    /**
     * The question 9 aliases also run from option 4 down: twentyFivePercentVisible is true after
     * setQ9Choice(4), and hundredPercentSelected is true after setQ9Choice(1).
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> twentyFivePercentVisible() {
        return q9Opt4State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> fiftyPercentVisible() {
        return q9Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> seventyFivePercentSelected() {
        return q9Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> hundredPercentSelected() {
        return q9Opt1State;
    }

    // The questionnaire screen's own observer reads these, in question order: Q1, Q2, Q5 to Q8; the PHP money market option is Q8's alt flow.
    public final kotlinx.coroutines.flow.Flow<Boolean> get6MoTo1YrState() {
        // Same flow as fundsIntactState. These accessors add no state of their own, so every alias
        // of an option stays in step with the others.
        return q1Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getLargGrowthState() {
        return q1Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getProgRetireState() {
        return q1Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getBalancedState() {
        return q2Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getCorpGrowthState() {
        return q2Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getConservTError() {
        return q2Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getGovtFxDollarState() {
        return q2Opt4State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getApeState() {
        return q5Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getGovt2State() {
        return q5Opt2State;
    }

    /**
     * Returns question 8's alternate flow, true only after setQ8Choice(1, true), so it always
     * agrees with defaultVisible.
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> getPmmfState() {
        return q8Opt1AltState;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getPcnt20Term4Q2State() {
        return q5Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getGovtfixeded4Q2State() {
        return q6Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getConservTError2() {
        return q6Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getGloDivFundState() {
        return q6Opt3State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getCorpGrowthPlusTError() {
        return q7Opt4State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getProgRetire2State() {
        return q7Opt3State;
    }

    /**
     * getBal4Q2State, getInvBalState and getGrowth7Q8State return question 8's options 1 to 3.
     * Option 4 has no accessor in this group, but eifVisible and getQ8Opt4State return it.
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> getBal4Q2State() {
        return q8Opt1State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getInvBalState() {
        return q8Opt2State;
    }

    public final kotlinx.coroutines.flow.Flow<Boolean> getGrowth7Q8State() {
        return q8Opt3State;
    }

    /**
     * Moves question 1's selection. The option stored in answers before the call is switched off
     * first, then the new choice is switched on, so choosing the same option again ends true. A
     * choice outside 1 to 3 still clears the old flow and is stored as the answer, which leaves no
     * option flow true while the question counts as answered.
     */
    public final void setQ1Choice(int choice) {
        // answers is zero-based, so question 1 lives at index 0; setAnswer takes the one-based
        // number and subtracts one.
        Integer previous = (Integer) answers.get(0);
        if (previous == null || previous.intValue() != 1) {
            if (previous == null || previous.intValue() != 2) {
                if (previous != null && previous.intValue() == 3) {
                    q1Opt3Flow.setValue(Boolean.FALSE);
                }
            } else {
                q1Opt2Flow.setValue(Boolean.FALSE);
            }
        } else {
            q1Opt1Flow.setValue(Boolean.FALSE);
        }
        // Switching off before switching on matters when choice equals the stored answer: in the
        // reverse order, the same option would end false.
        if (choice != 1) {
            if (choice != 2) {
                if (choice == 3) {
                    q1Opt3Flow.setValue(Boolean.TRUE);
                }
            } else {
                q1Opt2Flow.setValue(Boolean.TRUE);
            }
        } else {
            q1Opt1Flow.setValue(Boolean.TRUE);
        }
        // answers[0] is what the next call reads as the previous choice. For example,
        // setQ1Choice(2) followed by setQ1Choice(3) clears option 2 and raises option 3.
        setAnswer(1, choice);
    }
    
    /**
     * Same off-then-on sequence as setQ1Choice, over four options, with the answer kept in
     * answers[1]. For example, from a stored 4, setQ2Choice(1) clears q2Opt4Flow and raises
     * q2Opt1Flow.
     */
    public final void setQ2Choice(int choice) {
        Integer previous = (Integer) answers.get(1);
        if (previous == null || previous.intValue() != 1) {
            if (previous == null || previous.intValue() != 2) {
                if (previous == null || previous.intValue() != 3) {
                    if (previous != null && previous.intValue() == 4) {
                        q2Opt4Flow.setValue(Boolean.FALSE);
                    }
                } else {
                    q2Opt3Flow.setValue(Boolean.FALSE);
                }
            } else {
                q2Opt2Flow.setValue(Boolean.FALSE);
            }
        } else {
            q2Opt1Flow.setValue(Boolean.FALSE);
        }
        if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    if (choice == 4) {
                        q2Opt4Flow.setValue(Boolean.TRUE);
                    }
                } else {
                    q2Opt3Flow.setValue(Boolean.TRUE);
                }
            } else {
                q2Opt2Flow.setValue(Boolean.TRUE);
            }
        } else {
            q2Opt1Flow.setValue(Boolean.TRUE);
        }
        setAnswer(2, choice);
    }
    
    /**
     * Each call toggles one type in question 3, so calling twice with the same type selects it and
     * then deselects it.
     */
    public final void setRow3Answer(@org.jetbrains.annotations.NotNull()
    app.accounts.model.InvestmentType specificAnswer) {
        toggleOption(3, specificAnswer);
    }
    
    /**
     * Same toggle for question 4. Rows 3 and 4 keep separate score lists and flows, so selecting a
     * type in one row leaves the other row untouched.
     */
    public final void setRow4Answer(@org.jetbrains.annotations.NotNull()
    app.accounts.model.InvestmentType specificAnswer) {
        toggleOption(4, specificAnswer);
    }
    
    // Toggles an investment type in row 3 or 4; each selected type stores its score
    // (1..4), and the row's answer is taken from the selected scores.
    private final void toggleOption(int rowId, InvestmentType specificAnswer) {
        // Any rowId other than 3 uses row 4's list and flows, while setAnswer still receives rowId
        // itself; the two public callers pass only 3 or 4.
        List rowAnswers;
        if (rowId == 3) {
            rowAnswers = this.row3Answers;
        } else {
            rowAnswers = row4Answers;
        }
        // Starts true and drops to false only in a deselect branch, so the toggled type's flow
        // ends equal to whether its slot is now nonzero.
        boolean selected = true;
        // A null specificAnswer throws NullPointerException here, as Java does for a switch on a
        // null enum.
        switch (specificAnswer) {
            case TIMEDEPOSIT:
                // A slot reading 0 is unselected, so the toggle writes the type's fixed score; any
                // nonzero value is cleared back to 0.
                if (((Number) rowAnswers.get(0)).intValue() == 0) {
                    rowAnswers.set(0, 1);
                } else {
                    rowAnswers.set(0, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3TimeDepositFlow.setValue(selected);
                    break;
                }
                row4TimeDepositFlow.setValue(selected);
                break;
            case GOVTSECURITIES:
                if (((Number) rowAnswers.get(1)).intValue() == 0) {
                    rowAnswers.set(1, 1);
                } else {
                    rowAnswers.set(1, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3GovtFlow.setValue(selected);
                    break;
                }
                row4GovtFlow.setValue(selected);
                break;
            case PROMNOTE:
                // PROMNOTE, COMMBONDS and SUBDEBTS all score 2, so selecting any of them makes the
                // row answer at least 2.
                if (((Number) rowAnswers.get(2)).intValue() == 0) {
                    rowAnswers.set(2, 2);
                } else {
                    rowAnswers.set(2, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3PromFlow.setValue(selected);
                    break;
                }
                row4PromFlow.setValue(selected);
                break;
            case COMMBONDS:
                if (((Number) rowAnswers.get(3)).intValue() == 0) {
                    rowAnswers.set(3, 2);
                } else {
                    rowAnswers.set(3, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3CommFlow.setValue(selected);
                    break;
                }
                row4CommFlow.setValue(selected);
                break;
            case SUBDEBTS:
                if (((Number) rowAnswers.get(4)).intValue() == 0) {
                    rowAnswers.set(4, 2);
                } else {
                    rowAnswers.set(4, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3SubDebtsFlow.setValue(selected);
                    break;
                }
                row4SubDebtsFlow.setValue(selected);
                break;
            case PREFSHARES:
                // PREFSHARES and MUTUALFUNDS score 3.
                if (((Number) rowAnswers.get(5)).intValue() == 0) {
                    rowAnswers.set(5, 3);
                } else {
                    rowAnswers.set(5, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3PrefFlow.setValue(selected);
                    break;
                }
                row4PrefFlow.setValue(selected);
                break;
            case MUTUALFUNDS:
                if (((Number) rowAnswers.get(6)).intValue() == 0) {
                    rowAnswers.set(6, 3);
                } else {
                    rowAnswers.set(6, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3MutualFlow.setValue(selected);
                    break;
                }
                row4MutualFlow.setValue(selected);
                break;
            case STOCKS:
                // STOCKS scores 4, the highest value any slot holds, and sits in the last slot
                // that is ever written. A selected STOCKS therefore makes the row answer 4,
                // whatever else is selected.
                if (((Number) rowAnswers.get(7)).intValue() == 0) {
                    rowAnswers.set(7, 4);
                } else {
                    rowAnswers.set(7, 0);
                    selected = false;
                }
                if (rowId == 3) {
                    row3StocksFlow.setValue(selected);
                    break;
                }
                row4StocksFlow.setValue(selected);
                break;
            // Any other InvestmentType leaves the row list and flows as they were, yet the row
            // answer below is still recomputed and stored.
            default:
                break;
        }
        // The row answer is the first nonzero score met while iterating the row from its last slot, not
        // a sum of the selected scores. With nothing selected it is null, which marks the question
        // unanswered and turns allAnswered back to false.
        Iterator iterator = CollectionsKt.reversed((Iterable) rowAnswers).iterator();
        // Worked example: with TIMEDEPOSIT (slot 0 = 1) and PREFSHARES (slot 5 = 3) selected, the
        // reversed walk passes the zeros in slots 8 to 6 and stops at 3. The fixed scores never
        // fall from slot 0 to slot 7, so the first nonzero from the end is also the largest
        // selected score.
        Integer rowScore;
        while (true) {
            if (!iterator.hasNext()) {
                // Reached when every slot is 0, for example after deselecting the only chosen
                // type.
                rowScore = null;
                break;
            }
            int score = ((Number) iterator.next()).intValue();
            if (score != 0) {
                rowScore = score;
                break;
            }
        }
        // Stores the row score at answers[rowId - 1], which is index 2 for row 3 and index 3 for
        // row 4.
        setAnswer(rowId, rowScore);
    }
    
    /**
     * Question 5 follows setQ1Choice's pattern with three options, reading and writing answers[4],
     * since question n always sits at index n - 1.
     */
    public final void setQ5Choice(int choice) {
        Integer previous = (Integer) answers.get(4);
        if (previous == null || previous.intValue() != 1) {
            if (previous == null || previous.intValue() != 2) {
                if (previous != null && previous.intValue() == 3) {
                    q5Opt3Flow.setValue(Boolean.FALSE);
                }
            } else {
                q5Opt2Flow.setValue(Boolean.FALSE);
            }
        } else {
            q5Opt1Flow.setValue(Boolean.FALSE);
        }
        if (choice != 1) {
            if (choice != 2) {
                if (choice == 3) {
                    q5Opt3Flow.setValue(Boolean.TRUE);
                }
            } else {
                q5Opt2Flow.setValue(Boolean.TRUE);
            }
        } else {
            q5Opt1Flow.setValue(Boolean.TRUE);
        }
        setAnswer(5, choice);
    }
    
    /**
     * Three options, with the answer at answers[5]. Repeating a choice clears and then raises the
     * same flow, so it ends true.
     */
    public final void setQ6Choice(int choice) {
        Integer previous = (Integer) answers.get(5);
        if (previous == null || previous.intValue() != 1) {
            if (previous == null || previous.intValue() != 2) {
                if (previous != null && previous.intValue() == 3) {
                    q6Opt3Flow.setValue(Boolean.FALSE);
                }
            } else {
                q6Opt2Flow.setValue(Boolean.FALSE);
            }
        } else {
            q6Opt1Flow.setValue(Boolean.FALSE);
        }
        if (choice != 1) {
            if (choice != 2) {
                if (choice == 3) {
                    q6Opt3Flow.setValue(Boolean.TRUE);
                }
            } else {
                q6Opt2Flow.setValue(Boolean.TRUE);
            }
        } else {
            q6Opt1Flow.setValue(Boolean.TRUE);
        }
        setAnswer(6, choice);
    }
    
    /**
     * Four options, with the answer at answers[6]. The stored choice is tested from 4 down to 1;
     * only the one matching option is cleared, so the order does not change the outcome.
     */
    public final void setQ7Choice(int choice) {
        Integer previous = (Integer) answers.get(6);
        if (previous == null || previous.intValue() != 4) {
            if (previous == null || previous.intValue() != 3) {
                if (previous == null || previous.intValue() != 2) {
                    if (previous != null && previous.intValue() == 1) {
                        q7Opt1Flow.setValue(Boolean.FALSE);
                    }
                } else {
                    q7Opt2Flow.setValue(Boolean.FALSE);
                }
            } else {
                q7Opt3Flow.setValue(Boolean.FALSE);
            }
        } else {
            q7Opt4Flow.setValue(Boolean.FALSE);
        }
        if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    if (choice == 4) {
                        q7Opt4Flow.setValue(Boolean.TRUE);
                    }
                } else {
                    q7Opt3Flow.setValue(Boolean.TRUE);
                }
            } else {
                q7Opt2Flow.setValue(Boolean.TRUE);
            }
        } else {
            q7Opt1Flow.setValue(Boolean.TRUE);
        }
        setAnswer(7, choice);
    }
    
    /**
     * The single write path for answers. It takes the one-based question number, so 0 or anything
     * above 9 throws IndexOutOfBoundsException from the list. After each write it rescans all nine
     * slots, which lets allAnswered fall back to false when a row is emptied.
     */
    private final void setAnswer(int index, java.lang.Integer value) {
        answers.set(index - 1, value);
        // contains(null) holds while any question is still unset; for example, with questions 1 to
        // 8 answered and question 9 unset, this sets false.
        allAnsweredFlow.setValue(!answers.contains(null));
    }
    
    // Default-argument bridge: isAltVariant falls back to false when bit 2 of the mask is set.
    public static void setQ8Choice$default(CsaQuestionnaireViewModel viewModel, int choice, boolean isAltVariant, int mask, Object marker) {
        // The marker argument is ignored; with bit 2 clear, the passed isAltVariant is used as
        // given.
        viewModel.setQ8Choice(choice, (mask & 2) != 0 ? false : isAltVariant);
    }
    
    /**
     * Question 8 has four options, and option 1 exists as two flows; isAltVariant picks which one
     * goes true. Moving from setQ8Choice(1, true) to setQ8Choice(1, false) clears the alternate
     * flow and raises the plain one, so the two never both read true.
     */
    public final void setQ8Choice(int choice, boolean isAltVariant) {
        Integer previous = (Integer) answers.get(7);
        if (previous == null || previous.intValue() != 1) {
            if (previous == null || previous.intValue() != 2) {
                if (previous == null || previous.intValue() != 3) {
                    if (previous != null && previous.intValue() == 4) {
                        q8Opt4Flow.setValue(Boolean.FALSE);
                    }
                } else {
                    q8Opt3Flow.setValue(Boolean.FALSE);
                }
            } else {
                q8Opt2Flow.setValue(Boolean.FALSE);
            }
        } else if ((Boolean) q8Opt1AltFlow.getValue()) {
            q8Opt1AltFlow.setValue(Boolean.FALSE);
        } else if ((Boolean) q8Opt1Flow.getValue()) {
            q8Opt1Flow.setValue(Boolean.FALSE);
        }
        if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    if (choice == 4) {
                        q8Opt4Flow.setValue(Boolean.TRUE);
                    }
                } else {
                    q8Opt3Flow.setValue(Boolean.TRUE);
                }
            } else {
                q8Opt2Flow.setValue(Boolean.TRUE);
            }
        } else if (isAltVariant) {
            q8Opt1AltFlow.setValue(Boolean.TRUE);
        } else {
            q8Opt1Flow.setValue(Boolean.TRUE);
        }
        // The plain number is stored for either variant of option 1; the variant is kept only in
        // the flows, which toCsaModel reads later.
        setAnswer(8, choice);
    }
    
    /**
     * Four options, with the answer at answers[8]; as in question 7, the stored choice is tested
     * from 4 downward.
     */
    public final void setQ9Choice(int choice) {
        Integer previous = (Integer) answers.get(8);
        if (previous == null || previous.intValue() != 4) {
            if (previous == null || previous.intValue() != 3) {
                if (previous == null || previous.intValue() != 2) {
                    if (previous != null && previous.intValue() == 1) {
                        q9Opt1Flow.setValue(Boolean.FALSE);
                    }
                } else {
                    q9Opt2Flow.setValue(Boolean.FALSE);
                }
            } else {
                q9Opt3Flow.setValue(Boolean.FALSE);
            }
        } else {
            q9Opt4Flow.setValue(Boolean.FALSE);
        }
        if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    if (choice == 4) {
                        q9Opt4Flow.setValue(Boolean.TRUE);
                    }
                } else {
                    q9Opt3Flow.setValue(Boolean.TRUE);
                }
            } else {
                q9Opt2Flow.setValue(Boolean.TRUE);
            }
        } else {
            q9Opt1Flow.setValue(Boolean.TRUE);
        }
        setAnswer(9, choice);
    }
    
    /**
     * Builds the request model from the current answers. Every answers slot must be non-null,
     * because the total loop unboxes each one; calling this before allAnswered is true throws
     * NullPointerException. Rows 3 and 4 are sent as digit strings and the other questions as
     * their stored numbers.
     */
    @org.jetbrains.annotations.NotNull()
    public final com.dorvoria.mobilebanking.mobilebanking.uitf.network.TrustCsaModel toCsaModel() {
        // Concatenates the nine row-3 scores in slot order; for example, TIMEDEPOSIT and
        // PREFSHARES selected gives 100003000. Each score is a single digit from 0 to 4, so the
        // string always has nine characters.
        Iterator iterator = ((Iterable) row3Answers).iterator();
        String row3Code = "";
        while (iterator.hasNext()) {
            row3Code = row3Code + ((Number) iterator.next()).intValue();
        }
        Iterator row4Iterator = ((Iterable) row4Answers).iterator();
        String row4Code = "";
        while (row4Iterator.hasNext()) {
            row4Code = row4Code + ((Number) row4Iterator.next()).intValue();
        }
        // Sum of all nine answers, with the rows counted as their derived scores. With only valid
        // choices the range is 9 (every answer 1) to 33 (3+4+4+4+3+3+4+4+4).
        int total = 0;
        for (Integer answer : (List<Integer>) answers) {
            total += answer.intValue();
        }
        // Risk rating from the total score: up to 21, 22 to 27, 28 and above.
        String riskRating = total <= 21 ? "C" : 22 <= total && total < 28 ? "M" : "A";
        // currentAnswers refers to the same list as answers, not a copy, so the values read below
        // are the live answers.
        List currentAnswers = answers;
        Integer q8Answer = (Integer) currentAnswers.get(7);
        // Question 8 is sent as its plain number unless it is 1; in that case the alternate flow's
        // current value picks 1PHP or 1USD. For example, setQ8Choice(1, true) followed by this
        // call gives 1PHP.
        String q8Code = q8Answer == null || q8Answer.intValue() != 1 ? String.valueOf(currentAnswers.get(7))
                : ((Boolean) q8Opt1AltFlow.getValue()).booleanValue() ? "1PHP" : "1USD";
        // The account type, conforme, fund type and address do not depend on any answer.
        return new TrustCsaModel("1", String.valueOf(currentAnswers.get(0)), String.valueOf(currentAnswers.get(1)), row3Code, row4Code,
                String.valueOf(currentAnswers.get(4)), String.valueOf(currentAnswers.get(5)), String.valueOf(currentAnswers.get(6)), q8Code,
                String.valueOf(currentAnswers.get(8)), "Y", null, Integer.valueOf(total), riskRating, null);
    }
}
