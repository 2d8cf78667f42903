/*
 * Runs the request-for-payment screen. The user picks a card and a merchant, fills in that
 * merchant's own labelled fields and an amount, accepts the terms, checks the details on a
 * confirmation screen and then submits, while a list below shows the online authorizations for a
 * date range. Three Retrofit calls feed it: the merchant list fills the merchant picker, the
 * chosen merchant decides which of five label fields appear and whether each is a picker or free
 * text, and the submit call sends the picked codes or the typed text. launchConfirmation starts
 * the confirmation screen with request code 9, and onActivityResult submits only when that screen
 * returns result code 17. A successful reply opens the result screen, built from the same
 * confirmation rows. Picker lists, chosen codes, the amount and the date strings live in fields
 * that the listeners share, and bindViews must run before any method that touches a view.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.creditcards.custom.CreditCardsConfirmationActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.GetMerchantListRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.GetMerchantListResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.GetMerchantListResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.GetOnlineAuthListRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.GetOnlineAuthListResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.GetOnlineAuthListResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.Merchant;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitOnlineAuthRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitOnlineAuthResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitOnlineAuthResponseEnvelope;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.dorvoria.mobilebanking.network.models.CCClosedLoopFinancingMerchant;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.EditFormBinding3;
import app.binding.ListSearchBinding;

import app.model.FieldItem;

import app.ui.adapters.AuthorizationAdapter;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.MediaUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.choices.ServiceFactory;

public class CreditCardPaymentFragment extends HiltCreditCardPaymentFragmentBase {

    private final String blankText = "";
    private Toolbar toolbar;

    /**
     * The hosting activity, cast in onCreateView. Every network method asks it whether actions are
     * blocked and hands errCode 33 replies to its session-timeout dialog.
     */
    private CreditCardHomeActivity homeActivity;
    private EditFormBinding3 binding;
    private Context context;
    /**
     * The last error dialog shown by showErrorDialog, kept so that the next call can hide it
     * before building a new one.
     */
    private AlertDialog alertDialog;
    /**
     * One progress dialog shared by the three network calls and the terms download. Each call
     * shows it before enqueueing and dismisses it in its callback.
     */
    private ProgressDialog progressDialog;
    /**
     * The directory from MediaUtils.getPrivateDirectory, set in onCreateView. The terms PDF is
     * written here and opened from here.
     */
    private File storageDir;
    /**
     * Set when the terms link is tapped and cleared in onPostExecute. An AsyncTask can run only
     * once, so each tap creates a new task.
     */
    private TermsDownloadTask pdfTask;
    SecretStrings session;
    /**
     * The file name the download task writes to. downloadTermsPdf rebuilds the path it opens from
     * the same literal, so the two must change together.
     */
    private final String termsFileName = "Example_Mobile_Banking_CLF_TNC.pdf";
    /**
     * The toolbar title passed to the result screen.
     */
    private final String reportTitle = "Request for Payment";

    /**
     * These fields hold dates as MM/dd/yyyy text. loadAuthListForDates and validateDateRange split
     * them on '/' into three parts, so that format must stay.
     */
    private EditText dateFromEdit, dateToEdit;

    /**
     * The RecyclerView for onlineAuthList. refreshCardList shows it when the list has entries and
     * hides it when the list is empty.
     */
    private RecyclerView cardList;
    private Button cancelButton, submitButton;
    private LinearLayout searchLayout, formLayout, contentLayout, loadingLayout, emptyLayout;
    private TextInputLayout amountLayout, label1Layout, label2Layout, label3Layout, label4Layout, label5Layout, extraLayout;
    private TextInputEditText expiryEdit, cardNumberEdit, merchantEdit, amountEdit, label1Edit,
            label2Edit, label3Edit, label4Edit, label5Edit, remarksEdit, cardProductEdit, cardHolderEdit, bankEdit;
    private TextInputLayout cardLayout;
    private CheckBox termsCheckBox;
    /**
     * closeButton hides the date search panel and expandButton shows it again. Neither touches the
     * loaded list.
     */
    private ImageButton closeButton, expandButton;

    private SwipeRefreshLayout swipeRefresh;
    private TextInputLayout  footerLayout;
    private TextView searchButton, termsText;
    /**
     * Copied from the chosen card in onCreateView or showCardPicker and sent unchanged in the
     * submit request.
     */
    private String productType = "";
    private String cardTypeCode = "";

    /**
     * Filled in openResultScreen. launchConfirmation replaces both with new lists, so each
     * confirmation starts them empty instead of adding to the previous result.
     */
    private ArrayList resultFieldNames = new ArrayList();
    private ArrayList resultFieldValues = new ArrayList();
    /**
     * Null until launchConfirmation runs. openResultScreen iterates it, so a submit reply must
     * come after a confirmation that set it.
     */
    private ArrayList confirmFields;

    private View divider;

    /**
     * Names shown in the card picker, replaced in initCardOptions. A pick at position i reads
     * BankingApp.promosList at i, so entry i here must describe entry i there.
     */
    private ArrayList cardLabels = new ArrayList();
    /**
     * merchantNames and merchantCodes are parallel and share indexes. Both are filled by iterating
     * merchantNameByCode, so their order follows the server's list, as merchants does, and a code
     * sent twice by the server appears once.
     */
    private final ArrayList merchantNames = new ArrayList();
    private final ArrayList merchantCodes = new ArrayList();

    /**
     * For each label N, labelNOptions holds the dropdown descriptions and labelNCodes the codes at
     * the same index. selectMerchant fills both lists and resetForm empties them.
     */
    private final ArrayList label1Options = new ArrayList();
    private final ArrayList label1Codes = new ArrayList();
    private final ArrayList label2Options = new ArrayList();
    private final ArrayList label2Codes = new ArrayList();
    private final ArrayList label3Options = new ArrayList();
    private final ArrayList label3Codes = new ArrayList();
    private final ArrayList label4Options = new ArrayList();
    private final ArrayList label4Codes = new ArrayList();
    private final ArrayList label5Options = new ArrayList();
    private final ArrayList label5Codes = new ArrayList();

    /**
     * Result lists for the picker search boxes. They are cleared and refilled on every keystroke:
     * filteredMerchantNames for merchants, and filteredOptions for all five label pickers.
     */
    private final ArrayList filteredMerchantNames = new ArrayList();
    private final ArrayList filteredOptions = new ArrayList();

    /**
     * One CCClosedLoopFinancingMerchant per merchant in the server reply, holding its labels and
     * dropdowns. selectMerchant reads it at the index it finds in merchantNames.
     */
    private final ArrayList merchants = new ArrayList();

    /**
     * Year, month and day strings from setDefaultDates. validateDateRange overwrites the to-parts
     * with today's values. Months are padded to two digits; days are not.
     */
    private String fromYear = "", fromMonth = "", fromDay = "", toYear = "", toMonth = "", toDay = "";
    /**
     * The range sent in the authorization-list request, as year-month-day text. It is set by
     * setDefaultDates and by loadAuthListForDates.
     */
    private String fromDateIso = "", toDateIso = "";
    /**
     * The same object is handed to AuthorizationAdapter, so it is cleared and refilled in place
     * and never replaced.
     */
    private final ArrayList onlineAuthList = new ArrayList();

    /**
     * An insertion-ordered map from merchant code to name. A repeated code keeps the position of
     * its first put and takes the later name.
     */
    private final HashMap merchantNameByCode = new LinkedHashMap();
    /**
     * merchantCode is set by selectMerchant. amountValue is set by the amount watcher and holds
     * the field text without its commas.
     */
    private String merchantCode = "", amountValue = "";
    private String pendingRemarks="",placeholderText="",referenceText="";
    /**
     * Each code is set only by a pick in the matching label picker. For a label with a dropdown
     * its code, not the label text, goes into the submit request.
     */
    private String label1Code = "", label2Code = "",label3Code="",label4Code="",label5Code="";
    /**
     * Created in onCreateView over onlineAuthList. refreshCardList notifies it after each reload.
     */
    private AuthorizationAdapter creditCardAdapter;
    /**
     * Mirrors the terms checkbox through its change listener. validateForm reads this flag, not
     * the checkbox.
     */
    private boolean termsAccepted = false;
    /**
     * Starts as an empty object, so the label click listeners can read its dropdown fields before
     * any merchant is picked. selectMerchant replaces it.
     */
    private CCClosedLoopFinancingMerchant selectedMerchant = new CCClosedLoopFinancingMerchant();
    /**
     * Static, so the value outlives this fragment and is shared by every instance. It is set from
     * the first card in onCreateView and again by each pick in showCardPicker.
     */
    public static CreditCardAccountItem selectedCard;

    /**
     * Removes the error text from the five label layouts only. The amount error is cleared by the
     * amount watcher on each edit.
     */
    private void clearErrors(){
        label1Layout.setError(null);
        label2Layout.setError(null);
        label3Layout.setError(null);
        label4Layout.setError(null);
        label5Layout.setError(null);
    }
    /**
     * Shared by both date pickers. Each pick writes its date here, and the next picker, from or
     * to, opens on the last picked date.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Writes the calendar's current date into the from field as MM/dd/yyyy with US digits. A
     * picker may have moved that date off today.
     */
    private void setFromDateToday() {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dateFromEdit.setText(sdf.format(calendar.getTime()));
    }

    /**
     * The same formatting as setFromDateToday, written into the to field.
     */
    private void setToDateToday() {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        dateToEdit.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Checks the card number, every visible label field and the amount, then the terms box. Field
     * errors take priority: if any field is blank the user gets the fill-out message, and the
     * terms message appears only once all fields pass. Example: a blank amount with the terms
     * unchecked gives newErrorCount 1 and termsAcceptErrorCount 1, so only the required-fields
     * dialog shows. It returns true only when both counts are zero.
     */
    private boolean validateForm(){
        clearErrors();
        int newErrorCount = 0;
        int termsAcceptErrorCount = 0;

        // A blank card number counts as an error but puts no error text on any field.
        if (TextFormatter.isBlank(cardNumberEdit.getText().toString())){
            newErrorCount++;
        }
        // Only visible labels are checked, so labels the chosen merchant leaves hidden never block
        // the submit. The message reuses the label with its first letter in upper case, as in its
        // hint.
        if (label1Layout.getVisibility() == View.VISIBLE && TextFormatter.isBlank(label1Edit.getText().toString())) {
            String tempLabel = selectedMerchant.label1.substring(0, 1).toUpperCase() + selectedMerchant.label1.substring(1);
            label1Layout.setError("Invalid " + tempLabel);
            newErrorCount++;
        }
        if (label2Layout.getVisibility() == View.VISIBLE && TextFormatter.isBlank(label2Edit.getText().toString())) {
            String tempLabel = selectedMerchant.label2.substring(0, 1).toUpperCase() + selectedMerchant.label2.substring(1);
            label2Layout.setError("Invalid " + tempLabel);
            newErrorCount++;
        }
        if (label3Layout.getVisibility() == View.VISIBLE && TextFormatter.isBlank(label3Edit.getText().toString())) {
            String tempLabel = selectedMerchant.label3.substring(0, 1).toUpperCase() + selectedMerchant.label3.substring(1);
            label3Layout.setError("Invalid " + tempLabel);
            newErrorCount++;
        }
        if (label4Layout.getVisibility() == View.VISIBLE && TextFormatter.isBlank(label4Edit.getText().toString())) {
            String tempLabel = selectedMerchant.label4.substring(0, 1).toUpperCase() + selectedMerchant.label4.substring(1);
            label4Layout.setError("Invalid " + tempLabel);
            newErrorCount++;
        }
        if (label5Layout.getVisibility() == View.VISIBLE && TextFormatter.isBlank(label5Edit.getText().toString())) {
            String tempLabel = selectedMerchant.label5.substring(0, 1).toUpperCase() + selectedMerchant.label5.substring(1);
            label5Layout.setError("Invalid " + tempLabel);
            newErrorCount++;
        }
        // Blank text and the exact text 0.00 are rejected. Any other text passes here.
        if (TextFormatter.isBlank(amountEdit.getText().toString()) || amountEdit.getText().toString().equals("0.00")){
            amountEdit.setError("Amount invalid");
            newErrorCount++;
        }

        if(!termsAccepted)
            termsAcceptErrorCount++;

        // The field dialog is chosen before the terms dialog, so the user sees one message at a
        // time.
        if (newErrorCount > 0){
            showErrorDialog("Please fill out the required fields.", "");
            return false;
        }else if(termsAcceptErrorCount > 0){
            showErrorDialog("Please accept and agree with the Terms and Conditions.", "");
            return false;
        }
        return true;
    }

    /**
     * Does nothing while homeActivity reports that actions are blocked. Otherwise it shows the
     * progress dialog and enqueues the merchant-list call with the session token. The reply is
     * handled in the callback below, which fills the merchant lists and opens the picker.
     */
    private void loadMerchants() {
        if (!homeActivity.isActionBlocked()) {
            progressDialog.show();
            var getMerchantListRequest = GetMerchantListRequest.
                    Companion.setGetMerchantListRequest(requireActivity(),BankingApp.CC_SESSIONID);
            ServiceFactory.creditCardsService().getMerchantList((session.getAuthToken()),getMerchantListRequest)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable throwable) {
                            // A reply that comes after the screen was left (or rotated) is
                            // dropped: these callbacks need the fragment attached.
                            if (!isAdded()) return;
                            progressDialog.dismiss();
                            // Timeouts are tested before IOException because
                            // SocketTimeoutException is a subclass of it. In the other order a
                            // timeout would show the no-connection text.
                            if (throwable instanceof SocketTimeoutException) {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_timeout));
                            } else if (throwable instanceof IOException) {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_no_conn));
                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_unknown));
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            if (!isAdded()) return;
                            progressDialog.dismiss();
                            // A non-success HTTP status shows the no-products text, the same text
                            // as a failed reply without a message.
                            if (response.isSuccessful()) {
                                GetMerchantListResponseEnvelope getMerchantListResponseEnvelope = (GetMerchantListResponseEnvelope) response.body();
                                // The data object sits three levels down in the envelope. A
                                // missing data object shows the unknown-error text and stops.
                                GetMerchantListResponseData getMerchantListResponseData = getMerchantListResponseEnvelope.getBody().getWrapper().getData();
                                if (getMerchantListResponseData == null){
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.error_unknown));
                                    return;
                                }
                                // errCode 0 with a list means success and fills the pickers.
                                // errCode 33 opens the session-timeout dialog. Any other code
                                // shows the server's message, or the no-products text when that
                                // message is blank.
                                if (getMerchantListResponseData.getErrCode().equals("0") && getMerchantListResponseData.getMerchantList() != null) {
                                    // Each server merchant is copied into a form merchant with its
                                    // five labels and dropdowns, and its code and name also go
                                    // into the ordered map.
                                    for(int i = 0; i< getMerchantListResponseData.getMerchantList().size(); i++) {
                                        Merchant merchant = getMerchantListResponseData.getMerchantList().get(i);
                                        CCClosedLoopFinancingMerchant formMerchant = new CCClosedLoopFinancingMerchant();
                                        formMerchant.label1 = merchant.getLabel1();
                                        formMerchant.label1Dropdown = merchant.getMerchant1Dropdown();
                                        formMerchant.label2 = merchant.getLabel2();
                                        formMerchant.label2Dropdown = merchant.getMerchant2Dropdown();
                                        formMerchant.label3 = merchant.getLabel3();
                                        formMerchant.label3Dropdown = merchant.getMerchant3Dropdown();
                                        formMerchant.label4 = merchant.getLabel4();
                                        formMerchant.label4Dropdown = merchant.getMerchant4Dropdown();
                                        formMerchant.label5 = merchant.getLabel5();
                                        formMerchant.label5Dropdown = merchant.getMerchant5Dropdown();
                                        formMerchant.merchantCode = merchant.getMerchantCode();
                                        formMerchant.merchantName = merchant.getMerchantName();
                                        merchants.add(formMerchant);
                                        merchantNameByCode.put(merchant.getMerchantCode(), merchant.getMerchantName());
                                    }
                                    // Copies the map, in its insertion order, into the parallel
                                    // code and name lists that the merchant picker shows.
                                    for (Object o : merchantNameByCode.entrySet()) {
                                        Map.Entry pair = (Map.Entry) o;
                                        String merchantCode = (String) pair.getKey();
                                        String merchantName = (String) pair.getValue();
                                        merchantCodes.add(merchantCode);
                                        merchantNames.add(merchantName);
                                    }
                                    // The picker opens only after both lists are filled.
                                    showMerchantPicker();
                                } else if(getMerchantListResponseData.getErrCode().equals("33")){
                                    homeActivity.showSessionTimeoutDialog();
                                } else if (!TextFormatter.isBlank(getMerchantListResponseData.getErrMsg())) {
                                    DialogUtils.showMessage(requireActivity(), getMerchantListResponseData.getErrMsg());
                                } else {
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.no_products_found));
                                }
                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.no_products_found));
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the authorizations between fromDateIso and toDateIso, with the same guard, progress
     * dialog and error handling as loadMerchants. On success the shared list is refilled and
     * refreshCardList updates the adapter and chooses the empty or the content layout.
     */
    private void loadOnlineAuthList() {
        if (!homeActivity.isActionBlocked()) {
            progressDialog.show();
            var getOnlineAuthListRequest = GetOnlineAuthListRequest.
                    Companion.setGetOnlineAuthListRequest(requireActivity(),BankingApp.CC_SESSIONID,fromDateIso, toDateIso);
            ServiceFactory.creditCardsService().getOnlineAuthList((session.getAuthToken()),getOnlineAuthListRequest)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable throwable) {
                            // As in loadMerchants, a reply that arrives after the fragment is
                            // detached is dropped.
                            if (!isAdded()) return;
                            progressDialog.dismiss();
                            if (throwable instanceof SocketTimeoutException) {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_timeout));
                            } else if (throwable instanceof IOException) {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_no_conn));
                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_unknown));
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            if (!isAdded()) return;
                            progressDialog.dismiss();
                            if (response.isSuccessful()) {
                                GetOnlineAuthListResponseEnvelope getOnlineAuthListResponseEnvelope = (GetOnlineAuthListResponseEnvelope) response.body();
                                GetOnlineAuthListResponseData getOnlineAuthListResponseData = getOnlineAuthListResponseEnvelope.getBody().getWrapper().getData();
                                if (getOnlineAuthListResponseData == null){
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.error_unknown));
                                    return;
                                }
                                if (getOnlineAuthListResponseData.getErrCode().equals("0") && getOnlineAuthListResponseData.getOnlineAuthorizationList() != null) {
                                    // clear followed by addAll keeps the list object the adapter
                                    // holds, so notifyDataSetChanged sees the new rows.
                                    onlineAuthList.clear();
                                    onlineAuthList.addAll(getOnlineAuthListResponseData.getOnlineAuthorizationList());
                                    refreshCardList();
                                } else if(getOnlineAuthListResponseData.getErrCode().equals("33")){
                                    homeActivity.showSessionTimeoutDialog();
                                } else if (!TextFormatter.isBlank(getOnlineAuthListResponseData.getErrMsg())) {
                                    DialogUtils.showMessage(requireActivity(), getOnlineAuthListResponseData.getErrMsg());
                                } else {
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.no_products_found));
                                }
                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.no_products_found));
                            }
                        }
                    });
        }
    }

    /**
     * Sends the payment request. The values come from the card fields, the merchant code,
     * amountValue, the five labels (a picked code, or the typed text of a label without a
     * dropdown) and the remarks. On errCode "0" it opens the result
     * screen with the reference number, status and status message from the reply.
     */
    private void submitOnlineAuthorization2() {
        // When actions are blocked, neither the submit nor the list reload below runs.
        if (!homeActivity.isActionBlocked()) {
            progressDialog.show();
            // Each label slot sends the picked code when the merchant has a dropdown for it, and
            // the typed text otherwise. A dropdown label that was never picked sends its empty
            // code.
            var submitOnlineAuthRequest = SubmitOnlineAuthRequest.
                    Companion.setSubmitOnlineAuthRequest(requireActivity(),
                            BankingApp.CC_SESSIONID,
                            cardHolderEdit.getText().toString(),
                            cardNumberEdit.getText().toString(),
                            productType,
                            expiryEdit.getText().toString(),
                            cardTypeCode,
                            merchantCode,
                            amountValue,
                            selectedMerchant.label1Dropdown != null ? label1Code : label1Edit.getText().toString(),
                            selectedMerchant.label2Dropdown != null ? label2Code : label2Edit.getText().toString(),
                            selectedMerchant.label3Dropdown != null ? label3Code : label3Edit.getText().toString(),
                            selectedMerchant.label4Dropdown != null ? label4Code : label4Edit.getText().toString(),
                            selectedMerchant.label5Dropdown != null ? label5Code : label5Edit.getText().toString(),
                            remarksEdit.getText().toString());
            // The same token and service as the list calls. The callback below only reports the
            // outcome.
            ServiceFactory.creditCardsService().submitOnlineAuthorization((session.getAuthToken()), submitOnlineAuthRequest)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable throwable) {
                            if (!isAdded()) return;
                            progressDialog.dismiss();
                            if (throwable instanceof SocketTimeoutException) {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_timeout));
                            } else if (throwable instanceof IOException) {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_no_conn));
                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.error_unknown));
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            if (!isAdded()) return;
                            progressDialog.dismiss();
                            if (response.isSuccessful()) {
                                SubmitOnlineAuthResponseEnvelope submitOnlineAuthResponseEnvelope = (SubmitOnlineAuthResponseEnvelope) response.body();
                                SubmitOnlineAuthResponseData submitOnlineAuthResponseData = submitOnlineAuthResponseEnvelope.getBody().getWrapper().getData();
                                if (submitOnlineAuthResponseData == null){
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.error_unknown));
                                    return;
                                }
                                // Only errCode 0 reaches the result screen. Other codes are
                                // handled as in the list calls, with no result screen.
                                if (submitOnlineAuthResponseData.getErrCode().equals("0")) {
                                    openResultScreen(submitOnlineAuthResponseData.getRefNo(),submitOnlineAuthResponseData.getStatus(),submitOnlineAuthResponseData.getStatusMsg());
                                } else if(submitOnlineAuthResponseData.getErrCode().equals("33")){
                                    homeActivity.showSessionTimeoutDialog();
                                } else if (!TextFormatter.isBlank(submitOnlineAuthResponseData.getErrMsg())) {
                                    DialogUtils.showMessage(requireActivity(), submitOnlineAuthResponseData.getErrMsg());
                                } else {
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.no_products_found));
                                }
                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.no_products_found));
                            }
                        }
                    });
            // The list reload is enqueued right after the submit, without waiting for its reply,
            // so both calls are in flight together and share the one progress dialog.
            loadOnlineAuthList();
        }
    }

    /**
     * Empties the merchant list, both parallel lists and the map, so that a new merchant load does
     * not add to the previous one. It is called before every loadMerchants.
     */
    private void clearMerchantSelection(){
        merchants.clear();
        merchantCodes.clear();
        merchantNames.clear();
        merchantNameByCode.clear();
    }

    /**
     * A background task that creates the terms file and downloads into it. It takes its inputs
     * from the fileName and url fields, which the terms link sets before execute.
     */
    private class TermsDownloadTask extends AsyncTask<String, Integer, Void> {

        String fileName;
        String url;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            File mFile = new File(storageDir, fileName!=null?fileName:"");
            // A failed createNewFile is only logged. The FileOutputStream in downloadTermsPdf
            // creates the file anyway when it can.
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                // proceed anyway
                e.printStackTrace();
            }

            // The download runs on the task's worker thread. downloadTermsPdf posts its UI work
            // back itself.
            downloadTermsPdf(url!=null?url:"", mFile);
            return null;
        }

        /**
         * onPostExecute runs on the main thread after the download returns. Clearing pdfTask lets
         * a later tap start a fresh task.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pdfTask = null;
        }

    }

    /**
     * Runs on the task's background thread. It opens an HTTP connection, copies the response body
     * into the file in chunks of up to 1 MiB, then posts a main-thread step that opens the PDF and
     * dismisses the progress dialog. Any throwable, such as a malformed URL or a failed
     * connection, is only printed.
     */
    private void downloadTermsPdf(String urlStr, File file)  {
        try {
            URL url = new URL(urlStr);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            InputStream is = urlConnection.getInputStream();
            FileOutputStream fos = new FileOutputStream(file);

            int read;
            byte[] buffer = new byte[1024 * 1024];
            // read returns -1 at the end of the stream, which ends the loop. Each write takes only
            // the bytes just read, so a short last chunk is not padded.
            while ((read = is.read(buffer)) > 0){
                fos.write(buffer, 0, read);
            }

            fos.close();


            // Opening the viewer and touching the dialog must happen on the main thread, hence
            // runOnUiThread from this worker thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The path is rebuilt from the same literal as termsFileName, so it points at
                    // the file just written.
                    String filePath = storageDir.getAbsolutePath() + "/" + "Example_Mobile_Banking_CLF_TNC.pdf";

                    MediaUtils.openPdf(requireContext(),filePath);

                    progressDialog.dismiss();
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each non-blank label shows its field with a capitalised hint. Labels with a dropdown get an
     * arrow and become tap-only; the others stay as free text. A blank label hides its field, which
     * an earlier merchant may have shown. The amount, footer, form and submit button are always
     * shown.
     */
    private void applyMerchantLabels(CCClosedLoopFinancingMerchant selectedMerchant) {
        if (!TextFormatter.isBlank(selectedMerchant.label1)) {
            String tempLabel = selectedMerchant.label1.substring(0, 1).toUpperCase() + selectedMerchant.label1.substring(1);
            label1Layout.setHint(tempLabel);
            label1Layout.setVisibility(View.VISIBLE);
            // With focusable set to false, a tap goes to the click listener that opens the picker
            // and no keyboard appears. The else branch restores typing for a merchant whose label
            // has no dropdown, which an earlier merchant may have turned off.
            if (selectedMerchant.label1Dropdown != null){
                label1Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_list_arrow_down_white_24dp), null);
                label1Edit.setFocusable(false);
                label1Edit.setLongClickable(false);
            }
            else{
                label1Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                label1Edit.setFocusable(true);
                label1Edit.setLongClickable(true);
            }
        }
        else label1Layout.setVisibility(View.GONE);
        if (!TextFormatter.isBlank(selectedMerchant.label2)) {
            String tempLabel = selectedMerchant.label2.substring(0, 1).toUpperCase() + selectedMerchant.label2.substring(1);
            label2Layout.setHint(tempLabel);
            label2Layout.setVisibility(View.VISIBLE);
            if (selectedMerchant.label2Dropdown != null) {
                label2Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_list_arrow_down_white_24dp), null);
                label2Edit.setFocusable(false);
                label2Edit.setLongClickable(false);
            }else {
                label2Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, null , null);
                label2Edit.setFocusable(true);
                label2Edit.setLongClickable(true);
            }
        }
        else label2Layout.setVisibility(View.GONE);
        if (!TextFormatter.isBlank(selectedMerchant.label3)) {
            String tempLabel = selectedMerchant.label3.substring(0, 1).toUpperCase() + selectedMerchant.label3.substring(1);
            label3Layout.setHint(tempLabel);
            label3Layout.setVisibility(View.VISIBLE);
            if (selectedMerchant.label3Dropdown != null) {
                label3Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_list_arrow_down_white_24dp), null);
                label3Edit.setFocusable(false);
                label3Edit.setLongClickable(false);
            }else{
                label3Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                label3Edit.setFocusable(true);
                label3Edit.setLongClickable(true);
            }
        }
        else label3Layout.setVisibility(View.GONE);
        if (!TextFormatter.isBlank(selectedMerchant.label4)) {
            String tempLabel = selectedMerchant.label4.substring(0, 1).toUpperCase() + selectedMerchant.label4.substring(1);
            label4Layout.setHint(tempLabel);
            label4Layout.setVisibility(View.VISIBLE);
            if (selectedMerchant.label4Dropdown != null) {
                label4Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_list_arrow_down_white_24dp), null);
                label4Edit.setFocusable(false);
                label4Edit.setLongClickable(false);
            }else{
                label4Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                label4Edit.setFocusable(true);
                label4Edit.setLongClickable(true);
            }
        }
        else label4Layout.setVisibility(View.GONE);
        if (!TextFormatter.isBlank(selectedMerchant.label5)) {
            String tempLabel = selectedMerchant.label5.substring(0, 1).toUpperCase() + selectedMerchant.label5.substring(1);
            label5Layout.setHint(tempLabel);
            label5Layout.setVisibility(View.VISIBLE);
            if (selectedMerchant.label5Dropdown != null) {
                label5Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_list_arrow_down_white_24dp), null);
                label5Edit.setFocusable(false);
                label5Edit.setLongClickable(false);
            }else{
                label5Edit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                label5Edit.setFocusable(true);
                label5Edit.setLongClickable(true);
            }
        }
        else label5Layout.setVisibility(View.GONE);

        // These sections stay hidden until a merchant is chosen, then stay visible for any later
        // merchant.
        footerLayout.setVisibility(View.VISIBLE);
        amountLayout.setVisibility(View.VISIBLE);
        formLayout.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the two MM/dd/yyyy fields into year-month-day text: it swaps '/' for '-', splits, and
     * reorders the parts as [2]-[0]-[1], so mm/dd/yyyy becomes yyyy-mm-dd. A field without three
     * parts throws ArrayIndexOutOfBoundsException. It then reloads the list for the new range.
     */
    private void loadAuthListForDates() {
        fromDateIso = (dateFromEdit.getText().toString()).replace("/", "-");
        toDateIso = (dateToEdit.getText().toString()).replace("/", "-");

        String[] tempDate = fromDateIso.split("-");
        fromDateIso = tempDate[2] + "-" + tempDate[0] + "-" + tempDate[1];
        String[] tempDate2 = toDateIso.split("-");
        toDateIso = tempDate2[2] + "-" + tempDate2[0] + "-" + tempDate2[1];
        loadOnlineAuthList();
    }

    private void hideSearchLayout() {
        searchLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the range to the last seven days. The to date is today, and the from date is today
     * minus seven days through DAY_OF_YEAR, which carries into the previous month or year as
     * needed. Months are zero-padded and days are not, so month 3, day 5 shows as 03/5 in the
     * field and as -03-5 in the request text.
     */
    private void setDefaultDates() {
        Calendar c = Calendar.getInstance();
        toYear = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, hence the +1.
        toMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        toDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        c.add(Calendar.DAY_OF_YEAR, -7);
        fromYear = String.valueOf(c.get(Calendar.YEAR));
        fromMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
        fromDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        if (fromMonth.length() <= 1)
            fromMonth = "0" + fromMonth;
        if (toMonth.length() <= 1)
            toMonth = "0" + toMonth;
        fromDateIso = fromYear + "-" + fromMonth + "-" + fromDay;
        toDateIso = toYear + "-" + toMonth + "-" + toDay;
        dateFromEdit.setText((fromMonth + "/" + fromDay + "/" + fromYear));
        dateToEdit.setText((toMonth + "/" + toDay + "/" + toYear));
    }

    /**
     * Assigns the binding's views to the fields this class uses and attaches every listener.
     * onCreateView calls it before setDefaultDates and before filling the card fields, because
     * both write to views assigned here.
     */
    private void bindViews() {
        cardList = binding.itemList;
        contentLayout = binding.bottomContainer;
        formLayout = binding.topContainer;
        searchLayout = binding.fifthContainer;
        emptyLayout = binding.thirdContainer;
        loadingLayout = binding.firstContainer;
        termsText = binding.footerText;
        extraLayout = binding.cityLayout;
        cardLayout = binding.searchLayout;
        footerLayout = binding.nameLayout;
        amountLayout = binding.filterLayout;
        label1Layout = binding.zipLayout;
        label2Layout = binding.countryLayout;
        label3Layout = binding.noteLayout;
        label4Layout = binding.label4Layout;
        label5Layout = binding.descriptionLayout;

        cardHolderEdit = binding.phoneInput;
        expiryEdit = binding.emailInput;
        cardProductEdit = binding.stateInput;
        bankEdit = binding.addressInput;
        cardNumberEdit = binding.cityInput;
        merchantEdit = binding.passwordInput;
        amountEdit = binding.nameInput;
        remarksEdit = binding.confirmInput;
        label1Edit = binding.zipInput;
        label2Edit = binding.countryInput;
        label3Edit = binding.noteInput;
        label4Edit = binding.titleInput;
        label5Edit = binding.descriptionInput;

        dateFromEdit = binding.searchInput;
        dateToEdit = binding.filterInput;

        termsCheckBox = binding.rememberCheckBox;
        submitButton = binding.secondaryButton;
        cancelButton = binding.tertiaryButton;
        closeButton = binding.backButton;
        swipeRefresh = binding.refreshLayout;
        searchButton = binding.headerText;
        expandButton = binding.menuButton;
        toolbar = binding.toolbar;
        divider = binding.divider;

        // Always wired. onCreateView makes the field tap-only when there is more than one card.
        cardNumberEdit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showCardPicker();
            }
        });

        // Each tap clears the old merchant lists and fetches a fresh list, so the picker opens
        // only after the reply arrives.
        merchantEdit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                clearMerchantSelection();
                loadMerchants();
            }
        });

        // Tapping a label opens its picker only when the chosen merchant has a dropdown for it. A
        // free-text label simply takes focus.
        label1Edit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (selectedMerchant.label1Dropdown != null) {
                    showLabel1Picker();
                }
            }
        });
        label2Edit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (selectedMerchant.label2Dropdown != null) {
                    showLabel2Picker();
                }
            }
        });

        label3Edit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (selectedMerchant.label3Dropdown != null) {
                    showLabel3Picker();
                }
            }
        });
        label4Edit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (selectedMerchant.label4Dropdown != null) {
                    showLabel4Picker();
                }
            }
        });
        label5Edit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (selectedMerchant.label5Dropdown != null) {
                    showLabel5Picker();
                }
            }
        });

        // A passing form goes to the confirmation screen. The request itself is sent later, from
        // onActivityResult.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    goToConfirmation();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchLayout();
            }
        });

        expandButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showSearchLayout();
            }
        });

        // loadOnlineAuthList only enqueues the call, so the refresh spinner is turned off at once.
        // The progress dialog covers the wait.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                loadOnlineAuthList();
                swipeRefresh.setRefreshing(false);
            }
        });

        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                termsAccepted = isChecked;
            }
        });

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reformats the amount after each edit. The watcher is removed while it calls setText,
            // which would otherwise run this method again from inside itself, and it is re-added
            // at the end. Text starting with 0 but not with 0. is cleared, so 05 becomes empty.
            // Commas are stripped before formatting, and amountValue keeps that comma-free text
            // for the submit request.
            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    amountEdit.setError(null);
                    amountEdit.removeTextChangedListener(this);
                    amountEdit.setTag("0");
                    String oldStr = amountEdit.getText().toString();
                    // A leading "." gets a "0" before it, so ".5" becomes "0.5".
                    if(oldStr.startsWith(".")){
                        amountEdit.setText("0" + oldStr);
                    }
                    // oldStr is the text from before the leading-dot fix. For .5 this test is
                    // false, so the 0.5 just written stays.
                    if(oldStr.startsWith("0") && !oldStr.startsWith("0.")){
                        amountEdit.setText("");
                    }
                    // Reads the field again, so it sees the text after either fix above.
                    String newStr = amountEdit.getText().toString().replaceAll( ",","");
                    if(!newStr.equals("")) {
                        amountEdit.setText(TextFormatter.addThousandsSeparators(newStr));
                        // Moves the cursor to the end, since setText resets its position.
                        amountEdit.setSelection(amountEdit.getText().toString().length());
                    }
                    // amountValue is updated even when the field is now empty.
                    amountValue = newStr;
                    amountEdit.addTextChangedListener(this);
                }
                catch (Exception e)
                {
                    // Re-attach the watcher even if formatting fails.
                    e.printStackTrace();
                    amountEdit.addTextChangedListener(this);
                }
            }
        });

        // When the field loses focus, its text is reformatted with formatCurrencyNoSymbol. That
        // setText runs the watcher above, which recomputes amountValue from the new text.
        amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    if(!amountEdit.getText().toString().isEmpty() && !amountEdit.getText().toString().equals("")){
                        amountEdit.setText(TextFormatter.formatCurrencyNoSymbol(amountEdit.getText().toString()));
                    }
                }
            }
        });


        // Stores the picked date in the shared calendar and writes it to the from field.
        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
        final DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setFromDateToday();
            }
        };


        // The same as the from listener, writing to the to field. The shared calendar now holds
        // this date for the next picker.
        final DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setToDateToday();
            }
        };

        dateFromEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the shared calendar's date and allows no date later than the
                // current moment.
                DatePickerDialog dialog =  new DatePickerDialog(getActivity(), fromDate, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });
        dateToEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog =  new DatePickerDialog(getActivity(), toDate, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                dialog.show();
            }
        });

        // Collects one message for each blank date field and runs the range checks only when both
        // fields are filled. The list loads only when no message was collected; otherwise all
        // messages show in one dialog.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String error = "";
                if (TextFormatter.isBlank(dateFromEdit.getText().toString())) {
                    error += "Invalid input in Date From." + "\n";
                }
                if (TextFormatter.isBlank(dateToEdit.getText().toString())) {
                    error += "Invalid input in Date To." + "\n";
                }
                if (!TextFormatter.isBlank(dateFromEdit.getText().toString()) && !TextFormatter.isBlank(dateToEdit.getText().toString())) {
                    error += validateDateRange(error);
                }

                if (!TextFormatter.isBlank(error))
                    DialogUtils.showMessage(context, error);
                else
                    loadAuthListForDates();
            }
        });
    }

    // Appends range errors (order, length over a month, future end date) to the given text.
    private String validateDateRange(String error) {
        String fDate = dateFromEdit.getText().toString();
        String tDate = dateToEdit.getText().toString();
        String[] fTemp = fDate.split("/");
        String[] tTemp = tDate.split("/");

        // Compares the year, then the month, then the day as numbers. A to date that is earlier at
        // the first differing part adds Invalid Date Range, and equal dates pass.
        if (Integer.parseInt(tTemp[2]) > Integer.parseInt(fTemp[2])) { }
        else if (Integer.parseInt(tTemp[2]) < Integer.parseInt(fTemp[2])) {
            error += "Invalid Date Range." + "\n";
        } else {
            if (Integer.parseInt(tTemp[0]) > Integer.parseInt(fTemp[0])) { }
            else if (Integer.parseInt(tTemp[0]) < Integer.parseInt(fTemp[0])) {
                error += "Invalid Date Range." + "\n";
            } else {
                if (Integer.parseInt(tTemp[1]) >= Integer.parseInt(fTemp[1])) { }
                else {
                    error += "Invalid Date Range." + "\n";
                }
            }
        }

        // Parses with the default locale. TimeUnit truncates to whole days, so with both dates at
        // midnight the count is exact. Example: from the 1st to the 2nd of the following 31-day
        // month is 32 days, which is over 31 and fails.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date dateFrom, dateTo;
        try {
            dateFrom = mDateFormat.parse(dateFromEdit.getText().toString());
            dateTo = mDateFormat.parse(dateToEdit.getText().toString());
            long diff = dateTo.getTime() - dateFrom.getTime();

            if (TimeUnit.DAYS.convert(diff,TimeUnit.MILLISECONDS) > 31) {
                error += "Period cannot be more than one month";
            }

            Date currentDate;
            Calendar c = Calendar.getInstance();
            // These writes replace the toYear, toMonth and toDay fields with today's values.
            toYear = String.valueOf(c.get(Calendar.YEAR));
            toMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
            toDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

            if (toMonth.length() <= 1)
                toMonth = "0" + toMonth;

            // Today at midnight. An end date at least one whole day later adds the future-date
            // message; an end date of today gives 0 and passes.
            currentDate = mDateFormat.parse(toMonth + "/" + toDay + "/" + toYear);
            diff = (dateTo.getTime() - currentDate.getTime());

            if (TimeUnit.DAYS.convert(diff,TimeUnit.MILLISECONDS) > 0) {
                error += "Date To cannot exceed the current date";
            }

        } catch (ParseException e) {
            // On a parse failure, the month-length and future checks are skipped and only the
            // order check's text is returned.
            e.printStackTrace();
        }
        return error;
    }

    private void goToConfirmation() {
        launchConfirmation();
    }

    private void selectMerchant(AdapterView parent, int position) {
        // resetForm runs first, so the old label options and codes are gone before the new
        // merchant's are added. It also clears merchantEdit, which is set again just below.
        resetForm();
        // A filtered picker lists fewer names: the pick is found by its name among all of them.
        position = merchantNames.indexOf(parent.getItemAtPosition(position));
        merchantCode = (String) merchantCodes.get(position);
        merchantEdit.setText(merchantNames.get(position).toString());
        CCClosedLoopFinancingMerchant merchant = (CCClosedLoopFinancingMerchant) merchants.get(position);
        selectedMerchant = (CCClosedLoopFinancingMerchant) merchants.get(position);
        // A null dropdown leaves that label's lists empty. The loop condition tests for null
        // before calling size.
        for (int i = 0; merchant.label1Dropdown != null && i < merchant.label1Dropdown.size(); i++) {
            String name = merchant.label1Dropdown.get(i).getDescription();
            String code = merchant.label1Dropdown.get(i).getCode();
            label1Options.add(name);
            label1Codes.add(code);
        }
        for (int i = 0; merchant.label2Dropdown != null && i < merchant.label2Dropdown.size(); i++) {
            String name = merchant.label2Dropdown.get(i).getDescription();
            String code = merchant.label2Dropdown.get(i).getCode();
            label2Options.add(name);
            label2Codes.add(code);
        }
        for (int i = 0; merchant.label3Dropdown != null && i < merchant.label3Dropdown.size(); i++) {
            String name = merchant.label3Dropdown.get(i).getDescription();
            String code = merchant.label3Dropdown.get(i).getCode();
            label3Options.add(name);
            label3Codes.add(code);
        }
        for (int i = 0; merchant.label4Dropdown != null && i < merchant.label4Dropdown.size(); i++) {
            String name = merchant.label4Dropdown.get(i).getDescription();
            String code = merchant.label4Dropdown.get(i).getCode();
            label4Options.add(name);
            label4Codes.add(code);
        }
        for (int i = 0; merchant.label5Dropdown != null && i < merchant.label5Dropdown.size(); i++) {
            String name = merchant.label5Dropdown.get(i).getDescription();
            String code = merchant.label5Dropdown.get(i).getCode();
            label5Options.add(name);
            label5Codes.add(code);
        }
        // Applies the new merchant's labels last, once the option lists its pickers read are
        // ready.
        applyMerchantLabels(merchant);
    }

    /**
     * Builds the result rows: Reference No. first, then every confirmation row in order, added to
     * the lists that launchConfirmation emptied. The success icon and the green colour are always
     * sent; the status and its message come from the reply.
     */
    private void openResultScreen(String refNo,String status, String statusMsg) {
        resultFieldNames.add("Reference No.");
        resultFieldValues.add(refNo);
        for(Object object : confirmFields){
            FieldItem item = (FieldItem)object;
            resultFieldNames.add(item.getName());
            resultFieldValues.add(item.getValue());
        }

        Intent intent = new Intent(homeActivity, MobileBankingResultActivity.class);
        intent.putExtra("toolbar_name_key", reportTitle);
        intent.putExtra("is_mobile_banking", false);
        intent.putExtra("gets_called_from_installment", false);
        intent.putExtra("status_icon_key", R.drawable.status_success);
        intent.putExtra("status_color_key", ContextCompat.getColor(homeActivity, R.color.green));
        intent.putExtra("status_name_key", status);
        intent.putExtra("status_message_key", statusMsg);
        intent.putStringArrayListExtra("field_names_key", resultFieldNames);
        intent.putStringArrayListExtra("field_values_key", resultFieldValues);
        startActivity(intent);
    }


    /**
     * Lists cardLabels with no search box. A pick reads BankingApp.promosList at the same position
     * and fills the card fields, productType and cardTypeCode, in the same way onCreateView does
     * for the first card.
     */
    private void showCardPicker() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ListSearchBinding binding = ListSearchBinding.inflate(getLayoutInflater());
        final View buttonClear = binding.clearButton;
        // The clear button and the query box are hidden, so the dialog closes only on a pick or on
        // a cancel outside it.
        buttonClear.setVisibility(View.GONE);
        binding.queryInput.setVisibility(View.GONE);
        builder.setView(binding.getRoot());
        binding.hintView.setText("SELECT CREDIT CARD");
        final AlertDialog dialog = builder.create();
        DialogUtils.showDialogOnce(dialog);
        ListView listView = binding.resultList;
        if (listView != null) {
            ArrayAdapter adapter = new ArrayAdapter(context, R.layout.list_item_spinner, cardLabels);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    selectedCard = (CreditCardAccountItem) BankingApp.promosList.get(position);
                    cardNumberEdit.setText(selectedCard.getCreditCardNumber());
                    cardHolderEdit.setText(selectedCard.getCardHolderName());
                    expiryEdit.setText(BankingApp.lastError);
                    cardProductEdit.setText(String.format("%s / %s", selectedCard.getProductType(), selectedCard.getCardType()));
                    bankEdit.setText(BankingApp.bankCode);
                    productType = selectedCard.getProductType();
                    cardTypeCode = BankingApp.bankCode;

                    dialog.dismiss();
                }
            });
        }
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Hides the previous dialog before showing a new one, so repeated submit taps do not stack
     * dialogs. validateForm passes an empty title.
     */
    private void showErrorDialog(String msg, String title){
        if(alertDialog != null)
            alertDialog.hide();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setNegativeButton(getContext().getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void showSearchLayout() {
        searchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the label options, the picked label codes, the visible inputs and the terms box. It
     * leaves the card fields as they are.
     */
    public void resetForm(){
        label1Options.clear();
        label2Options.clear();
        label3Options.clear();
        label4Options.clear();
        label5Options.clear();
        label1Codes.clear();
        label2Codes.clear();
        label3Codes.clear();
        label4Codes.clear();
        label5Codes.clear();
        // The picked codes are cleared along with the options, so a code from the previous
        // merchant cannot reach the submit request.
        label1Code = label2Code = label3Code = label4Code = label5Code = "";
        merchantEdit.setText("");
        amountEdit.setText("");
        remarksEdit.setText("");
        label1Edit.setText("");
        label2Edit.setText("");
        label3Edit.setText("");
        label4Edit.setText("");
        label5Edit.setText("");
        // Unchecking fires the checkbox listener, which sets termsAccepted back to false.
        termsCheckBox.setChecked(false);
        clearErrors();
    }

    /**
     * Request code 9 is the one launchConfirmation uses. Only result code 17 from that screen
     * submits; any other result leaves the form as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 9 && resultCode == 17) {
            submitOnlineAuthorization2();
        }
    }

    /**
     * initCardOptions runs before the view exists, so cardLabels is ready when the card picker
     * first opens.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCardOptions();
    }


    /**
     * Sets up the context, the storage directory and the views, fills the form from the first card
     * in BankingApp.promosList, wires the terms link, starts the first list load and attaches the
     * adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = requireActivity();
        homeActivity = (CreditCardHomeActivity) requireActivity();
        storageDir = MediaUtils.getPrivateDirectory(context);
        binding = EditFormBinding3.inflate(inflater, container, false);
        bindViews();
        setDefaultDates();
        toolbar.setVisibility(View.GONE);
        if(homeActivity.getSupportActionBar() != null) {
            homeActivity.getSupportActionBar().setTitle(getResources().getString(R.string.request_for_payment));
        }

        // get(0) requires at least one card in the list. An empty list throws here.
        selectedCard = (CreditCardAccountItem) BankingApp.promosList.get(0);
        cardNumberEdit.setText(selectedCard.getCreditCardNumber());
        cardHolderEdit.setText(selectedCard.getCardHolderName());
        expiryEdit.setText(BankingApp.lastError);
        cardProductEdit.setText(String.format("%s / %s", selectedCard.getProductType(), selectedCard.getCardType()));
        bankEdit.setText(BankingApp.bankCode);
        productType = selectedCard.getProductType();
        cardTypeCode = BankingApp.bankCode;

        // With more than one card, the number field shows an arrow and becomes tap-only, so a tap
        // opens the picker. With one card it keeps its default focus behaviour.
        if(BankingApp.promosList.size() > 1) {
            cardNumberEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_list_arrow_down_white_24dp), null);
            cardNumberEdit.setFocusable(false);
            cardNumberEdit.setLongClickable(false);
            cardNumberEdit.setClickable(true);
        }




        // Created before the first network call below, which shows it.
        progressDialog = new ProgressDialog(homeActivity);
        progressDialog.setMessage(getString(R.string.str_lbl_get_info));

        // spannable text
        String instructionString = getResources().getString(R.string.terms_and_conditions);
        SpannableString ss= new SpannableString(instructionString);
        // Tapping the link shows the progress dialog and starts a new download task. The dialog is
        // dismissed on the main thread after the PDF is opened.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                progressDialog.show();
                pdfTask = new TermsDownloadTask();
                pdfTask.fileName = termsFileName;
                pdfTask.url = BankingApp.getBranchCode();
                pdfTask.execute(new String[0]);
            }
            // Keeps the default link styling from the superclass and then forces the text colour
            // to blue.
            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        };
        // The link covers characters 317 to 320 of the resource text. These are fixed offsets, so
        // editing that text moves the link, and setSpan throws if the text is shorter than 321
        // characters.
        ss.setSpan(clickableSpan, 317, 321, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(ss);
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // The list load is enqueued before the adapter exists. Retrofit delivers the reply later
        // on the main thread, by which time the adapter below is set.
        loadOnlineAuthList();

        cardList.setLayoutManager(new LinearLayoutManager(context));
        creditCardAdapter = new AuthorizationAdapter(homeActivity,onlineAuthList);
        cardList.setAdapter(creditCardAdapter);

        return binding.getRoot();
    }

    /**
     * Points cardLabels at the BankingApp.reservationsList object itself; it is not a copy.
     */
    public void initCardOptions(){
        cardLabels = BankingApp.reservationsList;
        Map<String, String> params = new HashMap<String, String>();
        params.put("merchantCode", "");
    }

    /**
     * Starts fresh row and result lists, then builds rows for the date, card, merchant, each
     * non-blank label (named as in its hint), amount and remarks, with a dash when the remarks are
     * blank. It opens the confirmation screen with request code 9. Label rows show the field text,
     * which for a dropdown is the description, while the submit sends the code.
     */
    public void launchConfirmation(){
        confirmFields = new ArrayList();
        resultFieldNames = new ArrayList();
        resultFieldValues = new ArrayList();
        confirmFields.add(new FieldItem("Date", MiscUtils.formatDateString(BankingApp.dateFormat)));
        confirmFields.add(new FieldItem("Credit Card No", cardNumberEdit.getText().toString()));
        confirmFields.add(new FieldItem("Merchant Name", merchantEdit.getText().toString()));
        if (!TextFormatter.isBlank(selectedMerchant.label1)) {
            String tempLabel = selectedMerchant.label1.substring(0, 1).toUpperCase() + selectedMerchant.label1.substring(1);
            confirmFields.add(new FieldItem(tempLabel, label1Edit.getText().toString()));
        }
        if (!TextFormatter.isBlank(selectedMerchant.label2)) {
            String tempLabel = selectedMerchant.label2.substring(0, 1).toUpperCase() + selectedMerchant.label2.substring(1);
            confirmFields.add(new FieldItem(tempLabel, label2Edit.getText().toString()));
        }
        if (!TextFormatter.isBlank(selectedMerchant.label3)) {
            String tempLabel = selectedMerchant.label3.substring(0, 1).toUpperCase() + selectedMerchant.label3.substring(1);
            confirmFields.add(new FieldItem(tempLabel, label3Edit.getText().toString()));
        }
        if (!TextFormatter.isBlank(selectedMerchant.label4)) {
            String tempLabel = selectedMerchant.label4.substring(0, 1).toUpperCase() + selectedMerchant.label4.substring(1);
            confirmFields.add(new FieldItem(tempLabel, label4Edit.getText().toString()));
        }
        if (!TextFormatter.isBlank(selectedMerchant.label5)) {
            String tempLabel = selectedMerchant.label5.substring(0, 1).toUpperCase() + selectedMerchant.label5.substring(1);
            confirmFields.add(new FieldItem(tempLabel, label5Edit.getText().toString()));
        }
        confirmFields.add(new FieldItem("Amount", amountEdit.getText().toString()));
        if(!TextFormatter.isBlank(remarksEdit.getText().toString()))
            confirmFields.add(new FieldItem("Remarks(Optional)", remarksEdit.getText().toString()));
        else
            confirmFields.add(new FieldItem("Remarks(Optional)", "-"));

        Intent intent = new Intent(getActivity(), CreditCardsConfirmationActivity.class);
        intent.putExtra("toolbar_title_extra", getResources().getString(R.string.request_for_payment));
        intent.putExtra("fields_list_extra", confirmFields);
        startActivityForResult(intent, 9);
    }

    /**
     * Notifies the adapter that the list was refilled. It then shows the list, divider and
     * container when there are entries, or the empty layout when there are none, and hides the
     * loading layout in both cases.
     */
    public void refreshCardList() {
        creditCardAdapter.notifyDataSetChanged();
        if (onlineAuthList.size() > 0) {
            cardList.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            cardList.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Lists label1Options. A pick sets the text and also label1Code from label1Codes at the same
     * position, and clears the error. Typing in the search box filters into the shared
     * filteredOptions, whose pick does the same.
     */
    public void showLabel1Picker(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ListSearchBinding binding = ListSearchBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        binding.hintView.setText("SELECT " + selectedMerchant.label1.toUpperCase());
        final AlertDialog dialog = builder.create();
        DialogUtils.showDialogOnce(dialog);
        ListView listView = binding.resultList;
        final View buttonClear = binding.clearButton;
        buttonClear.setVisibility(View.GONE);
        if (listView != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,R.layout.list_item_spinner,label1Options);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    label1Edit.setText(parent.getItemAtPosition(position).toString());
                    label1Code = (String) label1Codes.get(position);
                    label1Layout.setError(null);
                    dialog.dismiss();
                }
            });
        }
        binding.queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A case-insensitive substring match using the US locale. An empty query matches
                // every option.
                filteredOptions.clear();
                for(int i=0;i<=label1Options.size()-1;i++){
                    if(label1Options.get(i).toString().toLowerCase(Locale.US).contains(s.toString().toLowerCase(Locale.US))){
                        filteredOptions.add(label1Options.get(i));
                    }
                }

                // A new adapter and click listener replace the old ones on each keystroke, because
                // positions now refer to filteredOptions and no longer to label1Options.
                ArrayAdapter adapter = new ArrayAdapter(homeActivity, R.layout.list_item_spinner,filteredOptions);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        label1Edit.setText(parent.getItemAtPosition(position).toString());
                        // A filtered list is shorter: the pick's code is found by its name among all
                        // the options.
                        label1Code = (String) label1Codes.get(label1Options.indexOf(parent.getItemAtPosition(position)));
                        label1Layout.setError(null);
                        dialog.dismiss();
                    }
                });
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * The same as showLabel1Picker for label 2. In the full list a position maps straight into
     * label2Codes; in the filtered list the pick maps by name through label2Options.
     */
    public void showLabel2Picker(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ListSearchBinding binding = ListSearchBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        binding.hintView.setText("SELECT " + selectedMerchant.label2.toUpperCase());
        final AlertDialog dialog = builder.create();
        DialogUtils.showDialogOnce(dialog);
        ListView listView = binding.resultList;
        final ImageButton buttonClear = binding.clearButton;
        buttonClear.setVisibility(View.GONE);
        if (listView != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,R.layout.list_item_spinner,label2Options);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    label2Edit.setText(parent.getItemAtPosition(position).toString());
                    label2Code = (String) label2Codes.get(position);
                    dialog.dismiss();
                    label2Layout.setError(null);
                }
            });
        }
        binding.queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filteredOptions.clear();
                for(int i=0;i<=label2Options.size()-1;i++){
                    if(label2Options.get(i).toString().toLowerCase(Locale.US).contains(s.toString().toLowerCase(Locale.US))){
                        filteredOptions.add(label2Options.get(i));
                    }
                }

                ArrayAdapter adapter = new ArrayAdapter(homeActivity, R.layout.list_item_spinner,filteredOptions);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        label2Edit.setText(parent.getItemAtPosition(position).toString());
                        // The code is found by the picked name's index in the full option list.
                        label2Code = (String) label2Codes.get(label2Options.indexOf(parent.getItemAtPosition(position)));
                        label2Layout.setError(null);
                        dialog.dismiss();
                    }
                });
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * The same as showLabel1Picker for label 3, with the filtered list mapped by name through
     * label3Options.
     */
    public void showLabel3Picker(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ListSearchBinding binding = ListSearchBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        binding.hintView.setText("SELECT " + selectedMerchant.label3.toUpperCase());
        final AlertDialog dialog = builder.create();
        DialogUtils.showDialogOnce(dialog);
        ListView listView = binding.resultList;
        final ImageButton buttonClear = binding.clearButton;
        buttonClear.setVisibility(View.GONE);
        if (listView != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,R.layout.list_item_spinner,label3Options);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    label3Edit.setText(parent.getItemAtPosition(position).toString());
                    label3Code = (String) label3Codes.get(position);
                    dialog.dismiss();
                    label3Layout.setError(null);
                }
            });
        }
        binding.queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filteredOptions.clear();
                for(int i=0;i<=label3Options.size()-1;i++){
                    if(label3Options.get(i).toString().toLowerCase(Locale.US).contains(s.toString().toLowerCase(Locale.US))){
                        filteredOptions.add(label3Options.get(i));
                    }
                }

                ArrayAdapter adapter = new ArrayAdapter(homeActivity, R.layout.list_item_spinner,filteredOptions);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        label3Edit.setText(parent.getItemAtPosition(position).toString());
                        label3Code = (String) label3Codes.get(label3Options.indexOf(parent.getItemAtPosition(position)));
                        label3Layout.setError(null);
                        dialog.dismiss();
                    }
                });
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * The same as showLabel1Picker for label 4, with the filtered list mapped by name through
     * label4Options.
     */
    public void showLabel4Picker(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ListSearchBinding binding = ListSearchBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        binding.hintView.setText("SELECT " + selectedMerchant.label4.toUpperCase());
        final AlertDialog dialog = builder.create();
        DialogUtils.showDialogOnce(dialog);
        ListView listView = binding.resultList;
        final ImageButton buttonClear = binding.clearButton;
        buttonClear.setVisibility(View.GONE);
        if (listView != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,R.layout.list_item_spinner,label4Options);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    label4Edit.setText(parent.getItemAtPosition(position).toString());
                    label4Code = (String) label4Codes.get(position);
                    dialog.dismiss();
                    label4Layout.setError(null);
                }
            });
        }
        binding.queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filteredOptions.clear();
                for(int i=0;i<=label4Options.size()-1;i++){
                    if(label4Options.get(i).toString().toLowerCase(Locale.US).contains(s.toString().toLowerCase(Locale.US))){
                        filteredOptions.add(label4Options.get(i));
                    }
                }

                ArrayAdapter adapter = new ArrayAdapter(homeActivity, R.layout.list_item_spinner,filteredOptions);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        label4Edit.setText(parent.getItemAtPosition(position).toString());
                        label4Code = (String) label4Codes.get(label4Options.indexOf(parent.getItemAtPosition(position)));
                        label4Layout.setError(null);
                        dialog.dismiss();
                    }
                });
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * The same as showLabel1Picker for label 5, with the filtered list mapped by name through
     * label5Options.
     */
    public void showLabel5Picker(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ListSearchBinding binding = ListSearchBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        binding.hintView.setText("SELECT " + selectedMerchant.label5.toUpperCase());
        final AlertDialog dialog = builder.create();
        DialogUtils.showDialogOnce(dialog);
        ListView listView = binding.resultList;
        final ImageButton buttonClear = binding.clearButton;
        buttonClear.setVisibility(View.GONE);
        if (listView != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,R.layout.list_item_spinner,label5Options);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    label5Edit.setText(parent.getItemAtPosition(position).toString());
                    label5Code = (String) label5Codes.get(position);
                    dialog.dismiss();
                    label5Layout.setError(null);
                }
            });
        }
        binding.queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filteredOptions.clear();
                for(int i=0;i<=label5Options.size()-1;i++){
                    if(label5Options.get(i).toString().toLowerCase(Locale.US).contains(s.toString().toLowerCase(Locale.US))){
                        filteredOptions.add(label5Options.get(i));
                    }
                }

                ArrayAdapter adapter = new ArrayAdapter(homeActivity, R.layout.list_item_spinner,filteredOptions);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        label5Edit.setText(parent.getItemAtPosition(position).toString());
                        label5Code = (String) label5Codes.get(label5Options.indexOf(parent.getItemAtPosition(position)));
                        label5Layout.setError(null);
                        dialog.dismiss();
                    }
                });
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows merchantNames with a search box. Both the full and the filtered list hand the pick to
     * selectMerchant, which looks the merchant up by name, so the same call serves both lists.
     */
    public void showMerchantPicker(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final ListSearchBinding binding = ListSearchBinding.inflate(getLayoutInflater());
        builder.setView(binding.getRoot());
        binding.hintView.setText("SELECT MERCHANT NAME");
        final AlertDialog dialog = builder.create();
        DialogUtils.showDialogOnce(dialog);
        ListView listView = binding.resultList;
        final View buttonClear = binding.clearButton;
        buttonClear.setVisibility(View.GONE);
        if (listView != null) {
            ArrayAdapter adapter = new ArrayAdapter(context,R.layout.list_item_spinner,merchantNames);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView parent, View view, int position, long id) {
                    selectMerchant(parent, position);
                    dialog.dismiss();
                }
            });
            binding.queryInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters merchantNames into filteredMerchantNames without regard to case. An
                    // empty query lists every name.
                    filteredMerchantNames.clear();
                    for(int i=0;i<=merchantNames.size()-1;i++){
                        if(merchantNames.get(i).toString().toLowerCase(Locale.US).contains(s.toString().toLowerCase(Locale.US))){
                            filteredMerchantNames.add(merchantNames.get(i));
                        }
                    }

                    // The adapter and listener are rebuilt on each keystroke, because positions
                    // now refer to the filtered names.
                    ArrayAdapter adapter = new ArrayAdapter(homeActivity, R.layout.list_item_spinner,filteredMerchantNames);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            selectMerchant(parent, position);
                            dialog.dismiss();
                        }
                    });
                }
                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

}
