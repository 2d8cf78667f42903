/*
 * Runs the mobile load purchase screen. The user picks a funding account, enters a mobile number
 * by hand or from a contact, and chooses a SKU from a list fetched from the server. Validated
 * input goes to a confirmation activity, and a confirmed result with a token triggers the purchase
 * request, whose reply opens a result screen. The two parallel field lists carry the summary:
 * goToConfirmation fills them and buyLoad reuses them with a reference number added.
 * selectedSkuCode is set by the picker callback and read when buying, and mobileValid is set by
 * normalizeMobile and read after a contact pick.
 */
package app.eload;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingList;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingProductListRequest;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingRequest;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.ELoadingResponse;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.models.EloadingSku;
import com.dorvoria.mobilebanking.mobilebanking.buyload.network.services.ELoadingAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.DialogButtonsBinding;
import app.binding.FormScreenBinding3;

import app.listener.TripleStringListener;
import app.ui.adapters.AccountListAdapter;
import app.auth.CardConstants;
import app.ui.base.BaseFragment;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.InputValidator;
import app.util2.PhoneNumberFormatter;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;
import app.security.NetworkUtils2;
import app.security.ViewInsets;
import androidx.core.content.ContextCompat;
import app.picker.SkuPickerDialog;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements TripleStringListener so the SKU picker can hand the chosen amount, code and name back
 * through onValuesReceived.
 */
public class ELoadFragment extends BaseFragment implements TripleStringListener {

    private FormScreenBinding3 binding;
    private BaseBankingActivity activity;

    private MaterialBetterSpinner accountSpinner;
    private TextInputEditText mobileInput, amountInput, pinInput;
    private TextInputEditText skuInput;
    private TextView accountInfoText, warningText, hintText;
    private TextInputLayout otpLayout;
    private Button buyButton;

    /**
     * Parallel raw lists where the same index pairs a label with its value. goToConfirmation
     * rebuilds them, and buyLoad inserts the reference number at index 0 of both before passing
     * them to the result screen.
     */
    ArrayList resultFieldNames = new ArrayList();
    ArrayList resultFieldValues = new ArrayList();

    /**
     * Taken from a SKU list response whose code is 0.
     */
    private String convenienceFee;
    /**
     * Set by normalizeMobile: false only for a null or empty contact number. After a contact pick
     * it decides whether the contact-name warning is shown.
     */
    private boolean mobileValid;
    /**
     * Static, so it is shared by every instance and outlives this fragment. It stays empty until
     * onValuesReceived stores the picked SKU code, and buyLoad sends whatever value it holds.
     */
    public static String selectedSkuCode = "";

    /**
     * A private final int set from a literal is a constant expression, which lets it serve as the
     * case label in onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 1001;
    private ImageView contactPickerIcon;

    /**
     * Holds this fragment, so lambdas can pass it to the SKU picker as its callback.
     */
    private TripleStringListener tokenListener;
    private SkuPickerDialog verifyDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        binding = FormScreenBinding3.inflate(inflater, parent, false);
        // The cast requires the host activity to be a BaseBankingActivity; any other host throws
        // ClassCastException here.
        activity = (BaseBankingActivity) requireActivity();
        tokenListener = this;
        ViewInsets.addSystemWindowInsetToPadding(binding.contentContainer, false, false, false, true);

        if (activity.getSupportActionBar() != null) activity.getSupportActionBar().setTitle(getResources().getString(R.string.title_eloading));

        initViews();
        // A silent prefetch, so the SKU picker can open at once; any error is hidden until the
        // user taps the SKU field.
        fetchEloadingSkus(true);
        // Only the mobile field gets the error-clearing watcher.
        clearErrorOnInput(mobileInput);
        return binding.getRoot();
    }

    /**
     * Clears an error as soon as the field holds any text; deleting everything leaves the error in
     * place.
     */
    private void clearErrorOnInput(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().isEmpty()) {
                    editText.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    private void initViews() {
        accountSpinner = binding.accountSpinner;
        accountInfoText = binding.accountInfoText;
        mobileInput = binding.mobileInput;
        skuInput = binding.skuInput;
        amountInput = binding.amountInput;
        pinInput = binding.pinInput;
        warningText = binding.warningText;
        otpLayout = binding.otpLayout;
        hintText = binding.hintText;
        buyButton = binding.buyButton;
        contactPickerIcon = binding.contactPickerIcon;

        // The adapter lists creditLimitMap values in iteration order. The click handler indexes
        // the same values by position, so both rely on the map not changing in between.
        AccountListAdapter adapter = new AccountListAdapter(new ArrayList<>(BankingApp.creditLimitMap.values()), true);
        accountSpinner.setAdapter(adapter);
        // Rejects a position whose advisoryChannelIds entry is not "1". It clears the spinner so
        // validateInputs later stops on the empty account.
        accountSpinner.setOnItemClickListener((parent, view, position, id) -> {
            // Non-peso accounts are not supported for e-loading
            if(!"1".equals(CardConstants.advisoryChannelIds.get(position))) {
                activity.showErrorMessage("For non-Peso accounts, eLoading is not yet available.");
                accountSpinner.setText("");
                return;
            }
            Object[] values = BankingApp.creditLimitMap.values().toArray();
            AccountNumberAndDetails item = (AccountNumberAndDetails) values[position];
            // Shows the raw account number. goToConfirmation later uses this text as the
            // creditLimitMap key, and goToHome strips dashes from it.
            accountSpinner.setText(item.acctNo);
            showAccountInfo(item.alias, item.currency, item.availableBalance);
        });

        mobileInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // A leading zero empties the field. The number is kept without the 0 because buyLoad
            // prepends "0" and confirmation prepends "+63". Typing "0" gives an empty field, and
            // the watcher's second run on empty text stops there.
            @Override public void afterTextChanged(Editable s) {
                if(mobileInput.getText().toString().startsWith("0")) mobileInput.setText("");
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the contact-name warning on edits. This also fires when a contact pick
                // sets the text, so onActivityResult shows the warning only after calling setText.
                if(!s.equals(Objects.requireNonNull(mobileInput.getText()).toString())) warningText.setVisibility(View.GONE);
            }
        });

        contactPickerIcon.setOnClickListener(v -> requestContactsPermission());

        // With SKUs loaded it opens the full-screen picker. Otherwise it refetches with errors
        // shown, and the user must tap again once the list arrives.
        skuInput.setOnClickListener(v -> {
            if(skuList.size() > 0) {
                verifyDialog = new SkuPickerDialog(activity, skuList, tokenListener);
                verifyDialog.show();
                // The window size is set after show() so the picker fills the screen.
                verifyDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            } else fetchEloadingSkus(false);
        });

        // The VPN check comes first, then field validation, then the activity's action block; only
        // when all pass does it go to confirmation.
        buyButton.setOnClickListener(v -> {
            if (NetworkUtils2.isVpnActive(requireContext())) {
                NetworkUtils2.showNoInternetDialog(requireContext());
            } else {
                if (!validateInputs()) return;
                if (activity.isActionBlocked()) return;

                goToConfirmation();
            }
        });
    }
    
    /**
     * Limiting the type to phone rows makes the returned URI point at a phone entry with a NUMBER
     * column. Request code 1 is not checked; onActivityResult handles the contact through its
     * data-URI branch.
     */
    private void openContactPicker() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK);
        contactPickerIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(contactPickerIntent, 1);
    }
    /**
     * Only the contacts request is handled. A grant opens the picker, while a denial or an empty
     * result array (an interrupted request) shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openContactPicker();
                } else {
                    Toast.makeText(activity, "No Permissions ", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Three paths: permission already granted opens the picker directly; a needed rationale shows
     * a dialog first; otherwise it asks straight away.
     */
    public void  requestContactsPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.title_no_contact_permission);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.setMessage(R.string.rationale_contact);
                // The permission is requested when the rationale dialog is dismissed by any means,
                // so the user always reads it first.
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, permissionRequestCode);
                    }
                });
                builder.show();
            }
            else {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},permissionRequestCode);
            }
        } else {
            openContactPicker();
        }
    }

    ArrayList skuList = new ArrayList<>();
    ArrayList skuOptions = new ArrayList<>();

    /**
     * Loads the SKU list into skuList. The silent flag hides error messages only: the progress
     * dialog still shows, and code -140 still logs out.
     */
    public void fetchEloadingSkus(boolean silent) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
        // With no Retrofit instance it returns before any dialog is shown, so nothing needs
        // dismissing.
        if (retrofit == null) return;

        ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Please wait...", true);
        // The dialog cannot be cancelled, so it stays until one of the callbacks dismisses it.
        progressDialog.setCancelable(false);

        ELoadingAPIService apiService = retrofit.create(ELoadingAPIService.class);
        ELoadingProductListRequest request = new ELoadingProductListRequest(activity, BankingApp.sessionId);

        Call<ELoadingList> call = apiService.getEloadingSkuList(ApiTokens.getSessionHeader(), request);
        call.enqueue(new Callback<ELoadingList>() {
            @Override
            public void onResponse(Call<ELoadingList> call, Response<ELoadingList> response) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    ELoadingList result = response.body();
                    if (result != null) {
                        result.print();

                        // Code 0 replaces skuList with the server list, and -140 means the session
                        // timed out. Any other code shows the server message, or a generic one if
                        // the message is blank.
                        if (result.getCode() == 0) {
                            convenienceFee = result.getConvenienceFee();
                            skuList = result.getEloadingSkuList();

                        } else if (result.getCode() == -140) {
                            activity.showTimeoutDialogAndLogout();
                        } else {
                            if (TextFormatter.isBlank(result.message)) {
                                if (!silent) DialogUtils.showMessage(activity, getResources().getString(R.string.error_general));
                            } else if (!silent) DialogUtils.showMessage(activity, result.message);
                        }
                    }else if (!silent) {
                        DialogUtils.showMessage(activity, getString(R.string.sorry_an_error_has_occured));
                    }
                } else if (!silent) {
                    // A non-successful HTTP code that differs from BankingApp.successCode is shown
                    // in a titled message with the code. Otherwise a generic HTTP error appears.
                    if(isNotStatusCode(response.code())) {
                        DialogUtils.showTitledMessage(
                                activity,
                                getResources().getString(R.string.http_error_sorry), //Title
                                getResources().getString(R.string.http_error_suggestion, response.code()) //Message
                        );
                    }else DialogUtils.showMessage(activity, getResources().getString(R.string.http_error_general));
                }
            }

            @Override
            public void onFailure(Call<ELoadingList> call, Throwable t) {
                progressDialog.dismiss();
                // A silent fetch only dismisses the dialog. Otherwise timeouts are checked before
                // IOException, since SocketTimeoutException is a subclass and would otherwise get
                // the I/O message.
                if(silent) return;
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(activity, getResources().getString(R.string.error_connection_timeout));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(activity, getResources().getString(R.string.error_io));
                } else {
                    DialogUtils.showMessage(activity, getResources().getString(R.string.error_general));
                }
            }
        });

    }

    /**
     * Sends the purchase after confirmation returns a token, rechecking VPN and the action block
     * because time has passed since the buy tap.
     */
    public void buyLoad(String token) {
        if (NetworkUtils2.isVpnActive(requireContext())) {
            NetworkUtils2.showNoInternetDialog(requireContext());
        } else {
            if (activity.isActionBlocked()) return;

            Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
            if (retrofit == null) return;

            ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Please wait...", true);
            progressDialog.setCancelable(false);

            ELoadingAPIService apiService = retrofit.create(ELoadingAPIService.class);
            // The field holds the number without its 0, so "9171234567" is sent as "09171234567".
            // The account number is stripped of formatting, and the amount is the displayed text,
            // trimmed. The PIN is sent untrimmed.
            ELoadingRequest request = new ELoadingRequest("0" + mobileInput.getText().toString().trim(),
                                                            new EloadingSku(selectedSkuCode, amountInput.getText().toString().trim()),
                                                            TextFormatter.stripFormatting(accountSpinner.getText().toString().trim()),
                                                            pinInput.getText().toString(), token, activity);
            Call<ELoadingResponse> call = apiService.buyLoad(ApiTokens.getRequestHeader(), request);

            // Re-enables the buy button as soon as the request is queued, not when the reply
            // arrives.
            buyButton.setEnabled(true);
            call.enqueue(new Callback<>() {
                @Override
                public void onResponse(Call<ELoadingResponse> call, Response<ELoadingResponse> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful()) {
                        request.toString();
                        ELoadingResponse result = response.body();
                        if (result == null) {
                            showResultDialog(getString(R.string.eload_error_empty_response));
                            return;
                        }
                        result.print();

                        // Status maps to the result look: "1", "3" and "4" are green with a done
                        // icon, "2" is amber with a warning icon, and "-10" or any other value is
                        // red with an error icon.
                        if (result.getCode() == 0) {
                            String status = result.getStatus();
                            int statusColor;
                            int statusIcon = R.drawable.ic_done;
                            if ("1".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.notification_green);
                            } else if("2".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.notification_amber);
                                statusIcon =  R.drawable.ic_warning_amber_24;
                            } else if("-10".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.notification_red);
                                statusIcon =  R.drawable.ic_error_red24;
                            } else if("3".equals(status) || "4".equals(status)) {
                                statusColor = ContextCompat.getColor(getContext(), R.color.notification_green);
                            } else {
                                statusColor = ContextCompat.getColor(getContext(), R.color.notification_red);
                                statusIcon =  R.drawable.ic_error_red24;
                            }

                            Intent intent = new Intent(requireActivity(), MobileBankingResultActivity.class);
                            intent.putExtra("toolbar_name_key", (CharSequence) activity.getSupportActionBar().getTitle());
                            intent.putExtra("is_mobile_banking", true);
                            intent.putExtra("status_icon_key", statusIcon);
                            intent.putExtra("status_name_key", result.getStatusName());
                            intent.putExtra("status_color_key", statusColor);
                            intent.putExtra("status_message_key", result.message);
                            // Inserting at index 0 of both lists keeps each label with its value.
                            // Because goToConfirmation clears the lists first, repeat purchases
                            // never pile up reference rows.
                            resultFieldNames.add(0, "Reference No.");
                            resultFieldValues.add(0, result.getRefNo());
                            intent.putStringArrayListExtra("field_names_key", resultFieldNames);
                            intent.putStringArrayListExtra("field_values_key", resultFieldValues);

                            startActivity(intent);
                        }else if (result.getCode() == 165){ // Show soft token dialog
                            activity.showSoftTokenDialog(result.message, requireActivity());
                        }
                        else if (result.getCode() == -140){
                            activity.showTimeoutDialogAndLogout();
                        }
                        else {
                            if (TextFormatter.isBlank(result.message)) showResultDialog(getResources().getString(R.string.eload_error_general));
                            else DialogUtils.showMessage(activity, result.message);
                        }

                    } else {
                        // Uses the same HTTP error handling as the SKU fetch.
                        if(isNotStatusCode(response.code())) {
                            DialogUtils.showTitledMessage(
                                    activity,
                                    getResources().getString(R.string.http_error_sorry), //Title
                                    getResources().getString(R.string.http_error_suggestion, response.code()) //Message
                            );
                        }else {
                            DialogUtils.showMessage(activity, getResources().getString(R.string.http_error_general));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ELoadingResponse> call, Throwable t) {
                    // Unlike the SKU fetch, a failed purchase goes through showResultDialog, which
                    // also offers a way back home.
                    progressDialog.dismiss();
                    String errorMessage;

                    if (t instanceof SocketTimeoutException) {
                        errorMessage = getResources().getString(R.string.eload_error_timeout);
                    } else if (t instanceof IOException) {
                        errorMessage = getResources().getString(R.string.eload_error_connection);
                    } else {
                        errorMessage = getResources().getString(R.string.eload_error_general);
                    }
                    showResultDialog(errorMessage);
                }
            });

        }
    }
    /**
     * True when the HTTP code differs from BankingApp.successCode; callers use it to show the
     * numbered error message.
     */
    protected boolean isNotStatusCode(int statusCode) {
        return statusCode != BankingApp.successCode;
    }

    /**
     * The negative button dismisses and navigates home, and the positive one only dismisses. The
     * width is set after show() so the window exists by then.
     */
    protected void showResultDialog(String message) {
        Dialog dialog = new Dialog(getContext());
        DialogButtonsBinding binding = DialogButtonsBinding.inflate(LayoutInflater.from(getContext()));

        dialog.setContentView(binding.getRootView());
        View btnNegative = binding.negativeButton;
        TextView text = binding.messageText;
        View btnPositive = binding.positiveButton;
        text.setText(message);

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goToHome();
            }
        });

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * CLEAR_TOP returns to an existing HomeActivity instead of stacking a new one, and passes the
     * account number without dashes.
     */
    private void goToHome() {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(HomeActivity.accountNoExtra, accountSpinner.getText().toString().replace("-",""));
        startActivity(intent);
    }

    /**
     * Disables the buy button until onActivityResult or buyLoad re-enables it. It then rebuilds
     * the two lists as five label/value pairs: account, mobile, SKU, amount and PIN.
     */
    public void goToConfirmation(){
        buyButton.setEnabled(false);
        resultFieldValues.clear();
        resultFieldNames.clear();

        resultFieldNames.add(getString(R.string.title_choose_account));
        resultFieldValues.add(accountSpinner.getText().toString().trim());

        resultFieldNames.add(getResources().getString(R.string.title_mobile_no));
        // The stored digits get the country code back: "9171234567" becomes "+639171234567", then
        // formatted with spaces.
        resultFieldValues.add(PhoneNumberFormatter.formatWithSpaces("+63" + Objects.requireNonNull(mobileInput.getText()).toString().trim(), true));

        resultFieldNames.add(getResources().getString(R.string.hint_sku));
        resultFieldValues.add(Objects.requireNonNull(skuInput.getText()).toString().trim());

        resultFieldNames.add(getString(R.string.amount));
        resultFieldValues.add(Objects.requireNonNull(amountInput.getText()).toString().trim());

        resultFieldNames.add(getString(R.string.pin));
        resultFieldValues.add(Objects.requireNonNull(pinInput.getText()).toString().trim());

        Intent intent = new Intent(activity, MobileBankingConfirmationActivity.class);

        // Only when userType is "F" is the confirmation screen asked to check token
        // authorization, with the transaction type and the cleaned amount.
        if("F".equals(BankingApp.userType)) {
            intent.putExtra("txn_type_extra", "eload");
            intent.putExtra("amount_extra", TextFormatter.cleanNumber(amountInput.getText().toString()));
            intent.putExtra("check_token_auth_extra", true);
        }

        // Looks up the account by the displayed number; the currency extra is added only when the
        // account is found with a currency.
        AccountNumberAndDetails account = BankingApp.creditLimitMap.get(accountSpinner.getText().toString());
        if(account != null && account.currency != null)
            intent.putExtra("amount_currency", account.currency);

        intent.putExtra("toolbar_name_key", activity.getSupportActionBar().getTitle());
        intent.putStringArrayListExtra("field_names_key", resultFieldNames);
        intent.putStringArrayListExtra("field_values_key", resultFieldValues);

        // Request code 3 is the one onActivityResult treats as the confirmation result.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 3) { // confirmation screen
            // 13 is the confirmation screen's result code for a confirmed purchase; any other code
            // just re-enables the buy button.
            if(resultCode == 13) { // confirmed, proceed with the purchase
                String token = data.getStringExtra("token_key");
                // A missing token becomes an empty string, so buyLoad still runs when no token
                // authorization was requested.
                if(token == null) token = "";

                if(RetrofitFactory.isNetworkAvailable(activity)) buyLoad(token);
                else {
                    DialogUtils.showMessage(activity, getResources().getString(R.string.internet_not_available_message));
                    // With no network the purchase is not sent, so the button must be re-enabled
                    // here.
                    buyButton.setEnabled(true);
                }
            } else buyButton.setEnabled(true);
        }

        // Check if the intent is not null and has the data
        if (data != null) {
            // This branch runs for any request code whose result intent carries a data URI, not
            // only for the contact picker's code 1.
            Uri contactUri = data.getData();
            if (contactUri != null) {
                Cursor cursor = null;
                try {
                    // Query the content provider to get the contact's details
                    cursor = activity.getContentResolver().query(contactUri,
                            new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    ContactsContract.CommonDataKinds.Phone.TYPE,
                                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                    ContactsContract.CommonDataKinds.Phone.NAME_RAW_CONTACT_ID}, null, null, null);
                    // Extract the contact details from the cursor
                    if (cursor != null && cursor.moveToFirst()) {
                        cursor.getString(3);
                        // Column indices follow the projection order: 0 is the number, 1 the type,
                        // 2 the display name and 3 the raw contact id.
                        String name = cursor.getString(2);
                        String number = cursor.getString(0);
                        cursor.getInt(1);
                        // Normalizing strips a leading 0, so afterTextChanged does not wipe the
                        // field. setText also fires onTextChanged, which hides the warning, so the
                        // warning is set again below.
                        mobileInput.setText(normalizeMobile(number));
                        if(mobileValid) {
                            warningText.setText(getString(R.string.text_check_contact, name));
                            warningText.setVisibility(View.VISIBLE);
                        }else warningText.setVisibility(View.GONE);
                        mobileInput.requestFocus();
                        // Places the cursor at the end of the inserted number.
                        mobileInput.setSelection(mobileInput.length());
                   }
                } finally {
                    // Close the cursor
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
    }
    /**
     * Turns a contact number into the stored form without 0 or country code. "+63 917 123 4567"
     * cleans to "639171234567", which gives "9" plus "171234567", so "9171234567". "0917-123-4567"
     * becomes "9171234567". Any other digits are returned as they are, and mobileValid becomes
     * true for any non-empty input, even one with no digits.
     */
    public String normalizeMobile(String mobile) {
        // Check for null or empty input
        if (mobile == null || mobile.isEmpty()) {
            mobileValid = false;
            DialogUtils.showMessage(requireActivity(), getString(R.string.text_invalid_contact_num));
            return "";
        }

        // Remove all non-numeric characters and spaces
        String cleaned = mobile.replaceAll("[^\\p{Digit}]+", "").replaceAll("\\s+", "");
        mobileValid = true;

        // Check if it starts with "63", "09", or "08"
        if (cleaned.startsWith("63") || cleaned.startsWith("09") || cleaned.startsWith("08")) {
            if (cleaned.startsWith("63")) {
                // Drop the first three digits and prefix with "9"
                return "9" + cleaned.substring(3);
            } else if (cleaned.charAt(0) == '0') {
                // Remove the first '0' if it starts with "09" or "08"
                return cleaned.substring(1);
            }
            return "";
        }

        // Return the cleaned input
        return cleaned;
    }
    /**
     * Checks the account, then the mobile number, then the SKU. Only the first failing field gets
     * focus and a dialog, but any failure makes the result false.
     */
    public boolean validateInputs () {
        boolean isValid = true;

        if(accountSpinner.getText().toString().isEmpty()) {
            isValid = false;
            accountSpinner.requestFocus();
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.validate_empty_account_msg)
                    .setPositiveButton(android.R.string.ok, null)
                    .create().show();
        }

        if (!InputValidator.isValidPhoneNumber(mobileInput.getText().toString(), false)) {
            if(isValid) {
                isValid = false;
                mobileInput.requestFocus();
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.error_eload_mobile)
                        .setPositiveButton(android.R.string.ok, null)
                        .create().show();
            }
        }

        // An empty SKU field means no SKU was picked, since the field is filled only by
        // onValuesReceived.
        if (skuInput.getText().toString().isEmpty()){
            if(isValid) {
                isValid = false;
                skuInput.requestFocus();
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.error_eload_sku)
                        .setPositiveButton(android.R.string.ok, null)
                        .create().show();
            }
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the no-internet error each time the screen resumes while the network is
        // unavailable.
        if (activity.isNetworkAvailable()) {
            if (activity instanceof HomeActivity) {
            }
        }else{
            activity.showErrorMessage(getResources().getString(R.string.internet_not_available_message));
        }
    }

    /**
     * Callback from the SKU picker: value1 is the amount, value2 the SKU code and value3 the SKU
     * name. It also reveals the OTP layout and closes the picker.
     */
    @Override
    public void onValuesReceived(String value1, String value2, String value3) {
        otpLayout.setVisibility(View.VISIBLE);
        // Displays the amount formatted without a currency symbol; buyLoad later sends this
        // displayed text as the amount.
        amountInput.setText(TextFormatter.formatCurrencyNoSymbol(value1));
        skuInput.setText(value3);
        selectedSkuCode = value2;
        // verifyDialog is the picker opened from the SKU field, so this callback expects that
        // dialog to exist.
        verifyDialog.dismiss();
    }

    /**
     * With both currency and balance present, the text becomes alias, or the balance label when
     * the alias is blank, plus currency and balance. For example "Savings", "PHP", "1000" gives
     * "Savings: PHP " and the formatted amount. Otherwise the alias alone is shown, or the view is
     * hidden if the alias is blank.
     */
    private void showAccountInfo(String alias, String currency, String availableBalance) {
        if(!TextFormatter.isBlank(currency) && !TextFormatter.isBlank(availableBalance))
            alias = (TextFormatter.isBlank(alias)? getString(R.string.label_available_balance) :alias)  +": "+ currency +" "+ TextFormatter.formatCurrencyNoSymbol(availableBalance);
        if(alias.isBlank()) accountInfoText.setVisibility(View.GONE);
        else {
            accountInfoText.setText(alias);
            accountInfoText.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Creates the fragment with an empty arguments bundle; the fragment reads no arguments.
     */
    public static ELoadFragment newInstance() { //Factory Method
        Bundle bundle = new Bundle();
        ELoadFragment tab = new ELoadFragment();
        tab.setArguments(bundle);
        return tab;
    }
}
