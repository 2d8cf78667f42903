/*
 * Camera QR scanning screen that routes a decoded payload to a web view, a merchant payment or a
 * fund transfer. onCreateView wires the views and scanner helper and requests camera permission; a
 * grant starts the scanner, which returns decoded text through showScanResult to handleBarcode.
 * Other payloads are parsed into a TransferMoneyTransaction, whose bank code
 * fetchReceivingBankInfo looks up over Retrofit before returnMerchantResult or
 * returnTransferResult hands the data on. The scanInProgress flag blocks further scans until a
 * success path or a dismissed error clears it, and QR images picked elsewhere re-enter through
 * onActivityResult.
 */
package app.qr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.CardConstants;
import app.ui.base.BaseFragment;
import app.binding.BarcodeScannerBinding;
import app.camera.CameraScanner;
import app.fundtransfer.requests.FundTransferFragment;
import app.payqr.ui.MerchantPaymentFragment;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DialogUtils;
import app.util2.HmsServiceHelper;
import app.util2.InputValidator;
import app.util2.PermissionUtils;
import app.util2.PreferenceUtils;
import app.util2.QrPayloadParser;
import app.util2.RetrofitFactory;
import app.util2.ScanView;
import app.util2.TextFormatter;
import app.util2.DebugLog;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.QRCodeFromImageActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.activities.ScanQRWrapperActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoRequest;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoResponse;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.services.ScanQrService;
import com.dorvoria.mobilebanking.model.TransferMoneyTransaction;
import com.dorvoria.mobilebanking.util.BarcodeScanner.CameraSourcePreview;
import com.dorvoria.mobilebanking.util.BarcodeScanner.GraphicOverlay;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class QrScannerFragment extends BaseFragment implements ScanView {


    /**
     * Read from the FT_SCAN_ONLY argument in readArguments; false when the key is absent.
     */
    private boolean ftScanOnly = false;

    /**
     * Read from the PM_SCAN_ONLY argument in readArguments; false when the key is absent.
     */
    private boolean pmScanOnly = false;

    /**
     * Set in readArguments from is_scan_to_pay_key, defaulting to true when arguments exist but
     * lack the key.
     */
    private boolean isScanToPay;

    private ProgressDialog progressDialog;

    /**
     * Holds one of the three type constants below, chosen in handleBarcode from the payload's
     * top-level JSON objects; hasValidQr is true for the dynamic and static types and false for
     * unknown.
     */
    private String qrType;
    private boolean hasValidQr;

    /**
     * Values assigned to qrType: dynamic when both the m and t objects parse, static when only m
     * does, unknown otherwise.
     */
    private final String dynamicQrType = "dynamic_qr";
    private final String staticQrType = "static_qr";
    private final String unknownQrType = "unknown_qr";

    /**
     * Filled by initAllowedUrls and searched by isAllowedUrl; declared as a raw list, so
     * isAllowedUrl casts it to ArrayList<String> when iterating.
     */
    private final ArrayList allowedUrlPrefixes = new ArrayList<String>();

    /**
     * Builds the scanner in startScanner and runs the availability check on every resumeScanner
     * call; created in onCreateView with this fragment as its ScanView, so decoded results come
     * back through showScanResult.
     */
    private HmsServiceHelper presenter;

    /**
     * Host activity cast in onCreateView; the fragment must be hosted by a BaseBankingActivity or
     * that cast throws ClassCastException. Used for dialogs, posting to the UI thread and
     * finishing.
     */
    private BaseBankingActivity hostActivity;


    // CUSTOM CAMERA SCANNER
    private CameraSourcePreview cameraPreview;

    // CUSTOM CAMERA SCANNER
    protected GraphicOverlay graphicOverlay;
    /**
     * Null until startScanner builds it, and null again after onDestroyView or a failed preview
     * start; startScanner does nothing while it is non-null.
     */
    protected CameraScanner scanner;
    // this flag is used to check whether the handleBarcode function has been called
    // this will avoid the continuous call to the handleBarcode function
    // once it is set back to false, it will be able to accept and read scanned barcode.
    protected boolean scanInProgress;
    // variable used to hold the last barcode read
    private String lastBarcode = "";

    private BarcodeScannerBinding binding;
    /**
     * Both detectors are built in onCreateView, with TapListener and ScaleListener as their
     * listeners.
     */
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    /**
     * Scanner options passed by requestCameraPermission when the permission is already available;
     * onRequestPermissionsResult passes the same three values as literals.
     */
    boolean autoFocus = true;
    boolean useFlash = false;
    boolean vibrate = true;

    public QrScannerFragment() {
    }

    /**
     * Stores the scan-to-pay and drawer flags as arguments; isCalledFromDrawer later reads the
     * drawer flag to choose between returning an activity result and opening the next screen.
     */
    public static QrScannerFragment newInstance(boolean isScanToPay, boolean isCalledFromDrawer) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_scan_to_pay_key", isScanToPay);
        bundle.putBoolean("gets_called_from_drawer", isCalledFromDrawer);
        QrScannerFragment f = new QrScannerFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Same keys as newInstance plus the account number under QUICK_ACTION_ACCOUNT_NO_KEY; the two
     * boolean parameters come in the opposite order to newInstance.
     */
    public static QrScannerFragment newQuickActionInstance(String accountNumber, boolean isCalledFromDrawer, boolean isScanToPay) {
        Bundle bundle = new Bundle();
        bundle.putString("QUICK_ACTION_ACCOUNT_NO_KEY", accountNumber);
        bundle.putBoolean("gets_called_from_drawer", isCalledFromDrawer);
        bundle.putBoolean("is_scan_to_pay_key", isScanToPay);
        QrScannerFragment f = new QrScannerFragment();
        f.setArguments(bundle);
        return f;
    }


    /**
     * Always returns false, so TapListener falls back to the default single-tap result.
     */
    private boolean handleTap(float rawX, float rawY) {
        return false;
    }

    // HANDLE RESULT FROM SCANNED BARCODE
    private void handleBarcode(String barcodeDisplayValue) {
        // Ignores blank values and any value arriving while scanInProgress is set, so a code
        // reported on many frames is handled once; the flag is cleared later by the web-view
        // launches, by the end of a successful bank lookup, or by dismissing an error dialog.
        if (TextFormatter.isBlank(barcodeDisplayValue)) {
            return;
        } else if (scanInProgress) {
            return;
        } else {
            scanInProgress = true;
        }

        DebugLog.logKeyValue("BarcodeDetected", barcodeDisplayValue);

        // Recorded before classification, so it also holds values that are later rejected.
        lastBarcode = barcodeDisplayValue;

        //PAYMAYA DETAILS
        JSONObject mKey = new JSONObject();
        // Classification by top-level JSON objects: for {"m":{...},"t":{...}} both parse and
        // qrType becomes dynamic; with m only, getJSONObject("t") throws after mKey is set,
        // leaving tKey empty, so static; non-JSON text leaves both empty, so unknown.
        JSONObject tKey = new JSONObject();
        try {
            JSONObject jkey = new JSONObject(barcodeDisplayValue);
            mKey = jkey.getJSONObject("m");
            tKey = jkey.getJSONObject("t");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.logKeyValue("mKeyLength: ", String.valueOf(mKey.length()));
        DebugLog.logKeyValue("tKeyLength: ", String.valueOf(tKey.length()));
        if ((mKey.length() > 0) && (tKey.length() > 0)) {
            qrType = dynamicQrType;
            hasValidQr = true;
            DebugLog.logMessage("PayMaya Dynamic QR Code");
        } else if (mKey.length() > 0) {
            qrType = staticQrType;
            hasValidQr = true;
            DebugLog.logMessage("PayMaya Static QR Code");
        } else {
            qrType = unknownQrType;
            hasValidQr = false;
            DebugLog.logMessage("Not supported type of PayMaya QR Code");
        }
        DebugLog.logKeyValue("barcodeDisplayValue", barcodeDisplayValue);
        // Values beginning with the fixed prefix here or with any prefix from initAllowedUrls skip
        // payment parsing and go to the web view in the final else branch; everything else is
        // parsed by QrPayloadParser.
        if (!barcodeDisplayValue.startsWith("https://spayapp-test.wepayez.com/") && !isAllowedUrl(barcodeDisplayValue)) {
            TransferMoneyTransaction transferMoneyTransaction = QrPayloadParser.toTransferTransaction(barcodeDisplayValue);
            // A null transaction means parsing failed; the else branch below shows the parser's
            // lastError when it has one.
            if (transferMoneyTransaction != null) {
                DebugLog.logKeyValue("QR PAYMENT TYPE", transferMoneyTransaction.getPaymentType());
                DebugLog.logMessage(transferMoneyTransaction.getPaymentSystemId());
                // These three payment-system ids are the ones later routed to returnMerchantResult
                // in fetchReceivingBankInfo; any other id is dispatched on the payment type
                // instead.
                if (transferMoneyTransaction.getPaymentSystemId().equals("ph.ppmi.p2m") ||
                        transferMoneyTransaction.getPaymentSystemId().equals("ph.ppmi.p2micro") ||
                        transferMoneyTransaction.getPaymentSystemId().equals("ph.ppmi.p2b")) {
                    // With CardConstants.flagTwo set, the parsed unreserved context-specific data,
                    // not the raw scan, is opened in the web view and scanning is re-enabled at
                    // once, with no bank lookup.
                    if (CardConstants.flagTwo) {
                        String barcodeDisplayValue2 = transferMoneyTransaction.getUnreservedContextSpecificData();
                        DebugLog.logMessage("barcodeDisplayValue: " + barcodeDisplayValue2);
                        WebViewActivity.launchSwiftPass(requireContext(), barcodeDisplayValue2, getResources().getString(R.string.pay_merchant), getQuickActionAccountNo(), "qr_scan");
                        scanInProgress = false;
                    } else {
                        // fetchReceivingBankInfo builds and shows a ProgressDialog, so the call is
                        // posted to the UI thread rather than run on whichever thread delivered
                        // the scan.
                        hostActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fetchReceivingBankInfo(transferMoneyTransaction);
                            }
                        });
                    }
                } else if ("99964403".equals(transferMoneyTransaction.getPaymentType()))
                    hostActivity.runOnUiThread(() -> onTransactionReady(transferMoneyTransaction));
                else if ("99968403".equals(transferMoneyTransaction.getPaymentType()))
                    showErrorOnUi("This payment type is not yet supported.");
                else {
                    // Any other payment type is rejected; showErrorOnUi keeps scanning blocked
                    // until the user dismisses the dialog.
                    showErrorOnUi("Please scan a Valid QR code.");
                }
            } else {
                // A null or whitespace-only lastError falls back to the generic invalid-code
                // string resource.
                if (QrPayloadParser.lastError == null || "".equals(QrPayloadParser.lastError.trim()))
                    showErrorOnUi(getString(R.string.qr_invalid_code));
                else
                    showErrorOnUi(QrPayloadParser.lastError);
            }
        } else {
            // The host is finished before the web view starts; scanInProgress is cleared right
            // after, since no dialog will clear it on this path.
            this.hostActivity.finish();
            WebViewActivity.launchSwiftPass(requireContext(), barcodeDisplayValue, getResources().getString(R.string.pay_merchant), this.getQuickActionAccountNo(), "qr_scan");
            scanInProgress = false;
        }

    }

    /**
     * Wrapper used by the lambda in handleBarcode; it only forwards to fetchReceivingBankInfo.
     */
    private void onTransactionReady(TransferMoneyTransaction transferMoneyTransaction) {
        fetchReceivingBankInfo(transferMoneyTransaction);
    }

    /**
     * If the permission helper returns true the scanner starts at once with the field defaults;
     * otherwise startup waits for onRequestPermissionsResult under the same request code 1304.
     */
    private void requestCameraPermission() {
        if (PermissionUtils.requestPermissionsFromFragment(this, PermissionUtils.CAMERA_PERMISSIONS, "previously_requested_write_external_storage_permission",
                getString(R.string.camera_permission_required), 1304)) {
            startScanner(autoFocus, useFlash, vibrate);
        }
    }


    /**
     * Looks up the receiving bank for the transaction's bank code, then hands the parsed fields to
     * the merchant or transfer path; a null Retrofit instance is reported as no internet without
     * sending any request.
     */
    private void fetchReceivingBankInfo(TransferMoneyTransaction requestTransaction) {
        Retrofit restAdapter = RetrofitFactory.createPlainRetrofit(requireActivity(), BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");
        if (restAdapter != null) {
            // Non-cancelable loading dialog; both Retrofit callbacks dismiss it before anything
            // else, so it cannot outlive the request.
            final ProgressDialog dialog = new ProgressDialog(requireActivity());
            dialog.setCancelable(false);
            dialog.setMessage(getString(R.string.loading_message));
            dialog.show();
            ScanQrService fundTransferService = restAdapter.create(ScanQrService.class);
            GetReceivingBankInfoRequest request = new GetReceivingBankInfoRequest(hostActivity, requestTransaction.getBankCode());
            // The auth token comes from the base fragment's binding, reached through super because
            // this class declares its own binding field of another type.
            Call<GetReceivingBankInfoResponse> call = fundTransferService.getReceivingBankInfo(super.binding.getAuthToken(), request);

            call.enqueue(new Callback<GetReceivingBankInfoResponse>() {
                @Override
                public void onFailure(Call<GetReceivingBankInfoResponse> call, Throwable t) {
                    // Transport failure: the error goes through showError, whose dismissal
                    // re-enables scanning.
                    dialog.dismiss();
                    showError(getString(R.string.server_error));
                }

                @Override
                public void onResponse(Call<GetReceivingBankInfoResponse> call, Response<GetReceivingBankInfoResponse> response) {

                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        GetReceivingBankInfoResponse fundTransferResponse = response.body();
                        if (fundTransferResponse != null) {
                            // A response code of 0 is the only success case; any other code shows
                            // the server's message through showError.
                            if (fundTransferResponse.getCode() == 0) {

                                PreferenceUtils.getStringPrefOrDefault(QrScannerFragment.this.requireActivity(), "available_balance", "0.00");

                                // Bank name and code stay empty if the response has no receiving
                                // bank info, which then fails the check before routing and shows
                                // the unrecognized-institution error.
                                String bankName = "";
                                String bankCode = "";
                                if (fundTransferResponse.getReceivingBankInfo() != null) {
                                    bankName = fundTransferResponse.getReceivingBankInfo().getName();
                                    bankCode = fundTransferResponse.getReceivingBankInfo().getCode();
                                }

                                // These values are taken straight from the parsed transaction and
                                // may be null; only the fields defaulted below are replaced.
                                String amount = requestTransaction.getAmount();
                                String accountNumber = requestTransaction.getAccountNo();
                                String accountName = requestTransaction.getAccountName();
                                String merchantId = requestTransaction.getMerchantId();
                                String merchantName = requestTransaction.getMerchantName();
                                String merchantCelNo = requestTransaction.getMobileNo();
                                String category;
                                String city;
                                String postalCode;
                                // Category, city and postal code become empty strings when null,
                                // so the extras and fragment arguments built from them never carry
                                // null for these three.
                                if (requestTransaction.getMerchantCategoryCode() != null) {
                                    category = requestTransaction.getMerchantCategoryCode();
                                } else {
                                    category = "";
                                }
                                if (requestTransaction.getMerchantCity() != null) {
                                    city = requestTransaction.getMerchantCity();
                                } else {
                                    city = "";
                                }
                                String storeLabel = requestTransaction.getStoreLabel();
                                String proxy = requestTransaction.getProxyNotifyFlag();
                                String refLabel = requestTransaction.getReferenceLabel();
                                String terminal = requestTransaction.getTerminalLabel();
                                String acquirerRequiredInformation = requestTransaction.getAcquirerRequiredInformation();
                                String bic = requestTransaction.getBankCode();
                                // Fixed at "0" for every scanned payment.
                                String creditCardTag = "0";
                                String billNumber = requestTransaction.getBillNumber();
                                String subscriberName = requestTransaction.getSubscriberName();
                                if (requestTransaction.getPostalCode() != null) {
                                    postalCode = requestTransaction.getPostalCode();
                                } else {
                                    postalCode = "";
                                }
                                String paymentType = requestTransaction.getPaymentType();
                                String reason = requestTransaction.getPurpose();
                                String loyalty = requestTransaction.getLoyaltyNo();
                                String paymentTypeId = requestTransaction.getPaymentSystemId();
                                // Both fee fields are read here; one of them is picked per bank
                                // code at routing time.
                                String interbankFee = fundTransferResponse.getConvenienceFee_AUB();
                                String interbankOtherFee = fundTransferResponse.getConvenienceFee_OTH();

                                // amount and reason become empty strings whenever
                                // InputValidator.isNotEmpty rejects them, for example a null
                                // amount.
                                if (!InputValidator.isNotEmpty(amount)) {
                                    amount = "";
                                }
                                if (!InputValidator.isNotEmpty(reason)) {
                                    reason = "";
                                }


                                // Routing needs both bank name and code; the same three
                                // payment-system ids checked in handleBarcode go to merchant
                                // payment, all others to fund transfer.
                                if (InputValidator.isNotEmpty(bankName) && InputValidator.isNotEmpty(bankCode)) {
                                    if (requestTransaction.getPaymentSystemId().equals("ph.ppmi.p2m") ||
                                            requestTransaction.getPaymentSystemId().equals("ph.ppmi.p2micro") ||
                                            requestTransaction.getPaymentSystemId().equals("ph.ppmi.p2b")) {
                                        // Fee choice: a bankCode equal to the literal here takes
                                        // the first convenience-fee field of the response, any
                                        // other code the second; the transfer branch below chooses
                                        // the same way.
                                        String convenienceFee = "AUB".equals(bankCode) ? interbankFee : interbankOtherFee;

                                        returnMerchantResult(merchantId, merchantName, merchantCelNo, category, city,
                                                storeLabel, refLabel, terminal, bankName, bankCode, accountNumber, accountName, amount,
                                                reason, proxy, paymentType, convenienceFee, loyalty, paymentTypeId, acquirerRequiredInformation,
                                                bic, creditCardTag, billNumber, subscriberName, "qr_scan",
                                                postalCode);
                                    } else {
                                        String convenienceFee = "AUB".equals(bankCode) ? interbankFee : interbankOtherFee;
                                        returnTransferResult(bankName, bankCode, accountNumber, accountName,
                                                amount, reason, convenienceFee, "qr_scan", category, city, postalCode);
                                    }
                                    // A HomeActivity host stays open, since outside drawer mode
                                    // the next screen was just added to it as a fragment; other
                                    // hosts are finished here.
                                    if (!(hostActivity instanceof HomeActivity)) {
                                        hostActivity.finish();
                                    }
                                } else {
                                    showError("Unrecognized payment institution.");
                                }

                                // Reached after both successful routing and the
                                // unrecognized-institution error, so scanning resumes in either
                                // case once the lookup returned code 0.
                                scanInProgress = false;
                            } else {
                                // show error
                                showError(fundTransferResponse.message);
                            }
                        } else {
                            // show error
                            showError(getString(R.string.validation_error));
                        }
                    } else {
                        // isRecoverableStatus is true for every code except
                        // BankingApp.successCode, so nearly every HTTP failure reaches the inner
                        // branch; only an unsuccessful response carrying successCode shows the
                        // generic error.
                        if (!isRecoverableStatus(response.code())) {
                            showError(getString(R.string.error_message));
                        } else {
                            // A code equal to BankingApp.unauthorizedCode shows the session
                            // dialog, whose negative action logs out; other codes show a network
                            // error that includes the code, for example 503, and its negative
                            // action re-enables scanning.
                            if (response.code() == BankingApp.unauthorizedCode) {
                                DialogUtils.showConfirmDialog(QrScannerFragment.this.requireActivity(),
                                        getString(R.string.already_have_same_session_running),
                                        getString(R.string.already_have_same_session_running_2), false, getString(android.R.string.ok), new DialogUtils.DialogCallback() {
                                            @Override
                                            public void onPositive() {
                                            }

                                            @Override
                                            public void onNegative() {
                                                QrScannerFragment.this.logout();
                                            }
                                        });
                            } else {
                                DialogUtils.showConfirmDialog(QrScannerFragment.this.requireActivity(),
                                        getResources().getString(R.string.network_error_title),
                                        getResources().getString(R.string.network_error_message, "" + response.code()),
                                        false, getString(android.R.string.ok), new DialogUtils.DialogCallback() {
                                            @Override
                                            public void onPositive() {
                                            }

                                            @Override
                                            public void onNegative() {
                                                scanInProgress = false;
                                            }
                                        });
                            }
                        }

                    }
                }
            });
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Reads the drawer flag set by both factory methods, defaulting to false; arguments must have
     * been set, since a null Bundle throws here.
     */
    private boolean isCalledFromDrawer() {
        return getArguments().getBoolean("gets_called_from_drawer", false);
    }

    /**
     * Drawer mode returns the transfer fields to the caller as result code 21 and finishes;
     * otherwise a ScanQRWrapperActivity host starts the transfer screen, and any other host is
     * cast to HomeActivity, so it must be one, to add FundTransferFragment.
     */
    private void returnTransferResult(String bankName, String bankCode, String accountNumber,
                                      String accountName, String amount, String reason, String fee, String method,
                                      String category, String city, String postalCode) {
        if (isCalledFromDrawer()) {
            Intent intent = new Intent();
            intent.putExtra("bank_name_extra", bankName);
            intent.putExtra("bank_code_extra", bankCode);
            intent.putExtra("destination_account_no_extra", accountNumber);
            intent.putExtra("destination_account_name", accountName);
            intent.putExtra("amount_extra", amount);
            intent.putExtra("reason_extra", reason);
            intent.putExtra("convenience_fee_extra", fee);
            intent.putExtra("merchant_category_code_extra", category);
            intent.putExtra("merchant_city_extra", city);
            intent.putExtra("postal_code_extra", postalCode);
            intent.putExtra("extra_transfer_method", method);

            // Result code 21 carries the extras back to whichever activity started the host with a
            // request code, and the host is finished straight after.
            requireActivity().setResult(21, intent);
            requireActivity().finish();
        } else {
            if (requireActivity() instanceof ScanQRWrapperActivity) {
                HomeQuickAccessButtonContainerActivity.startTransferWithReason(requireActivity(), getString(R.string.pay_send_money),
                        bankName, bankCode, accountNumber, accountName, amount, reason, fee, true, method, category, city, postalCode, getQuickActionAccountNo());
            } else {
                ((HomeActivity) requireActivity()).addFragment(
                        FundTransferFragment.newInstanceFromPayment(getQuickActionAccountNo(), bankName, bankCode, accountNumber, accountName, amount, reason, fee, "p2pqrpay", method, category, city, postalCode),
                        getResources().getString(R.string.pay_send_money), false);
            }
        }
    }

    /**
     * Same three-way dispatch as returnTransferResult, carrying merchant fields; drawer mode also
     * uses result code 21.
     */
    private void returnMerchantResult(String merchantId, String merchantName, String merchantCelNo,
                                      String category, String city, String storeLabel, String refLabel, String terminal,
                                      String bankName, String bankCode, String accountNumber, String accountName,
                                      String amount, String reason, String proxy, String paymentType,
                                      String fee, String loyalty, String paymentTypeId, String acquirerRequiredInformation,
                                      String bic, String creditCardTag, String billNumber, String subscriberName, String method, String postalCode) {
        if (isCalledFromDrawer()) {
            Intent data = new Intent();
            data.putExtra("amount_extra", amount);
            data.putExtra("destination_account_no_extra", accountNumber);
            data.putExtra("destination_account_name", accountName);
            data.putExtra("merchant_name_extra", merchantName);
            data.putExtra("bank_name_extra", bankName);
            data.putExtra("bank_code_extra", bankCode);
            data.putExtra("merchant_id_extra", merchantId);
            data.putExtra("merchant_cel_no_extra", merchantCelNo);
            data.putExtra("merchant_category_code_extra", category);
            data.putExtra("merchant_city_extra", city);
            data.putExtra("store_label_extra", storeLabel);
            data.putExtra("proxy_extra", proxy);
            data.putExtra("ref_label_extra", refLabel);
            data.putExtra("terminal_extra", terminal);
            data.putExtra("acquirer_required_information_extra", acquirerRequiredInformation);
            data.putExtra("bic_extra", bic);
            data.putExtra("credit_card_tag_extra", creditCardTag);
            data.putExtra("bill_number_extra", billNumber);
            data.putExtra("subscriber_name_extra", subscriberName);
            data.putExtra("postal_code_extra", postalCode);
            data.putExtra("payment_type_extra", paymentType);
            data.putExtra("reason_extra", reason);
            data.putExtra("loyalty_extra", loyalty);
            // The reason is written twice, under reason_extra and under remarks_extra.
            data.putExtra("remarks_extra", reason);
            data.putExtra("convenience_fee_extra", fee);
            data.putExtra("payment_type_id_extra", paymentTypeId);
            data.putExtra("extra_transfer_method", method);

            requireActivity().setResult(21, data);
            requireActivity().finish();
        } else {
            if (requireActivity() instanceof ScanQRWrapperActivity) {
                HomeQuickAccessButtonContainerActivity.startMerchantPayment(requireActivity(), getString(R.string.pay_merchant),
                        merchantId, merchantName, merchantCelNo, category, city, storeLabel, refLabel,
                        terminal, bankName, bankCode, accountNumber, accountName, amount, reason, proxy,
                        paymentType, fee, loyalty, true, getQuickActionAccountNo(), paymentTypeId, acquirerRequiredInformation, bic,
                        creditCardTag, billNumber, subscriberName, method, postalCode);
            } else {
                ((HomeActivity) requireActivity()).addFragment(
                        MerchantPaymentFragment.newMerchantInstance(getQuickActionAccountNo(), merchantId, merchantName, merchantCelNo,
                                category, city, storeLabel, refLabel,
                                terminal, bankName, bankCode, accountNumber, accountName, amount, reason, proxy,
                                paymentType, fee, loyalty, paymentTypeId, acquirerRequiredInformation, bic,
                                creditCardTag, billNumber, subscriberName, method, postalCode),
                        getResources().getString(R.string.pay_merchant), false);
            }
        }
    }

    /**
     * Only the first call builds a scanner; presenter and graphicOverlay must already be set,
     * which onCreateView does before requestCameraPermission can reach here.
     */
    private void startScanner(boolean focus, boolean flash, boolean vibrate) {
        if (this.scanner != null) return;
        // call  helper function to start the model given the specification
        // RETURN THE CUSTOM CAMERA MODEL
        this.scanner = this.presenter.createScanAnalyzer(requireContext(), this.graphicOverlay, focus, flash, vibrate);
        // CALLS TO START THE CAMERA WITH THE MODEL SCANNER
        this.resumeScanner();
    }


    /**
     * Shows a message whose negative action clears scanInProgress, so every error reported through
     * here blocks new scans until the user dismisses it.
     */
    private void showError(String value) {
        DialogUtils.showDismissableMessage(hostActivity, value, false, new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {
                scanInProgress = false;
            }
        });
    }

    /**
     * Runs only when arguments exist; missing FT and PM keys read as false, while scan-to-pay
     * defaults to true.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            ftScanOnly = args.getBoolean("FT_SCAN_ONLY");
            pmScanOnly = args.getBoolean("PM_SCAN_ONLY");
            isScanToPay = args.getBoolean("is_scan_to_pay_key", true);
        }
    }

    /**
     * Order matters: hostActivity, presenter and graphicOverlay are set before
     * requestCameraPermission, because an already granted permission starts the scanner
     * synchronously and startScanner needs them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = BarcodeScannerBinding.inflate(inflater, container, false);
        // INITIALIZE SERVICES

        hostActivity = (BaseBankingActivity) requireActivity();

        presenter = new HmsServiceHelper(hostActivity, this);

        ViewInsets.addSystemWindowInsetToMargin(binding.footerLayout, false, false, false, true);

        if (hostActivity.getSupportActionBar() != null) {
            hostActivity.getSupportActionBar().setTitle(getResources().getString(R.string.qr_payment_scan_qr_code));
        }
        cameraPreview = binding.cameraPreview;

        graphicOverlay = binding.graphicOverlay; // THE WHOLE VIEW THAT COVERS THE CAMERA
        // Cleared so no graphics from a previous view remain before scanning starts.
        graphicOverlay.clear();

        gestureDetector = new GestureDetector(hostActivity, new TapListener());
        scaleDetector = new ScaleGestureDetector(hostActivity, new ScaleListener());

        // Non-cancelable dialog kept in a field; fetchReceivingBankInfo shows its own local dialog
        // instead.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);

        // Fills the prefix list that isAllowedUrl searches, before any scan result can arrive.
        initAllowedUrls();
        binding.controlsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the image-based QR reader with request code 22; onActivityResult acts on
                // it only when it returns result code 23.
                Intent intent = new Intent(requireActivity(), QRCodeFromImageActivity.class);
                intent.putExtra("gets_called_from_drawer", true);
                QrScannerFragment.this.startActivityForResult(intent, 22);
            }
        });

        requestCameraPermission();
        // readArguments runs after the scanner may already have started; none of the flags it
        // reads affect startScanner.
        readArguments();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the scanner and nulls it so that a later startScanner builds a new one for the
        // next view.
        if (this.scanner != null) {
            this.scanner.release();
            this.scanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // call to stop preview!
        if (this.scanner != null) {
            // Stops the preview but keeps the instance, so onResume can restart it through
            // resumeScanner.
            this.scanner.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // 1304 matches requestCameraPermission; an empty grantResults array, as on a cancelled
        // request, counts as a denial and leads to the app-settings dialog.
        if (requestCode == 1304) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanner(true, false, true);
            } else {
                DialogUtils.showAppSettingsDialog((AppCompatActivity) requireActivity(), null, getString(R.string.camera_permission_denied_message));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview when a scanner exists; while it is still null, only the
        // availability check runs.
        resumeScanner();
    }

    // HANDLE WHAT ACTION WILL BE CARRIED OUT
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three cases: request 1 with RESULT_OK resumes the camera, request 22 with result 23
        // passes an uploaded QR's fields through the same hand-off methods, and request 13001 with
        // RESULT_OK closes or backs out of the host.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                resumeScanner();
            }
        } else if (requestCode == 22 && resultCode == 23) {
            // The merchant flag arrives under the extra key "false"; it must be present, since a
            // null value throws on equalsIgnoreCase below.
            String isMerchantPayment = data.getStringExtra("false");
            String amount1 = data.getStringExtra("amount_extra");
            String accountNumber1 = data.getStringExtra("destination_account_no_extra");
            String accountName1 = data.getStringExtra("destination_account_name");
            String merchantName1 = data.getStringExtra("merchant_name_extra");
            String bankName1 = data.getStringExtra("bank_name_extra");
            String bankCode1 = data.getStringExtra("bank_code_extra");
            String merchantId1 = data.getStringExtra("merchant_id_extra");
            String merchantCelNo1 = data.getStringExtra("merchant_cel_no_extra");
            String category = data.getStringExtra("merchant_category_code_extra");
            String city = data.getStringExtra("merchant_city_extra");
            String storeLabel = data.getStringExtra("store_label_extra");
            String proxy = data.getStringExtra("proxy_extra");
            String refLabel = data.getStringExtra("ref_label_extra");
            String terminal = data.getStringExtra("terminal_extra");
            String acquirerRequiredInformation = data.getStringExtra("acquirer_required_information_extra");
            String bic = data.getStringExtra("bic_extra");
            String creditCardTag = data.getStringExtra("credit_card_tag_extra");
            String billNumber = data.getStringExtra("bill_number_extra");
            String subscriberName = data.getStringExtra("subscriber_name_extra");
            String postalCode = data.getStringExtra("postal_code_extra");
            String paymentType = data.getStringExtra("payment_type_extra");
            String reason = data.getStringExtra("reason_extra");
            String loyalty = data.getStringExtra("loyalty_extra");
            data.getStringExtra("remarks_extra");
            String fee = data.getStringExtra("convenience_fee_extra");
            String paymentTypeId = data.getStringExtra("payment_type_id_extra");

            // Only "true", in any letter case, selects merchant payment; either path passes the
            // method "qr_upload" rather than the camera's "qr_scan".
            if (isMerchantPayment.equalsIgnoreCase("true")) {//MerchantPayment
                returnMerchantResult(merchantId1, merchantName1, merchantCelNo1, category, city, storeLabel, refLabel, terminal, bankName1, bankCode1, accountNumber1, accountName1, amount1, reason, proxy, paymentType, fee, loyalty, paymentTypeId, acquirerRequiredInformation, bic, creditCardTag, billNumber, subscriberName, "qr_upload", postalCode);
            } else {//qrtransfer
                returnTransferResult(bankName1, bankCode1, accountNumber1, accountName1, amount1, reason, fee, "qr_upload", category, city, postalCode);
            }
        } else if (requestCode == 13001
                && resultCode == Activity.RESULT_OK) {
            // A host other than HomeActivity is finished; a HomeActivity host handles it as a back
            // press instead.
            if (!(((AppCompatActivity) requireActivity()) instanceof HomeActivity)) {
                requireActivity().finish();
            } else {
                requireActivity().onBackPressed();
            }
        }
    }

    // CUSTOM SERVICE INTERFACE METHODS
    // HANDLE SCANNED BARCODE TO BE CALLED AFTER SCAN
    @Override
    public void showScanResult(String barcodeRawValue) {
        // Entry point for decoded text from the scanner; all filtering and routing happen in
        // handleBarcode.
        handleBarcode(barcodeRawValue);
    }

    // RESUME CAMERA WITH THE MODEL CREATED IN START SCANNER
    private void resumeScanner() {
        // this function handles the availability of the hms service
        this.presenter.checkHmsAvailable(hostActivity);
        // If starting the preview throws IOException, the scanner is released and nulled so
        // startScanner can build a fresh one.
        if (this.scanner != null) {
            try {
                // call the start function from the argument passed as CameraSourcePreview.
                // call the overlay to update graphics processing
                this.cameraPreview.startWithOverlay(this.scanner, this.graphicOverlay);
            } catch (IOException e) {
                // on error release the scanner
                this.scanner.release();
                // update the scanner's state
                this.scanner = null;
            }
        }
    }

    /**
     * Protected no-op; a subclass may override it.
     */
    protected void onBarcodeFallback(String barcode) {
        // do nothing here
    }

    /**
     * True for every status except BankingApp.successCode, which is what sends unsuccessful
     * responses in fetchReceivingBankInfo to the session or network-error dialogs.
     */
    protected boolean isRecoverableStatus(int AppStatus) {
        return (AppStatus != BankingApp.successCode);
    }

    // Needed for Custom Camera Interface
    @Override
    public void showPreview(Bitmap bitmap, boolean isCroppingSupported, boolean isDrawWorkAPIEnabled, ArrayList list) {
    }

    // URL prefixes that are opened in the web view instead of being parsed as QR payments
    public void initAllowedUrls() {
        // Each call appends both prefixes; isAllowedUrl matches them with a case-sensitive
        // startsWith.
        allowedUrlPrefixes.add("http://spayoverseas61.test.swiftpass.cn");
        allowedUrlPrefixes.add("http://61spay.wepayez.com/");
    }

    private boolean isAllowedUrl(String barcodeValue) {
        // Returns true at the first prefix the value starts with; an empty list returns false.
        for (String str : (ArrayList<String>) allowedUrlPrefixes) {
            if (barcodeValue.startsWith(str))
                return true;
        }
        return false;
    }

    /**
     * Listener for single taps.
     */
    private class TapListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Called when a single tap is confirmed.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // handleTap always returns false, so the result is the superclass default.
            boolean c = handleTap(event.getRawX(), event.getRawY());
            return c || super.onSingleTapConfirmed(event);
        }
    }

    @Override
    public void registerReceiver(IntentFilter intentFilter) {
        hostActivity.registerReceiver(null, intentFilter);
    }

    /**
     * Scale gesture detector implementation.
     */
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Called periodically when the scale changes.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false leaves the event unconsumed, so the detector keeps measuring scale
            // from the last handled event, the gesture start, instead of from frame to frame.
            return false;
        }

        /**
         * Called when a scale gesture begins.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the gesture continue, so onScaleEnd is reached.
            return true;
        }

        /**
         * Called to indicate that the scale gesture has ended.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {//CAPTURING THE ZOOM OF THE IMAGE
            // The factor spans the whole gesture because onScale never consumes events: spreading
            // fingers from a 100-pixel to a 200-pixel span passes 2.0 to zoom.
            scanner.zoom(detector.getScaleFactor());
        }
    }

    public void showErrorOnUi(final String message) {
        // Posts to the UI thread so callers on other threads can still show the dialog that
        // showError builds.
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showError(message);
            }
        });
    }
}
