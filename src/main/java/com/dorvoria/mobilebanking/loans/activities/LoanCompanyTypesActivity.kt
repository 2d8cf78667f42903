/*
 * Shows one of two lists, chosen by an int extra. With no list code (-1), it shows brand types
 * built from cached company lists, and a tap starts another instance of this activity with a list
 * code. With a code from 0 to 3, it shows a two-column grid of companies filled from LoanCache,
 * which pull-to-refresh can reload from the server. Tapping a company opens a confirm dialog;
 * confirming posts the company with the four name and contact extras, then opens the company's
 * page in WebViewActivity whatever the outcome. The developer dialog embeds LinkSpan links, which
 * call back into showPrivacyPdf; it downloads the privacy PDF once into the app files dir and
 * reuses that copy later.
 */
package com.dorvoria.mobilebanking.loans.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvoria.mobilebanking.activity.WebViewActivity
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.GetImageUrlListByTypeRequest
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ImageUrlDetails
import com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.SaveAppClientInfoRequest
import app.binding.ButtonPairBinding3
import databinding.LoanCompanyTypesBinding
import app.choices.PhotoUtils
import app.choices.ServiceFactory
import app.details.CompanyAdapter
import app.details.MvTypeAdapter
import app.security.ViewInsets
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.MediaUtils
import theme.ThemeHelper
import app.cache.LoanCache
import app.model.MvTypeModel
import app.auth.SecretStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.math.roundToInt

class LoanCompanyTypesActivity : LoanCompanyTypesBaseActivity() {
    /**
     * Read by LinkSpan for the terms URL and here for the session token and the privacy PDF URL;
     * being lateinit, it throws if read before it has been assigned.
     */
    lateinit var secretStrings: SecretStrings
    private lateinit var binding: LoanCompanyTypesBinding
    private lateinit var brandListAdapter: MvTypeAdapter
    private lateinit var companyListAdapter: CompanyAdapter
    /**
     * Created in setupViews and read again in onDestroy, so setupViews must have run before the
     * activity is destroyed.
     */
    private lateinit var progressDialog: ProgressDialog
    private val brandList: MutableList<MvTypeModel> = mutableListOf()
    /**
     * Backs the company grid and is refilled in place with clear and addAll, each time followed by
     * a notify call on companyListAdapter; showDetailDialog indexes it by the tapped position.
     */
    private var companyList: MutableList<ImageUrlDetails> = mutableListOf()
    /**
     * -1 when the extra is absent, which selects the brand-type list; lazy so the intent is read
     * on first use rather than during construction, before the activity has one.
     */
    private val showListExtra: Int by lazy { intent.getIntExtra(KEY_EXTRA_SHOW_LIST, -1) }
    /**
     * These four are forwarded to the next screen and sent by saveClientInfo; both unwrap them
     * with !!, so a missing extra throws at that point.
     */
    private val lastNameExtra: String? by lazy { intent.getStringExtra(KEY_EXTRA_LAST_NAME) }
    private val firstNameExtra: String? by lazy { intent.getStringExtra(KEY_EXTRA_FIRST_NAME) }
    private val emailExtra: String? by lazy { intent.getStringExtra(KEY_EXTRA_EMAIL) }
    private val mobileExtra: String? by lazy { intent.getStringExtra(KEY_EXTRA_MOBILE) }

    /**
     * Reloads companyList from the server and drives the views through updateListState: first the
     * loading state, then success only when the reply body holds data with errCode "0", otherwise
     * the error state with the message picked below. On success a null imageUrlDetails keeps the
     * old entries but still notifies the adapter.
     */
    private fun loadImageUrlList(
        category: String,
        brandType: String?
    ) {
        // The error text names the list being refreshed: DEVELOPER has its own string whatever
        // brandType is, ("CARBRAND", "TRUCK") takes the truck string, and an unknown or null
        // brandType falls back to the AUTO string.
        val errorMessage = if (category == "DEVELOPER") {
            getString(2131953665)
        } else {
            when (brandType) {
                "AUTO" -> getString(2131953669)
                "BIGBIKE" -> getString(2131953670)
                "TRUCK" -> getString(2131953671)
                else -> getString(2131953669)
            }
        }

        lifecycleScope.launch {
            val api = ServiceFactory.loanPaymentService()
            updateListState(true, false, "")

            try {
                // Any exception from the token, the request or the call lands in the catch below
                // and is shown as the error state.
                val sessionToken = secretStrings.getSessionToken()
                val request = GetImageUrlListByTypeRequest.setGetImageUrlListByTypeRequest(
                    category,
                    brandType
                )
                val response = api.getImageUrlListByType(sessionToken, request)

                if (response.isSuccessful) {
                    val wrapper = response.body()?.body?.wrapper
                    val data = wrapper?.data
                    if (data != null) {
                        if (data.errCode == "0") {
                            updateListState(false, true, "")

                            val urlDetails = data.imageUrlDetails
                            if (urlDetails != null) {
                                // Replaced rather than appended, so a repeated refresh never
                                // duplicates entries.
                                if (companyList.isNotEmpty()) {
                                    companyList.clear()
                                }
                                companyList.addAll(urlDetails)
                            }
                            companyListAdapter.notifyDataSetChanged()
                        } else {
                            updateListState(false, false, errorMessage)
                        }
                    } else {
                        updateListState(false, false, errorMessage)
                    }
                } else {
                    updateListState(false, false, errorMessage)
                }
            } catch (e: Exception) {
                updateListState(false, false, errorMessage)
            }
        }
    }

    /**
     * Shows the progress dialog, posts the chosen company and its two URLs with the four extras,
     * and only logs any failure. Every path, including an exception such as a missing extra
     * hitting !!, hides the dialog and then opens urlView and urlPdf in WebViewActivity.
     */
    private fun saveClientInfo(company: String, urlPdf: String, urlView: String) {
        setProgressVisible(true)
        lifecycleScope.launch {
            val api = ServiceFactory.loanPaymentService()
            try {
                val sessionToken = secretStrings.getSessionToken()
                val request = SaveAppClientInfoRequest.setSaveAppClientInfoRequest(
                    company,
                    lastNameExtra!!,
                    firstNameExtra!!,
                    emailExtra!!,
                    mobileExtra!!,
                    urlPdf,
                    urlView
                )
                val response = api.saveAppClientInfo(sessionToken, request)
                setProgressVisible(false)
                if (response.isSuccessful) {
                    val wrapper = response.body()?.body?.wrapper
                    val data = wrapper?.data
                    if (data != null) {
                        // errCode "0" means accepted; any other code just logs errMsg when one is
                        // present.
                        if (data.errCode != "0") {
                            val errMsg = data.errMsg
                            if (errMsg != null) {
                                DebugLog.logMessage(errMsg)
                            }
                        }
                    }
                } else {
                    // For example, code 404 with message "Not Found" logs "404, Not Found", while
                    // a blank message logs just "404".
                    val errMsg = response.message()
                    if (errMsg.isNotBlank()) {
                        DebugLog.logMessage("${response.code()}, ${response.message()}")
                    } else {
                        DebugLog.logMessage("${response.code()}")
                    }
                }
                WebViewActivity.launchTransparentToolbar(this@LoanCompanyTypesActivity, urlView, urlPdf, true)
            } catch (e: Exception) {
                setProgressVisible(false)
                DebugLog.logMessage(e.localizedMessage)
                WebViewActivity.launchTransparentToolbar(this@LoanCompanyTypesActivity, urlView, urlPdf, true)
            }
        }
    }

    private fun createLinkSpan(isTC: Boolean): ClickableSpan {
        return LinkSpan(isTC, this)
    }

    /**
     * Maps a load step onto the list and error views. Loading hides both only while the list is
     * empty, so a refresh over shown items keeps them visible. Finishing always stops the refresh
     * spinner. Success shows the list. Failure shows the error text only when there is nothing to
     * show; otherwise it keeps the old items and only logs the message.
     */
    private fun updateListState(
        isLoading: Boolean,
        success: Boolean,
        errorMessage: String
    ) {
        if (isLoading) {
            if (companyList.isEmpty()) {
                binding.recyclerView.visibility = View.INVISIBLE
                binding.tvError.visibility = View.INVISIBLE
            }
        } else {
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            if (success) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.INVISIBLE
            } else {
                if (companyList.isEmpty()) {
                    binding.recyclerView.visibility = View.INVISIBLE
                    binding.tvError.visibility = View.VISIBLE
                    // The message is passed as the format argument of the error template string.
                    binding.tvError.text = getString(2131953661, errorMessage)
                } else {
                    DebugLog.logMessage(errorMessage)
                }
            }
        }
    }

    /**
     * Rebuilds brandList from the string array, pairing indexes 0, 1 and 2 with the auto, bike and
     * truck cache lists and the icon at the same index; entries past index 2 are ignored. A
     * skipped entry shifts later ones up, so an empty bike list gives [auto, truck] with truck at
     * position 1; the click handler in setupViews therefore matches by name rather than by
     * position.
     */
    private fun loadBrandList() {
        val brandListIcon = intArrayOf(
            2131231135,
            2131231144,
            2131231297
        ).toList()
        val brandListStrArr = resources.getStringArray(2130903064).toList()

        if (brandList.isNotEmpty()) {
            brandList.clear()
        }
        // Only brand types whose company list is not empty are offered
        for (i in brandListStrArr.indices) {
            if (i == 0) {
                val carList = LoanCache.getAutoBrandList()
                if (carList.isNotEmpty()) {
                    brandList.add(
                        MvTypeModel(
                            brandListStr = brandListStrArr[i],
                            brandListIcon = brandListIcon[i]
                        )
                    )
                }
            } else if (i == 1) {
                val bigBikeList = LoanCache.getBikeBrandList()
                if (bigBikeList.isNotEmpty()) {
                    brandList.add(
                        MvTypeModel(
                            brandListStr = brandListStrArr[i],
                            brandListIcon = brandListIcon[i]
                        )
                    )
                }
            } else if (i == 2) {
                val trucklist = LoanCache.getTruckBrandList()
                if (trucklist.isNotEmpty()) {
                    brandList.add(
                        MvTypeModel(
                            brandListStr = brandListStrArr[i],
                            brandListIcon = brandListIcon[i]
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the screen for the mode in showListExtra. Any value other than -1 and the four list
     * codes sets up neither list, leaving only the progress dialog, theme, insets and back button.
     */
    private fun setupViews() {
        // Not cancelable, so back press or an outside touch cannot dismiss it while a save or
        // download runs.
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please Wait...")
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
        }
        ThemeHelper.applyTo(this)
        ViewInsets.applyStatusBarAppearance(this, binding.headerLayout, binding.recyclerView, true)

        if (showListExtra != -1) {
            if (showListExtra == CAR_LIST || showListExtra == BIGBIKE_LIST || showListExtra == TRUCK_LIST || showListExtra == DEVELOPER_LIST) {
                binding.swipeRefreshLayout.isEnabled = true
                // The callback argument is cast to Int and used as the companyList position in
                // showDetailDialog.
                companyListAdapter = CompanyAdapter(this, companyList) { view ->
                    showDetailDialog(view as Int)
                }
                binding.recyclerView.adapter = companyListAdapter
                binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
                // Spacing for the two-column grid; the first row also gets top spacing
                binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)

                        outRect.bottom = resources.getDimension(2131165265).roundToInt()
                        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                            outRect.top = resources.getDimension(2131165265).roundToInt()
                        }
                        // Even adapter positions take the outer dimension on the left and the other
                        // dimension on the right. Odd results mirror this, so the two columns sit
                        // symmetrically.
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = resources.getDimension(2131165265).roundToInt()
                            outRect.right = resources.getDimension(2131166161).roundToInt()
                        } else {
                            outRect.left = resources.getDimension(2131166161).roundToInt()
                            outRect.right = resources.getDimension(2131165265).roundToInt()
                        }
                    }
                })

                // Each code sets its title, fills the grid at once from the cached list, and wires
                // pull-to-refresh to a server query: the three vehicle codes query CARBRAND with
                // brand type AUTO, BIGBIKE or TRUCK, and DEVELOPER_LIST queries DEVELOPER with no
                // brand type.
                when (showListExtra) {
                    CAR_LIST -> {
                        binding.tvTitle.text = getString(2131953669)
                        binding.swipeRefreshLayout.setOnRefreshListener {
                            loadImageUrlList(
                                category = "CARBRAND",
                                brandType = "AUTO"
                            )
                        }

                        if (companyList.isNotEmpty()) {
                            companyList.clear()
                        }
                        companyList.addAll(LoanCache.getAutoBrandList())
                        companyListAdapter.notifyItemRangeChanged(0, companyList.size)
                    }
                    BIGBIKE_LIST -> {
                        binding.tvTitle.text = getString(2131953670)
                        binding.swipeRefreshLayout.setOnRefreshListener {
                            loadImageUrlList(
                                category = "CARBRAND",
                                brandType = "BIGBIKE"
                            )
                        }

                        if (companyList.isNotEmpty()) {
                            companyList.clear()
                        }
                        companyList.addAll(LoanCache.getBikeBrandList())
                        companyListAdapter.notifyItemRangeChanged(0, companyList.size)
                    }
                    TRUCK_LIST -> {
                        binding.tvTitle.text = getString(2131953671)
                        binding.swipeRefreshLayout.setOnRefreshListener {
                            loadImageUrlList(
                                category = "CARBRAND",
                                brandType = "TRUCK"
                            )
                        }

                        if (companyList.isNotEmpty()) {
                            companyList.clear()
                        }
                        companyList.addAll(LoanCache.getTruckBrandList())
                        companyListAdapter.notifyItemRangeChanged(0, companyList.size)
                    }
                    DEVELOPER_LIST -> {
                        binding.tvTitle.text = getString(2131953665)
                        binding.swipeRefreshLayout.setOnRefreshListener {
                            loadImageUrlList(
                                category = "DEVELOPER",
                                brandType = null
                            )
                        }

                        if (companyList.isNotEmpty()) {
                            companyList.clear()
                        }
                        companyList.addAll(LoanCache.getDeveloperList())
                        companyListAdapter.notifyItemRangeChanged(0, companyList.size)
                    }
                }
            }
        } else {
            // Pull-to-refresh is off in this mode; the list comes only from the cached company
            // lists via loadBrandList.
            binding.tvTitle.text = getString(2131953672)
            binding.swipeRefreshLayout.isEnabled = false
            loadBrandList()
            // A tap starts a new instance of this activity with the matching list code, forwarding
            // the four extras; a name equal to none of the three strings does nothing.
            brandListAdapter = MvTypeAdapter(this, brandList) { position ->
                val mvTypeModel = brandList[position as Int]
                val brandName = mvTypeModel.brandListStr
                when (brandName) {
                    getString(2131953669) -> Launcher.start(
                        this,
                        CAR_LIST,
                        lastNameExtra!!,
                        firstNameExtra!!,
                        emailExtra!!,
                        mobileExtra!!
                    )
                    getString(2131953670) -> Launcher.start(
                        this,
                        BIGBIKE_LIST,
                        lastNameExtra!!,
                        firstNameExtra!!,
                        emailExtra!!,
                        mobileExtra!!
                    )
                    getString(2131953671) -> Launcher.start(
                        this,
                        TRUCK_LIST,
                        lastNameExtra!!,
                        firstNameExtra!!,
                        emailExtra!!,
                        mobileExtra!!
                    )
                }
            }
            binding.recyclerView.adapter = brandListAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds a cancelable confirm dialog for the company at position, with texts chosen by list
     * code; only DEVELOPER_LIST adds the terms and privacy links. The second button saves and
     * opens the company, while the first only closes the dialog.
     */
    private fun showDetailDialog(position: Int) {
        val binding = ButtonPairBinding3.inflate(layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(binding.root)
        builder.setCancelable(true)
        val dialog = builder.create()
        when (showListExtra) {
            CAR_LIST, BIGBIKE_LIST, TRUCK_LIST -> {
                binding.secondText.text = getString(2131953658)
                binding.firstText.text = getString(2131953656)
            }
            DEVELOPER_LIST -> {
                binding.secondText.text = getString(2131953659)
                binding.firstText.text = getString(2131953657)

                // Append clickable terms-and-conditions and privacy links to the message
                val stringBuilder = SpannableStringBuilder(binding.firstText.text)
                // For example, with a 20-char message and a 10-char terms label, the builder
                // becomes 31 chars and the span covers 21 to 31, skipping the space added before
                // the label.
                var startIndexTxt = stringBuilder.length
                val tcText = " ${getString(2131954431)}"
                stringBuilder.append(tcText)
                val spannableTermCond = createLinkSpan(true)
                stringBuilder.setSpan(spannableTermCond, startIndexTxt + 1, startIndexTxt + getString(2131954431).length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndexTxt = stringBuilder.length
                // " and " is 5 chars, so this span starts at the old length + 5 and covers only
                // the label, leaving the final period plain; from 31 with a 14-char label it
                // covers 36 to 50.
                val privacyText = " and ${getString(2131954178)}."
                stringBuilder.append(privacyText)
                val spannablePrivacyPolicy = createLinkSpan(false)
                stringBuilder.setSpan(spannablePrivacyPolicy, startIndexTxt + 5, startIndexTxt + getString(2131954178).length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.firstText.setText(stringBuilder)
                // Without LinkMovementMethod the TextView does not pass taps to the
                // ClickableSpans.
                binding.firstText.setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
        binding.firstButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.secondButton.setOnClickListener {
            // The company key joins the list's brand type to the company name, e.g. "AUTO-X" for
            // name X in CAR_LIST, while DEVELOPER_LIST sends just "DEVELOPER" whichever entry was
            // tapped.
            val company = when (showListExtra) {
                CAR_LIST -> "AUTO-${companyList[position].name}"
                BIGBIKE_LIST -> "BIGBIKE-${companyList[position].name}"
                TRUCK_LIST -> "TRUCK-${companyList[position].name}"
                DEVELOPER_LIST -> "DEVELOPER"
                else -> ""
            }
            // Both fields are unwrapped with !!, so an entry lacking a name or urlLink throws
            // here, before saveClientInfo runs.
            val urlPdf = companyList[position].name!!
            val urlView = companyList[position].urlLink!!
            saveClientInfo(company, urlPdf, urlView)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shared by saveClientInfo and showPrivacyPdf, which pair each show with a dismiss on every
     * outcome.
     */
    private fun setProgressVisible(show: Boolean) {
        if (show) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * Opens the privacy PDF from the app files dir, downloading it first when the file is missing,
     * so later calls reuse the stored copy; LinkSpan calls it for the privacy link.
     */
    public fun showPrivacyPdf() {
        var file = File(PhotoUtils.getAppFilesDir(this).absolutePath + "/Northwind_Loans_Data_Privacy.pdf")
        setProgressVisible(true)
        if (file.exists()) {
            setProgressVisible(false)
            MediaUtils.openPdf(this, file.absolutePath)
        } else {
            lifecycleScope.launch {
                val path = secretStrings.dataPrivacyPdfUrl()
                val rootPath = PhotoUtils.getAppFilesDir(this@LoanCompanyTypesActivity)

                // Download the PDF into the app files dir, then open it
                withContext(Dispatchers.IO) {
                    try {
                        // createNewFile makes the file if absent; the FileOutputStream below then
                        // truncates it and writes from the start.
                        file = File(rootPath, "Northwind_Loans_Data_Privacy.pdf")
                        file.createNewFile()

                        val url = URL(path)
                        val con = url.openConnection()
                        con.connect()
                        val `is` = con.getInputStream()
                        `is`.use {
                            FileOutputStream(file).use { baos ->
                                val chunk = ByteArray(1024 * 1024)
                                var chunkSize: Int
                                while (`is`.read(chunk).also { chunkSize = it } > 0) {
                                    baos.write(chunk, 0, chunkSize)
                                }
                            }
                        }
                        setProgressVisible(false)
                        MediaUtils.openPdf(this@LoanCompanyTypesActivity, file.absolutePath)
                    } catch (e: Exception) {
                        setProgressVisible(false)
                        // Deleting the partial file keeps the exists() check above from opening a
                        // broken copy later, so the next call downloads again.
                        file.delete()
                        e.printStackTrace()
                        // A failure without a message only prints its stack trace; otherwise the
                        // message is shown in a dialog, switching to the main thread for the UI.
                        e.message?.let {
                            withContext(Dispatchers.Main) {
                                DialogUtils.showMessage(this@LoanCompanyTypesActivity, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * binding must be inflated before setupViews, which reads it and also creates progressDialog
     * for onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoanCompanyTypesBinding.inflate(layoutInflater)

        setupViews()
        setContentView(binding.root)
    }

    override fun onDestroy() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        super.onDestroy()
    }

    /**
     * start always sets the list code: codes 0 to 3 open a company grid, while passing -1, or an
     * intent without KEY_EXTRA_SHOW_LIST, opens the brand-type list.
     */
    public companion object Launcher {
        private const val KEY_EXTRA_SHOW_LIST = "extra_show_list"
        private const val CAR_LIST = 0
        private const val BIGBIKE_LIST = 1
        private const val TRUCK_LIST = 2
        private const val DEVELOPER_LIST = 3
        private const val KEY_EXTRA_LAST_NAME = "extra_last_name"
        private const val KEY_EXTRA_FIRST_NAME = "extra_first_name"
        private const val KEY_EXTRA_EMAIL = "extra_email"
        private const val KEY_EXTRA_MOBILE = "extra_mobile"

        public fun start(context: Context, showList: Int, lastName: String, firstName: String, email: String, mobile: String) {
            Intent(context, LoanCompanyTypesActivity::class.java).apply {
                putExtra(KEY_EXTRA_SHOW_LIST, showList)
                putExtra(KEY_EXTRA_LAST_NAME, lastName)
                putExtra(KEY_EXTRA_FIRST_NAME, firstName)
                putExtra(KEY_EXTRA_EMAIL, email)
                putExtra(KEY_EXTRA_MOBILE, mobile)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
