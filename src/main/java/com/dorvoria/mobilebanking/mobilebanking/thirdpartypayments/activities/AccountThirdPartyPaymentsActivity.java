/*
 * Screen that shows the third-party payments list for one account. onCreate inflates the toolbar
 * layout, reads the account number from the launching intent, and opens ThirdPartyPaymentsFragment
 * with the account flag true and that number as arguments. Back and any toolbar item close the
 * activity.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.activities;

import app.thirdparty.ui.ThirdPartyPaymentsFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.ToolbarLayoutBinding;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;

import java.util.Objects;

public class AccountThirdPartyPaymentsActivity extends BaseBankingActivity {
	private ToolbarLayoutBinding binding;
	private String accountNumber;
	/**
	 * Extra key for the incoming account number, reused as the key of the fragment argument.
	 */
	public static String ACCOUNT_NUMBER_KEY = "account_number_key";
	public static String ACCOUNT_KEY = "account_key";

	public AccountThirdPartyPaymentsActivity() {
		// Starts empty; onCreate overwrites it with getStringExtra, which gives null when the
		// intent lacks the extra.
		accountNumber = "";
	}

	private void inflateLayout() {
		binding = ToolbarLayoutBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
	}

	private void setupToolbar() {
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.third_party_payments);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public void showFragment(Fragment fragment, String tag) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container_view, fragment);

		ft.addToBackStack(tag).commit();
	}

	@Override
	public void onBackPressed() {
		// super pops the single back-stack entry, then finish closes the activity instead of
		// leaving the container empty.
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflateLayout();
		setupToolbar();

		Intent intent =  getIntent();
		if(intent != null) {
			accountNumber = intent.getStringExtra(ACCOUNT_NUMBER_KEY);
		}

		Fragment fragment = new ThirdPartyPaymentsFragment();
		Bundle bundle=new Bundle();
		// The account flag is true here and false in ThirdPartyPaymentsActivity, which passes no
		// account number.
		bundle.putBoolean(ACCOUNT_KEY, true);
		bundle.putString(ACCOUNT_NUMBER_KEY, accountNumber);
		fragment.setArguments(bundle);
		showFragment(fragment, getResources().getString(R.string.third_party_payments));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, home-up included, finishes the activity directly.
		finish();
		return true;
	}

}
