/*
 * Shared setup for the recovery step fragments. Each subclass supplies a title resource. The base
 * class fetches the shared ForgotPasswordModel from the host ForgotPasswordActivity and uses the
 * host as the StepHost unless one was set through setListener. onStart pushes the title to the
 * host and relies on onActivityCreated having already run.
 */
package forgotpassword.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.base.BaseFragment;

import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities.ForgotPasswordActivity;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model.ForgotPasswordModel;

import java.util.Objects;

public abstract class ForgotPasswordStepFragment extends BaseFragment {
    public enum ForgotPasswordStep {
        DETAILS,
        QUESTIONS,
        NEW_PASSWORD
    }

    public interface StepHost {
        void showStep(ForgotPasswordStep step);
        void setTitle(int titleResId);
    }

    protected ForgotPasswordModel model;

    protected StepHost listener;

    abstract int getTitleResId();

    public void setListener(StepHost listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast throws ClassCastException if any other activity hosts the fragment.
        model = ((ForgotPasswordActivity) Objects.requireNonNull(getActivity())).getModel();

        if (listener == null) {
            setListener((ForgotPasswordActivity)requireActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        listener.setTitle(getTitleResId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
