/*
 * Shows a list of third-party payment services and lets the user switch each one on or off, either
 * for the whole profile or per account, through a remote web service. onCreateView reads two
 * arguments and then calls loadAccounts or loadServices, which fetch data and install a new
 * adapter. The adapters call back into mainOnTPPListener or onTPPClick, which pick one of four
 * enable/disable requests. Each toggle request that is sent reloads the same list afterwards, so
 * the screen is redrawn from server data. The tokens field must be set in onAttach before any
 * request, and the host activity must implement ServiceEditListener and be the activity type that
 * the mode's casts expect.
 */
package app.thirdparty.ui;

import app.auth.SecretStrings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.activities.AccountThirdPartyPaymentsActivity;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.activities.ThirdPartyPaymentsActivity;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.MainThirdPartyPaymentsAdapter;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.ServiceAccessList;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.ThirdPartyPaymentAccounts;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.ThirdPartyPaymentAdapter;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.AccountServicesRequest;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.AccountServicesResponse;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.AccountServicesSwitchRequest;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.AccountServicesSwitchResponse;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.ServiceListRequest;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.ServiceListResponse;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.ServiceSwitchRequest;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.ServiceSwitchResponse;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.network.ThirdPartyServicesAPIService;
import com.dorvoria.mobilebanking.network.models.SessionJSONObject;
import app.ui.base.BaseFragment;
import com.dorvoria.mobilebanking.R;

import app.binding.RecyclerLoadingBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DeviceUtils;
import app.util2.DialogUtils;
import app.util2.LanguageHelper;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import app.security.ViewInsets;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements both adapter callbacks. OnTPPListener (onTPPClick, editTPP) serves the service-list
 * mode, and MainOTTPListener (mainOnTPPListener) serves the account mode; accountMode decides
 * which adapter, and so which callbacks, are live.
 */
public class ThirdPartyPaymentsFragment extends BaseFragment implements ThirdPartyPaymentAdapter.OnTPPListener, MainThirdPartyPaymentsAdapter.MainOTTPListener {

	/**
	 * Argument keys read once in onCreateView: the boolean under accountKeyArg picks the mode, and
	 * the string under accountNumberKeyArg names the account to put first in account mode.
	 */
	public static String accountKeyArg = "account_key";
	public static String accountNumberKeyArg = "account_number_key";

	/**
	 * Handed as the same instance to ThirdPartyPaymentAdapter, so the clear and addAll in
	 * loadServices refresh the data that adapter positions index into; editTPP also reads
	 * positions from this list.
	 */
	private final ArrayList<ServiceAccessList> serviceAccessList = new ArrayList<>();
	/**
	 * Holds accounts in server order; loadAccounts builds a separate reordered copy for the
	 * adapter, so the positions shown on screen do not match this list.
	 */
	private final ArrayList<ThirdPartyPaymentAccounts> accountList = new ArrayList<>();

	private RecyclerLoadingBinding binding;
	private RecyclerView recyclerView;
	private TextView emptyView;
	/**
	 * Set in onStart from the host activity and cleared in onDetach, so editTPP only works between
	 * those two callbacks.
	 */
	private ServiceEditListener listener;
	/**
	 * Overwritten in onCreateView and may become null if the argument is missing; loadAccounts
	 * compares against it with equals, so a null or unmatched value just keeps the server order.
	 */
	private String selectedAccountNo = "";

	/**
	 * False by default; set from the arguments before the first load and passed to whichever
	 * adapter is built.
	 */
	private boolean accountMode = false;

	/**
	 * Sends a request to switch one service off for one account, then reloads the account list. If
	 * the host activity is not an AccountThirdPartyPaymentsActivity, a -140 reply throws a
	 * ClassCastException.
	 */
	private void disableAccountService(final String accountNo, final String serviceCode, final String serviceName){
		// Each request builds its own Retrofit instance for the service base path; when the
		// factory returns null the method does nothing at all, with no spinner and no message.
		Retrofit retrofit = RetrofitFactory.getRetrofit(getContext(), BankingApp.apiUrl + "MobileBankingWs/");
		if (retrofit != null) {
			ThirdPartyServicesAPIService service = retrofit.create(ThirdPartyServicesAPIService.class);

			// Session details sent with every switch request: session id, device id, brand, app
			// version and the current language label.
			SessionJSONObject session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(getActivity()), DeviceUtils.getBrand(),
					DeviceUtils.getAppVersion(getActivity()), LanguageHelper.getLanguageLabel(getActivity()));

			AccountServicesSwitchRequest request = new AccountServicesSwitchRequest(accountNo, serviceCode, session);

			// The token comes from the injected tokens field, so it throws a NullPointerException
			// if onAttach has not set it yet.
			Call<AccountServicesSwitchResponse> responseCall = service.accountServiceDisable(tokens.accountDisableToken(), request);
			DebugLog.logMessage(responseCall.request().toString());

			// The spinner is shown before enqueueing, and each callback path hides it first, so it
			// stays visible only while the call is in flight.
			setLoading(true);

			responseCall.enqueue(new Callback<>() {
				@Override
				public void onResponse(@NonNull Call<AccountServicesSwitchResponse> call, @NonNull Response<AccountServicesSwitchResponse> response) {
					setLoading(false);

					if (response.isSuccessful()) {
						AccountServicesSwitchResponse servicesResponse = response.body();

						if (servicesResponse != null) {
							// A code of 0 means success; -140 goes to the activity's
							// timeout-and-logout path; any other code falls through to the
							// server's message or a generic error.
							if (servicesResponse.getCode() == 0) {

								String message = serviceName + " has been disabled on account " + accountNo;
								// The dialog is not cancelable, so pressing its single OK button
								// is the only way to dismiss it, and that press is what triggers
								// the reload.
								AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
								alertDialog.setMessage(message);
								alertDialog.setCancelable(false);
								alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										loadAccounts();
									}
								});
								alertDialog.show();

							}
							else if (servicesResponse.getCode() == -140) {
								((AccountThirdPartyPaymentsActivity) getActivity()).showTimeoutDialogAndLogout();
								// The reload is still queued after asking the activity to log out.
								loadAccounts();
							}
							else {
								// A non-blank server message is shown as it is; otherwise the
								// generic error string is shown. The list is reloaded either way.
								if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
									DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
									loadAccounts();
								}
								else {
									if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
										DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
										loadAccounts();
									}
									else {
										DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
										loadAccounts();
									}
								}
							}

						}
						else {
							// A successful HTTP status with no parsed body is reported as a
							// processing error.
							DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_processing_request));
							loadAccounts();
						}
					}
					else {
						// The HTTP status is passed as a format argument, so a 500 reply shows the
						// error text with 500 filled in.
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_retrieving_response, response.code()));
						loadAccounts();
					}
				}

				@Override
				public void onFailure(@NonNull Call<AccountServicesSwitchResponse> call, Throwable t) {
					setLoading(false);

					// The reload runs before the message is chosen, so the new request's spinner
					// can appear alongside the error dialog.
					loadAccounts();

					// SocketTimeoutException is itself an IOException, so this check must come
					// before the IOException branch or timeouts would show the generic server
					// error.
					if (t instanceof SocketTimeoutException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.timeout));
					}
					else if (t instanceof IOException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.server_processing_error));
					}
					else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
					}
				}
			});
		}
	}

	/**
	 * Package-private so TokenInjector, in the same package, can assign it; every request method
	 * reads one token from it.
	 */
	SecretStrings tokens;

	/**
	 * Switches a service off for the whole profile, then reloads the service list. It uses
	 * ServiceSwitchRequest, which carries no account number, and a -140 reply needs a
	 * ThirdPartyPaymentsActivity host.
	 */
	private void disableService(final String serviceCode, final String serviceName){

		Retrofit retrofit = RetrofitFactory.getRetrofit(getContext(), BankingApp.apiUrl + "MobileBankingWs/");
		if (retrofit != null) {
			ThirdPartyServicesAPIService service = retrofit.create(ThirdPartyServicesAPIService.class);

			SessionJSONObject session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(getActivity()), DeviceUtils.getBrand(),
					DeviceUtils.getAppVersion(getActivity()), LanguageHelper.getLanguageLabel(getActivity()));

			ServiceSwitchRequest request = new ServiceSwitchRequest(serviceCode, session);

			Call<ServiceSwitchResponse> responseCall = service.serviceDisable(tokens.serviceDisableToken(), request);
			DebugLog.logMessage(responseCall.request().toString());

			setLoading(true);

			responseCall.enqueue(new Callback<>() {
				@Override
				public void onResponse(@NonNull Call<ServiceSwitchResponse> call, @NonNull Response<ServiceSwitchResponse> response) {
					setLoading(false);

					if (response.isSuccessful()) {
						ServiceSwitchResponse servicesResponse = response.body();

						if (servicesResponse != null) {
							if (servicesResponse.getCode() == 0) {
								// On success the message names the service only, and the reload
								// waits for the OK press on the non-cancelable dialog.
								String message = serviceName + " has been disabled";
								AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
								alertDialog.setMessage(message);
								alertDialog.setCancelable(false);
								alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										loadServices();
									}
								});
								alertDialog.show();
							}
							else if (servicesResponse.getCode() == -140) {
								((ThirdPartyPaymentsActivity) getActivity()).showTimeoutDialogAndLogout();
								// As in the account variants, the list is reloaded even after the
								// logout path is started.
								loadServices();
							}
							else {
								if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
									DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
									loadServices();
								}
								else {
									if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
										DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
										loadServices();
									}
									else {
										DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
										loadServices();
									}
								}
							}

						}
						else {
							DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_processing_request));
							loadServices();
						}
					}
					else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_retrieving_response, response.code()));
						loadServices();
					}
				}

				@Override
				public void onFailure(@NonNull Call<ServiceSwitchResponse> call, Throwable t) {
					setLoading(false);
					// On any failure the service list is reloaded at once, which redraws it from
					// server data.
					loadServices();

					if (t instanceof SocketTimeoutException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.timeout));
					}
					else if (t instanceof IOException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.server_processing_error));
					}
					else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
					}
				}
			});
		}
	}

	/**
	 * Mirror of disableAccountService that calls accountServiceEnable with the enable token; all
	 * result handling and reloads match, apart from the success wording.
	 */
	private void enableAccountService(final String accountNo, final String serviceCode, final String serviceName){

		Retrofit retrofit = RetrofitFactory.getRetrofit(getContext(), BankingApp.apiUrl + "MobileBankingWs/");
		if (retrofit != null) {
			ThirdPartyServicesAPIService service = retrofit.create(ThirdPartyServicesAPIService.class);

			SessionJSONObject session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(getActivity()), DeviceUtils.getBrand(),
					DeviceUtils.getAppVersion(getActivity()), LanguageHelper.getLanguageLabel(getActivity()));

			AccountServicesSwitchRequest request = new AccountServicesSwitchRequest(accountNo, serviceCode, session);

			// The same AccountServicesSwitchRequest shape is used for enabling and disabling; only
			// the endpoint and token differ.
			Call<AccountServicesSwitchResponse> responseCall = service.accountServiceEnable(tokens.accountEnableToken(), request);
			DebugLog.logMessage(responseCall.request().toString());

			setLoading(true);

			responseCall.enqueue(new Callback<>() {
				@Override
				public void onResponse(@NonNull Call<AccountServicesSwitchResponse> call, @NonNull Response<AccountServicesSwitchResponse> response) {
					setLoading(false);

					if (response.isSuccessful()) {
						AccountServicesSwitchResponse servicesResponse = response.body();

						if (servicesResponse != null) {
							if (servicesResponse.getCode() == 0) {
								String message = serviceName + " has been enabled on account " + accountNo;
								AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
								alertDialog.setMessage(message);
								alertDialog.setCancelable(false);
								alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										loadAccounts();
									}
								});
								alertDialog.show();
							}
							else if (servicesResponse.getCode() == -140) {
								((AccountThirdPartyPaymentsActivity) getActivity()).showTimeoutDialogAndLogout();
								loadAccounts();
							}
							else {
								if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
									DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
									loadAccounts();
								}
								else {
									if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
										DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
										loadAccounts();
									}
									else {
										DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
										loadAccounts();
									}
								}
							}

						}
						else {
							DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_processing_request));
							loadAccounts();
						}
					}
					else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_retrieving_response, response.code()));
						loadAccounts();
					}
				}

				@Override
				public void onFailure(@NonNull Call<AccountServicesSwitchResponse> call, Throwable t) {
					setLoading(false);

					loadAccounts();

					if (t instanceof SocketTimeoutException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.timeout));
					}
					else if (t instanceof IOException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.server_processing_error));
					}
					else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
					}
				}
			});
		}
	}

	/**
	 * Mirror of disableService that calls serviceEnable; it reloads the service list on every
	 * outcome, after OK on success.
	 */
	private void enableService(final String serviceCode, final String serviceName){
		Retrofit retrofit = RetrofitFactory.getRetrofit(getContext(), BankingApp.apiUrl + "MobileBankingWs/");
		if (retrofit != null) {
			ThirdPartyServicesAPIService service = retrofit.create(ThirdPartyServicesAPIService.class);

			SessionJSONObject session = new SessionJSONObject(BankingApp.sessionId, BankingApp.getDeviceId(getActivity()), DeviceUtils.getBrand(),
					DeviceUtils.getAppVersion(getActivity()), LanguageHelper.getLanguageLabel(getActivity()));

			ServiceSwitchRequest request = new ServiceSwitchRequest(serviceCode, session);

			// The request body matches the disable call; the server action is chosen only by the
			// endpoint and the enable token.
			Call<ServiceSwitchResponse> responseCall = service.serviceEnable(tokens.serviceEnableToken(), request);
			DebugLog.logMessage(responseCall.request().toString());

			setLoading(true);

			responseCall.enqueue(new Callback<>() {
				@Override
				public void onResponse(@NonNull Call<ServiceSwitchResponse> call, @NonNull Response<ServiceSwitchResponse> response) {
					setLoading(false);

					if (response.isSuccessful()) {
						ServiceSwitchResponse servicesResponse = response.body();

						if (servicesResponse != null) {
							if (servicesResponse.getCode() == 0) {
								String message = serviceName + " has been enabled";
								AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
								alertDialog.setMessage(message);
								alertDialog.setCancelable(false);
								alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										loadServices();
									}
								});
								alertDialog.show();
							}
							else if (servicesResponse.getCode() == -140) {
								((ThirdPartyPaymentsActivity) getActivity()).showTimeoutDialogAndLogout();
								loadServices();
							}
							else {
								if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
									DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
									loadServices();
								}
								else {
									if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
										DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
										loadServices();
									}
									else {
										DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
										loadServices();
									}
								}
							}

						}
						else {
							DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_processing_request));
							loadServices();
						}
					}
					else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_retrieving_response, response.code()));
						loadServices();
					}
				}

				@Override
				public void onFailure(@NonNull Call<ServiceSwitchResponse> call, Throwable t) {
					setLoading(false);
					loadServices();

					if (t instanceof SocketTimeoutException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.timeout));
					}
					else if (t instanceof IOException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.server_processing_error));
					}
					else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
					}
				}
			});
		}
	}

	/**
	 * Fetches all accounts with their service states and rebuilds the account-mode list. On any
	 * error it only shows a message and leaves the current list and views as they are.
	 */
	private void loadAccounts() {

		Retrofit retrofit = RetrofitFactory.getRetrofit(getContext(), BankingApp.apiUrl + "MobileBankingWs/");
		if (retrofit != null) {

			ThirdPartyServicesAPIService service = retrofit.create(ThirdPartyServicesAPIService.class);

			// List requests also send the OS version, which the switch requests' session object
			// does not include.
			AccountServicesRequest request = new AccountServicesRequest(BankingApp.sessionId, BankingApp.getDeviceId(getActivity()), DeviceUtils.getBrand(),
					DeviceUtils.getAppVersion(getActivity()), DeviceUtils.getOsVersion(), LanguageHelper.getLanguageLabel(getActivity()));

			Call<AccountServicesResponse> responseCall = service.accountServices(tokens.accountServicesToken(), request);
			DebugLog.logMessage(responseCall.request().toString());

			setLoading(true);

			responseCall.enqueue(new Callback<>() {
				@Override
				public void onResponse(@NonNull Call<AccountServicesResponse> call, @NonNull Response<AccountServicesResponse> response) {

					setLoading(false);

					if (response.isSuccessful()) {

						AccountServicesResponse servicesResponse = response.body();

						if (servicesResponse != null) {
							if (servicesResponse.getCode() == 0) {

								// The list is cleared before refilling, so repeated reloads never
								// pile up duplicates.
								accountList.clear();
								accountList.addAll(servicesResponse.getAccounts());
								ArrayList<ThirdPartyPaymentAccounts> reorderedAccountList = new ArrayList<>();

								// The selected account goes first, followed by the others in their original order
								for (ThirdPartyPaymentAccounts thirdPartyPaymentAccounts : accountList) {
									// Only the first account whose number matches is moved to the
									// front, because of the break. For server order A, B, C with B
									// selected, the result is B, A, C.
									if (thirdPartyPaymentAccounts.getAccountNo().equals(selectedAccountNo)) {
										reorderedAccountList.add(thirdPartyPaymentAccounts);
										break;
									}
								}

								// Every account whose number matches the selection is skipped
								// here, so any second account with the same number is dropped from
								// the displayed list.
								for (ThirdPartyPaymentAccounts thirdPartyPaymentAccounts : accountList) {
									if (!thirdPartyPaymentAccounts.getAccountNo().equals(selectedAccountNo)) {
										reorderedAccountList.add(thirdPartyPaymentAccounts);
									}
								}

								// A new adapter is built on each reload, with the reordered copy;
								// its toggles call mainOnTPPListener through the method reference.
								MainThirdPartyPaymentsAdapter adapter = new MainThirdPartyPaymentsAdapter(getActivity(), reorderedAccountList, accountMode, ThirdPartyPaymentsFragment.this::mainOnTPPListener);

								// The layout manager and adapter are replaced on each successful
								// load, so scroll position is not kept across a toggle.
								RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
								recyclerView.setLayoutManager(layoutManager);
								recyclerView.setAdapter(adapter);
								adapter.notifyDataSetChanged();

								recyclerView.setVisibility(View.VISIBLE);
								emptyView.setVisibility(View.GONE);
							} else if (servicesResponse.getCode() == -140) {
								((AccountThirdPartyPaymentsActivity) getActivity()).showTimeoutDialogAndLogout();
							}
							else {
								if (!TextFormatter.isBlank(servicesResponse.getMessage())) {
									DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
								}
								else {
									if (!TextFormatter.isBlank(servicesResponse.getMessage()))
										DialogUtils.showMessage(getActivity(), servicesResponse.getMessage());
									else
										DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
								}
							}

						}
						else
							DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_processing_request));

					} else
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_retrieving_response, response.code()));
				}

				@Override
				public void onFailure(@NonNull Call<AccountServicesResponse> call, Throwable t) {

					setLoading(false);

					if (t instanceof SocketTimeoutException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.timeout));
					} else if (t instanceof IOException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.server_processing_error));
					} else {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
					}
				}
			});
		}
	}

	/**
	 * Fetches the profile-wide service list and rebuilds the service-mode list. Success shows the
	 * list, while a network failure hides it in favour of the empty view.
	 */
	private void loadServices() {

		Retrofit retrofit = RetrofitFactory.getRetrofit(getContext(), BankingApp.apiUrl + "MobileBankingWs/");

		if (retrofit != null) {
			ThirdPartyServicesAPIService service = retrofit.create(ThirdPartyServicesAPIService.class);

			ServiceListRequest request = new ServiceListRequest(BankingApp.sessionId, BankingApp.getDeviceId(getActivity()), DeviceUtils.getBrand(),
					DeviceUtils.getAppVersion(getActivity()), DeviceUtils.getOsVersion(), LanguageHelper.getLanguageLabel(getActivity()));

			Call<ServiceListResponse> responseCall = service.serviceList(tokens.serviceListToken(), request);
			DebugLog.logMessage(responseCall.request().toString());

			setLoading(true);

			responseCall.enqueue(new Callback<>() {
				@Override
				public void onResponse(@NonNull Call<ServiceListResponse> call, @NonNull Response<ServiceListResponse> response) {

					setLoading(false);

					if (response.isSuccessful()) {

						ServiceListResponse accountResponse = response.body();

						if (accountResponse != null) {
							if (accountResponse.getCode() == 0) {

								// The list is refilled in place because the new adapter and
								// editTPP both index into this same instance.
								serviceAccessList.clear();
								serviceAccessList.addAll(accountResponse.getServiceAccessList());

								RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
										RecyclerView.VERTICAL, false);
								recyclerView.setLayoutManager(layoutManager);
								// The fragment itself is passed as the listener, so row toggles
								// reach onTPPClick and edits reach editTPP.
								RecyclerView.Adapter adapter = new ThirdPartyPaymentAdapter(getContext(), serviceAccessList, ThirdPartyPaymentsFragment.this, accountMode);
								adapter.notifyDataSetChanged();

								recyclerView.setAdapter(adapter);

								recyclerView.setVisibility(View.VISIBLE);
								emptyView.setVisibility(View.GONE);

							} else if (accountResponse.getCode() == -140) {
								((ThirdPartyPaymentsActivity) getActivity()).showTimeoutDialogAndLogout();
							}
							else {
								if (!TextFormatter.isBlank(accountResponse.getMessage())) {
									DialogUtils.showMessage(getActivity(), accountResponse.getMessage());
								}
								else {
									if (!TextFormatter.isBlank(accountResponse.getMessage()))
										DialogUtils.showMessage(getActivity(), accountResponse.getMessage());
									else
										DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
								}
							}

						}
						else
							DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_processing_request));

					} else
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_retrieving_response, response.code()));
				}

				@Override
				public void onFailure(@NonNull Call<ServiceListResponse> call, Throwable t) {
					setLoading(false);

					// Only this load swaps to the empty view on failure; server-side errors above
					// leave the previous list showing.
					recyclerView.setVisibility(View.GONE);
					emptyView.setVisibility(View.VISIBLE);

					if (t instanceof SocketTimeoutException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.timeout));
					} else if (t instanceof IOException) {
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.server_processing_error));
					} else
						DialogUtils.showMessage(getActivity(), getResources().getString(R.string.error_message_dialog));
				}
			});
		}
	}

	private void bindViews() {
		emptyView = binding.emptyText;
		recyclerView = binding.recyclerView;
	}

	/**
	 * The parameter is a boxed Boolean, so passing null would throw when it is unboxed; all
	 * callers here pass literals.
	 */
	private void setLoading(Boolean isLoading) {
		if (isLoading)
			binding.progressBar.setVisibility(View.VISIBLE);
		else
			binding.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void editTPP(int position) {
		// The position must index serviceAccessList as last loaded, which holds while the adapter
		// is built on that same list.
		ServiceAccessList serviceAccessItem = serviceAccessList.get(position);

		// Formats the stored item in place, so the shared list entry itself changes, and each edit
		// formats the numbers again.
		serviceAccessItem.setAccountNo(TextFormatter.formatAccountNumber(serviceAccessItem.getAccountNo()));
		// replaceAll rewrites the item's account number list in place with the formatted values.
		serviceAccessItem.getAccountNos().replaceAll(TextFormatter::formatAccountNumber);

		// Throws a NullPointerException if called outside onStart to onDetach, when listener is
		// null.
		listener.onServiceEdit(serviceAccessList.get(position));
	}

	/**
	 * The account-mode toggle: true sends the disable request for that account, false sends the
	 * enable request.
	 */
	@Override
	public void mainOnTPPListener(int position, boolean isAccountDisabled, String serviceCode, String accountNo, String serviceName) {
		if (isAccountDisabled) {
			disableAccountService(accountNo, serviceCode, serviceName);
		} else {
			enableAccountService(accountNo, serviceCode, serviceName);
		}

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The fragment component sets tokens, before onCreateView's first load.
		((FragmentAttachListener) generatedComponent()).attachFragment(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// The binding must exist before bindViews and before any load, since setLoading and the
		// callbacks read its views.
		binding = RecyclerLoadingBinding.inflate(inflater, container, false);

		// Adds a system window inset to the list's padding, with only the last of the four flags
		// set.
		ViewInsets.addSystemWindowInsetToPadding(binding.recyclerView, false, false, false, true);

		bindViews();

		// getArguments must not be null here; a missing key gives false, which selects service
		// mode.
		accountMode = getArguments().getBoolean(accountKeyArg);
		selectedAccountNo = getArguments().getString(accountNumberKeyArg);
		// The first load starts here, which is why tokens must already be set by onAttach.
		if (accountMode)
			loadAccounts();
		else
			loadServices();

		return binding.getRoot();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing the listener means editTPP cannot reach an activity after the fragment is
		// detached.
		listener = null;
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			// The cast happens on each start, so a host that does not implement
			// ServiceEditListener fails as soon as the fragment becomes visible.
			listener = (ServiceEditListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(requireActivity() + " must implement OnFragmentInteractionListener");
		}
	}

	/**
	 * The service-mode toggle: true sends the profile-wide disable request, false the enable
	 * request; accountNo is not used on this path.
	 */
	@Override
	public void onTPPClick(int position, boolean isDisabled, String serviceCode, String accountNo, String serviceName) {

		if (isDisabled) {
			disableService(serviceCode, serviceName);
		} else {
			enableService(serviceCode, serviceName);
		}
	}

	/**
	 * Implemented by the host activity, which receives the service item after editTPP has
	 * formatted its account numbers.
	 */
	public interface ServiceEditListener {
		void onServiceEdit(ServiceAccessList serviceAccessList);
	}
}
