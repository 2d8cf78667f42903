/*
 * Hosts the third-party payments list and the per-service editor in one container. onCreate shows
 * ThirdPartyPaymentsFragment with the account flag false. When the list reports an edit through
 * ServiceEditListener, onServiceEdit pushes ServiceToggleFragment onto the back stack and retitles
 * the toolbar. Back closes the screen from the list, or returns from the editor and restores the
 * list title. After recreation the restored fragment is kept and only the title is reset.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.activities;

import app.thirdparty.ui.ServiceToggleFragment;
import app.thirdparty.ui.ThirdPartyPaymentsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FragmentContainerBinding;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model.ServiceAccessList;

import theme.ThemeHelper;

import app.security.ViewInsets;

import java.util.Objects;

public class ThirdPartyPaymentsActivity extends BaseBankingActivity implements ThirdPartyPaymentsFragment.ServiceEditListener {
	private FragmentContainerBinding binding;
	public static String ACCOUNT_KEY = "account_key";

	/**
	 * The theme is applied before the binding is inflated; the status bar insets are applied before
	 * setContentView, after the binding exists.
	 */
	private void inflateLayout() {
		ThemeHelper.applyTheme(this);
		binding = FragmentContainerBinding.inflate(LayoutInflater.from(this));
		ViewInsets.setupStatusBar(this, binding.appBar);
		setContentView(binding.getRoot());
	}

	private void setupToolbar() {
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.third_party_payments);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Launches from the fragment's context with no extras, so the list opens with the account flag
	 * false and no account number.
	 */
	public static void start(Fragment fragment) {
		Intent intent = new Intent(fragment.requireContext(), ThirdPartyPaymentsActivity.class);
		fragment.startActivity(intent);
	}

	/**
	 * Each call replaces the container and pushes a back-stack entry named by tag, so popping
	 * returns to the fragment shown before.
	 */
	public void showFragment(Fragment fragment, String tag) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container_view, fragment);

		ft.addToBackStack(tag).commit();
	}

	@Override
	public void onServiceEdit(ServiceAccessList serviceAccessList) {

		Fragment fragment = ServiceToggleFragment.Companion.newInstance(serviceAccessList);
		// The toolbar title is set here, not by the fragment, so onBackPressed and the restore
		// path in onCreate must each reset it to match the fragment on screen.
		Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.edit_service);
		showFragment(fragment, getResources().getString(R.string.edit_service));
	}

	@Override
	public void onBackPressed() {
		// The list closes the screen; the service editor goes back to the list
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_view);
		// When the container holds neither fragment, back does nothing.
		if(fragment instanceof ThirdPartyPaymentsFragment) {
			finish();
		} else if(fragment instanceof ServiceToggleFragment) {
			super.onBackPressed();
			Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.third_party_payments);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflateLayout();
		setupToolbar();

		if(savedInstanceState != null) {
			// The restored editor keeps the title that onServiceEdit gave it.
			if(getSupportFragmentManager().findFragmentById(R.id.container_view) instanceof ServiceToggleFragment) {
				getSupportActionBar().setTitle(R.string.edit_service);
			}
			// Returning here keeps the restored fragment instead of stacking a new list above it.
			return;
		}

		Fragment fragment = new ThirdPartyPaymentsFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean(ACCOUNT_KEY, false);
		fragment.setArguments(bundle);
		showFragment(fragment, getResources().getString(R.string.third_party_payments));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Toolbar up and any other item follow the same rules as the system back button.
		onBackPressed();
		return true;
	}

}
