/*
 * Shows bank branches on a Huawei map so the user can pick one and return it to the caller as the
 * activity result. Startup runs in order: location permission, then the toolbar, the map request
 * and a single camera fix on the user's position, and finally the markers once the map is ready.
 * Two branch lists come from the intent and get different icons. A tapped marker is highlighted
 * and its info card is filled. selectedMarkerState is shared by the marker and map click listeners
 * so the previous highlight can be undone.
 */
package com.dorvoria.mobilebanking.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.ToolbarCardBinding
import app.model.Branch
import app.util2.DebugLog
import app.util2.MarkerIconFactory
import app.security.ViewInsets
import com.dorvoria.mobilebanking.R
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import theme.ThemeHelper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

/**
 * Uses the launch intent's extras for input and returns the chosen Branch under
 * "extra_return_branch" with RESULT_OK, or RESULT_CANCELED on back or on refused permission.
 */
class BranchSelectionActivity : AppCompatActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Both fine and coarse location are requested together. Granting either one is enough to
         * continue.
         */
        private val requiredPermissions: Array<String> = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).toTypedArray()
    }

    private lateinit var binding: ToolbarCardBinding
    private lateinit var huaweiMap: HuaweiMap
    private lateinit var requestPermissionsIntent: ActivityResultLauncher<Array<String>>
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private var currentBranches: ArrayList<Branch>? = null
    private var allBranches: ArrayList<Branch>? = null
    /**
     * first is true when the marker belongs to the current-branch list. It picks which unselected
     * icon to restore, so it must stay in step with the icons used in showBranchMarkers.
     */
    private var selectedMarkerState: Pair<Boolean, Marker>? = null

    /**
     * Builds a bullet line per map entry without looking at the Boolean values. In this class it
     * is only called when no value is true. Two denied entries give "begin\n\n\t• Location\n\t•
     * Location", while an empty map still gives one Location bullet.
     */
    private fun buildPermissionMessage(messageBeginning: String, deniedPermissions: Map<String, Boolean>): String {
        val missingPermissionLabels = mutableListOf<String>()

        if (deniedPermissions.isEmpty()) {
            missingPermissionLabels.add("Location")
        } else {
            for ((permission, _) in deniedPermissions) {
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION ||
                    permission == Manifest.permission.ACCESS_COARSE_LOCATION
                ) {
                    missingPermissionLabels.add("Location")
                }
            }
        }

        var message = "$messageBeginning\n"
        for (label in missingPermissionLabels) {
            message += "\n\t\u2022 $label"
        }
        return message
    }

    /**
     * Redraws every marker from the intent extras each time it runs. It also replaces the marker
     * click listener, which matches a tapped marker to a branch by title.
     */
    private fun showBranchMarkers() {
        huaweiMap.clear()

        currentBranches = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("extra_current_branches", Branch::class.java)
        } else {
            intent.getParcelableArrayListExtra("extra_current_branches")
        }

        allBranches = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("extra_all_branches", Branch::class.java)
        } else {
            intent.getParcelableArrayListExtra("extra_all_branches")
        }

        // Mark all current branches
        for (branch in currentBranches.orEmpty()) {
            try {
                val branchLatLng = LatLng(branch.latitude, branch.longitude)
                huaweiMap.addMarker(
                    MarkerOptions()
                        .title(branch.name)
                        .position(branchLatLng)
                        .icon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.blue_dot))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Mark rest of the branches
        for (branch in allBranches.orEmpty()) {
            try {
                val branchLatLng = LatLng(branch.latitude, branch.longitude)
                huaweiMap.addMarker(
                    MarkerOptions()
                        .title(branch.name)
                        .position(branchLatLng)
                        .icon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.pa_marker))
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        huaweiMap.setOnMarkerClickListener { marker ->
            val selectedBranchLatLng = marker.position
            huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedBranchLatLng, 16f))

            // Restores the previously selected marker's normal icon before highlighting the new
            // one. Otherwise two markers would look selected.
            selectedMarkerState?.let {
                if (it.first) {
                    it.second.setIcon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.blue_dot))
                } else {
                    it.second.setIcon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.pa_marker))
                }
            }

            var found = false

            // Every branch whose name equals the title is processed. With duplicate names, the
            // card ends up showing the last match.
            currentBranches?.forEach { branch ->
                if (marker.title == branch.name) {
                    found = true
                    marker.setIcon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.blue_dot_selected))
                    selectedMarkerState = Pair(true, marker)
                    showBranchInfo(branch, isCurrentBranch = true)
                }
            }

            if (!found) {
                allBranches?.forEach { branch ->
                    if (marker.title == branch.name) {
                        marker.setIcon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.pa_marker_selected))
                        selectedMarkerState = Pair(false, marker)
                        showBranchInfo(branch, isCurrentBranch = false)
                    }
                }
            }

            // Returning true consumes the click, so the map's default marker handling does not
            // also run.
            true
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        setSupportActionBar(binding.toolbar)

        // Sets up the toolbar here rather than in onCreate. This means the denied-permission path
        // ends at the dialog without this setup.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = getString(R.string.branches_atms)

        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        supportMapFragment.getMapAsync(this)

        // Zero intervals ask for the first fix as soon as possible. The callback unregisters
        // itself after that fix, so only one camera move happens.
        val locationRequest = LocationRequest().apply {
            interval = 0
            fastestInterval = 0
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                // let yields the non-null removeLocationUpdates result, so the log line runs only
                // when lastLocation is null.
                if (locationResult?.lastLocation?.let {
                        // Returns from onLocationResult before the map is ready and leaves updates
                        // registered, so a later fix can still move the camera.
                        if (!::huaweiMap.isInitialized) return
                        val target = LatLng(it.latitude, it.longitude)
                        huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16f), 2000, null)
                        fusedLocationClient.removeLocationUpdates(locationCallback)
                    } == null
                ) {
                    DebugLog.logMessage("Location information isn't available.")
                }
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    /**
     * Each call replaces the button's listener, so the confirm button always returns the branch
     * shown most recently.
     */
    private fun showBranchInfo(branch: Branch, isCurrentBranch: Boolean) {
        binding.cardviewBranchInfo.visibility = View.VISIBLE
        binding.text3.text = branch.name
        binding.text2.text = branch.address

        binding.actionButton.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("extra_return_branch", branch)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    override fun onDestroy() {
        // locationCallback is assigned before fusedLocationClient, so it is set whenever this
        // check passes.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ToolbarCardBinding.inflate(layoutInflater)
        ThemeHelper.applyTo(this)

        ViewInsets.applyInsets(this, binding.appBar)
        ViewInsets.applyCardInsets(binding.cardviewBranchInfo, bottomPadding = true)

        // Registered unconditionally in onCreate, because result launchers must be registered
        // before the activity is started.
        requestPermissionsIntent = registerForActivityResult(RequestMultiplePermissions()) {
            // Continues if either location permission was granted. Otherwise it shows a
            // non-cancelable dialog whose OK button cancels the activity.
            if (it.containsValue(true))
                startLocationUpdates()
            else AlertDialog.Builder(this).let { adBuilder ->
                val errorMessage = buildPermissionMessage(getString(R.string.permissions_necessary), it)
                adBuilder.setMessage(errorMessage)
                adBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                adBuilder.setCancelable(false)
                adBuilder.create()
                adBuilder.show()
            }
        }
        var allGranted = true
        // Launches one request for both permissions at the first one missing. startLocationUpdates
        // then runs from the result callback instead of here.
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionsIntent.launch(requiredPermissions)
                allGranted = false
                break
            }
        }
        if (allGranted) {
            startLocationUpdates()
        }

        setContentView(binding.root)
    }

    override fun onMapReady(map: HuaweiMap?) {
        map?.let {
            huaweiMap = it
        }

        // The map is used only after this assignment. The my-location layer and button rely on the
        // permission that startLocationUpdates required before requesting the map.
        huaweiMap.isMyLocationEnabled = true

        val mapUiSettings = huaweiMap.uiSettings
        mapUiSettings.isTiltGesturesEnabled = true
        mapUiSettings.isMyLocationButtonEnabled = true

        mapUiSettings.isZoomControlsEnabled = false
        mapUiSettings.isMapToolbarEnabled = false
        mapUiSettings.isCompassEnabled = true

        // A tap on empty map hides the card, restores the selected marker's normal icon and clears
        // the selection. The next marker tap then has nothing to undo.
        huaweiMap.setOnMapClickListener {
            binding.cardviewBranchInfo.visibility = View.GONE
            selectedMarkerState?.let {
                if (it.first) {
                    selectedMarkerState!!.second.setIcon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.blue_dot))
                } else {
                    selectedMarkerState!!.second.setIcon(MarkerIconFactory.createBitmapDescriptor(this, R.drawable.pa_marker))
                }
            }

            selectedMarkerState = null
        }

        // Markers are drawn only here, once the map instance exists.
        showBranchMarkers()
    }
}
