/*
 * Shows the history of the stored loan account for a user-chosen date range. onCreate sets both
 * dates to today; onCreateView wires the list, the two date-picker fields and the search button,
 * then observes the activity-scoped LoanAccountsViewModel and requests the history for today's
 * range. Releasing the search button validates the range with isDateRangeValid and, when it
 * passes, asks the view model again. Each history report reaches renderHistoryState, which drives
 * a non-cancelable progress dialog, refreshes the adapter or shows a message. Several steps also
 * write shared static fields on BankingApp.
 */
package loans;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding;
import app.security.Report;
import app.util2.BankingApp;
import app.util2.BasicDatePickerFragment;
import app.util2.DateUtils;
import app.util2.DialogUtils;
import app.util2.HomeDatePickerFragment;
import app.util2.MiscUtils;
import app.util2.PreferenceUtils;

import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.loanaccounts.viewmodel.LoanAccountsViewModel;
import com.dorvoria.mobilebanking.network.models.JSONRequest;
import com.google.android.material.textfield.TextInputEditText;

import loanadapters.LoanHistoryAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class LoanHistoryFragment extends Fragment {

    private final int pageNumber = 0;
    private final String datePattern = BankingApp.dateFormat;
    private final String dateFormatPattern = datePattern;
    /**
     * Parses with Locale.US and is used by isDateRangeValid and checkDateWindow; the picker
     * listeners build their own SimpleDateFormat with the same pattern but the default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.US);
    private String accountNo;
    private String startDate;
    private String endDate;
    private ListScreenBinding binding;
    private LoanAccountsViewModel accountViewModel;
    private TextInputEditText startDateField;
    private TextInputEditText endDateField;
    private Button searchButton;
    private LinearLayout resultsContainer;
    private RecyclerView historyList;
    private LoanHistoryAdapter historyAdapter;
    private List history;
    /**
     * Filled by isDateRangeValid only for a range over 365 days, and put in front of the generic
     * error on the search button; otherwise empty.
     */
    private String validationMessage = "";
    private ProgressDialog progressDialog;

    private void observeHistory() {
        // The view's lifecycle owner stops delivery after the view is destroyed, so reports do not
        // reach the list or dialog of a destroyed view.
        accountViewModel.getAccountHistory().observe(getViewLifecycleOwner(), this::renderHistoryState);
    }

    private void fetchHistory(String accountNo, String startDate, String endDate, JSONRequest jsonRequest) {
        // Results do not come back here; they arrive through the history report observed in
        // observeHistory.
        accountViewModel.retrieveAccountHistoryWS(accountNo, startDate, endDate, jsonRequest);
    }

    private void bindViews() {
        startDateField = binding.searchInput;
        endDateField = binding.dateInput;
        searchButton = binding.retryButton;
        resultsContainer = binding.headerRow;
        historyList = binding.recyclerView;
    }

    private void renderHistoryState(Report report) {
        // Any report first closes the dialog and only an EmptyReport reopens it, so the dialog
        // shows exactly while the latest report is an empty one.
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if (report instanceof Report.EmptyReport) {
            progressDialog.show();
        } else if (report instanceof Report.ValueReport) {
            // A null payload leaves the current items in place.
            if (report.getPayload() != null) historyAdapter.updateItems((List) report.getPayload());
        } else if (report instanceof Report.MessageReport) {
            DialogUtils.showMessage(requireActivity(), report.getLabel());
        }
    }

    /**
     * Parses both fields with the US-locale format and measures the span in whole days, the
     * integer division dropping any partial day.
     */
    public boolean isDateRangeValid() {
        String startDateString = startDateField.getText().toString();
        String endDateString = endDateField.getText().toString();
        validationMessage = "";
        try {
            Date startDate = this.dateFormat.parse(startDateString);
            Date endDate = this.dateFormat.parse(endDateString);
            long diffInMillis = endDate.getTime() - startDate.getTime();
            long difference = diffInMillis / (24 * 60 * 60 * 1000);

            // An end 400 days after the start gives 400 > 365 and fails with the one-year message;
            // a span of exactly 365 days still passes.
            if (difference > 365) {
                validationMessage = "Valid Date Range difference in between is 1 year. ";
                return false;
            }
            // A negative span passes the check above and is rejected here; equal dates count as
            // valid, so the default today-to-today range passes.
            return endDate.after(startDate) || endDate.equals(startDate);
        } catch (Exception e) {
            // An unparseable or empty field lands here and returns false with validationMessage
            // still empty, so only the generic error is shown.
            return false;
        }
    }

    //Date Picker Listeners
    public void setupStartDatePicker() {
        // The focus listener catches the first tap, which only focuses the field; the click
        // listener handles taps once the field already has focus. Both open the same picker.
        startDateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Hides the soft keyboard before the picker opens.
                    BaseBankingActivity.hideKeyboard(getActivity());

                    String myFormat = dateFormatPattern;
                    String dateString = startDateField.getText().toString();
                    Calendar myCalendar = Calendar.getInstance();

                    // Unparseable text leaves the calendar at the current time, so an empty field
                    // opens the picker on today's date.
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                        Date myDate = sdf.parse(dateString);
                        myCalendar.setTime(myDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    BankingApp.lastMessage = startDateField.getText().toString();

                    final HomeDatePickerFragment newFragment = new HomeDatePickerFragment();
                    newFragment.setCalendar(myCalendar);
                    newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
                }
            }
        });
        startDateField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myFormat = dateFormatPattern;
                String dateString = startDateField.getText().toString();
                Calendar myCalendar = Calendar.getInstance();

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    Date myDate = sdf.parse(dateString);
                    myCalendar.setTime(myDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                BankingApp.lastMessage = startDateField.getText().toString();

                final HomeDatePickerFragment newFragment = new HomeDatePickerFragment();
                newFragment.setCalendar(myCalendar);
                newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
            }
        });
        startDateField.setInputType(4);
    }

    public void setupEndDatePicker() {
        endDateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String myFormat = dateFormatPattern;
                    String dateString = endDateField.getText().toString();
                    Calendar myCalendar = Calendar.getInstance();

                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                        Date myDate = sdf.parse(dateString);
                        myCalendar.setTime(myDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    BankingApp.lastMessage = endDateField.getText().toString();

                    // The end field opens a BasicDatePickerFragment, while the start field uses a
                    // HomeDatePickerFragment.
                    final BasicDatePickerFragment newFragment = new BasicDatePickerFragment();
                    newFragment.setCalendar(myCalendar);
                    newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
                }
            }
        });
        endDateField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String myFormat = dateFormatPattern;
                String dateString = endDateField.getText().toString();
                Calendar myCalendar = Calendar.getInstance();

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    Date myDate = sdf.parse(dateString);
                    myCalendar.setTime(myDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                BankingApp.lastMessage = endDateField.getText().toString();

                final BasicDatePickerFragment newFragment = new BasicDatePickerFragment();
                newFragment.setCalendar(myCalendar);
                newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
            }
        });
        endDateField.setInputType(4);
    }

    public void setupSearchButton() {
        // Press feedback and the search both live in this touch listener: ACTION_DOWN tints the
        // background, ACTION_UP clears the tint and searches, ACTION_CANCEL only clears the tint.
        searchButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ((Button) v).getBackground().setColorFilter(MiscUtils.getColorValue(getActivity(), 2131099688), PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button view = ((Button) v);
                        view.getBackground().clearColorFilter();
                        view.invalidate();

                        String startDate = startDateField.getText().toString();
                        String endDate = endDateField.getText().toString();
                        // checkDateWindow only parses and prints parse errors; it changes neither
                        // the fields nor validationMessage, so the validity test below is
                        // unaffected.
                        checkDateWindow();
                        if (isDateRangeValid()) {
                            //make the request for more history
                            BankingApp.pendingRequest = startDateField.getText().toString();
                            BankingApp.pendingToken = endDateField.getText().toString();
                            BankingApp.retryDelay = 0;
                            JSONRequest jsonRequest = new JSONRequest(getActivity(), BankingApp.sessionId);

                            // The texts read before validation are sent, so the request matches
                            // the range just validated.
                            fetchHistory(accountNo, startDate, endDate, jsonRequest);
                        } else {
                            // The message is the one-year note, when set, followed by the generic
                            // request, e.g. an over-long range shows both sentences and an end
                            // before the start shows only the second.
                            DialogUtils.showMessage(getActivity(), validationMessage + "Please select an appropriate date range.");
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL: {
                        Button view = ((Button) v);
                        view.getBackground().clearColorFilter();
                        view.invalidate();
                        break;
                    }
                }
                // Returning true consumes every event, so the button's own click handling never
                // runs and the search happens only through ACTION_UP above.
                return true;
            }
        });
    }

    /**
     * Parse failures of either field are printed and swallowed, so callers can invoke it with any
     * field contents.
     */
    public void checkDateWindow() {
        String startDateString = startDateField.getText().toString();
        String endDateString = endDateField.getText().toString();

        Date pendingDate = null;
        Date toDate = null;
        try {
            pendingDate = this.dateFormat.parse(startDateString);
            toDate = this.dateFormat.parse(endDateString);
            Calendar pendingDateCal = null;
            pendingDateCal = new GregorianCalendar();
            pendingDateCal.setTime(pendingDate);
            pendingDateCal.add(Calendar.DAY_OF_MONTH, 30);
            Date newPendingDate = pendingDateCal.getTime();
            // The second add builds on the first, so newPendingDate2 falls 90 days after the
            // start, e.g. a start on day 0 gives day 30 and then day 90.
            pendingDateCal.add(Calendar.DAY_OF_MONTH, 60);
            Date newPendingDate2 = pendingDateCal.getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to an empty string when no loan account number is stored.
        accountNo = PreferenceUtils.getStringPrefOrDefault(requireContext(), "pref_loan_account_no", "");
        Calendar cal = Calendar.getInstance();
        // Both dates start as today in MM/dd/yyyy, so the first request covers a single day.
        startDate = DateUtils.formatDate(cal.getTime(), "MM/dd/yyyy");
        endDate = DateUtils.formatDate(cal.getTime(), "MM/dd/yyyy");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListScreenBinding.inflate(inflater, container, false);
        bindViews();

        accountViewModel = new ViewModelProvider(requireActivity()).get(LoanAccountsViewModel.class);

        //Setup current date fields
        endDateField.setText(endDate);
        startDateField.setText(startDate);

        // Resets a shared static list on BankingApp each time the view is created.
        BankingApp.accountList = new ArrayList<>();
        history = new ArrayList<>();

        // The adapter is given the empty history list here; later reports replace its items
        // through updateItems.
        historyAdapter = new LoanHistoryAdapter(getActivity(), history);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        historyList.setLayoutManager(mLayoutManager);
        historyList.setItemAnimator(new DefaultItemAnimator());
        historyList.setAdapter(historyAdapter);

        checkDateWindow();

        setupStartDatePicker();
        setupEndDatePicker();
        setupSearchButton();

        JSONRequest jsonRequest = new JSONRequest(getActivity(), BankingApp.sessionId);

        // Built before observeHistory, because renderHistoryState calls isShowing on it without a
        // null check.
        progressDialog = new ProgressDialog(requireActivity());
        // Not cancelable, so only a new report or destroying the view closes it while a load is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(requireActivity().getString(2131953264));

        observeHistory();

        // The initial request uses the dates from onCreate rather than the field texts; both hold
        // today at this point.
        fetchHistory(accountNo, startDate, endDate, jsonRequest);

        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a still-showing dialog from outliving the view, since the user
        // cannot cancel it.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroyView();
    }
}
