/*
 * Hosts a three-step password reset flow as fragments swapped into one container: details, then
 * security questions, then new password. onCreate builds a fresh ForgotPasswordModel, and step
 * fragments reach it through getModel to share the data they collect. Each fragment reports
 * through StepHost.showStep which step it just finished, and the activity answers with the next
 * fragment or closes the flow. Back and up both leave the whole activity, first asking for
 * confirmation when the model reports a modified form.
 */
package com.dorvoria.mobilebanking.mobilebanking.forgotpassword.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.forgotpassword.model.ForgotPasswordModel;

import forgotpassword.ui.ForgotPasswordDetailsFragment;
import forgotpassword.ui.ForgotPasswordNewPasswordFragment;
import forgotpassword.ui.ForgotPasswordQuestionsFragment;
import forgotpassword.ui.ForgotPasswordStepFragment;
import forgotpassword.ui.ForgotPasswordStepFragment.ForgotPasswordStep;
import forgotpassword.ui.ForgotPasswordStepFragment.StepHost;

import theme.ThemeHelper;

import app.binding.FragmentContainerBinding;
import app.security.ViewInsets;
import app.util2.DialogUtils;

import java.util.Objects;

public class ForgotPasswordActivity extends ForgotPasswordBaseActivity implements StepHost {
	private ForgotPasswordModel model;
	private Activity activity;

	private Toolbar toolbar;
	private FragmentContainerBinding binding;

	/**
	 * The listener is set before the commit so the fragment can report its step as soon as it
	 * runs. Each call replaces the container and adds one back stack entry under the given tag.
	 */
	private void showFragment(ForgotPasswordStepFragment fragment, String fragmentTag) {
		fragment.setListener(this);

		getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.fragment_container, fragment)
			.addToBackStack(fragmentTag)
			.commit();
	}

	/**
	 * The toolbar is captured here, so this must run before setupToolbar. The theme and status-bar
	 * insets are applied after inflating and before the view is attached.
	 */
	private void initBinding() {
		binding = FragmentContainerBinding.inflate(getLayoutInflater());

		ThemeHelper.applyTheme(this);
		ViewInsets.setupStatusBar(this, binding.appBar);

		setContentView(binding.getRoot());

		toolbar = binding.toolbar;
	}

	private void setupToolbar() {
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		Objects.requireNonNull(actionBar);
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Adds the first step only when the back stack is empty. A recreated activity whose
		// fragment manager restored its stack therefore does not get a second details fragment on
		// top.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			showFragment(ForgotPasswordDetailsFragment.newInstance(), "FORGOT_PASSWORD_DETAILS_FRAGMENT");
		}
	}

	public static void start(Context context) {
		context.startActivity(new Intent(context, ForgotPasswordActivity.class));
	}

	@Override
	public boolean onSupportNavigateUp() {
		// The up arrow goes through the same back handling, including the unsaved-changes dialog.
		onBackPressed();
		return true;
	}

	public ForgotPasswordModel getModel() {
		return model;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Back never pops to the previous step; it either finishes at once or asks first. In the
	 * dialog, the negative (cancel) button finishes the activity and the positive (OK) button does
	 * nothing, leaving the user on the current step.
	 */
	@Override
	public void onBackPressed() {
		if (model.isFormModified()) {
			DialogUtils.showCustomDialog(
				this,
				getString(R.string.forgot_password_back_button_desc_title),
				getString(R.string.forgot_password_back_button_desc),
				false,
				getString(R.string.ok_button),
				getString(R.string.cancel_button),
				new DialogUtils.DialogCallback() {
					@Override
					public void onPositive() {
					}

					@Override
					public void onNegative() {
						finish();
					}
				});
		} else {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		// Each onCreate creates a new, empty model. It must exist before setupToolbar adds the
		// first fragment, because fragments read it through getModel and onBackPressed
		// dereferences it.
		model = new ForgotPasswordModel();

		initBinding();
		setupToolbar();
	}

	/**
	 * The argument is the step just completed. For example, DETAILS shows the questions fragment,
	 * QUESTIONS shows the new-password fragment, and NEW_PASSWORD closes the flow.
	 */
	@Override
	public void showStep(ForgotPasswordStep step) {
		switch (step) {
			case DETAILS:
				showFragment(ForgotPasswordQuestionsFragment.newInstance(), "FORGOT_PASSWORD_QUESTIONS_FRAGMENT");
				break;
			case QUESTIONS:
				showFragment(ForgotPasswordNewPasswordFragment.newInstance(), "FORGOT_PASSWORD_NEW_PASSWORD_FRAGMENT");
				break;
			case NEW_PASSWORD:
				finish();
				break;
		}
	}
}
