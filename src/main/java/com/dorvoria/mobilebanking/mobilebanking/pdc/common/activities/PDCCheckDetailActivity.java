/*
 * Shows one post-dated or returned check and lets the user change its due date or pull it out. The
 * screen reads the check and a mode string from the launching intent, binds them into the detail
 * views and fetches both check images. Both actions send the user to a confirmation screen first.
 * The due date waiting for confirmation is kept in pendingTag, and a null value there means a
 * pullout. When the confirmation comes back confirmed, maintainCheck sends the request, and its
 * outcome opens a result screen or a message dialog. Closing the result screen finishes this
 * activity with result code 10001.
 */
package com.dorvoria.mobilebanking.mobilebanking.pdc.common.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.activity.CheckViewActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingConfirmationActivity;
import com.dorvoria.mobilebanking.activity.MobileBankingResultActivity;
import com.dorvoria.mobilebanking.custom.TitledDatePickerDialog;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetCheckImageResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.model.PDCCheckDetailModel;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.model.PDCCheckItem;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.MaintainCheckRequest;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.MaintainCheckResponse;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.model.PDCViewCheckImageRequest;
import com.dorvoria.mobilebanking.mobilebanking.pdc.common.network.service.PDCService;

import theme.ThemeHelper;

import app.binding.DetailPanelBinding;
import app.binding.ScrollTwoTextBinding;

import app.auth.SecretStrings;
import app.bitmaps.BitmapMemoryCache;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.ImageUtils;
import app.util2.MiscUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The mode extra decides titles, labels and request fields all through the class, and
 * isReturnedMode and isInClearingMode read it again on each call rather than caching it.
 */
public class PDCCheckDetailActivity extends BasePDCCheckActivity {

    SecretStrings secretStrings;

    private Toolbar toolbar;

    private ViewGroup dueDateRow;
    private ViewGroup maintenanceRow;
    private TextView bankCheckText;
    private TextView statusText;
    private TextView dueDateText;
    private TextView amountText;

    private ViewGroup returnRow;
    private ViewGroup returnDateRow;
    private ViewGroup returnReasonRow;
    private TextView returnDateText;
    private TextView returnReasonText;
    private ViewGroup footerLayout;

    private TextView remarks1Text;
    private ViewGroup buttonRow;
    private TextView remarks2Text;
    private Button changeDateButton;
    private Button pulloutButton;

    private ImageView frontImage;
    private ImageView backImage;

    private TextView frontLoadText;
    private TextView frontProgress;

    private TextView backLoadText;
    private TextView backProgress;

    private View bottomDivider;
    private View footerDivider;
    private View buttonDivider;

    private View maintenanceContainer;
    private TextView maintenanceMessageText;

    private DatePickerDialog datePickerDialog;
    private ProgressDialog progressDialog;

    /**
     * Wraps the PDCCheckItem read from the intent. onMaintainSuccess updates its due date in
     * place, so later labels and confirmations use the new value.
     */
    private PDCCheckDetailModel checkDetail;
    /**
     * Holds the decoded images under the keys "FRONT" and "BACK". The image click listeners open
     * the full view only when an entry is present.
     */
    private BitmapMemoryCache imageCache;
    /**
     * The ISO due date chosen in the picker, or null for a pullout. It is read when the
     * confirmation returns, cleared after use, and saved across recreation.
     */
    private String pendingTag;

    private DetailPanelBinding binding;

    /**
     * In returned mode the string takes only the new date. Otherwise it takes the current
     * formatted due date followed by the new one.
     */
    private String buildDueDateMessage(String currentDate, String newDate) {
        return this.isReturnedMode() ? this.getString(2131954083, (Object)newDate) : this.getString(2131954080, new Object[]{currentDate, newDate});
    }

    private String getPrimaryActionLabel() {
        return this.isReturnedMode() ? this.getString(2131954084) : this.getString(2131954086);
    }

    private String getAdditionalFieldLabel() {
        return this.isReturnedMode() ? this.getString(2131953134) : this.getString(2131953133);
    }

    private String getStatusLabel() {
        return this.isInClearingMode() || this.isReturnedMode() ? this.getString(2131954304) : this.getString(2131954299);
    }

    private String getPulloutLabel() {
        return this.getString(2131954088);
    }

    private String getCancelLabel() {
        return this.getString(2131954093);
    }

    private String getDefaultLabel() {
        return this.getString(2131954095);
    }

    /**
     * A non-null new due date picks the same mode-dependent label as getPrimaryActionLabel. A null
     * date, meaning a pullout, falls back to the default label.
     */
    private String getStatusNameLabel(String newDueDate) {
        if (newDueDate != null) {
            return this.isReturnedMode() ? this.getString(2131954084) : this.getString(2131954086);
        }
        return this.getDefaultLabel();
    }

    /**
     * Builds seven labels, plus one when a new due date is given. They line up index by index with
     * buildFieldValues, which must keep the same order and count so each label pairs with its
     * value on the confirmation and result screens.
     */
    private ArrayList buildFieldNames(String newDueDate) {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add(this.getString(2131953075));
        fieldNames.add(this.getString(2131952993));
        fieldNames.add(this.getString(2131953179));
        fieldNames.add(this.getString(2131953021));
        if (this.isReturnedMode()) {
            fieldNames.add(this.getString(2131953207));
            fieldNames.add(this.getString(2131953181));
        } else {
            fieldNames.add(this.getString(2131953164));
            fieldNames.add(this.getString(2131953074));
        }
        fieldNames.add(this.getString(2131952722));
        if (newDueDate != null) {
            fieldNames.add(this.getAdditionalFieldLabel());
        }
        return fieldNames;
    }

    /**
     * The values mirror buildFieldNames: status date, formatted account, status label, "bank /
     * check no", two mode-dependent dates, amount, then the new date converted from ISO to US form
     * when one is present. Returned mode lists the due date then the return date; other modes list
     * the received date then the due date.
     */
    private ArrayList buildFieldValues(String newDueDate, String statusDate, PDCCheckItem check) {
        ArrayList<String> fieldValues = new ArrayList<String>();
        fieldValues.add(statusDate);
        fieldValues.add(TextFormatter.formatAccountNumber(check.getCheckAcctNo()));
        fieldValues.add(this.getStatusNameLabel(newDueDate));
        fieldValues.add(String.format("%s / %s", check.getBankName(), check.getCheckNo()));
        if (this.isReturnedMode()) {
            fieldValues.add(check.getFormattedCheckDueDate());
            fieldValues.add(check.getFormattedReturnDate());
        } else {
            fieldValues.add(check.getFormattedReceivedDate());
            fieldValues.add(check.getFormattedCheckDueDate());
        }
        fieldValues.add(check.getFormattedAmount());
        if (newDueDate != null) {
            fieldValues.add(DateUtils.convertIsoToUsDate(newDueDate));
        }
        return fieldValues;
    }

    /**
     * The dialog appears only when isErrorDisplay is set, meaning a retry the user tapped. The
     * load texts for both sides are shown either way, so the user can tap to retry.
     */
    private void showImageError(boolean isErrorDisplay, String message) {
        if (isErrorDisplay) {
            DialogUtils.showMessage(this, message);
        }
        this.frontLoadText.setVisibility(View.VISIBLE);
        this.backLoadText.setVisibility(View.VISIBLE);
    }

    /**
     * Called only for a response with code 0. The image arrives as a base64 string and is decoded
     * here.
     */
    private void onImageLoaded(boolean isFront, boolean isErrorDisplay, GetCheckImageResponse response) {
        Bitmap bitmap = ImageUtils.decodeBase64Bitmap(response.getBase64Img());
        // If decoding fails, the load text for that side shows a fixed message and loses its click
        // listener, so that side can no longer be retried from this screen.
        if (bitmap == null) {
            if (isFront) {
                this.frontLoadText.setVisibility(View.VISIBLE);
                this.frontLoadText.setOnClickListener(null);
                this.frontLoadText.setText(2131954100);
            } else {
                this.backLoadText.setVisibility(View.VISIBLE);
                this.backLoadText.setOnClickListener(null);
                this.backLoadText.setText(2131954100);
            }
            this.showImageError(isErrorDisplay, this.getString(2131952227));
            return;
        }
        // Caching the bitmap is what lets a tap on the image open it in CheckViewActivity, and it
        // also hides the load text for that side.
        if (isFront) {
            this.frontLoadText.setVisibility(View.GONE);
            this.frontImage.setImageBitmap(bitmap);
            this.imageCache.put("FRONT", bitmap);
        } else {
            this.backLoadText.setVisibility(View.GONE);
            this.backImage.setImageBitmap(bitmap);
            this.imageCache.put("BACK", bitmap);
        }
    }

    /**
     * Passes null for both the reference and the status name, so showResultScreen always takes the
     * dialog branch for these errors.
     */
    private void showErrorResult(String newDueDate, String errorMessage) {
        showResultScreen(newDueDate, null, null, errorMessage);
    }

    /**
     * The full result screen opens only when both a reference number and a status name are known.
     * Otherwise a titled dialog shows the message, and the title depends on whether a date change
     * was being made.
     */
    private void showResultScreen(String newDueDate, String refNo, String statusName, String message) {
        PDCCheckItem check = this.checkDetail.getCheck();
        String title = newDueDate != null ? this.getPrimaryActionLabel() : this.getDefaultLabel();
        // Both this branch and onMaintainSuccess put the reference label and value at index 0, so
        // the field lists stay aligned after the insert.
        if (refNo != null && statusName != null) {
            ArrayList<String> fieldNames = buildFieldNames(newDueDate);
            fieldNames.add(0, this.getString(2131953171));
            // The status date here is the current date formatted with the app's date format,
            // because a failed response has no status date of its own.
            ArrayList<String> fieldValues = buildFieldValues(newDueDate, MiscUtils.formatDateString(BankingApp.dateFormat), check);
            fieldValues.add(0, refNo);
            Intent intent = new Intent(this, MobileBankingResultActivity.class);
            intent.putExtra("toolbar_name_key", this.getString(2131954099));
            intent.putExtra("status_icon_key", 2131231363);
            intent.putExtra("status_color_key", ContextCompat.getColor(this, 2131100884));
            intent.putExtra("status_name_key", statusName);
            intent.putExtra("status_message_key", message);
            intent.putStringArrayListExtra("field_names_key", fieldNames);
            intent.putStringArrayListExtra("field_values_key", fieldValues);
            intent.putExtra("start_with_result_key", 1);
            // Request code 5 makes onActivityResult finish this screen once the result screen
            // closes.
            this.startActivityForResult(intent, 5);
        } else {
            DialogUtils.showTitledMessage(this, title, message);
        }
    }

    /**
     * The checkNo parameter is not read here. The check number shown comes from the stored check
     * instead.
     */
    private void onMaintainSuccess(String newDueDate, String checkNo, MaintainCheckResponse response) {
        PDCCheckItem check = this.checkDetail.getCheck();
        // The stored check's due date is replaced before the field values are built, so the new
        // date appears both on this screen and in the due-date rows of the result.
        if (newDueDate != null) {
            check.setCheckDueDate(newDueDate);
            this.dueDateText.setText(check.getFormattedCheckDueDate());
        }
        // A blank reference from the server is shown as "-", so the result always has a value at
        // index 0.
        String refNo = TextFormatter.isBlank(response.getRefNo()) ? "-" : response.getRefNo();
        ArrayList<String> fieldNames = buildFieldNames(newDueDate);
        fieldNames.add(0, this.getString(2131953171));
        ArrayList<String> fieldValues = buildFieldValues(newDueDate, response.getFormattedStatusDate(), check);
        fieldValues.add(0, refNo);
        Intent intent = new Intent(this, MobileBankingResultActivity.class);
        intent.putExtra("toolbar_name_key", this.getString(2131954099));
        intent.putExtra("status_icon_key", 2131231126);
        intent.putExtra("status_color_key", ContextCompat.getColor(this, 2131100883));
        intent.putExtra("status_name_key", response.getStatusName());
        intent.putExtra("status_message_key", response.message);
        intent.putStringArrayListExtra("field_names_key", fieldNames);
        intent.putStringArrayListExtra("field_values_key", fieldValues);
        intent.putExtra("start_with_result_key", 1);
        this.startActivityForResult(intent, 5);
    }

    /**
     * This must run before setupViews, which reads the check to bind views, fetch images and set
     * row visibility.
     */
    private void loadCheckFromIntent() {
        this.checkDetail = new PDCCheckDetailModel();
        PDCCheckItem checkItem = (PDCCheckItem)this.getIntent().getParcelableExtra("PDC_CHECK_KEY");
        this.checkDetail.setCheck(checkItem);
    }

    /**
     * Maps the generic binding views onto named fields, sets up the toolbar, starts fetching both
     * images quietly, applies mode-specific visibility and wires the listeners. bindCheckDetails
     * runs last and can hide further rows based on the check's data.
     */
    private void setupViews() {
        this.toolbar = binding.toolbar;
        this.dueDateRow = binding.infoLayout;

        this.maintenanceRow = binding.rowOne;
        this.bankCheckText = binding.valueText;
        this.statusText = binding.detailText;
        this.dueDateText = binding.noteText;

        this.amountText = binding.titleText;

        this.returnRow = binding.rowThree;
        this.returnDateRow = binding.rowTwo;
        this.returnReasonRow = binding.rowFour;
        this.returnDateText = binding.rightText;
        this.returnReasonText = binding.centerText;

        this.footerLayout = binding.footerLayout;
        this.remarks1Text = binding.footerNote;
        this.buttonRow = binding.buttonRow;
        this.remarks2Text = binding.leftText;

        this.changeDateButton = binding.actionButton;
        this.pulloutButton = binding.confirmButton;

        this.frontImage = binding.badgeImage;
        this.backImage = binding.imageView;

        this.frontLoadText = binding.totalText;
        this.frontProgress = binding.priceText;
        this.backLoadText = binding.captionText;
        this.backProgress = binding.subtitleText;

        this.bottomDivider = binding.bottomDivider;
        this.footerDivider = binding.footerDivider;
        this.buttonDivider = binding.buttonDivider;

        this.maintenanceContainer = binding.summaryLayout;
        this.maintenanceMessageText = binding.summaryText;

        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // A fresh cache is created before the fetches start, because onImageLoaded stores into it
        // when a fetch succeeds.
        this.imageCache = new BitmapMemoryCache();
        // These first fetches pass isErrorDisplay false, so failures show only the tap-to-retry
        // texts and never a dialog.
        this.fetchCheckImageSide(true);
        this.fetchCheckImageSide(false);

        String mode = this.getIntent().getStringExtra("PDC_MODE_KEY");
        // A null mode takes this branch too, so it is treated like the returned mode, the same as
        // in isReturnedMode.
        if (mode == null || mode.equals("PDC_MODE_RETURNED")) {
            this.getSupportActionBar().setTitle(2131954108);
        } else {
            // In-clearing mode hides the due date row. Like every mode other than returned, it
            // also hides the return date row below.
            if (mode.equals("PDC_MODE_IN_CLEARING")) {
                this.getSupportActionBar().setTitle(2131954105);
                this.dueDateRow.setVisibility(View.GONE);
            } else {
                this.getSupportActionBar().setTitle(2131954107);
            }
            this.returnDateRow.setVisibility(View.GONE);

            // Outside returned mode, the whole return section and its divider are hidden when
            // there is no return reason.
            PDCCheckItem check = this.checkDetail.getCheck();
            if (check.getReturnReason() == null || check.getReturnReason().isEmpty()) {
                this.returnRow.setVisibility(View.GONE);
                this.bottomDivider.setVisibility(View.GONE);
            }
        }

        // The listener removes itself once the front image has a measured width, so the heights
        // are set once. Both check images get the same height, width × 3 / 8.4. For example, a
        // 840 px wide front image gives 2520 / 8.4 = 300 px.
        this.backImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Both check images get the same height, derived from the front image's width
                int height = (int)(PDCCheckDetailActivity.this.frontImage.getWidth() * 3 / 8.4);
                PDCCheckDetailActivity.this.frontImage.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
                PDCCheckDetailActivity.this.backImage.setLayoutParams(new RelativeLayout.LayoutParams(-1, height));
                if (height > 0) {
                    PDCCheckDetailActivity.this.backImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        this.changeDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PDCCheckDetailActivity.this.showDatePicker();
            }
        });
        this.pulloutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled so a second tap cannot open another confirmation.
                // maintainCheck, or returning from the confirmation without confirming, enables it
                // again.
                PDCCheckDetailActivity.this.pulloutButton.setEnabled(false);
                PDCCheckDetailActivity.this.openConfirmation((String)null, PDCCheckDetailActivity.this.getCancelLabel());
            }
        });
        this.frontImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An image that has not loaded yet has no cache entry, so the tap does nothing.
                Bitmap bitmap = (Bitmap)PDCCheckDetailActivity.this.imageCache.get("FRONT");
                if (bitmap == null) {
                    return;
                }
                CheckViewActivity.openViewOnly(PDCCheckDetailActivity.this, bitmap);
            }
        });
        this.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = (Bitmap)PDCCheckDetailActivity.this.imageCache.get("BACK");
                if (bitmap == null) {
                    return;
                }
                CheckViewActivity.openViewOnly(PDCCheckDetailActivity.this, bitmap);
            }
        });
        this.frontLoadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a load text retries with isErrorDisplay true, which uses the checked
                // Retrofit client and shows error dialogs.
                PDCCheckDetailActivity.this.fetchCheckImage(true, true);
            }
        });
        this.backLoadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PDCCheckDetailActivity.this.fetchCheckImage(false, true);
            }
        });
        this.bindCheckDetails();
    }

    /**
     * A null mode returns true both here and in isReturnedMode, so getStatusLabel picks its first
     * string for it.
     */
    private boolean isInClearingMode() {
        String mode = this.getIntent().getStringExtra("PDC_MODE_KEY");
        return mode == null || mode.equals("PDC_MODE_IN_CLEARING");
    }

    private boolean isReturnedMode() {
        String mode = this.getIntent().getStringExtra("PDC_MODE_KEY");
        return mode == null || mode.equals("PDC_MODE_RETURNED");
    }

    /**
     * Starting a fetch hides the load text for that side. Stopping hides only the progress text,
     * and the callback then decides whether the load text comes back.
     */
    private void setImageProgress(boolean isFetching, boolean isFront) {
        if (isFetching) {
            if (isFront) {
                this.frontProgress.setVisibility(View.VISIBLE);
                this.frontLoadText.setVisibility(View.GONE);
            } else {
                this.backProgress.setVisibility(View.VISIBLE);
                this.backLoadText.setVisibility(View.GONE);
            }
        } else if (isFront) {
            this.frontProgress.setVisibility(View.GONE);
        } else {
            this.backProgress.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog was made non-cancelable in onCreate, so it stays up until the maintain callback
     * dismisses it.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            this.progressDialog.setMessage(this.getString(2131954181));
            this.progressDialog.show();
        } else {
            this.progressDialog.dismiss();
        }
    }

    /**
     * A flag value of 1 shows the matching button. If neither flag is 1, the maintenance row and
     * container are hidden as well.
     */
    private void bindCheckDetails() {
        PDCCheckItem check = this.checkDetail.getCheck();
        this.changeDateButton.setText(this.getReturnActionLabel());
        this.pulloutButton.setText(this.getPulloutLabel());
        this.changeDateButton.setVisibility(check.getChangeDateFlag() == 1 ? View.VISIBLE : View.GONE);
        this.pulloutButton.setVisibility(check.getPulloutFlag() == 1 ? View.VISIBLE : View.GONE);
        if (check.getChangeDateFlag() != 1 && check.getPulloutFlag() != 1) {
            this.maintenanceRow.setVisibility(View.GONE);
            this.maintenanceContainer.setVisibility(View.GONE);
        }

        // A non-empty maintenance message disables both buttons and shows the container with the
        // message. This runs after the flag check, so the container becomes visible again even
        // when both flags hid it.
        String maintenanceMessage = getIntent().getStringExtra("PDC_MAINTENANCE_MSG_KEY");
        if (maintenanceMessage != null && !maintenanceMessage.isEmpty()) {
            this.changeDateButton.setEnabled(false);
            this.pulloutButton.setEnabled(false);
            this.maintenanceContainer.setVisibility(View.VISIBLE);
            this.maintenanceMessageText.setText(maintenanceMessage);
        }

        this.bankCheckText.setText(String.format("%s / %s", check.getBankName(), check.getCheckNo()));
        this.amountText.setText(check.getFormattedAmount());
        this.statusText.setText(this.getStatusLabel());

        // Any row whose source string is null or empty is hidden rather than left showing an empty
        // value.
        if (check.getCheckDueDate() == null || check.getCheckDueDate().isEmpty()) {
            this.dueDateRow.setVisibility(View.GONE);
        } else {
            this.dueDateText.setText(check.getFormattedCheckDueDate());
        }
        if (check.getReturnDate() == null || check.getReturnDate().isEmpty()) {
            this.returnDateRow.setVisibility(View.GONE);
        } else {
            this.returnDateText.setText(check.getFormattedReturnDate());
        }
        if (check.getReturnReason() == null || check.getReturnReason().isEmpty()) {
            this.returnReasonRow.setVisibility(View.GONE);
        } else {
            this.returnReasonText.setText(check.getReturnReason());
        }
        // The whole return section and its divider go only when both the return date and the
        // reason are missing. One of them alone is enough to keep it.
        if ((check.getReturnDate() == null || check.getReturnDate().isEmpty())
                && (check.getReturnReason() == null || check.getReturnReason().isEmpty())) {
            this.returnRow.setVisibility(View.GONE);
            this.bottomDivider.setVisibility(View.GONE);
        }

        // Missing remarks show "-" so the row is never blank.
        if (check.getRemarks1() == null || check.getRemarks1().isEmpty()) {
            this.remarks1Text.setText("-");
        } else {
            this.remarks1Text.setText(check.getRemarks1());
        }

        if (check.getRemarks2() == null || check.getRemarks2().isEmpty()) {
            this.remarks2Text.setText("-");
        } else {
            this.remarks2Text.setText(check.getRemarks2());
        }
    }

    /**
     * Any open picker is dismissed first, so only one is shown at a time.
     */
    private void showDatePicker() {
        if (this.datePickerDialog != null) {
            this.datePickerDialog.dismiss();
        }
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                PDCCheckDetailActivity.this.onDateChosen(year, month, day);
            }
        };
        // The earliest allowed date is the check's minimum due date. If that does not parse, it is
        // one day after now. The picker also opens on that date.
        Date minDate = DateUtils.parseIsoDate(this.checkDetail.getCheck().getMinDueDate());
        Calendar calendar = Calendar.getInstance();
        if (minDate == null) {
            calendar.add(Calendar.DATE, 1);
        } else {
            calendar.setTime(minDate);
        }
        long minTimestamp = calendar.getTimeInMillis();

        this.datePickerDialog = new TitledDatePickerDialog(
                this, android.R.style.Theme_Holo_Light_Dialog,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        // The calendar view is turned off, so the picker shows its spinner style only.
        this.datePickerDialog.getDatePicker().setCalendarViewShown(false);
        TitledDatePickerDialog titledDialog = (TitledDatePickerDialog)this.datePickerDialog;
        titledDialog.setDialogTitle(this.getPrimaryActionLabel());
        if (this.datePickerDialog.getWindow() != null) {
            this.datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        // The latest date is the check's maximum due date. Without one, it is the check date plus
        // six months minus one day; a check dated the 15th gives the 14th, six months later. If
        // the check date does not parse either, the method returns and the dialog is never shown.
        Date maxDueDate = DateUtils.parseIsoDate(this.checkDetail.getCheck().getMaxDueDate());
        if (maxDueDate == null) {
            Date checkDate = DateUtils.parseIsoDate(this.checkDetail.getCheck().getCheckDate());
            if (checkDate == null) {
                return;
            }
            calendar.setTime(checkDate);
            calendar.add(Calendar.MONTH, 6);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        } else {
            calendar.setTime(maxDueDate);
        }
        long maxTimestamp = calendar.getTimeInMillis();
        ScrollTwoTextBinding dialogTitle = ScrollTwoTextBinding.inflate(this.getLayoutInflater());
        dialogTitle.secondText.setText(this.getPrimaryActionLabel());
        // The custom title takes the formatted maximum due date as a format argument, so the user
        // sees the upper limit of the range.
        dialogTitle.firstText.setText(this.getString(2131954079, new Object[]{this.checkDetail.getCheck().getFormattedMaxDueDate()}));
        this.datePickerDialog.setCustomTitle(dialogTitle.getRoot());
        // The positive button (-1) uses the dialog itself as listener. DatePickerDialog then
        // reports the chosen date through the OnDateSetListener, which calls onDateChosen.
        this.datePickerDialog.setButton(-1, this.getReturnActionLabel(), this.datePickerDialog);
        this.datePickerDialog.show();
        // The bounds are applied after show(). The maximum is raised to the minimum when it would
        // fall below it, so the range is never empty.
        this.datePickerDialog.getDatePicker().setMinDate(minTimestamp);
        this.datePickerDialog.getDatePicker().setMaxDate(Math.max(maxTimestamp, minTimestamp));
    }

    /**
     * Starts this screen with request code 10001. onActivityResult sets the same value as the
     * result code before finishing. The account number is sent later as the source account of
     * maintain requests.
     */
    public static void launch(Activity activity, String accountNumber, String mode, String maintenanceMessage, PDCCheckItem checkItem) {
        Intent intent = new Intent(activity, PDCCheckDetailActivity.class);
        intent.putExtra("PDC_MODE_KEY", mode);
        intent.putExtra("PDC_CHECK_KEY", checkItem);
        intent.putExtra("PDC_ACCOUNT_NO_KEY", accountNumber);
        intent.putExtra("PDC_MAINTENANCE_MSG_KEY", maintenanceMessage);
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * DatePicker months are zero-based, so 1 is added. Month index 0 and day 5 give "01" and "05",
     * producing "Y-01-05" for the request and "01/05/Y" for the message, where Y is the chosen
     * year.
     */
    private void onDateChosen(int year, int month, int day) {
        String monthStr = String.format("%02d", month + 1);
        String dayStr = String.format("%02d", day);
        String newDueDate = year + "-" + monthStr + "-" + dayStr;
        String displayDate = monthStr + "/" + dayStr + "/" + year;
        this.openConfirmation(newDueDate, this.buildDueDateMessage(this.checkDetail.getCheck().getFormattedCheckDueDate(), displayDate));
    }

    /**
     * Used for the first load. Errors from it are never shown as dialogs.
     */
    private void fetchCheckImageSide(boolean isFront) {
        this.fetchCheckImage(isFront, false);
    }

    /**
     * The retry path (isErrorDisplay true) builds a checked client on a different URL. The first
     * load uses a plain client on the base web-service path. A null client shows the image error
     * without sending a request.
     */
    private void fetchCheckImage(boolean isFront, boolean isErrorDisplay) {
        Retrofit retrofit;
        if (isErrorDisplay) {
            retrofit = RetrofitFactory.createCheckedRetrofitDefault(this, BankingApp.buildUrlQuaternary());
        } else {
            retrofit = RetrofitFactory.createPlainRetrofit(this, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");
        }
        if (retrofit == null) {
            this.showImageError(isErrorDisplay, this.getString(2131952563));
            return;
        }
        this.setImageProgress(true, isFront);
        PDCService service = retrofit.create(PDCService.class);
        PDCCheckItem check = this.checkDetail.getCheck();
        // Account and check numbers are stripped of display formatting, and the amount is sent as
        // its string value. The last two text values are "OUT" and the side, "FRONT" or "BACK".
        PDCViewCheckImageRequest request = new PDCViewCheckImageRequest(
                TextFormatter.stripFormatting(check.getCheckAcctNo()),
                TextFormatter.stripFormatting(check.getCheckNo()),
                check.getTxnDate(),
                String.valueOf(check.getAmount()),
                check.getBrstn(),
                "OUT",
                isFront ? "FRONT" : "BACK",
                this);
        Call call = service.viewCheckImage(this.secretStrings.viewCheckImageKey(), request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                PDCCheckDetailActivity.this.setImageProgress(false, isFront);
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or timeouts would get the general network message.
                if (throwable instanceof SocketTimeoutException) {
                    PDCCheckDetailActivity.this.showImageError(isErrorDisplay, PDCCheckDetailActivity.this.getString(2131954271));
                } else if (throwable instanceof IOException) {
                    PDCCheckDetailActivity.this.showImageError(isErrorDisplay, PDCCheckDetailActivity.this.getString(2131954264));
                } else {
                    PDCCheckDetailActivity.this.showImageError(isErrorDisplay, PDCCheckDetailActivity.this.getString(2131954276));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                PDCCheckDetailActivity.this.setImageProgress(false, isFront);
                // A successful body with code 0 is decoded, and -140 opens the session timeout
                // dialog. Any other code shows the server message, or a formatted string with the
                // code and "3A" when the message is blank. A null body uses "3B", and a non-2xx
                // HTTP status uses "3C".
                if (response.isSuccessful()) {
                    GetCheckImageResponse imageResponse = (GetCheckImageResponse)response.body();
                    if (imageResponse != null) {
                        imageResponse.print();
                        if (imageResponse.getCode() == 0) {
                            PDCCheckDetailActivity.this.onImageLoaded(isFront, isErrorDisplay, imageResponse);
                        } else if (imageResponse.getCode() == -140) {
                            DialogUtils.showSessionTimeoutDialog(PDCCheckDetailActivity.this);
                        } else if (!TextFormatter.isBlank(imageResponse.message)) {
                            PDCCheckDetailActivity.this.showImageError(isErrorDisplay, imageResponse.message);
                        } else {
                            PDCCheckDetailActivity.this.showImageError(isErrorDisplay, PDCCheckDetailActivity.this.getString(2131954277, new Object[]{imageResponse.getCode(), "3A"}));
                        }
                    } else {
                        PDCCheckDetailActivity.this.showImageError(isErrorDisplay, PDCCheckDetailActivity.this.getString(2131954270, new Object[]{response.code(), "3B"}));
                    }
                } else {
                    PDCCheckDetailActivity.this.showImageError(isErrorDisplay, PDCCheckDetailActivity.this.getString(2131954277, new Object[]{response.code(), "3C"}));
                }
            }
        });
    }

    /**
     * Sends the maintenance request. A non-null dueDate is a due-date change, and null is a
     * pullout. A null client returns without a request or a loading dialog.
     */
    private void maintainCheck(String dueDate) {
        boolean isAddingDueDate = dueDate != null;
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofitDefault(this, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");
        if (retrofit == null) {
            return;
        }

        PDCService service = retrofit.create(PDCService.class);
        this.setLoading(true);
        // The pullout button is enabled again as soon as a request is about to be sent, whatever
        // its outcome.
        this.pulloutButton.setEnabled(true);
        // "C" marks a due-date change carrying the new date. "P" marks a pullout carrying the
        // check's current due date. The account type is "RET" in returned mode and "PDC"
        // otherwise.
        String label = isAddingDueDate ? "C" : "P";
        String checkDate = isAddingDueDate ? dueDate : this.checkDetail.getCheck().getCheckDueDate();
        PDCCheckItem check = this.checkDetail.getCheck();
        String sourceAccountNo = this.getIntent().getStringExtra("PDC_ACCOUNT_NO_KEY");
        String pdc_accountType = (this.isReturnedMode() ? "RET" : "PDC");
        MaintainCheckRequest request = new MaintainCheckRequest(
                label,
                checkDate,
                sourceAccountNo,
                check.getCheckNo(),
                check.getCheckAcctNo(),
                check.getBrstn(), pdc_accountType, this);

        Call call = service.maintainCheck(this.secretStrings.maintainCheckKey(), request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                // Each failure path dismisses the loading dialog first. Because showErrorResult
                // passes no reference, the error is then shown as a dialog.
                PDCCheckDetailActivity.this.setLoading(false);
                if (throwable instanceof SocketTimeoutException) {
                    PDCCheckDetailActivity.this.showErrorResult(dueDate, PDCCheckDetailActivity.this.getString(2131954271));
                } else if (throwable instanceof IOException) {
                    PDCCheckDetailActivity.this.showErrorResult(dueDate, PDCCheckDetailActivity.this.getString(2131954264));
                } else {
                    PDCCheckDetailActivity.this.showErrorResult(dueDate, PDCCheckDetailActivity.this.getString(2131954276));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                PDCCheckDetailActivity.this.setLoading(false);
                if (response.isSuccessful()) {
                    MaintainCheckResponse maintainResponse = (MaintainCheckResponse)response.body();
                    if (maintainResponse != null) {
                        maintainResponse.print();
                        // Code 0 goes to the success result screen, and -140 opens the session
                        // timeout dialog.
                        if (maintainResponse.getCode() == 0) {
                            PDCCheckDetailActivity.this.onMaintainSuccess(dueDate, check.getCheckNo(), maintainResponse);
                        } else if (maintainResponse.getCode() == -140) {
                            DialogUtils.showSessionTimeoutDialog(PDCCheckDetailActivity.this);
                        } else if (!TextFormatter.isBlank(maintainResponse.message)) {
                            String statusName = maintainResponse.getStatusName();
                            if (statusName == null) {
                                statusName = PDCCheckDetailActivity.this.getString(2131954442);
                            }
                            String message = maintainResponse.message;
                            PDCCheckDetailActivity.this.showResultScreen(dueDate, maintainResponse.getRefNo(), statusName, message);
                        } else {
                            // A blank message shows a formatted string with the code and "2A". It
                            // uses the same reference rule, so a null reference gives a dialog.
                            PDCCheckDetailActivity.this.showResultScreen(dueDate, maintainResponse.getRefNo(), PDCCheckDetailActivity.this.getString(2131954419), PDCCheckDetailActivity.this.getString(2131954277, new Object[]{maintainResponse.getCode(), "2A"}));
                        }
                    } else {
                        // A null body ("2B") and a non-2xx status ("2C") have no reference to
                        // show, so both end in a dialog.
                        PDCCheckDetailActivity.this.showErrorResult(dueDate, PDCCheckDetailActivity.this.getString(2131954270, new Object[]{response.code(), "2B"}));
                    }
                } else {
                    PDCCheckDetailActivity.this.showErrorResult(dueDate, PDCCheckDetailActivity.this.getString(2131954277, new Object[]{response.code(), "2C"}));
                }
            }
        });
    }

    /**
     * For a pullout (null date), an empty label is added with the given text as its value, so both
     * lists reach eight entries and stay aligned. The date change already has eight from
     * buildFieldNames.
     */
    private void openConfirmation(String newDueDate, String buttonText) {
        PDCCheckItem check = this.checkDetail.getCheck();
        ArrayList<String> fieldNames = buildFieldNames(newDueDate);
        if (newDueDate == null) {
            fieldNames.add("");
        }
        ArrayList<String> fieldValues = buildFieldValues(newDueDate, MiscUtils.formatDateString(BankingApp.dateFormat), check);
        if (newDueDate == null) {
            fieldValues.add(buttonText);
        }
        // Stored before the confirmation starts, because onActivityResult reads this field and not
        // an extra returned by the confirmation screen.
        this.pendingTag = newDueDate;
        Intent intent = new Intent(this, MobileBankingConfirmationActivity.class);
        intent.putExtra("toolbar_name_key", this.getString(2131954099));
        intent.putStringArrayListExtra("field_names_key", fieldNames);
        intent.putStringArrayListExtra("field_values_key", fieldValues);
        // Only the pullout confirmation sets a message color. A date change uses the confirmation
        // screen's default.
        if (newDueDate == null) {
            intent.putExtra("EXTRA_TEXT_COLOR_FOR_MESSAGE", ContextCompat.getColor(this, 2131099688));
        }
        intent.putExtra("EXTRA_BUTTON_TEXT", this.getConfirmButtonText(newDueDate));
        // Request code 3 sends the confirmation result back to onActivityResult. The bypass-token
        // extra is always true here.
        intent.putExtra("EXTRA_BYPASS_TOKEN", true);
        this.startActivityForResult(intent, 3);
    }

    /**
     * For a date change this returns the same mode-dependent string as getReturnActionLabel. For a
     * pullout it returns the pullout label.
     */
    private String getConfirmButtonText(String dueDate) {
        if (dueDate != null) {
            return this.isReturnedMode() ? this.getString(2131954082) : this.getString(2131954078);
        }
        return this.getPulloutLabel();
    }

    private String getReturnActionLabel() {
        return this.isReturnedMode() ? this.getString(2131954082) : this.getString(2131954078);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    /**
     * Request code 5 finishes the screen whatever the result code. For code 3, result 13 sends the
     * pending request; any other result only enables the pullout button again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5: result screen closed, 3: confirmation screen returned
        if (requestCode == 5) {
            this.setResult(10001);
            this.finish();
        } else if (requestCode == 3 && resultCode == 13) {
            // A null pendingTag makes maintainCheck send a pullout. Clearing it afterwards stops a
            // later confirmation from reusing this date.
            this.maintainCheck(this.pendingTag);
            this.pendingTag = null;
        } else if (requestCode == 3) {
            this.pulloutButton.setEnabled(true);
        }
    }

    /**
     * Finishing directly sets no result, so the launcher gets 10001 only after a completed
     * maintenance flow.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which reads every view from it. Theme and
        // inset setup run before the content view is set.
        binding = DetailPanelBinding.inflate(getLayoutInflater());
        ThemeHelper.apply(this);
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);
        setContentView(binding.getRoot());
        // The progress dialog is created before any request can start, because setLoading uses it
        // without a null check.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        loadCheckFromIntent();
        setupViews();
        // A screen recreated while the confirmation was open keeps the pending due date.
        if (savedInstanceState != null) {
            this.pendingTag = savedInstanceState.getString("PDC_PENDING_DUE_DATE_KEY");
        }
    }

    /**
     * Saves the pending due date so a recreated activity can still send the right request when the
     * confirmation returns. A null value is saved and restored as null, which again means a
     * pullout.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("PDC_PENDING_DUE_DATE_KEY", this.pendingTag);
    }
}
