/*
 * Shows a branch picker that splits the branches stored in the local database into the caller's
 * current branches and all the others, and returns the chosen branch to the caller as the activity
 * result. onCreate reads the caller's active branches from the intent, builds the two collapsible
 * lists and the search field in setupViews, then calls fetchUpdatedBranches. That request applies
 * the server's new, updated and deleted branches to the repository and saves the new update date.
 * Most outcomes then call updateBranchLists, which rebuilds both lists from the repository. A
 * branch picked in a list, or on the search screen opened from the menu, goes back to the caller
 * under EXTRA_RETURN_BRANCH before the activity finishes.
 */
package com.dorvoria.mobilebanking.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ui.adapters.BranchAdapter
import app.binding.CardListBinding2
import app.branch.BranchLocalDataSource
import app.branch.BranchRepository
import database.DatabaseProvider
import app.model.Branch
import app.security.ViewInsets
import app.updates.UpdatesLocalDataSource
import app.updates.UpdatesRepository
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.RetrofitFactory
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network.ActiveBranch
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedBranchesRequest
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetUpdatedBranchesResponse
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService
import com.google.android.material.divider.MaterialDividerItemDecoration
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Results are RESULT_OK with a Branch under EXTRA_RETURN_BRANCH, or RESULT_CANCELED from up
 * navigation.
 */
class BranchListActivity : BaseBankingActivity() {

    private lateinit var binding: CardListBinding2

    /**
     * Shows branches whose id matches an entry in activeBranches; assigned in setupViews, which
     * must run before updateBranchLists touches it.
     */
    private lateinit var currentBranchesAdapter: BranchAdapter
    /**
     * Shows every stored branch left after the current ones are taken out.
     */
    private lateinit var allBranchesAdapter: BranchAdapter
    /**
     * Built on first use from the shared database; the sync writes branches through it, and
     * updateBranchLists reads them back.
     */
    private val branchRepository by lazy {
        val database = DatabaseProvider[applicationContext]
        val local = BranchLocalDataSource(database)
        BranchRepository(local)
    }

    /**
     * Holds the date of the last branch sync, read when the request is built and replaced only
     * after a code 0 reply has been applied.
     */
    private val updatedBranchStore by lazy {
        val database = DatabaseProvider[applicationContext]
        val local = UpdatesLocalDataSource(database)
        UpdatesRepository(local)
    }
    /**
     * Not cancelable, so the user cannot dismiss it while the request runs; the success path, the
     * -140 path, showErrorMessage2 and onDestroy dismiss it.
     */
    private val loadingDialog by lazy {
        ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
    }

    /**
     * EXTRA_CURRENT_BRANCHES is read in onCreate as ActiveBranch items but written as Branch items
     * when the search screen is launched.
     */
    companion object {
        const val EXTRA_ALL_BRANCHES = "extra_all_branches"
        const val EXTRA_CURRENT_BRANCHES = "extra_current_branches"
        const val EXTRA_RETURN_BRANCH = "extra_return_branch"
    }

    /**
     * After updateBranchLists runs, allBranches and currentBranches hold separate branches: each
     * stored branch is in exactly one of them.
     */
    private var allBranches = mutableListOf<Branch>()
    private var currentBranches = mutableListOf<Branch>()
    /**
     * Stays null when the intent has no such extra; then no branch counts as current and the first
     * card is hidden.
     */
    private var activeBranches: ArrayList<ActiveBranch>? = null
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private var branchesCall: Call<GetUpdatedBranchesResponse>? = null

    /**
     * Forwards a branch picked on the search screen to this activity's caller; if the search is
     * cancelled or returns no branch, this screen stays open.
     */
    private val branchSelectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // API 33 and later use the typed overload; older versions use the deprecated
                // untyped call.
                val selectedBranch =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableExtra(EXTRA_RETURN_BRANCH, Branch::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getParcelableExtra<Branch>(EXTRA_RETURN_BRANCH)
                    }
                if (selectedBranch != null) {
                    val returnIntent = Intent().apply {
                        putExtra(EXTRA_RETURN_BRANCH, selectedBranch)
                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
        }

    /**
     * Builds the client on the base URL prefix plus "MobileBankingWs/", sends the stored update
     * date and handles the reply on the callback.
     */
    private fun fetchUpdatedBranches() {
        val retrofitClient = RetrofitFactory.createRetrofitDefault(
            this,
            BankingApp.BASE_URL_PREFIX + "MobileBankingWs/"
        )

        // Sent in the request; a successful reply replaces it with res.dateOfLastUpdate.
        val dateOfLastUpdate = updatedBranchStore.getBranchesDate()

        val apiService = retrofitClient.create(MobileBankingAPIService::class.java)
        val request = GetUpdatedBranchesRequest(this, dateOfLastUpdate)
        val apiCall = apiService.getUpdatedBranches(TokenProvider.getToken(), request)

        DebugLog.logMessage(apiCall.request().toString())

        loadingDialog.show()
        // Stored before enqueue so that onDestroy can cancel this exact call.
        branchesCall = apiCall
        apiCall.enqueue(object : Callback<GetUpdatedBranchesResponse> {
            override fun onFailure(
                call: Call<GetUpdatedBranchesResponse>,
                t: Throwable
            ): Unit {
                // onDestroy's cancel also ends here; returning early keeps a dialog from opening
                // on an activity that is finishing.
                if (call.isCanceled) return

                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or timeouts would get the generic connection message.
                if (t is SocketTimeoutException) {
                    showErrorMessage2(this@BranchListActivity.getString(R.string.platform_connection_timeout))
                } else if (t is IOException) {
                    showErrorMessage2(this@BranchListActivity.getString(R.string.platform_connection_error))
                } else {
                    showErrorMessage2(this@BranchListActivity.getString(R.string.platform_error))
                }
            }

            override fun onResponse(
                call: Call<GetUpdatedBranchesResponse>,
                response: Response<GetUpdatedBranchesResponse>
            ): Unit {
                // A non-2xx HTTP status skips the body and shows the response error message.
                if (response.isSuccessful) {
                    val res = response.body()
                    if (res != null) {
                        res.print()
                        // Code 0 applies the changes, -140 dismisses the dialog and calls
                        // showTimeoutDialogAndLogout without refreshing the lists, and any other
                        // code shows the server message or a generic one.
                        when (res.code) {
                            0 -> {
                                val updatedBranches = mutableListOf<Branch>()
                                for (branch in res.branchList) {
                                    var address = ""
                                    var latitude = 0.0
                                    var longitude = 0.0

                                    // Missing or malformed location fields keep their defaults
                                    try {
                                        address = branch.address?.takeIf { it.isNotBlank() } ?: ""
                                        latitude =
                                            branch.latitude?.takeIf { it.isNotBlank() }?.toDouble()
                                                ?: 0.0
                                        longitude =
                                            branch.longitude?.takeIf { it.isNotBlank() }?.toDouble()
                                                ?: 0.0
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }

                                    // Id and type drop every leading and trailing char at or below
                                    // a space before parsing, so " 12\n" becomes 12; these parses
                                    // sit outside the try above.
                                    val model = Branch(
                                        branch.id.trim { it <= ' ' }.toInt(),
                                        branch.name,
                                        address,
                                        latitude,
                                        longitude,
                                        branch.type.trim { it <= ' ' }.toInt(),
                                        branch.status
                                    )
                                    updatedBranches.add(model)
                                }

                                // Status "N" or "U" goes through addBranch, "D" deletes by
                                // branchId, and any other status is ignored.
                                for (branch in updatedBranches) {
                                    when (branch.status) {
                                        "N", "U" -> {
                                            branchRepository.addBranch(branch)
                                        }

                                        "D" -> {
                                            branchRepository.deleteBranch(branch.branchId)
                                        }
                                    }
                                }

                                // The date is saved only after every change in this reply has been
                                // applied.
                                val dateOfLastUpdate = res.dateOfLastUpdate
                                updatedBranchStore.setBranchesDate(dateOfLastUpdate)

                                loadingDialog.dismiss()
                                updateBranchLists()
                            }

                            -140 -> {
                                loadingDialog.dismiss()
                                showTimeoutDialogAndLogout()
                            }

                            else -> {
                                // A null or blank server message falls back to the generic
                                // platform error text.
                                if (res.message.isNullOrBlank()) {
                                    showErrorMessage2(this@BranchListActivity.getString(R.string.platform_error))
                                } else {
                                    showErrorMessage2(res.message!!)
                                }
                            }
                        }
                    } else {
                        showErrorMessage2(this@BranchListActivity.getString(R.string.platform_invalid_response))
                    }
                } else {
                    showErrorMessage2(this@BranchListActivity.getString(R.string.platform_response_error))
                }
            }
        })
    }

    /**
     * Reloads every stored branch, then moves those named in activeBranches into currentBranches
     * and leaves the rest in allBranches.
     */
    private fun updateBranchLists() {
        // refresh the master list
        allBranches = branchRepository.getBranches(null, null).toMutableList()
        // Cleared because each call refills it from scratch; otherwise repeated refreshes would
        // add duplicates.
        currentBranches.clear()

        // iterate with an explicit iterator so we can remove safely
        val it = allBranches.iterator()
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would raise during iteration.
        while (it.hasNext()) {
            val branch = it.next()
            // branchno is parsed to Int and compared with branchId, so "12" matches branch 12; a
            // null branchno never matches, and a null activeBranches gives null, which is not
            // true.
            if (activeBranches?.any { activeBranch -> activeBranch.branchno?.toInt() == branch.branchId } == true) {
                // mark as current and remove from allBranches
                currentBranches.add(branch)
                it.remove()
            }
        }

        // rebind the adapters
        currentBranchesAdapter.updateBranches(currentBranches)
        allBranchesAdapter.updateBranches(allBranches)
    }


    /**
     * Besides showing the error, it refreshes the lists from what the repository already holds, so
     * earlier synced branches still appear.
     */
    private fun showErrorMessage2(errMessage: String) {
        loadingDialog.dismiss()
        DialogUtils.showMessage(this, errMessage)
        updateBranchLists()
    }

    /**
     * Called from onCreate before the fetch, because the adapters it creates are used by
     * updateBranchLists when the reply arrives.
     */
    private fun setupViews() {
        enableEdgeToEdge()
        ViewInsets.setupStatusBarWithView(this, binding.appBar, binding.scrollView)

        setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the line above sets the action bar, so it is not null here.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(getString(R.string.open_account_select_branch_text))
        }

        // The first card and the bottom panel only make sense when the caller passed active
        // branches, so both are hidden otherwise.
        if (activeBranches.isNullOrEmpty()) {
            binding.firstCard.visibility = View.GONE
            binding.bottomPanel.visibility = View.GONE
        } else {
            binding.firstCard.visibility = View.VISIBLE
            binding.bottomPanel.visibility = View.VISIBLE
        }
        binding.topPanel.setOnClickListener {
            toggleCurrentBranches(binding, it)
        }
        binding.bottomPanel.setOnClickListener {
            toggleAllBranches(binding, it)
        }

        // One decoration is shared by both lists; no divider is drawn after the last row.
        val divider = MaterialDividerItemDecoration(this, MaterialDividerItemDecoration.VERTICAL).apply {
            isLastItemDecorated = false
        }
        // Picking a branch returns it to the caller right away and closes the screen.
        currentBranchesAdapter = BranchAdapter { selectedBranch ->
            // Return the selected branch to the caller
            val returnIntent = Intent().apply {
                putExtra(EXTRA_RETURN_BRANCH, selectedBranch)
            }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        allBranchesAdapter = BranchAdapter { selectedBranch ->
            // Return the selected branch to the caller
            val returnIntent = Intent().apply {
                putExtra(EXTRA_RETURN_BRANCH, selectedBranch)
            }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        binding.recyclerViewCurrentBranches.apply {
            layoutManager = LinearLayoutManager(this@BranchListActivity)
            addItemDecoration(divider)
            adapter = currentBranchesAdapter
        }
        binding.recyclerViewOtherBranches.apply {
            layoutManager = LinearLayoutManager(this@BranchListActivity)
            addItemDecoration(divider)
            adapter = allBranchesAdapter
        }

        binding.editTextSearchBranch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            // Each keystroke sends the same query to both adapters, so the two lists always filter
            // on the same text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Call the adapter's filter
                currentBranchesAdapter.filter.filter(s)
                allBranchesAdapter.filter.filter(s)
            }
        })
    }

    /**
     * beginDelayedTransition must run before the visibility change so that AutoTransition animates
     * it; the icon switches between right and down to match.
     */
    private fun toggleCurrentBranches(binding: CardListBinding2, view: View) {
        // Animate the layout change within the scrollView
        TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
        if (binding.recyclerViewCurrentBranches.visibility == View.VISIBLE) {
            binding.recyclerViewCurrentBranches.visibility = View.GONE
            binding.leadingIcon.setImageResource(R.drawable.ic_expand_circle_right_24)
        } else {
            binding.recyclerViewCurrentBranches.visibility = View.VISIBLE
            binding.leadingIcon.setImageResource(R.drawable.ic_expand_circle_down_24)
        }
    }

    /**
     * Same as toggleCurrentBranches, but for the second list and its trailing icon.
     */
    private fun toggleAllBranches(binding: CardListBinding2, view: View) {
        TransitionManager.beginDelayedTransition(binding.scrollView, AutoTransition())
        if (binding.recyclerViewOtherBranches.visibility == View.VISIBLE) {
            binding.recyclerViewOtherBranches.visibility = View.GONE
            binding.trailingIcon.setImageResource(R.drawable.ic_expand_circle_right_24)
        } else {
            binding.recyclerViewOtherBranches.visibility = View.VISIBLE
            binding.trailingIcon.setImageResource(R.drawable.ic_expand_circle_down_24)
        }
    }

    /**
     * Up navigation ends with RESULT_CANCELED and no branch.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    /**
     * Order matters: inflate the binding, read the intent, set up the views, start the fetch, then
     * set the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?, ) {
        super.onCreate(savedInstanceState)

        binding = CardListBinding2.inflate(layoutInflater)

        // The typed overload is used on API 33 and later; older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ (Tiramisu)
            intent.getParcelableArrayListExtra(EXTRA_CURRENT_BRANCHES, ActiveBranch::class.java)
                ?.let { activeBranches = it }
        } else {
            activeBranches = intent.getParcelableArrayListExtra(EXTRA_CURRENT_BRANCHES)
        }


        setupViews()

        // allBranches starts empty and setupViews does not fill it, so a newly created activity
        // always fetches.
        if (allBranches.isEmpty()) {
            fetchUpdatedBranches()
        }

        setContentView(binding.root)
    }


    /**
     * Cancelling sends the call to onFailure with isCanceled set, which returns early; the dialog
     * is dismissed here because that path does not dismiss it.
     */
    override fun onDestroy() {
        branchesCall?.let {
            it.cancel()
            loadingDialog.dismiss()
        }
        branchesCall = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    /**
     * The search action copies both lists into new ArrayLists for BranchSelectionActivity; its
     * result comes back through branchSelectionLauncher.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                val searchIntent = Intent(this, BranchSelectionActivity::class.java).apply {
                    putExtra(EXTRA_ALL_BRANCHES, ArrayList(allBranches))
                    putExtra(EXTRA_CURRENT_BRANCHES, ArrayList(currentBranches))
                }
                branchSelectionLauncher.launch(searchIntent)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
