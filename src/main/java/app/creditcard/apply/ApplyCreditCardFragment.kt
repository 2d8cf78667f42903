/*
 * Runs a four-step credit card application wizard and submits its answers. A ViewPager2 holds the
 * step fragments with swiping turned off. The page changes only when the shared AddressViewModel
 * emits a new selectedIndexFlow value, and each emission also redraws the step indicator.
 * Submission reads the collected answers from that view model and posts them with a Retrofit
 * callback. It then stores the returned reference number in viewModel.note and uploads two images
 * in turn inside a coroutine, opening the success screen only after the second upload succeeds.
 * Most failure paths end in a dialog, a timeout logout or a return to HomeActivity.
 */
package app.creditcard.apply

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.viewpager2.widget.ViewPager2
import app.address.ui.AddressViewModel
import app.auth.SecretStrings
import app.binding.ImageSwitcherBinding
import app.choices.Base64Encoder
import app.choices.PhotoUtils
import app.choices.ServiceFactory
import database.ReadDatabase
import app.security.ViewInsets
import app.ui.adapters.FragmentListAdapter
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DeviceUtils
import app.util2.DialogUtils
import app.util2.LanguageHelper
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import address.AddressLocalDataSource
import address.AddressRepository
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.BaseBankingActivity
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.activities.ApplyForCreditCardSuccessActivity
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.ApplyCCUploadDocumentRequest
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.NewApplyCCRequest
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models.NewApplyCCResponse
import com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.services.CreditCardAPIService
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity
import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.create
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Hilt must inject secretStrings before either request runs, because both requests read their keys
 * from it.
 */
@AndroidEntryPoint
class ApplyCreditCardFragment : HiltFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. getBinding asserts it is non-null, so
     * calling getBinding outside the view's lifetime throws a NullPointerException.
     */
    private var binding: ImageSwitcherBinding? = null

    /**
     * Created in onCreate and attached to the pager in onViewCreated. The list order fixes the
     * page positions 0 to 3 that observeWizardSteps switches on.
     */
    private lateinit var viewPagerFragmentAdapter: FragmentListAdapter

    /**
     * Scoped to this fragment's viewModelStore. The extras carry an AddressRepository backed by
     * ReadDatabase for the factory. If the store already holds an instance, ViewModelProvider
     * returns that instance and the new repository goes unused.
     */
    private val viewModel: AddressViewModel by lazy {
        val extras = MutableCreationExtras()
        val database = ReadDatabase.getInstance(requireActivity().application)
        extras[AddressViewModel.initializer] =
            AddressRepository(AddressLocalDataSource(database))

        ViewModelProvider(viewModelStore, AddressViewModel.viewModelFactory, extras)[AddressViewModel::class.java]
    }

    /**
     * zip pairs each label with the value at the same index and stops at the shorter array. If
     * labels repeat, toMap keeps the value of the last one.
     */
    private val dropdownOptions by lazy {
        val keys = resources.getStringArray(R.array.no_answered_array).toList()
        val values = resources.getStringArray(R.array.no_answered_values_array).toList()

        keys.zip(values).toMap()
    }

    private val occupationOptions by lazy {
        val keys = resources.getStringArray(R.array.occupation_array).toList()
        val values = resources.getStringArray(R.array.occupation_array_).toList()

        keys.zip(values).toMap()
    }

    private val employmentOptions by lazy {
        val keys = resources.getStringArray(R.array.employment_type_array).toList()
        val values = resources.getStringArray(R.array.employment_type_values_array).toList()

        keys.zip(values).toMap()
    }

    private val incomeOptions by lazy {
        val keys = resources.getStringArray(R.array.average_monthly_income).toList()
        // Values are the 1-based positions of the labels rather than a second resource array, so
        // three income labels map to "1", "2" and "3".
        val values = (1..resources.getStringArray(R.array.average_monthly_income).size).toList()
            .map { it.toString() }

        keys.zip(values).toMap()
    }

    private val sourceOptions by lazy {
        // Same positional numbering as incomeOptions: the first fund-source label maps to "1".
        val keys = resources.getStringArray(R.array.source_of_the_fund).toList()
        val values = (1..resources.getStringArray(R.array.source_of_the_fund).size).toList()
            .map { it.toString() }

        keys.zip(values).toMap()
    }

    private val purposeOptions by lazy {
        val keys = resources.getStringArray(R.array.purpose_of_relationship).toList()
        val values = resources.getStringArray(R.array.purpose_of_relationship_values_array).toList()

        keys.zip(values).toMap()
    }

    private val limitOptions by lazy {
        val keys = resources.getStringArray(R.array.card_limit_array).toList()
        val values = resources.getStringArray(R.array.card_limit_values_array).toList()

        keys.zip(values).toMap()
    }

    /**
     * Assigned in onCreateView. goToPreviousPage reads its currentItem to work out the previous
     * step.
     */
    private lateinit var viewPager: ViewPager2

    /**
     * Holds the most recent error dialog so that onErrorDialogOk can dismiss it.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * Created per view in onCreateView. toggleProgress and the upload error path need it
     * initialised, so neither request may start before the view exists.
     */
    private lateinit var mProgressDialog: ProgressDialog

    private var message: String = ""

    @Inject
    lateinit var secretStrings: SecretStrings

    private fun getBinding() = binding!!

    @JvmName("viewModelOf") private fun getViewModel() = viewModel

    /**
     * The message is used only when showing the dialog. Callers passing false can send any text.
     */
    private fun toggleProgress(show: Boolean, message: String?) {
        if (show) {
            mProgressDialog.setMessage(message)
            mProgressDialog.show()
        } else {
            mProgressDialog.dismiss()
        }
    }

    /**
     * setCancelable(false) leaves OK as the only way to close the dialog, so every error shown
     * here ends with navigation to HomeActivity.
     */
    private fun showErrorDialog(errMessage: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(errMessage)
        builder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { dialog, id -> onErrorDialogOk(dialog, id) }
        alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
    }

    private fun onErrorDialogOk(dialog: DialogInterface, id: Int) {
        alertDialog.dismiss()
        // With FLAG_ACTIVITY_CLEAR_TOP, if HomeActivity is already in the task, the activities
        // above it are finished instead of a new copy being stacked.
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun submitApplication() {
        // When the factory returns null, the method returns before any progress dialog or message
        // appears.
        val mHttpRetrofit: Retrofit = RetrofitFactory.createRetrofitDefault(
            context,
            BankingApp.API_URL + "MobileBankingWs/"
        ) ?: return


        val creditCardAPIService = mHttpRetrofit.create(CreditCardAPIService::class.java)

        // Each location value is the second element of the pair the view model holds.
        val mapLocation = getViewModel().mapLocation.second
        val homeLocation = getViewModel().homeLocation.second
        val officeLocation = getViewModel().officeLocation.second
        val workLocation = getViewModel().workLocation.second
        val country = getViewModel().country
        val currentLocation = getViewModel().currentLocation.second
        val provinceId = getViewModel().provinceId
        val cityId = getViewModel().cityId
        val districtId = getViewModel().districtId
        val neighborhoodId = getViewModel().neighborhoodId
        val buildingNo = getViewModel().buildingNo
        val unitNo = getViewModel().unitNo
        // The terms flag sent is 1 when the view model's isLoading is true and 0 otherwise.
        val isTermAccepted = if (getViewModel().isLoading) 1 else 0
        val sessionId = BankingApp.sessionId
        val imei = BankingApp.getDeviceID(activity)
        val model = DeviceUtils.getBrand()
        val appVersion = DeviceUtils.getAppVersion(activity)
        val language = LanguageHelper.getCurrentLanguageForWS(activity)

        val sessionJSONObject = SessionJSONObject(sessionId, imei, model, appVersion, language)


        val requestCard = NewApplyCCRequest(
            mapLocation,
            homeLocation,
            workLocation,
            officeLocation,
            country,
            currentLocation,
            provinceId,
            cityId,
            districtId,
            neighborhoodId,
            buildingNo,
            unitNo,
            isTermAccepted,
            sessionJSONObject
        )


        // The request key comes from the injected secretStrings.
        val call = creditCardAPIService.newApplyCC(secretStrings.newApplyCCKey(), requestCard)

        DebugLog.logMessage(call.request().toString())
        toggleProgress(true, getString(R.string.loading))
        call.enqueue(object : Callback<NewApplyCCResponse?> {
            override fun onResponse(
                call: Call<NewApplyCCResponse?>,
                response: Response<NewApplyCCResponse?>
            ) {
                // The callback can arrive after the fragment is detached. Fragment resources and
                // getString then throw IllegalStateException, so it returns early and leaves the
                // progress dialog as it is.
                if (!isAdded) return
                toggleProgress(false, getString(R.string.loading))

                if (response.isSuccessful) {
                    val newApplyCCResponse = response.body()
                    if (newApplyCCResponse != null) {
                        DebugLog.logMessage("NewApplyCCResponse:")
                        DebugLog.logMessage(newApplyCCResponse.toString())
                        // Code 0 saves refNo into viewModel.note before the upload starts, because
                        // each upload request reads note. Code -140 triggers the host's timeout
                        // logout. Other codes show the server's message, or a generic error when
                        // that message is blank.
                        if (newApplyCCResponse.code == 0) {
                            getViewModel().note = newApplyCCResponse.refNo
                            uploadDocuments(true)

                        } else if (newApplyCCResponse.code == -140) {
                            (requireActivity() as BaseBankingActivity).showTimeoutDialogAndLogout()
                        } else if (!TextFormatter.isBlank(newApplyCCResponse.message)) {
                            showErrorDialog(newApplyCCResponse.message)
                        } else {
                            showErrorDialog(resources.getString(R.string.errwill))
                        }
                    } else {
                        showErrorDialog(resources.getString(R.string.wserror))
                    }
                } else {
                    // A non-2xx reply shows only the HTTP status; for example, a 500 formats
                    // errorcodex_x with 500.
                    showErrorDialog(getString(R.string.errorcodex_x, response.code()))

                }
            }

            override fun onFailure(call: Call<NewApplyCCResponse?>, t: Throwable) {
                if (!isAdded) return
                toggleProgress(false, getString(R.string.loading))
                // SocketTimeoutException is a subclass of IOException, so it must be tested first.
                // If the order were swapped, timeouts would show the no-connection text.
                val error: String =
                    if (t is SocketTimeoutException) {
                        resources.getString(R.string.opfail)
                    } else if (t is IOException) {
                        resources.getString(R.string.logout_no_connection_error_message)
                    } else {
                        resources.getString(R.string.errwill)
                    }
                showErrorDialog(error)
            }
        })
    }

    // Uploads the first document when true, then chains to the second one before finishing.
    private fun uploadDocuments(isAddressMode: Boolean) {

        // Runs in the fragment's lifecycleScope, so destroying the fragment cancels it. Code after
        // withContext resumes on the main thread, where dialogs can be shown.
        lifecycleScope.launch {
            try {

                val text = if (isAddressMode) getString(R.string.uploading_first_document) else getString(R.string.uploading_second_document)

                toggleProgress(true, text)

                // Building the Retrofit client, decoding and Base64-encoding the image, and making
                // the upload call all run on the IO dispatcher, away from the main thread.
                val response = withContext(Dispatchers.IO) {
                    val baseURL = BankingApp.WS_PREFIX_AUB_CREDIT
                    val retrofit = ServiceFactory.retrofitFor(baseURL, false, true)
                    val creditCardAPIService = retrofit.create<CreditCardAPIService>()
                    // The request combines the reference number from submitApplication, the fixed
                    // type "OTH" and the encoded image. The first pass takes the image from
                    // viewModel.street and the second from viewModel.postalCode.
                    val requestCard = ApplyCCUploadDocumentRequest.setRequest(
                        viewModel.note,
                        "OTH",
                        (Base64Encoder(
                            PhotoUtils.decodeOriented(
                                if (isAddressMode) viewModel.street else viewModel.postalCode
                            ), 200_000
                        )
                            .encode())
                    )

                    creditCardAPIService.uploadApplyCCDocuments(
                        secretStrings.uploadDocumentsKey(),
                        requestCard
                    )
                }

                // The progress dialog is hidden before the result is inspected, so every branch
                // below starts with it closed.
                toggleProgress(false, getString(R.string.loading))

                if (response.isSuccessful) {

                    val uploadDocumentResponse = response.body()

                    // If the body, body.body, wrapper or data is null, nothing follows: no dialog
                    // and no navigation.
                    val data = uploadDocumentResponse?.body?.wrapper?.data

                    data?.let { dt ->

                        if (dt.errorCode?.toInt() == 0) {
                            if (isAddressMode) {
                                // A successful first pass starts the second pass as a new
                                // coroutine. Only a successful second pass opens the success
                                // activity with the reference number.
                                uploadDocuments(false)
                            } else {
                                ApplyForCreditCardSuccessActivity.start(
                                    requireActivity(),
                                    viewModel.note
                                )
                            }
                        } else if (dt.errorCode?.toInt() == -140) {
                            (requireActivity() as BaseBankingActivity).showTimeoutDialogAndLogout()
                        } else if (!TextFormatter.isBlank(dt.errorMessage)) {
                            dt.errorMessage?.let {
                                showErrorDialog(it)
                            }
                        } else {
                            showErrorDialog(resources.getString(R.string.errwill))
                        }
                    }

                } else {

                    // A non-blank HTTP reason phrase is shown together with the status code.
                    // Otherwise only the status code is shown.
                    val errorMessage = response.message()
                    if (!errorMessage.isBlank()) {
                        DialogUtils.showMessage(
                            requireActivity(),
                            getString(R.string.errorcodex, response.code(), response.message())
                        )
                    } else {
                        DialogUtils.showMessage(
                            requireActivity(),
                            getString(R.string.errorcodex_x, response.code())
                        )
                    }

                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops normally instead of being
                // reported as an upload error.
                if (e is CancellationException) throw e
                mProgressDialog.dismiss()
                // As in onFailure, the timeout check comes before the general IOException check so
                // that timeouts get their own message.
                if (e is java.net.SocketTimeoutException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.opfail))
                } else if (e is IOException) {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.logout_no_connection_error_message))
                } else {
                    DialogUtils.showMessage(requireActivity(), getString(R.string.errwill))
                }
            }

        }
    }

    // JVM names of their own: each lazy property already has a private getter of the get- name.
    @JvmName("dropdownOptionsOf") fun getDropdownOptions() = dropdownOptions
    @JvmName("limitOptionsOf") fun getLimitOptions() = limitOptions
    @JvmName("incomeOptionsOf") fun getIncomeOptions() = incomeOptions
    @JvmName("employmentOptionsOf") fun getEmploymentOptions() = employmentOptions
    @JvmName("sourceOptionsOf") fun getSourceOptions() = sourceOptions
    @JvmName("purposeOptionsOf") fun getPurposeOptions() = purposeOptions
    @JvmName("occupationOptionsOf") fun getOccupationOptions() = occupationOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is built with this fragment and its lifecycle, so the step fragments are
        // hosted as its children.
        val lifecycle = lifecycle
        val fragments = arrayListOf<Fragment>(
            CardTypeSelectionFragment(),
            ApplyCCFragment(),
            CardholderUpdateFragment(),
            CreditCardTermsFragment()
        )



        viewPagerFragmentAdapter = FragmentListAdapter(this, lifecycle, fragments)

        // Starting the observer in onCreate is allowed because repeatOnLifecycle runs its block
        // only at STARTED, which comes after onCreateView. The block is cancelled at ON_STOP,
        // before onDestroyView clears the binding, so getBinding inside it finds a view.
        observeWizardSteps()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ImageSwitcherBinding.inflate(inflater, container, false)

        // Adds the bottom system-window inset to the scroll view's margin so the content clears
        // the system bars.
        ViewInsets.addSystemWindowInsetToMargin(getBinding().nestedScrollView, applyBottom = true)

        viewPager = getBinding().viewpager

        mProgressDialog = ProgressDialog(requireActivity())
        mProgressDialog.setCancelable(false)

        return getBinding().root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host activity to be HomeActivity. Any other host throws
        // ClassCastException.
        val actionBar = (requireActivity() as HomeActivity).supportActionBar
        actionBar?.title = resources.getString(R.string.apply_for_a_credit_card)

        getBinding().viewpager.apply {
            // With user input disabled, swiping cannot change steps. Only emissions from
            // selectedIndexFlow move the pager.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = viewPagerFragmentAdapter
        }


    }

    /**
     * This method does not move the pager itself. It asks the view model for the previous index,
     * and the observer applies it; for example, page 2 requests index 1. On page 0 nothing
     * happens.
     */
    fun goToPreviousPage() {
        if (viewPager.currentItem != 0) {
            val previousIndex = viewPager.currentItem - 1
            getViewModel().setSelectedIndex(previousIndex)
        }
    }

    // Moves the pager to the emitted step and updates the step indicator.
    private fun observeWizardSteps() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val b = getBinding()
                // Every emitted step first scrolls the content back to the top.
                getViewModel().selectedIndexFlow.collect { step ->
                    b.nestedScrollView.scrollTo(0, 0)
                    // The indicator has four circles and three dividers. For step n, circle n
                    // becomes last_circle, the circle before it becomes current_circle, the circle
                    // after it goes inactive, and the divider before it turns green_dark. For
                    // example, step 2 marks the second circle current, the third last and the
                    // fourth inactive. Values outside 0 to 3 only scroll.
                    when (step) {
                        // Step 0 resets all three dividers to green and leaves only the first
                        // circle highlighted.
                        0 -> {
                            b.viewpager.setCurrentItem(0)
                            b.firstSwitcher.setImageResource(R.drawable.last_circle)
                            b.secondSwitcher.setImageResource(R.drawable.inactive_circle)
                            b.firstDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                            b.secondDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                            b.thirdDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        }

                        1 -> {
                            b.viewpager.setCurrentItem(1)
                            b.firstSwitcher.setImageResource(R.drawable.current_circle)
                            b.thirdSwitcher.setImageResource(R.drawable.inactive_circle)
                            b.firstDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_dark))
                            b.secondSwitcher.setImageResource(R.drawable.last_circle)
                            b.secondDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                            b.thirdDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        }

                        2 -> {
                            b.viewpager.setCurrentItem(2)
                            b.secondSwitcher.setImageResource(R.drawable.current_circle)
                            b.fourthSwitcher.setImageResource(R.drawable.inactive_circle)
                            b.secondDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_dark))
                            b.thirdSwitcher.setImageResource(R.drawable.last_circle)
                            b.thirdDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        }

                        3 -> {
                            b.viewpager.setCurrentItem(3)
                            b.thirdSwitcher.setImageResource(R.drawable.current_circle)
                            b.fourthSwitcher.setImageResource(R.drawable.last_circle)
                            b.thirdDivider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_dark))
                        }
                    }
                }
            }
        }
    }

}
