/*
 * Lets the user pick an image, shows it with an animated scan line, and passes its bitmap to a
 * scanner helper until the helper reports back through showPreview. Codes that parse into a
 * transfer transaction are kept once per raw value in static lists. A 2.3-second CountDownTimer
 * then acts on how many codes were kept. With one code it looks up the receiving bank, then either
 * returns the QR fields to the caller or opens a merchant-payment or bank-transfer screen. With
 * several it opens a chooser, and with none it shows an error overlay and a dialog offering
 * another pick. The scan loop, the scanner callback and the timer share their state through static
 * fields, so each new image must reset them before scanning.
 */
package com.dorvoria.mobilebanking.mobilebanking.scanqr.activities;

import com.bumptech.glide.request.target.Target;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.activity.MainActivity;
import com.dorvoria.mobilebanking.activity.WebViewActivity;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoRequest;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.GetReceivingBankInfoResponse;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.models.QRCodeBitmapString;
import com.dorvoria.mobilebanking.mobilebanking.scanqr.network.services.ScanQrService;
import com.dorvoria.mobilebanking.model.TransferMoneyTransaction;

import androidx.activity.EdgeToEdge;

import databinding.ActivityQrImageBinding;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.auth.CardConstants;
import app.auth.SecretStrings;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.HmsServiceHelper;
import app.util2.InputValidator;
import app.util2.PermissionUtils;
import app.util2.PreferenceUtils;
import app.util2.QrPayloadParser;
import app.util2.RetrofitFactory;
import app.util2.ScanView;
import app.util2.TextFormatter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements ScanView so that the scanner helper created in onCreate can call showPreview with its
 * results; the other two ScanView methods have empty bodies here.
 */
public class QRCodeFromImageActivity extends BaseInjectableActivity implements ScanView {
    private ActivityQrImageBinding binding;
    private final ArrayList codeList = new ArrayList<>();
    /**
     * Set by showScanLine and cleared wherever barAnimator is cancelled. pickImageFromGallery and
     * onDestroy cancel the timer and animator only while it is set.
     */
    private static boolean isAnimating;
    /**
     * Created anew for each scanned image; its onFinish acts on whatever showPreview has collected
     * by then.
     */
    private static CountDownTimer scanTimer;
    private TextView titleText;
    private View scanLineView;
    private static ArrayList scannedCodes;
    /**
     * Holds QRCodeBitmapString entries whose raw value parsed to a transaction, at most one per
     * distinct raw value. Its size picks the branch in the timer's onFinish, and with more than
     * one entry the list itself goes to ChooseQRCodeActivity.
     */
    private static ArrayList qrCodeBitmaps;
    /**
     * Raw value of the last code the scanner reported, kept whether or not it parsed. onFinish
     * tests it against a fixed URL prefix before it looks at the number of parsed codes.
     */
    private static String lastRawValue = "";
    /**
     * Photo-picker launcher used on API 33 and above when the picker is available; the picked Uri,
     * or null when the user backs out, goes to onImagePicked.
     */
    ActivityResultLauncher mStartForResult = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), result -> {
                // Handle the image returned by the photo picker
                onImagePicked(result);
            });
    private Context appContext;
    private View overlayView;
    private ImageView imagePreview;
    private CardView pickButton;

    /**
     * Set from the picked image before scanQrImage runs, then replaced by each bitmap the scanner
     * passes to showPreview, so every loop pass scans the latest one.
     */
    private static Bitmap scanBitmap;
    /**
     * Cleared at the start of scanQrImage and set only through showPreview; both the scan loop and
     * the timer's onFinish spin until it becomes true.
     */
    private static boolean isScanFinished;

    /**
     * Passed into every scanBitmap call and overwritten by each showPreview report; onFinish uses
     * it to choose between the found and not-found branches.
     */
    private static boolean isQrFound;
    private HmsServiceHelper scanner;
    private Activity activity;
    /**
     * Scan line's vertical sweep, which repeats until cancelled; it is kept static so that
     * onFinish, pickImageFromGallery and onDestroy can stop it.
     */
    private static ObjectAnimator barAnimator;
    /**
     * Supplies the screen width that animateViewWidth uses to keep the scan line centred.
     */
    private static Display defaultDisplay;


    /**
     * Fallback picker that sends ACTION_PICK on the external images table. It is used when the
     * photo picker is unavailable or fails to launch, and its result goes to onDocumentPicked,
     * which downscales large images.
     */
    private final ActivityResultLauncher pickDocumentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onDocumentPicked(result)
    );

    /**
     * Asks for the storage permissions and hands the grant map to onPermissionsResult.
     */
    private final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onPermissionsResult(result)
    );

    /**
     * Supplies the auth token sent as the first argument of getReceivingBankInfo.
     */
    SecretStrings userSession;
    /**
     * Read from the gets_called_from_drawer extra. When true, results go back to the caller with
     * result code 23 instead of this screen starting the next one.
     */
    private boolean calledFromDrawer;


    /**
     * Looks up the receiving bank for the parsed transaction's bank code. On response code 0, when
     * both a bank name and a bank code come back, it forwards the QR fields as a result intent or
     * into a payment or transfer screen. Code -140 returns to MainActivity, any other code shows
     * the server message or a default error, and HTTP or network failures show their own messages.
     */
    private void fetchReceivingBankInfo(TransferMoneyTransaction pTransaction) {
        // A null Retrofit skips the request entirely and shows the retrofit_error message from the
        // final else.
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(activity, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit != null) {

            // Cannot be cancelled, so the user cannot act on the screen until the call answers;
            // both callbacks dismiss it before doing anything else.
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.msg_loading_k));
            progressDialog.show();

            final ScanQrService webService = retrofit.create(ScanQrService.class);

            final GetReceivingBankInfoRequest request = new GetReceivingBankInfoRequest(activity, pTransaction.getBankCode());
            Call<GetReceivingBankInfoResponse> call =  webService.getReceivingBankInfo(userSession.getAuthToken(), request);
            call.enqueue(new Callback<GetReceivingBankInfoResponse>() {
                @Override
                public void onResponse(Call<GetReceivingBankInfoResponse> call, Response<GetReceivingBankInfoResponse> response) {

                    progressDialog.dismiss();

                    if (response.isSuccessful()) {

                        GetReceivingBankInfoResponse body2 = response.body();

                        if (body2 != null) {

                            if (body2.getCode() == 0) {
                                // Stores the balance preference as 0.00 before the response is
                                // used.
                                PreferenceUtils.putString(activity, "available_balance", "0.00");

                                // Both stay empty when the response has no receiving bank info;
                                // the hasValue check below then fails and the
                                // unrecognized-institution message is shown.
                                String bankName = "";
                                String bankCode = "";
                                if (body2.getReceivingBankInfo() != null) {
                                    bankName = body2.getReceivingBankInfo().getName();
                                    bankCode = body2.getReceivingBankInfo().getCode();
                                }

                                String transactionAmount = pTransaction.getAmount();
                                String transactionAccountNumber = pTransaction.getAccountNo();
                                String transactionAccountName = pTransaction.getAccountName();
                                String transactionMerchantId = pTransaction.getMerchantId();
                                String transactionMerchantName = pTransaction.getMerchantName();
                                String transactionMerchantMobileNumber = pTransaction.getMobileNo();
                                // Category code, city and postal code are turned from null into
                                // empty strings; the other fields are passed on exactly as parsed
                                // and may be null.
                                String transactionMerchantCategoryCode = pTransaction.getMerchantCategoryCode() != null ? pTransaction.getMerchantCategoryCode() : "";
                                String merchantCity = pTransaction.getMerchantCity() != null ? pTransaction.getMerchantCity() : "";
                                String transactionMerchantStoreLabel = pTransaction.getStoreLabel();
                                String transactionMerchantProxyNotifyFlag = pTransaction.getProxyNotifyFlag();
                                String transactionRefLabel = pTransaction.getReferenceLabel();
                                String transactionTermLabel = pTransaction.getTerminalLabel();
                                String acquirerRequiredInformation = pTransaction.getAcquirerRequiredInformation();
                                String retailBankCode = pTransaction.getBankCode();
                                String arBillNumber = pTransaction.getBillNumber();
                                String arSubscriberName = pTransaction.getSubscriberName();
                                String postalCode = pTransaction.getPostalCode() != null ? pTransaction.getPostalCode() : "";
                                String paymentType = pTransaction.getPaymentType();
                                String remarks = pTransaction.getPurpose();
                                String transactionLoyaltyNo = pTransaction.getLoyaltyNo();
                                String paymentSystemId = pTransaction.getPaymentSystemId();

                                String aubConvenienceFee = body2.getConvenienceFee_AUB();
                                String otherConvenienceFee = body2.getConvenienceFee_OTH();

                                // Amount and remarks likewise become empty strings whenever
                                // hasValue rejects them.
                                transactionAmount = InputValidator.hasValue(transactionAmount) ? transactionAmount : "";
                                remarks = InputValidator.hasValue(remarks) ? remarks : "";

                                if (InputValidator.hasValue(bankName) && InputValidator.hasValue(bankCode)){
                                    // The three listed payment system ids take the merchant path,
                                    // which carries the full set of merchant fields; any other id
                                    // takes the plain transfer path. equals is called on the id,
                                    // so this branch expects it to be non-null.
                                    if (pTransaction.getPaymentSystemId().equals("ph.ppmi.p2m") ||
                                            pTransaction.getPaymentSystemId().equals("ph.ppmi.p2micro") ||
                                            pTransaction.getPaymentSystemId().equals("ph.ppmi.p2b")){
                                        // Takes the first convenience fee from the response when
                                        // the returned bank code equals the fixed code compared
                                        // here, and the second fee otherwise. For example, with
                                        // fees "10.00" and "15.00", a matching code yields "10.00"
                                        // and any other code yields "15.00".
                                        String feeToUse = "AUB".equals(bankCode) ? aubConvenienceFee : otherConvenienceFee;

                                        if (calledFromDrawer) {
                                            Intent returnIntent = new Intent();
                                            // The extra named "false" holds "true" on this
                                            // merchant path and "false" on the transfer path,
                                            // marking which path built the result. Remarks are
                                            // sent under both reason_extra and remarks_extra.
                                            returnIntent.putExtra("false", "true");
                                            returnIntent.putExtra("amount_extra", transactionAmount);
                                            returnIntent.putExtra("destination_account_no_extra", transactionAccountNumber);
                                            returnIntent.putExtra("destination_account_name", transactionAccountName);
                                            returnIntent.putExtra("merchant_name_extra", transactionMerchantName);
                                            returnIntent.putExtra("merchant_category_code_extra", transactionMerchantCategoryCode);
                                            returnIntent.putExtra("merchant_city_extra", merchantCity);
                                            returnIntent.putExtra("bank_name_extra", bankName);
                                            returnIntent.putExtra("bank_code_extra", bankCode);
                                            returnIntent.putExtra("merchant_id_extra", transactionMerchantId);
                                            returnIntent.putExtra("merchant_cel_no_extra", transactionMerchantMobileNumber);
                                            returnIntent.putExtra("store_label_extra", transactionMerchantStoreLabel);
                                            returnIntent.putExtra("proxy_extra", transactionMerchantProxyNotifyFlag);
                                            returnIntent.putExtra("ref_label_extra", transactionRefLabel);
                                            returnIntent.putExtra("terminal_extra", transactionTermLabel);
                                            returnIntent.putExtra("payment_type_extra", paymentType);
                                            returnIntent.putExtra("reason_extra", remarks);
                                            returnIntent.putExtra("loyalty_extra", transactionLoyaltyNo);
                                            returnIntent.putExtra("remarks_extra", remarks);
                                            returnIntent.putExtra("postal_code_extra", postalCode);
                                            returnIntent.putExtra("convenience_fee_extra", feeToUse);
                                            returnIntent.putExtra("payment_type_id_extra", paymentSystemId);
                                            // Result code 23 is also the code onActivityResult
                                            // uses when it relays the chooser's answer, so the
                                            // caller receives one code for both routes.
                                            setResult(23, returnIntent);
                                            finish();
                                        } else {

                                            // finish is called before the next screen starts, so
                                            // this screen is not left under it. The launching
                                            // intent's quick-action account number and the
                                            // qr_upload source tag are passed along.
                                            finish();
                                            HomeQuickAccessButtonContainerActivity.startMerchantPayment(
                                                    activity,
                                                    getString(R.string.contact_merchant_tv_k),
                                                    transactionMerchantId,
                                                    transactionMerchantName,
                                                    transactionMerchantMobileNumber,
                                                    transactionMerchantCategoryCode,
                                                    merchantCity,
                                                    transactionMerchantStoreLabel,
                                                    transactionRefLabel,
                                                    transactionTermLabel,
                                                    bankName, bankCode,
                                                    transactionAccountNumber,
                                                    transactionAccountName,
                                                    transactionAmount,
                                                    remarks,
                                                    transactionMerchantProxyNotifyFlag,
                                                    paymentType,
                                                    feeToUse,
                                                    transactionLoyaltyNo,
                                                    true,
                                                    getQuickActionAccountNo(),
                                                    paymentSystemId,
                                                    acquirerRequiredInformation,
                                                    retailBankCode,
                                                    "0", arBillNumber,
                                                    arSubscriberName, "qr_upload",
                                                    postalCode);
                                        }

                                    } else {

                                        // Uses the same fee rule as the merchant path: the first
                                        // fee for the fixed bank code, otherwise the second.
                                        String fixedConvenienceFee = "AUB".equals(bankCode) ? aubConvenienceFee : otherConvenienceFee;

                                        if (calledFromDrawer) {
                                            Intent returnIntent = new Intent();
                                            // The transfer result carries only the bank, account,
                                            // amount, reason, fee, category, city and postal code
                                            // extras.
                                            returnIntent.putExtra("false", "false");
                                            returnIntent.putExtra("bank_name_extra", bankName);
                                            returnIntent.putExtra("bank_code_extra", bankCode);
                                            returnIntent.putExtra("destination_account_no_extra", transactionAccountNumber);
                                            returnIntent.putExtra("destination_account_name", transactionAccountName);
                                            returnIntent.putExtra("amount_extra", transactionAmount);
                                            returnIntent.putExtra("reason_extra", remarks);
                                            returnIntent.putExtra("convenience_fee_extra", fixedConvenienceFee);
                                            returnIntent.putExtra("merchant_category_code_extra", transactionMerchantCategoryCode);
                                            returnIntent.putExtra("merchant_city_extra", merchantCity);
                                            returnIntent.putExtra("postal_code_extra", postalCode);
                                            setResult(23, returnIntent);
                                            finish();
                                        } else {
                                            finish();
                                            HomeQuickAccessButtonContainerActivity.startTransfer(activity,
                                                    getString(R.string.bank_transfer_tv_k),
                                                    bankName,
                                                    bankCode,
                                                    transactionAccountNumber,
                                                    transactionAccountName,
                                                    transactionAmount,
                                                    remarks,
                                                    "AUB".equals(bankCode) ? aubConvenienceFee : otherConvenienceFee,
                                                    true, "qr_upload",
                                                    transactionMerchantCategoryCode,
                                                    merchantCity,
                                                    postalCode);
                                        }
                                    }

                                    // Runs after both the merchant and the transfer path,
                                    // including the branches that have already called finish.
                                    activity.finish();

                                } else {
                                    // Reached when the response has no bank name or no bank code;
                                    // the user stays on this screen with the dialog.
                                    DialogUtils.showMessage(activity, "Unrecognized payment institution.");
                                }

                            } else if (body2.getCode() == -140) {
                                // restartToMain resets the app-wide amounts and brings
                                // MainActivity to the front without showing any message.
                                restartToMain();
                            } else {
                                // The server's own message is shown when it is non-empty;
                                // otherwise the default error string is shown.
                                if (!TextFormatter.isEmpty(body2.message))
                                    DialogUtils.showMessage(activity, body2.message);
                                else
                                    DialogUtils.showMessage(activity, getString(R.string.default_error_message));
                            }

                        } else {
                            // Response body is null
                            DialogUtils.showMessage(activity, getResources().getString(R.string.server_error_message_k));
                        }
                    } else {

                        // Unsuccessful HTTP response
                        DialogUtils.showMessage(activity, getResources().getString(R.string.potential_network_error_with_code_k, response.code()));
                    }
                }

                // SocketTimeoutException is tested before IOException because it is a subclass of
                // IOException; in the other order, timeouts would show the no-connection message
                // instead.
                @Override
                public void onFailure(Call<GetReceivingBankInfoResponse> call, Throwable t) {

                    progressDialog.dismiss();

                    if (t instanceof SocketTimeoutException)
                        DialogUtils.showMessage(activity, getResources().getString(R.string.timeout_error_message_k));
                    else if (t instanceof IOException)
                        DialogUtils.showMessage(activity, getResources().getString(R.string.no_connection_error_message_k_100));
                    else
                        DialogUtils.showMessage(activity, getResources().getString(R.string.default_error_message));
                }

            });

        } else
            DialogUtils.showMessage(activity, getString(R.string.retrofit_error));
    }

    // Animating width from 0 to N
    private void animateViewWidth(View view, Display display, float finalWidth) {
        // Grows the view's width from 0 to finalWidth over 500 ms after a 100 ms delay, while
        // keeping it centred on the screen. Each frame sets x to half the screen width minus half
        // the current width. On a 1080-pixel screen, a current width of 400 gives x = 540 - 200 =
        // 340.
        Point size = new Point();
        display.getSize(size);

        int screenWidth = size.x;
        int halfScreenWidth = screenWidth / 2;

        // The cast to int drops any fraction of finalWidth before the animation starts.
        ValueAnimator va = ValueAnimator.ofInt(0, (int)finalWidth).setDuration(500);
        va.setStartDelay(100);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                view.getLayoutParams().width = value.intValue();
                float dynamicHalfWidth = value / 2.0f;
                view.setX(halfScreenWidth - dynamicHalfWidth);
                view.requestLayout();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(va);
        animatorSet.start();
    }

    /**
     * Null when the launching intent carries no quick-action account number; the value is passed
     * unchanged to the next screens.
     */
    private String getQuickActionAccountNo() {
        return getIntent().getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY");
    }

    /**
     * Only null counts as invalid; none of the transaction's fields are checked.
     */
    private boolean isValidTransaction(TransferMoneyTransaction transaction) {
            boolean isValid = true;
            if (transaction == null) {
                isValid = false;
            }
       return isValid;
    }

    /**
     * Decodes the gallery-picked image. It keeps the image at full size when it is at most 1024
     * pixels wide, and otherwise subsamples it and scales it to fit a 1024-by-1024 box with its
     * aspect ratio kept. Returns null if an IOException occurs.
     */
    private Bitmap decodeScaledBitmap(androidx.activity.result.ActivityResult activityResult) {
        Bitmap bitmap = null;
        Uri uri = activityResult.getData().getData();
        File file = new File(getFilePathFromUri(uri));
        // Calculate the file size in kilobytes
        long fileSizeKb = file.length() / 1024;
        String fileSizeString = String.valueOf(fileSizeKb);
        int width = Integer.parseInt(fileSizeString);

        try {
            float[] values = new float[9];

            // Retrieve the provided bitmap's size
            InputStream inputStream = getContentResolver().openInputStream(uri);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only the dimensions are read into options and no bitmap
            // is returned, so the stream has to be reopened for the real decode.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;

            // Only the width decides the branch; an image 1000 wide and 4000 tall is loaded at
            // full size.
            if (bitmapWidth <= 1024) {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } else {
                inputStream = getContentResolver().openInputStream(uri);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // inSampleSize is the larger of the two integer ratios to 1024. For 4000 by 3000
                // that is max(3, 2) = 3, and the decoder uses the power of two at or below it, 2,
                // giving 2000 by 1500.
                opts.inSampleSize = Math.max (bitmapWidth/1024, bitmapHeight/1024);
                Bitmap temp = BitmapFactory.decodeStream(inputStream, null, opts);
                inputStream.close();

                // Create a matrix to map the desired rectangle area to the canvas
                Matrix matrix = new Matrix();
                RectF imageRect = new RectF(0, 0, temp.getWidth(), temp.getHeight());
                RectF canvasRect = new RectF(0, 0, 1024, 1024);
                // CENTER fits the whole decoded image inside the 1024 square with its aspect ratio
                // kept; for 2000 by 1500 the scale is 1024 / 2000 = 0.512 on both axes.
                matrix.setRectToRect(imageRect, canvasRect, Matrix.ScaleToFit.CENTER);

                // Get the matrix values array.
                matrix.getValues(values);

                // Apply the matrix scale factors to the decoded size
                int x = (int) (temp.getWidth() * values[Matrix.MSCALE_X]);
                int y = (int) (temp.getHeight() * values[Matrix.MSCALE_Y]);

                // The example above gives 2000 × 0.512 = 1024 by 1500 × 0.512 = 768; filtering
                // smooths the reduction.
                bitmap = Bitmap.createScaledBitmap(temp, x, y, true); // filter = true for smoother scaling
            }

        } catch (IOException e) {
            // The error is only logged, so the caller receives null, or a bitmap decoded before
            // the failure.
            Log.e("Image", e.getMessage(), e);
        }

        return bitmap;

    }

    /**
     * Resolves a content Uri to a file path through the DATA column of the first row. When the
     * resolver returns no cursor, it falls back to the Uri's own path. It returns an empty string
     * when there is no row, when the column is absent or when the value is null.
     */
    private String getFilePathFromUri(Uri uri) {
        String filePath = "";
        Cursor cursor = getContentResolver().query(uri, null, null, null,  null);

        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            // moveToFirst is false on an empty cursor and getColumnIndex returns -1 for an absent
            // column; both cases end at -1 and are skipped by the check below.
            int idx = cursor.moveToFirst() ? cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA) : -1;
            if (idx >= 0 && !cursor.isNull(idx)) {
                filePath = cursor.getString(idx);
            }
            cursor.close();
        }

        return  filePath;
    }

    /**
     * Appends a bulleted Storage line to the no_permission text only for the read or write storage
     * permission; any other permission gets the bare text.
     */
    private String getPermissionRationale(String permission) {
        String permissionName = "";
        if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionName = "\n\n\t\u2022 Storage";
        }

        return getString(R.string.no_permission) + permissionName;
    }

    /**
     * Shows the chosen image and resets the results for this image. It then starts the timer that
     * decides the outcome and calls the scanner over and over until showPreview reports the scan
     * finished. imgStr is the image Uri as a string and is used only to load the preview.
     */
    private void scanQrImage(String imgStr) {

        // Must be cleared before the loop at the end; a true value left from the previous image
        // would skip scanning and make onFinish act on old results.
        isScanFinished = false;
        overlayView.setVisibility(View.GONE);
        scanLineView.setVisibility(View.INVISIBLE);
        // The scan line is sized only after Glide has set the drawable, because it needs the
        // preview's measured width and height. Returning false lets Glide still place the drawable
        // into the view.
        com.bumptech.glide.Glide.with(this).load(imgStr).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                imagePreview.setVisibility(View.VISIBLE);

                // The line spans 95% of the preview width and sweeps its full height; a
                // 1000-pixel-wide preview gives a 950-pixel line.
                float scanLineWidth = imagePreview.getWidth() * 0.95f;
                float scanLineHeight = imagePreview.getHeight();
                showScanLine(scanLineView, defaultDisplay, Math.round(scanLineWidth), scanLineHeight);
                return false;
            }

            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load shows no preview and no scan line; the scan and the timer still
                // run on the bitmap already set.
                return false;
            }
        })
                .into(imagePreview);

        // isQrFound and qrCodeBitmaps are reset for each image, so codes kept from an earlier
        // image in this same activity do not count toward the size checked in onFinish.
        scannedCodes = new ArrayList<>();
        qrCodeBitmaps = new ArrayList<>();
        isQrFound = false;

        // onFinish fires 2300 ms after start; the 2100 ms interval only paces onTick, which does
        // nothing.
        scanTimer = new CountDownTimer(2300, 2100) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {

                // Waits until showPreview has reported the scan finished, so the flag and code
                // list read below belong to this image.
                while (!isScanFinished) {
                    Thread.yield(); // Yield to other threads while waiting
                }

                if (isQrFound) {
                    scanLineView.setVisibility(View.GONE);
                    overlayView.setVisibility(View.GONE);

                    if (isAnimating && barAnimator != null) {
                        isAnimating = false;
                        barAnimator.cancel();
                    }

                    // Get the size of qrCodeBitmaps
                    int size = qrCodeBitmaps.size();

                    // The last raw value is checked before the number of codes, so a code with
                    // this prefix opens the web view even when it did not parse into a
                    // transaction.
                    if (lastRawValue.startsWith("https://spayapp-test.wepayez.com/") || isRedirectUrl(lastRawValue)) {
                        finish();
                        WebViewActivity.launchSwiftPass(activity,
                                lastRawValue,
                                getString(R.string.contact_merchant_tv_k),
                                getQuickActionAccountNo(),
                                "qr_upload");

                    } else if (size == 0) {

                        // from invisible to visible
                        overlayView.setBackgroundColor(activity.getResources().getColor(R.color.error));
                        // Reached when the scanner found a code but none parsed into a
                        // transaction. The overlay turns to the error colour, and the dialog's
                        // positive button starts a new pick.
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.bringToFront();
                        DialogUtils.showMessageWithButton(activity, getString(R.string.qr_no_data_found_k), true, getString(R.string.yes), new DialogUtils.DialogCallback() {
                            @Override
                            public void onNegative() { //do nothing

                            }

                            @Override
                            public void onPositive() {
                                pickImageFromGallery();
                            }
                        });

                    } else if (size == 1) {

                        // Exactly one distinct parsed code was kept: the success overlay is shown
                        // and the pick card is hidden before routing.
                        overlayView.setBackgroundColor(activity.getResources().getColor(R.color.greenSuccess));
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.bringToFront();
                        pickButton.setVisibility(View.INVISIBLE);

                        // Parses the kept code's raw value again, because the list holds only the
                        // QRCodeBitmapString entries and not their transactions.
                        TransferMoneyTransaction transferMoneyTransactionSenderPayment = QrPayloadParser.toTransferTransaction(((QRCodeBitmapString) qrCodeBitmaps.get(0)).getRawValue());

                        // Only continue with a parsed transaction
                        if (isValidTransaction(transferMoneyTransactionSenderPayment)) {

                            DebugLog.logKeyValue("QR PAYMENT TYPE", transferMoneyTransactionSenderPayment.getPaymentType());
                            DebugLog.logMessage(transferMoneyTransactionSenderPayment.getPaymentSystemId());

                            // Uses the same three payment system ids as fetchReceivingBankInfo to
                            // tell merchant codes from other codes.
                            if (transferMoneyTransactionSenderPayment.getPaymentSystemId().equals("ph.ppmi.p2m") ||
                                    transferMoneyTransactionSenderPayment.getPaymentSystemId().equals("ph.ppmi.p2micro") ||
                                    transferMoneyTransactionSenderPayment.getPaymentSystemId().equals("ph.ppmi.p2b")) {

                                // When CardConstants.flagTwo is set, the merchant code's
                                // unreserved context-specific data opens in the web view and no
                                // bank lookup is made.
                                if (CardConstants.flagTwo) {
                                    String barcodeDisplayValue = transferMoneyTransactionSenderPayment.getUnreservedContextSpecificData();
                                    DebugLog.logMessage("barcodeDisplayValue: " + barcodeDisplayValue);
                                    WebViewActivity.launchSwiftPass(activity, barcodeDisplayValue, getString(R.string.contact_merchant_tv_k), getQuickActionAccountNo(), "qr_upload");
                                } else {
                                    // The lookup, with its progress dialog, is posted through
                                    // runOnUiThread.
                                    activity.runOnUiThread(() -> fetchBankInfo(transferMoneyTransactionSenderPayment));
                                }

                            } else {
                                String paymentTypeStr = transferMoneyTransactionSenderPayment.getPaymentType();
                                // Payment types are compared as literal strings. One value goes to
                                // the bank lookup, one other gets the not-supported dialog, and
                                // every other value, null included, gets the valid-code prompt.
                                if ("99964403".equals(paymentTypeStr)) {
                                    activity.runOnUiThread(() -> fetchBankInfo(transferMoneyTransactionSenderPayment));
                                } else if ("99968403".equals(paymentTypeStr)) {
                                    // Not yet supported
                                    DialogUtils.showMessageWithButton(activity, "This payment type is not yet supported.", true, getString(R.string.yes), new DialogUtils.DialogCallback() {
                                        @Override
                                        public void onNegative() { //do nothing
                                        }

                                        @Override
                                        public void onPositive() {
                                            pickImageFromGallery();
                                        }
                                    });

                                } else {
                                    // Other payment types
                                    DialogUtils.showMessageWithButton(activity, "Please scan a Valid QR code.", true, getString(R.string.yes), new DialogUtils.DialogCallback() {
                                        @Override
                                        public void onNegative() {
                                        }

                                        @Override
                                        public void onPositive() {
                                            pickImageFromGallery();
                                        }
                                    });
                                }
                            }
                        }

                    } else if (size > 1) {
                        // Several distinct codes were kept. From the drawer, the chooser is
                        // started for a result, answered in onActivityResult, and this screen
                        // stays open. Otherwise this screen finishes and the chooser starts with
                        // the list.
                        overlayView.setBackgroundColor(activity.getResources().getColor(R.color.greenSuccess));
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.bringToFront();
                        pickButton.setVisibility(View.INVISIBLE);
                        if (calledFromDrawer) {
                            ChooseQRCodeActivity.startForResult(activity, qrCodeBitmaps, true);
                        } else {
                            finish();
                            ChooseQRCodeActivity.start(QRCodeFromImageActivity.this, qrCodeBitmaps);
                        }
                    }
                } else {

                    //no QR found
                    scanLineView.setVisibility(View.GONE);
                    // The scanner reported no code at all: the error overlay is shown and the
                    // sweep is stopped before the retry dialog appears.
                    overlayView.setBackgroundColor(activity.getResources().getColor(R.color.error));
                    overlayView.setVisibility(View.VISIBLE);
                    overlayView.bringToFront();

                    //stop the scan line animation
                    if (isAnimating && barAnimator != null) {
                        barAnimator.cancel();
                        isAnimating = false;
                    }

                    DialogUtils.showMessageWithButton(activity, "No QR code detected", true, getString(R.string.yes), new DialogUtils.DialogCallback() {
                        @Override
                        public void onNegative() {
                            //do nothing
                        }

                        @Override
                        public void onPositive() {
                            pickImageFromGallery();
                        }
                    });
                }

            }

        }.start();

        // Process image and scan for QR codes
        while (!isScanFinished) {
            // Each pass hands the current scanBitmap and found flag to the scanner. The loop ends
            // only when showPreview sets isScanFinished, and showPreview may replace scanBitmap
            // between passes.
            scanner.scanBitmap(scanBitmap, isQrFound);
        }
    }
    /**
     * Only forwards to fetchReceivingBankInfo.
     */
    private void fetchBankInfo(TransferMoneyTransaction pWTransaction) {
        fetchReceivingBankInfo(pWTransaction);
    }

    /**
     * Returns false for every input, so in onFinish only the fixed URL prefix can select the web
     * view.
     */
    private boolean isRedirectUrl(String lastRawValue) {
        boolean result = false;
        return result;
    }

    /**
     * Scanner callback. For each reported code it records the raw value as lastRawValue, and it
     * adds the entry to qrCodeBitmaps only when the value parses to a transaction and no kept
     * entry has the same raw value. For example, reports of A, A and B that all parse keep two
     * entries, and lastRawValue ends as B. It then copies the flags and the bitmap into the static
     * fields.
     */
    @Override
    public void showPreview(Bitmap bitmap, boolean isScanFinished, boolean isQRFound, ArrayList arrayList) {

        arrayList.forEach(qrCodeBitmapString -> {

            TransferMoneyTransaction transaction = QrPayloadParser.toTransferTransaction(((QRCodeBitmapString)qrCodeBitmapString).getRawValue());
            lastRawValue = ((QRCodeBitmapString)qrCodeBitmapString).getRawValue();
            if (isValidTransaction(transaction))
                if (!containsRawValue(qrCodeBitmaps, ((QRCodeBitmapString)qrCodeBitmapString).getRawValue())) {
                    qrCodeBitmaps.add(qrCodeBitmapString);
                }

        });

        // Set after the list is updated, so code waiting on isScanFinished sees the codes from
        // this report.
        this.isScanFinished = isScanFinished;
        this.isQrFound = isQRFound;
        this.scanBitmap = bitmap;

    }

    /**
     * Linear search comparing raw values with equals. Every element must be a QRCodeBitmapString,
     * or the loop's cast throws ClassCastException.
     */
    private boolean containsRawValue(ArrayList list, String rawValue) {
        for (QRCodeBitmapString qrCodeBitmapString : (ArrayList<QRCodeBitmapString>) list) {
            if (qrCodeBitmapString.getRawValue().equals(rawValue)) {
                return true; // Found a match
            }
        }
        return false; // No match found
    }

    /**
     * A null Uri means the picker was dismissed, so nothing changes. Otherwise the full image is
     * decoded through ImageDecoder with no downscaling, and any decode error is rethrown as
     * RuntimeException. ImageDecoder needs API 28, which holds because this launcher is only used
     * on API 33 and above.
     */
    private void onImagePicked(Uri result) {
        if (result != null) {
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), result);
                this.scanBitmap = ImageDecoder.decodeBitmap(source);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            scanQrImage(String.valueOf(result));
        }
    }

    /**
     * A result without a data intent starts no scan; with one, the image is decoded through
     * decodeScaledBitmap and scanned.
     */
    private void onDocumentPicked(androidx.activity.result.ActivityResult result) {
        if (result.getData() != null) {
            this.scanBitmap = decodeScaledBitmap(result);
            scanQrImage(result.getData().getDataString());
        }
    }

    /**
     * Opens this app's details page in the system settings so the user can grant the permission
     * there; this screen stays open.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        settingsIntent.setData(uri);
        startActivity(settingsIntent);
    }

    /**
     * Returns RESULT_CANCELED to the caller and closes this screen.
     */
    private void cancelAndFinish(DialogInterface dialog, int which) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Opens the gallery picker when no value in the map is false, which includes an empty map.
     * Otherwise the rationale dialog names the first key the map's key set yields, and offers
     * either the settings page or cancel-and-close.
     */
    private void onPermissionsResult(Map<String, Boolean> result) {
        // All requested permissions were granted
        if (!result.containsValue(false)) {

            pickDocumentLauncher.launch(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        } else {
            String permission = result.keySet().iterator().next();

            // Explain the missing permission and offer to open the app settings
            new AlertDialog.Builder(this)
                    .setMessage(getPermissionRationale(permission))
                    .setPositiveButton(getString(R.string.direct_to_app_settings), (dialog, which) -> {
                        openAppSettings(dialog, which);})
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        cancelAndFinish(dialog, which);})
                    .create()
                    .show();
        }
    }

    /**
     * The storage permissions are requested only on API 28 and below; above that the array stays
     * empty, the sum stays 0 and the picker opens directly. checkSelfPermission returns 0 when
     * granted and -1 when denied, so the sum is 0 only when every permission is granted. With two
     * permissions and one denied, the sum is -1.
     */
    private void requestStoragePermissions() {
        String[] permissions = {};

        if (Build.VERSION.SDK_INT <= 28) {
            permissions = PermissionUtils.STORAGE_PERMISSIONS;
        }

        int permissionGuess = 0;
        for (String permission : permissions) {
            permissionGuess += androidx.core.content.ContextCompat.checkSelfPermission(this, permission);
        }

        if (permissionGuess == 0) {
            pickDocumentLauncher.launch(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        } else if (shouldShowRequestPermissionRationale(permissions[0])) {

            // The rationale is keyed on the first permission only. Proceed launches the request,
            // and Cancel returns RESULT_CANCELED and closes the screen.
            final String[] requestedPermissions = permissions;
            DialogUtils.showConfirmation(
                    this,
                    getString(R.string.warning),
                    getPermissionRationale(permissions[0]),
                    true,
                    getString(R.string.cancel),
                    getString(R.string.proceed),
                    new DialogUtils.DialogCallback(){
                        @Override
                        public void onNegative() {
                            setResult(RESULT_CANCELED);
                            finish();
                        }
                        @Override
                        public void onPositive() {
                            permissionLauncher.launch(requestedPermissions);
                        }
                    }
            );

        } else {
            // Reached on a first request, or when the system will no longer show its prompt. In
            // the second case the request comes back denied at once, and onPermissionsResult
            // offers the settings page.
            permissionLauncher.launch(permissions);
        }
    }

    /**
     * Resets the three app-wide amount strings to "0" and starts MainActivity with CLEAR_TOP,
     * which removes the activities above an existing MainActivity in the task.
     */
    private void restartToMain() {
        BankingApp.zeroAmountB = "0";
        BankingApp.zeroAmountC = "0";
        BankingApp.zeroAmountA = "0";
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Binds the layout with edge-to-edge insets and creates the scanner with this activity as its
     * ScanView. It then reads the drawer flag and opens the picker at once, so the screen starts
     * with image selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityQrImageBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        ViewInsets.applyWindowInsets(this, binding.mainContainer, null, true);
        ViewInsets.applyInsetsPadding(binding.selectImageCard, false, false, false, true);
        setContentView(binding.getRoot());

        activity = this;
        appContext = this;
        // Passed this twice: once as the context and once as the ScanView whose showPreview
        // receives the results.
        scanner = new HmsServiceHelper(this, this);

        setupToolbar();

        // Gives the static list an empty value before any scan; scanQrImage replaces it again for
        // each image.
        qrCodeBitmaps = new ArrayList<>();
        defaultDisplay = getWindowManager().getDefaultDisplay();

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false, so without the extra, results start the next screen instead of
            // returning to the caller.
            calledFromDrawer = intent.getBooleanExtra("gets_called_from_drawer", false);
        }

        // Called last, after the views and the drawer flag are set, because the pick result relies
        // on both.
        pickImageFromGallery();
    }

    /**
     * Moves the scan line from the top of the preview down by finalHeight and back, 700 ms each
     * way, after a 750 ms delay. It repeats until cancelled in onFinish, pickImageFromGallery or
     * onDestroy.
     */
    private void startBarAnimation(View scanLine, float finalHeight) {
        barAnimator = ObjectAnimator.ofFloat(scanLine, "translationY", 0f, finalHeight);
        barAnimator.setRepeatMode(ValueAnimator.REVERSE);
        barAnimator.setRepeatCount(ValueAnimator.INFINITE);
        barAnimator.setDuration(700);
        barAnimator.setStartDelay(750);
        barAnimator.start();
    }

    /**
     * Stops any running scan timer and sweep, then uses the system photo picker on API 33 and
     * above when it is available. It falls back to the permission check and the ACTION_PICK
     * gallery when the picker is unavailable or its launch throws.
     */
    private void pickImageFromGallery() {
        if (isAnimating && barAnimator != null) {
            // scanTimer is non-null here, because isAnimating is set only after scanQrImage has
            // created a timer.
            scanTimer.cancel();
            barAnimator.cancel();
            isAnimating = false;
        }
        if (Build.VERSION.SDK_INT >= 33 && ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            try {
                mStartForResult.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
            } catch (Exception e) {
                e.printStackTrace();
                requestStoragePermissions();
            }

        } else {
            requestStoragePermissions();
        }
    }

    /**
     * Binds the toolbar and the scan views, sets a tinted back arrow, centres the title and makes
     * the pick card start a new pick.
     */
    private void setupToolbar() {

        Toolbar toolbar = binding.toolbar;
        titleText = binding.toolbarTitle;
        overlayView = binding.overlay;
        scanLineView = binding.scanLine;
        imagePreview = binding.qrImage;
        pickButton = binding.selectImageCard;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Drawable upArrow;
        upArrow = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white);

        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same resource.
        upArrow.mutate().setTint(androidx.core.content.ContextCompat.getColor(this, R.color.defaultTextColor));

        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Center the title within the toolbar
        toolbar.post(() -> {
            // Runs after layout, so both widths are measured. x is half the toolbar width minus
            // half the title width, shifted 44 pixels left; for a 1080-pixel toolbar and a
            // 300-pixel title that gives 540 - 150 - 44 = 346.
            int centerScreenWidth = toolbar.getWidth() / 2;
            int halfTextWidth = titleText.getWidth() / 2;
            int finalX = centerScreenWidth - halfTextWidth;

            titleText.setX(finalX -44);
        });
        // The overlay stays hidden until a scan result colours it.
        overlayView.setVisibility(View.GONE);

        // Pick another image when the card is tapped
        pickButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pickImageFromGallery();
            }
        });
    }

    /**
     * Resets the line to the top and brings it visible above the preview, then runs the width
     * growth and the vertical sweep together. isAnimating marks that barAnimator and scanTimer
     * need cancelling.
     */
    private void showScanLine(View scanLine, Display defaultDisplay, float finalWidth, float finalHeight) {

        isAnimating = true;
        scanLine.bringToFront();
        scanLine.setTranslationY(0);
        scanLine.setVisibility(View.VISIBLE);
        animateViewWidth(scanLine, defaultDisplay, finalWidth);
        startBarAnimation(scanLine, finalHeight);
    }

    /**
     * While an animation runs, cancels the static timer and animator so that they stop after this
     * instance is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isAnimating && barAnimator != null) {
            scanTimer.cancel();
            barAnimator.cancel();
            isAnimating = false;
        }

    }

    /**
     * The chooser (request 24) answers 25 with the transfer looked up for the code the user chose.
     * It goes back to the caller as this screen's own transfer answer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24 && resultCode == 25) {
            // Marks the relayed result as the transfer kind and returns it under code 23. data is
            // used without a null check, so the chooser must attach an intent whenever it answers
            // 25.
            data.putExtra("false", "false");
            setResult(23, data);
            finish();
        }
    }

    /**
     * The toolbar's home arrow finishes this screen without setting a result, so the caller gets
     * the default RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Part of the ScanView contract; the body is empty, so nothing happens when it is called.
     */
    @Override
    public void registerReceiver(IntentFilter intentFilter) {

    }

    @Override
    public void showScanResult(String s) {

    }

}
