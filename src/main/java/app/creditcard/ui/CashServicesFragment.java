/*
 * Shows a grid of buttons, each opening a cash or check service screen, plus a menu entry for
 * queue history. When the view is created, onCreateView inflates the layout and sets the action
 * bar title. It then lets bindViews pick which binding buttons to use, wires each one through
 * bindButton and sets localized labels with updateLabels. BankingApp.falseBoxed picks the variant:
 * when true, the second panel is shown and a fifth button, cash pickup, is wired; when false, the
 * first panel is shown with four buttons. bindButton and updateLabels read the fields that
 * bindViews fills, so bindViews must run first.
 */
package app.creditcard.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.VTCashDepositActivity;
import com.dorvoria.mobilebanking.activity.VTCashWithdrawalActivity;
import com.dorvoria.mobilebanking.activity.VTCheckDepositActivity;
import com.dorvoria.mobilebanking.activity.VTCheckEncashmentActivity;
import com.dorvoria.mobilebanking.activity.VTKCashPickupActivity;
import com.dorvoria.mobilebanking.activity.VTKQueueHistoryActivity;
import com.dorvoria.mobilebanking.mobilebanking.home.activities.HomeActivity;

import app.binding.ButtonGridBinding;

import app.util2.BankingApp;
import app.util2.LanguageHelper;
import app.util2.MiscUtils;

public class CashServicesFragment extends Fragment {
    /**
     * Set in onAttach from the host and cleared again in onDetach.
     */
    private CashServicesListener listener;
    /**
     * Host cast in onCreateView; used here only to set the action bar title.
     */
    private HomeActivity homeActivity;
    private LinearLayoutCompat primaryLayout;
    private LinearLayoutCompat secondaryLayout;
    /**
     * Filled by bindViews; which binding view each button field refers to depends on
     * BankingApp.falseBoxed.
     */
    private Button cashDepositButton;
    private Button cashEncashmentButton;
    private Button checkDepositButton;
    private Button checkWithdrawButton;
    /**
     * Assigned only when BankingApp.falseBoxed is true, so it stays null in the other variant;
     * every use sits behind the same flag.
     */
    private Button cashPickupButton;
    private ButtonGridBinding binding;

    /**
     * Registers for options menu callbacks, so onCreateOptionsMenu and onOptionsItemSelected get
     * called.
     */
    public CashServicesFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * English strings are chosen only when LanguageHelper reports exactly "en"; any other value,
     * including null, gets the _cn strings. The pickup label sits behind the same falseBoxed guard
     * as its binding because the button is null otherwise. Must run after bindViews.
     */
    private void updateLabels() {
        if ("en".equals(LanguageHelper.getLanguage(getContext()))) {
            cashDepositButton.setText(getResources().getString(R.string.msg_kbank_cash_deposit_en));
            cashEncashmentButton.setText(getResources().getString(R.string.msg_kbank_cash_encashment_en));
            checkDepositButton.setText(getResources().getString(R.string.msg_kbank_check_deposit_en));
            checkWithdrawButton.setText(getResources().getString(R.string.msg_kbank_check_withdraw_en));
            if (BankingApp.falseBoxed) {
                cashPickupButton.setText(getResources().getString(R.string.msg_kbank_cash_pickup_en));
            }
        } else {
            cashDepositButton.setText(getResources().getString(R.string.msg_kbank_cash_deposit_cn));
            cashEncashmentButton.setText(getResources().getString(R.string.msg_kbank_cash_encashment_cn));
            checkDepositButton.setText(getResources().getString(R.string.msg_kbank_check_deposit_cn));
            checkWithdrawButton.setText(getResources().getString(R.string.msg_kbank_check_withdraw_cn));
            if (BankingApp.falseBoxed) {
                cashPickupButton.setText(getResources().getString(R.string.msg_kbank_cash_pickup_cn));
            }
        }
    }

    /**
     * The two branches use disjoint sets of binding buttons, and the same flag decides which panel
     * onCreateView makes visible.
     */
    private void bindViews() {
        // The two panels are the binding's LinearLayoutCompat views, sixthButton and thirdButton by
        // name; the buttons that stand in their place are panelFirst and panelSecond.
        primaryLayout = binding.sixthButton;
        secondaryLayout = binding.thirdButton;
        if (BankingApp.falseBoxed) {
            cashDepositButton = binding.secondButton;
            cashEncashmentButton = binding.fifthButton;
            checkDepositButton = binding.seventhButton;
            checkWithdrawButton = binding.ninthButton;
            cashPickupButton = binding.panelSecond;
        } else {
            cashDepositButton = binding.firstButton;
            cashEncashmentButton = binding.fourthButton;
            checkDepositButton = binding.panelFirst;
            checkWithdrawButton = binding.eighthButton;
        }
    }

    /**
     * Handles raw touch events instead of a click listener to give both press feedback and
     * navigation. theActivity is the screen class started when the gesture ends with ACTION_UP.
     */
    public void bindButton(Button button, String key, final Class theActivity) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event consumes the whole gesture, so the button's own
                // click and pressed-state handling never run; this listener does both itself.
                switch (event.getAction()) {
                    // SRC_ATOP paints black only over the drawable's opaque pixels, and invalidate
                    // redraws at once. The cast requires the button to be an AppCompatButton.
                    case MotionEvent.ACTION_DOWN: {
                        final AppCompatButton btn = (AppCompatButton) v;
                        btn.getBackground().setColorFilter(MiscUtils.getColorValue(requireActivity(), R.color.md_black_1000), PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        AppCompatButton btn = (AppCompatButton) v;
                        //clear the overlay
                        btn.getBackground().clearColorFilter();
                        v.invalidate();
                        // UP and CANCEL both remove the tint, but only UP starts the screen, so a
                        // gesture cancelled by a parent, such as a scroll, opens nothing.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Intent intent = new Intent(getActivity(), theActivity);
                            startActivity(intent);
                        }
                        break;
                    }
                }
                return true;
            }
        });
    }

    public void H() {

    }

    public void I() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CashServicesListener) {
            listener = (CashServicesListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates the menu before calling super; onOptionsItemSelected handles its
        // action_view_history item.
        inflater.inflate(R.menu.vt_manage_check_freq_request, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ButtonGridBinding.inflate(inflater, container, false);
        // The cast requires a HomeActivity host; any other host throws ClassCastException here.
        homeActivity = (HomeActivity) this.requireActivity();
        if (homeActivity != null) {
            if (homeActivity.getSupportActionBar() != null) {
                homeActivity.getSupportActionBar().setTitle(getResources().getString(R.string.vt_ext_atm_access));
            }
        }
        // Must come before the bindButton calls and updateLabels, which use the fields it sets.
        bindViews();
        // Only one panel is visible at a time, and only the buttons picked for that variant get
        // touch listeners.
        if (BankingApp.falseBoxed) {
            primaryLayout.setVisibility(View.GONE);
            secondaryLayout.setVisibility(View.VISIBLE);
            bindButton(cashDepositButton, "Cash Deposit", VTCashDepositActivity.class);
            bindButton(cashEncashmentButton, "Cash Encashment", VTCashWithdrawalActivity.class);
            bindButton(checkDepositButton, "Check Deposit", VTCheckDepositActivity.class);
            bindButton(checkWithdrawButton, "Check Withdraw", VTCheckEncashmentActivity.class);
            bindButton(cashPickupButton, "Cash Pickup", VTKCashPickupActivity.class);
        } else {
            primaryLayout.setVisibility(View.VISIBLE);
            secondaryLayout.setVisibility(View.GONE);

            bindButton(cashDepositButton, "Cash Deposit", VTCashDepositActivity.class);
            bindButton(cashEncashmentButton, "Cash Encashment", VTCashWithdrawalActivity.class);
            bindButton(checkDepositButton, "Check Deposit", VTCheckDepositActivity.class);
            bindButton(checkWithdrawButton, "Check Withdraw", VTCheckEncashmentActivity.class);
        }
        H();
        I();
        updateLabels();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference taken in onAttach.
        listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_view_history is handled here and reports the event as consumed; every other
        // item goes to super.
        switch (item.getItemId()) {
            case R.id.action_view_history:
                Intent intent = new Intent(getActivity(), VTKQueueHistoryActivity.class);
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public interface CashServicesListener {
    }
}
