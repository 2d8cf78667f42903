package reportproblem;

import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities.ReportProblemFormActivity;

/**
 * Implemented by the generated component; ReportProblemFormBase calls it once to inject the screen.
 */
public interface ReportProblemFormActivityInjector {
    void injectReportProblemFormActivity(ReportProblemFormActivity reportProblemFormActivity);
}
