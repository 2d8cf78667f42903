/*
 * Shows a bank check image in one of two modes, picked in onCreate. With ViewCheckImageParams from
 * openWithParams, it fetches the front image from the banking web service, and a button toggles
 * between front and back. Each side is fetched once and then reused from an in-memory cache keyed
 * by "FRONT" or "BACK". With only a JPEG byte array from openViewOnly, it decodes and shows that
 * image and hides the toolbar and bottom bar. A non-cancelable progress dialog and a disabled
 * button cover each fetch, and the pending call is cancelled in onDestroy so that late callbacks
 * skip the UI.
 */
package com.dorvoria.mobilebanking.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorvoria.mobilebanking.R
import app.auth.SecretStrings
import app.binding.ImageViewerBinding
import app.bitmaps.BitmapMemoryCache
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DialogUtils
import app.util2.ImageUtils
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.custom.PinchImageView
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetCheckImageRequest
import com.dorvoria.mobilebanking.mobilebanking.general.network.models.GetCheckImageResponse
import com.dorvoria.mobilebanking.mobilebanking.general.network.services.MobileBankingAPIService
import com.dorvoria.mobilebanking.model.AccountDetailsItem
import com.dorvoria.mobilebanking.model.ViewCheckImageParams
import theme.ThemeHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketTimeoutException

class CheckViewActivity : InjectedCheckViewBaseActivity() {
    @Inject lateinit var secretStrings: SecretStrings

    /**
     * Null selects view-only mode; the toggle listener checks for null because loadCheckImage
     * dereferences this with !!.
     */
    private var viewParams: ViewCheckImageParams? = null
    /**
     * Tracks which side is shown; the toggle button reads it to pick the next side.
     */
    private var isFrontView = false
    private var imageCache: BitmapMemoryCache? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the most recent request so that onDestroy can cancel it.
     */
    private var currentCall: Call<GetCheckImageResponse>? = null
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private lateinit var viewTitleTextView: TextView
    private lateinit var checkImageView: PinchImageView
    private lateinit var viewButton: Button
    private lateinit var bottomActionBar: View

    private lateinit var binding: ImageViewerBinding

    private fun fetchCheckImage(
        acctNo: String,
        checkNo: String,
        txnDate: String,
        txnAmt: String,
        mnemCode: String,
        viewType: String,
    ) {
        // A null Retrofit instance skips the request entirely, leaving the progress dialog hidden
        // and the button enabled.
        val retrofit = RetrofitFactory.createRetrofitDefault(this, BankingApp.apiUrl + "MobileBankingWs/")
        if (retrofit != null) {
            val service = retrofit.create(MobileBankingAPIService::class.java)
            val request =
                GetCheckImageRequest(this, acctNo, checkNo, txnDate, txnAmt, mnemCode, viewType)
            val call = service.getCheckImage(secretStrings.checkImagePath(), request)
            DebugLog.logMessage(call.request().toString())
            // Progress is set before enqueue, so the button stays disabled until a callback runs,
            // which keeps one fetch in flight at a time.
            setInProgress(true)
            currentCall = call
            call.enqueue(object : Callback<GetCheckImageResponse> {
                override fun onFailure(
                    call: Call<GetCheckImageResponse>,
                    t: Throwable,
                ) {
                    // Here a call is cancelled only in onDestroy, which has already dismissed the
                    // dialog, so the callback returns without touching views.
                    if (call.isCanceled) return
                    setInProgress(false)
                    if (t is SocketTimeoutException) {
                        DialogUtils.showMessage(
                            this@CheckViewActivity,
                            getString(R.string.connect_time_out_error),
                        )
                    } else if (t is IOException) {
                        DialogUtils.showMessage(
                            this@CheckViewActivity,
                            getString(R.string.network_error_message),
                        )
                    } else {
                        DialogUtils.showMessage(
                            this@CheckViewActivity,
                            getString(R.string.generic_error_message),
                        )
                    }
                }

                override fun onResponse(
                    call: Call<GetCheckImageResponse>,
                    response: Response<GetCheckImageResponse>,
                ) {
                    setInProgress(false)
                    // Non-2xx responses show the API error string filled with the HTTP status
                    // code, for example 503.
                    if (response.isSuccessful) {
                        val responseObj = response.body()
                        if (responseObj != null) {
                            responseObj.print()
                            // Code 0 shows and caches the image and -140 opens the session timeout
                            // dialog; otherwise any non-blank server message is shown, then the
                            // generic error.
                            if (responseObj.code == 0) {
                                showCheckImage(responseObj, viewType)
                            } else if (responseObj.code == -140) {
                                DialogUtils.showSessionTimeoutDialog(this@CheckViewActivity)
                            } else if (!TextFormatter.isBlank(responseObj.message)) {
                                DialogUtils.showMessage(
                                    this@CheckViewActivity,
                                    responseObj.message,
                                )
                            } else {
                                DialogUtils.showMessage(
                                    this@CheckViewActivity,
                                    getString(R.string.generic_error_message),
                                )
                            }
                        } else {
                            DialogUtils.showMessage(
                                this@CheckViewActivity,
                                getString(R.string.generic_error_message),
                            )
                        }
                    } else {
                        DialogUtils.showMessage(
                            this@CheckViewActivity,
                            getString(R.string.api_error_message, response.code()),
                        )
                    }
                }
            })
        }
    }

    private fun loadCheckImage(viewType: String) {
        // A cache hit avoids the network, so once both sides have loaded, toggling makes no more
        // requests.
        val cachedImage = imageCache?.get(viewType)
        if (cachedImage != null) {
            checkImageView.setImageBitmap(cachedImage as Bitmap)
        } else {
            var acctNo = viewParams!!.acctNo
            // If the transaction's mnemCode contains any listed code, the check account number
            // replaces the account number; the first match ends the search.
            for (mnemCode in AccountDetailsItem.MNEM_WITH_CHECK_IMAGE_SW) {
                if (viewParams!!.mnemCode.contains(mnemCode)) {
                    acctNo = viewParams!!.checkAcctNo
                    break
                }
            }

            val checkNo = viewParams!!.checkNo
            val txnDate = viewParams!!.txnDate
            val checkAmt = viewParams!!.checkAmt
            fetchCheckImage(
                acctNo,
                checkNo,
                txnDate,
                checkAmt,
                viewParams!!.mnemCode,
                viewType,
            )
        }
    }

    private fun showCheckImage(
        res: GetCheckImageResponse,
        viewType: String,
    ) {
        // A Base64 string that fails to decode returns here, so nothing is cached and the next
        // request for that side fetches again.
        val bitmap = ImageUtils.decodeBase64Bitmap(res.base64Img) ?: return
        // imageCache is created in onCreate before any fetch can complete, which this !! relies
        // on.
        imageCache!!.put(viewType, bitmap)
        checkImageView.setImageBitmap(bitmap)
    }

    private fun initViews() {
        binding = ImageViewerBinding.inflate(layoutInflater)
        val rootLayout = binding.root
        ThemeHelper.enableEdgeToEdge(this)
        ViewInsets.setupStatusBar(this, binding.appBar)
        ViewInsets.applySystemBarInsets(binding.rlActionBar, bottom = true)
        setContentView(rootLayout)
        toolbar = binding.toolbar
        toolbarTitle = binding.textViewToolbarTitle
        viewTitleTextView = binding.viewTitleTextView
        checkImageView = binding.webViewCheck
        viewButton = binding.buttonNext
        bottomActionBar = binding.rlActionBar
    }

    private fun setInProgress(inProgress: Boolean) {
        viewButton.isEnabled = !inProgress
        if (inProgress) {
            progressDialog!!.setMessage(getString(R.string.loading))
            progressDialog!!.show()
        } else {
            progressDialog!!.dismiss()
        }
    }

    private fun updateViewType(viewType: String) {
        // Only the exact string "FRONT" counts as front; any other value is shown as the back.
        isFrontView = viewType == "FRONT"
        viewTitleTextView.text =
            getString(if (isFrontView) R.string.label_front_view else R.string.label_back_view)
        // The button names the side that a tap will load next, which is the opposite of the one
        // shown.
        viewButton.text = if (isFrontView) "View Back" else "View Front"
    }

    override fun onDestroy() {
        // Cancelling first makes the pending callback see isCanceled and skip UI work on a
        // destroyed screen.
        currentCall?.cancel()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

        var title: String? = "View Check"
        if (intent != null) {
            // The title from the extra replaces the default even when the extra is missing, which
            // leaves title null.
            title = intent.getSerializableExtra("extra_screen_title") as String?
            val bundle = intent.getBundleExtra("view_check_image_params_bundle")
            if (bundle != null) {
                val serializable = bundle.getSerializable("view_check_image_params_value")
                // The params travel inside a nested bundle under their own key. Both keys must
                // match those used in openWithParams.
                if (serializable != null) viewParams = serializable as ViewCheckImageParams?
            }
        }

        // Must be created before loadCheckImage runs below, since setInProgress dereferences it
        // with !!.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(true)
            supportActionBar!!.setTitle(title)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        toolbarTitle.text = title
        // Set initial values
        isFrontView = true
        // The initial state treats the front as shown, to match loadCheckImage("FRONT") below.
        viewTitleTextView.text = getString(R.string.label_front_view)
        viewButton.text = "View Back"
        viewButton.isEnabled = true

        viewButton.setOnClickListener {
            if (viewParams != null) {
                // Trace: with the front shown, a tap picks "BACK", updateViewType sets isFrontView
                // to false and the label to "View Front", and then the back is fetched or read
                // from the cache.
                val nextViewType = if (isFrontView) "BACK" else "FRONT"
                updateViewType(nextViewType)
                loadCheckImage(nextViewType)
            }
        }

        imageCache = BitmapMemoryCache()

        if (viewParams != null) {
            loadCheckImage("FRONT")
        } else {
            // With neither params nor image bytes, the method returns here, leaving an empty image
            // with the toolbar still visible.
            val imageByteArray = intent.getByteArrayExtra("CHECK_IMAGE_KEY") ?: return
            val finalBitmap = BitmapFactory.decodeByteArray(
                imageByteArray,
                0,
                imageByteArray.size,
            )
            checkImageView.setImageBitmap(finalBitmap)
            // View-only mode has no params to fetch with, so the toggle bar is hidden along with
            // the toolbar.
            toolbar.visibility = View.GONE
            bottomActionBar.visibility = View.GONE
        }
    }

    companion object Launcher {
        // Launch with view params
        @JvmStatic
        fun openWithParams(
            activity: Activity,
            screenTitle: String?,
            params: ViewCheckImageParams?,
        ) {
            val intent = Intent(activity, CheckViewActivity::class.java)
            // If a CheckViewActivity is already in the task, the activities above it are cleared
            // rather than a new copy being stacked on top of them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("extra_screen_title", screenTitle)
            val bundle = Bundle()
            // params may be null; onCreate then finds no serializable and falls back to the
            // view-only path, which needs CHECK_IMAGE_KEY.
            bundle.putSerializable("view_check_image_params_value", params)
            intent.putExtra("view_check_image_params_bundle", bundle)
            activity.startActivity(intent)
        }

        // Launch with only a bitmap
        @JvmStatic
        fun openViewOnly(
            activity: Activity,
            checkImage: Bitmap,
        ) {
            val intent = Intent(activity, CheckViewActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("VIEW_ONLY_KEY", true)
            val stream = ByteArrayOutputStream()
            // The bitmap is written as a JPEG at quality 100 so it can travel as an intent extra,
            // and onCreate decodes it back with BitmapFactory.
            checkImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            intent.putExtra("CHECK_IMAGE_KEY", stream.toByteArray())
            activity.startActivity(intent)
        }
    }
}
