/*
 * Shows bank branches (branch type 0) or remittance centers (type 1, taken from the
 * "branch_type_extra" intent extra) as pins on a Huawei map and in a searchable dialog. It reads
 * them from local database repositories and merges server changes into that store. onCreate sets
 * up views, data and the map. When the map is ready, onMapReady returns early unless a location
 * permission is granted; otherwise it starts InitialSyncTask, whose onPostExecute reloads the
 * stored list, redraws markers and after 5 seconds requests updated branches, and that response
 * handler then requests updated contact numbers. filteredBranchList is the list shared by the
 * markers, the search filter and the dialog's adapter, while unfilteredBranchList keeps the full
 * copy that filtering and info-window lookups read from.
 */
package com.dorvoria.mobilebanking.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.BranchJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.ContactNoJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedBranchesRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedBranchesResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedContactNosRequest;
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedContactNosResponse;
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import app.accounts.ui.BranchAdapter;
import app.binding.AppBarFabBinding;
import app.binding.SearchListBinding;
import app.branch.BranchLocalDataSource;
import app.branch.BranchRepository;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import contact.ContactNoDataSource;
import contact.ContactNoRepository;
import database.DatabaseProvider;
import app.model.Branch;
import app.model.ContactNumber;
import androidx.core.content.ContextCompat;
import app.security.ViewInsets;
import theme.ThemeHelper;
import app.updates.UpdatesLocalDataSource;
import app.updates.UpdatesRepository;
import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.PermissionUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;
import app.util2.UiUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity registers itself as the map-ready callback, as the info-window click listener, and
 * as the platform LocationManager listener that stopLocationUpdates and onLocationChanged remove.
 */
public class BranchActivity extends BaseBankingActivity implements OnMapReadyCallback, LocationListener,
    HuaweiMap.OnInfoWindowClickListener {

  /**
   * Set to this activity in initData and used to build dialogs, adapters and permission checks; it
   * is null until initData runs, so onMapReady depends on setupViews having run first.
   */
  private Context activityContext;

  private FloatingActionButton callFab;

  private TextInputEditText searchInput;
  private ImageButton clearSearchButton;

  /**
   * Number that dialPhone puts into a "tel:" URI.
   */
  public String phoneNumber;

  /**
   * Full copy of the last list loaded by reloadBranchList; filterBranches reads from it and
   * onInfoWindowClick searches it by name, so it must be filled before either runs.
   */
  private ArrayList unfilteredBranchList;
  /**
   * The list currently shown: reloadBranchList replaces it with the repository's result,
   * filterBranches clears and refills the same object in place, and refreshMapMarkers and each
   * BranchAdapter read it.
   */
  private List filteredBranchList;

  /**
   * Last keyword passed to filterBranches, put back into the search field when showBranchDialog
   * builds a new dialog.
   */
  private String searchKeyword;

  /**
   * Created non-cancelable in initData, shown by InitialSyncTask.onPreExecute and dismissed in
   * onSyncFinished.
   */
  private ProgressDialog progressDialog;

  /**
   * Only permission results carrying this request code make onRequestPermissionsResult place the
   * call.
   */
  public static int permissionRequestCode = 1;

  private Toolbar toolbar;
  private String defaultTitle = "Branch";

  /**
   * Non-cancelable list dialog built by showBranchDialog; the branch update handler checks whether
   * it is showing to decide whether to rebind its list.
   */
  private AlertDialog branchDialog;
  private BranchAdapter branchAdapter;
  private RecyclerView branchRecyclerView;

  /**
   * Value from UiUtils.getScreenYdpi, scaled in initData to size the marker pin.
   */
  private int screenSize;
  /**
   * Marker icon loaded in initData; recycled and cleared in onDestroy.
   */
  private Bitmap pinBitmap;
  /**
   * Stays null until onMapReady passes its permission check, so refreshMapMarkers and the location
   * callback skip map work before that.
   */
  private HuaweiMap map;
  /**
   * Set up in initData; onCreate starts updates with it and the callback, and stopLocationUpdates
   * removes the callback after the first fix.
   */
  private FusedLocationProviderClient locationClient;
  private LocationRequest locationRequest;
  private LocationCallback locationCallback;
  /**
   * Created in onSyncFinished to post the delayed server update; onDestroy removes its pending
   * callbacks.
   */
  private Handler syncHandler;

  private BranchRepository branchRepository;
  private UpdatesRepository updateTimeRepository;
  private ContactNoRepository contactNoRepository;

  // 0 for branches and 1 for remittance centers
  private int branchType = 0;

  /**
   * Shows the progress dialog, then reloads the stored list and schedules a server update
   */
  public final class InitialSyncTask extends AsyncTask<Void, Void, String> {

    /**
     * Runs on the UI thread before the empty background step, so the loading dialog stays visible
     * until onSyncFinished dismisses it.
     */
    @Override
    protected void onPreExecute() {
      progressDialog.setMessage(getString(R.string.label_loading_branches));
      progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
      // The background step does no work and always returns null, so all loading happens on the UI
      // thread in onPostExecute.
      return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected void onPostExecute(String result) {
      // onSyncFinished ignores the null result it is given.
      onSyncFinished(result);
    }
  }

  /**
   * The stored list is reloaded and drawn before the loading dialog goes away, so local data shows
   * first; the server request waits 5000 ms.
   */
  private void onSyncFinished(String result) {
    reloadBranchList();
    refreshMapMarkers();
    progressDialog.dismiss();
    // Handler() binds to the current thread's looper; this runs from onPostExecute, so that is the
    // main looper and fetchUpdatedBranches starts on the UI thread.
    syncHandler = new Handler();
    syncHandler.postDelayed(new Runnable() {
      public void run() {
        fetchUpdatedBranches();
      }
    }, 5000);
  }

  //getUpdatedBranches
  private void fetchUpdatedBranches() {
    // If Retrofit creation returns null nothing is requested, and the contact-number update that
    // normally follows is skipped as well.
    Retrofit mwsRetrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.baseUrl + "MobileBankingWs/");
    if (mwsRetrofit != null) {
      // Stored date of the last applied branch update, sent so the server returns only changes
      // made after it.
      String branchesDateLastUpdate = updateTimeRepository.getBranchesDate();

      MobileBankingAPIService service = mwsRetrofit.create(MobileBankingAPIService.class);
      GetUpdatedBranchesRequest updatedBranchesRequest = new GetUpdatedBranchesRequest(this, branchesDateLastUpdate);

      String updatesToken = sessionManager.getUpdatesToken();
      Call<GetUpdatedBranchesResponse> retrofitCall = service.getUpdatedBranches(updatesToken, updatedBranchesRequest);
      DebugLog.logMessage(retrofitCall.request().toString());
      // Retrofit on Android delivers these callbacks on the main thread, which is why they touch
      // views and dialogs directly.
      retrofitCall.enqueue(new Callback<GetUpdatedBranchesResponse>() {
        @Override
        public void onResponse(Call<GetUpdatedBranchesResponse> call, Response<GetUpdatedBranchesResponse> response) {

          if(response.isSuccessful()){
            GetUpdatedBranchesResponse getUpdatedBranchesResponse = response.body();
            if(getUpdatedBranchesResponse != null){
              getUpdatedBranchesResponse.print();
              // Code 0 means success and applies the changes; -140 goes to
              // showTimeoutDialogAndLogout; any other code shows the server's message, or a
              // generic one when that message is blank.
              if(getUpdatedBranchesResponse.getCode() == 0){
                ArrayList<Branch> updatedBranches = new ArrayList<>();

                // The null check sits in the loop condition, so a null branch list yields no
                // changes but the stored date below is still updated.
                for(int i = 0; getUpdatedBranchesResponse.getBranchList() != null && i <  getUpdatedBranchesResponse.getBranchList().size(); i++){
                  BranchJSONObject branchJSONObject = getUpdatedBranchesResponse.getBranchList().get(i);

                  // Defaults kept when a field is blank; the try block stops at the first parse
                  // failure, so for example an unparseable latitude leaves both latitude and
                  // longitude at 0, and refreshMapMarkers later gives that branch no pin.
                  String address = "";
                  double latitude = 0;
                  double longitude = 0;

                  try{
                    if(!TextFormatter.isBlank(branchJSONObject.getAddress())){
                      address = branchJSONObject.getAddress();
                    }
                    if(!TextFormatter.isBlank(branchJSONObject.getLatitude())){
                      latitude = Double.parseDouble(branchJSONObject.getLatitude());
                    }
                    if(!TextFormatter.isBlank(branchJSONObject.getLongitude())){
                      longitude = Double.parseDouble(branchJSONObject.getLongitude());
                    }
                  } catch (Exception e) {
                    e.printStackTrace();
                  }

                  // The id is trimmed before parsing; id and type are parsed outside the try
                  // block, so a non-numeric value throws NumberFormatException here instead of
                  // falling back to a default.
                  updatedBranches.add(new Branch(Integer.parseInt(branchJSONObject.getId().trim()), branchJSONObject.getName(),
                      address, latitude, longitude, Integer.parseInt(branchJSONObject.getType()), branchJSONObject.getStatus()));
                }

                // Status "D" deletes by branch id, "N" and "U" both go through addBranch, and any
                // other status is ignored; changes apply in the order the server listed them.
                for(int i = 0; i < updatedBranches.size(); i++){
                  switch (updatedBranches.get(i).getStatus()) {
                    case "D":
                      branchRepository.deleteBranch(updatedBranches.get(i).getBranchId());
                      break;
                    case "N":
                    case "U":
                      branchRepository.addBranch(updatedBranches.get(i));
                      break;
                  }
                }

                // The server's date is saved only after all changes are applied, so the next
                // request starts from this point.
                updateTimeRepository.setBranchesDate(getUpdatedBranchesResponse.getDateOfLastUpdate());

                // reloadBranchList replaces filteredBranchList with a new unfiltered list, so the
                // current search text is reapplied before markers are redrawn.
                reloadBranchList();

                if (searchInput != null) {
                  String searchKeyword = searchInput.getText().toString();
                  if (searchKeyword != null) {
                    if (!"".equals(searchKeyword.trim())) {
                      filterBranches(searchKeyword.trim());
                    }
                  }
                }

                refreshMapMarkers();

                // The open dialog's adapter still holds the replaced list object, so a new adapter
                // is built on the current filteredBranchList.
                if(branchDialog != null && branchDialog.isShowing()){
                  DebugLog.logMessage("notifyDataSetChanged");
                  LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
                  branchAdapter = new BranchAdapter(activityContext, filteredBranchList, createBranchSelectListener(), branchRepository, contactNoRepository);
                  branchRecyclerView.setLayoutManager(layoutManager);
                  branchRecyclerView.setItemAnimator(new DefaultItemAnimator());
                  branchRecyclerView.setAdapter(branchAdapter);
                  branchAdapter.notifyDataSetChanged();
                }


              } else if (getUpdatedBranchesResponse.getCode() == -140){
                showTimeoutDialogAndLogout();
              } else {
                if (!TextFormatter.isBlank(getUpdatedBranchesResponse.message)) {
                  DialogUtils.showMessage(getApplicationContext(), getUpdatedBranchesResponse.message);
                } else {
                  DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_something_wrong_try_again));
                }
              }
            } else {
              DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_server_error));
            }
          } else {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_http_error, response.code()));
          }

          // Contact numbers are requested after every response, successful or not, but not from
          // onFailure.
          fetchUpdatedContactNos();
        }

        @Override
        public void onFailure(Call<GetUpdatedBranchesResponse> call, Throwable t) {
          // SocketTimeoutException is tested first because it is itself an IOException and would
          // otherwise get the connection-error message.
          if (t instanceof SocketTimeoutException) {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_timeout));
          } else if (t instanceof IOException) {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_connection_error));
          } else {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_something_wrong_try_again));
          }
        }
      });
    }
  }

  //getUpdatedContactNos
  private void fetchUpdatedContactNos() {
    // If Retrofit creation returns null no request is made and the stored contact date stays as it
    // was.
    Retrofit mwsRetrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.baseUrl + "MobileBankingWs/");
    if (mwsRetrofit != null) {
      // Only contact-number changes after this stored date are requested.
      String contactNumbersDateLastUpdate = updateTimeRepository.getContactNumbersDate();

      MobileBankingAPIService service = mwsRetrofit.create(MobileBankingAPIService.class);
      GetUpdatedContactNosRequest updatedContactNosRequest = new GetUpdatedContactNosRequest(this, contactNumbersDateLastUpdate);

      String contactsToken = sessionManager.getContactsToken();
      Call<GetUpdatedContactNosResponse> retrofitCall = service.getUpdatedContactNos(contactsToken, updatedContactNosRequest);
      DebugLog.logMessage(retrofitCall.request().toString());
      retrofitCall.enqueue(new Callback<GetUpdatedContactNosResponse>() {
        @Override
        public void onResponse(Call<GetUpdatedContactNosResponse> call, Response<GetUpdatedContactNosResponse> response) {

          if(response.isSuccessful()){
            GetUpdatedContactNosResponse getUpdatedContactNosResponse = response.body();
            if(getUpdatedContactNosResponse != null){
              getUpdatedContactNosResponse.print();
              // Same result-code handling as the branch update: 0 applies changes, -140 logs out,
              // anything else shows a message.
              if(getUpdatedContactNosResponse.getCode() == 0){
                ArrayList<ContactNumber> updatedContactNumbers = new ArrayList<>();

                // A null contact list gives no changes but still lets the stored date advance.
                for(int i = 0; getUpdatedContactNosResponse.getContactNoList() != null && i <  getUpdatedContactNosResponse.getContactNoList().size(); i++){
                  ContactNoJSONObject contactNoJSONObject = getUpdatedContactNosResponse.getContactNoList().get(i);

                  // Id and branch id are trimmed and parsed to int; type, number, area code,
                  // country code and status stay as strings.
                  updatedContactNumbers.add(new ContactNumber(Integer.parseInt(contactNoJSONObject.getId().trim()),
                      Integer.parseInt(contactNoJSONObject.getBranchId().trim()), contactNoJSONObject.getType(),
                      contactNoJSONObject.getNumber(), contactNoJSONObject.getAreaCode(), contactNoJSONObject.getCountryCode(),
                      contactNoJSONObject.getStatus()));
                }

                // Same status rule as for branches, keyed on the contact number id: "D" deletes,
                // "N" and "U" add, others are skipped.
                for(int i = 0; i < updatedContactNumbers.size(); i++){
                  switch (updatedContactNumbers.get(i).getStatus()) {
                    case "D":
                      contactNoRepository.deleteContactNumber(updatedContactNumbers.get(i).getContactNumberId());
                      break;
                    case "N":
                    case "U":
                      contactNoRepository.addContactNumber(updatedContactNumbers.get(i));
                      break;
                  }
                }

                // Saved after the changes so the next sync asks only for later ones; the branch
                // list and markers are not refreshed by contact changes.
                updateTimeRepository.setContactNumbersDate(getUpdatedContactNosResponse.getDateOfLastUpdate());
              } else if (getUpdatedContactNosResponse.getCode() == -140){
                showTimeoutDialogAndLogout();
              } else {
                if (!TextFormatter.isBlank(getUpdatedContactNosResponse.message)) {
                  DialogUtils.showMessage(getApplicationContext(), getUpdatedContactNosResponse.message);
                } else {
                  DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_something_wrong_try_again));
                }
              }
            } else {
              DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_server_error));
            }
          } else {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_http_error, response.code()));
          }


        }

        @Override
        public void onFailure(Call<GetUpdatedContactNosResponse> call, Throwable t) {
          if (t instanceof SocketTimeoutException) {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_timeout));
          } else if (t instanceof IOException) {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_connection_error));
          } else {
            DialogUtils.showMessage(getApplicationContext(), getResources().getString(R.string.label_something_wrong_try_again));
          }
        }
      });
    }
  }

  /**
   * Called only from onMapReady, so both the sync and the call button wait for the map and a
   * location permission.
   */
  private void startInitialSync() {
    // Load the stored branches, then update them from the server
    new InitialSyncTask().execute();
    // Setup call button
    setupCallButton();
  }

  /**
   * bindLayout must run before initData, which passes the toolbar it captured to
   * setSupportActionBar; the map fragment then calls onMapReady asynchronously.
   */
  private void setupViews() {
    // The various views
    bindLayout();

    initData();

    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map2_fragment);
    mapFragment.getMapAsync(this);
  }

  /**
   * Each adapter built with this listener dismisses the dialog and opens the chosen branch through
   * onBranchSelected.
   */
  private BranchAdapter.OnBranchClickListener createBranchSelectListener() {
    return this::onBranchSelected;
  }

  /**
   * Builds and shows a new dialog on each call; the close button is bound in the show listener,
   * and the list, search field and adapter are set up after show() from the inflated binding.
   */
  private void showBranchDialog() {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activityContext);
    SearchListBinding binding = SearchListBinding.inflate(LayoutInflater.from(activityContext));

    TextView txtEmptyText = binding.emptyText;
    if(branchType == 1){
      txtEmptyText.setText("Remittance Centers");
    } else {
      txtEmptyText.setText("Branches");
    }

    dialogBuilder.setView(binding.getRoot());

    Button closeDialogButton = binding.actionButton;

    // Both builder and dialog are non-cancelable, so back presses and outside taps do not close
    // it; only the close button or a selection does.
    dialogBuilder.setCancelable(false);

    branchDialog = dialogBuilder.create();
    branchDialog.setCancelable(false);

    branchDialog.setOnShowListener(dialogInterface -> bindDialogCloseButton(closeDialogButton, dialogInterface) );

    branchDialog.show();


    branchRecyclerView = binding.recyclerView;
    LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
    branchRecyclerView.setLayoutManager(layoutManager);
    branchRecyclerView.setHasFixedSize(true);

    // Bind the clear button
    clearSearchButton = binding.clearButton;
    searchInput = binding.searchInput;

    // The last keyword is restored before the text watcher is added, so this setText does not
    // refilter; the dialog shows filteredBranchList as filterBranches already narrowed it in
    // place.
    if(searchKeyword != null && !"".equals(searchKeyword)){
      searchInput.setText(searchKeyword);
    }

    branchAdapter = new BranchAdapter(activityContext, filteredBranchList, createBranchSelectListener(),
        branchRepository, contactNoRepository);
    layoutManager = new LinearLayoutManager(activityContext);
    branchRecyclerView.setLayoutManager(layoutManager);
    branchRecyclerView.setItemAnimator(new DefaultItemAnimator());
    branchRecyclerView.setAdapter(branchAdapter);

    // 1. Search field editor action
    searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

    searchInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence text, int i, int i1, int i2) {
        // Each text change refilters and attaches a fresh adapter and layout manager, so the list
        // follows every keystroke; empty text restores the full list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        filterBranches( text.toString() );
        branchAdapter = new BranchAdapter(activityContext, filteredBranchList, createBranchSelectListener(),
            branchRepository, contactNoRepository);
        branchRecyclerView.setLayoutManager(layoutManager);
        branchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        branchRecyclerView.setAdapter(branchAdapter);
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    // 2. Clear search button
    clearSearchButton.setOnClickListener(v -> onClearSearchClick(v));
  }

  /**
   * Type 0 loads getBranches(null, null) and any other type getOtherBranches(null); the result
   * becomes filteredBranchList and is copied into unfilteredBranchList so later filters start from
   * the full list.
   */
  private void reloadBranchList() {
    DebugLog.logMessage("getBranchList");
    if(branchType == 0){
      filteredBranchList = branchRepository.getBranches(null, null);
    } else{
      filteredBranchList = branchRepository.getOtherBranches(null);
    }

    // Update unfiltered list
    if (unfilteredBranchList == null) {
      unfilteredBranchList = new ArrayList<>();
    }
    // Clearing and refilling keeps unfilteredBranchList a separate object from filteredBranchList,
    // which filterBranches clears.
    unfilteredBranchList.clear();
    unfilteredBranchList.addAll(filteredBranchList);
    DebugLog.logKeyValue("branchListUnfiltered set! count", unfilteredBranchList.size() + "");
  }


  /**
   * Filter the list items given by the specified keyword
   *
   * @param keyword The keyword
   */
  private void filterBranches(String keyword) {
    // Stored so showBranchDialog can restore it when the dialog is built again.
    searchKeyword = keyword;
    // The list is cleared and refilled in place, so adapters already holding this object see the
    // new contents.
    filteredBranchList.clear();
    if (keyword == null || "".equals(keyword.trim())) {
      // clear filter
      DebugLog.logMessage("empty keyword");
      filteredBranchList.addAll(unfilteredBranchList);
    } else {
      // Apply filter
      DebugLog.logKeyValue("branchListUnfiltered count", unfilteredBranchList.size() + "");
      // Case-insensitive substring test of the trimmed keyword on name or address; for example "
      // main " becomes "main" and matches a branch named "Main Street" or one whose address
      // contains "MAIN".
      for (int i = 0; i < unfilteredBranchList.size(); i++) {
        Branch branch = (Branch) unfilteredBranchList.get(i);
        if (branch.getName().toLowerCase().contains(keyword.trim().toLowerCase()) ||
            branch.getAddress().toLowerCase().contains(keyword.trim().toLowerCase())) {
          filteredBranchList.add(branch);
        }
      }
      DebugLog.logKeyValue("branchList count", filteredBranchList.size() + "");
    }
  }

  /**
   * Opens the detail screen for the branch id through SingleBranchMapActivity.start.
   */
  private void openBranchDetails(Branch branch) {
    SingleBranchMapActivity.start(this, branch.getBranchId());
  }

  /**
   * Reloads map markers
   */
  private void refreshMapMarkers() {
    // Does nothing until onMapReady has stored the map; the sync calls this again once data is
    // loaded.
    if(map == null){
      return;
    }

    // Removes all existing markers so pins for filtered-out or deleted branches disappear.
    map.clear();

    for (Branch branch : (List<Branch>) filteredBranchList) {
      // Exactly (0, 0) is what branches with blank or unparseable server coordinates end up with,
      // so such branches get no pin.
      if (branch.getLatitude() == 0 && branch.getLongitude() == 0) {
        DebugLog.logMessage("0, 0" + " lat long for branch " + branch.getAddress());
        continue;
      }

      // The name is the marker title, which onInfoWindowClick matches against branch names to find
      // the branch again.
      String title = branch.getName();
      String snippet = branch.getAddress();


      // A failure for one marker is printed and the loop goes on to the next branch.
      try {
        LatLng pinLatLng = new LatLng(branch.getLatitude(), branch.getLongitude());
        map.addMarker(new MarkerOptions()
            .position(pinLatLng)
            .title(title)
            .snippet(snippet)
            .icon(BitmapDescriptorFactory.fromBitmap(pinBitmap)));

      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void initData() {
    // Toolbar
    setSupportActionBar(toolbar);
    if(branchType == 1){
      getSupportActionBar().setTitle( "Locate Remittance Centers" );
    } else {
      getSupportActionBar().setTitle( "Branch Locator" );
    }
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    // Assigned here, before the progress dialog is built with it; onMapReady and showBranchDialog
    // use it later.
    activityContext = this;

    // Reads the type from the intent and sets the title again, so the title matches the type the
    // activity was started with.
    Intent startIntent = getIntent();
    if(startIntent != null){
      branchType = startIntent.getIntExtra("branch_type_extra", 0);
    }

    if(branchType == 1){
      getSupportActionBar().setTitle( "Locate Remittance Centers" );
    } else {
      getSupportActionBar().setTitle( "Branch Locator" );
    }

    // Internal database repositories
    branchRepository = new BranchRepository(
        new BranchLocalDataSource(DatabaseProvider.getInstance(getApplicationContext())));
    updateTimeRepository =
        new UpdatesRepository(new UpdatesLocalDataSource(DatabaseProvider.getInstance(getApplicationContext())));
    contactNoRepository = new ContactNoRepository(
        new ContactNoDataSource(DatabaseProvider.getInstance(getApplicationContext())));

    // Set up Huawei location
    locationClient = LocationServices.getFusedLocationProviderClient(this);
    // Interval 0, fastest interval 0 and high accuracy ask for a fix as soon as possible; the
    // callback stops updates after its first result.
    locationRequest = new LocationRequest();
    locationRequest.setInterval(0);
    locationRequest.setFastestInterval(0);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    locationCallback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        // Each location in a delivered batch moves the camera and calls stopLocationUpdates, so
        // later batches are not expected.
        for (Location location : locationResult.getLocations()) {
          double latitude = location.getLatitude();
          double longitude = location.getLongitude();

          DebugLog.showDebugToast(BranchActivity.this, latitude + ", " + longitude);

          LatLng pinLatLng = new LatLng(latitude, longitude);

          // Animate to the location
          if(map != null){
            // Zooms to level 16 around the fix over 2000 ms; skipped while the map is still null.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(pinLatLng, 16), 2000, null);
          }

          stopLocationUpdates();
        }
      }

      @Override
      public void onLocationAvailability(LocationAvailability locationAvailability) {
      }
    };

    // Progress dialog
    progressDialog = new ProgressDialog(activityContext);
    // Not cancelable, so the loading dialog stays until onSyncFinished dismisses it.
    progressDialog.setCancelable(false);

    screenSize = UiUtils.getScreenYdpi(this);
    // The pin is square at 30% of that value; for example 480 gives (int) 144.0 = 144 pixels per
    // side.
    int pinWidth = (int) (float) (screenSize * 0.3);
    int pinHeight = (int) (float) (screenSize * 0.3);
    pinBitmap = UiUtils.loadScaledDrawable(this, "branch_locator_pin", pinWidth, pinHeight);
  }

  private void bindLayout(){
    AppBarFabBinding binding = AppBarFabBinding.inflate(getLayoutInflater());
    // The theme is applied before setContentView so the inflated views take it.
    ThemeHelper.applyTheme(this);
    ViewInsets.setupStatusBar(this, binding.appBar);
    // Pad the content for the system window insets
    ViewInsets.addSystemWindowInsetToPadding(binding.contentPanel, false, false, true, true);
    setContentView(binding.getRoot());

    // Toolbar and call button are kept for initData and setupCallButton.
    toolbar = binding.toolbar;
    callFab = binding.fabFirst;
  }

  /**
   * Selection callback
   *
   * @param branch The branch
   */
  private void onBranchSelected(Branch branch) {
    // The dialog is dismissed before the detail screen opens, so it is not still open on return.
    branchDialog.dismiss();
    openBranchDetails(branch);
  }

  private void dismissDialog(View view) {
    branchDialog.dismiss();
  }

  /**
   * The dialog interface is not used; the button just dismisses branchDialog.
   */
  private void bindDialogCloseButton(Button closeDialogButton, DialogInterface dialogInterface) {
    closeDialogButton.setOnClickListener(view -> {
      dismissDialog(view);
    });
  }

  /**
   * Returning false leaves the search field's editor action unconsumed.
   */
  private static boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
    return false;
  }

  /**
   * Setting empty text fires onTextChanged, which sets searchKeyword to "" and restores the full
   * list.
   */
  private void onClearSearchClick(View view) {
    searchInput.setText("");
  }


  /**
   * ACTION_CALL places the call directly; without the call permission startActivity throws
   * SecurityException, which is turned into a toast here.
   */
  private void dialPhone() {
    //Creating an intent
    Intent intent = new Intent(Intent.ACTION_CALL);

    //Setting phone number to intent as data
    intent.setData(Uri.parse("tel:" + phoneNumber));

    try {
      startActivity(intent);
    } catch (SecurityException e) {
      Toast.makeText(this, "Permission to call is required. Call cancelled.", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * The branch dialog opens only when PermissionUtils.requestPermissions, given the call
   * permissions, a stored-flag key, a denied-forever message and code 1303, returns true.
   */
  private void onCallFabClick(View view) {
    if( PermissionUtils.requestPermissions( this, PermissionUtils.CALL_PHONE_PERMISSIONS,
        "previously_requested_phone_call_permission", getString( R.string.text_permission_phone_call_denied_forever ),
        1303 ) ) {
      showBranchDialog();
    }
  }

  /**
   * Removes both the Huawei callback and this activity as a platform LocationManager listener; any
   * exception is only printed so callers such as onDestroy continue.
   */
  private void stopLocationUpdates() {
    try {
      if (locationClient != null) {
        if(locationCallback != null){
          locationClient.removeLocationUpdates(locationCallback);
          LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
          locationManager.removeUpdates((LocationListener) this);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Starts this screen with type 0, the branch list.
   */
  public static void startBranchList(Context context){
    Intent intent = new Intent(context, BranchActivity.class);
    intent.putExtra("branch_type_extra", 0);
    context.startActivity(intent);
  }

  /**
   * Starts this screen with type 1, remittance centers.
   */
  public static void startRemittanceCenters(Context context){
    Intent intent = new Intent(context, BranchActivity.class);
    intent.putExtra("branch_type_extra", 1);
    context.startActivity(intent);
  }

  /**
   * Permission result - with call
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only requests with permissionRequestCode are handled; an empty grant array, as on a
    // cancelled request, counts as denied.
    if (requestCode == permissionRequestCode) {
      // If request is cancelled, the result arrays are empty.
      if (grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        //Calling the phone number
        callPhone();
      } else {
        Toast.makeText(this, "Permission denied. Call cancelled." ,Toast.LENGTH_LONG).show();
      }
    }
  }

  /**
   * runOnUiThread runs dialPhone at once when already on the UI thread, otherwise posts it there.
   */
  public void callPhone(){
    this.runOnUiThread(this::dialPhone);
  }

  public void setupCallButton(){
    // Set from startInitialSync, so the call button does nothing until the map is ready with a
    // location permission.
    callFab.setOnClickListener(view -> onCallFabClick(view));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The type is read before setupViews; the map API key from the AGConnect options is set and
    // the map SDK initialized before setupViews asks the fragment for the map.
    super.onCreate(savedInstanceState);

    Intent startIntent = getIntent();
    if(startIntent != null){
      branchType = startIntent.getIntExtra("branch_type_extra", 0);
    }

    MapsInitializer.setApiKey(new AGConnectOptionsBuilder().build(this).getString("client/api_key"));
    MapsInitializer.initialize(this);

    setupViews();
    // Updates start only after initData created locationClient; a SecurityException from missing
    // permission is ignored so the screen still opens.
    try {
      if(locationClient != null){
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
      }
    }catch (SecurityException e){

    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onDestroy(){
    super.onDestroy();

    // Removing pending callbacks keeps a delayed fetchUpdatedBranches from running after the
    // activity is destroyed.
    if (syncHandler != null) {
      syncHandler.removeCallbacksAndMessages(null);
    }
    stopLocationUpdates();

    // The pin bitmap is recycled and cleared so it is not reused after destroy.
    if(pinBitmap != null){
      pinBitmap.recycle();
      pinBitmap = null;
    }

    // Suggest garbage collection
    System.gc();
  }

  //When the map is ready
  @Override
  public void onMapReady(HuaweiMap googleMap) {

    // Without fine or coarse location permission the map is never stored and startInitialSync
    // never runs, so there are no markers, no sync and no call button.
    if(ContextCompat.checkSelfPermission(activityContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(activityContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
      return;
    }

    // Custom settings
    map = googleMap;
    map.setBuildingsEnabled(true);

    map.getUiSettings().setTiltGesturesEnabled(true);
    map.getUiSettings().setMyLocationButtonEnabled(true);
    map.getUiSettings().setZoomControlsEnabled(false);
    map.getUiSettings().setMapToolbarEnabled(false);
    map.getUiSettings().setCompassEnabled(true);
    // Enabling the my-location layer needs the permission checked above.
    map.setMyLocationEnabled(true);

    map.setOnInfoWindowClickListener((HuaweiMap.OnInfoWindowClickListener) this);

    // The sync starts only after the map is stored, so refreshMapMarkers can draw the pins.
    startInitialSync();
  }

  @Override
  public void onInfoWindowClick(Marker marker) {
    // The title holds the branch name, not an id; the first branch in the unfiltered list with an
    // equal name is opened, so of two branches sharing a name the first one wins.
    String branchId = marker.getTitle();
    for(int i = 0; i < unfilteredBranchList.size(); i++){
      Branch branch = (Branch)unfilteredBranchList.get(i);
      if(branch.getName().equals(branchId)){
        openBranchDetails(branch);
        break;
      }
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    // Platform listener callback: moves the camera to the fix at zoom 16 over 2000 ms, then
    // unregisters so only one fix is used.
    double latitude = location.getLatitude();
    double longitude = location.getLongitude();

    LatLng pinLatLng = new LatLng(latitude, longitude);

    // Animate to the location
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(pinLatLng, 16), 2000, null);

    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    locationManager.removeUpdates((LocationListener) this);
  }

  /**
   * Required by LocationListener; status changes are ignored.
   */
  @Override
  public void onStatusChanged(String s, int i, Bundle bundle) {

  }

  /**
   * Provider enabled events are ignored.
   */
  @Override
  public void onProviderEnabled(String s) {

  }

  /**
   * Provider disabled events are ignored.
   */
  @Override
  public void onProviderDisabled(String s) {

  }

}
