/*
 * Shows a loan restructuring offer as one list section that sets the restructured terms beside the
 * current loan, then posts the customer's acceptance to the server. onCreate inflates the layout,
 * reads the LoanRestructureModel that start() put in the intent, and fills the adapter through
 * buildItems. onItemClick maps a tapped row back to its ListItem and either opens the restructured
 * schedule or calls submitAcceptance. submitAcceptance sends the application number asynchronously
 * and keeps a non-cancelable progress dialog up until the Retrofit callback picks the message to
 * show. Back from the toolbar or the system always opens the validation screen before this one
 * finishes.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.SecretStrings;
import app.binding.RecyclerScreenBinding3;
import app.choices.ServiceFactory;
import app.details.DetailsAdapter;
import model.LoanRestructureModel;
import app.security.ViewInsets;
import theme.ThemeHelper;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequest;
import com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsResponseData;
import com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsResponseEnvelope;
import com.dorvoria.mobilebanking.model.ListItem;
import com.dorvoria.mobilebanking.model.SectionItem;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the adapter's click listener, so every row tap comes back to onItemClick
 * with the tapped view and position.
 */
public class RestructureAcceptanceActivity extends RestructureAcceptanceBaseActivity implements DetailsAdapter.ItemClickListener {

    private ProgressDialog progressDialog;
    private DetailsAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Read once in onCreate from the "loan_restructure_model_extra" extra and used without a null
     * check in buildItems, onItemClick and submitAcceptance, so the activity expects to be
     * launched through start().
     */
    private LoanRestructureModel restructureModel;
    /**
     * After buildItems this list holds exactly one SectionItem, and onItemClick relies on that by
     * always reading index 0.
     */
    private List items;

    private RecyclerScreenBinding3 binding;

    private Toolbar toolbar;
    private RecyclerView recyclerView;

    /**
     * Supplies the endpoint path that submitAcceptance passes to postRestructureDetails.
     */
    SecretStrings apiEndpoints;


    /**
     * Must run before anything in onCreate touches toolbar or recyclerView, since those fields are
     * only assigned here from the inflated binding.
     */
    private void setupBinding(){

        binding = RecyclerScreenBinding3.inflate(getLayoutInflater());
        LinearLayoutCompat root = binding.getRoot();



        ThemeHelper.apply(this);



        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.recyclerView);


        setContentView(root);


        toolbar = binding.toolbar;

        recyclerView = binding.recyclerView;


    }

    /**
     * The extra key must match the one onCreate reads. With FLAG_ACTIVITY_CLEAR_TOP, if an
     * instance is already in the task, the activities above it are cleared instead of a second
     * copy stacking on top.
     */
    public static void start(Activity activity, LoanRestructureModel loanRestructureModel) {

        Intent intent = new Intent(activity, RestructureAcceptanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loan_restructure_model_extra", loanRestructureModel);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        setupBinding();


        // The icon is set before setSupportActionBar so the toolbar shows it as the up button,
        // whose taps arrive as android.R.id.home in onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_24dp);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.terms_and_conditions);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.progress_loading));
        // Not cancelable, so the user cannot dismiss it while the request is in flight; only the
        // two Retrofit callbacks dismiss it.
        progressDialog.setCancelable(false);

        this.restructureModel = getIntent().getParcelableExtra("loan_restructure_model_extra");

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<>();
        // The adapter gets the same list instance that buildItems clears and refills, and setItems
        // plus notifyDataSetChanged then make it draw the new rows.
        adapter = new DetailsAdapter(this, items, this);
        recyclerView.setAdapter(adapter);

        this.buildItems();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    /**
     * Rebuilds the single section from scratch; the order of adds fixes the positions onItemClick
     * resolves. For a non-REM product the schedule link sits at index 8 and the I ACCEPT footer at
     * 18 (19 rows); for REM each block gains a repricing row, moving the link to 9 and the footer
     * to 20 (21 rows).
     */
    private void buildItems() {
        this.items.clear();
        SectionItem sectin = new SectionItem(false);
        sectin.getItems().add(new ListItem("item_type_details_header", restructureModel.getTitle(), "Please review and if acceptable, click \"I Accept\""));
        sectin.getItems().add(new ListItem("item_type_details_header_item", "Restructured Loan", ""));
        // The application note is run through trimOrNull; when that is blank the number is shown
        // alone, otherwise the note follows in parentheses, e.g. number A1 and note N give "A1
        // (N)".
        if (TextFormatter.isBlank(TextFormatter.trimOrNull(restructureModel.getApplicationNote()))) {
            sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Restructured Application No.", restructureModel.getApplicationNo()));
        } else {
            sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Restructured Application No.", restructureModel.getApplicationNo() + " (" + TextFormatter.trimOrNull(restructureModel.getApplicationNote()) + ")"));
        }
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Loan Amount", restructureModel.getRestructuredLoanAmount()));
        // The rate is joined with "%" by string concatenation, so whatever getRestructuredRate
        // returns is printed as text before the sign.
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Rate", restructureModel.getRestructuredRate() + "%"));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Amortization", restructureModel.getRestructuredAmortization()));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Value Date", restructureModel.getRestructuredValueDate()));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Maturity Date", restructureModel.getRestructuredMaturityDate()));
        // Only the REM product shows a repricing date, which is why the row count and later
        // positions differ by product.
        if ("REM".equals(restructureModel.getProductCode())) {

            sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Next Repricing Date", restructureModel.getRestructuredRepricingDate()));
        }
        sectin.getItems().add(new ListItem("item_type_details_link", "VIEW RESTRUCTURED SCHEDULE", ""));

        sectin.getItems().add(new ListItem("item_type_details_header_item", "Current Loan", ""));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Loan No.", restructureModel.getLoanNo()));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Principal Balance", restructureModel.getPrincipalBalance()));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Interest Balance", restructureModel.getInterestBalance()));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Rate", restructureModel.getRate() + "%"));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Amortization", restructureModel.getAmortization()));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Book Date", restructureModel.getBookDate()));
        sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Maturity Date", restructureModel.getMaturityDate()));
        if ("REM".equals(restructureModel.getProductCode())) {

            sectin.getItems().add(new ListItem("item_type_details_without_separator_item", "Next Repricing Date", restructureModel.getNextRepricingDate()));
        }
        // This row carries the product code in its value slot, not display text; the leading
        // newline adds space above the heading.
        sectin.getItems().add(new ListItem("item_type_details_terms_and_conditions_item", "\nTERMS AND CONDITIONS OF RESTRUCTURING", restructureModel.getProductCode()));
        // The footer row acts as the accept button; onItemClick routes taps on this item type to
        // submitAcceptance.
        sectin.getItems().add(new ListItem("item_type_details_footer", "I ACCEPT", ""));
        items.add(sectin);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so both back paths open the validation
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }


    @Override
    public void onItemClick(View view, int position) {

        // The tag holds the item's index within the single section.
        int itemPosition = (Integer) view.getTag(2131953562);
        // Safe only because buildItems always puts exactly one section in items.
        SectionItem section = (SectionItem) this.items.get(0);

        ListItem listItem = (ListItem) section.getItems().get(itemPosition);

        // Only the footer and the link rows react to taps; every other row type is ignored.
        if ("item_type_details_footer".equals(listItem.getItemType())) {

            this.submitAcceptance();

        } else if ("item_type_details_link".equals(listItem.getItemType())) {

            // REM schedules open through the acceptance variant with a true flag; other products
            // use the plain schedule screen.
            if (restructureModel.getProductCode().equals("REM")) {
                MonthlyAmortizationActivity.startMonthlyAmortizationWithAcceptance(this, restructureModel.getRestructuredSchedule(), "Restructured Schedule", true);
            } else {
                MonthlyAmortizationActivity.startMonthlyAmortization(this, restructureModel.getRestructuredSchedule(), "Restructured Schedule");
            }

        }

    }

    /**
     * Does nothing when shouldSkipRequest returns true; otherwise one POST is sent per call.
     */
    private void submitAcceptance() {

        if (!shouldSkipRequest()) {

            progressDialog.show();

            // The request body is built from this activity and the restructured application
            // number, and posted to the endpoint from apiEndpoints.
            Call<RcsPostRestructureDetailsResponseEnvelope> call = ServiceFactory.loanService().postRestructureDetails(
                    apiEndpoints.getRestructureDetailsEndpoint(),
                    RcsPostRestructureDetailsRequest.Companion.setRcsPostRestructureDetailsRequest(
                            this,
                            this.restructureModel.getApplicationNo())
            );
            // Retrofit runs the call off the main thread and on Android delivers these callbacks
            // on the main thread, so they can update dialogs directly.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    progressDialog.dismiss();

                    // SocketTimeoutException is a subclass of IOException, so it must be tested
                    // first or a timeout would show the no-connection message.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(RestructureAcceptanceActivity.this, getResources().getString(R.string.err_socket_timeout));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(RestructureAcceptanceActivity.this, getResources().getString(R.string.err_no_connection));

                    } else {
                        DialogUtils.showMessage(RestructureAcceptanceActivity.this, getResources().getString(R.string.err_server_connection));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {

                    progressDialog.dismiss();

                    // isSuccessful covers HTTP 2xx only; any other status falls to the
                    // server-connection message at the end.
                    if (response.isSuccessful()) {

                        RcsPostRestructureDetailsResponseEnvelope responseEnvelope = (RcsPostRestructureDetailsResponseEnvelope) response.body();
                        // The payload sits three levels down, envelope body then wrapper then
                        // data.
                        RcsPostRestructureDetailsResponseData data = responseEnvelope.getBody().getWrapper().getData();

                        if (data == null) {
                            DialogUtils.showMessage(RestructureAcceptanceActivity.this, RestructureAcceptanceActivity.this.getString(R.string.err_server_connection));
                        } else {
                            // An error code of "0" counts as success here; a non-blank errMsg
                            // becomes the success text, otherwise a fixed thank-you message is
                            // used.
                            if (data.getErrCode().equals("0")) {
                                String message = data.getErrMsg();
                                if (TextFormatter.isBlank(message)) {
                                    message = "Terms & Conditions was successfully accepted." + "\n\n" + "Thank you!";
                                }
                                // The dialog is shown with a single OK label and not cancelable;
                                // LoansActivity is started only from onNegative, and onPositive
                                // does nothing.
                                DialogUtils.showConfirmDialog(RestructureAcceptanceActivity.this, "", message, false, RestructureAcceptanceActivity.this.getString(R.string.ok),new DialogUtils.DialogCallback() {
                                    @Override
                                    public void onPositive() {

                                    }

                                    @Override
                                    public void onNegative() {
                                        LoansActivity.start(RestructureAcceptanceActivity.this);
                                    }
                                });
                            } else if (!TextFormatter.isBlank(data.getErrMsg())) {
                                // For a non-zero error code the text shown is errMsg first, then
                                // message, then the generic unknown-error string when both are
                                // blank.
                                DialogUtils.showMessage(RestructureAcceptanceActivity.this, data.getErrMsg());
                            } else if (!TextFormatter.isBlank(data.getMessage())) {
                                DialogUtils.showMessage(RestructureAcceptanceActivity.this, data.getMessage());
                            } else {
                                DialogUtils.showMessage(RestructureAcceptanceActivity.this, RestructureAcceptanceActivity.this.getString(R.string.err_unknown_error));
                            }
                        }
                    } else {
                        DialogUtils.showMessage(RestructureAcceptanceActivity.this, RestructureAcceptanceActivity.this.getString(R.string.err_server_connection));
                    }
                }
            });

        }

    }

    @Override
    public void onBackPressed() {
        // The validation screen is started before super.onBackPressed finishes this one, so back
        // leads to that step and not just to whatever sat below.
        ValidateRestructureAcceptanceActivity.start(this);
        super.onBackPressed();
    }
}
