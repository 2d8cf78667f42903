/*
 * Shows the card list returned by NetworkUtils.callGetCards and opens ATMCardActivity for a tapped
 * card. onResume and the swipe-refresh listener each start a load through setLoadingState(true),
 * which swaps in a fresh empty list and adapter and shows either the progress bar or the refresh
 * spinner. onCardsResult then fills that list, rebuilds the adapter and shows the list, an empty
 * message or an error message. refreshRequested records whether the current load came from a pull,
 * so only pulled loads show server error text in a dialog, and loadInProgress keeps repeated pulls
 * from stacking requests.
 */
package app.atm.cards;

import app.cards.CardListAdapter;
import cards.CardActionListener;
import app.security.ViewInsets;
import app.util2.DialogUtils;
import app.util2.TextFormatter;
import app.binding.RefreshListBinding2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.atm.activities.ATMCardActivity;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.models.CardJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.atm.network.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's cards. It reloads on every resume and on pull-to-refresh; results arrive
 * through onCardsResult.
 */
public class CardListFragment extends Fragment implements CardActionListener {
    /**
     * View binding; its recycler view, progress bar, status text and refresh layout are copied
     * into the fields below in onCreateView, so none of them is usable before that runs.
     */
    private RefreshListBinding2 binding;
    private BaseBankingActivity host;
    private RecyclerView cardsRecyclerView;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set to this fragment in onCreateView; the refresh listener passes it to the network call as
     * the result receiver.
     */
    private CardActionListener callback;
    private CardListAdapter cardsAdapter;
    /**
     * Raw list handed to the adapter; each load replaces it with a new empty list and
     * onCardsResult appends to it, so cards from an earlier load never carry over.
     */
    private List cards = new ArrayList();
    private ProgressBar progressBar;
    /**
     * True only while the current load was started by a pull; every onResume resets it to false.
     */
    private boolean refreshRequested = false;
    /**
     * Set when a load starts and cleared when its result arrives; while it is set, the refresh
     * listener does not send another request.
     */
    private boolean loadInProgress = false;
    private TextView emptyText;

    /**
     * Shows the status text (0 is View.VISIBLE) with the given string resource; list visibility is
     * left to the caller.
     */
    private void showMessage(int resourceId) {
        this.emptyText.setVisibility(0);
        this.emptyText.setText(resourceId);
    }

    /**
     * The true branch attaches an adapter over a new empty list and hides the list (8 is
     * View.GONE), so stale cards vanish during the load; which spinner appears depends on
     * refreshRequested, so that flag must be set first. The false branch clears both indicators
     * and shows the list again.
     */
    private void setLoadingState(boolean isLoading) {
        if (isLoading) {
            this.cards = new ArrayList();
            setupRecyclerView();
            this.cardsRecyclerView.setVisibility(8);
            if (!this.refreshRequested) {
                this.progressBar.setVisibility(0);
            } else {
                this.swipeRefresh.setRefreshing(true);
            }
        } else {
            this.cardsRecyclerView.setVisibility(0);
            this.progressBar.setVisibility(8);
            this.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Builds a new adapter over whatever list cards holds now, so it is called again after cards
     * is replaced or filled to make the RecyclerView show the current data.
     */
    private void setupRecyclerView() {
        this.cardsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        CardListAdapter cardListAdapter = new CardListAdapter(this, this.cards, this.host);
        this.cardsAdapter = cardListAdapter;
        this.cardsRecyclerView.setAdapter(cardListAdapter);
    }

    @Override // cards.CardActionListener
    public void onCardSelected(String cardNumber, String cardStatus) {
        Intent intent = new Intent(requireActivity(), ATMCardActivity.class);
        intent.putExtra("accountNumber", cardNumber);
        intent.putExtra("accountStatus", cardStatus);
        startActivity(intent);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = RefreshListBinding2.inflate(inflater, container, false);
        ViewInsets.addSystemWindowInsetToPadding(this.binding.recyclerView, false, false, false, true);
        // The host must be a BaseBankingActivity; any other activity makes this cast throw
        // ClassCastException.
        this.host = (BaseBankingActivity) requireActivity();
        // Network results are delivered to this fragment's onCardsResult.
        this.callback = this;
        RefreshListBinding2 refreshListBinding2 = this.binding;
        this.cardsRecyclerView = refreshListBinding2.recyclerView;
        this.progressBar = refreshListBinding2.progressBar;
        this.emptyText = refreshListBinding2.statusText;
        this.swipeRefresh = refreshListBinding2.refreshLayout;
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            public void onRefresh() {
                // Set before the guard, so a pull during a running load still marks that load as
                // pulled and its error can appear in a dialog.
                CardListFragment.this.refreshRequested = true;
                if (!CardListFragment.this.loadInProgress) {
                    CardListFragment.this.loadInProgress = true;
                    CardListFragment cardListFragment = CardListFragment.this;
                    cardListFragment.setLoadingState(cardListFragment.loadInProgress);
                    NetworkUtils.callGetCards(CardListFragment.this.host, CardListFragment.this.callback);
                }
            }
        });
        if (this.host.getSupportActionBar() != null) {
            this.host.getSupportActionBar().setTitle(getResources().getString(R.string.txt_cards_title));
        }
        return this.binding.getRootView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // A resume always counts as a non-pull load: it shows the progress bar and keeps errors
        // inline.
        this.refreshRequested = false;
        this.loadInProgress = true;
        setLoadingState(true);
        this.emptyText.setVisibility(8);
        // With no network no request is made; the indicators are cleared at once and the network
        // error text is shown.
        if (this.host.isNetworkAvailable()) {
            NetworkUtils.callGetCards(this.host, this);
            return;
        }
        this.loadInProgress = false;
        setLoadingState(false);
        this.emptyText.setVisibility(0);
        this.emptyText.setText(R.string.message_network_error);
    }

    @Override // cards.CardActionListener
    public void onCardsResult(Integer status, String errorMessage, List cards) {
        // Clears the loading state first, so each outcome starts with the list visible and the
        // branches below hide it where needed.
        this.loadInProgress = false;
        setLoadingState(false);
        if (status != null) {
            if (status.intValue() == 0) {
                // Keeps only entries with a non-blank card number and gives kept entries with a
                // blank status the status UNKNOWN; for example, entries with card numbers "1234"
                // (blank status) and "" yield one card, with status UNKNOWN.
                for (int i = 0; i < cards.size(); i++) {
                    if (!TextFormatter.isBlank(((CardJSONObject) cards.get(i)).getCardNo())) {
                        this.cards.add((CardJSONObject) cards.get(i));
                        if (TextFormatter.isBlank(((CardJSONObject) cards.get(i)).getStatus())) {
                            ((CardJSONObject) cards.get(i)).setStatus("UNKNOWN");
                        }
                    }
                }
                if (this.cards.size() > 0) {
                    this.cardsRecyclerView.setVisibility(0);
                    this.emptyText.setVisibility(8);
                    setupRecyclerView();
                    return;
                } else {
                    this.cardsRecyclerView.setVisibility(8);
                    showMessage(R.string.info_cards_not_found);
                    return;
                }
            }
            // Status -140 shows the host's timeout dialog and logout instead of the error dialog.
            if (status.intValue() == -140) {
                this.host.showTimeoutDialogAndLogout();
                showMessage(R.string.message_network_error);
                return;
            }
            // Any other nonzero status shows the server message in a dialog only for a pulled
            // load; the inline error text appears either way.
            if (this.refreshRequested) {
                DialogUtils.showMessage(this.host, errorMessage);
            }
            showMessage(R.string.message_network_error);
            return;
        }
        // With no status at all, the dialog also needs a non-null message.
        if (this.refreshRequested && errorMessage != null) {
            DialogUtils.showMessage(this.host, errorMessage);
        }
        showMessage(R.string.message_network_error);
    }
}
