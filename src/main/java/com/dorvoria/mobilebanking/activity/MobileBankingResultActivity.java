/*
 * Shows the result screen after a banking transaction. onCreate reads the status, parallel field
 * name and value lists, optional check images and flags from the launching Intent, then fills the
 * header and list and wires the buttons. Leaving the screen always goes through exitScreen, which
 * either returns a result to the caller or routes to a home screen chosen by the extras. Save and
 * share hide the action rows, check storage permission, then capture the window with PixelCopy;
 * saveBitmap writes the image and either toasts or opens a share chooser. The favorite row asks
 * for a template name, which addFavorite posts through Retrofit.
 */
package com.dorvoria.mobilebanking.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.models.FavoriteItem;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.AddFavoritesRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.AddFavoritesResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.services.RenveTiaAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.reportaproblem.activities.ReportProblemFormActivity;
import com.dorvoria.mobilebanking.model.AccountDetailsItem;
import com.dorvoria.mobilebanking.model.ViewCheckImageParams;

import app.accounts.ui.CheckImageAdapter;
import app.auth.SecretStrings;
import app.binding.DetailScreenBinding2;
import app.binding.DialogInputBinding2;
import app.creditcard.ui.CreditCardHomeFragment;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MediaUtils;
import app.util2.MiscUtils;
import app.util2.PermissionUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the screen state read once in onCreate and read again by exitScreen, the click handlers
 * and the capture callbacks.
 */
public class MobileBankingResultActivity extends BaseBankingActivity {

    private DetailScreenBinding2 binding;

    private Toolbar toolbar;
    private String toolbarName;

    private boolean isMobileBanking;
    private String quickActionAccountNo;
    /**
     * Read with default -1; only 1 and 2 make exitScreen return a result to the caller, and only 2
     * enables the report-issue path.
     */
    private int startWithResult;

    private ConstraintLayout contentLayout;
    private ImageView statusIcon;
    private TextView statusNameView;
    private TextView statusMessageView;

    /**
     * An icon resource id, or -1 when the extra is absent; -1 hides the icon and helps decide
     * whether the header block is hidden.
     */
    private int statusIconRes;
    private int statusColor;
    private String statusName;
    private String statusMessage;

    private ProgressDialog progressDialog;

    private RecyclerView recyclerView;

    private boolean fromInstallment;
    private String installmentType;
    private Button installmentButton;

    /**
     * Parallel lists handed to CheckImageAdapter; onCreate requires at least one name and no more
     * names than values.
     */
    private ArrayList fieldNames;
    private ArrayList fieldValues;

    private List checkImages;
    private AccountDetailsItem accountDetails;

    /**
     * Set by captureScreenshot before each capture, then used as the saved file's display name and
     * as the share subject, text and chooser title.
     */
    private String shareFileName;

    /**
     * Written by saveBitmap on either storage path and read by shareSavedImage, so sharing always
     * uses the image saved by the latest capture.
     */
    private Uri savedImageUri;

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires; checkStoragePermission launches it with the storage
     * permission array.
     */
    private final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionResult
    );

    /**
     * The map holds one entry per requested permission with true for granted; any false shows a
     * dialog built from the map's first key, offering the app settings page or cancel.
     */
    private void onPermissionResult(Map result) {
        if (result.containsValue(false)) {
            AlertDialog toastText = (new AlertDialog.Builder(this))
                    .setMessage(buildPermissionMessage((String) result.keySet().iterator().next()))
                    .setPositiveButton(this.getString(R.string.text_go_to_settings), this::openAppSettings)
                    .setNegativeButton(android.R.string.cancel, MobileBankingResultActivity::noOp)
                    .create();
            toastText.show();
        }
    }

    private static void noOp(DialogInterface dialog, int which) {
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Appends a storage bullet only for the read or write external storage permission; any other
     * permission gets the opening text alone.
     */
    private String buildPermissionMessage(String permission) {
        String suffix = !permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "" : "\n\n\t• Storage";

        return getString(R.string.text_permission_message_begin) + suffix;
    }

    /**
     * Inflates the binding, enables edge-to-edge and applies status bar insets to the app bar and
     * scroll view before setting the content, then caches the views that later code reaches by
     * field.
     */
    private void bindViews() {
        LinearLayoutCompat container = (binding = DetailScreenBinding2.inflate(getLayoutInflater())).getRoot();
        androidx.activity.EdgeToEdge.enable(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(container);

        installmentButton = binding.primaryButton;
        toolbar = binding.toolbar;
        contentLayout = binding.constraintLayout;
        statusIcon = binding.badgeImage;
        statusNameView = binding.subtitleText;
        statusMessageView = binding.titleText;
        recyclerView = binding.recyclerView;

        // Not cancelable, so the wait dialog stays up until showProgress(false) runs from the
        // favorite request's callbacks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    /**
     * Uses the same test as the button label in onCreate. For example, startWithResult 2 with a
     * dispute flag of "2" opens the report form, while a flag of "0" exits the screen.
     */
    public void doneOnClick(View view) {
        if (startWithResult == 2 &&
                accountDetails != null &&
                accountDetails.getAppDisputeFlag() != null &&
                Integer.parseInt(accountDetails.getAppDisputeFlag()) >= 1
        ) {
            ReportProblemFormActivity.start(this, toolbarName, accountDetails);
        } else {
            exitScreen();
        }
    }

    /**
     * Shared by both Retrofit callbacks in addFavorite; each show is paired with a dismiss at the
     * start of onFailure or onResponse.
     */
    protected void showProgress(boolean show) {
        if (show) {
            progressDialog.setMessage(getString(R.string.text_please_wait));
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Back press and the toolbar up arrow both go through exitScreen, so they follow the same
     * routing as the done button.
     */
    @Override
    public void onBackPressed() {
        exitScreen();
    }

    private void finishOnOk(DialogInterface dialogInterface, int i) {
        MobileBankingResultActivity.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        // Every extra is read before any view is filled, since the branches below depend on these
        // fields.
        Intent intent = getIntent();
        toolbarName = intent.getStringExtra("toolbar_name_key");
        // Defaults to true, so a caller that omits this extra gets the mobile banking home as the
        // fallback in exitScreen.
        isMobileBanking = intent.getBooleanExtra("is_mobile_banking", true);
        quickActionAccountNo = intent.getStringExtra("QUICK_ACTION_ACCOUNT_NO_KEY");
        startWithResult = intent.getIntExtra("start_with_result_key", -1);
        statusIconRes = intent.getIntExtra("status_icon_key", -1);
        statusColor = intent.getIntExtra("status_color_key", -1);
        statusName = intent.getStringExtra("status_name_key");
        statusMessage = intent.getStringExtra("status_message_key");

        fromInstallment = intent.getBooleanExtra("gets_called_from_installment", false);

        fieldNames = intent.getStringArrayListExtra("field_names_key");
        fieldValues = intent.getStringArrayListExtra("field_values_key");
        // Optional; its dispute flag decides both the secondary button label here and the action
        // in doneOnClick.
        accountDetails = (AccountDetailsItem) intent.getSerializableExtra("account_details_item_key");

        // The dispute flag is a string parsed as an integer; a value of 1 or more with
        // startWithResult 2 turns the secondary button into a report-issue button.
        String btnText = startWithResult == 2 &&
                accountDetails != null &&
                accountDetails.getAppDisputeFlag() != null &&
                Integer.parseInt(accountDetails.getAppDisputeFlag()) >= 1 ?
                getString(R.string.label_report_issue_caps) : getString(R.string.btn_done);
        binding.secondaryButton.setText(btnText);

        // The installment button finishes this screen first, then opens the flow matching
        // installmentType, compared without case; a type that matches none of the three only
        // closes the screen.
        if (fromInstallment) {
            installmentType = intent.getStringExtra("installment_type");
            installmentButton.setVisibility(View.VISIBLE);
            installmentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();

                    if (installmentType.equalsIgnoreCase("PostPay")) {
                        CreditCardPostPayActivity.start(MobileBankingResultActivity.this);
                    } else if (installmentType.equalsIgnoreCase("Balance Transfer")) {
                        CreditCardBalanceTransferActivity.start(MobileBankingResultActivity.this);
                    } else if (installmentType.equalsIgnoreCase("CashOut")) {
                        CreditCardCashOutActivity.launchFrom(MobileBankingResultActivity.this);
                    }
                }
            });
        }

        // The favorite row appears only on a success result whose title equals the buy-load title
        // and only when a favorite extra was passed; restoreActionRows uses the same extra check.
        if (statusIconRes == R.drawable.ic_success &&
                toolbarName.equals(getString(R.string.menu_title_buy_load))) {
            FavoriteItem favContent = intent.getParcelableExtra("extra_fave_biller");

            if (favContent != null) {
                binding.topRow.setVisibility(View.VISIBLE);
                binding.topRow.setOnClickListener(this::onFavoriteClick);
            }
        }

        // Check images come inside a nested bundle; without the bundle or its key, checkImages
        // stays null and the adapter is built from the fields alone.
        Bundle bundle = intent.getBundleExtra("check_image_bundle_key");

        if (bundle != null) {
            final Serializable obj = bundle.getSerializable("check_image_values_key");

            if (obj != null) {
                checkImages = (List) obj;
            }
        }

        // The screen content is filled only when the action bar exists and a toolbar title was
        // given; otherwise the error dialog below closes the screen.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null && !MiscUtils.isBlank(toolbarName)) {
            binding.statusText.setText(toolbarName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Zero names, or more names than values, shows an error dialog that finishes the
            // screen. For example, 3 names with 2 values fails, while 2 names with 3 values is
            // shown.
            if (fieldNames.size() <= 0 || fieldNames.size() > fieldValues.size()) {
                (new AlertDialog.Builder(this))
                        .setMessage(getResources().getString(R.string.text_message_error_fetching))
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                        .setCancelable(false)
                        .create().show();
            } else {

                // The simple header shows the status name and message in the plain layout and
                // hides the icon header block along with the message view.
                if (intent.getBooleanExtra("extra_simple_header", false)) {
                    binding.contentLayout.setVisibility(View.VISIBLE);

                    if (!MiscUtils.isBlank(statusName)) {
                        binding.footerText.setText(statusName);
                    }

                    if (!MiscUtils.isBlank(statusMessage)) {
                        binding.captionText.setText(statusMessage);
                    }

                    contentLayout.setVisibility(View.GONE);
                    statusMessageView.setVisibility(View.GONE);
                } else {
                    // A -1 icon or color means the extra was absent; the icon is hidden and the
                    // text keeps its default color.
                    if (statusIconRes != -1) {
                        statusIcon.setImageResource(statusIconRes);
                    } else {
                        statusIcon.setVisibility(View.GONE);
                    }

                    if (statusColor != -1) {
                        statusNameView.setTextColor(statusColor);
                        statusMessageView.setTextColor(statusColor);
                    }

                    if (statusName != null && !"".equals(statusName)) {
                        statusNameView.setText(statusName);
                    } else {
                        statusNameView.setVisibility(View.GONE);
                    }

                    if (statusMessage != null && !"".equals(statusMessage)) {
                        statusMessageView.setText(statusMessage);
                    } else {
                        statusMessageView.setVisibility(View.GONE);
                    }


                    // The header block is hidden only when there is no icon and the status name is
                    // null or only spaces; a message alone is not enough to keep it.
                    if (statusIconRes == -1 && (statusName == null || "".equals(statusName.trim()))) {
                        contentLayout.setVisibility(View.GONE);
                    }
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                final MobileBankingResultActivity activity = this;
                CheckImageAdapter adapter;
                // The three-argument constructor is used only when check images exist; item clicks
                // below index into checkImages by adapter position.
                if (checkImages != null) {
                    adapter = new CheckImageAdapter(fieldNames, fieldValues, checkImages);
                } else {
                    adapter = new CheckImageAdapter(fieldNames, fieldValues);
                }
                adapter.notifyDataSetChanged();
                adapter.setItemClickListener(new CheckImageAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int id) {
                        final ViewCheckImageParams checkImage = (ViewCheckImageParams) checkImages.get(position);
                        // The transaction date is converted from year-month-day to month/day/year
                        // form and joined with the mnemonic code to make the viewer's title.
                        String formattedDate = TextFormatter.reformatDateOrKeep(checkImage.getTxnDate(), "yyyy-MM-dd", "MM/dd/yyyy");

                        CheckViewActivity.openWithParams(activity, formattedDate + " - " + checkImage.getMnemCode(), checkImage);
                    }
                });
                recyclerView.setAdapter(adapter);
                recyclerView.setHasFixedSize(false);
                recyclerView.setNestedScrollingEnabled(false);
            }

            // Save and share are wired by default; a caller passing false hides the whole bottom
            // row instead.
            if (intent.getBooleanExtra("extra_show_save_share_buttons", true)) {
                binding.middleRow.setOnClickListener(this::onSaveClick);
                binding.extraRow.setOnClickListener(this::onShareClick);
            } else {
                binding.bottomRow.setVisibility(View.GONE);
            }
        } else {
            (new AlertDialog.Builder(this))
                    .setMessage(getResources().getString(R.string.text_message_error_fetching_data))
                    .setPositiveButton(android.R.string.ok, this::finishOnOk)
                    .setCancelable(false)
                    .create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed like back; other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                exitScreen();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Calls launchReviewGuide only after a success icon and a title matching one of the listed
     * titles, compared without case.
     */
    private void checkSpecialTitle() {
        if (statusIconRes == R.drawable.ic_success) {
            if (toolbarName.equalsIgnoreCase(getString(R.string.menu_title_cash_withdrawal)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_buy_load)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_pickup_gift)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_release_hold)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_send_remittance)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_pickup_gift)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_release_sent_gift)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_installment)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.menu_title_hold_deposit)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.label_subscription)) ||
                    toolbarName.equalsIgnoreCase(getString(R.string.label_redemption)) ||
                    toolbarName.equalsIgnoreCase(getString(2131951631))) {
                launchReviewGuide();
            }
        }
    }

    /**
     * With startWithResult 1 or 2 the caller gets result code 15 with an empty Intent. Otherwise
     * the target is chosen in this order: quick action account, mobile banking home, installment
     * tab, credit card home.
     */
    private void exitScreen() {
        if (startWithResult == 1 || startWithResult == 2) {
            setResult(15, new Intent());
            finish();
            checkSpecialTitle();
        } else {
            // A non-empty quick action account number takes priority, even over isMobileBanking.
            if (quickActionAccountNo != null && !quickActionAccountNo.isEmpty()) {
                HomeActivity.startWithQuickAction(
                        this, getString(R.string.label_quick_action_view_acctdet), quickActionAccountNo
                );
            } else if (isMobileBanking) {
                // CLEAR_TOP brings back an existing home activity in the task instead of stacking
                // a new one on top.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if(fromInstallment){
                CreditCardHomeActivity.start(this, true, CreditCardHomeFragment.Tab.INSTALLMENTS);
            } else {
                Intent intent = new Intent(this, CreditCardHomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            checkSpecialTitle();
        }

        finish();
    }

    private void onFavoriteClick(View view) {
        showFavoriteNameDialog();
    }

    /**
     * The favorite row, the action row and the button are hidden until the capture completes,
     * then restored. The favorite row comes back only if a favorite extra exists. Capture starts
     * only when checkStoragePermission reports nothing missing.
     */
    private void onSaveClick(View view) {
        binding.topRow.setVisibility(View.GONE);
        binding.bottomRow.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);

        if (!checkStoragePermission()) {
            captureScreenshot(true);
            return;
        }

        restoreActionRows();
    }

    /**
     * Captures the screen; once the image is saved, it is shared with shareFileName as the
     * subject, text and chooser title. A null URI shows a toast instead.
     */
    private void onShareClick(View view) {
        binding.topRow.setVisibility(View.GONE);
        binding.bottomRow.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);

        if (!checkStoragePermission()) {
            captureScreenshot(false);
            return;
        }

        restoreActionRows();
    }

    /**
     * Reverses the hiding done by onSaveClick and onShareClick; called directly when permission is
     * missing and from the PixelCopy callback after a capture.
     */
    private void restoreActionRows() {
        if (getIntent().getParcelableExtra("extra_fave_biller") != null) {
            binding.topRow.setVisibility(View.VISIBLE);
        }

        binding.bottomRow.setVisibility(View.VISIBLE);
        binding.secondaryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Relies on saveBitmap having set savedImageUri just before; a null URI shows an error toast
     * instead of a chooser.
     */
    private void shareSavedImage() {
        {
            if (savedImageUri != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");

                String title = shareFileName;
                // NEW_TASK is added to the send intent, and the chooser gets shareFileName as its
                // title.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_STREAM, savedImageUri);
                share.putExtra(Intent.EXTRA_SUBJECT, title);
                share.putExtra(Intent.EXTRA_TEXT, title);

                startActivity(Intent.createChooser(share, title));
            } else {
                Toast.makeText(this, getString(2131954529),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * A blank name sets an error on the input and keeps the dialog open; otherwise the favorite
     * extra gets the typed name as its template name, the request is sent and the dialog closes.
     */
    private void onTemplateNameConfirmed(
            DialogInputBinding2 inputBinding,
            Dialog dialog,
            View view
    ) {
        final String templateName = inputBinding.inputField.getText().toString();

        if (MiscUtils.isBlank(templateName)) {
            inputBinding.inputField.setError(getString(R.string.text_required));
        } else {
            FavoriteItem favorite = getIntent().getParcelableExtra("extra_fave_biller");
            favorite.setTemplate_name(inputBinding.inputField.getText().toString());

            addFavorite(favorite);
            dialog.dismiss();
        }
    }

    /**
     * Builds a cancelable dialog from its own binding; each button's listener receives the same
     * dialog and binding through lambdas.
     */
    private void showFavoriteNameDialog() {
        DialogInputBinding2 inputBinding = DialogInputBinding2.inflate(getLayoutInflater());

        Dialog dialog = new Dialog(this);
        dialog.setContentView(inputBinding.getRoot());
        dialog.setCancelable(true);

        inputBinding.confirmButton.setOnClickListener(view -> dismissDialog(dialog, view));
        inputBinding.cancelButton.setOnClickListener(view -> onTemplateNameConfirmed(inputBinding, dialog, view));

        dialog.show();
        // The width is set after show so the dialog spans the screen width and fits its content in
        // height.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * Nothing is sent when the Retrofit factory returns null. Otherwise the favorite's fields are
     * posted with the session id and a header value looked up from SecretStrings.
     */
    private void addFavorite(FavoriteItem favorite) {
        Retrofit retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");

        if (retrofit != null) {
            RenveTiaAPIService service = retrofit.create(RenveTiaAPIService.class);

            AddFavoritesRequest requestData = new AddFavoritesRequest(
                    this,
                    BankingApp.sessionId,
                    "2200000",
                    favorite.getTemplate_name(),
                    favorite.getAcct_from(),
                    favorite.getAcct_to(),
                    favorite.getBpType(),
                    favorite.getBiller_code(),
                    favorite.getBiller_name(),
                    favorite.getData1(),
                    favorite.getData2(),
                    favorite.getData3(),
                    favorite.getData4(),
                    favorite.getData5()
            );

            Call<AddFavoritesResponse> req = service.addFavorites(SecretStrings.getInstance().value("addFavoritesHeader"), requestData);

            DebugLog.logMessage(req.request().toString());

            // The progress dialog goes up before enqueue; both callbacks dismiss it first, so it
            // closes on every outcome.
            showProgress(true);
            req.enqueue(new Callback<AddFavoritesResponse>() {
                @Override
                public void onFailure(Call<AddFavoritesResponse> call, Throwable t) {
                    showProgress(false);

                    // The timeout check must come before IOException because
                    // SocketTimeoutException is a subclass of it and would otherwise get the
                    // no-connection message.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(MobileBankingResultActivity.this,
                                getResources().getString(R.string.text_message_error_socket));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(MobileBankingResultActivity.this,
                                getResources().getString(R.string.text_message_error_no_connection));
                    } else {
                        DialogUtils.showMessage(MobileBankingResultActivity.this,
                                getResources().getString(R.string.text_request_processing_error));
                    }
                }

                @Override
                public void onResponse(
                        Call<AddFavoritesResponse> call,
                        Response<AddFavoritesResponse> response
                ) {
                    showProgress(false);

                    // A non-2xx status shows a titled error with the HTTP code; a 2xx with an
                    // empty body shows a parse error.
                    if (response.isSuccessful()) {
                        AddFavoritesResponse miniStatement = response.body();

                        if (miniStatement != null) {
                            DebugLog.logMessage(miniStatement.toString());

                            // The response code is cast to int. 0 is success, -140 calls
                            // showTimeoutDialogAndLogout, and any other code shows the server
                            // message, or a generic error when that message is blank.
                            switch ((int) miniStatement.getCode()) {
                                case 0:
                                    DialogUtils.showMessage(
                                            MobileBankingResultActivity.this,
                                            getString(R.string.text_message_favorite_success)
                                    );

                                    showFavoriteAdded();
                                    break;

                                case -140:
                                    showTimeoutDialogAndLogout();
                                    break;

                                default:
                                    if (!MiscUtils.isBlank(miniStatement.message)) {
                                        DialogUtils.showMessage(MobileBankingResultActivity.this,
                                                miniStatement.message);
                                    } else {
                                        DialogUtils.showMessage(MobileBankingResultActivity.this,
                                                getResources().getString(R.string.text_request_processing_error));
                                    }
                                    break;
                            }
                        } else {
                            DialogUtils.showMessage(MobileBankingResultActivity.this,
                                    getResources().getString(R.string.text_message_error_parsing_response));
                        }
                    } else {
                        DialogUtils.showTitledMessage(MobileBankingResultActivity.this,
                                getString(R.string.text_error_heading),
                                getResources().getString(R.string.text_message_error_http_status, response.code()));
                    }
                }
            });
        }
    }

    /**
     * Turns the favorite row into a green confirmation and makes it unclickable, so the same
     * favorite cannot be posted again from this screen.
     */
    private void showFavoriteAdded() {
        binding.bodyText.setText(R.string.text_added_to_favorite);
        binding.iconImage.setVisibility(View.GONE);

        binding.bodyText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.success_green_dark));
        binding.topRow.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.simple_rect_curvy_success_thin));
        binding.topRow.setClickable(false);
    }

    /**
     * status comes from PixelCopy; only SUCCESS leads to writing, and any other status or any
     * exception thrown while writing shows the same error toast.
     */
    private void saveBitmap(String filename, Bitmap bitmap, boolean preview, int status) {
        if (status == PixelCopy.SUCCESS) {
            try {
                final ContentResolver resolver = getApplicationContext()
                        .getContentResolver();
                final ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + "/" + "Examplebank"
                );
                // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so the millisecond
                // clock is divided by 1000 for the first. For example, 5000 ms becomes 5.
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

                OutputStream fos;
                // From Android 10 the image is inserted through MediaStore under a DCIM subfolder
                // via RELATIVE_PATH. Older versions write a file directly into the public DCIM
                // subfolder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final Uri imageUri = resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                    );

                    savedImageUri = imageUri;
                    // A null insert result gives a null stream, which the check below turns into
                    // an IOException.
                    fos = (savedImageUri != null) ? resolver.openOutputStream(savedImageUri) : null;
                } else {
                    String imagesDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM).toString() + File.separator + "Examplebank";

                    File file = new File(imagesDir);

                    // mkdir creates only the last directory, which is enough because DCIM is the
                    // parent.
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // On this path the name gets an explicit .png extension; on the MediaStore
                    // path the display name is passed without one.
                    File image = new File(imagesDir, filename + ".png");
                    fos = Files.newOutputStream(image.toPath());

                    savedImageUri = MediaUtils.getFileUri(this, image);
                }

                if (fos != null) {
                    try {
                        // PNG is lossless, so the quality value of 100 has no effect; the stream
                        // is closed in finally even when compress or flush throws.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } else {
                    throw new IOException("No output stream for image");
                }

                // Only the save action shows the saved-in-gallery toast; share passes false and
                // sends the saved image instead.
                if (preview) {
                    Toast.makeText(this, getString(R.string.text_saved_in_gallery),
                            Toast.LENGTH_LONG).show();
                } else {
                    shareSavedImage();
                }
            } catch (Exception e) {
                e.printStackTrace();

                Toast.makeText(this, getString(R.string.text_error_saving_image),
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.text_error_saving_image),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called only after the caller has hidden the action rows; preview true means save and toast,
     * false means save and share.
     */
    private void captureScreenshot(boolean preview) {
        final View view = getWindow().getDecorView().getRootView();
        final Window window = getWindow();

        // The bitmap matches the decor view's size at four bytes per pixel. For example, a 1080 by
        // 2400 view needs 10,368,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        // Each capture gets a new name made of a fixed prefix and the current milliseconds; the
        // UITF flag switches to a longer prefix.
        shareFileName = "EXAMPLEBANK_" + System.currentTimeMillis();

        if (getIntent().getBooleanExtra("is_from_uitf", false)) {
            shareFileName = "EXAMPLEBANK_UITF_TRANSACTION_" + System.currentTimeMillis();
        }

        final String filename = shareFileName;

        // The rectangle covers the whole window from its origin, so the capture includes the
        // system bar areas drawn under edge-to-edge.
        final Rect screenBounds = new Rect(0, 0, view.getWidth(), view.getHeight());

        // The copy completes later, on the main looper. savedImageUri is only set once saveBitmap
        // runs. The request waits for the next frame so rows hidden by the caller are drawn hidden.
        view.postOnAnimation(() -> view.post(() -> PixelCopy.request(
                window, screenBounds, bitmap,
                status -> {
                    saveBitmap(filename, bitmap, preview, status);
                    restoreActionRows();
                },
                new Handler(Looper.getMainLooper())
        )));
    }

    /**
     * Returns true when a permission is missing, so callers capture only on false. From Android 10
     * on it returns false at once, because saving goes through MediaStore.
     */
    private boolean checkStoragePermission() {
        boolean permissionErrorFound;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return false;
        }

        String[] permissions = PermissionUtils.STORAGE_PERMISSIONS;

        // Each check returns 0 for granted and -1 for denied, so the sum is 0 only when every
        // permission is granted. For example, one denied permission out of two gives -1.
        int result = 0;
        for (String permission : permissions) {
            result += androidx.core.content.ContextCompat.checkSelfPermission(this, permission);
        }

        permissionErrorFound = result != PackageManager.PERMISSION_GRANTED;

        if (permissionErrorFound) {
            // When a rationale should be shown, a dialog explains the need and its negative button
            // launches the request; otherwise the request is launched at once.
            if (shouldShowRequestPermissionRationale(permissions[0])) {
                String description = buildPermissionMessage(permissions[0]);

                DialogUtils.showCustomDialog(
                        this,
                        getString(R.string.text_permission_required),
                        description,
                        true,
                        getString(R.string.dialog_settings),
                        getString(R.string.dialog_action_ok),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onPositive() {
                            }

                            @Override
                            public void onNegative() {
                                permissionLauncher.launch(permissions);
                            }
                        }
                );
            } else {
                permissionLauncher.launch(permissions);
            }
        }

        // A request launched here finishes later in onPermissionResult; the caller does not
        // capture this time and the user has to tap again.
        return permissionErrorFound;
    }
}
