/*
 * Shows the user a requested loan schedule next to the current one, collects an email address and
 * comments, and posts the request to the loan service. start() packs the restructure model and a
 * payment start date into the intent. onCreate reads them, sets the toolbar title, and has
 * buildScheduleItems fill one SectionItem that DetailsAdapter renders. Row clicks come back
 * through onItemClick: schedule rows open the amortization list, and the footer either validates,
 * confirms and calls submitSchedule, or goes to LoansActivity. On back or up, the edited email and
 * comments are written into the model and returned as the activity result.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.loans.network.models.RcsPostScheduleRequest;
import com.dorvoria.mobilebanking.loans.network.models.RcsPostScheduleResponseData;
import com.dorvoria.mobilebanking.loans.network.models.RcsPostScheduleResponseEnvelope;
import com.dorvoria.mobilebanking.model.ListItem;
import com.dorvoria.mobilebanking.model.SectionItem;
import com.google.android.material.textfield.TextInputEditText;

import app.auth.SecretStrings;
import app.binding.RecyclerScreenBinding3;
import app.choices.ServiceFactory;
import app.details.DetailsAdapter;
import model.LoanRestructureModel;
import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.KeyboardUtils;
import app.util2.MiscUtils;
import app.util2.TextFormatter;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanRequestScheduleDetailsActivity
        extends LoanRequestScheduleDetailsBaseActivity implements DetailsAdapter.ItemClickListener {

    /**
     * Supplies the access token sent with the schedule post.
     */
    SecretStrings session;

    /**
     * Parcelled in through the intent and carries both schedules, product type, title, email and
     * comments; onItemClick and onBackPressed write the user's email and comments back into it.
     */
    private LoanRestructureModel loanRestructureModel;

    private final int initialMode = 0;
    /**
     * Inserted verbatim into the requested-schedule text after "starting".
     */
    private String paymentStartDate;
    private String installmentAmount;
    private String repricingPeriod;

    private RecyclerScreenBinding3 binding;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private DetailsAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Raw list that holds exactly one SectionItem once buildScheduleItems has run; onItemClick
     * always reads index 0.
     */
    private List sections;
    private ProgressDialog progressDialog;
    /**
     * Most recent validation or confirmation dialog, kept so it can be hidden before a new one is
     * built and after a successful submit.
     */
    private AlertDialog alertDialog;

    /**
     * Returns without a request when isRequestBlocked() is true; otherwise the post runs
     * asynchronously and every outcome is reported through a DialogUtils dialog from the callback.
     */
    private void submitSchedule() {
        if (isRequestBlocked()) return;
        // The request body is built from the account number, loan type, comments and email, so
        // onItemClick must copy the form values into the model before this runs.
        ServiceFactory.loanService().postSchedule(
                session.getAccessToken(),
                RcsPostScheduleRequest.Companion.setRcsPostScheduleRequest(this, loanRestructureModel.getAccountNumber(),
                        loanRestructureModel.getLoanType(), loanRestructureModel.getComments(), loanRestructureModel.getEmail()))
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // SocketTimeoutException is a subclass of IOException, so it must be
                        // tested first or a timeout would show the no-internet message.
                        if (t instanceof SocketTimeoutException) {
                            DialogUtils.showMessage(
                                    LoanRequestScheduleDetailsActivity.this, getResources().getString(R.string.string_label_connection_timeout));
                        } else if (t instanceof IOException) {
                            DialogUtils.showMessage(
                                    LoanRequestScheduleDetailsActivity.this, getResources().getString(R.string.string_label_no_internet));
                        } else {
                            DialogUtils.showMessage(
                                    LoanRequestScheduleDetailsActivity.this, getResources().getString(R.string.string_label_unexpected_internal_error));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            // Unwraps envelope, body and wrapper to reach the data; the cast is
                            // needed because the callback is raw.
                            RcsPostScheduleResponseData data = ((RcsPostScheduleResponseEnvelope) response.body()).getBody().getWrapper().getData();
                            if (data == null) {
                                DialogUtils.showMessage(LoanRequestScheduleDetailsActivity.this, getString(R.string.string_label_unexpected_internal_error));
                            } else {
                                // An error code of "0" is handled as success: the server message
                                // is shown with a dashboard button, and only onNegative navigates
                                // to LoansActivity.
                                if (data.getErrCode().equals("0")) {
                                    if (alertDialog != null) {
                                        alertDialog.hide();
                                    }
                                    DialogUtils.showActionDialog(LoanRequestScheduleDetailsActivity.this, "", data.getErrMsg(),
                                            false, getString(R.string.button_go_to_dashboard),
                                            new DialogUtils.DialogCallback() {
                                                @Override
                                                public void onNegative() {
                                                    LoansActivity.start(LoanRequestScheduleDetailsActivity.this);
                                                }

                                                @Override
                                                public void onPositive() {
                                                }
                                            });

                                } else {
                                    // Any other code shows the server's message, falling back to a
                                    // generic no-data text when it is blank.
                                    if (!TextFormatter.isBlank(data.getErrMsg())) {
                                        DialogUtils.showMessage(LoanRequestScheduleDetailsActivity.this, data.getErrMsg());
                                    } else {
                                        DialogUtils.showMessage(LoanRequestScheduleDetailsActivity.this, getString(R.string.string_response_no_data_error));
                                    }
                                }
                            }
                        } else {
                            // Non-2xx HTTP responses get the generic internal-error message.
                            DialogUtils.showMessage(LoanRequestScheduleDetailsActivity.this, getString(R.string.string_label_unexpected_internal_error));
                        }
                    }
                });
    }

    /**
     * Clears and refills sections from the model. Installment, months and rate come from the last
     * entry of each schedule, so both schedules must be non-empty or get(size - 1) throws. Every
     * product-type branch adds exactly two schedule rows, which keeps the rows after them in a
     * fixed order.
     */
    private void buildScheduleItems() {
        sections.clear();

        SectionItem sectionItem = new SectionItem(false);
        sectionItem.getItems().add(new ListItem("item_type_details_header", "", "Requested schedule generated. Please review."));

        // Drops a zero fraction from the formatted rate: a value formatted as "6.00" splits into
        // ["6", "00"] and becomes "6", while "6.50" stays as it is.
        String currentRate = MiscUtils.formatSignedAmount(loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getRate());
        // split takes a regular expression, so the dot must be escaped; an unescaped dot would
        // match every character.
        String[] tempRate = currentRate.split("\\.");
        if (tempRate.length > 1) {
            if (tempRate[1].equals("00")) {
                currentRate = tempRate[0];
            }
        }

        String requestedRate = MiscUtils.formatSignedAmount(loanRestructureModel.getRequestedSchedule().get(loanRestructureModel.getRequestedSchedule().size() - 1).getRate());
        String[] tempRate2 = requestedRate.split("\\.");
        if (tempRate2.length > 1) {
            if (tempRate2[1].equals("00")) {
                requestedRate = tempRate2[0];
            }
        }

        // Product types other than REM and CAR get the same two texts as CAR; only REM adds
        // repricing details.
        if (
                !loanRestructureModel.getProductType().equals("REM")
                        && !loanRestructureModel.getProductType().equals("CAR")) {
            // The requested month count is the number of entries in the requested schedule, while
            // the current one uses getMonths() of its last entry.
            sectionItem.getItems().add(new ListItem("item_type_details_requested_schedule",
                    "Requested Schedule", "Installment payments of PHP " + loanRestructureModel.getRequestedSchedule().get(loanRestructureModel.getRequestedSchedule().size() - 1).getInstallment() + " payable in " + loanRestructureModel.getRequestedSchedule().size() + " months starting " + paymentStartDate + "\n\nRate is " + requestedRate + "%"));

            sectionItem.getItems().add(new ListItem("item_type_details_current_schedule",
                    "Current Schedule", "Installment payments of PHP " + loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getInstallment() + " payable in " + loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getMonths() + " months.\n\nRate is " + currentRate + "%"));
        } else {
            if (loanRestructureModel.getProductType().equals("CAR")) {
                sectionItem.getItems().add(new ListItem("item_type_details_requested_schedule",
                        "Requested Schedule", "Installment payments of PHP " + loanRestructureModel.getRequestedSchedule().get(loanRestructureModel.getRequestedSchedule().size() - 1).getInstallment() + " payable in " + loanRestructureModel.getRequestedSchedule().size() + " months starting " + paymentStartDate + "\n\nRate is " + requestedRate + "%"));

                sectionItem.getItems().add(new ListItem("item_type_details_current_schedule",
                        "Current Schedule", "Installment payments of PHP " + loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getInstallment() + " payable in " + loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getMonths() + " months.\n\nRate is " + currentRate + "%"));
            } else {
                if (loanRestructureModel.getProductType().equals("REM")) {
                    String nextRepricingDate = "";

                    // The requested text takes its repricing date from the first current-schedule
                    // entry, reformatted from yyyy-MM-dd to MMM d, yyyy; if the schedule is empty
                    // the date stays an empty string.
                    if (loanRestructureModel.getCurrentSchedule().size() > 0) {
                        nextRepricingDate =
                                TextFormatter.reformatDate(
                                        "yyyy-MM-dd",
                                        "MMM d, yyyy",
                                        loanRestructureModel.getCurrentSchedule().get(0).getRepricingDate());
                    }

                    sectionItem.getItems().add(new ListItem("item_type_details_requested_schedule",
                            "Requested Schedule", "Installment payments of PHP " + loanRestructureModel.getRequestedSchedule().get(loanRestructureModel.getRequestedSchedule().size() - 1).getInstallment() + " payable in " + loanRestructureModel.getRequestedSchedule().size() + " months starting " + paymentStartDate + " with a rate of " + requestedRate + "%.\n\nNext interest repricing date is on " + nextRepricingDate + "."));

                    // The current text repeats the rate, adds the fixed-years value, and takes its
                    // repricing date from the last entry rather than the first.
                    sectionItem.getItems().add(new ListItem("item_type_details_current_schedule",
                            "Current Schedule", "Installment payments of PHP " + loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getInstallment() + " payable in " + loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getMonths() + " months with a rate of " + currentRate + "%.\n\n" + currentRate + "% fixed for " + loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getFixedYears() + " years.\nNext interest repricing date is on " +
                                    TextFormatter.reformatDate(
                                            "yyyy-MM-dd",
                                            "MMM d, yyyy",
                                            loanRestructureModel.getCurrentSchedule().get(loanRestructureModel.getCurrentSchedule().size() - 1).getRepricingDate()
                                    ) + "."));
                }
            }
        }

        // Note row: the title carries the text and the value is empty.
        sectionItem.getItems().add(new ListItem("item_type_note_item",
                "Note: Make sure your email address is correct. We will be sending to this email the documents related to your loan.",
                ""));
        // Email and comment rows are prefilled from the model; onItemClick later reads the user's
        // edits from the views at adapter positions 5 and 6, so adding or reordering rows above
        // them breaks that lookup.
        sectionItem.getItems().add(new ListItem("item_type_details_email",
                "Email Address", loanRestructureModel.getEmail()));
        sectionItem.getItems().add(new ListItem("item_type_details_reason",
                "Comments", loanRestructureModel.getComments()));

        sectionItem.getItems().add(new ListItem("item_type_details_item",
                "", "This is a request subject to approval of the bank."));

        // The footer carries the Submit and Cancel labels. Clicks on it are told apart by the mode
        // tag in onItemClick.
        sectionItem.getItems().add(new ListItem("item_type_details_footer",
                getResources().getString(R.string.button_submit),
                getResources().getString(R.string.button_cancel)));

        // A single section holds all rows.
        sections.add(sectionItem);
    }

    /**
     * Must run first in onCreate, because toolbar and recyclerView are assigned only here; insets
     * are applied to the app bar and list before the content view is set.
     */
    private void initViews() {
        binding = RecyclerScreenBinding3.inflate(getLayoutInflater());
        LinearLayoutCompat inflatedView = binding.getRoot();

        KeyboardUtils.hideKeyboard(this);

        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.recyclerView);
        setContentView(inflatedView);

        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
    }

    /**
     * Opens this screen for result with request code 1; the caller receives the updated model
     * under the same extra key when onBackPressed finishes.
     */
    public static void start(Activity context, LoanRestructureModel loanRestructureModel, String paymentStartDate, String installmentAmount, String repricingPeriod) {
        Intent starter = new Intent(context, LoanRequestScheduleDetailsActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of this screen
        // instead of stacking a second copy.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("loan_restructure_model_extra", loanRestructureModel);
        starter.putExtra("loan_payment_start_date_extra", paymentStartDate);
        starter.putExtra("loan_installment_amount_extra", installmentAmount);
        starter.putExtra("loan_repricing_period_extra", repricingPeriod);
        context.startActivityForResult(starter, 1);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked view carries its row index within the section as a tag, and that index
        // selects the ListItem that was clicked.
        int rowPosition = (int) view.getTag(2131953562);

        ListItem listItem = (ListItem) ((SectionItem) sections.get(0)).getItems().get(rowPosition);

        if ("item_type_details_footer".equals(listItem.getItemType())) {
            // A button-type tag of 1 runs validation and confirmation; any other value leaves for
            // LoansActivity.
            if ((int) view.getTag(R.id.TAG_BUTTON_TYPE) == 1) {
                if (alertDialog != null) {
                    alertDialog.hide();
                }
                AlertDialog.Builder alertDialogBuilder =
                        new AlertDialog.Builder(this);

                alertDialogBuilder.setTitle("");
                alertDialogBuilder.setCancelable(false);

                String errorMsg = "Please fill out required fields.";
                alertDialogBuilder.setMessage(errorMsg);

                TextInputEditText email, comments;

                // findViewHolderForAdapterPosition returns null when the row is not laid out, so
                // the list scrolls to it and the click ends; the user has to tap Submit again.
                RecyclerView.ViewHolder rowEmail =
                        recyclerView.findViewHolderForAdapterPosition(5);

                if (rowEmail == null) {
                    recyclerView.scrollToPosition(5);
                    return;
                }
                View rowViewEmail = rowEmail.itemView;

                email = (TextInputEditText) rowViewEmail.findViewById(R.id.input_edit_text);

                RecyclerView.ViewHolder rowComments =
                        recyclerView.findViewHolderForAdapterPosition(6);

                if (rowComments == null) {
                    recyclerView.scrollToPosition(6);
                    return;
                }
                View rowViewComments = rowComments.itemView;

                comments = (TextInputEditText) rowViewComments.findViewById(R.id.input_edit_text);

                TextInputEditText focusTarget = null;

                // The inputs are stored in the model before validation so the OK handler below can
                // restore them and submitSchedule sends the entered values.
                loanRestructureModel.setComments(comments.getText().toString());
                loanRestructureModel.setEmail(email.getText().toString());

                Boolean isValid = true;

                if (TextFormatter.isBlank(loanRestructureModel.getEmail())) {
                    email.setError("Field is required.");
                    isValid = false;
                    focusTarget = email;
                } else {
                    if (!((loanRestructureModel.getEmail()).matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"))) {
                        email.setError("Input valid email.");
                        errorMsg = "Please input valid email address.";
                        // Replaces the generic message with an email-specific one; a blank comment
                        // is still flagged below.
                        alertDialogBuilder.setMessage(errorMsg);
                        isValid = false;
                        focusTarget = email;
                    }
                }

                // Focus goes to the first invalid field: email takes priority, and comments is
                // chosen only when email passed.
                if (TextFormatter.isBlank(loanRestructureModel.getComments())) {
                    comments.setError("Field is required");
                    isValid = false;
                    if (focusTarget == null) {
                        focusTarget = comments;
                    }
                }

                // The message is overwritten with a confirmation question; YES calls
                // submitSchedule and NO only dismisses.
                if (isValid) {
                    alertDialogBuilder.setMessage("Are you sure you want to accept the new schedule?");
                    alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitSchedule();
                        }
                    });

                    alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // An effectively final copy is needed for capture by the anonymous listener.
                    TextInputEditText finalFocusTarget = focusTarget;
                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Holders are looked up again because the earlier ones may have been
                            // recycled while the dialog was open; requireNonNull throws if a row
                            // has since scrolled out of layout.
                            RecyclerView.ViewHolder rowEmail = recyclerView.findViewHolderForAdapterPosition(5);
                            Objects.requireNonNull(rowEmail);
                            TextInputEditText email = rowEmail.itemView.findViewById(R.id.input_edit_text);

                            RecyclerView.ViewHolder rowComments = recyclerView.findViewHolderForAdapterPosition(6);
                            Objects.requireNonNull(rowComments);
                            TextInputEditText comments = rowComments.itemView.findViewById(R.id.input_edit_text);

                            // Writes the model's values back into the fields before the keyboard
                            // opens on the first invalid one.
                            email.setText(loanRestructureModel.getEmail());
                            comments.setText(loanRestructureModel.getComments());

                            KeyboardUtils.showKeyboard(LoanRequestScheduleDetailsActivity.this, finalFocusTarget);
                            dialog.dismiss();
                        }
                    });
                }
                // The reference is kept so a later click or a successful submit can hide this
                // dialog.
                alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                LoansActivity.start(this);
            }
        } else if ("item_type_details_current_schedule".equals(listItem.getItemType())) {
            // Schedule rows open the amortization list for the matching schedule under a fixed
            // screen title.
            MonthlyAmortizationActivity.startMonthlyAmortization(LoanRequestScheduleDetailsActivity.this, loanRestructureModel.getCurrentSchedule(), "Original Payment Schedule");
        } else if ("item_type_details_requested_schedule".equals(listItem.getItemType())) {
            MonthlyAmortizationActivity.startMonthlyAmortization(LoanRequestScheduleDetailsActivity.this, loanRestructureModel.getRequestedSchedule(), "New Payment Schedule");
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the soft keyboard hidden while the screen closes.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Input focus is cleared before adapter.email and adapter.comments are read into the
        // model.
        adapter.clearInputFocus();

        loanRestructureModel.setEmail(adapter.email);
        loanRestructureModel.setComments(adapter.comments);

        Intent intent = new Intent();
        // Returns the model under the same key start() used, so the caller gets back the user's
        // edits.
        intent.putExtra("loan_restructure_model_extra", loanRestructureModel);
        setResult(Activity.RESULT_OK, intent);
        finish();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Every screen field is read from the intent extras; a missing model would make the
        // getTitle call below throw.
        loanRestructureModel = getIntent().getParcelableExtra("loan_restructure_model_extra");
        paymentStartDate = getIntent().getStringExtra("loan_payment_start_date_extra");
        installmentAmount = getIntent().getStringExtra("loan_installment_amount_extra");
        repricingPeriod = getIntent().getStringExtra("loan_repricing_period_extra");

        toolbar.setNavigationIcon(R.drawable.ic_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // A blank title gets a default. Otherwise each word is lowercased, then its first
            // letter is uppercased, splitting on runs of spaces. For example "HOME   LOAN" becomes
            // ["home", "loan"], then "Home Loan ", and then "Home Loan  Schedule Details", with
            // two spaces before Schedule.
            if (TextFormatter.isBlank(TextFormatter.trimOrNull(loanRestructureModel.getTitle()))) {
                getSupportActionBar().setTitle("Loan Schedule Details");
            } else {
                // Title-case each word of the loan title
                String[] loanTitleFull = TextFormatter.trimOrNull(loanRestructureModel.getTitle()).toLowerCase().split(" +");
                StringBuilder loanTitleFullFormatted = new StringBuilder();
                for (String s : loanTitleFull) {
                    String capitalizedLoanTitle = s.substring(0, 1).toUpperCase() + s.substring(1);
                    loanTitleFullFormatted.append(capitalizedLoanTitle).append(" ");
                }
                getSupportActionBar().setTitle(loanTitleFullFormatted + " Schedule Details");
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The list is created before the adapter and passed to it, so buildScheduleItems fills the
        // same list the adapter renders; setItems and notifyDataSetChanged then refresh the view.
        sections = new ArrayList<SectionItem>();
        adapter = new DetailsAdapter(this, sections, this);
        recyclerView.setAdapter(adapter);

        buildScheduleItems();

        adapter.setItems(sections);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it returns the same result as the
        // system back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
