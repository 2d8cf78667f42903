package reportproblem;

import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities.ReportProblemFormActivity;

/**
 * Implementations set up a ReportProblemFormActivity through this single method.
 */
public interface ReportProblemFormActivityInjector {
    void injectReportProblemFormMembers(ReportProblemFormActivity activity);
}
