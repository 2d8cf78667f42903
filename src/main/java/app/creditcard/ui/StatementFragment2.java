/*
 * Lets the user pick an account and one of the past 24 months, then downloads that statement as a
 * PDF and opens it in an external viewer. On older Android versions the download button first asks
 * for storage permission; fetchStatement then checks both spinners and calls downloadStatement.
 * That method reuses a file already in the app's private directory, or requests the statement
 * through Retrofit, saves a PDF response with writeResponseToFile and passes it to openPdf.
 * openPdf records the file in pdfFile, and onResume deletes it when the user returns from the
 * viewer.
 */
package app.creditcard.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.DownloadMobileBankingSOARequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;
import com.dorvoria.mobilebanking.model.AccountNumberAndDetails;
import com.dorvoria.mobilebanking.network.models.JSONResponse;
import com.google.gson.Gson;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.SpinnerFormBinding4;

import app.ui.adapters.AccountListAdapter;

import app.model.DateRange;

import app.ui.base.BaseFragment;

import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MediaUtils;
import app.util2.PermissionUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StatementFragment2 extends BaseFragment {
    private StatementListener listener;
    private HomeActivity homeActivity;
    /**
     * Holds the chosen account number as its text; fetchStatement reads the selection back from
     * here.
     */
    private MaterialBetterSpinner accountSpinner;
    private MaterialBetterSpinner periodSpinner;
    private SpinnerFormBinding4 binding;
    /**
     * Display strings made of a month name, a space and a year; fetchStatement parses them back
     * with DateUtils.parseMonthYear.
     */
    private ArrayList periodItems;
    private TextView aliasText;
    private Button downloadButton;
    /**
     * The last file passed to openPdf, kept so deletePdf can remove it on resume; null until a
     * statement has been opened.
     */
    private File pdfFile;

    /**
     * accountNo comes without hyphens and month runs 1 to 12, as fetchStatement produces them. A
     * cached file for the same account and period skips the network entirely.
     */
    private void downloadStatement(final String accountNo, int month, int year) {
        File pdf = getStatementFile(accountNo, month, year);
        if (pdf.exists()) {
            openPdf(pdf);
            return;
        }
        final Context context = getContext();
        // A null Retrofit ends the call with no message and no progress indicator.
        Retrofit retrofit = RetrofitFactory.createCheckedRetrofit(context, true, BankingApp.apiUrl + "MobileBankingWs/");
        if (retrofit == null) {
            return;
        }
        // Both callbacks turn the indicator off again, unless the screen was left meanwhile.
        showProgress(true);
        MobileBankingAPIService service = retrofit.create(MobileBankingAPIService.class);
        DownloadMobileBankingSOARequest request = new DownloadMobileBankingSOARequest(getActivity(), accountNo, month, year);
        Call<ResponseBody> downloadMobileBankingSOA = service.downloadMobileBankingSOA(ApiHeaders.authorization(), request);
        downloadMobileBankingSOA.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // screen left (rotated or closed) while the request was in flight
                if (!isAdded()) return;
                showProgress(false);
                // SocketTimeoutException is tested first because it is itself an IOException; in
                // the other order a timeout would show the offline message.
                if (t instanceof SocketTimeoutException) {
                    DialogUtils.showMessage(context, getResources().getString(R.string.msg_timedout_error));
                } else if (t instanceof IOException) {
                    DialogUtils.showMessage(context, getResources().getString(R.string.msg_offline_error));
                } else {
                    DialogUtils.showMessage(context, getResources().getString(R.string.msg_generic_error));
                }
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // screen left (rotated or closed) while the request was in flight
                if (!isAdded()) return;
                showProgress(false);
                // Only a 200 whose body type is exactly "application/pdf" is saved. A type with
                // parameters, such as "application/pdf; charset=...", or no content type goes to
                // the error branch.
                if (response.code() == 200 && response.body() != null && response.body().contentType() != null &&
                        response.body().contentType().toString().equals("application/pdf")) {

                    // A failed write gives null, which openPdf reports as File not found.
                    File pdfFile = writeResponseToFile(response.body(), accountNo, month, year);
                    openPdf(pdfFile);
                } else {
                    // An error body whose type contains application/json is parsed as
                    // JSONResponse, and its message is shown when not blank; any other error body
                    // falls back to showError with the HTTP reason phrase.
                    if (response.errorBody() != null && response.errorBody().contentType() != null && response.errorBody().contentType().toString().contains("application/json")) {
                        JSONResponse jsonError = null;
                        try {
                            jsonError = new Gson().fromJson(response.errorBody().string(), JSONResponse.class);
                        } catch (IOException e) {
                            // an unreadable error body falls back to the generic message below
                        }
                        if (jsonError != null && !TextFormatter.isBlank(jsonError.message)) {
                            DialogUtils.showMessage(context, jsonError.message);
                        } else {
                            DialogUtils.showMessage(context, getResources().getString(R.string.msg_generic_error));
                        }
                    } else {
                        showError(response.message());
                    }
                }
            }
        });
    }

    /**
     * Removes only the file last opened by openPdf. A failed delete or an exception just shows a
     * debug toast when asked, and the pdfFile field is left unchanged.
     */
    private void deletePdf(boolean showDebugMessage) {
        if (pdfFile != null && pdfFile.exists()) {
            try {
                if (pdfFile.delete()) {
                    if (showDebugMessage) {
                        DebugLog.showDebugToast(getActivity(), "PDF file deleted.");
                    }
                }
            } catch (Exception e) {
                if (showDebugMessage) {
                    DebugLog.showDebugToast(getActivity(), "Unable to delete PDF file.");
                }
            }
        }
    }

    /**
     * Statements live in the private directory from MediaUtils under a name fixed by account and
     * period, so a second request for the same pair finds the earlier file.
     */
    private File getStatementFile(String acctNo, int month, int year) {
        final String fileName = buildFileName(acctNo, month, year);
        final File downloadsDir = MediaUtils.getPrivateDirectory(requireContext());
        return new File(downloadsDir, fileName);
    }

    /**
     * Joins the account number, DateUtils.monthName of the month and the year with hyphens, then
     * adds .pdf; for example account 12345 and month 3 give 12345, a hyphen, the name for month 3,
     * a hyphen, the year and .pdf.
     */
    private String buildFileName(String acctNo, int month, int year) {
        final String dateStr = DateUtils.monthName(month);
        return acctNo + "-" + dateStr + "-" + year + ".pdf";
    }

    /**
     * A null or empty message, as from a response with no reason phrase, is replaced by a fixed
     * text.
     */
    private void showError(String message) {
        if (message == null || message.isEmpty()) {
            message = "An error occurred while retrieving your statement of account.";
        }
        DialogUtils.showMessage(requireActivity(), message);
    }

    /**
     * Reads the whole body into memory with bytes() and writes it over any existing file, since
     * append is false. Any exception is logged and makes the result null. The stream is flushed
     * and closed in finally whenever it was opened.
     */
    private File writeResponseToFile(ResponseBody body, String acctNo, int month, int year) {
        FileOutputStream fileOutputStream = null;
        File pdfFile = null;
        try {
            pdfFile = getStatementFile(acctNo, month, year);
            pdfFile.createNewFile();
            fileOutputStream = new FileOutputStream(pdfFile, false);
            fileOutputStream.write(body.bytes());
        } catch (Exception e) {
            Log.e("ESOA", e.getLocalizedMessage(), e);
            pdfFile = null;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    Log.e("ESOA", e.getLocalizedMessage(), e);
                }
            }
        }
        return pdfFile;
    }

    /**
     * Stores key in the arguments under QUICK_ACTION_ACCOUNT_NO_KEY, so the value survives
     * re-creation of the fragment.
     */
    public static StatementFragment2 newInstance(String key) {
        StatementFragment2 fragment = new StatementFragment2();
        Bundle arguments = new Bundle();
        arguments.putString("QUICK_ACTION_ACCOUNT_NO_KEY", key);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A null file shows File not found; otherwise the file's URI from MediaUtils is offered
     * through a chooser. The progress indicator is hidden on every path, including the cached-file
     * path where it was never shown.
     */
    private void openPdf(File pdfFile) {
        if (pdfFile != null) {
            this.pdfFile = pdfFile;

            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri uri = MediaUtils.getFileUri(getContext(), pdfFile);
            intent.setDataAndType(uri, "application/pdf");
            // setFlags replaces all flags, so it must come before addFlags; the other way round
            // would drop the read grant the viewer needs. NO_HISTORY keeps the viewer out of the
            // back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent intent2 = Intent.createChooser(intent, "Open File");

            try {
                startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                homeActivity.showErrorMessage("No Application available to view PDF. \nPlease Install a PDF reader.");
            }
        } else {
            homeActivity.showErrorMessage("File not found");
        }
        showProgress(false);
    }

    /**
     * Hides the label for a null or empty alias, so no blank line is left.
     */
    private void setAlias(String alias) {
        if (alias == null || alias.isEmpty()) {
            aliasText.setVisibility(View.GONE);
        } else {
            aliasText.setText(alias);
            aliasText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The alias is looked up from the selection string against BankingApp.reservationMap.
     */
    @Override
    protected void setAccountFromSelection(String value) {
        accountSpinner.setText(value);
        setAlias(AccountNumberAndDetails.Companion.getAliasFromString(value, BankingApp.reservationMap));
    }

    /**
     * Checks run in order: network, then account, then period. The first failure shows its message
     * and stops. Hyphens are stripped from the account text, so 12-345 is sent as 12345, the same
     * form buildFileName uses.
     */
    public void fetchStatement() {
        if (homeActivity.isNetworkAvailable()) {
            if ("".equals(accountSpinner.getText().toString())) {
                homeActivity.showErrorMessage("Please select an account.");
            } else if ("".equals(periodSpinner.getText().toString())) {
                homeActivity.showErrorMessage("Please select a period.");
            } else if ((accountSpinner.getText().length() > 0) &&
                    (periodSpinner.getText().length() > 0)) {
                final DateRange dateRange = DateUtils.parseMonthYear(periodSpinner.getText().toString());
                downloadStatement(accountSpinner.getText().toString().replace("-", ""), dateRange.getMonth(), dateRange.getYear());
            }
        } else {
            homeActivity.showErrorMessage("You need an active internet connection to use this feature.");
        }
    }

    public void setupDownloadButton() {
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permission = new String[]{};
                // Storage permission is requested only up to API 28; above that the array stays
                // empty.
                if (Build.VERSION.SDK_INT <= 28) {
                    permission = PermissionUtils.STORAGE_PERMISSIONS;
                }
                // Fetches at once when the helper returns true. Request code 1302 is what
                // onRequestPermissionsResult matches to fetch after the user answers.
                if (PermissionUtils.requestPermissionsFromFragment(StatementFragment2.this,
                        permission, "previously_requested_read_write_external_storage_permission",
                        getString(R.string.msg_statement_storage_permission), 1302)) {
                    fetchStatement();
                }
            }
        });
    }

    /**
     * The host must implement StatementListener, otherwise attaching throws.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof StatementListener) {
            listener = (StatementListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SpinnerFormBinding4.inflate(inflater, container, false);
        homeActivity = (HomeActivity) requireActivity();
        // Requires a HomeActivity host that has a support action bar.
        homeActivity.getSupportActionBar().setTitle(getResources().getString(R.string.cpp_paperless_statements));
        accountSpinner = binding.firstSpinner;
        aliasText = binding.label;
        periodSpinner = binding.secondSpinner;
        downloadButton = binding.button;
        periodItems = new ArrayList();
        // With no eligible accounts, tapping the account spinner shows a not-eligible message.
        if (BankingApp.reservationMap == null || BankingApp.reservationMap.size() == 0) {
            accountSpinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeActivity.showErrorMessage(getResources().getString(R.string.no_acct_is_eligible_for_statements));
                }
            });
        }
        AccountListAdapter accountAdapter = new AccountListAdapter(new ArrayList(BankingApp.reservationMap.values()), true);
        accountSpinner.setAdapter(accountAdapter);
        // Builds the previous 24 months, newest first, leaving out the current month.
        // Calendar.MONTH is zero-based, hence the +1. add rolls the year over, so in January, i =
        // 1 gives December of the year before.
        for (int i = 1; i < 25; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -i);
            final String val = DateUtils.monthName(c.get(Calendar.MONTH) + 1) + " " + c.get(Calendar.YEAR);
            periodItems.add(val);
        }
        final ArrayAdapter<String> adapterTakenImages = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, periodItems);
        adapterTakenImages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(adapterTakenImages);
        accountSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is mapped back through the same reservationMap values order that fed
                // AccountListAdapter, so the map must not change between building the list and the
                // click.
                AccountNumberAndDetails acctItem = (AccountNumberAndDetails) BankingApp.reservationMap.values().toArray()[i];
                accountSpinner.setText(acctItem.acctNo);
                setAlias(acctItem.alias);
            }
        });
        setupDownloadButton();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked; a denial or an empty result opens the app
        // settings dialog.
        if (requestCode == 1302) {
            if ((grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                fetchStatement();
            } else {
                DialogUtils.showAppSettingsDialog((AppCompatActivity) requireActivity(), null,
                        getString(R.string.msg_permission_camera_alt));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on return from the PDF viewer and deletes the file openPdf stored, so a later
        // request for the same period downloads it again.
        deletePdf(true);
    }

    public interface StatementListener {
    }
}
