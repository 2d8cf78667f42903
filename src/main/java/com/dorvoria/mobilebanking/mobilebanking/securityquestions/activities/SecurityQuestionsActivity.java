/*
 * Lets the user pick three security questions and type an answer for each. It runs in one of two
 * modes, read from the intent: set mode, started for a result during login with a session id, user
 * type and token, or change mode. On create, the model is seeded from values held on BankingApp,
 * and the question list comes from BankingApp's cache or a string-array resource. Any answer
 * already saved is put back into its field. Tapping a question field opens a picker built from the
 * model's filtered map, and the picked index goes back into the model. Submit validates all six
 * fields, may ask for a PIN through DialogHelper, copies the answers into the model, and posts one
 * SetSqaRequest to the set or the change endpoint. Success returns an updated LoginResponse to the
 * caller in set mode, or updates the model's constants and closes in change mode.
 */
package com.dorvoria.mobilebanking.mobilebanking.securityquestions.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.mobilebanking.login.network.models.LoginResponse;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.model.SecurityQuestionsModel;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model.GetSecurityQuestionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.model.SetSqaRequest;
import com.dorvoria.mobilebanking.mobilebanking.securityquestions.network.service.SecurityQuestionsService;
import com.dorvoria.mobilebanking.network.models.JSONResponse;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.ToolbarFormBinding4;
import app.security.ViewInsets;
import theme.ThemeHelper;
import app.ui.BaseActivity;
import app.util2.BankingApp;
import app.util2.DialogHelper;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The mode is never cached in a field; each check calls isSetQaMode, which reads the intent extra
 * again.
 */
public class SecurityQuestionsActivity extends BaseActivity {

    // KEY: Boolean - If this screen is being used for setting initial security questions or changing them
    private static final String IS_SET_QA_KEY = "IS_SET_QA_KEY";
    // KEY: String - The session id to use when calling the service
    private static final String SESSION_ID_KEY = "SESSION_ID_KEY";
    // KEY: String - The user type
    private static final String USER_TYPE_KEY = "USER_TYPE_KEY";
    // KEY: String - The token
    private static final String WITH_TOKEN_KEY = "WITH_TOKEN_KEY";

    /**
     * The question fields are not typed into: clicks on them open the picker in
     * onQuestionSpinnerClicked. They are filled in initViews from binding views whose names do not
     * match their role.
     */
    private TextInputEditText questionView1, questionView2, questionView3;
    private TextInputEditText answerInput1, answerInput2, answerInput3;
    private ToolbarFormBinding4  binding;

    /**
     * Holds three question indexes and three answers. loadModel seeds it from BankingApp, the
     * picker changes the indexes, and saveAnswers overwrites the answers just before a request is
     * built.
     */
    private SecurityQuestionsModel securityQuestionsModel;

    /**
     * Sends no IS_SET_QA_KEY extra, so isSetQaMode returns false and the screen opens in change
     * mode. No result is expected back.
     */
    public static void start(Context callingActivity) {
        Intent starter = new Intent(callingActivity, SecurityQuestionsActivity.class);
        callingActivity.startActivity(starter);
    }

    /**
     * Launch this activity so that in its onActivityResult, the caller can continue
     * the login procedure.
     * @param callingActivity Calling activity
     * @param sessionId The session id to use when calling the security questions and answers.
     */
    public static void startForSetQa(Activity callingActivity, String sessionId, String userType, String withToken) {
        // Request code 10001 is also the result code set in onSetSqaSuccess when the updated
        // LoginResponse is handed back.
        Intent starter = new Intent(callingActivity, SecurityQuestionsActivity.class);
        starter.putExtra(IS_SET_QA_KEY, true);
        starter.putExtra(SESSION_ID_KEY, sessionId);
        starter.putExtra(USER_TYPE_KEY, userType);
        starter.putExtra(WITH_TOKEN_KEY,withToken);
        callingActivity.startActivityForResult(starter, 10001);
    }

    @Override
    protected void setupViews() {
        // The layout and every view field are set up here through initViews. setAnswerFilters and
        // loadQuestions in onCreate dereference those fields, so they must be bound before those
        // calls run.
        initViews();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through onBackPressed, so it gets the same log-off or
        // discard-changes dialog as the back key.
        onBackPressed();
        return true;
    }

    /**
     * When user clicks on Submit button
     */
    public void onSubmitClicked() {

            // Stops at the first empty field. The user sees one message per tap and no request is
            // built.
            if (!validateInputs()) {
                return;
            }

            // Values on BankingApp win whenever they are non-null. The intent extras from
            // startForSetQa are used only when the matching static is null.
            String token = (BankingApp.withToken != null) ? BankingApp.withToken : getIntent().getStringExtra(WITH_TOKEN_KEY);
            String usertype = (BankingApp.userType != null) ? BankingApp.userType : getIntent().getStringExtra(USER_TYPE_KEY);

            // When DialogHelper.isEnabledFlag is true, submitSqa runs only from onConfirm with the
            // PIN entered there. Cancel or error leaves the screen as it is, with nothing sent.
            if (DialogHelper.isEnabledFlag(token, usertype)) {
                DialogHelper.showInputDialog(this, new DialogHelper.DialogListener() {
                    @Override
                    public void onConfirm(String certPin) {
                        submitSqa(certPin);
                    }

                    @Override
                    public void onCancel() {
                        // User cancelled, do nothing
                    }

                    @Override
                    public void onError() {
                        // Error occurred, do nothing
                    }

                    @Override
                    public boolean canSubmit() {
                        return true;
                    }
                });
            } else {
                // Hide keyboard when API call is made
                KeyboardUtils.hideKeyboard(this);
                // Without the PIN prompt, the request carries an empty string in the PIN slot.
                submitSqa("");
            }
        }


    private void submitSqa(String certPin) {
        // Must run first, so that the request below reads the answers now in the fields rather
        // than those loaded from BankingApp.
        saveAnswers();
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this, BankingApp.baseUrl + "MobileBankingWs/");
        // When the factory returns null, nothing is sent and the loading indicator was never
        // shown, so there is nothing to hide.
        if (retrofit == null) {
            return;
        }

        String sessionId;
        // The intent extra exists only when the screen was opened with startForSetQa. Otherwise
        // the app-wide BankingApp.sessionId is used.
        sessionId = getIntent().getStringExtra(SESSION_ID_KEY);

        if (sessionId == null) {
            sessionId = BankingApp.sessionId;
        }

        // Question indexes are sent as decimal strings, so index 4 becomes "4". The PIN and
        // session id go in the same request for both endpoints.
        SetSqaRequest setSqaRequest = new SetSqaRequest(String.valueOf(securityQuestionsModel.getQuestion1Index()), securityQuestionsModel.getAnswer1(),
                String.valueOf(securityQuestionsModel.getQuestion2Index()), securityQuestionsModel.getAnswer2(),
                String.valueOf(securityQuestionsModel.getQuestion3Index()), securityQuestionsModel.getAnswer3(), certPin, sessionId, this);

        // Each callback branch in sendSetSqa and sendChangeSqa hides this indicator before doing
        // anything else, so it never stays up after a reply or a failure.
        showLoading(true);
        if (isSetQaMode()) {
            sendSetSqa(retrofit, setSqaRequest);
        } else {
            sendChangeSqa(retrofit, setSqaRequest);
        }
    }

    /**
     * Checks run in the order question 1, answer 1, question 2, answer 2, question 3, answer 3.
     * Text is not trimmed, so an answer of only spaces passes. Objects.requireNonNull throws if a
     * field returns null text.
     */
    private boolean validateInputs() {
        if (Objects.requireNonNull(questionView1.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, "Please select security question 1.");
            return false;
        }

        if (Objects.requireNonNull(answerInput1.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, "Please answer security question 1.");
            return false;
        }

        if (Objects.requireNonNull(questionView2.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, "Please select security question 2.");
            return false;
        }

        if (Objects.requireNonNull(answerInput2.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, "Please answer security question 2.");
            return false;
        }

        if (Objects.requireNonNull(questionView3.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, "Please select security question 3.");
            return false;
        }

        if (Objects.requireNonNull(answerInput3.getText()).toString().isEmpty()) {
            DialogUtils.showMessage(this, "Please answer security question 3.");
            return false;
        }

        return true;
    }

    // This activity has two modes: SetSqa and ChangeSqa.
    private boolean isSetQaMode() {
        // A missing extra gives false, which means change mode.
        return getIntent().getBooleanExtra(IS_SET_QA_KEY, false);
    }


    private void saveAnswers() {
        // Copies the raw field text, already uppercased as typed by the AllCaps filter, into the
        // model.
        securityQuestionsModel.setAnswer1(Objects.requireNonNull(answerInput1.getText()).toString());
        securityQuestionsModel.setAnswer2(Objects.requireNonNull(answerInput2.getText()).toString());
        securityQuestionsModel.setAnswer3(Objects.requireNonNull(answerInput3.getText()).toString());
    }


    @Override
    public void onBackPressed() {
        // In set mode, back never simply closes the screen: it asks whether to log off. onNegative
        // clears three status flags to "0" and returns to MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP. onPositive does nothing.
        if (isSetQaMode()) {
            DialogUtils.showCustomDialog(this, getString(R.string.allAccess), getString(R.string.confirmLogOff), false, getString(R.string.confirm), getString(R.string.dialog_cancel), new DialogUtils.DialogCallback(){
                @Override
                public void onNegative() {
                    BankingApp.sessionStatus = "0";
                    BankingApp.tokenStatus = "0";
                    BankingApp.loginStatus = "0";
                    Intent go = new Intent(getApplicationContext(), MainActivity.class);
                    go.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(go);
                }

                @Override
                public void onPositive() {

                }
            });
            return;
        }

        // Change mode with nothing edited closes at once without asking.
        if (!hasChanges()) {
            finish();
            return;
        }

        // If set to change mode and changes have been made, show warning dialog before closing
        DialogUtils.showCustomDialog(this,
                getString(R.string.alertSecurityQAPage),
                getString(R.string.changedDataAckInfo),
                false,
                getString(R.string.confirm),
                getString(R.string.cancel),
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        // Do nothing, stay on the page
                    }

                    @Override
                    public void onNegative() {
                        finish();
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view, since answers appear in plain text.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Only the toolbar title differs by mode here. The fields and submit flow are the same for
        // both.
        if (isSetQaMode()) {
            setToolbarTitle(R.string.questions_page_title);
        } else {
            setToolbarTitle(R.string.security_questions_title);
        }

        // Order matters here. populateQuestions, reached from loadQuestions, reads the model's
        // answers and indexes, so the model must be seeded first.
        loadModel();
        setAnswerFilters();

        loadQuestions();
    }

    /**
     * True if the model reports its own change, which the picker can cause, or if any answer field
     * differs from the model's answer. Typing "BLUE" where the model holds "RED" counts as a
     * change.
     */
    private boolean hasChanges() {
        if (securityQuestionsModel.isModified()) {
            return true;
        }

        // Check if user has typed something that is different to what is saved.
        String answer1 = Objects.requireNonNull(answerInput1.getText()).toString();
        String answer2 = Objects.requireNonNull(answerInput2.getText()).toString();
        String answer3 = Objects.requireNonNull(answerInput3.getText()).toString();
        if (answer1.equals(securityQuestionsModel.getAnswer1())
                && answer2.equals(securityQuestionsModel.getAnswer2())
                && answer3.equals(securityQuestionsModel.getAnswer3())) {
            return false;
        }

        return true;
    }


    // Populates the questions from the cached list, or from resources if none is cached
    private void loadQuestions() {

        // A non-empty cached list is used as it is, and the resource array is not read.
        if (BankingApp.securityQuestions != null && BankingApp.securityQuestions.size() > 0) {
            populateQuestions(BankingApp.securityQuestions);
            return;
        }

        // The fallback numbers questions from 1 in array order, so the first string gets index 1
        // and the third gets index 3.
        List<String> questionsList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.security_questions)));
        List<GetSecurityQuestionsResponse.SecurityQuestionItem> securityQuestionsList = new ArrayList<>();

        int count = 1;
        for(String val: questionsList){
            GetSecurityQuestionsResponse.SecurityQuestionItem question = new GetSecurityQuestionsResponse.SecurityQuestionItem(count, val);

            securityQuestionsList.add(question);
            count++;
        }

        populateQuestions(securityQuestionsList);
    }

    private void populateQuestions(List<GetSecurityQuestionsResponse.SecurityQuestionItem> questions) {
        // Writes the list back to BankingApp.securityQuestions, so a resource-built list becomes
        // the cache for later openings.
        BankingApp.securityQuestions = questions;
        securityQuestionsModel.setQuestions(questions);
        // A slot is filled only when its saved answer is non-empty. A slot with a question index
        // but no answer stays blank and must be chosen again before submit.
        if (securityQuestionsModel.getAnswer1() != null && !securityQuestionsModel.getAnswer1().isEmpty()) {
            questionView1.setText(securityQuestionsModel.getQuestionAtIndex(securityQuestionsModel.getQuestion1Index()));
            answerInput1.setText(securityQuestionsModel.getAnswer1());
        }

        if (securityQuestionsModel.getAnswer2() != null && !securityQuestionsModel.getAnswer2().isEmpty()) {
            questionView2.setText(securityQuestionsModel.getQuestionAtIndex(securityQuestionsModel.getQuestion2Index()));
            answerInput2.setText(securityQuestionsModel.getAnswer2());
        }

        if (securityQuestionsModel.getAnswer3() != null && !securityQuestionsModel.getAnswer3().isEmpty()) {
            questionView3.setText(securityQuestionsModel.getQuestionAtIndex(securityQuestionsModel.getQuestion3Index()));
            answerInput3.setText(securityQuestionsModel.getAnswer3());
        }
    }

    private void sendSetSqa(Retrofit retrofit,  SetSqaRequest setSqaRequest) {
        // Set mode sends the login token and expects a LoginResponse, because the result feeds
        // back into the login flow.
        SecurityQuestionsService service = retrofit.create(SecurityQuestionsService.class);

        Call<LoginResponse> call = service.setSqa(tokenProvider.getLoginToken(), setSqaRequest);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showLoading(false);
                showError(t);
            }

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                showLoading(false);
                if (response.isSuccessful()) {
                    LoginResponse body = response.body();
                    // The last argument is a short tag, "1B" here or "1A" and "1C" below, which
                    // lets the message show which branch produced it. Empty body, non-zero code
                    // and HTTP error each have their own tag.
                    if (null == body) {
                        DialogUtils.showMessage(SecurityQuestionsActivity.this, getResources().getString(R.string.serverErrorEmptyResponse, response.code(), "1B"));
                        return;
                    }

                    body.print();

                    // Code 0 is success. Any other code shows the server's message when it is not
                    // blank, otherwise a generic error with that code.
                    if (body.getCode() == 0) {
                        onSetSqaSuccess(body);
                    } else if (!TextFormatter.isBlank(body.message)) {
                        DialogUtils.showMessage(SecurityQuestionsActivity.this, body.message);
                    } else {
                        DialogUtils.showMessage(SecurityQuestionsActivity.this,
                                getResources().getString(R.string.serverErrorCustom, body.getCode(), "1A"));
                    }

                } else {
                    // An HTTP-level failure reports response.code(), the HTTP status, not a code
                    // from the body.
                    DialogUtils.showMessage(SecurityQuestionsActivity.this,
                            getResources().getString(R.string.serverErrorCustom, response.code(), "1C"));
                }
            }
        });
    }

    private void sendChangeSqa(Retrofit retrofit,  SetSqaRequest setSqaRequest) {
        SecurityQuestionsService service = retrofit.create(SecurityQuestionsService.class);

        // Change mode sends the session token and expects a plain JSONResponse. It uses the tags
        // "2A", "2B" and "2C" in the same way as the set branch.
        Call<JSONResponse> call = service.changeSqa(tokenProvider.getSessionToken(), setSqaRequest);
        call.enqueue(new Callback<JSONResponse>() {
            @Override
            public void onFailure(Call<JSONResponse> call, Throwable t) {
                showLoading(false);
                showError(t);
            }

            @Override
            public void onResponse(Call<JSONResponse> call, Response<JSONResponse> response) {
                showLoading(false);
                if (response.isSuccessful()) {
                    JSONResponse body = response.body();
                    if (null == body) {
                        DialogUtils.showMessage(SecurityQuestionsActivity.this, getResources().getString(R.string.serverErrorEmptyResponse, response.code(), "2B"));
                        return;
                    }

                    body.print();

                    if (body.getCode() == 0) {
                        onChangeSuccess();
                    } else
                    if (body.getCode() == -140) {
                        DialogUtils.showSessionTimeoutDialog(SecurityQuestionsActivity.this);
                        return;
                    } else if (!TextFormatter.isBlank(body.message)) {
                        DialogUtils.showMessage(SecurityQuestionsActivity.this, body.message);
                    } else {
                        DialogUtils.showMessage(SecurityQuestionsActivity.this, getResources().getString(R.string.serverErrorCustom, body.getCode(), "2A"));
                    }

                } else {
                    DialogUtils.showMessage(SecurityQuestionsActivity.this, getResources().getString(R.string.serverErrorCustom, response.code(), "2C"));
                }
            }
        });
    }

    private void initViews() {
        // The binding's field names do not match their use. phoneInput, addressInput and
        // notesInput are questions 1 to 3, and titleInput, subtitleInput and emailInput are
        // answers 1 to 3. The picker switch and getQuestionIndex depend on those ids.
        binding = ToolbarFormBinding4.inflate(getLayoutInflater());

        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        View view = binding.getRoot();
        setContentView(view);

        // Hands the bound toolbar to the inherited toolbar field, which setToolbarTitle in
        // onCreate then acts on.
        toolbar = binding.toolbar;

        questionView1 = binding.phoneInput;
        questionView2 = binding.addressInput;
        questionView3 = binding.notesInput;
        answerInput1 =  binding.titleInput;
        answerInput2 =  binding.subtitleInput;
        answerInput3 =  binding.emailInput;

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitClicked();
            }
        });

        // All three question fields share one handler, which works out the slot from the clicked
        // view's id.
        binding.phoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQuestionSpinnerClicked(view);
            }
        });

        binding.addressInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQuestionSpinnerClicked(view);
            }
        });

        binding.notesInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQuestionSpinnerClicked(view);
            }
        });
    }

    private void loadModel() {
        securityQuestionsModel = new SecurityQuestionsModel(this);
        // Seeding passes true as the second argument, while the picker passes false. Each question
        // index is set before its answer.
        securityQuestionsModel.setQuestion1Index(BankingApp.question1Index, true);
        securityQuestionsModel.setAnswer1(BankingApp.answer1);
        securityQuestionsModel.setQuestion2Index(BankingApp.question2Index, true);
        securityQuestionsModel.setAnswer2(BankingApp.answer2);
        securityQuestionsModel.setQuestion3Index(BankingApp.question3Index, true);
        securityQuestionsModel.setAnswer3(BankingApp.answer3);
    }

    private void setAnswerFilters() {
        // A single filter array is shared by all three answer fields. AllCaps uppercases letters
        // as they are typed, so "blue" is stored as "BLUE".
        InputFilter[] filters = new InputFilter[] {
                new InputFilter.AllCaps()
        };
        answerInput1.setFilters(filters);
        answerInput2.setFilters(filters);
        answerInput3.setFilters(filters);
    }

    public void onQuestionSpinnerClicked(View view) {
        // Closes any dialog that is still open, so that two pickers are never open at once.
        dismissDialog();
        KeyboardUtils.hideKeyboard(this);
        final EditText editText = (EditText) view;

        int questionIndex = getQuestionIndex(editText);
        // The model gives a map for this slot, keyed by question index. Its values, read in
        // ascending key order, become the picker rows, and indexMap turns a row position back into
        // a question index.
        TreeMap<Integer, String> filteredMap = securityQuestionsModel.getFilteredMap(questionIndex);
        final Map<Integer, Integer> indexMap = SecurityQuestionsModel.getIndexMap(filteredMap);
        final String[] options = filteredMap.values().toArray(new String[0]);

        // Build AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.selectQuestion);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int choice) {
                editText.setText(options[choice]);
                // A position with no entry in indexMap is stored as -1 instead of null.
                Integer selectedIndex = indexMap.get(choice);
                // Only the three question ids are handled. The row text is already set above
                // whatever the switch does.
                switch(editText.getId()) {
                    case R.id.phoneInput:
                        securityQuestionsModel.setQuestion1Index(selectedIndex != null ? selectedIndex : -1, false);
                        break;
                    case R.id.addressInput:
                        securityQuestionsModel.setQuestion2Index(selectedIndex != null ? selectedIndex : -1, false);
                        break;
                    case R.id.notesInput:
                        securityQuestionsModel.setQuestion3Index(selectedIndex != null ? selectedIndex : -1, false);
                        break;
                }

            }
        });
        builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int choice) {
                // User cancelled the selection
            }
        });

        // Create the AlertDialog and show it
        dialog = builder.create();
        // The dialog just built is held in the inherited dialog field, so dismissDialog at the top
        // of this method can close it on the next tap.
        dialog.show();
    }

    private int getQuestionIndex(EditText field) {
        // The default of 1 covers phoneInput and any other id. Only addressInput and notesInput
        // map to 2 and 3.
        int questionIndex = 1;
        switch (field.getId()) {
            case R.id.addressInput:
                questionIndex = 2;
                break;
            case R.id.notesInput:
                questionIndex = 3;
                break;
        }
        return questionIndex;
    }

    private void showError(Throwable t) {
        // SocketTimeoutException is a subclass of IOException, so it has to be tested first; the
        // other way round, timeouts would show the unreachable-address message.
        if (t instanceof SocketTimeoutException) {
            DialogUtils.showMessage(SecurityQuestionsActivity.this, getResources().getString(R.string.socketTimeoutException));
        } else if (t instanceof IOException) {
            DialogUtils.showMessage(SecurityQuestionsActivity.this, getResources().getString(R.string.unreachableAddress));
        } else {
            DialogUtils.showMessage(SecurityQuestionsActivity.this, getResources().getString(R.string.responseFailure));
        }
    }

    // Called after the service call completes in Change mode.
    private void onChangeSuccess() {
        // Runs before the dialog is shown. The activity finishes only from onNegative, and
        // onPositive keeps the screen open.
        securityQuestionsModel.updateConstants();

        // Display dialog to user before exiting activity
        DialogUtils.showDismissableMessage(this, "Your security questions have been successfully changed.", false, new DialogUtils.DialogCallback() {

            @Override
            public void onPositive() {
                // Do nothing
            }

            @Override
            public void onNegative() {
                finish();
            }
        });

    }

    // Called after the service call completes successfully in SetMode - Login flow.
    private void onSetSqaSuccess(final LoginResponse response) {
        // Update the LoginResponse object to reflect the new changes.
        response.setPquestion1(securityQuestionsModel.getQuestion1Index());
        // The LoginResponse from the server is updated in place with the values the user
        // submitted, so the caller gets back the indexes and answers just set.
        response.setPanswer1(securityQuestionsModel.getAnswer1());
        response.setPquestion2(securityQuestionsModel.getQuestion2Index());
        response.setPanswer2(securityQuestionsModel.getAnswer2());
        response.setPquestion3(securityQuestionsModel.getQuestion3Index());
        response.setPanswer3(securityQuestionsModel.getAnswer3());

        // Display dialog to user before exiting activity
        DialogUtils.showDismissableMessage(this, "Your security questions and answers have been successfully set.", false, new DialogUtils.DialogCallback() {

            @Override
            public void onPositive() {
                // Do nothing
            }

            @Override
            public void onNegative() {
                Intent intent = new Intent();
                // Putting the response in the intent requires LoginResponse to be Parcelable or
                // Serializable. The caller reads it under "LOGIN_RESPONSE_KEY" with result code
                // 10001.
                intent.putExtra("LOGIN_RESPONSE_KEY", response);
                setResult(10001, intent);
                finish();
            }
        });

    }

}
