/*
 * Shows one third-party service's state for an account and lets the user switch it on or off
 * through an enable or disable web request. newInstance stores the service record in the
 * arguments, and onCreate reads it back. onCreateView inflates the form, and setupViews fills it
 * and wires the picker, switch and button. The button passes through a confirmation dialog to
 * enableService or disableService. Both send a Retrofit call and report the outcome in dialogs.
 * The binding, the service record and the two pending calls are shared by these steps, and
 * onDestroy cancels both calls.
 */
package app.thirdparty.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.SecretStrings
import app.binding.FormWithSwitchBinding
import app.ui.base.BaseFragment
import app.util2.BankingApp
import app.util2.DebugLog
import app.util2.DeviceUtils
import app.util2.DialogUtils
import app.util2.LanguageHelper
import app.util2.RetrofitFactory
import app.util2.TextFormatter
import com.dorvoria.mobilebanking.AppFragmentComponent
import com.dorvoria.mobilebanking.R
import com.dorvoria.mobilebanking.custom.DropdownDialog
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.activities.ThirdPartyPaymentsActivity
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.ServiceAccessList
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.AccountServicesSwitchRequest
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.AccountServicesSwitchResponse
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.ThirdPartyServicesAPIService
import com.dorvoria.mobilebanking.network.models.SessionJSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.net.SocketTimeoutException

class ServiceToggleFragment : BaseFragment() {
    /**
     * Set in onCreateView. setupViews and setProgressVisible read it, so no request may start
     * before the view exists.
     */
    private lateinit var binding: FormWithSwitchBinding
    /**
     * Only set when the arguments hold the service record; every later read assumes it is
     * initialized.
     */
    private lateinit var serviceAccessObject: ServiceAccessList
    /**
     * Assigned on each disable request and cancelled in onDestroy only if it was ever assigned.
     */
    private lateinit var callDisable: Call<AccountServicesSwitchResponse>
    private var callEnable: Call<AccountServicesSwitchResponse>? = null
    /**
     * Filled by the injection in onAttach; both requests read their token from it.
     */
    lateinit var secretStrings: SecretStrings
    
    /**
     * Built on first use, the first request, using the attached context and the web service base
     * path.
     */
    private val retrofit: Retrofit by lazy {
        RetrofitFactory.createRetrofitDefault(context, BankingApp.BASE_URL_PREFIX + "MobileBankingWs/")
    }
    
    private val serviceApi: ThirdPartyServicesAPIService by lazy {
        retrofit.create(ThirdPartyServicesAPIService::class.java)
    }

    companion object {
        /**
         * Use this to create the fragment: the key written here must match the one onCreate reads,
         * or serviceAccessObject stays unset.
         */
        fun newInstance(serviceAccessObject: ServiceAccessList): ServiceToggleFragment {
            val fragment = ServiceToggleFragment()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_SERVICE_OBJECT", serviceAccessObject)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun disableService(accountNumber: String, serviceId: String, serviceName: String) {
        // Session details identifying the device and the user's language
        val SessionJSONObject = SessionJSONObject(
            BankingApp.sessionId,
            BankingApp.getDeviceID(activity),
            DeviceUtils.getBrand(),
            DeviceUtils.getAppVersion(activity),
            LanguageHelper.getCurrentLanguageForWS(activity)
        )
        // The account field of the request is an empty string. The account number passed in
        // appears only in the success message.
        val jsonRequest = AccountServicesSwitchRequest("", serviceId, SessionJSONObject)

        // Kept in a field so onDestroy can cancel the call; the first argument is the disable
        // token.
        callDisable = serviceApi.accountServiceDisable(secretStrings.disableToken(), jsonRequest)
        DebugLog.logMessage(callDisable.request().toString())
        // Hides the button while the call runs, so no second request can start until a callback
        // restores it.
        setProgressVisible(true)
        callDisable.enqueue(object : Callback<AccountServicesSwitchResponse> {
            override fun onResponse(
                call: Call<AccountServicesSwitchResponse>,
                response: Response<AccountServicesSwitchResponse>
            ) {
                setProgressVisible(false)
                if (response.isSuccessful) {
                    val jsonResp = response.body()
                    if (jsonResp != null) {
                        // Code 0 means the switch took effect. Code -140 ends the session and
                        // needs the host activity to be a ThirdPartyPaymentsActivity. Any other
                        // code shows the server's message if it is not blank, otherwise a generic
                        // string.
                        if (jsonResp.code != null && jsonResp.code == 0) {
                            val message = "$serviceName has been disabled on account $accountNumber."
                            // Not cancelable, so it only closes through the OK button, whose
                            // handler does nothing beyond dismissing.
                            val dialog = AlertDialog.Builder(activity).create()
                            dialog.setMessage(message)
                            dialog.setCancelable(false)
                            dialog.setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                "Ok"
                            ) { dialog, which ->

                            }
                            dialog.show()
                        } else if (jsonResp.code != null && jsonResp.code == -140) {
                            (activity as ThirdPartyPaymentsActivity?)!!.showTimeoutDialogAndLogout()
                        } else if (!TextFormatter.isBlank(jsonResp.message)) {
                            DialogUtils.showMessage(
                                activity,
                                jsonResp.message
                            )
                        } else if (!TextFormatter.isBlank(jsonResp.message)) {
                            DialogUtils.showMessage(
                                activity,
                                jsonResp.message
                            )
                        } else {
                            DialogUtils.showMessage(
                                activity,
                                resources.getString(R.string.could_not_close_service)
                            )
                        }
                    } else {
                        // A successful HTTP status with no body is reported as an invalid JSON
                        // response.
                        DialogUtils.showMessage(
                            activity,
                            resources.getString(R.string.invalid_json_response)
                        )
                    }
                } else {
                    // Non-2xx statuses show the status code in the message, for example a 500
                    // response fills 500 into the string.
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.invalid_response, response.code())
                    )
                }
            }

            override fun onFailure(call: Call<AccountServicesSwitchResponse>, t: Throwable) {
                // A cancelled call, as from onDestroy, returns before touching views or resources,
                // since the fragment may already be gone.
                if (call.isCanceled) return
                setProgressVisible(false)
                // SocketTimeoutException is a subclass of IOException, so it must be tested first
                // or timeouts would get the general no-connection text.
                if (t is SocketTimeoutException) {
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.could_not_connect_to_internet_weak_signal)
                    )
                } else if (t is IOException) {
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.could_not_connect_to_internet)
                    )
                } else {
                    // Any other failure type falls back to the same text used when the server
                    // rejects the request.
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.could_not_close_service)
                    )
                }
            }
        })
    }

    // TODO enableService approach is very similar to disableService.
    private fun enableService(accountNumber: String, serviceId: String, serviceName: String) {
        // Session details identifying the device and the user's language
        val SessionJSONObject = SessionJSONObject(
            BankingApp.sessionId,
            BankingApp.getDeviceID(activity),
            DeviceUtils.getBrand(),
            DeviceUtils.getAppVersion(activity),
            LanguageHelper.getCurrentLanguageForWS(activity)
        )

        // Unlike disable, the account number is sent in the request body.
        val jsonRequest = AccountServicesSwitchRequest(accountNumber, serviceId, SessionJSONObject)

        val call = serviceApi.accountServiceEnable(secretStrings.enableToken(), jsonRequest)
        // Stored in a nullable field, so onDestroy can cancel it even when no enable request was
        // made.
        callEnable = call

        DebugLog.logMessage(call.request().toString())
        setProgressVisible(true)
        call.enqueue(object : Callback<AccountServicesSwitchResponse> {
            override fun onResponse(
                call: Call<AccountServicesSwitchResponse>,
                response: Response<AccountServicesSwitchResponse>
            ) {
                setProgressVisible(false)
                if (response.isSuccessful) {
                    val jsonResp = response.body()
                    if (jsonResp != null) {
                        if (jsonResp.code != null && jsonResp.code == 0) {
                            // The success text formats the number through
                            // TextFormatter.formatAccountNumber, where the disable message uses it
                            // as given.
                            val message =
                                serviceName + " has been enabled on account " + TextFormatter.formatAccountNumber(
                                    accountNumber
                                ) + "."
                            // Both callbacks are empty, so the dialog only informs; nothing is
                            // refreshed afterward.
                            DialogUtils.showDismissableMessage(
                                requireActivity(),
                                message,
                                false,
                                object : DialogUtils.DialogCallback {
                                    override fun onPositive() {
                                        // Nothing
                                    }

                                    override fun onNegative() {
                                        // Nothing
                                    }
                                })

                        } else if (jsonResp.code != null && jsonResp.code == -140) {
                            (activity as ThirdPartyPaymentsActivity?)!!.showTimeoutDialogAndLogout()
                        } else if (!TextFormatter.isBlank(jsonResp.message)) {
                            DialogUtils.showMessage(
                                activity,
                                jsonResp.message
                            )
                        } else if (!TextFormatter.isBlank(jsonResp.message)) {
                            DialogUtils.showMessage(
                                activity,
                                jsonResp.message
                            )
                        } else {
                            // An unknown code with no message reuses the could_not_close_service
                            // string on this path as well.
                            DialogUtils.showMessage(
                                activity,
                                resources.getString(R.string.could_not_close_service)
                            )
                        }
                    } else {
                        DialogUtils.showMessage(
                            activity,
                            resources.getString(R.string.invalid_json_response)
                        )
                    }
                } else {
                    // Same status-code message as the disable path.
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.invalid_response, response.code())
                    )
                }
            }

            override fun onFailure(call: Call<AccountServicesSwitchResponse>, t: Throwable) {
                if (call.isCanceled) return
                setProgressVisible(false)
                if (t is SocketTimeoutException) {
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.could_not_connect_to_internet_weak_signal)
                    )
                } else if (t is IOException) {
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.could_not_connect_to_internet)
                    )
                } else {
                    DialogUtils.showMessage(
                        activity,
                        resources.getString(R.string.could_not_close_service)
                    )
                }
            }
        })
    }

    /**
     * Loads the form from serviceAccessObject. noteInput shows the service name and amountInput
     * holds the account number.
     */
    private fun setupViews() {
        binding.noteInput.setText(serviceAccessObject.serviceName)
        // The account field is editable only while the service is on; onSwitchToggled keeps this
        // in step with the switch.
        binding.amountInput.isEnabled = serviceAccessObject.isEnabled
        binding.amountInput.setText(serviceAccessObject.accountNo)
        binding.amountInput.setOnClickListener {
            showAccountPicker(binding, it)
        }
        binding.switchView.isChecked = serviceAccessObject.isEnabled
        binding.switchView.setOnClickListener {
            onSwitchToggled(binding, it)
        }
        binding.button.setOnClickListener {
            onToggleConfirm(binding, it)
        }
    }

    /**
     * Offers the record's account numbers. A pick writes the field and clears any error left by
     * onToggleConfirm.
     */
    private fun showAccountPicker(binding: FormWithSwitchBinding, view: View?) {
        DropdownDialog(requireContext(),
            serviceAccessObject.accountNos.toTypedArray(),
            getString(R.string.account_no),
            false,
            android.R.style.Theme_Holo_Light_Dialog, { accountNo ->
                binding.amountInput.setText(accountNo)
                binding.amountInput.error = null
            }
        ).show()
    }

    private fun onSwitchToggled(binding: FormWithSwitchBinding, view: View?) {
        binding.amountInput.isEnabled = binding.switchView.isChecked
    }

    /**
     * Chooses enable or disable from the switch's current position, not from
     * serviceAccessObject.isEnabled.
     */
    private fun onToggleConfirm(binding: FormWithSwitchBinding, view: View?) {
        if (binding.switchView.isChecked) {
            // Switch is on: an account must be filled in before enabling
            if (binding.amountInput.text?.isBlank() == true) {
                DialogUtils.showMessage(requireActivity(), "Please fill out ${getString(R.string.account_no)}")
                // The error marker stays on the field until an account is picked from the
                // dropdown.
                binding.amountInput.error = "VALID"
                return
            }

            DialogUtils.showCustomDialog(
                requireActivity(),
                "",
                getString(R.string.switch_service_on, serviceAccessObject.serviceName),
                true,
                getString(R.string.yes),
                getString(R.string.no),
                object : DialogUtils.DialogCallback {
                    // Empty: on this path the request is sent only from onNegative.
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        // Sends the field after removeNonNumeric, so any formatting shown in the
                        // field does not reach the request.
                        val accountNumber = TextFormatter.removeNonNumeric(binding.amountInput.text.toString())
                        val serviceId: String = serviceAccessObject.serviceId
                        val serviceName: String = serviceAccessObject.serviceName
                        enableService(accountNumber, serviceId, serviceName)
                    }

                })

        } else {
            DialogUtils.showCustomDialog(
                requireActivity(),
                "",
                getString(R.string.switch_service_off, serviceAccessObject.serviceName),
                true,
                getString(R.string.yes),
                getString(R.string.no),
                object : DialogUtils.DialogCallback {
                    override fun onPositive() {
                    }

                    override fun onNegative() {
                        // Passed unchanged; in disableService it only appears in the success
                        // message.
                        val accountNumber = binding.amountInput.text.toString()

                        val serviceId: String = serviceAccessObject.serviceId
                        val serviceName: String = serviceAccessObject.serviceName
                        disableService(accountNumber, serviceId, serviceName)
                    }

                })
        }
    }

    /**
     * The progress bar and the button are never visible together, so a pending request blocks
     * another tap.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.progressBar.visibility = View.VISIBLE
            binding.button.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.button.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment component sets secretStrings, which both requests read.
        (generatedComponent() as AppFragmentComponent).injectServiceToggleMembers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing record leaves serviceAccessObject unset, and setupViews would then throw
            // UninitializedPropertyAccessException.
            requireArguments().getParcelable<ServiceAccessList>("EXTRA_SERVICE_OBJECT")
                ?.let {
                    serviceAccessObject = it
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before setupViews, which reads binding.
        binding = FormWithSwitchBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both calls are kept in fields; the guard covers screens where no disable
        // request was made.
        if (::callDisable.isInitialized) {
            // Cancelling makes onFailure return at its isCanceled check, so no dialog is shown for
            // a closed screen.
            callDisable.cancel()
        }
        callEnable?.cancel()
    }
}
