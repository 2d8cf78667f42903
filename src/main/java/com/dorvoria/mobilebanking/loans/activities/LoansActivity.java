/*
 * Runs the loans hub screen. It shows a banner carousel and two lookup cards filled from five
 * image-list requests, and it resumes loan applications that an earlier attempt left unfinished.
 * Each application type code (0, 1, 3, 4) has three shared-preference keys, FORM, DOCUMENT and
 * UPDATE. They hold a saved form, a JSON queue of documents still to upload, and a reference
 * waiting for its final submit. Opening a product checks FORM first, then DOCUMENT, and only then
 * starts a new application. uploadDocuments sends one queued document per request and saves the
 * shorter queue after each accepted one. After the last document it moves the reference into
 * UPDATE and calls submitApplication, which clears UPDATE when the server accepts.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeRequest;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeResponseData;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeResponseEnvelope;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ImageUrlDetails;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationRequest;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseData;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseEnvelope;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentModel;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentRequest;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentResponseData;
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UploadLoansDocumentResponseEnvelope;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.adapters.BannerAdapter;
import app.auth.SecretStrings;
import app.binding.ButtonsInputsBinding;
import app.binding.TabbedPagerBinding;
import app.choices.DocumentJsonMapper;
import app.choices.ServiceFactory;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import theme.ThemeHelper;

import app.holders.ImageUrlHolder;
import app.cache.LoanCache;
import app.document.DocumentGroup;
import app.document.DocumentQueue;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Holds the preference snapshot fields that loadSavedPreferences refreshes, one progress dialog
 * shared by uploads and submits, and the banner list with its auto-slide handler.
 */
public class LoansActivity  extends LoansBaseActivity {
    /**
     * Supplies the service keys and upload credentials passed with every request below.
     */
    SecretStrings secretStrings;
    /**
     * Opened in onCreate after initViews and before any method that reads the keys, so every open,
     * upload and submit path can rely on it being set.
     */
    private SharedPreferences preferences;
    /**
     * Snapshot of the twelve stored values as of the last loadSavedPreferences call. The open
     * methods read only the form and document values; the update values are used only for label
     * styling.
     */
    private String loanFormPreference, loanDocumentPreference, loanUpdatePreference, mvlFormPreference, mvlDocumentPreference,
        mvlUpdatePreference, hlFormPreference, hlDocumentPreference, hlUpdatePreference, pensionFormPreference, pensionDocumentPreference, pensionUpdatePreference;

    /**
     * Created once in initViews as a non-cancelable spinner; upload and submit each overwrite its
     * message before showing it.
     */
    private ProgressDialog progressDialog;
    private TabbedPagerBinding binding;
    /**
     * Raw list of ImageUrlDetails behind the banner. Each banner response replaces it, and
     * setupBanner and handleBannerClick both index into it.
     */
    private List imageUrlDetails = new ArrayList<>();

    /**
     * Stays null until a banner response with at least one entry reaches setupBanner, which is why
     * onResume and onStop check it before use.
     */
    private Handler bannerHandler;
    private Runnable bannerRunnable;



    /**
     * Opens the hub without the review flag, so onCreate skips launchReviewGuide.
     */
    public static void start(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, LoansActivity.class);
        // Ensure the activity is brought to the top if already running
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fromActivity.startActivity(intent);
    }
    /**
     * The extra key here must match the local constant read in onCreate, or the flag is never
     * seen.
     */
    public static void startWithReview(Activity fromActivity) {
        final String EXTRA_IN_APP_REVIEW = "extra_in_app_review";
        Intent intent = new Intent(fromActivity, LoansActivity.class);
        intent.putExtra(EXTRA_IN_APP_REVIEW, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fromActivity.startActivity(intent);
    }


    /**
     * When n is true, wraps the label's current text in a span that underlines and colours it
     * sky_red over its whole length, and makes it bold. When false, toString drops any spans left
     * by an earlier true call, so a label highlighted on one refresh returns to plain once its
     * keys are gone.
     */
    private void applyStatusStyle(TextView textView, Boolean n) {
        if(n) {
            // The span range runs from 0 to the text length, so the whole label is styled and
            // never just part of it.
            SpannableString spString = new SpannableString(textView.getText());
            spString.setSpan(new UnderlineSpan(), 0, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int color = ContextCompat.getColor(this, R.color.sky_red);
            spString.setSpan(new ForegroundColorSpan(color), 0, textView.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spString);
            textView.setTypeface(null, Typeface.BOLD);
        }else { textView.setText(textView.getText().toString()); textView.setTypeface(null, Typeface.NORMAL);}
    }




    // Loads the banner, developer and car brand images
    private void loadImageUrlList(String type, String subtype) {
        // When the base class reports requests as blocked, no call is made and the cards keep the
        // loading state that initViews gave them.
        if (!isRequestBlocked()) {
            // A new holder per request, so the five parallel calls from onCreate never write into
            // the same holder.
            ImageUrlHolder imageUrlHolder = new ImageUrlHolder();
            // The subtype is null for BANNER and DEVELOPER and names the vehicle group for each
            // CARBRAND call.
            Call<GetImageUrlListByTypeResponseEnvelope> call = ServiceFactory.loanService().getImageUrlListByType(secretStrings.getLoanServiceKey(), GetImageUrlListByTypeRequest.Companion.setGetImageUrlListByTypeRequest(type, subtype));
            call.enqueue(new Callback<GetImageUrlListByTypeResponseEnvelope>() {
                @Override
                public void onFailure(Call<GetImageUrlListByTypeResponseEnvelope> call, Throwable throwable) {
                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first or a timeout would be logged as having no internet.
                    if (throwable instanceof SocketTimeoutException) {
                        DebugLog.logMessage(getResources().getString(R.string.network_error_request_timed_out));
                    } else if (throwable instanceof IOException) {
                        DebugLog.logMessage(getResources().getString(R.string.network_error_no_internet));
                    } else {
                        DebugLog.logMessage(getResources().getString(R.string.network_error_request_failed));
                    }
                }

                @Override
                public void onResponse(Call<GetImageUrlListByTypeResponseEnvelope> call, Response<GetImageUrlListByTypeResponseEnvelope> response) {
                    // isSuccessful only covers the HTTP status; the application-level errCode is
                    // checked separately below.
                    if (response.isSuccessful()) {
                        GetImageUrlListByTypeResponseData getImageUrlListByTypeResponseData = response.body().getBody().getWrapper().getData();
                        if (getImageUrlListByTypeResponseData == null) {
                            DebugLog.logMessage(getString(R.string.network_error_request_failed));
                        } else if (getImageUrlListByTypeResponseData.getErrCode().equals("0") && getImageUrlListByTypeResponseData.getImageUrlDetails() != null) {
                            // Only banner results replace the activity's list; the other types go
                            // to LoanCache instead.
                            if(type.equalsIgnoreCase("BANNER")) {
                                if (!imageUrlDetails.isEmpty()) {
                                    imageUrlDetails.clear();
                                }
                            }
                            imageUrlHolder.setImageUrlDetails(getImageUrlListByTypeResponseData.getImageUrlDetails());

                            // The case labels match the exact strings passed from onCreate.
                            switch (type) {
                                case "BANNER":
                                    imageUrlDetails = imageUrlHolder.getImageUrlDetails();
                                    // An empty banner list hides the content area, so the pager
                                    // and auto-slide are never set up for it.
                                    if(!imageUrlDetails.isEmpty()) {
                                        binding.content.setVisibility(View.VISIBLE);
                                        setupBanner();
                                    }else{
                                        binding.content.setVisibility(View.GONE);
                                    }
                                    break;
                                case "DEVELOPER":
                                    // Caches the developer list, then takes card2 out of its
                                    // loading state and enables it only if the cache is non-empty.
                                    LoanCache.setDevelopers(imageUrlHolder.getImageUrlDetails());
                                    updateCardVisibility(true, false);
                                    break;
                                case "CARBRAND":
                                    // Set car brands based on a subtype
                                    switch (subtype) {
                                        case "AUTO":
                                            LoanCache.setAutoBrands(imageUrlHolder.getImageUrlDetails());
                                            break;
                                        case "BIGBIKE":
                                            LoanCache.setBigBikeBrands(imageUrlHolder.getImageUrlDetails());
                                            break;
                                        case "TRUCK":
                                            LoanCache.setTruckBrands(imageUrlHolder.getImageUrlDetails());
                                            break;
                                    }
                                    updateCardVisibility(false, false);
                                    break;
                            }
                        } else {
                            // Falls back to a generic message when the server sends a blank
                            // errMsg.
                            if (!TextFormatter.isBlank(getImageUrlListByTypeResponseData.getErrMsg())) {
                                DebugLog.logMessage(getImageUrlListByTypeResponseData.getErrMsg());
                            } else {
                                DebugLog.logMessage(getString(R.string.transaction_error_other));
                            }
                        }
                    } else {
                        DebugLog.logMessage(getString(R.string.network_error_request_failed));
                    }
                }
            });
        }
    }







    /**
     * Final step of an application. It reads the reference that uploadDocuments stored under the
     * type's UPDATE key and sends it with the device id and the action "SUBMIT".
     */
    private void submitApplication(int type){
        if (!isRequestBlocked()) {
            String reference = "";

            switch (type) {
                case 0:
                    reference = preferences.getString("LOAN_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                    break;
                case 1:
                    reference =  preferences.getString("MVL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                    break;
                case 3:
                    reference =  preferences.getString("HL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                    break;
                case 4:
                    reference =  preferences.getString("PENSION_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                    break;
            }

           String finalReference = reference;

            // The progress dialog is shared, so this overwrites the upload progress text left by
            // uploadDocuments.
            progressDialog.setMessage("Please wait..." );
            progressDialog.show();
            Call<UpdateApplicationResponseEnvelope> call = ServiceFactory.loanService().updateApplication(secretStrings.getUpdateServiceKey(), UpdateApplicationRequest.Companion.setUpdateApplicationRequest(BankingApp.getDeviceId(this), finalReference, "SUBMIT", ""));
            call.enqueue(new Callback<UpdateApplicationResponseEnvelope>() {
                @Override
                public void onFailure(Call<UpdateApplicationResponseEnvelope> call, Throwable throwable) {
                    progressDialog.dismiss();
                    throwable.printStackTrace();
                    // A transport failure, an empty data block or an unaccepted code offers the
                    // same submit again through a dialog.
                    showSubmitRetryDialog(type);
                }

                @Override
                public void onResponse(Call<UpdateApplicationResponseEnvelope> call, Response<UpdateApplicationResponseEnvelope> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        // Unwraps envelope, body and wrapper to reach the data block; a null data
                        // block is handled as a failure just below.
                        UpdateApplicationResponseData updateApplicationResponseData = response.body().getBody().getWrapper().getData();
                        if (updateApplicationResponseData == null) {
                            DebugLog.logMessage(getString(R.string.network_error_request_failed));
                            showSubmitRetryDialog(type);
                        } else {
                            // Codes "0", "3" and "2" all count as accepted. Only then is the
                            // UPDATE key cleared; any other code leaves it stored and offers the
                            // submit again.
                            if (updateApplicationResponseData.getErrCode().equals("0") || updateApplicationResponseData.getErrCode().equals("3") || updateApplicationResponseData.getErrCode().equals("2")) {
                                SharedPreferences.Editor editor = preferences.edit();
                                if(type ==0){
                                    // Writing null for a key removes it, so loadSavedPreferences
                                    // reads null again and the label is no longer highlighted.
                                    editor.putString("LOAN_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                                }else if(type ==1){
                                    editor.putString("MVL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                                }else if(type ==3){
                                    editor.putString("HL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                                }else if(type ==4){
                                    editor.putString("PENSION_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                                }
                                // apply updates the in-memory preferences at once, so the
                                // loadSavedPreferences run by the dialog's OK button already sees
                                // the cleared key.
                                editor.apply();
                                // Despite its name, this shows the "application submitted" dialog,
                                // whose OK button only refreshes the snapshot.
                                showRetryDialog();
                            } else {
                                showSubmitRetryDialog(type);
                            }
                        }
                    }else{
                        showSubmitRetryDialog(type);
                    }

                }
            });



        }
    }


    /**
     * Uploads the head of the type's saved document queue. The JSON is parsed fresh on each call,
     * and the shorter queue is saved after each accepted document. The chain continues through the
     * callback, one request at a time, until the last document leads into submitApplication.
     */
    private void uploadDocuments(int type) {
        String document = "";
        if (!isRequestBlocked()) {
            switch (type) {
                case 0:
                    document = preferences.getString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                    break;
                case 1:
                    document = preferences.getString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                    break;
                case 3:
                    document = preferences.getString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                    break;
                case 4:
                    document = preferences.getString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                    break;
            }

            // Rebuilds the queue from the stored JSON; the head item is the one sent in this
            // request.
            DocumentQueue cache = DocumentJsonMapper.parseDocumentList(document);
            DocumentGroup item = cache.getDocuments().get(0);

            // "SUBMIT" marks the only remaining document as the last of the batch; earlier
            // documents go with null remarks.
            String remarks = cache.getDocuments().size() == 1 ? "SUBMIT" : null;

            // Combines the upload credentials and channel from secretStrings, the device id and
            // two fixed service labels with the head item's reference, base64 content, type and
            // file name.
            UploadLoansDocumentModel loansDocumentModel = new UploadLoansDocumentModel(secretStrings.getUploadUser(), secretStrings.getUploadPassword(),
                    BankingApp.getDeviceId(this), secretStrings.getUploadChannel(), "ConsumerLoans", "Upload2",
                    item.getReferenceId(), item.getDocumentBase64(), item.getDocumentType(), null,
                    item.getFileName(), null, remarks);

            // The count includes the document being sent. A queue of three shows 3, then 2, then 1
            // as the chain advances.
            progressDialog.setMessage("Remaining documents to upload: " + cache.getDocuments().size() + "\n" + item.getFileName());
            progressDialog.show();

            Call<UploadLoansDocumentResponseEnvelope> call = ServiceFactory.loanService().uploadLoansDocument(secretStrings.getLoanServiceKey(),
                    UploadLoansDocumentRequest.Companion.setUploadLoansDocumentRequest(loansDocumentModel));

            call.enqueue(new Callback<UploadLoansDocumentResponseEnvelope>() {
                @Override
                public void onFailure(Call<UploadLoansDocumentResponseEnvelope> call, Throwable throwable) {
                    progressDialog.dismiss();
                    // Same ordering as the image request: the timeout case is tested before the
                    // general IOException.
                    if (throwable instanceof SocketTimeoutException) {
                        showSubmitFailureDialog(type, getString(R.string.network_error_request_timed_out));
                    } else if (throwable instanceof IOException) {
                        showSubmitFailureDialog(type, getString(R.string.network_error_no_internet));
                    } else {
                        showSubmitFailureDialog(type, getString(R.string.network_error_request_failed));
                    }
                }

                @Override
                public void onResponse(Call<UploadLoansDocumentResponseEnvelope> call, Response<UploadLoansDocumentResponseEnvelope> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        UploadLoansDocumentResponseData data = response.body().getBody().getWrapper().getData();
                        if (data == null) {
                            showSubmitFailureDialog(type, getString(R.string.network_error_request_failed));
                        } else {
                            // "0" and "-3003" both count as an accepted document; any other code
                            // shows the failure dialog with the server message.
                            if (data.getErrCode().equals("0") || data.getErrCode().equals("-3003")) {
                                // The uploaded document was the last one in the queue
                                if (cache.getDocuments().size() == 1) {
                                    // The reference is written to UPDATE before submitApplication
                                    // runs, because submitApplication reads it back from
                                    // preferences instead of taking it as a parameter.
                                    SharedPreferences.Editor editor = preferences.edit();
                                    if (type == 0) {
                                        editor.putString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                                        editor.putString("LOAN_APPLICATION_UPDATE_SHARED_PREFERENCE", item.getReferenceId());
                                    } else if (type == 1) {
                                        editor.putString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                                        editor.putString("MVL_APPLICATION_UPDATE_SHARED_PREFERENCE", item.getReferenceId());
                                    } else if (type == 3) {
                                        editor.putString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                                        editor.putString("HL_APPLICATION_UPDATE_SHARED_PREFERENCE", item.getReferenceId());
                                    } else if (type == 4) {
                                        editor.putString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                                        editor.putString("PENSION_APPLICATION_UPDATE_SHARED_PREFERENCE", item.getReferenceId());
                                    }
                                    editor.apply();
                                    submitApplication(type);
                                } else {
                                    // Drops the accepted head and saves the rest before the next
                                    // request. With a queue of A, B, C, accepting A stores B, C,
                                    // so a later failure resumes at B.
                                    cache.getDocuments().remove(0);
                                    saveDocumentState(cache, type);
                                    // This is not deep recursion: each call only enqueues a
                                    // request and returns, and the next upload starts from the
                                    // response callback.
                                    uploadDocuments(type);
                                }
                            } else {
                                if (!TextFormatter.isBlank(data.getErrMsg())) {
                                    showSubmitFailureDialog(type, data.getErrMsg());
                                } else {
                                    showSubmitFailureDialog(type, getString(R.string.transaction_error_other));
                                }
                            }
                        }
                    } else {
                        showSubmitFailureDialog(type, getString(R.string.network_error_request_failed));
                    }
                }
            });
        }
    }

    /**
     * Offers two ways out of a failed upload. onPositive only reloads the stored snapshot.
     * onNegative calls uploadDocuments again, which resumes from the first document not yet
     * accepted, because the queue is saved after each success.
     */
    private void showSubmitFailureDialog(int type, String msg) {
        DialogUtils.showCustomDialog(
                this,
                "Submit Application Failed",
                msg,
                false,
                "Retry",
                "Save And Upload In Background",
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onPositive() {
                        loadSavedPreferences();
                    }

                    @Override
                    public void onNegative() {
                        uploadDocuments(type);
                    }
                }
        );
    }



    /**
     * Uses code 3 and the HL keys. A saved form takes priority over a pending document queue; only
     * when both are blank does a new application start.
     */
    private void openRemittanceApplication() {
        if(!TextFormatter.isBlank(hlFormPreference)){
            showFormPendingDialog(3);
        }    else if(!TextFormatter.isBlank(hlDocumentPreference)){
            showDocumentsPendingDialog(3);
        }else {
            // Codes 1 and 3 start in LoanAubClientActivity, while codes 0 and 4 start in
            // ValidateLoanCompanyCodeActivity.
            Intent intent = new Intent(this, LoanAubClientActivity.class);
            intent.putExtra("loan_type", 3);
            startActivity(intent);
        }
    }

    /**
     * Same pattern as the method above for code 1 and the MVL keys.
     */
    private void openMvlApplication() {
        if(!TextFormatter.isBlank(mvlFormPreference)){
            showFormPendingDialog(1);
        }else if(!TextFormatter.isBlank(mvlDocumentPreference)){
            showDocumentsPendingDialog(1);
        }else {
            Intent intent = new Intent(this, LoanAubClientActivity.class);
            intent.putExtra("loan_type", 1);
            startActivity(intent);
        }
    }

    /**
     * Same pattern for code 4 and the PENSION keys. A value left only in UPDATE does not block a
     * new application here.
     */
    private void openPensionApplication() {
        if(!TextFormatter.isBlank(pensionFormPreference)){
            showFormPendingDialog(4);
        }else if(!TextFormatter.isBlank(pensionDocumentPreference)){
            showDocumentsPendingDialog(4);
        }else {
            Intent intent = new Intent(this, ValidateLoanCompanyCodeActivity.class);
            intent.putExtra("loan_type", 4);
            startActivity(intent);
        }
    }

    /**
     * Same pattern for code 0 and the LOAN keys.
     */
    private void openSalaryApplication() {
        if(!TextFormatter.isBlank(loanFormPreference)){
            showFormPendingDialog(0);
        }else if(!TextFormatter.isBlank(loanDocumentPreference)){
            showDocumentsPendingDialog(0);
        }else {
            Intent intent = new Intent(this, ValidateLoanCompanyCodeActivity.class);
            intent.putExtra("loan_type", 0);
            startActivity(intent);
        }
    }

    /**
     * Must run before loadSavedPreferences, which styles labels through binding. The theme and
     * inset setup come before setContentView.
     */
    private void initViews() {

        RelativeLayout rootView;
        binding = TabbedPagerBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        // Apply theme and window insets
        ThemeHelper.applyTheme(this);
        app.security.ViewInsets.applyStatusBarAppearance(this, null, null, true);
        // Inset the header and container7
        app.security.ViewInsets.addSystemWindowInsetToMargin(binding.header, false, true, false, false);
        app.security.ViewInsets.addSystemWindowInsetToMargin(binding.container7, false, false, false,true);
        setContentView(rootView);




        // Not cancelable, so back presses cannot hide it while an upload or submit is still in
        // flight.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading documents...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);


        binding.closeButton.setOnClickListener(this::onBackClick);
        // Both cards start in their loading state, with the progress bar shown and the card
        // invisible, until their image responses arrive.
        updateCardVisibility(false, true);
        updateCardVisibility(true, true);
        // Links each menu container to its product or service screen; the four apply entries go
        // through the pending checks in the open methods.
        binding.container11.setOnClickListener(this::onSalaryClick);
        binding.container2.setOnClickListener(this::onMvlClick);
        binding.container5.setOnClickListener(this::onRemittanceClick);
        binding.container9.setOnClickListener(this::onPensionClick);
        binding.container10.setOnClickListener(this::onRescheduleClick);
        binding.container6.setOnClickListener(this::onRestructureClick);
        binding.container1.setOnClickListener(this::onStatusInquiryClick);
        binding.container3.setOnClickListener(this::onApprovalLoginClick);
    }

    // Click handlers for views
    private void onBackClick(View v) {
        finish();
    }

    private void onSalaryClick(View v) {
        openSalaryApplication();
    }

    private void onMvlClick(View v) {
        openMvlApplication();
    }

    private void onRemittanceClick(View v) {
        openRemittanceApplication();
    }

    private void onPensionClick(View v) {
        openPensionApplication();
    }

    private void onRescheduleClick(View v) {
        ValidateLoanRescheduleActivity.start(this);
    }

    private void onRestructureClick(View v) {
        ValidateRestructureAcceptanceActivity.start(this);
    }

    private void onStatusInquiryClick(View v) {
        LoanStatusInquiryActivity.start(this);
    }

    private void onApprovalLoginClick(View v) {
        LoanApprovalLoginActivity.start(this);
    }

    private void onDeveloperClick(View v) {
        showCompanyDetailsDialog(true);
    }

    private void onCarBrandClick(View v) {
        showCompanyDetailsDialog(false);
    }

    private Unit handleBannerClick(Integer position) {
        // The position indexes the same list that setupBanner turned into adapter pages, so the
        // two must stay in step. A null link is treated as blank.
        String urlLink = ((ImageUrlDetails) imageUrlDetails.get(position)).getUrlLink();

        // A null link becomes blank for the switch. The three "apply" codes reuse the menu's open
        // methods, so a banner tap gets the same pending-form and pending-document checks. Any
        // other non-blank link opens in WebViewActivity, and a blank one does nothing.
        switch (urlLink == null ? "" : urlLink) {
            case "applySAL":
                openSalaryApplication();
                break;
            case "applyMVL":
                openMvlApplication();
                break;
            case "applyREM":
                openRemittanceApplication();
                break;
            default:
                if (!TextFormatter.isBlank(urlLink)) {
                    WebViewActivity.launchWithUrl(this, urlLink);
                }
                break;
        }
        return null;
    }

    /**
     * Used as the tab configuration strategy, so tabs only mark the current page; swiping and the
     * auto-slide still move the pager. position is required by the callback signature but not
     * used.
     */
    private static void disableTabClicks(TabLayout.Tab tab, int position) {
        tab.view.setClickable(false);
        tab.view.setFocusable(false);
        tab.view.setLongClickable(false);
    }

    /**
     * Removes the type's document queue and update reference but leaves its FORM key. It then
     * starts the type's first application screen and finishes this activity.
     */
    private void clearDocumentsAndRestart(Integer type, DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = preferences.edit();
        switch (type) {
            case 0:
                editor.putString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                editor.putString("LOAN_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                editor.apply();
                Intent loanIntent = new Intent(this, ValidateLoanCompanyCodeActivity.class);
                loanIntent.putExtra("loan_type", 0);
                startActivity(loanIntent);
                finish();
                break;
            case 1:
                editor.putString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                editor.putString("MVL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                editor.apply();
                Intent mvlIntent = new Intent(this, LoanAubClientActivity.class);
                mvlIntent.putExtra("loan_type", 1);
                startActivity(mvlIntent);
                finish();
                break;
            case 3:
                editor.putString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                editor.putString("HL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                editor.apply();
                Intent remittanceIntent = new Intent(this, LoanAubClientActivity.class);
                remittanceIntent.putExtra("loan_type", 3);
                startActivity(remittanceIntent);
                finish();
                break;
            case 4:
                editor.putString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
                editor.putString("PENSION_APPLICATION_UPDATE_SHARED_PREFERENCE", null);
                editor.apply();
                Intent pensionIntent = new Intent(this, ValidateLoanCompanyCodeActivity.class);
                pensionIntent.putExtra("loan_type", 4);
                startActivity(pensionIntent);
                finish();
                break;
        }
        dialog.dismiss();
    }

    /**
     * Resumes the chain from the saved queue; the AlertDialog button closes the dialog on its own.
     */
    private void retryUpload(Integer type, DialogInterface dialog, int which) {
        uploadDocuments(type);
    }

    /**
     * Hands the type code to ValidateSavedLoanApplicationActivity and closes the hub, so the saved
     * form is continued there.
     */
    private void openSavedApplication(Integer type, DialogInterface dialog, int which) {
        dialog.dismiss();
        ValidateSavedLoanApplicationActivity.launch(this, type);
        finish();
    }

    /**
     * Clears only the type's FORM key. Any document queue or update reference stays in place and
     * will show up on the next visit.
     */
    private void clearFormAndRestart(Integer type, DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = preferences.edit();
        switch (type) {
            case 0:
                editor.putString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", null);
                editor.apply();
                Intent loanIntent = new Intent(this, ValidateLoanCompanyCodeActivity.class);
                loanIntent.putExtra("loan_type", 0);
                startActivity(loanIntent);
                finish();
                break;
            case 1:
                editor.putString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", null);
                editor.apply();
                Intent mvlIntent = new Intent(this, LoanAubClientActivity.class);
                mvlIntent.putExtra("loan_type", 1);
                startActivity(mvlIntent);
                finish();
                break;
            case 3:
                editor.putString("HL_APPLICATION_FORM_SHARED_PREFERENCE", null);
                editor.apply();
                Intent remittanceIntent = new Intent(this, LoanAubClientActivity.class);
                remittanceIntent.putExtra("loan_type", 3);
                startActivity(remittanceIntent);
                finish();
                break;
            case 4:
                editor.putString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", null);
                editor.apply();
                Intent pensionIntent = new Intent(this, ValidateLoanCompanyCodeActivity.class);
                pensionIntent.putExtra("loan_type", 4);
                startActivity(pensionIntent);
                finish();
                break;
        }
        dialog.dismiss();
    }

    /**
     * Retry resumes the upload chain; the neutral button discards the queue and starts over.
     */
    private void showDocumentsPendingDialog(Integer item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_documents_pending_title));
        builder.setMessage(getString(R.string.dialog_documents_pending_message));
        builder.setPositiveButton(getString(R.string.dialog_retry), (dialog, which) -> retryUpload(item, dialog, which));
        builder.setNeutralButton(getString(R.string.dialog_clear_and_start_over), (dialog, which) -> clearDocumentsAndRestart(item, dialog, which));
        builder.create().show();
    }

    /**
     * Retry reopens the saved form; the neutral button discards it and starts a fresh application.
     */
    private void showFormPendingDialog(Integer item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_form_pending_title));
        builder.setMessage(getString(R.string.dialog_documents_pending_message));
        builder.setPositiveButton(getString(R.string.dialog_retry), (dialog, which) -> openSavedApplication(item, dialog, which));
        builder.setNeutralButton(getString(R.string.dialog_clear_and_start_over), (dialog, which) -> clearFormAndRestart(item, dialog, which));
        builder.create().show();
    }

    /**
     * Shared by the success dialog and the submit-retry dialog, so either choice ends with the
     * labels matching the stored keys.
     */
    private void onRetryClick(DialogInterface dialog, int which) {
        loadSavedPreferences();
        dialog.dismiss();
    }

    /**
     * view is unused; it is there so the method fits the click-listener lambda.
     */
    private static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.application_submitted));
        builder.setIcon(R.drawable.ic_dialog_alert);
        builder.setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> onRetryClick(dialog, which));
        builder.create().show();
    }

    /**
     * Not cancelable, so the user must choose. Retry re-sends the submit, reading the UPDATE key
     * again. OK keeps the key stored, so its label stays highlighted and the submit can be tried
     * later.
     */
    private void showSubmitRetryDialog(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Submit Application Failed");
        builder.setMessage(getString(R.string.network_error_request_failed));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dialog_retry), (dialog, which) -> submitApplication(type));
        builder.setNegativeButton(getString(R.string.dialog_ok), (dialog, which) -> onRetryClick(dialog, which));
        builder.create().show();
    }

    /**
     * The local binding hides the activity's field of the same name, so here and in the lambdas it
     * means the dialog's views. n is true for the developer card and false for the car brand card.
     */
    private void showCompanyDetailsDialog(Boolean n) {
        ButtonsInputsBinding binding = ButtonsInputsBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(binding.getRootView());
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        binding.firstButton.setOnClickListener(view -> dismissDialog(alertDialog, view));
        binding.secondButton.setOnClickListener(view -> validateAndSubmitCompany(binding, n, alertDialog, view));
        alertDialog.show();
    }

    /**
     * Checks all four inputs with no early return, so every empty field gets its own error at
     * once. inputFour must also match Android's email pattern. On success it passes 3 when n is
     * true and -1 otherwise, with the inputs in the order two, one, four, three.
     */
    private void validateAndSubmitCompany(ButtonsInputsBinding binding, Boolean n, AlertDialog alertDialog, View view) {
        boolean isValid = true;
        // requireNonNull throws if the field returns no Editable, instead of letting a null reach
        // toString.
        if (((Editable) Objects.requireNonNull(binding.inputTwo.getText())).toString().isEmpty()) {
            binding.inputTwo.setError("Valid");
            isValid = false;
        }
        if (((Editable) Objects.requireNonNull(binding.inputOne.getText())).toString().isEmpty()) {
            binding.inputOne.setError("Valid");
            isValid = false;
        }
        if (((Editable) Objects.requireNonNull(binding.inputFour.getText())).toString().isEmpty()) {
            binding.inputFour.setError("Valid");
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.inputFour.getText().toString()).matches()) {
            binding.inputFour.setError("Valid");
            isValid = false;
        }
        if (((Editable) Objects.requireNonNull(binding.inputThree.getText())).toString().isEmpty()) {
            binding.inputThree.setError("Valid");
            isValid = false;
        }
        if (isValid) {
            if (n) {
                LoanCompanyTypesActivity.Launcher.start(this, 3, binding.inputTwo.getText().toString(), binding.inputOne.getText().toString(),
                        binding.inputFour.getText().toString(), binding.inputThree.getText().toString());
            } else {
                LoanCompanyTypesActivity.Launcher.start(this, -1, binding.inputTwo.getText().toString(), binding.inputOne.getText().toString(),
                        binding.inputFour.getText().toString(), binding.inputThree.getText().toString());
            }
            alertDialog.dismiss();
        } else {
            DialogUtils.showMessage(this, "Please input required fields.");
        }
    }

    /**
     * Writes the shortened queue back under the type's DOCUMENT key; a type code outside 0, 1, 3
     * and 4 writes nothing.
     */
    private void saveDocumentState(DocumentQueue docs, int type) {
        String documentsCache = DocumentJsonMapper.documentListToJson(docs);
        SharedPreferences.Editor editor = preferences.edit();
        if (type == 0) {
            editor.putString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", documentsCache);
        } else if (type == 1) {
            editor.putString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", documentsCache);
        } else if (type == 3) {
            editor.putString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", documentsCache);
        } else if (type == 4) {
            editor.putString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", documentsCache);
        }
        editor.apply();
    }

    /**
     * n picks card2 (developers) when true and card1 (car brands) when false. Loading hides the
     * card as INVISIBLE, which keeps its layout space, and shows the progress bar. Once loaded,
     * the card is enabled and given a click listener only when its cache has entries; card1 needs
     * any one of the three brand lists.
     */
    private void updateCardVisibility(Boolean n, Boolean isLoading) {
        if (n) {
            if (isLoading) {
                binding.card2.setVisibility(View.INVISIBLE);
                binding.progressBar2.setVisibility(View.VISIBLE);
            } else {
                binding.card2.setVisibility(View.VISIBLE);
                binding.progressBar2.setVisibility(View.INVISIBLE);
                if (LoanCache.getDevelopers().isEmpty()) {
                    binding.card2.setEnabled(false);
                } else {
                    binding.card2.setEnabled(true);
                    binding.card2.setOnClickListener(this::onDeveloperClick);
                }
            }
        } else {
            if (isLoading) {
                binding.card1.setVisibility(View.INVISIBLE);
                binding.progressBar1.setVisibility(View.VISIBLE);
            } else {
                binding.card1.setVisibility(View.VISIBLE);
                binding.progressBar1.setVisibility(View.INVISIBLE);
                if (LoanCache.getAutoBrands().isEmpty() && LoanCache.getBigBikeBrands().isEmpty()
                        && LoanCache.getTruckBrands().isEmpty()) {
                    binding.card1.setEnabled(false);
                } else {
                    binding.card1.setEnabled(true);
                    binding.card1.setOnClickListener(this::onCarBrandClick);
                }
            }
        }
    }

    /**
     * Builds image and name pairs in list order, so an adapter position is also an index into
     * imageUrlDetails, which handleBannerClick relies on.
     */
    private void setupBanner() {
        // --- Convert banner details into image/name pairs ---
        List<Pair<String, String>> imageUrls = new ArrayList<>();
        for (ImageUrlDetails details : (List<ImageUrlDetails>) imageUrlDetails) {
            imageUrls.add(new Pair<>(details.getImgLink(), details.getName()));
        }

        BannerAdapter adapter = new BannerAdapter(this, imageUrls, ImageView.ScaleType.CENTER_CROP,  position -> handleBannerClick((Integer) position));


        binding.pager.setAdapter(adapter);

        // The mediator creates one tab per adapter page and keeps the selected tab in step with
        // the pager.
        new TabLayoutMediator(binding.tabLayout, binding.pager, LoansActivity::disableTabClicks).attach();

        // --- Auto-slide logic ---
        bannerHandler = new Handler(Looper.getMainLooper());
        bannerRunnable = new Runnable() {
            @Override
            public void run() {
                // Wraps around to the first page. With three pages, position 2 gives (2 + 1) % 3 =
                // 0; the size is never zero here, because setupBanner runs only for a non-empty
                // list.
                int current = binding.tabLayout.getSelectedTabPosition();
                int next = (current + 1) % imageUrls.size();
                binding.pager.setCurrentItem(next);
                // Reposts itself every 5000 ms until onStop removes it.
                bannerHandler.postDelayed(this, 5000);
            }
        };
        bannerHandler.postDelayed(bannerRunnable, 5000);
    }


    /**
     * initViews runs first so binding exists, then preferences are opened before the snapshot is
     * read. The five image requests run in parallel and may answer in any order, since each one
     * updates only its own views or cache.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        preferences = getSharedPreferences("LOAN_APPLICATION_SHARED_PREFERENCE", MODE_PRIVATE);
        loadSavedPreferences();

        loadImageUrlList("BANNER", null);
        loadImageUrlList("DEVELOPER", null);
        loadImageUrlList("CARBRAND", "AUTO");
        loadImageUrlList("CARBRAND", "BIGBIKE");
        loadImageUrlList("CARBRAND", "TRUCK");

        // Must match the key used in startWithReview.
        final String EXTRA_IN_APP_REVIEW = "extra_in_app_review";
        boolean doReview = getIntent().getBooleanExtra(EXTRA_IN_APP_REVIEW, false);
        if (doReview)launchReviewGuide();

    }



    /**
     * Refreshes the snapshot so changes made on the application screens show in the labels and
     * pending checks on return. It also restarts the auto-slide that onStop removed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSavedPreferences();
        if (bannerHandler != null && bannerRunnable != null) {
            bannerHandler.postDelayed(bannerRunnable, 5000);
        }
    }

    /**
     * Stops the auto-slide while the screen is not visible. The handler and runnable are created
     * together, so checking the runnable also covers the handler.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (bannerRunnable != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
        }
    }



    /**
     * Public, and called from onCreate, onResume and the dialog buttons. Label mapping is
     * tabLabel4 for code 0, tabLabel2 for 1, tabLabel1 for 3 and tabLabel3 for 4. A label is
     * highlighted when any of its three keys is non-null, while the open methods test for
     * blankness, so a stored blank value highlights a label without triggering a pending dialog.
     */
    public void loadSavedPreferences(){
        loanFormPreference = preferences.getString("LOAN_APPLICATION_FORM_SHARED_PREFERENCE", null);
        loanDocumentPreference = preferences.getString("LOAN_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
        loanUpdatePreference = preferences.getString("LOAN_APPLICATION_UPDATE_SHARED_PREFERENCE", null);

        mvlFormPreference = preferences.getString("MVL_APPLICATION_FORM_SHARED_PREFERENCE", null);
        mvlDocumentPreference = preferences.getString("MVL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
        mvlUpdatePreference = preferences.getString("MVL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);

        hlFormPreference = preferences.getString("HL_APPLICATION_FORM_SHARED_PREFERENCE", null);
        hlDocumentPreference = preferences.getString("HL_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
        hlUpdatePreference = preferences.getString("HL_APPLICATION_UPDATE_SHARED_PREFERENCE", null);

        pensionFormPreference = preferences.getString("PENSION_APPLICATION_FORM_SHARED_PREFERENCE", null);
        pensionDocumentPreference = preferences.getString("PENSION_APPLICATION_DOCUMENT_SHARED_PREFERENCE", null);
        pensionUpdatePreference = preferences.getString("PENSION_APPLICATION_UPDATE_SHARED_PREFERENCE", null);


        applyStatusStyle(binding.tabLabel4, ((loanFormPreference != null) || (loanDocumentPreference != null) || (loanUpdatePreference != null)));
        applyStatusStyle(binding.tabLabel2, ((mvlFormPreference != null) || (mvlDocumentPreference != null) || (mvlUpdatePreference != null)));
        applyStatusStyle(binding.tabLabel1, ((hlFormPreference != null) || (hlDocumentPreference != null) || (hlUpdatePreference != null)));
        applyStatusStyle(binding.tabLabel3, ((pensionFormPreference != null) || (pensionDocumentPreference != null) || (pensionUpdatePreference != null)));

    }


}
