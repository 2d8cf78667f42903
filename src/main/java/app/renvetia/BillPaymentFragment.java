/*
 * Runs a bill-payment form: the user picks a source account and a biller, fills up to five
 * biller-defined detail fields plus amount and remarks, confirms, and the payment is sent with the
 * returned token. Billers come from the shared BankingApp.cardsList or a getBillers call. Choosing
 * one rebuilds billerLabels, whose entry i drives data field i+1 and its option picker, then loads
 * previous transactions for type "B" or previous collections otherwise to offer prefills. The pay
 * button validates and opens MobileBankingConfirmationActivity for a result; onActivityResult
 * passes the token to payBiller, which opens MobileBankingResultActivity or takes a token-resync,
 * timeout or error path. When the arguments carry a favorite, its biller is selected on load and
 * its account and field values are applied once the history request ends.
 */
package app.renvetia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.BillerLabel;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.FavoriteItem;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitution;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitutionLabel;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersInstitutionOptions;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetBillersResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousCollectionTransactionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousCollectionTransactionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousTransactionsRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.GetPreviousTransactionsResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.PayBillerRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.PayBillerResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.PreviousCollectionTransactionJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.PreviousTransactionJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.services.RenveTiaAPIService;
import com.dorvoria.mobilebanking.mobilebanking.general.activities.TokenResyncFormActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.prevtxns.activities.PrevTransactionsActivity;
import com.dorvoria.mobilebanking.mobilebanking.prevtxns.model.PrevTxnField;
import com.dorvoria.mobilebanking.mobilebanking.prevtxns.model.PrevTxnsItem;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.DialogButtonsBinding;
import app.binding.FormScreenBinding2;
import app.binding.ListSearchBinding;

import app.ui.adapters.AccountListAdapter;
import renvetia.ui.BillerAdapter;

import app.security.NetworkUtils2;
import app.security.ViewInsets;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import androidx.core.content.ContextCompat;

import app.ui.base.BaseFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BillPaymentFragment 
extends BaseFragment 
{
    /**
     * Request code for the confirmation screen; onActivityResult treats this code with result code
     * 13 as a returned token and calls payBiller with it.
     */
    final private static int TOKEN_REQUEST_BP = 3;	
    /**
     * Request code given to TokenResyncFormActivity; the result code that comes back picks between
     * the retry dialog, reopening confirmation, or no action.
     */
    final private static int TOKEN_RESYNC_BP = 10;

    private TextInputEditText dataInput5;
    private LinearLayout emptyStateLayout;
    private LinearLayout detailsLayout;
    private ImageButton previousButton;
    private MaterialBetterSpinner accountSpinner;
    private TextView balanceText;
    private Button cancelButton;
    private Button payButton;
    private TextInputLayout remarksLayout;
    private TextInputLayout serviceFeeLayout;
    private TextInputLayout dataLayout1;
    private TextInputLayout dataLayout2;
    private TextInputLayout dataLayout3;
    private TextInputLayout dataLayout4;
    private TextInputLayout dataLayout5;
    private TextInputEditText amountInput;
    private TextInputEditText dataInput2;
    private TextInputEditText dataInput3;
    private TextInputEditText dataInput4;
    private TextInputEditText accountNoInput;
    private TextInputEditText accountNameInput;
    private TextInputEditText billerNameInput;
    private TextInputEditText remarksInput;
    private TextInputEditText dataInput1;
    private ProgressBar topProgressBar;
    private ProgressBar bottomProgressBar;
    private ProgressBar billersProgressBar;
    /**
     * Set in onCreateView when the arguments hold a favorite; setTransactionsLoading(false) resets
     * it right after restoreFavorite runs, so the favorite is applied once per view creation.
     */
    private boolean fromFavorite = false;
    /**
     * History for type "B" billers, filled by fetchPreviousTransactions with
     * PreviousTransactionJSONObject entries.
     */
    private ArrayList previousTransactions;
    /**
     * History for other biller types, filled by fetchPreviousCollections with
     * PreviousCollectionTransactionJSONObject entries; both lists feed previousButton, the
     * previous-transactions dialog and the rows sent to PrevTransactionsActivity.
     */
    private ArrayList previousCollections;
    /**
     * Starts as "B" in onCreateView and is then the selected institution's type; "B" picks the
     * transaction-history path and account-number rows, while showPreviousTxnsDialog tests for "C"
     * to use collections.
     */
    private String billerType;
    /**
     * Token from the confirmation screen, replaced by "" when none came back.
     */
    String tokenValue;
    /**
     * Code of the selected biller, null until one is chosen; it is sent with the payment and
     * compared in showBillerDialog so that picking the current biller only closes the list.
     */
    private String institutionCode;
    /**
     * Fee text from the institution; blank or "0" hides the fee helper and the fee summary row,
     * any other value is parsed with Double.parseDouble for display.
     */
    private String serviceFee;
    private ProgressDialog progressDialog;
    /**
     * Biller list shown by the picker; onCreateView and fetchBillers point it at
     * BankingApp.cardsList itself rather than a copy, so a non-empty cache lets the picker open
     * without a network call.
     */
    ArrayList billers;
    /**
     * Search result list: showBillerDialog refills it with every biller, BillerSearchWatcher
     * narrows it, and item clicks index into it whenever it is non-empty.
     */
    ArrayList filteredBillers;
    /**
     * Adapter for the search results, replaced by BillerListRefresher after each query change.
     */
    BillerAdapter billerAdapter;
    /**
     * Labels of the selected biller; entry i configures data field i+1, so only the first five
     * entries ever get an input.
     */
    private ArrayList billerLabels;
    /**
     * Holds whichever picker is open, the biller list or a label's option list; showBillerDialog
     * declines to open another while it is showing.
     */
    private Dialog billerPickerDialog;
    Context hostContext;
    BaseBankingActivity hostActivity;

    /**
     * Reference to this fragment, used from the resync dialog's listener to start
     * TokenResyncFormActivity for a result delivered to this fragment.
     */
    private Fragment fragmentSelf;

    /**
     * Built by showPreviousTxnsDialog after each successful history fetch, with one row per loaded
     * entry.
     */
    private androidx.appcompat.app.AlertDialog previousDialog;
    private FormScreenBinding2 binding;

    public interface BillPaymentListener {

    }

    private BillPaymentListener listener;

    /**
     * Opens the picker straight from the cached billers; with none cached it fetches them with
     * autoSelect false, so the picker opens once they arrive, and offline it shows a
     * string-resource error instead.
     */
    private void showBillerPicker() {
        if (!this.billers.isEmpty()) {
            this.showBillerDialog();
        } else if (this.hostActivity.isNetworkAvailable()) {
            this.fetchBillers(false);
        } else {
            this.hostActivity.showErrorMessage(this.getResources().getString(2131953985));
        }
    }

    private void showErrorDialog(String message) {
        // Custom dialog for payment failures: secondButton dismisses it and navigates home through
        // goHome, while firstButton only dismisses it.
        final Dialog dialog = new Dialog(this.getContext());
        DialogButtonsBinding vb = DialogButtonsBinding.inflate(LayoutInflater.from(this.getContext()));
        dialog.setContentView(vb.getRoot());
        TextView tvMsg = vb.messageView;
        View btnOk = vb.secondButton;
        View btnHome = vb.firstButton;
        tvMsg.setText(message);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goHome();
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Sized after show() so the window spans the screen width and wraps its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shown after a token resync returns -1. The positive button reopens confirmation with
     * checkToken true so token entry appears at once; the negative button just closes it, and
     * setCancelable(false) blocks back and outside taps.
     */
    private void showPaymentRetryDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(hostActivity);
        dialogBuilder.setTitle(getResources().getString(2131954294));
        dialogBuilder.setMessage(getResources().getString(2131954293, "bills payment"));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(getResources().getString(2131954291), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                goToConfirmation(true);
            }
        });
        dialogBuilder.setNegativeButton(getResources().getString(2131954292), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Shown when a payment returns code -122: the positive button starts TokenResyncFormActivity
     * with TOKEN_RESYNC_BP and the session id, whose result comes back through onActivityResult,
     * and the negative button leaves through goHome.
     */
    private void showTokenResyncDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(hostActivity);
        dialogBuilder.setTitle(getResources().getString(2131954288));
        dialogBuilder.setMessage(getResources().getString(2131954287));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(getResources().getString(2131954283), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                TokenResyncFormActivity.startFromFragment(fragmentSelf, TOKEN_RESYNC_BP, BankingApp.sessionId);
            }
        });
        dialogBuilder.setNegativeButton(getResources().getString(2131951975), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                goHome();
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * This and updateTransactionsButton drive the same previousButton, so the history list fetched
     * last decides whether it shows; an empty list hides it with GONE.
     */
    private void updateCollectionsButton() {
        if (previousCollections.size() == 0) {
            previousButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    private void updateTransactionsButton() {
        if (previousTransactions.size() == 0) {
            previousButton.setVisibility(View.GONE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds two parallel lists from the label's option map in its iteration order, so the tapped
     * index maps to the same option's code and description.
     */
    private void showOptionPicker(final EditText input, final BillerLabel label) {
        final List<String> optionCodes = new ArrayList<>();
        List<String> optionNames = new ArrayList<>();
        for (GetBillersInstitutionOptions option : label.getOptions().values()) {
            optionCodes.add(option.getCode());
            optionNames.add(option.getDescription());
        }
        // The title is a string resource formatted with the label text.
        String title = getString(2131954057, label.getLabel());
        String[] label_items = optionNames.toArray(new String[0]);
        Builder builder = new Builder(requireActivity())
                .setCancelable(true)
                .setTitle(title)
                .setNegativeButton(2131952047, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // billerPickerDialog is assigned this dialog when it is created, so cancel
                        // dismisses it and clears the reference that showBillerDialog checks.
                        if (billerPickerDialog != null && billerPickerDialog.isShowing()) {
                            billerPickerDialog.dismiss();
                            billerPickerDialog = null;
                        }
                    }
                })
                .setItems(label_items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The description is looked up again under the upper-cased code; any
                            // exception from that, including a missing entry, is printed and the
                            // field keeps its previous text and tag.
                            final String code = optionCodes.get(which);
                            final String description = ((GetBillersInstitutionOptions) label.getOptions().get(code.toUpperCase())).getDescription();
                            input.setText(description);
                            // The tag keeps the option code, which encodeField later sends with
                            // the text, for example tag "01" and text "Water" give "01:Water".
                            input.setTag(code);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (billerPickerDialog != null && billerPickerDialog.isShowing()) {
                            billerPickerDialog.dismiss();
                            billerPickerDialog = null;
                        }
                    }
                });
        billerPickerDialog = builder.create();
        billerPickerDialog.show();
    }

    /**
     * Loads billers from the MobileBankingWs endpoint. autoSelect true is the onCreateView path,
     * which only selects the favorite's biller, while false opens the picker. If RetrofitFactory
     * returns null nothing happens and no loading state is shown.
     */
    private void fetchBillers(final boolean autoSelect) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(hostActivity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            final RenveTiaAPIService service = retrofit.create(RenveTiaAPIService.class);
            GetBillersRequest request = new GetBillersRequest(hostActivity, BankingApp.sessionId);
            Call<GetBillersResponse> getBillersCall = service.getBillers(ApiHeaders.billersHeader(), request);
            DebugLog.logMessage(getBillersCall.request().toString());
            setBillerLoading(true);
            getBillersCall.enqueue(new Callback<GetBillersResponse>() {
                @Override
                public void onResponse(Call<GetBillersResponse> call, Response<GetBillersResponse> response) {
                    // The response may land after the fragment has left its activity, when
                    // getResources and getString would throw, so the callback stops here.
                    if (!isAdded()) {
                        return;
                    }
                    setBillerLoading(false);
                    if (response.isSuccessful()) {
                        GetBillersResponse getBillersResponse = response.body();
                        if (getBillersResponse != null) {
                            getBillersResponse.print();
                            // Code 0 is success; -140 sends the host to its timeout-and-logout
                            // dialog, and other codes show the server message or a generic string
                            // resource.
                            if (getBillersResponse.getCode() == 0) {
                                // While billers refers to BankingApp.cardsList, as onCreateView
                                // sets it, this clear empties the shared cache, so the addAll
                                // below replaces its contents instead of appending to them.
                                billers.clear();
                                filteredBillers.clear();
                                if (getBillersResponse.getInstitutionList() != null && getBillersResponse.getInstitutionList().size() > 0) {
                                    BankingApp.cardsList.addAll(getBillersResponse.getInstitutionList());
                                }
                                billers = BankingApp.cardsList;
                                if (autoSelect) {
                                    // On the autoSelect path the favorite's biller is looked up by
                                    // name and loaded; without a favorite nothing is selected and
                                    // no picker opens.
                                    if (fromFavorite && !billers.isEmpty()) {
                                        GetBillersInstitution selected = findFavoriteInstitution();
                                        selectInstitution(selected);
                                    }
                                } else if (!billers.isEmpty()) {
                                    showBillerDialog();
                                } else {
                                    hostActivity.showErrorMessage(getString(2131954055));
                                }
                            } else if (getBillersResponse.getCode() == -140) {
                                hostActivity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(getBillersResponse.message)) {
                                billers = BankingApp.cardsList;
                                DialogUtils.showMessage(hostActivity, getBillersResponse.message);
                            } else {
                                billers = BankingApp.cardsList;
                                DialogUtils.showMessage(hostActivity, getResources().getString(2131954276));
                            }
                        } else {
                            DialogUtils.showMessage(hostActivity, getResources().getString(2131954269));
                        }
                    } else {
                        // A non-2xx HTTP status is shown in a titled message with the status code,
                        // for example 503, formatted into the string resource.
                        DialogUtils.showTitledMessage(requireActivity(),
                                getString(2131952568),
                                getResources().getString(2131952567, response.code()));
                    }
                }

                @Override
                public void onFailure(Call<GetBillersResponse> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    setBillerLoading(false);
                    String messageStr = getResources().getString(2131954276);
                    // SocketTimeoutException is tested first because it is itself an IOException;
                    // in the other order timeouts would get the general I/O message.
                    if (t instanceof SocketTimeoutException) {
                        messageStr = getResources().getString(2131954271);
                    } else if (t instanceof IOException) {
                        messageStr = getResources().getString(2131954264);
                    }
                    DialogUtils.showMessage(hostActivity, messageStr);

                }
            });
        }
    }

    /**
     * Loads collection history for the chosen biller code. The list is cleared before the request,
     * so a failed or non-zero response leaves it empty; on code 0 previousButton and the history
     * dialog follow the new contents.
     */
    private void fetchPreviousCollections(String billerCode, String billerName) {
        this.previousCollections.clear();
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this.hostActivity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            final RenveTiaAPIService service = retrofit.create(RenveTiaAPIService.class);
            GetPreviousCollectionTransactionsRequest request = new GetPreviousCollectionTransactionsRequest(billerCode, this.hostActivity);
            Call<GetPreviousCollectionTransactionsResponse> getCollectionsCall = service.getPreviousCollectionTransactions(ApiHeaders.previousCollectionsHeader(), request);
            DebugLog.logMessage(getCollectionsCall.request().toString());
            setTransactionsLoading(true);
            getCollectionsCall.enqueue(new Callback<GetPreviousCollectionTransactionsResponse>() {
                public void onResponse(Call<GetPreviousCollectionTransactionsResponse> call, Response<GetPreviousCollectionTransactionsResponse> response) {
                    // Ending the loading state also re-runs setupLabelFields, which clears every
                    // data field, and applies a pending favorite; this happens on both success and
                    // failure, before the list is rebuilt.
                    setTransactionsLoading(false);
                    if (response.isSuccessful()) {
                        GetPreviousCollectionTransactionsResponse collectionsResponse = response.body();
                        if (collectionsResponse != null) {
                            collectionsResponse.print();
                            if (collectionsResponse.getCode() == 0) {
                                if (collectionsResponse.getTransactionsList() != null && collectionsResponse.getTransactionsList().size() > 0) {
                                    BillPaymentFragment.this.previousCollections.addAll(collectionsResponse.getTransactionsList());
                                }
                                updateCollectionsButton();
                                showPreviousTxnsDialog();
                            } else if (collectionsResponse.getCode() == -140) {
                                hostActivity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(collectionsResponse.message).booleanValue()) {
                            } else {
                            }
                        }
                    }
                }

                public void onFailure(Call<GetPreviousCollectionTransactionsResponse> call, Throwable t) {
                    setTransactionsLoading(false);
                }
            });
        }
    }

    /**
     * Loads account-number history for a type "B" biller. Unlike the collections path, the list is
     * replaced only on code 0, so a failed request keeps the entries loaded for the previous
     * biller.
     */
    private void fetchPreviousTransactions(final String billerCode, final String businessType) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(hostActivity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {
            final RenveTiaAPIService service = retrofit.create(RenveTiaAPIService.class);
            Call<GetPreviousTransactionsResponse> getTransactionsCall = service.getPreviousTransactions(ApiHeaders.previousTransactionsHeader(),
                    new GetPreviousTransactionsRequest(billerCode, hostActivity));
            DebugLog.logMessage(getTransactionsCall.request().toString());
            setTransactionsLoading(true);
            getTransactionsCall.enqueue(new Callback<GetPreviousTransactionsResponse>() {
                @Override
                public void onResponse(Call<GetPreviousTransactionsResponse> call, Response<GetPreviousTransactionsResponse> response) {
                    // As with collections, finishing the load re-lays out the label fields and may
                    // apply the favorite before the response is examined.
                    setTransactionsLoading(false);
                    if (response.isSuccessful()) {
                        GetPreviousTransactionsResponse getTransactionsResponse = response.body();
                        if (getTransactionsResponse != null) {
                            getTransactionsResponse.print();
                            if (getTransactionsResponse.getCode() == 0) {
                                previousTransactions.clear();
                                if (getTransactionsResponse.getTransactionsList() != null && getTransactionsResponse.getTransactionsList().size() > 0) {
                                    previousTransactions.addAll(getTransactionsResponse.getTransactionsList());
                                }
                                updateTransactionsButton();
                                showPreviousTxnsDialog();
                            } else if (getTransactionsResponse.getCode() == -140) {
                                hostActivity.showTimeoutDialogAndLogout();
                            } else if (!TextFormatter.isBlank(getTransactionsResponse.message).booleanValue()) {
                            } else {
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetPreviousTransactionsResponse> call, Throwable t) {
                    setTransactionsLoading(false);
                }
            });
        }
    }

    /**
     * Sends the payment with the token from the confirmation screen. An active VPN shows the
     * no-internet dialog; if the host reports the action blocked, or RetrofitFactory returns null,
     * the method returns without any message.
     */
    private void payBiller(String str) {
        if (NetworkUtils2.isVpnActive(this.requireContext())) {
            NetworkUtils2.showNoInternetDialog(this.requireContext());
            return;
        } else if (!this.hostActivity.isActionBlocked()) {
            Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this.hostActivity, BankingApp.apiUrl + "MobileBankingWs/");
            if (retrofit != null) {
                final RenveTiaAPIService service = retrofit.create(RenveTiaAPIService.class);
                PayBillerRequest request = new PayBillerRequest(hostActivity);
                request.setInstitutionCode(this.institutionCode);
                // Each data field goes through encodeField, so option fields carry "code:text" and
                // plain fields carry their text.
                request.setData1(encodeField(this.dataInput1));
                request.setData2(encodeField(this.dataInput2));
                request.setData3(encodeField(this.dataInput3));
                request.setData4(encodeField(this.dataInput4));
                request.setData5(encodeField(this.dataInput5));
                // Dashes are removed from the displayed account, e.g. "12-345-6" becomes "123456".
                request.setSourceAcct(this.accountSpinner.getText().toString().replace("-", ""));
                request.setAmount(TextFormatter.cleanNumber(this.amountInput.getText().toString()));
                // Remarks are sent only while the remarks layout is visible, which
                // setupLabelFields makes true once any biller is selected.
                if (hasRemarks()) {
                    request.setRemarks(TextFormatter.trimOrNull(remarksInput.getText().toString()));
                }
                request.setTokenNo(str);
                request.setBpType(this.billerType);
                final Call<PayBillerResponse> payCall = service.payBiller(ApiHeaders.payBillerHeader(), request);
                DebugLog.logMessage(payCall.request().toString());
                // The blocking progress dialog opened here is closed first in both onResponse and
                // onFailure.
                showProgress(true);
                payCall.enqueue(new Callback<PayBillerResponse>() {
                    @Override
                    public void onResponse(Call<PayBillerResponse> call, Response<PayBillerResponse> response) {
                        showProgress(false);
                        if (response.isSuccessful()) {
                            PayBillerResponse payBillerResponse = response.body();
                            if (payBillerResponse != null) {
                                payBillerResponse.print();
                                boolean successful = payBillerResponse.getCode() == 0;
                                if (successful) {
                                    // The status picks the result screen's icon and color: "1",
                                    // "3" and "4" share one pair, "2" has its own, and "-10"
                                    // shares its pair with any other value.
                                    String status = payBillerResponse.getStatus();
                                    int color, icon;
                                    if ("1".equals(status)) {
                                        icon = 2131231126;
                                        color = ContextCompat.getColor(getContext(), 2131100883);
                                    } else if ("2".equals(status)) {
                                        icon = 2131231363;
                                        color = ContextCompat.getColor(getContext(), 2131100884);
                                    } else if ("-10".equals(status)) {
                                        icon = 2131231413;
                                        color = ContextCompat.getColor(getContext(), 2131100885);
                                    } else if ("3".equals(status) || "4".equals(status)) {
                                        icon = 2131231126;
                                        color = ContextCompat.getColor(getContext(), 2131100883);
                                    } else {
                                        icon = 2131231413;
                                        color = ContextCompat.getColor(getContext(), 2131100885);
                                    }
                                    final String statusName = payBillerResponse.getStatusName();
                                    final String refNo = payBillerResponse.getRefNo();
                                    // Counters from the response are copied into BankingApp.
                                    BankingApp.renveTiaRequestCount = payBillerResponse.getRenveTiaReqCount();
                                    BankingApp.fundTransferRequestCount = payBillerResponse.getFundTransferReqCount();
                                    BankingApp.checkbookRequisitionCount = payBillerResponse.getChkbkRequisitionCount();
                                    // Parallel name and value lists for the result screen, in the
                                    // order reference, date, account, biller, label fields,
                                    // amount, fee and remarks; each name must line up with its
                                    // value by index.
                                    ArrayList<String> nameList = new ArrayList<>();
                                    ArrayList<String> valueList = new ArrayList<>();
                                    nameList.add("Reference No.");
                                    valueList.add(refNo);
                                    nameList.add("Date");
                                    final String statusDate = payBillerResponse.getStatusDate();
                                    final String dateFormat = "yyyy-MM-dd HH:mm:ss";
                                    // The server date, in yyyy-MM-dd HH:mm:ss, is reshown as
                                    // MM/dd/yyyy h:mm a through DateUtils.reformatDate.
                                    final String formattedDate = DateUtils.reformatDate(statusDate, dateFormat, "MM/dd/yyyy h:mm a");
                                    valueList.add(formattedDate);
                                    nameList.add(getResources().getString(2131952852));
                                    valueList.add(accountSpinner.getText().toString());
                                    nameList.add(getResources().getString(2131952853));
                                    valueList.add(billerNameInput.getText().toString());
                                    // Names come from every entry in billerLabels while values
                                    // come only from visible data layouts, so the two lists stay
                                    // aligned only while each label has a visible field.
                                    nameList.addAll(labelNames(billerLabels));
                                    if (dataLayout1.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                                        valueList.add(dataInput1.getText().toString());
                                    }
                                    if (dataLayout2.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                                        valueList.add(dataInput2.getText().toString());
                                    }
                                    if (dataLayout3.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                                        valueList.add(dataInput3.getText().toString());
                                    }
                                    if (dataLayout4.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                                        valueList.add(dataInput4.getText().toString());
                                    }
                                    if (dataLayout5.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                                        valueList.add(dataInput5.getText().toString());
                                    }
                                    nameList.add(getResources().getString(2131952722));
                                    valueList.add(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));
                                    // The fee row appears under the same rule as in
                                    // goToConfirmation: fee neither blank nor "0".
                                    if (!TextFormatter.isBlank(serviceFee) && !serviceFee.equals("0")) {
                                        nameList.add(getString(2131952855));
                                        valueList.add(TextFormatter.formatAmount(Double.parseDouble(serviceFee)));
                                    }
                                    if (BillPaymentFragment.this.hasRemarks()) {
                                        nameList.add(BillPaymentFragment.this.getResources().getString(2131952847));
                                        valueList.add(BillPaymentFragment.this.remarksInput.getText().toString());
                                    }
                                    Intent intent = new Intent(BillPaymentFragment.this.hostContext, MobileBankingResultActivity.class);
                                    intent.putExtra("toolbar_name_key", BillPaymentFragment.this.hostActivity.getResources().getString(2131954510));
                                    intent.putExtra("status_icon_key", icon);
                                    intent.putExtra("status_color_key", color);
                                    intent.putExtra("status_name_key", statusName);
                                    intent.putExtra("status_message_key", payBillerResponse.message);
                                    intent.putStringArrayListExtra("field_names_key", nameList);
                                    intent.putStringArrayListExtra("field_values_key", valueList);
                                    // A favorite is attached to the result screen only when the
                                    // payment did not start from a favorite and userType is
                                    // "F".
                                    if (BillPaymentFragment.this.fromFavorite || !BankingApp.userType.equals("F")) {
                                    } else {
                                        intent.putExtra("extra_fave_biller", BillPaymentFragment.this.buildFavorite());
                                    }
                                    // A quick-action account reported by the base class is passed
                                    // on to the result screen.
                                    if (BillPaymentFragment.this.getQuickActionAccountNo() != null) {
                                        intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", BillPaymentFragment.this.getQuickActionAccountNo());
                                    }
                                    BillPaymentFragment.this.startActivity(intent);
                                } else if (payBillerResponse.getCode() == -122) {
                                    showTokenResyncDialog();
                                } else if (payBillerResponse.getCode() == 165) {
                                    hostActivity.showSoftTokenDialog(payBillerResponse.message, hostContext);
                                } else if (payBillerResponse.getCode() == -140) {
                                    hostActivity.showTimeoutDialogAndLogout();
                                } else if (!TextFormatter.isBlank(payBillerResponse.message).booleanValue()) {
                                    // Any other code shows the server message, or, when it is
                                    // blank, a generic string resource in showErrorDialog.
                                    hostActivity.showErrorMessage(payBillerResponse.message);
                                } else {
                                    String messageStr = getResources().getString(2131954275);
                                    showErrorDialog(messageStr);
                                }
                            } else {
                                // A 2xx reply without a body also goes to showErrorDialog, with
                                // its own string resource.
                                String messageStr = getResources().getString(2131954268);
                                showErrorDialog(messageStr);
                            }
                        } else {
                            DialogUtils.showTitledMessage(requireActivity(),
                                    getString(2131952568),
                                    getResources().getString(2131952567, response.code()));
                        }

                    }

                    @Override
                    public void onFailure(Call<PayBillerResponse> call, Throwable t) {
                        // Transport failures pick a message the same way as in fetchBillers,
                        // timeout before general I/O, and show it in the dialog that offers a way
                        // home.
                        showProgress(false);
                        String messageStr = getResources().getString(2131954275);
                        if (t instanceof SocketTimeoutException) {
                            messageStr = getResources().getString(2131954273);
                        } else if (t instanceof IOException) {
                            messageStr = getResources().getString(2131954266);
                        }
                        showErrorDialog(messageStr);
                    }
                });
            }
        }
    }

    /**
     * Empties the text of every form input; tags and visibility are left as they are.
     */
    private void clearInputs() {
        accountNameInput.setText("");
        this.amountInput.setText("");
        this.remarksInput.setText("");
        this.dataInput1.setText("");
        this.dataInput2.setText("");
        this.dataInput3.setText("");
        this.dataInput4.setText("");
        this.dataInput5.setText("");
        this.billerNameInput.setText("");
        accountNoInput.setText("");
        accountNameInput.setText("");
    }

    /**
     * Copies a row chosen in PrevTransactionsActivity into the data fields. Label i is paired with
     * details entry i, the layout setupPreviousButton builds, so the row needs at least as many
     * details as there are labels. A value that resolves to null, "" or "-" leaves the field
     * untouched.
     */
    private void fillFromPreviousTxn(PrevTxnsItem item) {
        for (int i = 0; i < this.billerLabels.size(); i++) {
            BillerLabel label = (BillerLabel) this.billerLabels.get(i);
            PrevTxnField field = (PrevTxnField) item.getDetails().get(i);
            // For an option label a stored pair such as ("01", "Water") yields "Water" when "01"
            // is a known option key, and the code goes into the tag below.
            String value = resolveFieldValue(label, field);
            if (value == null || value.equals("-")) {
                value = "";
            }
            if (!value.isEmpty()) {
                switch (i) {
                    case 0:
                        this.dataInput1.setText(value);
                        // The tag is set only when the detail has a description, which
                        // setupPreviousButton gives only to fields matched to an option.
                        if (field.getDescription() != null) {
                            this.dataInput1.setTag(field.getValue());
                            break;
                        }
                        break;
                    case 1:
                        this.dataInput2.setText(value);
                        if (field.getDescription() != null) {
                            this.dataInput2.setTag(field.getValue());
                            break;
                        }
                        break;
                    case 2:
                        this.dataInput3.setText(value);
                        if (field.getDescription() != null) {
                            this.dataInput3.setTag(field.getValue());
                            break;
                        }
                        break;
                    case 3:
                        this.dataInput4.setText(value);
                        if (field.getDescription() != null) {
                            this.dataInput4.setTag(field.getValue());
                            break;
                        }
                        break;
                    case 4:
                        this.dataInput5.setText(value);
                        if (field.getDescription() != null) {
                            this.dataInput5.setTag(field.getValue());
                            break;
                        }
                        break;
                    // Labels past the fifth have no input and are skipped.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Normalizes the amount only when it contains a decimal point: commas are removed, the number
     * is parsed, and a US currency format with an empty symbol and at most two decimals reprints
     * it, so "1,234.5" becomes "1,234.50"; whole amounts such as "1,234" stay as typed.
     */
    private void formatAmount() {
        final DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
        final DecimalFormatSymbols decimalFormatSymbols = currencyFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");
        currencyFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        currencyFormat.setMaximumFractionDigits(2);
        final String replaceAll = this.amountInput.getText().toString().replace(",", "");
        if (replaceAll.contains(".")) {
            replaceAll.indexOf('.');
            final String format = currencyFormat.format(Double.parseDouble(replaceAll));
            this.amountInput.setText(format);
        }
    }

    /**
     * Encodes a field for the payment request: a String tag, set by an option pick or a prefill,
     * yields "tag:text", otherwise just the text; either way the result passes through
     * TextFormatter.trimOrNull.
     */
    private String encodeField(TextView textView) {
        if (textView.getTag() instanceof String) {
            return TextFormatter.trimOrNull(textView.getTag().toString() + ":" + textView.getText().toString());
        }
        return TextFormatter.trimOrNull(textView.getText().toString());
    }

    /**
     * Returns each label's text in list order, empty ones included, so its size equals the size of
     * the list passed in.
     */
    private static List labelNames(List list) {
        List labels = new ArrayList();
        for (BillerLabel billerLabel : (List<BillerLabel>) list) {
            labels.add(billerLabel.getLabel());
        }
        return labels;
    }

    /**
     * Finds the cached institution whose name equals the favorite's biller name; when several
     * match, the last one wins. With no match it opens the host's timeout-and-logout dialog and
     * returns null.
     */
    private GetBillersInstitution findFavoriteInstitution() {
        FavoriteItem object = (FavoriteItem) this.requireArguments().getParcelable("extra_fave_biller");
        GetBillersInstitution getBillersInstitution = null;
        for (Object next : BankingApp.cardsList) {
            if (Objects.equals(object.getBiller_name(), ((GetBillersInstitution) next).getName())) {
                getBillersInstitution = (GetBillersInstitution) next;
            }
        }
        if (getBillersInstitution == null) {
            ((BaseBankingActivity) this.requireActivity()).showTimeoutDialogAndLogout();
        }
        return getBillersInstitution;
    }

    /**
     * Inside HomeActivity it opens that account's home directly; from any other host it starts
     * HomeActivity with the selected account as an extra and a fixed intent flag.
     */
    private void goHome() {
        if (this.hostActivity instanceof HomeActivity) {
            ((HomeActivity) this.hostActivity).openAccountHome(this.accountSpinner.getText().toString());
        } else {
            final Intent intent = new Intent(this.hostContext, HomeActivity.class);
            intent.addFlags(67108864);
            intent.putExtra(HomeActivity.accountNoExtra, this.accountSpinner.getText().toString());
            this.startActivity(intent);
        }
    }

    /**
     * Loads a biller into the form. Labels are replaced with the institution's labels, and left
     * empty when it has none. Amount and remarks are cleared here, and
     * setupLabelFields clears the data fields.
     */
    private void selectInstitution(GetBillersInstitution instition) {
        // Labels are copied into BillerLabel objects in server order, which fixes which data field
        // each one drives.
        this.billerLabels.clear();
        if (instition.getLabels() != null && !instition.getLabels().isEmpty()) {
            for (GetBillersInstitutionLabel label : instition.getLabels()) {
                this.billerLabels.add(new BillerLabel(label.getLabel(), label.getOptions()));
            }
        }
        // Swaps the empty state for the details form and shows the fee row.
        this.emptyStateLayout.setVisibility(View.GONE);
        this.detailsLayout.setVisibility(View.VISIBLE);
        this.billerNameInput.setNextFocusDownId(R.id.input_ukey);
        this.serviceFeeLayout.setVisibility(View.VISIBLE);
        this.amountInput.setText("");
        this.remarksInput.setText("");
        // Lays out the label fields now; they are laid out, and cleared, again when the history
        // request below finishes.
        setupLabelFields();
        this.billerNameInput.setText(instition.getName());
        this.billerType = instition.getType();
        this.institutionCode = instition.getCode();
        this.serviceFee = instition.getServiceFee();
        // A fee of "15" turns on a helper text formatted with "15", while "0" or blank turns the
        // helper off.
        boolean blank = TextFormatter.isBlank(this.serviceFee);
        if (blank || this.serviceFee.equals("0")) {
            this.serviceFeeLayout.setHelperTextEnabled(false);
        } else {
            this.serviceFeeLayout.setHelperTextEnabled(true);
            this.serviceFeeLayout.setHelperText(getString(2131954358, this.serviceFee));
        }

        // Type "B" loads account-number history; every other type loads collection history.
        if (this.billerType.equals("B")) {
            this.fetchPreviousTransactions(instition.getCode(), instition.getName());
        } else {
            this.fetchPreviousCollections(instition.getCode(), instition.getName());
        }

    }

    /**
     * Wires previousButton to turn the loaded history into PrevTxnsItem rows, one PrevTxnField per
     * label, and open PrevTransactionsActivity with the label names and rows.
     */
    private void setupPreviousButton() {
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ArrayList items = new ArrayList();
                final ArrayList labels = new ArrayList();
                if (billerType.equals("B")) {
                    for (BillerLabel billerLabel : (ArrayList<BillerLabel>) billerLabels) {
                        labels.add(billerLabel.getLabel());
                    }
                    for (PreviousTransactionJSONObject previousTransactionObject : (ArrayList<PreviousTransactionJSONObject>) previousTransactions) {
                        PrevTxnsItem prevTxnsItem = new PrevTxnsItem();
                        ArrayList<PrevTxnField> details = new ArrayList<>();
                        // For type "B" only the first two labels get values, account number then
                        // account name; later labels receive a null value.
                        for (int i = 0; i < labels.size(); i++) {
                            String s = null;
                            if (i == 0) {
                                s = previousTransactionObject.getAccountNo();
                            } else if (i == 1) {
                                s = previousTransactionObject.getAccountName();
                            }
                            BillerLabel label = (BillerLabel) billerLabels.get(i);
                            // An option label stores the option's code and description when the
                            // value is a known key and a null pair otherwise; a plain label stores
                            // the raw value with no description.
                            if (label.getOptions() != null && !label.getOptions().isEmpty()) {
                                GetBillersInstitutionOptions option = (GetBillersInstitutionOptions) label.getOptions().get(s);
                                if (option != null) {
                                    details.add(new PrevTxnField(option.getCode(), option.getDescription()));
                                } else {
                                    details.add(new PrevTxnField(null, null));
                                }
                            } else {
                                details.add(new PrevTxnField(s, null));
                            }
                        }
                        prevTxnsItem.setDetails(details);
                        items.add(prevTxnsItem);
                    }
                    PrevTransactionsActivity.start(BillPaymentFragment.this, labels, items);

                } else {
                    for (BillerLabel billerLabel : (ArrayList<BillerLabel>) billerLabels) {
                        labels.add(billerLabel.getLabel());
                    }
                    for (PreviousCollectionTransactionJSONObject collectionTransactionJSONObject : (ArrayList<PreviousCollectionTransactionJSONObject>) previousCollections) {
                        PrevTxnsItem prevTxnsItem = new PrevTxnsItem();
                        ArrayList<PrevTxnField> details = new ArrayList<>();
                        // data1 to data5 map to labels 0 to 4; a sixth label would get a null
                        // value.
                        for (int i = 0; i < labels.size(); i++) {
                            String s = null;
                            if (i == 0) {
                                s = collectionTransactionJSONObject.getData1();
                            } else if (i == 1) {
                                s = collectionTransactionJSONObject.getData2();
                            } else if (i == 2) {
                                s = collectionTransactionJSONObject.getData3();
                            } else if (i == 3) {
                                s = collectionTransactionJSONObject.getData4();
                            } else if (i == 4) {
                                s = collectionTransactionJSONObject.getData5();
                            }
                            BillerLabel label = (BillerLabel) billerLabels.get(i);
                            if (label.getOptions() != null && !label.getOptions().isEmpty()) {
                                // Option fields are stored as "code:text", as encodeField sends
                                // them, so the part before the first colon is the lookup key, e.g.
                                // "01:Water" gives "01".
                                String[] parts = s != null ? s.split(":") : new String[]{null};
                                String value = parts[0];
                                GetBillersInstitutionOptions option = (GetBillersInstitutionOptions) label.getOptions().get(value);
                                if (option != null) {
                                    details.add(new PrevTxnField(option.getCode(), option.getDescription()));
                                } else {
                                    details.add(new PrevTxnField(null, null));
                                }
                            } else {
                                details.add(new PrevTxnField(s, null));
                            }
                        }
                        prevTxnsItem.setDetails(details);
                        items.add(prevTxnsItem);
                    }
                    PrevTransactionsActivity.start(BillPaymentFragment.this, labels, items);
                }
            }
        });
    }

    /**
     * Builds a list dialog from the loaded history: "C" billers list "data1 - data2", any other
     * type lists "accountNo - accountName".
     */
    private void showPreviousTxnsDialog() {
        String[] items;
        int i;
        if ("C".equals(this.billerType)) {
            items = new String[this.previousCollections.size()];
            for (i = 0; i < this.previousCollections.size(); ++i) {
                final PreviousCollectionTransactionJSONObject object = (PreviousCollectionTransactionJSONObject) this.previousCollections.get(i);
                items[i] = object.getData1() + " - " + object.getData2();
            }
        } else {
            items = new String[this.previousTransactions.size()];
            for (i = 0; i < this.previousTransactions.size(); ++i) {
                final PreviousTransactionJSONObject object2 = (PreviousTransactionJSONObject) this.previousTransactions.get(i);
                items[i] = object2.getAccountNo() + " - " + object2.getAccountName();
            }
        }
        Builder builder = new Builder(this.hostContext)
                .setTitle("Previous Transactions")
                .setItems(items, new DialogInterface.OnClickListener() {
                    // A tap fills the five data fields from a collection entry, or the account
                    // number and name inputs from a transaction entry.
                    public void onClick(DialogInterface dialog, int index) {
                        if ("C".equals(BillPaymentFragment.this.billerType)) {
                            final PreviousCollectionTransactionJSONObject object = (PreviousCollectionTransactionJSONObject) BillPaymentFragment.this.previousCollections.get(index);
                            BillPaymentFragment.this.dataInput1.setText(object.getData1());
                            BillPaymentFragment.this.dataInput2.setText(object.getData2());
                            BillPaymentFragment.this.dataInput3.setText(object.getData3());
                            BillPaymentFragment.this.dataInput4.setText(object.getData4());
                            BillPaymentFragment.this.dataInput5.setText(object.getData5());
                        } else {
                            final PreviousTransactionJSONObject object2 = (PreviousTransactionJSONObject) BillPaymentFragment.this.previousTransactions.get(index);
                            BillPaymentFragment.this.accountNoInput.setText(object2.getAccountNo());
                            BillPaymentFragment.this.accountNameInput.setText(object2.getAccountName());
                        }
                    }
                });
        this.previousDialog = builder.create();
    }

    /**
     * Tapping the biller name opens the biller picker.
     */
    private void setupBillerClick() {
        this.billerNameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBillerPicker();
            }
        });
    }

    /**
     * Cancel shows a toast and starts HomeActivity with the same intent whatever the back-stack
     * size, then hides the keyboard.
     */
    public void setupCancelButton() {
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(BillPaymentFragment.this.getContext(), (CharSequence) "Payment Cancelled", 0).show();
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    Intent intent = new Intent(BillPaymentFragment.this.hostContext, HomeActivity.class);
                    intent.addFlags(67108864);
                    BillPaymentFragment.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(BillPaymentFragment.this.hostContext, HomeActivity.class);
                    intent.addFlags(67108864);
                    BillPaymentFragment.this.startActivity(intent);
                }
                HomeActivity.hideKeyboard(BillPaymentFragment.this.hostContext);
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure: VPN, network or blocked action,
     * account, biller, each visible data field from first to fifth, then amount. Only a form that
     * passes every check opens confirmation.
     */
    public void setupPayButton() {
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // The amount is normalized before the checks so confirmation receives the
                // formatted value.
                formatAmount();
                if (NetworkUtils2.isVpnActive(requireContext())) {
                    NetworkUtils2.showNoInternetDialog(requireContext());
                } else if (!hostActivity.isNetworkAvailable() || hostActivity.isActionBlocked()) {
                    hostActivity.showErrorMessage(getResources().getString(2131953985));
                } else {
                    // A data field below counts as required only while both its layout and the
                    // details block are visible, and its error message is formatted with the
                    // field's hint.
                    if (accountSpinner.getText().toString().equals("")) {
                        hostActivity.showErrorMessage(getString(2131954054));
                    } else if (billerNameInput.getText().toString().equals("")) {
                        hostActivity.showErrorMessage(getString(2131954053));
                    } else if (dataLayout1.getVisibility() == View.VISIBLE && dataInput1.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        hostActivity.showErrorMessage(getString(2131954052, dataLayout1.getHint().toString()));
                    } else if (dataLayout2.getVisibility() == View.VISIBLE && dataInput2.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        hostActivity.showErrorMessage(getString(2131954052, dataLayout2.getHint().toString()));
                    } else if (dataLayout3.getVisibility() == View.VISIBLE && dataInput3.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        hostActivity.showErrorMessage(getString(2131954052, dataLayout3.getHint().toString()));
                    } else if (dataLayout4.getVisibility() == View.VISIBLE && dataInput4.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        hostActivity.showErrorMessage(getString(2131954052, dataLayout4.getHint().toString()));
                    } else if (dataLayout5.getVisibility() == View.VISIBLE && dataInput5.getText().toString().equals("") && detailsLayout.getVisibility() == View.VISIBLE) {
                        hostActivity.showErrorMessage(getString(2131954052, dataLayout5.getHint().toString()));
                    } else if (amountInput.getText().toString().equals("")) {
                        hostActivity.showErrorMessage(getString(2131954051));
                    } else {
                        goToConfirmation(false);
                    }
                }
            }
        });
    }

    public void setupAccountSpinner() {
        if (BankingApp.messageMap == null || BankingApp.messageMap.size() == 0) {
            this.accountSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hostActivity.showErrorMessage(getResources().getString(2131953980));
                }
            });
            return;
        }
        final AccountListAdapter adapter = new AccountListAdapter(new ArrayList(BankingApp.messageMap.values()), true);
        this.accountSpinner.setAdapter(adapter);
        this.accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes messageMap.values() again, which matches the
                // adapter's copy as long as the map is unchanged and iterates in the same order.
                AccountNumberAndDetails details = (AccountNumberAndDetails) BankingApp.messageMap.values().toArray()[position];
                accountSpinner.setText(details.acctNo);
                showAccountBalance(details.alias, details.currency, details.availableBalance);
            }
        });
    }

    /**
     * Attaches every form listener; it must run after bindViews and after onCreateView has created
     * the lists.
     */
    public void setupListeners() {
        this.setupAmountFormatting();
        this.setupAccountSpinner();
        this.setupPayButton();
        this.setupCancelButton();
        this.setupBillerClick();
        // On focus loss the amount is reformatted with TextFormatter.formatCurrencyNoSymbol.
        this.amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    amountInput.setText(TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));
                }
            }
        });
    }

    /**
     * Copies binding views into the fields used throughout, and hides the empty state, details,
     * fee and remarks blocks until a biller is selected.
     */
    private void bindViews() {
        FormScreenBinding2 binding_1 = this.binding;
        this.billersProgressBar = binding_1.firstProgress;
        this.topProgressBar = binding_1.thirdProgress;
        this.bottomProgressBar = binding_1.secondProgress;
        this.accountSpinner = binding_1.dropdownSpinner;
        this.balanceText = binding_1.titleView;
        this.dataLayout1 = binding_1.layoutD;
        this.dataLayout2 = binding_1.layoutE;
        this.dataLayout3 = binding_1.layoutF;
        this.dataLayout4 = binding_1.layoutG;
        this.dataLayout5 = binding_1.layoutH;
        this.serviceFeeLayout = binding_1.layoutB;
        this.remarksLayout = binding_1.layoutI;
        this.billerNameInput = binding_1.secondInput;
        this.amountInput = binding_1.firstInput;
        this.remarksInput = binding_1.noteInput;
        this.dataInput1 = binding_1.nameInput;
        this.dataInput2 = binding_1.surnameInput;
        this.dataInput3 = binding_1.phoneInput;
        this.dataInput4 = binding_1.emailInput;
        this.dataInput5 = binding_1.addressInput;
        this.emptyStateLayout = binding_1.secondRow;
        this.detailsLayout = binding_1.thirdRow;
        this.emptyStateLayout.setVisibility(View.GONE);
        this.detailsLayout.setVisibility(View.GONE);
        this.serviceFeeLayout.setVisibility(View.GONE);
        this.remarksLayout.setVisibility(View.GONE);
        FormScreenBinding2 binding_2 = this.binding;
        this.cancelButton = binding_2.confirmButton;
        this.payButton = binding_2.cancelButton;
        this.accountNoInput = binding_2.amountInput;
        this.accountNameInput = binding_2.codeInput;
        this.accountNameInput.setHintTextColor(MiscUtils.getColorValue(this.hostContext, 2131099699));
        this.accountNameInput.setHighlightColor(MiscUtils.getColorValue(this.hostContext, 2131099704));
        this.previousButton = binding_2.infoButton;
    }

    /**
     * Turns a stored field back into display text: for an option label with a non-null value it
     * returns the description when the value is a known key and null otherwise; in every other
     * case it returns the raw value.
     */
    private String resolveFieldValue(BillerLabel label, PrevTxnField field) {
        if (label.getOptions() != null && !label.getOptions().isEmpty() && field.getValue() != null) {
            if (label.getOptions().containsKey(field.getValue())) {
                return field.getDescription();
            }
            return null;
        }
        return field.getValue();
    }

    /**
     * Remarks are included in requests and summary rows exactly when this layout is visible.
     */
    private boolean hasRemarks() {
        return remarksLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds the favorite offered on the result screen from the current form; the account passes
     * through TextFormatter.stripFormatting, and the first and third values are empty strings.
     */
    private FavoriteItem buildFavorite() {
        return new FavoriteItem(
                "",
                TextFormatter.stripFormatting(accountSpinner.getText().toString()),
                "",
                billerType,
                institutionCode,
                billerNameInput.getText().toString(),
                dataInput1.getText().toString(),
                dataInput2.getText().toString(),
                dataInput3.getText().toString(),
                dataInput4.getText().toString(),
                dataInput5.getText().toString()
        );
    }

    /**
     * The favorite is stored under "extra_fave_biller", the key that onCreateView,
     * findFavoriteInstitution and restoreFavorite read.
     */
    public static BillPaymentFragment newInstanceFromFavorite(FavoriteItem favoriteItem) {
        BillPaymentFragment fragment = new BillPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_fave_biller", favoriteItem);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Arguments are always set; the quick-action account key is added only when an account is
     * given.
     */
    public static BillPaymentFragment newInstance(String accountNo) {
        BillPaymentFragment fragment = new BillPaymentFragment();
        Bundle arguments = new Bundle();
        if (accountNo != null) {
            arguments.putString("QUICK_ACTION_ACCOUNT_NO_KEY", accountNo);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Applies a favorite after its biller's labels are laid out: it selects the account whose
     * stripped number equals the favorite's source account and shows its balance, then fills data
     * fields for the biller with the same name.
     */
    private void restoreFavorite() {
        FavoriteItem favoriteItem = (FavoriteItem) requireArguments().getParcelable("extra_fave_biller");

        Iterator iterator = BankingApp.messageMap.values().iterator();
        while (iterator.hasNext()) {
            AccountNumberAndDetails result = (AccountNumberAndDetails) iterator.next();

            // Each matching account is applied in turn, so with several matches the last one stays
            // selected.
            if (TextFormatter.stripFormatting(result.acctNo).equals(favoriteItem.getAcct_from())) {
                accountSpinner.setText(result.acctNo);
                showAccountBalance(result.alias, result.currency, result.availableBalance);
            }
        }
        Iterator cards = BankingApp.cardsList.iterator();
        while (cards.hasNext()) {
            GetBillersInstitution object = (GetBillersInstitution) cards.next();
            if (Objects.equals(favoriteItem.getBiller_name(), object.getName())) {
                // Label i takes favorite data i+1 and the input bindViews assigned to data field
                // i+1; billerLabels is read with the same i, so it must hold this biller's labels.
                for (int i = 0; i < object.getLabels().size(); i++) {
                    TextInputEditText input;
                    String label = null;
                    switch (i) {
                        case 0: {
                            input = binding.nameInput;
                            label = favoriteItem.getData1();
                            break;
                        }
                        case 1: {
                            input = binding.surnameInput;
                            label = favoriteItem.getData2();
                            break;
                        }
                        case 2: {
                            input = binding.phoneInput;
                            label = favoriteItem.getData3();
                            break;
                        }
                        case 3: {
                            input = binding.emailInput;
                            label = favoriteItem.getData4();
                            break;
                        }
                        case 4: {
                            input = binding.addressInput;
                            label = favoriteItem.getData5();
                            break;
                        }
                        // Labels past the fifth are skipped.
                        default: {
                            continue;
                        }
                    }
                    // This break ends the label loop, so the first blank favorite value stops
                    // filling the remaining fields.
                    if (TextFormatter.isBlank(label)) {
                        break;
                    } else if (((BillerLabel) billerLabels.get(i)).getOptions() != null && !((BillerLabel) billerLabels.get(i)).getOptions().isEmpty()) {
                        // For an option label the favorite value is used as an option key; an
                        // unknown key skips that field, a blank description shows "-", and the
                        // code goes into the tag for encodeField.
                        GetBillersInstitutionOptions option = (GetBillersInstitutionOptions) ((BillerLabel) billerLabels.get(i)).getOptions().get(label);
                        if (option == null) {
                            continue;
                        }
                        if (TextFormatter.isBlank(option.getDescription())) {
                            input.setText("-");
                        } else {
                            input.setText(option.getDescription());
                        }
                        input.setTag(option.getCode());
                    } else {
                        input.setText(label);
                    }
                }
            }
        }
    }

    /**
     * Builds the summary rows and opens MobileBankingConfirmationActivity for TOKEN_REQUEST_BP;
     * checkToken true asks it to show token entry at once. The pay button stays disabled until
     * onResume.
     */
    private void goToConfirmation(boolean checkToken) {
        payButton.setEnabled(false);
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> valueList = new ArrayList<>();
        // The first row is the current date and time from MiscUtils.formatDateString; names and
        // values are added in pairs so their indices match on the confirmation screen.
        nameList.add("Date");
        valueList.add(MiscUtils.formatDateString("MM/dd/yyyy h:mm a"));
        nameList.add(getResources().getString(2131952852));
        valueList.add(accountSpinner.getText().toString());
        nameList.add(getResources().getString(2131952853));
        valueList.add(billerNameInput.getText().toString());

        // Biller detail fields
        if ("B".equals(billerType)) {
            // For type "B" the first row's name depends on whether the institution code is "40",
            // and the two rows show data fields one and two.
            if ("40".equals(institutionCode)) {
                nameList.add(getResources().getString(2131952871));
            } else {
                nameList.add(getResources().getString(2131952870));
            }
            valueList.add(dataInput1.getText().toString());
            nameList.add("Subscriber/Account Name");
            valueList.add(dataInput2.getText().toString());
        } else {
            // Other types list every label name against the visible data fields, as on the result
            // screen.
            nameList.addAll(labelNames(billerLabels));

            if (dataLayout1.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                valueList.add(dataInput1.getText().toString());
            }
            if (dataLayout2.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                valueList.add(dataInput2.getText().toString());
            }
            if (dataLayout3.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                valueList.add(dataInput3.getText().toString());
            }
            if (dataLayout4.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                valueList.add(dataInput4.getText().toString());
            }
            if (dataLayout5.getVisibility() == View.VISIBLE && detailsLayout.getVisibility() == View.VISIBLE) {
                valueList.add(dataInput5.getText().toString());
            }
        }

        // Amount field set
        nameList.add(getResources().getString(2131952722));
        valueList.add(
                TextFormatter.formatCurrencyNoSymbol(amountInput.getText().toString()));

        // Service fee field set
        if (!TextFormatter.isBlank(serviceFee) && !serviceFee.equals("0")) {
            nameList.add(getString(2131952855));
            // The fee is parsed as a double, so it must be numeric text whenever it is neither
            // blank nor "0".
            valueList.add(TextFormatter.formatAmount(Double.parseDouble(serviceFee)));
        }

        // Remarks field set
        if (hasRemarks()) {
            nameList.add(getResources().getString(2131952847));
            valueList.add(remarksInput.getText().toString());
        }
        final Intent intent = new Intent(hostContext, MobileBankingConfirmationActivity.class);
        // Token-check extras are added only when userType is "F". Any type other than "B",
        // including an unexpected one, maps to "cp".
        if ("F".equals(BankingApp.userType)) {
            if ("C".equalsIgnoreCase(billerType)) {
                intent.putExtra("txn_type_extra", "cp");
            } else if ("B".equalsIgnoreCase(billerType)) {
                intent.putExtra("txn_type_extra", "bp");
            } else {
                intent.putExtra("txn_type_extra", "cp");
            }
            intent.putExtra("amount_extra",
                    TextFormatter.cleanNumber(amountInput.getText().toString()));
            intent.putExtra("check_token_auth_extra", true);
        }
        // The currency is looked up by the displayed account text, which is the messageMap key,
        // and sent only when found.
        AccountNumberAndDetails details = (AccountNumberAndDetails) BankingApp.messageMap.get(accountSpinner.getText().toString());
        if (details != null) {
            String currency = details.currency;
            if (currency != null) {
                intent.putExtra("amount_currency", currency);
            }
        }

        intent.putExtra("toolbar_name_key", hostActivity.getResources().getString(2131954510));
        intent.putStringArrayListExtra("field_names_key", nameList);
        intent.putStringArrayListExtra("field_values_key", valueList);
        intent.putExtra("show_token_immediately_extra", checkToken);
        startActivityForResult(intent, TOKEN_REQUEST_BP);
    }

    /**
     * Shows "name: currency balance" when both currency and balance are present, e.g. alias
     * "Savings", "USD" and "500" give "Savings: USD " plus the formatted 500; a blank alias is
     * replaced by a string resource. Otherwise the alias alone is used, and a blank result hides
     * the view.
     */
    private void showAccountBalance(final String alias, final String currency, final String balance) {
        String balanceString = alias;

        if (!TextFormatter.isBlank(currency) && !TextFormatter.isBlank(balance)) {
            String name = TextFormatter.isBlank(alias) ? getString(2131952727) : alias;
            String formattedBalance = TextFormatter.formatCurrencyNoSymbol(balance);
            balanceString = name + ": " + currency + " " + formattedBalance;
        }

        if (balanceString.isBlank()) {
            balanceText.setVisibility(View.GONE);
        } else {
            balanceText.setText(balanceString);
            balanceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each tap on an option field opens its label's option picker, which writes the chosen
     * description and code back to the field.
     */
    private void setOptionClickListener(final EditText dataInput, final BillerLabel billerLabel) {
        dataInput.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showOptionPicker(dataInput, billerLabel);
            }
        });
    }

    /**
     * Configures all five data slots from billerLabels and reveals the remarks layout, which
     * hasRemarks then reports as visible.
     */
    private void setupLabelFields() {
        applyLabelField(0, dataLayout1, dataInput1);
        applyLabelField(1, dataLayout2, dataInput2);
        applyLabelField(2, dataLayout3, dataInput3);
        applyLabelField(3, dataLayout4, dataInput4);
        applyLabelField(4, dataLayout5, dataInput5);
        remarksLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resets one slot: its text is cleared, an empty label hides it, an options label makes it a
     * non-focusable picker with a drawable and click listener, and a plain label restores normal
     * editing. An index beyond billerLabels throws inside the try and hides the slot, so a biller
     * with two labels shows only slots one and two.
     */
    private boolean applyLabelField(int index, TextInputLayout layout, EditText field) {
        field.setText("");
        boolean isRemarks = false;

        try {
            BillerLabel label = (BillerLabel) billerLabels.get(index);

            if (label.getLabel().equals("")) {
                field.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            } else {
                isRemarks = label.getLabel().equalsIgnoreCase("Remarks");
                field.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                layout.setHint(label.getLabel());
                if (label.getOptions() != null && !label.getOptions().isEmpty()) {
                    final Drawable drawable = ContextCompat.getDrawable(requireContext(), 2131231111);
                    field.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    // The tag is cleared so a code chosen for the previous biller is not sent by
                    // encodeField.
                    field.setTag(null);
                    field.setFocusable(false);
                    field.setLongClickable(false);
                    setOptionClickListener(field, label);
                } else {
                    field.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    field.setTag(null);
                    field.setFocusable(true);
                    field.setClickable(true);
                    field.setLongClickable(true);
                    field.setFocusableInTouchMode(true);
                    // Listeners left by an earlier option label are removed so the field no longer
                    // opens a picker.
                    field.setOnTouchListener(null);
                    field.setOnClickListener(null);
                }
            }
        } catch (Exception e) {
            field.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }
        return isRemarks;
    }

    /**
     * Opens a searchable biller list. filteredBillers is reset to all billers first, so positions
     * match the initial adapter built over billers.
     */
    public void showBillerDialog() {

        filteredBillers.clear();
        filteredBillers.addAll(billers);

        Builder dialogBuilder = new Builder(hostContext);

        ListSearchBinding listSearchBinding = ListSearchBinding.inflate(getLayoutInflater());
        dialogBuilder.setView(listSearchBinding.getRoot());

        // If a picker is already showing, no second one is created.
        if (billerPickerDialog != null && billerPickerDialog.isShowing()) {
            return;
        }

        final androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
        // Kept in billerPickerDialog so later calls and the option picker see it.
        billerPickerDialog = dialog;
        dialog.show();

        ListView resultList = listSearchBinding.resultList;
        if (resultList != null) {
            resultList.setAdapter(new BillerAdapter(this.hostContext, 2131493285, this.billers));
            resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long newIndex) {
                    String selectedBillerCode;
                    GetBillersInstitution selectedInstitution;
                    // Positions index filteredBillers, which the search watcher keeps in step with
                    // the displayed adapter; billers is only the fallback when the filtered list
                    // is empty.
                    if (filteredBillers.size() > 0) {
                        selectedBillerCode = ((GetBillersInstitution) filteredBillers.get(position)).getCode();
                        selectedInstitution = (GetBillersInstitution) filteredBillers.get(position);
                    } else {
                        selectedBillerCode = ((GetBillersInstitution) billers.get(position)).getCode();
                        selectedInstitution = (GetBillersInstitution) billers.get(position);
                    }
                    // Picking the current biller only closes the list; another biller is loaded
                    // when the network is up, otherwise an error is shown, and the list closes
                    // either way.
                    if (selectedBillerCode.equals(institutionCode)) {
                        dialog.dismiss();
                    } else {
                        if (hostActivity.isNetworkAvailable()) {
                            selectInstitution(selectedInstitution);
                        } else {
                            hostActivity.showErrorMessage(getResources().getString(2131953985));
                        }
                        dialog.dismiss();
                    }
                }
            });
        }

        TextInputEditText billerInput = listSearchBinding.queryInput;
        if (billerInput != null) {
            // Each query change refilters filteredBillers and swaps in a new adapter.
            billerInput.addTextChangedListener(new BillerSearchWatcher(this, resultList));
        }

        View cancelButton = listSearchBinding.closeButton;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The close button empties the query before dismissing.
                    if (billerInput != null) {
                        billerInput.setText("");
                    }
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Keeps thousands separators in the amount as it is typed.
     */
    public void setupAmountFormatting() {
        WeakReference amountRef = new WeakReference(this.amountInput);
        this.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // setText fires the watchers again, so this watcher removes itself before
                    // editing and re-adds itself on every exit path, including the empty-text
                    // return and the catch.
                    amountInput.removeTextChangedListener(this);
                    String text = amountInput.getText().toString();

                    if (text == null || text.equals("")) {
                        amountInput.addTextChangedListener(this);
                        return;
                    }

                    // A leading "." gets a "0" before it, so ".5" becomes "0.5". A leading "0" not
                    // followed by "." clears the field, so whole amounts cannot start with zero.
                    if (text.startsWith(".")) {
                        amountInput.setText("0" + text);
                    }

                    if (text.startsWith("0")) {
                        if (!text.startsWith("0.")) {
                            amountInput.setText("");
                        }
                    }
                    // "1234" is stripped of commas and handed to
                    // TextFormatter.addThousandsSeparators, while "05" was already cleared above,
                    // so nothing is formatted for it.
                    String noCommaString = amountInput.getText().toString().replaceAll(",", "");

                    if (!noCommaString.equals("")) {
                        amountInput.setText(TextFormatter.addThousandsSeparators(noCommaString));
                    }

                    // Moves the cursor to the end after the rewrites above.
                    amountInput.setSelection(amountInput.getText().toString().length());
                    amountInput.addTextChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    amountInput.addTextChangedListener(this);
                }
            }
        });

        amountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Reformat the amount once the field loses focus
                    String amountStr = amountInput.getText().toString();
                    if (!amountStr.isEmpty() && !amountStr.equals("")) {
                        formatAmount();
                    }
                }
            }
        });
    }

    /**
     * Uses the ProgressDialog created in onCreateView, so it must not run before that; the message
     * is a string resource.
     */
    @Override
    protected void showProgress(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(2131954181));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Sets the spinner text first; an account missing from messageMap then triggers the
     * timeout-and-logout dialog instead of showing a balance.
     */
    @Override
    protected void setAccountFromSelection(String str) {
        this.accountSpinner.setText(str);
        AccountNumberAndDetails accountDetails = (AccountNumberAndDetails) BankingApp.messageMap.get(str);
        if (accountDetails == null) {
            hostActivity.showTimeoutDialogAndLogout();
            return;
        }
        String alias = AccountNumberAndDetails.Companion.getAliasFromString(str, BankingApp.messageMap);
        showAccountBalance(alias, accountDetails.currency, accountDetails.availableBalance);
    }

    /**
     * Handles three request codes: a token from confirmation (result 13) goes to payBiller when
     * the network is up, a resync result picks retry, reopen or nothing, and a chosen history row
     * (result 100 with data) fills the form.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TOKEN_REQUEST_BP && resultCode == 13) {
            tokenValue = data.getStringExtra("token_key");
            if (tokenValue == null) {
                tokenValue = "";
            }
            if (hostActivity.isNetworkAvailable()) {
                payBiller(tokenValue);
            } else {
                hostActivity.showErrorMessage(getResources().getString(2131953985));
            }
        } else if (requestCode == TOKEN_RESYNC_BP) {
            // -1 asks whether to retry the payment, 0 reopens confirmation with token entry shown,
            // and 1 does nothing.
            if (resultCode == -1) {
                showPaymentRetryDialog();
            } else if (resultCode == 1) {
            } else if (resultCode == 0) {
                goToConfirmation(true);
            }
        } else if (requestCode == PREV_TXNS_REQUEST) {
            if (resultCode != 100) {
                return;
            }
            if (data == null) {
                return;
            }
            PrevTxnsItem prevTxnsItem = (PrevTxnsItem) data.getParcelableExtra("PREV_TXNS_SELECTED_KEY");
            this.fillFromPreviousTxn(prevTxnsItem);
        }
    }

    /**
     * Request code checked in onActivityResult for a history row returned under
     * "PREV_TXNS_SELECTED_KEY"; its value differs from the two token codes, so those branches do
     * not overlap.
     */
    private final static int PREV_TXNS_REQUEST = 100;

    /**
     * Setup order matters: views are bound before listeners, the favorite flag is set before any
     * selection, and the lists exist before setupPreviousButton, setupListeners or a fetch can
     * touch them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FormScreenBinding2.inflate(this.getLayoutInflater(), container, false);
        this.hostContext = this.requireActivity();
        this.hostActivity = (BaseBankingActivity) this.hostContext;

        this.fragmentSelf = this;

        ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, false, false, false, true);

        if (this.hostActivity.getSupportActionBar() != null) {
            this.hostActivity.getSupportActionBar().setTitle(this.getResources().getString(2131954510));
        }

        this.bindViews();

        if (this.getArguments() != null) {
            if (this.getArguments().getParcelable("extra_fave_biller") != null) {
                this.fromFavorite = true;
            }
        }

        // Not cancelable, so it stays up until showProgress(false) closes it.
        this.progressDialog = new ProgressDialog(this.getActivity());
        this.progressDialog.setCancelable(false);

        this.billerType = "B";
        // Records the initial type in BankingApp; onPause later saves the chosen type and code
        // there.
        BankingApp.initKey = "B";
        this.billers = BankingApp.cardsList;
        // filteredBillers, both history lists and billerLabels are created fresh for each view,
        // while billers stays the shared cache.
        this.filteredBillers = new ArrayList();
        this.previousTransactions = new ArrayList();
        this.previousCollections = new ArrayList();
        this.billerLabels = new ArrayList();
        this.setupPreviousButton();
        this.clearInputs();
        this.setupListeners();
        // With network and an empty cache, billers are fetched and a favorite is chosen in the
        // callback; otherwise a favorite is chosen from the cache at once, and offline with an
        // empty cache it finds no match and the logout dialog opens.
        if (this.hostActivity.isNetworkAvailable() && this.billers.isEmpty()) {
            fetchBillers(true);
        } else if (this.fromFavorite) {
            GetBillersInstitution selected = this.findFavoriteInstitution();
            if (selected != null) {
                this.selectInstitution(selected);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Saves the selected institution code and type into BankingApp when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        BankingApp.billerListKey = this.institutionCode;
        BankingApp.initKey = this.billerType;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the pay button that goToConfirmation disabled once the screen returns;
        // offline it also shows an error.
        this.payButton.setEnabled(true);
        if (this.hostActivity.isNetworkAvailable()) {
            boolean isHome = this.hostActivity instanceof HomeActivity;
        } else {
            this.hostActivity.showErrorMessage(this.getResources().getString(2131953985));
        }
    }

    /**
     * Replaces the biller field's dropdown drawable with a progress bar while billers load and
     * restores it afterwards; it does nothing once detached.
     */
    protected void setBillerLoading(boolean isLoading) {
        if (!isAdded()) return;
        if (isLoading) {
            this.billersProgressBar.setVisibility(View.VISIBLE);
            this.billerNameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            this.billersProgressBar.setVisibility(View.GONE);
            final Drawable rightDrawable = getContext().getResources().getDrawable(2131231111);
            this.billerNameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }
    }

    /**
     * Clears the data fields' drawables and shows both progress bars while history loads. Ending
     * the load re-runs setupLabelFields, which clears the data fields and restores their drawables
     * and listeners, then applies a pending favorite once.
     */
    protected void setTransactionsLoading(boolean isLoading) {
        if (!isAdded()) return;
        if (isLoading) {
            this.topProgressBar.setIndeterminate(true);
            this.topProgressBar.setVisibility(View.VISIBLE);
            this.dataInput1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.dataInput2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.dataInput3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.dataInput4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.dataInput5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            this.bottomProgressBar.setIndeterminate(true);
            this.bottomProgressBar.setVisibility(View.VISIBLE);
        } else {
            this.topProgressBar.setIndeterminate(false);
            this.topProgressBar.setVisibility(View.GONE);
            this.setupLabelFields();
            this.bottomProgressBar.setIndeterminate(false);
            this.bottomProgressBar.setVisibility(View.GONE);
            if (this.fromFavorite) {
                this.restoreFavorite();
                this.fromFavorite = false;
            }
        }
    }
}
