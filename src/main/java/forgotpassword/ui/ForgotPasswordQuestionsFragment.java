/*
 * The shared model links this step to the others: its question objects go to the adapter, are
 * checked for blank answers and are sent with the username, and the reply's values are written
 * back into it. Control runs from the button through onNextClicked, validateInputs and
 * submitAnswers to an asynchronous Retrofit callback, which either hands over to the listener or
 * shows a dialog for the kind of failure.
 */
package forgotpassword.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerScrollBinding;
import app.resources2.RequestHeaders;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model.ForgotPasswordAnsweredQuestion;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.AnswerSecurityQuestionRequest;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.model.AnswerSecurityQuestionResponse;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.network.service.ForgotPasswordService;

import forgotpassword.adapter.AnsweredQuestionAdapter;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Second step. It lists the security questions returned by the first step, has the user answer
 * each, then sends the answers; the reply carries the OTP reference, user type and token flag the
 * last step needs.
 */
public class ForgotPasswordQuestionsFragment extends ForgotPasswordStepFragment {
    private RecyclerScrollBinding binding;
    private final AnsweredQuestionAdapter adapter = new AnsweredQuestionAdapter();

    public static ForgotPasswordQuestionsFragment newInstance() {
        return new ForgotPasswordQuestionsFragment();
    }

    @Override
    int getTitleResId() {
        return R.string.forgot_password_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerScrollBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs after onCreateView, so binding is already set. The model's questions list given to the
     * adapter is the same one validateInputs checks and the request sends.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setAnswers(model.getQuestions());
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
    }

    /**
     * Stops at the first blank answer and shows one message for all of them. An empty question
     * list passes, so submission would go ahead with no answers.
     */
    private boolean validateInputs() {
        for (ForgotPasswordAnsweredQuestion question : model.getQuestions()) {
            if (TextFormatter.isBlank(question.getAnswer())) {
                DialogUtils.showMessage(getContext(), "Please answer all security questions.");
                return false;
            }
        }
        return true;
    }

    public void onNextClicked() {
        KeyboardUtils.hideKeyboard(requireActivity());

        if (!validateInputs()) {
            return;
        }

        submitAnswers();
    }

    private void submitAnswers() {
        // Null when the checked Retrofit cannot be built; the method then returns with no progress
        // shown and no message from here.
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(getContext(), BankingApp.serviceUrl + "MobileBankingWs/");
        if (retrofit == null) {
            return;
        }

        ForgotPasswordService service = retrofit.create(ForgotPasswordService.class);
        AnswerSecurityQuestionRequest request = new AnswerSecurityQuestionRequest(model.getUsername(), model.getQuestions(), requireActivity());

        // Every path of both callbacks turns progress off first, so the spinner does not stay on
        // after a reply or a failure.
        showProgress(true);

        service.answerSecurityQuestions(RequestHeaders.getAnswerHeaders(), request).enqueue(new Callback<AnswerSecurityQuestionResponse>() {
            @Override
            public void onFailure(Call<AnswerSecurityQuestionResponse> call, Throwable t) {
                showProgress(false);

                // SocketTimeoutException is itself an IOException, so it must be tested first or
                // the timeout message would never appear.
                if (t instanceof SocketTimeoutException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.timeout_request));
                else if (t instanceof IOException)
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.lost_connection));
                else
                    DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_error));
            }

            @Override
            public void onResponse(Call<AnswerSecurityQuestionResponse> call, Response<AnswerSecurityQuestionResponse> response) {
                showProgress(false);

                // Three failure shapes get distinct messages: an HTTP error status shows its code
                // in a titled dialog, an empty body shows the HTTP code with tag 2B, and a nonzero
                // result code without a message shows that code with tag 2A.
                if (response.isSuccessful()) {
                    AnswerSecurityQuestionResponse responseData = response.body();
                    if (responseData != null) {
                        responseData.print();

                        // Code 0 is success. Only then are the three reply values copied into the
                        // shared model before the listener is called, so whatever step it shows
                        // can read them from the model.
                        if (responseData.getCode() == 0) {
                            model.setOtpRefNo(responseData.getOtpRefNo());
                            model.setUserType(responseData.getUserType());
                            model.setWithToken(responseData.getWithToken());
                            listener.showStep(ForgotPasswordStep.QUESTIONS);
                        } else if (!TextFormatter.isBlank(responseData.message)) {
                            DialogUtils.showMessage(requireActivity(), responseData.message);
                        } else {
                            DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.unknown_server_error_code, responseData.getCode(), "2A"));
                        }
                    } else {
                        DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.error_reading_server_response, response.code(), "2B"));
                    }
                } else {
                    DialogUtils.showTitledMessage(requireActivity(), getString(R.string.error_unexpected_title), getResources().getString(R.string.error_unexpected_server_error_code, response.code()));
                }
            }
        });
    }
}
