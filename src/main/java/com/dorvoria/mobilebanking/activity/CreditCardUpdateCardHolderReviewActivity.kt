/*
 * Shows a review of cardholder update details and supporting documents passed in through the
 * launching Intent, and submits them to the credit card service as a customer info update.
 * setupViews reads the field name and value lists and the SupportingDocument parcelables from the
 * Intent and checks them. It then fills two RecyclerViews: one with the field pairs and one with
 * the documents, where a tapped document opens full screen. confirmOnClick calls submitUpdate,
 * which base64-encodes each document image and builds address and CustomerInfo objects from
 * CreditCardUpdateCardHolderFragment.cardHolderItem and BankingApp.primaryCreditCard. It then
 * sends them asynchronously through Retrofit. A success result deletes the document files, adds
 * the reference number to the fragment's shared field lists and opens MobileBankingResultActivity;
 * error codes lead to a session timeout dialog or an error dialog.
 */
package com.dorvoria.mobilebanking.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.creditcards.network.models.CcAddressReview
import com.dorvoria.mobilebanking.creditcards.network.models.CcDocumentReview
import com.dorvoria.mobilebanking.creditcards.network.models.CustomerInfo
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCustomerInfoUpdateRequest
import com.dorvoria.mobilebanking.creditcards.network.models.SubmitCustomerInfoUpdateResponseEnvelope
import com.dorvoria.mobilebanking.creditcards.network.service.CreditCardsService
import com.dorvoria.mobilebanking.creditcards.login.activities.CreditCardLoginActivity
import com.dorvoria.mobilebanking.model.CreditCardAccountItem
import app.documents.SupportingDocument
import app.accounts.ui.CheckImageAdapter
import app.accounts.ui.SupportingDocumentAdapter
import app.auth.SecretStrings
import app.binding.ButtonImageBinding
import app.binding.FragmentListBinding
import app.choices.Base64Encoder
import app.choices.PhotoUtils
import app.choices.ServiceFactory
import app.creditcard.ui.CreditCardUpdateCardHolderFragment
import app.security.ViewInsets
import app.util2.BankingApp
import app.util2.DialogUtils
import app.util2.MediaUtils
import app.util2.TextFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

class CreditCardUpdateCardHolderReviewActivity : HiltCreditCardUpdateCardHolderReviewActivity() {
    /**
     * Assigned in setupViews; any access before onCreate runs setupViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentListBinding
    /**
     * A loop counter kept as a field; submitUpdate resets it to 0 before each encoding pass.
     */
    private var documentIndex = 0

    /**
     * Built on first use and then reused for every submit; because it is not cancellable, the user
     * cannot dismiss it while a request is in flight, so every exit path in submitUpdate and its
     * callbacks dismisses it explicitly.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.please_wait))
            setCancelable(false)
        }
    }

    /**
     * Offers a retry: onNegative calls submitUpdate again, which re-encodes every document from
     * scratch, while onPositive does nothing beyond what the dialog does on its own.
     */
    private fun showErrorDialog(message: String) {
        DialogUtils.showCustomDialog(
            this, "",
            message, false, getString(R.string.cancel), getString(R.string.try_again),
            object : DialogUtils.DialogCallback {
                override fun onPositive() {}

                override fun onNegative() {
                    submitUpdate()
                }
            })
    }

    /**
     * Runs in two phases: a synchronous pass that encodes the documents on the calling thread,
     * then an enqueued network call whose callbacks decide between the result screen, a session
     * timeout dialog and error dialogs.
     */
    private fun submitUpdate() {
        if (isActionBlocked()) return
        progressDialog.show()

        // Holds one entry per document that encoded to a non-blank string, in the same order as
        // supportingDocuments.
        val documentsList: MutableList<CcDocumentReview> = ArrayList<CcDocumentReview>()
        documentIndex = 0
        // Walks indices 0 through size - 1; with three documents it visits 0, 1 and 2 and exits
        // when documentIndex becomes 3.
        while (documentIndex <= supportingDocuments!!.size - 1) {
            try {
                // Decodes the image at the document's filePath with its orientation applied, and
                // the encoder turns that result into a base64 string.
                val myLogo = PhotoUtils.decodeOriented(supportingDocuments!![documentIndex].filePath)
                val base64Sold = Base64Encoder(myLogo).encode()
                // A blank result is skipped without error, so that document is simply missing from
                // documentsList.
                if (!TextFormatter.isBlank(base64Sold)) {
                    val label = supportingDocuments!!.get(documentIndex).label
                    documentsList.add(CcDocumentReview(base64Sold, label))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A document that throws while decoding or encoding stops the submit and shows an
                // error. A document that encodes to a blank string adds nothing. So the request can
                // hold fewer entries than there are documents, but never more.
                progressDialog.dismiss()
                showErrorDialog(getString(R.string.communication_request_not_completed))
                return
            }
            documentIndex++
        }

        // Arguments follow the same positional order as the permanent and present addresses below;
        // the employment address has no baranggay data, so its first two slots are empty strings.
        val employmentAddressObject = CcAddressReview(
            "",
            "",
            CreditCardUpdateCardHolderFragment.cardHolderItem.mEmployerCity,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mEmployerCityCode,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mEmployerProvince,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mEmployerFloor + " " + CreditCardUpdateCardHolderFragment.cardHolderItem.mEmployerStreet,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mEmployerZipCode
        )
        // Each address field is read straight from the static cardHolderItem on
        // CreditCardUpdateCardHolderFragment, so that item must already hold the values the user
        // entered on the earlier screen.
        val permanentAddressObject = CcAddressReview(
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPermanentBaranggay,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPermanentBaranggayCode,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPermanentCity,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPermanentCityCode,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPermanentProvince,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPermanentaddress,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPermanentZipCode
        )
        val presentAddressObject = CcAddressReview(
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPresentBaranggay, CreditCardUpdateCardHolderFragment
                .cardHolderItem.mPresentBaranggayCode, CreditCardUpdateCardHolderFragment.cardHolderItem
                .mPresentCity,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPresentCityCode,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPresentProvince,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPresentAddress,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPresentZipCode
        )

        // The card number, expiry, holder name and product type in the request all come from this
        // global primary card.
        val creditCardAccountObject: CreditCardAccountItem = BankingApp.primaryCreditCard

        // ccExpiry takes the cardholder's mDateOfBirth, while ccExpiryDate comes from the card's
        // creditCardExpiry; they fill CustomerInfo's first two arguments in that order.
        val ccExpiry = CreditCardUpdateCardHolderFragment.cardHolderItem.mDateOfBirth
        var ccExpiryMonth: String = creditCardAccountObject.creditCardExpiry
        ccExpiryMonth = ccExpiryMonth.substring(0, 2) + ccExpiryMonth.substring(2)
        val ccExpiryDate: String = ccExpiryMonth
        val userId: String = creditCardAccountObject.cardHolderName
        val chipProduct: String = creditCardAccountObject.productType

        // Arguments are positional, so their order must match the CustomerInfo constructor
        // exactly; mSourceOffunds gets "0" appended before it is sent, so "2" is sent as "20".
        val customerInfoObject = CustomerInfo(
            ccExpiry, ccExpiryDate, userId,
            chipProduct, CreditCardUpdateCardHolderFragment.cardHolderItem.mCivilStatus, creditCardAccountObject
                .creditCardNumber,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mDateHired, CreditCardUpdateCardHolderFragment.cardHolderItem.mDepartmentUnit,
            documentsList,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mEmailAddress, CreditCardUpdateCardHolderFragment
                .cardHolderItem.mEmployerBusinessName, "",
            CreditCardUpdateCardHolderFragment.cardHolderItem.mGSISSSS,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mHomePhoneNo, CreditCardUpdateCardHolderFragment.cardHolderItem.mLastName,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mMobileNo,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mNationality, CreditCardUpdateCardHolderFragment
                .cardHolderItem.mNatureOfBusiness, employmentAddressObject,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mOfficePhoneNo, CreditCardUpdateCardHolderFragment
                .cardHolderItem.mOfficeLocalPhoneNo, permanentAddressObject,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mPlaceOfBirth, presentAddressObject, CreditCardUpdateCardHolderFragment
                .cardHolderItem.mRemarks, CreditCardUpdateCardHolderFragment.cardHolderItem.mSourceOffunds + "0",
            CreditCardUpdateCardHolderFragment.cardHolderItem.mSourceOfFundsCountry, CreditCardUpdateCardHolderFragment
                .cardHolderItem.mSourceOfFundsOther,
            CreditCardUpdateCardHolderFragment.cardHolderItem.mTin
        )

        // The service comes from the shared factory; customerInfoUpdateKey() from the session
        // manager is passed as the call's first argument.
        val creditCardsService: CreditCardsService = ServiceFactory.creditCardsService()
        val secretStrings: SecretStrings = this.sessionManager!!

        // enqueue returns at once, and the progress dialog stays up until onFailure or onResponse
        // dismisses it.
        creditCardsService.submitCustomerInfoUpdate(
            secretStrings.customerInfoUpdateKey(),
            SubmitCustomerInfoUpdateRequest.setSubmitCustomerInfoUpdateRequest(
                this, BankingApp.CC_SESSIONID,
                customerInfoObject
            )
        ).enqueue(object : Callback<SubmitCustomerInfoUpdateResponseEnvelope> {
            // Reached when no HTTP response arrives at all; HTTP error statuses go to onResponse
            // instead.
            override fun onFailure(
                call: Call<SubmitCustomerInfoUpdateResponseEnvelope>,
                throwable: Throwable,
            ) {
                progressDialog.dismiss()
                // SocketTimeoutException is a subclass of IOException, so it must be tested first;
                // otherwise a timeout would show the connectivity message instead of the server
                // communication message.
                if (throwable is SocketTimeoutException) {
                    DialogUtils.showMessage(
                        this@CreditCardUpdateCardHolderReviewActivity,
                        getString(R.string.communication_server_communication_error)
                    )
                } else if (throwable is IOException) {
                    DialogUtils.showMessage(
                        this@CreditCardUpdateCardHolderReviewActivity,
                        getString(R.string.communication_check_connectivity)
                    )
                } else {
                    DialogUtils.showMessage(
                        this@CreditCardUpdateCardHolderReviewActivity,
                        getString(R.string.communication_request_not_completed)
                    )
                }
            }

            // A 2xx status is decoded through envelope, body, wrapper and data; any other status
            // shows a generic communication error without reading the body.
            override fun onResponse(
                call: Call<SubmitCustomerInfoUpdateResponseEnvelope>,
                response: Response<SubmitCustomerInfoUpdateResponseEnvelope>,
            ) {
                progressDialog.dismiss()
                if (response.isSuccessful) {
                    // Only data is tested for null here; the envelope, its body and the wrapper
                    // are read with !!, so a missing level throws inside this callback.
                    val responseEnvelope = response.body()!!
                    val responseBody = responseEnvelope.body!!
                    val responseWrapper = responseBody.wrapper!!
                    val dataObject = responseWrapper.data
                    // A null data object gets the retry dialog, so the user can resubmit the same
                    // documents.
                    if (null == dataObject) {
                        showErrorDialog(
                            "No response received after attempting to upload your documents. Please " +
                                    "try " +
                                    "again"
                        )
                        return
                    }
                    val servicesResponseCode = dataObject.errCode
                    // errCode "0" means success, and "32" or "33" means the session has ended; any
                    // other code shows errMsg if it is non-blank, otherwise the HTTP reason phrase
                    // from response.message().
                    if (servicesResponseCode == "0") {
                        // Uploaded files are no longer needed once the update went through
                        if (supportingDocuments!!.isNotEmpty()) {
                            // Files are deleted by fileName, not filePath, and only after the
                            // server confirms; a failed submit keeps them so a retry can re-encode
                            // them.
                            for (i in supportingDocuments!!.indices) {
                                MediaUtils.deleteInternalFile(
                                    this@CreditCardUpdateCardHolderReviewActivity,
                                    supportingDocuments!![i].fileName
                                )
                            }
                        }

                        // refNo is asserted non-null and stored in the global cachedUserId before
                        // it is shown on the result screen.
                        BankingApp.cachedUserId = dataObject.refNo!!
                        val color = ContextCompat.getColor(
                            this@CreditCardUpdateCardHolderReviewActivity, R.color.holo_blue
                        )
                        val icon = R.drawable.baseline_done_24
                        // These lists belong to the fragment and are shared statically: the
                        // reference number is inserted at index 0, so every existing field moves
                        // down one place in the result list.
                        CreditCardUpdateCardHolderFragment.fieldNames.add(0, "Reference No.")
                        CreditCardUpdateCardHolderFragment.fieldValues.add(0, dataObject.refNo)
                        // Appending at size puts the document summary last; names and values are
                        // always added in pairs, which keeps both lists the same length.
                        if (supportingDocuments!!.isNotEmpty()) {
                            CreditCardUpdateCardHolderFragment.fieldNames.add(
                                CreditCardUpdateCardHolderFragment.fieldNames.size,
                                "Supporting Documents"
                            )
                            CreditCardUpdateCardHolderFragment.fieldValues.add(
                                CreditCardUpdateCardHolderFragment.fieldValues.size,
                                CreditCardUpdateCardHolderFragment.supportingDocumentsSummary
                            )
                        }
                        // The result screen gets the server's errMsg as its status title, plus the
                        // updated field lists from the fragment rather than this activity's own
                        // Intent lists.
                        val intent = Intent(
                            this@CreditCardUpdateCardHolderReviewActivity,
                            MobileBankingResultActivity::class.java
                        )
                        intent.putExtra("toolbar_name_key", "Credit Cardholder Update Information")
                        intent.putExtra("is_mobile_banking", false)
                        intent.putExtra("status_icon_key", icon)
                        intent.putExtra("status_color_key", color)
                        intent.putExtra("status_name_key", dataObject.errMsg)
                        intent.putExtra("status_message_key", BankingApp.EMPTY_VALUE_F)
                        intent.putStringArrayListExtra("field_names_key", CreditCardUpdateCardHolderFragment.fieldNames)
                        intent.putStringArrayListExtra("field_values_key", CreditCardUpdateCardHolderFragment.fieldValues)
                        // Request code 5 is passed, but finish() runs straight after, so this
                        // activity is closed once the result screen opens.
                        this@CreditCardUpdateCardHolderReviewActivity.startActivityForResult(intent, 5)
                        this@CreditCardUpdateCardHolderReviewActivity.finish()
                    } else if (servicesResponseCode == "32"
                        || servicesResponseCode == "33"
                    ) {
                        // Session handling comes from the superclass; the clearSessionAndGoToLogin
                        // override below shows what ending the session does here.
                        showSessionTimeoutDialog()
                    } else if (!TextFormatter.isBlank(dataObject.errMsg)) {
                        // errMsg was just checked as non-blank, so the !! cannot fail here.
                        showErrorDialog(dataObject.errMsg!!)
                    } else {
                        // Shown when the service gives neither a known code nor a message, so the
                        // dialog falls back to the HTTP status reason text.
                        showErrorDialog(response.message())
                    }
                } else {
                    // Uses a plain message rather than the retry dialog, so a non-2xx status
                    // cannot be retried from here.
                    DialogUtils.showMessage(
                        this@CreditCardUpdateCardHolderReviewActivity, getString(R.string.communication_error_message)
                    )
                }
            }
        })
    }


    /**
     * Read from the Intent once, on first access; null if the extra is absent.
     */
    private val fieldNames by lazy {
        intent.getStringArrayListExtra("field_names_key")
    }

    private val fieldValues by lazy {
        intent.getStringArrayListExtra("field_values_key")
    }


    /**
     * API 33 and later need the class-typed overload, while older versions fall back to the
     * deprecated untyped call; both read the same extra key.
     */
    private val supportingDocuments: ArrayList<SupportingDocument>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("supporting_documents_extra", SupportingDocument::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("supporting_documents_extra")
        }
    }

    /**
     * Must run from onCreate before any other use of binding; it inflates the layout, checks the
     * Intent extras and only then fills the lists.
     */
    private fun setupViews() {
        binding = FragmentListBinding.inflate(layoutInflater)
        // Edge-to-edge drawing runs before setContentView, and ViewInsets adjusts the app bar and
        // scroll view so the content is not drawn under the status bar.
        enableEdgeToEdge()
        ViewInsets.applyStatusBarAppearance(
            this, binding.appBar, binding.scrollView
        )
        setContentView(binding.root)

        val toolBarNameKey = intent.getStringExtra("toolbar_name_key")
        setSupportActionBar(binding.toolbar) // Set toolbar as ActionBar

        // Unlike the check below, this dialog does not stop setup, and the method goes on to set
        // the title and validate the lists.
        if (supportActionBar == null && toolBarNameKey.isNullOrBlank()) {
            DialogUtils.showConfirmDialog(this,
                "",
                getString(R.string.information_not_provided),
                false,
                object : DialogUtils.DialogCallback {
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        finish()
                    }
                },
            )
        }

        // When toolbar_name_key is absent, the title is set to null.
        supportActionBar?.apply {
            title = toolBarNameKey
            setDisplayHomeAsUpEnabled(true) // Enable the back/up button
        }
        // Copied into locals so the smart casts after the null-or-empty checks apply to fieldNames
        // and fieldValues when they are passed to the adapter.
        val privateSupportingDocuments = supportingDocuments
        val fieldNames = this.fieldNames
        val fieldValues = this.fieldValues
        // The dialog stops setup; the rest of this method does not run. The activity closes
        // only when the user taps the dialog's negative button.
        if (privateSupportingDocuments.isNullOrEmpty() || fieldNames.isNullOrEmpty() || fieldValues.isNullOrEmpty() ||
            fieldNames.size != fieldValues.size
        ) {
            DialogUtils.showConfirmDialog(this,
                "",
                getString(R.string.invalid_submission),
                false,
                object : DialogUtils.DialogCallback {
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        finish()
                    }
                },
            )
            return
        }
        // The content layout becomes visible only after every check has passed, so an invalid
        // submission leaves only the dialog and toolbar in view.
        binding.contentLayout.visibility = View.VISIBLE
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter pairs the two lists by index, which is why setup requires them to be the
        // same size.
        recyclerView.adapter = CheckImageAdapter(fieldNames, fieldValues)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(false)

        val secondRecyclerView = binding.secondRecyclerView
        secondRecyclerView.layoutManager = LinearLayoutManager(this)
        secondRecyclerView.isNestedScrollingEnabled = false
        secondRecyclerView.setHasFixedSize(false)
        // Passes a read-only copy of the documents to the adapter, so the adapter's list cannot
        // change supportingDocuments.
        val limitedDocs: List<SupportingDocument> = supportingDocuments!!.toList()
        secondRecyclerView.adapter =
            SupportingDocumentAdapter(
                this,
                limitedDocs
            ) { imageToShow ->
                val buttonBinding = ButtonImageBinding.inflate(layoutInflater)
                // Opens a white full-screen dialog for the tapped document; it closes on back, on
                // an outside touch or through its button.
                val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                dialog.setContentView(buttonBinding.root)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                // The callback value is cast to a nullable Drawable, and a value of any other type
                // throws ClassCastException.
                buttonBinding.imageView.setImageDrawable(imageToShow as android.graphics.drawable.Drawable?)
                buttonBinding.button.setOnClickListener {
                    dismissDialog(dialog, it)
                }

                dialog.show()
            }
    }

    /**
     * Callback for handling the button click to dismiss the dialog.
     *
     * @param view The view that was clicked (unused).
     */
    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * All view setup and Intent validation run in setupViews; nothing is restored from
     * savedInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()

    }


    /**
     * Resets the global BankingApp session data: the lists are cleared, and the primary and
     * secondary cards and other fields are set to null or empty. It then opens the credit card
     * login screen.
     */
    override fun clearSessionAndGoToLogin() {
        BankingApp.alertsList.clear()
        BankingApp.accountType = ""
        BankingApp.emailAddress = ""
        BankingApp.primaryCreditCard = null
        BankingApp.chequesList.clear()
        BankingApp.messagesList.clear()
        BankingApp.statementsList.clear()
        BankingApp.alertsList.clear()
        BankingApp.reservationsList.clear()
        BankingApp.promosList.clear()
        BankingApp.secondaryCreditCard = null
        BankingApp.accountsList.clear()
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing login activity in the
        // task instead of stacking a new one on top.
        val intent = Intent(applicationContext, CreditCardLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Handles the item selection for the options menu.
     *
     * 1. Check if the selected item is the "home" button (indicated by `android.R.id.home`).
     * 2. If it is "home", call `finish()` to close the activity and go back to the parent.
     * 3. Return true to indicate that the item selection has been handled.
     * 4. If the selected item is not the "home" button, call the superclass's implementation
     *    to handle the default behaviour.
     *
     * @param item MenuItem that was selected.
     * @return true if the item selection was handled, false otherwise.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish() // Close the current activity and go back to the parent
            return true // Return true to indicate the item selection has been handled
        }
        return super.onOptionsItemSelected(item) // Call the superclass's implementation
    }

    /**
     * Its View parameter matches the signature a layout onClick attribute needs; it submits only
     * when isNetworkAvailable is true and otherwise shows a network-unavailable message.
     */
    fun confirmOnClick(view: View) {
        if (isNetworkAvailable) {
            submitUpdate()
        } else {
            showErrorMessage(getString(R.string.network_unavailable))
        }
    }

    companion object
}
