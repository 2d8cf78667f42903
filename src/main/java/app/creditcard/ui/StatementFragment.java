/*
 * Lets the user choose a statement period for the primary credit card and opens that statement as
 * a PDF. loadDates fetches the available periods into soaDates and shows them in periodSpinner.
 * The download button checks storage permission, which is needed only up to Android 9, then
 * requestDownload validates the selection and downloadStatement fetches the Base64 statement,
 * writes it to pdfFile and opens a chooser to view it. pendingOpen links the viewer launch to
 * onResume, which deletes the written file and navigates back once the user returns. Both requests
 * send the auth token from session and are skipped while the host activity reports requests as
 * blocked.
 */
package app.creditcard.ui;

import app.auth.SecretStrings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.DownloadSoaRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.DownloadSoaResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.DownloadSoaResponseEnvelope;
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.GetSoaDateListResponseEnvelope;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import app.binding.SpinnerProgressBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.MediaUtils;
import app.util2.PermissionUtils;
import app.util2.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.choices.ServiceFactory;

/**
 * Lets the user pick a statement period and download the statement as a PDF.
 */
public class StatementFragment extends HiltFragmentBaseT {

    /**
     * Host activity, cast in onCreateView. It supplies request blocking, network checks, error
     * dialogs, the session timeout dialog and back navigation.
     */
    private CreditCardHomeActivity activity;

    /**
     * Set in onAttach and cleared in onDetach. The interface declares no methods, so holding it
     * only enforces that the host implements it.
     */
    private StatementListener listener;

    /**
     * Package-private so that StatementFragmentBinder, in the same package, can assign it
     * directly. It supplies the auth token for both the date list and the download request.
     */
    SecretStrings session;

    /**
     * Statement written by the last download. Each download replaces it, and deletePdf removes it
     * from disk on every onResume.
     */
    private File pdfFile;

    private MaterialBetterSpinner periodSpinner;

    private LinearLayout contentLayout;

    /**
     * Adapter built in onCreateView. loadDates and populateAdapter install new adapters on the
     * spinner instead of reusing this one.
     */
    public ArrayAdapter dateAdapter;

    /**
     * Read from BankingApp.primaryCreditCard in onCreateView and again in loadDates. It is sent
     * with both requests, and its characters at indexes 12 to 15 form part of the PDF file name.
     */
    private String cardNumber;

    /**
     * Period strings shown in the spinner, in the order the server returned them.
     */
    private ArrayList soaDates;

    private Button downloadButton;
    private ProgressBar progressBar;
    private ProgressBar loadingIndicator;
    private TextView infoText;
    /**
     * True once the viewer chooser has been launched. The next onResume consumes it and leaves the
     * screen.
     */
    private boolean pendingOpen = false;
    private SpinnerProgressBinding binding;

    public StatementFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast when the host does not implement StatementListener.
        if (!(context instanceof StatementListener)) {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
        listener = (StatementListener) context;
    }

    /**
     * Sends the selected period to the server, writes the returned statement to disk and opens it
     * in a viewer. The loading indicator replaces the download button for as long as the request
     * is in flight.
     */
    private void downloadStatement(String period) {

        // While requests are blocked nothing happens, and the button stays visible.
        if (!activity.isRequestBlocked()) {
            showLoading(true);

            // The request carries the session id, the device id, the card number and the chosen
            // period, and runs asynchronously through enqueue.
            ServiceFactory.getService().downloadSoa(session.getAuthToken(), DownloadSoaRequest.Companion.setDownloadSoaRequest(BankingApp.CC_SESSIONID, BankingApp.getDeviceId(requireContext()), cardNumber, period)
            ).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    showLoading(false);
                    // SocketTimeoutException is a subclass of IOException, so it has to be tested
                    // first; otherwise a timeout would show the connection error.
                    if (t instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.msg_server_timeout));
                    } else if (t instanceof IOException) {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.server_connection_error));
                    } else {
                        DialogUtils.showMessage(requireActivity(), getString(R.string.msg_server_general_error));
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The button is restored before any branch runs, so every outcome returns the
                    // screen to a state where the user can try again.
                    showLoading(false);

                    if (response.isSuccessful()) {
                        DownloadSoaResponseEnvelope result = (DownloadSoaResponseEnvelope) response.body();
                        DownloadSoaResponseData data = result.getBody().getWrapper().getData();

                        if (data==null){
                            DialogUtils.showMessage(requireActivity(), getString(R.string.msg_server_general_error));
                            return;
                        }

                        // Success needs both the "0" code and a non-blank soaBytes. A "0" code
                        // with blank bytes falls to the else branch, which then shows errMsg or
                        // accounts_error.
                        if (data.getErrCode().equals("0") && !StringUtils.isBlank(data.getSoaBytes())) {
                            FileOutputStream pdfWriter = null;

                            // The file name uses characters 12 to 15 of the card number, e.g. a
                            // card ending 1234 gives "Credit Card_1234_<period>.pdf". Any
                            // exception while writing is logged and shown as a general error.
                            try {
                                //get the file name for the pdf
                                String fileName = "Credit Card_" + cardNumber.substring(12, 16) + "_" + period + ".pdf";

                                //get the folder for the pdf
                                File dir = MediaUtils.getPdfDirectory(getContext());

                                //create the actual pdf file
                                pdfFile = new File(dir, fileName);
                                // createNewFile returns false when the file already exists, and
                                // that result is ignored. The stream below opens with append set
                                // to false, so an old file of the same name is truncated.
                                pdfFile.createNewFile();

                                pdfWriter = new FileOutputStream(pdfFile, false);

                                // convert String into byte array
                                byte[] pdfAsBytes = Base64.decode(data.getSoaBytes().getBytes(), Base64.NO_WRAP);

                                // write to the file
                                pdfWriter.write(pdfAsBytes);

                            } catch (Exception ex) {
                                Log.e("CC_ESOA", ex.getLocalizedMessage(), ex);
                                DialogUtils.showMessage(requireActivity(), getString(R.string.msg_server_general_error));
                                // The finally block still runs after this return, so the stream is
                                // closed before the method exits.
                                return;
                            } finally {

                                // The stream is flushed and closed whether or not writing
                                // succeeded. A failure here is only logged, and the code still
                                // goes on to open the file.
                                try {
                                    if (pdfWriter!=null) {
                                        pdfWriter.flush();
                                        pdfWriter.close();
                                    }
                                } catch (IOException e) {
                                    Log.e("CC_ESOA", e.getLocalizedMessage(), e);
                                }
                            }


                            // The viewer opens only when the network is available. Otherwise the
                            // written file stays on disk until the next onResume deletes it.
                            if (activity.isNetworkAvailable()) {
                                //display the pdf to the user for viewing in an appropriate app
                                if (pdfFile != null) {
                                    Intent pdfViewIntent = new Intent(Intent.ACTION_VIEW);
                                    // The file Uri comes from MediaUtils.
                                    // FLAG_GRANT_READ_URI_PERMISSION lets the chosen viewer read
                                    // it, and FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the
                                    // back stack once the user leaves it.
                                    pdfViewIntent.setDataAndType(MediaUtils.getFileUri(getContext(), pdfFile), "application/pdf");
                                    pdfViewIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    pdfViewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // Wrapping the intent in a chooser makes the user pick the PDF
                                    // app each time.
                                    Intent intent = Intent.createChooser(pdfViewIntent, "Open File");

                                    try {
                                        // The flag is set before launching, so the resume that
                                        // follows the viewer sees it and onResume navigates back.
                                        pendingOpen = true;
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        activity.showErrorMessage("No Application available to view PDF. \nPlease Install a PDF reader.");
                                    }
                                } else
                                    activity.showErrorMessage("File not found");
                            } else
                                activity.showErrorMessage("You need an active internet connection to use this feature.");

                        } else {

                            // Here errCode is not "0", or the statement bytes were blank.
                            if (data.getErrCode().equals("33")) {
                                // The session has expired
                                activity.showSessionTimeoutDialog();

                            } else if (!StringUtils.isBlank(data.getErrMsg())) {
                                DialogUtils.showMessage(requireActivity(), data.getErrMsg());

                            } else {
                                DialogUtils.showMessage(requireActivity(), getString(R.string.accounts_error));
                            }
                        }

                    } else {
                        // Non-2xx HTTP responses share the accounts_error message.
                        DialogUtils.showMessage(requireActivity(), getString(R.string.accounts_error));
                    }
                }
            });
        }
    }

    /**
     * Removes the last written statement if one exists. When showMessage is true, a debug toast
     * reports whether deletion succeeded or threw. If delete returns false, nothing is reported.
     */
    private void deletePdf(boolean showMessage) {

        if (pdfFile != null) {
            if (pdfFile.exists()) {
                try {
                    if (pdfFile.delete()) {
                        if (showMessage) {
                            DebugLog.showDebugToast(activity, "PDF file deleted.");
                        }
                    }
                } catch (Exception ex) {
                    if (showMessage) {
                        DebugLog.showDebugToast(activity, "Unable to delete PDF file.");
                    }
                }
            }
        }
    }

    /**
     * Swaps the download button for the indicator, so the button cannot be tapped again while a
     * request is running.
     */
    private void showLoading(boolean isLoading) {

        if (isLoading) {
            loadingIndicator.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the binding's views in fields. It must run after the binding is inflated and before
     * bindClickListeners, which uses downloadButton.
     */
    private void bindViews() {
        periodSpinner = binding.spinner;
        periodSpinner.setTextColor(getResources().getColor(R.color.spinner_text));
        progressBar = binding.progressBar1;
        loadingIndicator = binding.progressBar2;
        contentLayout = binding.contentLayout;
        infoText = binding.statusText;
        downloadButton = binding.button;

    }

    /**
     * Shows sms when it has non-whitespace text; null, "" or "   " fall back to a fixed contact
     * message.
     */
    private void showError(String sms){

        if (sms!=null && !"".equals(sms.trim()))
            DialogUtils.showMessage(requireActivity(), sms);
        else
            DialogUtils.showMessage(requireActivity(), "Please contact Example Bank for assistance.");
    }

    /**
     * Reloads the period list for the current primary card. The spinner and soaDates are emptied
     * before the request, so a failed request leaves no periods to choose from.
     */
    public void loadDates() {

        if (!activity.isRequestBlocked()) {
            periodSpinner.setText("");

            soaDates.clear();
            // Re-reading the card keeps later downloads in step with the card the dates belong to.
            cardNumber = BankingApp.primaryCreditCard.getCreditCardNumber();

            // A fresh adapter over the now empty list clears any choices left from an earlier
            // load.
            ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, soaDates);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            periodSpinner.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            ServiceFactory.getService().getSoaDateList(
                    session.getAuthToken(),
                    GetSoaDateListRequest.Companion.setGetSoaDateListRequest(
                            BankingApp.CC_SESSIONID,
                            BankingApp.getDeviceId(requireActivity()),
                            cardNumber))
                    .enqueue(new Callback() {

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // Every transport failure shows the same generic dialog, and only the
                            // log records which kind of failure it was.
                            showError(null);
                            if (t instanceof SocketTimeoutException) {
                                DebugLog.logMessage(getString(R.string.msg_server_timeout));
                            } else if (t instanceof IOException) {
                                DebugLog.logMessage(getString(R.string.server_connection_error));
                            } else {
                                DebugLog.logMessage(getString(R.string.msg_server_general_error));
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) {

                            if (response.isSuccessful()) {
                                GetSoaDateListResponseEnvelope result = (GetSoaDateListResponseEnvelope) response.body();
                                GetSoaDateListResponseData data = result.getBody().getWrapper().getData();

                                if (data==null){
                                    DialogUtils.showMessage(requireActivity(), getString(R.string.msg_server_general_error));
                                    return;
                                }
                                // On success each returned entry's SOA date string is appended to
                                // soaDates, in the server's order.
                                if (data.getErrCode().equals("0") && data.getSoaDateList()!=null) {
                                    for (int i = 0; i < data.getSoaDateList().size(); i++) {
                                        soaDates.add(data.getSoaDateList().get(i).getSoaDate());
                                    }

                                    // The spinner is rebuilt only when at least one date arrived,
                                    // and that work is posted to the UI thread.
                                    if (!soaDates.isEmpty()) {
                                        activity.runOnUiThread(this::populateAdapter);
                                    }

                                } else {

                                    // The error branch mirrors downloadStatement, but when no
                                    // errMsg is sent it only logs accounts_error and shows no
                                    // dialog.
                                    if (data.getErrCode().equals("33")) {
                                        // The session has expired
                                        activity.showSessionTimeoutDialog();

                                    } else if (!StringUtils.isBlank(data.getErrMsg())) {
                                        showError(data.getErrMsg());

                                    } else {
                                        DebugLog.logMessage(getString(R.string.accounts_error));
                                    }
                                }

                            } else {
                                DebugLog.logMessage(getString(R.string.accounts_error));
                            }
                        }

                        // Installs a new adapter over soaDates, so the spinner lists the dates
                        // just added.
                        private void populateAdapter() {
                            ArrayAdapter adapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, soaDates);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            periodSpinner.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Starts a download only when the network is available and a period is chosen; an empty
     * selection puts an error on the spinner instead.
     */
    public void requestDownload() {

        if (activity.isNetworkAvailable()) {

            if (periodSpinner.getText().length() == 0) {
                periodSpinner.setError("Please select a period");
            } else if (periodSpinner.getText().length() > 0) {
                downloadStatement(periodSpinner.getText().toString());
            }
        } else
            showError("You need an active internet connection to use this feature.");

    }

    /**
     * Must run after bindViews, because it attaches the click handler to downloadButton.
     */
    public void bindClickListeners() {

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Android 10 and above the empty array means no permission is requested.
                String[] permissionsArray = new String[]{};

                // storage permissions are only needed up to Android 9
                if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.P)
                    permissionsArray = PermissionUtils.storagePermissions;

                // When checkAndRequest returns true the download starts at once. The answer for
                // request code 1302 is handled in onRequestPermissionsResult.
                if (PermissionUtils.checkAndRequest(StatementFragment.this, permissionsArray, "previously_requested_read_write_external_storage_permission", getString(R.string.permission_read_write_external_storage_rationale), 1302)) {
                    requestDownload();
                }

            }
        });

    }

    /**
     * Must be implemented by activities that contain this fragment.
     */
    public interface StatementListener {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * The order matters here: the binding must exist before bindViews, and the views must be bound
     * before the spinner adapter and the click listeners are attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SpinnerProgressBinding.inflate(inflater, container, false);

        // The host must be a CreditCardHomeActivity, or this cast throws ClassCastException.
        activity = (CreditCardHomeActivity) requireActivity();

        bindViews();

        soaDates = new ArrayList();
        dateAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_dropdown_item_1line, soaDates);
        periodSpinner.setAdapter(dateAdapter);

        soaDates = new ArrayList();
        soaDates.clear();

        // BankingApp.primaryCreditCard must be non-null here, or this line throws
        // NullPointerException.
        cardNumber = BankingApp.primaryCreditCard.getCreditCardNumber();

        bindClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1302, the one used by the download button, is handled here.
        if (requestCode == 1302) {
            // Check if the only required permission has been granted
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestDownload();
            } else {
                // A denial, or an empty result array when the request was cancelled, sends the
                // user toward the app settings.
                DialogUtils.showAppSettingsDialog((AppCompatActivity) requireActivity(), null, getString(R.string.permission_read_write_external_storage_denied));
            }
        }
    }

    /**
     * Runs on every resume, including the first, when pdfFile is still null and deletePdf does
     * nothing.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Deleting here means a viewed statement does not stay on disk after the user returns from
        // the viewer.
        deletePdf(true);

        if(pendingOpen) {
            pendingOpen = false;
            // Clearing the flag first means the app navigates back once per viewer launch.
            activity.goBack();
        }
    }
}
