/*
 * Shows a loan amortization schedule, passed in as a parcelable list of AmortScheduleItem, as a
 * set of tables built in code. Due dates go in one table as a column of cells, the column headers
 * go in a second table as one row, and each schedule entry becomes a row in a third table. Row i
 * of the due-date column lines up with row i of the details table because every cell has a height
 * of 100 and both take the same alternating background. When the acceptance extra is true, the
 * header and every row gain insurance and total-due columns.
 */
package com.dorvoria.mobilebanking.loans.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;

import app.binding.ScrollableTablesBinding;
import app.security.ViewInsets;

import theme.ThemeHelper;

import model.AmortScheduleItem;

import java.util.ArrayList;

public class MonthlyAmortizationActivity extends AppCompatActivity {

    private TableLayout dueDateTable;
    private TableLayout amountTable;
    private TableLayout detailsTable;
    private ScrollableTablesBinding binding;
    private Toolbar toolbar;
    /**
     * Raw list filled from the intent in onCreate. Each element is cast to AmortScheduleItem when
     * read.
     */
    private ArrayList amortizationList;
    /**
     * Overwritten on every createCell call, so it only ever refers to the most recently built
     * cell.
     */
    private TextView cellView;
    private String title;
    private Boolean isAcceptance;

    private void initViews() {
        binding = ScrollableTablesBinding.inflate(getLayoutInflater());
        LinearLayoutCompat root = binding.getRootView();

        ThemeHelper.applyTheme(this);

        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView);

        setContentView(root);

        toolbar = binding.toolbar;
        amountTable = binding.tableBottom;
        dueDateTable = binding.tableTop;
        detailsTable = binding.tableMiddle;
    }

    /**
     * Builds one unattached cell whose pixel width is a percentage of the screen width.
     * Multiplying before dividing keeps the integer math from truncating. 40 * 1080 / 100 gives
     * 432, whereas 40 / 100 would be 0 in int arithmetic. Height is used as given, in pixels.
     */
    public TextView createCell(String text, int percentWidth, int height, boolean isHeader, boolean isCenterAligned) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // percentWidth percent of the screen width
        int deviceWidth = displayMetrics.widthPixels;
        int usefulWidth = percentWidth * deviceWidth / 100;

        cellView = new TextView(this);
        cellView.setText(text); // set the cell content
        cellView.setGravity(4);
        cellView.setTextColor(Color.BLACK); // set text color to black
        // setTextSize with a single argument is in scaled pixels, so the cell text follows the
        // user's font-size setting.
        cellView.setTextSize(20);
        cellView.setWidth(usefulWidth); // set cell width
        cellView.setHeight(height);

        // set typeface or text style based on the header check
        if (isHeader) {
            cellView.setTypeface(null, Typeface.BOLD);
        }

        if (isCenterAligned) {
            cellView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        } else {
            // Data cells are end-aligned, so amounts line up on their right edge in left-to-right
            // layouts. Headers and due dates are centred.
            cellView.setTextAlignment(TextView.TEXT_ALIGNMENT_VIEW_END);
        }

        return cellView;
    }

    /**
     * Sends no acceptance extra, so onCreate falls back to false and shows only the four base
     * columns. Both starters use request code 1.
     */
    public static void startMonthlyAmortization(final Activity activity, final ArrayList amotizationSchedule, final String title) {
        Intent intent = new Intent(activity, MonthlyAmortizationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loan_monthly_amortization_extra", amotizationSchedule);
        intent.putExtra("loan_amortization_title_extra", title);
        activity.startActivityForResult(intent, 1);
    }

    public static void startMonthlyAmortizationWithAcceptance(final Activity activity, final ArrayList amotizationSchedule, final String title, Boolean acceptance) {
        Intent intent = new Intent(activity, MonthlyAmortizationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("loan_monthly_amortization_extra", amotizationSchedule);
        intent.putExtra("loan_amortization_title_extra", title);
        intent.putExtra("loan_amortization_is_acceptance_extra", acceptance);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

        // The schedule must have been put as a parcelable array list under this key. Title and
        // acceptance flag come from their own keys.
        amortizationList = getIntent().getParcelableArrayListExtra("loan_monthly_amortization_extra");
        title = getIntent().getStringExtra("loan_amortization_title_extra");
        isAcceptance = getIntent().getBooleanExtra("loan_amortization_is_acceptance_extra", false);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_ios_new_24);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        TableRow.LayoutParams rlp = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);


        // The header has four 40% columns, or six in acceptance mode. That is 160% or 240% of the
        // screen width, so the table is wider than the screen.
        TableRow headerRow = new TableRow(this);
        headerRow.setLayoutParams(rlp);
        headerRow.setGravity(Gravity.CENTER);
        headerRow.setBackgroundColor(Color.WHITE);
        headerRow.addView(createCell("AMOUNT", 40, 100, true, true));
        headerRow.addView(createCell("INTEREST", 40, 100, true, true));
        headerRow.addView(createCell("PRINCIPAL", 40, 100, true, true));
        headerRow.addView(createCell("BALANCE", 40, 100, true, true));
        if (isAcceptance) {
            headerRow.addView(createCell("INSURANCE", 40, 100, true, true));
            headerRow.addView(createCell("TOTAL DUE", 40, 100, true, true));
        }
        amountTable.addView(headerRow);

        // The due-date header is added as a bare cell to its own table, so it sits above the first
        // due-date cell and level with the column header row.
        TextView titleView = createCell("DUE DATE", 40, 100, true, true);
        titleView.setBackgroundColor(Color.WHITE);
        dueDateTable.addView(titleView);

        for (int i = 0; i < amortizationList.size(); i++) {

            TextView dueDate = createCell(((AmortScheduleItem) amortizationList.get(i)).getDueDate(), 40, 100, false, true);

            TableRow detailsRow = new TableRow(this);

            // Even indexes are white and odd ones light gray. The same choice is applied to the
            // due-date cell and its details row, so index 0 is white on both sides and index 1 is
            // gray.
            if (i % 2 == 0) {
                dueDate.setBackgroundColor(Color.WHITE);
                detailsRow.setBackgroundColor(Color.WHITE);
            } else {
                dueDate.setBackgroundColor(Color.LTGRAY);
                detailsRow.setBackgroundColor(Color.LTGRAY);
            }
            dueDateTable.addView(dueDate);

            detailsRow.setLayoutParams(rlp);
            detailsRow.setGravity(Gravity.CENTER);
            detailsRow.addView(createCell(((AmortScheduleItem) amortizationList.get(i)).getAmount(), 40, 100, false, false));
            detailsRow.addView(createCell(((AmortScheduleItem) amortizationList.get(i)).getInterest(), 40, 100, false, false));
            detailsRow.addView(createCell(((AmortScheduleItem) amortizationList.get(i)).getPrincipal(), 40, 100, false, false));
            detailsRow.addView(createCell(((AmortScheduleItem) amortizationList.get(i)).getBalance(), 40, 100, false, false));
            if (isAcceptance) {
                // An empty insurance or total-due string is shown as "-", so the row still has six
                // cells and stays aligned with the header.
                if (((AmortScheduleItem) amortizationList.get(i)).getInsurance().equals(""))
                    detailsRow.addView(createCell("-", 40, 100, false, false));
                else
                    detailsRow.addView(createCell(((AmortScheduleItem) amortizationList.get(i)).getInsurance(), 40, 100, false, false));

                if (((AmortScheduleItem) amortizationList.get(i)).getTotalDue().equals(""))
                    detailsRow.addView(createCell("-", 40, 100, false, false));
                else
                    detailsRow.addView(createCell(((AmortScheduleItem) amortizationList.get(i)).getTotalDue(), 40, 100, false, false));
            }
            detailsTable.addView(detailsRow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
