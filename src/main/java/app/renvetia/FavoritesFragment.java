/*
 * Builds the quick-access screen: a fixed list of options at the top and, for users of type "F", a
 * two-column grid of saved billers fetched from the server. The grid and both network calls share
 * the static BankingApp.billersList. loadFavorites replaces its contents, deleteFavorite removes
 * one entry once the server confirms, and updateVisibility switches between the add panel and the
 * grid based on its size. Both calls follow the same pattern: build a Retrofit client, send the
 * session id with a header from the injected credentials, show a blocking progress dialog, then
 * turn failures and server codes into dialogs.
 */
package app.renvetia;

import app.auth.SecretStrings;

import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScrollListBinding;

import app.security.ViewInsets;

import app.util2.BankingApp;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import renvetia.ui.BillerListAdapter;
import renvetia.ui.OptionsAdapter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.HomeQuickAccessButtonContainerActivity;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.ada.activities.AdaHomeActivity;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.DeleteFavoritesRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.DeleteFavoritesResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.GetFavoritesRequest;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.models.favorites.GetFavoritesResponse;
import com.dorvoria.mobilebanking.mobilebanking.renvetia.network.services.RenveTiaAPIService;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import kotlin.Unit;

/**
 * Shows quick-access options and, only when userType equals "F", a favorites grid backed by
 * the shared BankingApp.billersList.
 */
public class FavoritesFragment extends HiltBaseFragment {
	/**
	 * Package-private so FavoritesFragmentBinder in the same package can assign it. Both network
	 * calls read their request headers from it, so it must be set before onCreateView runs
	 * loadFavorites.
	 */
	SecretStrings credentials;
	private ScrollListBinding binding;
	/**
	 * setLoading needs this dialog, so no request may start before onCreateView has created it.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Cast from the host in onCreateView. The response handlers use it for the timeout logout and
	 * for server messages.
	 */
	private BaseBankingActivity hostActivity;

	/**
	 * Created only for "F" users and null otherwise. That is enough because loadFavorites and
	 * deleteFavorite are reachable only on that path.
	 */
	private BillerListAdapter favoritesAdapter;

	/**
	 * Maximum number of favorites. Retrieved in GetFavoritesResponse too
	 */
	private int maxFavorites = 20;

	/**
	 * Removes the entry from the shared list only after the server answers with code 0. fav_id
	 * identifies the favorite to the server, and index is its position in BankingApp.billersList
	 * when the user asked. If no Retrofit client can be built, it returns without showing
	 * anything.
	 */
	private void deleteFavorite(String fav_id, int index) {
		Retrofit retrofit = RetrofitFactory.createRetrofitDefault(getActivity(), BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");
		if (retrofit == null) {
			return;
		}

		//building api layer
		RenveTiaAPIService apiService = retrofit.create(RenveTiaAPIService.class);
		// The literal "2200000" is sent unchanged, the same value loadFavorites uses.
		DeleteFavoritesRequest deleteRequestPayload = new DeleteFavoritesRequest(getActivity(), BankingApp.sessionId, "2200000", fav_id);
		Call<DeleteFavoritesResponse> call = apiService.deleteFavorites(credentials.deleteFavoritesHeader(), deleteRequestPayload);
		DebugLog.logMessage(call.request().toString());
		// Shown before enqueue; each callback path dismisses it first.
		setLoading(true);
		call.enqueue(new Callback<DeleteFavoritesResponse>() {

			@Override
			public void onFailure(Call<DeleteFavoritesResponse> call, Throwable t) {
				setLoading(false);
				// SocketTimeoutException is a subclass of IOException, so it must be tested first
				// or timeouts would be reported as a missing connection.
				if (t instanceof SocketTimeoutException) {
					DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.request_timeout));
				} else if (t instanceof IOException) {
					DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.no_internet_connection));
				} else {
					DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.exception));
				}
			}

			@Override
			public void onResponse(Call<DeleteFavoritesResponse> call, Response<DeleteFavoritesResponse> response) {
				setLoading(false);
				if (response.isSuccessful()) {
					DeleteFavoritesResponse deleteFavoritesResponse = response.body();
					//null check
					if (deleteFavoritesResponse != null) {
						DebugLog.logMessage(deleteFavoritesResponse.toString());
						// Code 0 is success and -140 an expired session that logs the user out.
						// Any other code shows the server's message, or a generic error when that
						// message is blank.
						if (deleteFavoritesResponse.getCode() == 0) {
							BankingApp.billersList.remove(index);
							// Notified here because updateVisibility only notifies the adapter
							// while the list is non-empty, so deleting the last favorite relies on
							// this call.
							favoritesAdapter.notifyDataSetChanged();
							updateVisibility();
						} else if (deleteFavoritesResponse.getCode() == -140) {
							hostActivity.showTimeoutDialogAndLogout();
						} else if (!TextFormatter.isBlank(deleteFavoritesResponse.message)) {
							DialogUtils.showMessage(hostActivity, deleteFavoritesResponse.message);
						} else {
							DialogUtils.showMessage(hostActivity, getResources().getString(R.string.exception));
						}
					} else {
						DialogUtils.showMessage(hostActivity, getResources().getString(R.string.something_went_wrong));
					}
				} else {
					// A non-2xx HTTP status; the alert embeds the numeric code, for example 500.
					DialogUtils.showTitledMessage(requireActivity(), getString(R.string.alert),
							getResources().getString(R.string.something_went_wrong_with_code, response.code()));
				}
			}
		});
	}

	/**
	 * Fetches the user's favorites and the allowed maximum; it is called once from onCreateView.
	 * Client setup, loading and error handling match deleteFavorite.
	 */
	private void loadFavorites() {
		Retrofit retrofit = RetrofitFactory.createRetrofitDefault(getActivity(), BankingApp.BASE_URL_PREFIX + "MobileBankingWs/");
		if (retrofit == null) {
			return;
		}

		//building api layer
		RenveTiaAPIService apiService = retrofit.create(RenveTiaAPIService.class);
		GetFavoritesRequest getFavoritesPayload = new GetFavoritesRequest(getActivity(), BankingApp.sessionId, "2200000");
		Call<GetFavoritesResponse> call = apiService.getFavorites(credentials.getFavoritesHeader(), getFavoritesPayload);
		DebugLog.logMessage(call.request().toString());
		setLoading(true);
		call.enqueue(new Callback<GetFavoritesResponse>() {

			@Override
			public void onFailure(Call<GetFavoritesResponse> call, Throwable t) {
				setLoading(false);
				if (t instanceof SocketTimeoutException) {
					DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.request_timeout));
				} else if (t instanceof IOException) {
					DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.no_internet_connection));
				} else {
					DialogUtils.showMessage(requireActivity(), getResources().getString(R.string.exception));
				}
			}

			@Override
			public void onResponse(Call<GetFavoritesResponse> call, Response<GetFavoritesResponse> response) {
				setLoading(false);
				if (response.isSuccessful()) {
					GetFavoritesResponse getFavoritesResponse = response.body();
					//null check
					if (getFavoritesResponse != null) {
						//log response text
						DebugLog.logMessage(getFavoritesResponse.toString());

						//handle response
						if (getFavoritesResponse.getCode() == 0) {
							//success
							BankingApp.billersList.clear();
							// The list is cleared and refilled in place rather than replaced,
							// because favoritesAdapter was built around this same list object.
							BankingApp.billersList.addAll(getFavoritesResponse.getFavorites());

							// The server's limit replaces the default of 20 before
							// updateVisibility compares against it.
							maxFavorites = getFavoritesResponse.getMaxCount();
							updateVisibility();
						} else if (getFavoritesResponse.getCode() == -140) {
							hostActivity.showTimeoutDialogAndLogout();
						} else if (!TextFormatter.isBlank(getFavoritesResponse.message)) {
							DialogUtils.showMessage(hostActivity, getFavoritesResponse.message);
						} else {
							DialogUtils.showMessage(hostActivity, getResources().getString(R.string.exception));
						}
					} else {
						DialogUtils.showMessage(hostActivity, getResources().getString(R.string.something_went_wrong));
					}
				} else {
					DialogUtils.showTitledMessage(requireActivity(), getString(R.string.alert),
							getResources().getString(R.string.something_went_wrong_with_code, response.code()));
				}
			}
		});
	}

	/**
	 * Shows / hides the main layout elements according to the user's current list of favorites
	 */
	private void updateVisibility() {
		// With an empty list, both the grid and emptyText are hidden and topPanel, whose click
		// opens the add flow, is shown.
		if (BankingApp.billersList.isEmpty()) {
			binding.emptyText.setVisibility(View.GONE);
			binding.secondaryList.setVisibility(View.GONE);
			binding.topPanel.setVisibility(View.VISIBLE);
		} else {
			favoritesAdapter.notifyDataSetChanged();
			// emptyText appears once the limit is reached: with maxFavorites 20, 20 favorites show
			// it and 19 hide it.
			if (BankingApp.billersList.size() >= maxFavorites) {
				binding.emptyText.setVisibility(View.VISIBLE);
			} else {
				binding.emptyText.setVisibility(View.GONE);
			}
			binding.secondaryList.setVisibility(View.VISIBLE);
			binding.topPanel.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = ScrollListBinding.inflate(inflater, container, false);

		final View view = binding.getRoot();
		// Throws ClassCastException unless the host activity is a BaseBankingActivity.
		hostActivity = (BaseBankingActivity) requireActivity();

		ViewInsets.addSystemWindowInsetToPadding(binding.scrollView, false, false, false, true);

		//update title bar
		if (hostActivity.getSupportActionBar() != null)
			hostActivity.getSupportActionBar().setTitle(getResources().getString(R.string.quick_access));

		//setup progress dialog
		progressDialog = new ProgressDialog(requireActivity());
		// Keeps the user from dismissing the dialog while a request runs.
		progressDialog.setCancelable(false);

		//RecyclerView model and viewClick listener
		OptionsAdapter.OptionClickListener optionClickListener = new OptionsAdapter.OptionClickListener() {

			@Override
			public void onOptionClick(int position) {
				// Row 0 opens the bills payment flow and row 1 the Ada home screen; other rows do
				// nothing.
				if (position == 0) {
					HomeQuickAccessButtonContainerActivity.start(requireActivity(), getString(R.string.home_qa_bills_payment));
				} else if (position == 1) {
					AdaHomeActivity.start(getContext());
				}
			}
		};
		OptionsAdapter adapter = new OptionsAdapter(getContext(), optionClickListener);

		binding.primaryList.setHasFixedSize(true);
		binding.primaryList.setNestedScrollingEnabled(false);
		binding.primaryList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
		binding.primaryList.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.primaryList.setAdapter(adapter);

		String sessionToken = BankingApp.userType;
		// A blank user type, or any other than "F", hides the favorites panel and loads nothing.
		if (TextFormatter.isBlank(sessionToken)) {
			binding.bottomPanel.setVisibility(View.GONE);
		} else if (!sessionToken.equals("F")) {
			binding.bottomPanel.setVisibility(View.GONE);
		} else {
			binding.bottomPanel.setVisibility(View.VISIBLE);

			//load data
			loadFavorites();

			//setup second list
			binding.secondaryList.setHasFixedSize(false);
			binding.secondaryList.setNestedScrollingEnabled(false);
			// Two columns, so position 0 is left, 1 right, 2 left, and so on.
			binding.secondaryList.setLayoutManager(new GridLayoutManager(requireContext(), 2));

			//decorator to create spacing
			binding.secondaryList.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
					super.getItemOffsets(outRect, view, parent, state);

					// Every item gets a full gap below it.
					outRect.bottom = Math.round(getResources().getDimension(R.dimen.quick_access_decorator_gap));
					// Odd positions are the right column; for example, position 3 gives 3 % 2 = 1.
					// Right items take half the gap on their left and left items half on their
					// right, so the two halves make one full gap between columns. A position of -1
					// also counts as right, since -1 % 2 is -1.
					if (parent.getChildAdapterPosition(view) % 2 != 0) {
						//Right side
						outRect.left = Math.round(getResources().getDimension(R.dimen.quick_access_decorator_gap_half));
						outRect.right = Math.round(getResources().getDimension(R.dimen.quick_access_decorator_gap));
					} else {
						//Left side
						outRect.left = Math.round(getResources().getDimension(R.dimen.quick_access_decorator_gap));
						outRect.right = Math.round(getResources().getDimension(R.dimen.quick_access_decorator_gap_half));
					}
				}
			});

			//create adapter
			favoritesAdapter = new BillerListAdapter(
					BankingApp.billersList,
					index -> openFavorite((Integer) index),
					index -> requestDelete((Integer) index)
			);
			// loadFavorites above only enqueues its request, so its response arrives after this
			// adapter is set and updateVisibility can notify it.
			binding.secondaryList.setAdapter(favoritesAdapter);
		}

		// Set for every user type; updateVisibility shows this panel only when the favorites list
		// is empty.
		binding.topPanel.setOnClickListener(this::onAddClick);
		return view;
	}

	private Unit openFavorite(Integer index) {
		// The index comes from BillerListAdapter and is read from the shared list at click time.
		HomeQuickAccessButtonContainerActivity.startWithBiller(requireActivity(), getString(R.string.home_qa_bills_payment), BankingApp.billersList.get(index));
		return null;
	}

	private Unit requestDelete(Integer index) {
		// The template name is what deleteFavorite later sends as the favorite id.
		showDeleteConfirmation(BankingApp.billersList.get(index).getTemplate_name(), index);
		return null;
	}

	private void onAddClick(View v) {
		HomeQuickAccessButtonContainerActivity.start(requireActivity(), getString(R.string.home_qa_bills_payment));
	}

	/**
	 * The message is set again on each show; hiding only dismisses.
	 */
	private void setLoading(boolean show) {
		if (show) {
			progressDialog.setMessage(getString(R.string.please_wait));
			progressDialog.show();
		} else progressDialog.dismiss();
	}

	/**
	 * Asks for confirmation with an empty title, then passes fav_id and index unchanged to
	 * deleteFavorite.
	 */
	private void showDeleteConfirmation(String fav_id, int index) {
		// Deletion starts from onNegative, which DialogUtils runs for the first ("yes") button.
		DialogUtils.showCustomDialog(
				requireActivity(),
				"",
				getString(R.string.confirm_delete_favorite),
				true,
				getString(R.string.yes),
				getString(R.string.no),
				new DialogUtils.DialogCallback() {
					// The "no" path does nothing.
					@Override
					public void onPositive() {
					}

					@Override
					public void onNegative() {
						//go on deleting the fav
						deleteFavorite(fav_id, index);
					}
				}
		);
	}
}
