/*
 * Shows a single bank branch on a Huawei map, with buttons to call the branch or navigate to it.
 * The screen reads a branch id from its launching intent and starts two background tasks for that
 * id, one for the branch and one for its contact numbers. Their results come back on the main
 * thread. Two paths can place the branch on the map: onBranchLoaded when the data arrives, and
 * onMapLoaded when the map finishes loading. The markerAdded flag makes sure the later path only
 * places the marker if the earlier one did not manage to.
 */
package com.dorvoria.mobilebanking.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;

import app.accounts.ui.CurrencyRateAdapter;
import app.branch.BranchLocalDataSource;
import app.branch.BranchRepository;
import androidx.core.content.ContextCompat;
import contact.ContactNoDataSource;
import contact.ContactNoRepository;
import database.DatabaseProvider;
import app.binding.RecyclerStatusBinding;
import app.binding.ToolbarBinding2;
import app.model.Branch;
import app.model.ContactNumber;
import androidx.core.app.ActivityCompat;
import app.security.ViewInsets;
import theme.ThemeHelper;
import app.util2.UiUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class SingleBranchMapActivity extends AppCompatActivity implements OnMapReadyCallback, HuaweiMap.OnMapLoadedCallback {

    /**
     * Intent extra key holding the branch id as an int.
     */
    private static final String BRANCH_ID_KEY = "BRANCH_ID_KEY";
    /**
     * Sentinel returned when the extra is absent; loadBranch ignores this id, so the screen then
     * stays empty.
     */
    private static final int INVALID_BRANCH_ID = -1;

    private BranchRepository branchRepository;
    private TextView addressText;
    private ImageButton phoneButton;
    private ImageButton navigateButton;

    /**
     * Pin icon scaled in setupToolbar and used for every marker this screen adds.
     */
    private Bitmap pinBitmap;
    private Toolbar toolbar;
    private ToolbarBinding2 binding;

    private HuaweiMap map;
    private Branch selectedBranch;
    /**
     * Set only after map.addMarker succeeds, so a failed attempt leaves it false and onMapLoaded
     * tries again.
     */
    private boolean markerAdded;

    static void start(Context context, int branchId) {
        Intent intent = new Intent(context, SingleBranchMapActivity.class);
        intent.putExtra(BRANCH_ID_KEY, branchId);
        context.startActivity(intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen();
    }

    @Override
    public void onMapLoaded() {
        if (null != selectedBranch) {
            moveCamera(selectedBranch.getLatitude(), selectedBranch.getLongitude());
            if (!markerAdded) {
                showBranch(selectedBranch);
            }
        }
    }

    @Override
    public void onMapReady(HuaweiMap map) {
        this.map = map;
        this.map.setBuildingsEnabled(true);
        this.map.getUiSettings().setTiltGesturesEnabled(true);
        this.map.getUiSettings().setMyLocationButtonEnabled(true);
        this.map.getUiSettings().setZoomControlsEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setCompassEnabled(true);

        this.map.setOnMapLoadedCallback(this);
    }

    /**
     * Order matters: bindViews sets the toolbar field that setupToolbar uses, and branchRepository
     * must exist before loadBranchFromIntent starts BranchLoadTask, which reads it.
     */
    private void setupScreen() {
        bindViews();
        setupToolbar();

        branchRepository = new BranchRepository(new BranchLocalDataSource(DatabaseProvider.getInstance(getApplicationContext())));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        loadBranchFromIntent();
    }

    /**
     * Posts the call to the UI thread before starting the dialer activity.
     */
    public void callPhone(String number) { runOnUiThread(() -> placeCall(number)); }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        double screenSize = UiUtils.getScreenYdpi(this);
        // The icon side is 30% of the screen's vertical dpi, truncated to an int; for example, 440
        // ydpi gives a 132 by 132 pin.
        int scaledIconSize = (int) (float) (.30 * screenSize);
        pinBitmap = UiUtils.loadScaledDrawable(this, "branch_locator_pin", scaledIconSize, scaledIconSize);
    }

    private void bindViews() {
        // The theme is applied before setContentView. The binding's title, back and menu views
        // serve as the address label, the navigate button and the phone button.
        binding = ToolbarBinding2.inflate(getLayoutInflater());
        ConstraintLayout view = binding.getRoot();
        ThemeHelper.applyTheme(this);
        ViewInsets.setupStatusBar(this, binding.appBar);
        setContentView(view);

        addressText = binding.titleText;
        navigateButton = binding.backButton;
        phoneButton = binding.menuButton;
        toolbar = binding.toolbar;
    }

    private void onBranchLoaded(Branch branch) {
        // The action bar is required because showBranch sets its title. A null branch or a 0,0
        // position leaves selectedBranch null, so onMapLoaded also does nothing.
        if (null == branch || null == getSupportActionBar()) return;
        if (isZeroLoc(branch)) return;

        selectedBranch = branch;

        if (!markerAdded) showBranch(branch);
    }

    // A branch placed at 0,0 is not shown on the map.
    private boolean isZeroLoc(Branch branch) { return branch.getLatitude() == 0 && branch.getLongitude() == 0; }

    private void onPhonesLoaded(List<ContactNumber> numbers) {
        // A null or empty list hides the call button. Otherwise the listener captures this list
        // for the dialog.
        if (null == numbers || numbers.isEmpty()) {
            phoneButton.setVisibility(View.GONE);
            return;
        }

        phoneButton.setVisibility(View.VISIBLE);
        phoneButton.setOnClickListener((view) -> onPhonesClicked(numbers, view));
    }

    private void onPhonesClicked(List<ContactNumber> phones, View view) { showPhoneDialog(phones); }

    /**
     * Lists the numbers in a RecyclerView inside an alert dialog; tapping a row passes its
     * position to onPhoneItemClicked.
     */
    public void showPhoneDialog(List<ContactNumber> phones) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RecyclerStatusBinding binding = RecyclerStatusBinding.inflate(getLayoutInflater());
        LinearLayout layout = binding.getRoot();
        RecyclerView listView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        CurrencyRateAdapter adapter = new CurrencyRateAdapter(phones);
        adapter.setOnRateClickListener((position, view) -> onPhoneItemClicked(phones, position, view));

        alert.setPositiveButton("Close", (dialog, which) -> dismissDialog(dialog, which));

        listView.setLayoutManager(layoutManager);
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(adapter);

        alert.setView(layout);
        final AlertDialog dialog = alert.create();
        dialog.show();
    }

    private static void dismissDialog(DialogInterface dialog, int whichButton) { dialog.dismiss(); }

    private void onPhoneItemClicked(List<ContactNumber> phones, int position, View view) {
        ContactNumber number = phones.get(position);
        // Without CALL_PHONE, this path only requests the permission, using BranchActivity's
        // request code, and places no call; the user has to tap the number again once it is
        // granted.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, BranchActivity.permissionRequestCode);
        } else {
            callPhone(number.getNumber());
        }
    }

    private void placeCall(String phoneNo) {
        // ACTION_CALL dials directly rather than opening the dialer. A SecurityException, such as
        // when the permission is revoked, is turned into a toast instead of a crash.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNo));

        try {
            startActivity(callIntent);
        } catch (SecurityException securityException) {
            Toast.makeText(this, "Permission to call is required. Call cancelled.", Toast.LENGTH_LONG).show();
        }
    }

    private void openNavigation(Branch branch, View view) { UiUtils.openMapsNavigation(this, branch); }

    /**
     * Does nothing until onMapReady has stored the map. It jumps to the point first and then
     * animates the zoom to level 16 over 2000 ms.
     */
    private void moveCamera(double latitude, double longitude) {
        if (null == map) return;

        LatLng latLng = new LatLng(latitude, longitude);

        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        map.animateCamera(CameraUpdateFactory.zoomTo(16f), 2000, null);
    }

    /**
     * Sets the toolbar title and address text, then centres the camera and adds the pin. If the
     * map is still null, addMarker throws, the catch logs it and markerAdded stays false. The
     * navigate button is shown either way.
     */
    private void showBranch(Branch branch) {
        getSupportActionBar().setTitle(branch.getName());
        addressText.setText(branch.getAddress());

        moveCamera(branch.getLatitude(), branch.getLongitude());

        String title = branch.getName();
        String snippet = branch.getAddress();

        try {
            LatLng latlng = new LatLng(branch.getLatitude(), branch.getLongitude());
            MarkerOptions options = new MarkerOptions()
                    .position(latlng)
                    .title(title)
                    .snippet(snippet)
                    .icon(BitmapDescriptorFactory.fromBitmap(pinBitmap));

            map.addMarker(options);
            markerAdded = true;
        } catch (Exception ex) {
            Log.e("SingleBranchMap", ex.getLocalizedMessage(), ex);
            ex.printStackTrace();
        }

        navigateButton.setVisibility(View.VISIBLE);
        navigateButton.setOnClickListener((view) -> openNavigation(branch, view));
    }

    // region loaders

    private void loadBranch(int branchId) {
        // The two tasks run independently with the same id, so phone numbers may arrive before or
        // after the branch.
        if (branchId == INVALID_BRANCH_ID) return;

        new BranchLoadTask(this, (branch) -> this.onBranchLoaded(branch)).execute(branchId);
        new ItemsLoadTask(this, (numbers) -> this.onPhonesLoaded(numbers)).execute(branchId);
    }

    private void loadBranchFromIntent() {
        Intent intent = getIntent();
        if (null == intent) return;

        // A missing extra gives INVALID_BRANCH_ID, which loadBranch skips.
        int id = intent.getIntExtra(BRANCH_ID_KEY, INVALID_BRANCH_ID);

        loadBranch(id);
    }

    /**
     * Being an inner class, the task reaches the activity's application context to build the
     * contact-number repository on the background thread.
     */
    private class ItemsLoadTask extends AsyncTask<Integer, Void, List<ContactNumber>> {
        private WeakReference<Context> contextRef;
        private WeakReference<ItemsCallback> callbackRef;
        // Keeps the callback reachable while the task runs.
        private ItemsCallback callback;

        ItemsLoadTask(Context context, ItemsCallback callback) {
            contextRef = new WeakReference<>(context);
            callbackRef = new WeakReference<>(callback);
            this.callback = callback;
        }

        @Override
        protected List<ContactNumber> doInBackground(Integer... ids) {
            // Only the first id passed to execute is used.
            int id = ids[0];

            // If the context has been collected, the task returns null; onPhonesLoaded then hides
            // the call button.
            if (null == contextRef || null == contextRef.get()) return null;

            ContactNoRepository repository = new ContactNoRepository(new ContactNoDataSource(DatabaseProvider.getInstance(SingleBranchMapActivity.this.getApplicationContext())));

            return repository.getContactNumbers(id);
        }

        @Override
        protected void onPostExecute(List<ContactNumber> numbers) {
            super.onPostExecute(numbers);

            // Delivers the result on the main thread, including a null list.
            if (null != callbackRef && null != callbackRef.get()) {
                callbackRef.get().onItemsLoaded(numbers);
            }
        }
    }

    private interface ItemsCallback {
        void onItemsLoaded(List<ContactNumber> numbers);
    }

    /**
     * Loads one branch through the activity's branchRepository, which setupScreen creates before
     * this task starts.
     */
    private class BranchLoadTask extends AsyncTask<Integer, Void, Branch> {
        private WeakReference<Context> contextRef;
        private WeakReference<BranchCallback> callbackRef;
        // Keeps the callback reachable while the task runs.
        private BranchCallback callback;

        BranchLoadTask(Context context, BranchCallback callback) {
            contextRef = new WeakReference<>(context);
            callbackRef = new WeakReference<>(callback);
            this.callback = callback;
        }

        @Override
        protected Branch doInBackground(Integer... ids) {
            int id = ids[0];

            if (null == contextRef || null == contextRef.get()) return null;

            // The first argument is passed as null and the id as a string; the first matching
            // branch is used.
            List<Branch> branches = branchRepository.getBranches(null, Integer.toString(id));
            Branch branch = branches.get(0);

            return branch;
        }

        @Override
        protected void onPostExecute(Branch branch) {
            super.onPostExecute(branch);

            // A null branch is forwarded as well; onBranchLoaded ignores it.
            if (null != callbackRef && null != callbackRef.get()) {
                callbackRef.get().onBranchLoaded(branch);
            }
        }
    }

    private interface BranchCallback { void onBranchLoaded(Branch branch); }

    // endregion
}
