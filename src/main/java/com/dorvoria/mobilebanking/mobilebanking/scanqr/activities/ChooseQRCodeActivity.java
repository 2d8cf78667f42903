/*
 * Screen that shows QR code images in a two-column grid, lets the user pick one, and turns the
 * chosen code into a transfer. start or startForResult passes a list of QRCodeBitmapString, and
 * onCreate decodes each Base64 string into a Bitmap for the adapter. onChooseImage parses and
 * validates the selected entry's raw value, and lookupReceivingBank asks the server for the
 * receiving bank. On success the details either come back as an activity result or launch the
 * transfer screen directly, depending on calledFromDrawer.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.SecretStrings;
import app.binding.RecyclerScreenBinding5;
import qradapters.QRCodeImageAdapter;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.InputValidator;
import app.util2.PreferenceUtils;
import app.util2.QrPayloadParser;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoRequest;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoResponse;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.QRCodeBitmapString;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.services.ScanQrService;
import com.dorvoria.mobilebanking.model.TransferMoneyTransaction;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChooseQRCodeActivity extends ChooseQRCodeActivityBase {

    /**
     * Extra key shared by both start methods and onCreate for the list of QR code strings.
     */
    public static String bitmapExtraKey = "string_bitmap";
    /**
     * Set by start and startForResult; when calledFromDrawer is true, it is finished together with
     * this screen on back or home navigation.
     */
    public static Activity callerActivity;

    /**
     * Filled by ChooseQRCodeMembersInjector during injection; every receiving-bank lookup sends
     * its auth token.
     */
    SecretStrings userSession;
    private RecyclerScreenBinding5 binding;

    private Toolbar toolbar;
    private Button actionButton;
    private TextView titleText;
    private RecyclerView recyclerView;
    private QRCodeImageAdapter adapter;

    /**
     * Raw QRCodeBitmapString entries from the intent. Index i here matches index i in
     * decodedBitmaps and in the adapter, which is how onChooseImage maps a selected cell back to
     * its raw value.
     */
    private ArrayList qrCodeBitmaps;
    private ArrayList decodedBitmaps;
    private Activity activity;
    /**
     * True only when startForResult passed true. It switches the success path to returning a
     * result, and makes back or home navigation also finish callerActivity.
     */
    private boolean calledFromDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerScreenBinding5.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        ViewInsets.applyStatusBarAppearance(this, binding.appBar, null, true);
        ViewInsets.addSystemWindowInsetToMargin(binding.actionButton, false, false, false, true);
        setContentView(binding.getRootView());

        activity = this;

        // Must run before the adapter is built, because it assigns actionButton and recyclerView
        // from the binding and sets the grid layout manager.
        this.setupToolbar();

        Intent data = getIntent();
        if (data != null) {
            // The list is required: decodeBitmaps iterates over it, so every launch must supply
            // it, as both start methods do.
            qrCodeBitmaps = (ArrayList) data.getSerializableExtra(bitmapExtraKey);
            this.calledFromDrawer = data.getBooleanExtra("gets_called_from_drawer", false);
        }

        decodedBitmaps = this.decodeBitmaps(qrCodeBitmaps);

        adapter = new QRCodeImageAdapter(decodedBitmaps, activity, this, actionButton);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (calledFromDrawer) {
                    callerActivity.finish();
                }
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Has the View-argument signature of an Android click handler; it does nothing when the
     * adapter reports position -1.
     */
    public void onChooseImage(View view) {
        int codePosition = adapter.getSelectedPosition();
        if (codePosition != -1) {
            Intent data = new Intent();
            data.putExtra("qrCodePosition", codePosition);
            // Reads the raw value from the original list rather than the bitmap list, relying on
            // the index alignment that decodeBitmaps keeps.
            String value = ((QRCodeBitmapString) qrCodeBitmaps.get(codePosition)).getRawValue();
            TransferMoneyTransaction transaction = QrPayloadParser.toTransferTransaction(value);

            if (this.validateTransaction(transaction)) {
                // runOnUiThread runs the task at once when already on the main thread and posts it
                // otherwise; the lookup creates and shows dialogs, which must happen on that
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        lookupReceivingBank(transaction);
                    }
                });
            }
        }
    }

    /**
     * Builds a Retrofit client whose base URL is BankingApp.apiUrl plus MobileBankingWs/, shows a
     * progress dialog, and asynchronously requests the receiving bank for the transaction's bank
     * code. On Android, Retrofit delivers enqueue callbacks on the main thread, so they work with
     * dialogs and intents directly.
     */
    private void lookupReceivingBank(TransferMoneyTransaction transaction) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");

        // When RetrofitFactory returns null, no request is sent and only an error message is
        // shown.
        if (retrofit != null) {
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            // Not cancelable, so the user cannot close it while the call is pending; both
            // callbacks dismiss it before doing anything else.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(2131953264));
            progressDialog.show();
            
            ScanQrService scanQrService = retrofit.create(ScanQrService.class);
            GetReceivingBankInfoRequest request = new GetReceivingBankInfoRequest(activity, transaction.getBankCode());

            Call<GetReceivingBankInfoResponse> call = scanQrService.
                    getReceivingBankInfo(userSession.getAuthToken(),
                            request
                    );
            call.enqueue(new Callback<GetReceivingBankInfoResponse>() {
                @Override
                public void onFailure(Call<GetReceivingBankInfoResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    // SocketTimeoutException is checked first because it is a subclass of
                    // IOException and would otherwise fall into the general I/O branch.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(activity, ChooseQRCodeActivity.this.getResources().getString(2131954271));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(activity, ChooseQRCodeActivity.this.getResources().getString(2131954264));
                    } else {
                        DialogUtils.showMessage(activity, ChooseQRCodeActivity.this.getResources().getString(2131954276));
                    }
                }

                @Override
                public void onResponse(Call<GetReceivingBankInfoResponse> call, Response<GetReceivingBankInfoResponse> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        GetReceivingBankInfoResponse getReceivingBankInfoResponse = response.body();
                        if (getReceivingBankInfoResponse != null) {
                            // Code 0 is the only success path. -140 sends the user to
                            // MainActivity, and any other code shows the server's message, or a
                            // generic one when that message is blank.
                            if (getReceivingBankInfoResponse.getCode() == 0) {
                                PreferenceUtils
                                        .getStringPrefOrDefault(activity, "available_balance", "0.00");

                                String paymentType = transaction.getPaymentType();

                                String bankName = "";
                                String bankCode = "";

                                // Without bank info both values stay empty, and the blank check
                                // below rejects the code.
                                if (getReceivingBankInfoResponse.getReceivingBankInfo() != null) {
                                    bankName = getReceivingBankInfoResponse.getReceivingBankInfo().getName();
                                    bankCode = getReceivingBankInfoResponse.getReceivingBankInfo().getCode();
                                }

                                String destinationAccountNo = transaction.getAccountNo();
                                String destinationAccountName = transaction.getAccountName();
                                String amount = transaction.getAmount();
                                String reason = transaction.getPurpose();
                                String loyaltyId = transaction.getLoyaltyNo();
                                String mobileNo = transaction.getMobileNo();
                                String merchantId = transaction.getMerchantId();
                                String aubConvenienceFee = getReceivingBankInfoResponse.getConvenienceFee_AUB();
                                String otherConvenienceFee = getReceivingBankInfoResponse.getConvenienceFee_OTH();
                                // These three optional fields become empty strings when null, so
                                // the extras and startTransfer always receive non-null values.
                                String merchantCategoryCode = (transaction.getMerchantCategoryCode() != null) ? transaction.getMerchantCategoryCode() : "";
                                String merchantCity = (transaction.getMerchantCity() != null) ? transaction.getMerchantCity() : "";
                                String postalCode = (transaction.getPostalCode() != null) ? transaction.getPostalCode() : "";

                                // A blank name or code stops here after the message, so no result
                                // is set and the screen stays open.
                                if (TextFormatter.isBlank(bankName) || TextFormatter.isBlank(bankCode)) {
                                    DialogUtils.showMessage(activity, "Unrecognized payment institution.");
                                    return;
                                }

                                // Amount and reason become empty strings whenever
                                // InputValidator.isNotEmpty rejects them, so later screens receive
                                // "" instead of the parsed value.
                                if (!InputValidator.isNotEmpty(amount))
                                    amount = "";
                                if (!InputValidator.isNotEmpty(reason))
                                    reason = "";

                                if (ChooseQRCodeActivity.this.calledFromDrawer) {

                                    Intent data = new Intent();
                                    data.putExtra("bank_name_extra", bankName);
                                    data.putExtra("bank_code_extra", bankCode);
                                    data.putExtra("destination_account_no_extra", destinationAccountNo);
                                    data.putExtra("destination_account_name", destinationAccountName);
                                    data.putExtra("amount_extra", amount);
                                    data.putExtra("reason_extra", reason);
                                    // Uses getConvenienceFee_AUB only when the bank code equals
                                    // "AUB" exactly (case-sensitive); any other code, for example
                                    // "XYZ", uses getConvenienceFee_OTH.
                                    data.putExtra("convenience_fee_extra", bankCode.equals("AUB") ? aubConvenienceFee : otherConvenienceFee);
                                    data.putExtra("payment_type_extra", paymentType);
                                    data.putExtra("merchant_category_code_extra", merchantCategoryCode);
                                    data.putExtra("merchant_city_extra", merchantCity);
                                    data.putExtra("postal_code_extra", postalCode);

                                    // Result code 24 + 1 = 25, while startForResult launches with
                                    // request code 24; the caller receives both in
                                    // onActivityResult.
                                    setResult(24 + 1, data);
                                    finish();

                                } else {
                                    // This screen finishes before the transfer screen starts, so
                                    // going back from the transfer does not return to this picker.
                                    ChooseQRCodeActivity.this.finish();

                                    HomeQuickAccessButtonContainerActivity.startTransfer(activity,
                                            getString(2131954522),
                                            bankName,
                                            bankCode,
                                            destinationAccountNo,
                                            destinationAccountName,
                                            amount,
                                            reason,
                                            bankCode.equals("AUB") ? aubConvenienceFee : otherConvenienceFee,
                                            true,
                                            "qr_upload",
                                            merchantCategoryCode,
                                            merchantCity,
                                            postalCode);
                                }

                            } else if (getReceivingBankInfoResponse.getCode() == -140) {
                                goToMainActivity();
                            } else if (!TextFormatter.isBlank(getReceivingBankInfoResponse.message)) {
                                DialogUtils.showMessage(activity, getReceivingBankInfoResponse.message);
                            } else {
                                DialogUtils.showMessage(activity, getString(2131954276));
                            }
                        } else {
                            DialogUtils.showMessage(activity, ChooseQRCodeActivity.this.getResources().getString(2131954269));
                        }
                    } else {
                        // For a non-2xx HTTP status, the numeric status, for example 500, is
                        // formatted into the message resource.
                        DialogUtils.showMessage(activity, ChooseQRCodeActivity.this.getResources().getString(2131954278, response.code()));
                    }
                }
            });
        } else {
            DialogUtils.showMessage(activity, getString(2131952563));
        }
    }

    /**
     * Decodes each string with Base64.DEFAULT and turns the bytes into a Bitmap, adding exactly
     * one entry per input. BitmapFactory returns null for bytes that are not a decodable image,
     * and that null is still added, so positions stay aligned with qrCodeBitmaps.
     */
    private ArrayList decodeBitmaps(ArrayList listWithStrings) {
        ArrayList bitmaps = new ArrayList();
        for(QRCodeBitmapString value : (ArrayList<QRCodeBitmapString>) listWithStrings) {
            byte[] decodedString = Base64.decode(value.getString(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    /**
     * Resets three static BankingApp fields to "0" and starts MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above an existing MainActivity in the
     * task; this method does not call finish.
     */
    private void goToMainActivity() {
        BankingApp.zeroAmountB = "0";
        BankingApp.zeroAmountC = "0";
        BankingApp.zeroAmountA = "0";
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void setupToolbar() {
        this.toolbar = binding.toolbar;
        this.actionButton = binding.actionButton;
        this.recyclerView = binding.recyclerView;
        this.titleText = binding.subtitleText;

        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);

        Drawable drawable = ContextCompat.getDrawable(this, 2131231127);
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same drawable resource.
        drawable.mutate().setTint(ContextCompat.getColor(this, 2131099688));
        this.getSupportActionBar().setHomeAsUpIndicator(drawable);

        // Center the title text horizontally within the toolbar
        int globalOffset = (this.toolbar.getWidth() / 2) - (this.titleText.getWidth() / 2);
        this.titleText.setX(globalOffset - 44);

         GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
         recyclerView.setLayoutManager(gridLayoutManager);

    }

    /**
     * Launches without a result, so calledFromDrawer defaults to false in onCreate and a
     * successful lookup opens the transfer screen directly.
     */
    public static void start(Activity caller, ArrayList qrCodeBitmaps) {
        callerActivity = caller;
        Intent starter = new Intent(caller, ChooseQRCodeActivity.class);
        starter.putExtra(bitmapExtraKey, qrCodeBitmaps);
        caller.startActivity(starter);
    }

    /**
     * Launches with request code 24; when calledFromDrawer is true, a successful lookup returns
     * the bank and transfer details as result code 25 instead of starting the transfer.
     */
    public static void startForResult(Activity caller, ArrayList qrCodeBitmaps, boolean calledFromDrawer) {
        callerActivity = caller;
        Intent starter = new Intent(caller, ChooseQRCodeActivity.class);
        starter.putExtra(bitmapExtraKey, qrCodeBitmaps);
        starter.putExtra("gets_called_from_drawer", calledFromDrawer);
        caller.startActivityForResult(starter, 24);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the home button: when calledFromDrawer is true it also finishes
        // callerActivity, and this screen finishes without calling super.
        if (this.calledFromDrawer) {
            callerActivity.finish();
        }
        finish();
    }

    /**
     * Accepts the code when its bank code equals QrPayloadParser.acquirerCode or its amount passes
     * InputValidator.isNotEmpty. For example, a code with a different bank code and an empty
     * amount fails both tests, so the method shows the invalid-amount dialog and returns false,
     * and no lookup runs.
     */
    private boolean validateTransaction(TransferMoneyTransaction transaction) {
        String amount = transaction.getAmount();

        if (!(QrPayloadParser.acquirerCode.equals(transaction.getBankCode()) || InputValidator.isNotEmpty(amount))) {
            new AlertDialog.Builder(this)
                    .setMessage("Invalid amount in QR code.")
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show();
            return false;
        }
        DebugLog.logMessage("QR IS VALID");
        return true;
    }
}
