/*
 * Shows the selected credit card's holder name, limit, product image and open or restricted
 * status, with account-detail and unbilled-transaction tabs, and lets the user restrict the card
 * or lift a restriction with a switch. The shown card lives in the shared
 * AppConfig.primaryCreditCard, which the card spinner, the block request and the status label all
 * read, and which the spinner and a successful request write. onCreateView binds the views, fills
 * the pager and sets up the card selector, in that order; choosing a card refreshes the details,
 * the tabs and the attached Listener. Flipping the switch opens a reason or note dialog, and
 * confirming sends a block request. A cancelled or failed request flips the switch back with
 * suppressToggle set, so that flip opens no second dialog.
 */
package app.creditcard.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.activity.CreditCardHomeActivity;
import com.dorvoria.mobilebanking.creditcards.galmetra.activities.CardsAmendmentActivity;
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardRequest;
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardResponseData;
import com.dorvoria.mobilebanking.creditcards.network.models.BlockCardResponseEnvelope;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.model.CreditCardAccountItem;
import com.google.android.material.tabs.TabLayout;

import app.binding.TabbedBinding;
import app.binding.FormRadioBinding;
import app.binding.ButtonsFormBinding;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.util2.AppConfig;
import app.util2.DialogUtils;
import app.util2.TextFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.choices.ServiceFactory;

import app.accounts.ui.TabPagerAdapter;
import app.auth.SecretStrings;
import androidx.core.content.ContextCompat;

public class CreditCardFragment extends HiltCreditCardFragmentBase {

    private final Boolean defaultFlag = false;
    /**
     * Supplies the cards auth token sent with each block request.
     */
    SecretStrings presenter;
    private TabbedBinding binding;
    private ViewPager viewPager;
    private ProgressDialog progressDialog;
    private TabLayout tabLayout;
    private Spinner cardSpinner;
    private Listener listener;
    private String cardNumber;
    private String productType;
    private String creditLimit;
    private String cardHolderName;
    private TextView holderNameView;
    private TextView creditLimitView;
    private ImageView cardImage;
    private TabPagerAdapter pagerAdapter;
    private final ArrayList pendingItems = new ArrayList<String>();
    private Bundle savedState;
    private CreditCardHomeActivity homeActivity;
    /**
     * One-shot flag set just before code changes the switch, so onToggleChanged consumes it and
     * resets it to false instead of opening a dialog. It must be set only when the change really
     * fires the listener, or the user's next flip is swallowed.
     */
    private boolean suppressToggle = false;
    /**
     * Status strings compared, ignoring case, with the card's status, and written back to it after
     * a successful request.
     */
    public static String openStatus = "Open";
    public static String restrictedStatus = "Restricted";

    // "N" lifts the restriction and sends the note; any other value restricts and sends the reason
    private void blockCard(final String value, String unblock, String cappedRestrictee) {
        // While the home activity reports requests as blocked, the method returns without sending
        // anything and without reverting the switch.
        if (!homeActivity.isRequestBlocked()) {
            // The progress dialog is not cancelable (see bindViews), so it holds the screen until
            // one of the callbacks below dismisses it.
            progressDialog.show();
            // The request carries the session id, the device id and the primary card's number,
            // status and state. The note is filled only for "N" and the reason only for other
            // values; e.g. blockCard("Y", null, "OTHERS: lost") sends reason "OTHERS: lost" and a
            // null note.
            ServiceFactory.creditCardsService().blockCardJava(
                            presenter.getCardsAuthToken(), BlockCardRequest.Companion
                                    .setBlockCardRequest(
                                            null,
                                            null,
                                            AppConfig.CC_SESSIONID,
                                            AppConfig.getDeviceId(requireContext()),
                                            AppConfig.primaryCreditCard.getPanmbr(),
                                            value,
                                            value.equalsIgnoreCase("N") ? unblock : null,
                                            AppConfig.primaryCreditCard.getCardStatus(),
                                            AppConfig.primaryCreditCard.getCardState(),
                                            value.equalsIgnoreCase("N") ? null : cappedRestrictee)).
                    enqueue(new Callback<BlockCardResponseEnvelope>() {
                        @Override
                        public void onFailure(Call<BlockCardResponseEnvelope> call, Throwable throwable) {
                            // Each transport failure maps to a message by its type and flips the
                            // switch back. The timeout check must come before IOException because
                            // SocketTimeoutException is a subclass of it.
                            progressDialog.dismiss();
                            if (throwable instanceof SocketTimeoutException) {
                                revertSwitch(value, getString(R.string.ErrorMsg_500));
                            } else if (throwable instanceof IOException) {
                                revertSwitch(value, getString(R.string.ErrorMsg_400));
                            } else {
                                revertSwitch(value, getString(R.string.ErrorMsg_505));
                            }
                        }

                        @Override
                        public void onResponse(Call<BlockCardResponseEnvelope> call, Response<BlockCardResponseEnvelope> response) {
                            // An HTTP success still needs the nested data object and error code
                            // "0" to count as done; a non-2xx reply reverts with the generic
                            // errorMsg.
                            progressDialog.dismiss();
                            if (response.isSuccessful()) {
                                BlockCardResponseData result = response.body().getBody().getWrapper().getData();
                                if (result == null) {
                                    revertSwitch(value, getString(R.string.ErrorMsg_505));
                                } else {
                                    // On "0" the shared card status is updated locally, so later
                                    // showCardDetails calls and the label agree without a reload:
                                    // "Y" marks the card restricted and any other value marks it
                                    // open.
                                    if (result.getErrCode().equals("0")) {
                                        if (value.equalsIgnoreCase("Y")) {
                                            AppConfig.primaryCreditCard.setCardStatus(restrictedStatus);
                                            updateStatusLabel(true);
                                            DialogUtils.showTitledMessage(
                                                    requireActivity(), getString(R.string.restrict_dialog_title, AppConfig.primaryCreditCard.getLast4CardNumber()), getString(R.string.restrict_dialog_message));
                                        } else {
                                            AppConfig.primaryCreditCard.setCardStatus(openStatus);
                                            updateStatusLabel(false);
                                            DialogUtils.showTitledMessage(
                                                    requireActivity(), getString(R.string.unrestrict_dialog_title, AppConfig.primaryCreditCard.getLast4CardNumber()), getString(R.string.unrestrict_dialog_message));
                                        }
                                    } else if (result.getErrCode().equals("33")) {
                                        // Code "33" hands over to the session timeout dialog and
                                        // leaves the switch as the user flipped it.
                                        homeActivity.showSessionTimeoutDialog();
                                    } else {
                                        // Any other code reverts the switch and shows the server's
                                        // message, falling back to errorMsg when that message is
                                        // blank.
                                        if (!TextFormatter.isBlank(result.getErrMsg())) {
                                            revertSwitch(value, result.getErrMsg());
                                        } else {
                                            revertSwitch(value, getString(R.string.errorMsg));
                                        }
                                    }
                                }
                            } else {
                                revertSwitch(value, getString(R.string.errorMsg));
                            }
                        }
                    });
        }
    }

    /**
     * Fills the header from AppConfig.primaryCreditCard and productType, so callers must set both
     * first, as the spinner listener and the single-card branch do. An empty name or limit clears
     * its view; e.g. a limit of "50,000.00" shows as "PHP 50,000.00".
     */
    private void showCardDetails() {

        cardHolderName = AppConfig.primaryCreditCard.getCardHolderName();
        creditLimit = AppConfig.primaryCreditCard.getCreditLimit();

        if (!cardHolderName.isEmpty())
            holderNameView.setText(cardHolderName);
        else
            holderNameView.setText("");

        if (!creditLimit.isEmpty())
            creditLimitView.setText("PHP " + creditLimit);
        else
            creditLimitView.setText("");


        // An empty product type leaves the image as it was; a non-empty type outside the five
        // matched names, compared ignoring case, hides it.
        if (!productType.isEmpty()) {
            if (productType.equalsIgnoreCase("Easy")) {
                cardImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.easy_credit_card));
            } else if (productType.equalsIgnoreCase("Classic")) {
                cardImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.classic_card_bg));
            } else if (productType.equalsIgnoreCase("Gold")) {
                cardImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.gold_card_bg));
            } else if (productType.equalsIgnoreCase("Platinum")) {
                cardImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.platinum_card_bg));
            } else if (productType.equalsIgnoreCase("CLOSED LOOP")) {
                cardImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.app_logo));
            } else {
                cardImage.setVisibility(View.GONE);

            }
        }

        // The switch and the status label follow the shown card's status; a flip made here opens no dialog.
        boolean restricted = restrictedStatus.equalsIgnoreCase(AppConfig.primaryCreditCard.getCardStatus());
        // Set the flag only when setChecked will really change the state. A switch already in the
        // right state fires no listener, so a flag set then would swallow the user's next flip.
        suppressToggle = binding.switchToggle.isChecked() != restricted;
        binding.switchToggle.setChecked(restricted);
        // A status that is neither open nor restricted blanks the label instead of picking a
        // colour.
        if (restricted || openStatus.equalsIgnoreCase(AppConfig.primaryCreditCard.getCardStatus())) updateStatusLabel(restricted);
        else binding.labelOne.setText("");

    }

    // Puts the switch back to its previous state without reopening a dialog
    private void revertSwitch(String value, String message) {
        suppressToggle = true;
        // Value "Y" means the user had turned the switch on, so it goes back off; any other value
        // turns it back on.
        binding.switchToggle.setChecked(!value.equalsIgnoreCase("Y"));
        DialogUtils.showMessage(requireContext(), message);
    }

    /**
     * Picks one of three paths by which shared lists are filled. With alertsList, a spinner whose
     * positions index into chequesList; with only statementsList, a fixed label for its first
     * card; with neither, the session timeout dialog.
     */
    private void setupCardSelector() {
        int primaryIndex;

        if (!AppConfig.alertsList.isEmpty()) {

            // alertsList supplies the spinner labels and chequesList the card objects at the same
            // position, so both must have the same length and order for a selection to pick the
            // right card.
            ArrayAdapter statementsAdapter =
                    new ArrayAdapter(getActivity(), R.layout.spinner_row_layout, AppConfig.alertsList);
            statementsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cardSpinner.setAdapter(statementsAdapter);
            cardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each selection rewrites the shared AppConfig.loanCount and
                    // primaryCreditCard, then refreshes the header, the tabs and the product
                    // label, and notifies the listener with an empty mode.
                    AppConfig.loanCount = position;
                    AppConfig.primaryCreditCard = (CreditCardAccountItem) AppConfig.chequesList.get(position);
                    cardNumber = parent.getSelectedItem().toString();
                    CreditCardFragment.this.productType = AppConfig.primaryCreditCard.getProductType();
                    showCardDetails();
                    pagerAdapter.notifyDataSetChanged();
                    updateProductLabel();
                    if (listener != null) listener.onCardFilterChanged("");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            statementsAdapter.notifyDataSetChanged();
            if (!AppConfig.alertsList.isEmpty()) {

                // Starts on the first card whose type is "Primary", ignoring case, or on position
                // 0 if there is none; e.g. types [Supplementary, Primary] select index 1. The
                // spinner reports the selection through onItemSelected, which fills the header.
                primaryIndex = 0;
                for (int i = 0; i < AppConfig.chequesList.size(); i++) {
                    CreditCardAccountItem card = (CreditCardAccountItem) AppConfig.chequesList.get(i);
                    if ("Primary".equalsIgnoreCase(card.getCardType())) {
                        primaryIndex = i;
                        break;
                    }
                }
                cardSpinner.setSelection(primaryIndex);
            }

        } else if (!AppConfig.statementsList.isEmpty()) {

            // With a single card there is no spinner, so the card is set and shown here directly
            // and its number goes into labelThree.
            CreditCardAccountItem creditCardAccountItem = (CreditCardAccountItem) AppConfig.statementsList.get(0);
            AppConfig.primaryCreditCard = creditCardAccountItem;
            productType = AppConfig.primaryCreditCard.getProductType();
            showCardDetails();
            binding.labelThree.setText(creditCardAccountItem.getCreditCardNumber());
            cardSpinner.setVisibility(View.GONE);
            binding.labelThree.setVisibility(View.VISIBLE);

        } else {

            homeActivity.showSessionTimeoutDialog();

        }
    }

    private void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Both the card view and containerThree open CardsAmendmentActivity; the View argument only
     * fits the click listener signature.
     */
    private void openGalmeTra(View v) {
        CardsAmendmentActivity.launch(requireContext());
    }

    private void openGalmeTraFromTab(View v) {
        CardsAmendmentActivity.launch(requireContext());
    }

    private void showInfoDialog(View v) {
        DialogUtils.showMessage(requireActivity(), getString(R.string.restrict_card_info));
    }

    /**
     * Shows the free-text field only while the third option is checked. Unchecking clears its text
     * and error, so a stale reason or warning does not carry over.
     */
    private static void toggleOtherReason(
            FormRadioBinding form,
            CompoundButton buttonView,
            boolean isChecked
    ) {
        if (isChecked)
            form.nameLayout.setVisibility(View.VISIBLE);
        else {
            form.nameLayout.setVisibility(View.GONE);
            form.nameInput.setText("");
            form.nameInput.setError(null);
        }
    }

    /**
     * Undoes the user's flip to restricted. The flag keeps this flip back from opening the lift
     * dialog.
     */
    private void onBlockCancelled(AlertDialog dialog, View v) {
        dialog.dismiss();
        suppressToggle = true;
        binding.switchToggle.setChecked(!binding.switchToggle.isChecked());
    }

    /**
     * Takes the first checked option in the order two, one, four, three. The third option needs
     * typed text and sends it prefixed, e.g. "OTHERS: stolen". With nothing usable chosen, the
     * dialog stays open and no request goes out.
     */
    private void onBlockConfirmed(FormRadioBinding form, AlertDialog dialog, View v) {
        String unblock = "";
        if (form.optionTwoRadio.isChecked())
            unblock = form.optionTwoRadio.getText().toString();
        else if (form.optionOneRadio.isChecked())
            unblock = form.optionOneRadio.getText().toString();
        else if (form.optionFourRadio.isChecked())
            unblock = form.optionFourRadio.getText().toString();
        else if (form.optionThreeRadio.isChecked()) {

            if (!form.nameInput.getText().toString().isEmpty()) {
                unblock = "OTHERS: " + form.nameInput.getText().toString();

            } else {

                // Only the field error is set; unblock stays empty, so the check below keeps the
                // dialog open.
                form.nameInput.setError("Please fill out field.");
            }

        }

        if (!unblock.isEmpty()) {
            dialog.dismiss();
            // Restrict request: value "Y", no note and the chosen reason.
            blockCard("Y", null, unblock);
        }

    }

    /**
     * Turns the switch back on with the flag set, mirroring onBlockCancelled for the lift dialog.
     */
    private void onUnblockCancelled(AlertDialog dialog, View v) {
        dialog.dismiss();
        suppressToggle = true;
        binding.switchToggle.setChecked(!binding.switchToggle.isChecked());
    }

    /**
     * Sends the lift request with the typed note, which may be empty.
     */
    private void onUnblockConfirmed(AlertDialog dialog, ButtonsFormBinding form, View v) {
        dialog.dismiss();
        blockCard("N", form.inputField.getText().toString(), null);
    }

    /**
     * Every user flip asks for confirmation before any request: switching on opens the reason
     * dialog and switching off opens the note dialog. When suppressToggle is set, the change came
     * from code, so it is consumed and reset instead.
     */
    private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
        if (!suppressToggle) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
            if (isChecked) {
                FormRadioBinding form = FormRadioBinding.inflate(getLayoutInflater());
                dialogBuilder.setView(form.getRoot());
                AlertDialog dialog = dialogBuilder.create();
                // Not cancelable, so back presses and outside taps cannot close the dialog while
                // the switch shows an unconfirmed state; only its buttons end it.
                dialog.setCancelable(false);
                form.helpText.setText(getString(R.string.restrict_card_prompt, AppConfig.primaryCreditCard.getLast4CardNumber()));
                form
                        .optionThreeRadio
                        .setOnCheckedChangeListener((buttonView1, isChecked1) -> toggleOtherReason(
                                form, buttonView1, isChecked1));
                form.cancelButton.setOnClickListener(v -> onBlockCancelled(dialog, v));
                form.confirmButton.setOnClickListener(v -> onBlockConfirmed(form, dialog, v));
                dialog.show();

            } else {
                ButtonsFormBinding form = ButtonsFormBinding.inflate(getLayoutInflater());
                dialogBuilder.setView(form.getRoot());
                AlertDialog dialog = dialogBuilder.create();
                dialog.setCancelable(false);
                // In this layout the positive button cancels and the negative button confirms.
                form.positiveButton.setOnClickListener(v -> onUnblockCancelled(dialog, v));
                form.negativeButton.setOnClickListener(v -> onUnblockConfirmed(dialog, form, v));
                dialog.show();
            }
        } else suppressToggle = false;
    }

    /**
     * Shows restricted in red or open in the primary colour. The caller passes the state it
     * derived, and the card is not read here.
     */
    private void updateStatusLabel(boolean isBlocked) {
        if (isBlocked) {
            binding.labelOne.setText(getText(R.string.cards_restricted));
            binding.labelOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        } else {
            binding.labelOne.setText(getText(R.string.cards_open));
            binding.labelOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        }
    }

    /**
     * Caches views from the binding, wires the listeners and builds the progress dialog. It must
     * run before setupPager and setupCardSelector, which use viewPager, cardSpinner and the
     * dialog.
     */
    private void bindViews() {

        cardSpinner = binding.spinner;
        cardImage = binding.imageOne;
        viewPager = binding.viewPager;
        holderNameView = binding.labelFour;
        creditLimitView = binding.labelFive;

        tabLayout = binding.tabLayout;
        // Posted so that the tabs link to the pager after setupPager, later in onCreateView, has
        // set its adapter.
        tabLayout.post(this::setupTabs);

        binding.cardView.setOnClickListener(this::openGalmeTra);
        binding.containerThree.setOnClickListener(this::openGalmeTraFromTab);
        updateProductLabel();
        binding.imageTwo.setOnClickListener(this::showInfoDialog);
        binding.switchToggle.setOnCheckedChangeListener(this::onToggleChanged);
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.progress_message));
    }

    /**
     * Adds the two tabs only when alertsList has items, giving the first entry to the summary tab
     * as its accountId. Otherwise the host shows the session timeout dialog and the pager gets no
     * adapter.
     */
    private void setupPager(ViewPager viewPager) {


        if (AppConfig.alertsList != null && !AppConfig.alertsList.isEmpty()) {

            CreditCardSummaryFragment fragment = new CreditCardSummaryFragment();

            fragment.accountId = (String) AppConfig.alertsList.get(0);

            pagerAdapter.addFragment(fragment, "Account \nDetails");
            pagerAdapter.addFragment(new TransactionHistoryFragment(), "Unbilled \nTransactions");

            viewPager.setAdapter(pagerAdapter);

        } else {
            ((BaseBankingActivity) requireActivity())
                    .showSessionTimeoutDialog();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Listener or attaching fails with a RuntimeException; onDetach
        // clears the reference.
        if (context instanceof Listener)
            listener = (Listener) context;
        else throw new RuntimeException(
                context + " must implement OnFragmentInteractionListener");
    }

    /**
     * Hides containerOne and relativeContainer, shows containerTwo and writes productType into
     * labelTwo; it runs at bind time and on each card change.
     */
    private void updateProductLabel() {
        binding.containerOne.setVisibility(View.GONE);
        binding.relativeContainer.setVisibility(View.GONE);
        binding.labelTwo.setText(productType);
        binding.containerTwo.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = TabbedBinding.inflate(inflater, container, false);
        // The cast means this fragment can only sit in a CreditCardHomeActivity; any other host
        // throws ClassCastException here.
        homeActivity = ((CreditCardHomeActivity) requireActivity());
        // Any exception while reading the primary card is ignored and leaves both fields unset
        // until the selector picks a card.
        try {
            cardNumber = AppConfig.primaryCreditCard.getCreditCardNumber();
            productType = AppConfig.primaryCreditCard.getProductType();
        } catch (Exception ignored) {
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), savedState);
        // Order matters: bindViews sets viewPager and cardSpinner, setupPager fills the adapter
        // that the selection listener refreshes, and setupCardSelector picks the first card.
        bindViews();
        setupPager(viewPager);
        setupCardSelector();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Host callback told of each card selection; this fragment always passes an empty mode.
     */
    public interface Listener {

        void onCardFilterChanged(String mode);
    }
}
