/*
 * Fetches foreign exchange rates from the banking web service and shows the PHP pairs with USD,
 * CNY, JPY and EUR as ForexItem rows. onCreateView inflates the layout, sets up the
 * pull-to-refresh list and builds a table of currency symbols and flags. It then calls
 * refreshRates, which checks connectivity before fetchForexRates enqueues the request. The
 * response callback rebuilds the items list, moves USD entries first, prepends a blank entry and
 * attaches a new ForexRateAdapter whose Buy and Sell clicks open BuyAndSellForexActivity through
 * openBuyAndSell. The response's transact flag is stored in CardConstants.loadedFlag, and onResume
 * copies static card status strings from CardConstants into the first list entry.
 */
package app.forex;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ForexRateAdapter;
import app.auth.CardConstants;
import app.auth.SecretStrings;
import app.ui.base.BaseFragment;
import app.binding.ListScreenBinding4;
import app.security.NetworkUtils2;
import app.security.ViewInsets;
import app.util2.BankingApp;
import app.util2.DateUtils;
import app.util2.DebugLog;
import app.util2.DialogUtils;
import app.util2.RetrofitFactory;
import app.util2.TextFormatter;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.custom.BaseBankingActivity;
import com.dorvoria.mobilebanking.mobilebanking.forex.activities.BuyAndSellForexActivity;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.ForexRateJSONObject;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetForexRatesRequest;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.models.GetForexRatesResponse;
import com.dorvoria.mobilebanking.mobilebanking.forex.network.services.ForexAPIService;
import com.dorvoria.mobilebanking.model.ForexCurrencyItem;
import com.dorvoria.mobilebanking.model.ForexItem;

import androidx.core.content.ContextCompat;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForexFragment extends BaseFragment {
    /**
     * Set in onCreateView; the response callbacks use it for dialogs and logout, so it must be
     * assigned before any fetch is enqueued.
     */
    private BaseBankingActivity activity;
    private ListScreenBinding4 binding;
    private ForexRateAdapter adapter;
    private NestedScrollView nestedScroll;
    private SwipeRefreshLayout swipeRefresh;
    private final String title = "Foreign Exchange";
    private final String startTime = "09:00:00";
    private final String endTime = "16:00:00";
    /**
     * Lookup table from currency code to symbol and flag drawable, consulted while building each
     * ForexItem from the response.
     */
    private ArrayList currencies;
    /**
     * Rows the adapter is built from; click positions from the adapter are looked up in this list,
     * including the blank entry at index 0.
     */
    private List items;
    /**
     * Supplies the token passed as the first argument of getRates.
     */
    private final SecretStrings session = SecretStrings.getInstance();

    /**
     * The rate sent is the item's buy value for "Buy" (compared ignoring case) and its sell value
     * otherwise. Because the values are swapped when items are built, "Buy" forwards the
     * response's sellRate.
     */
    private void openBuyAndSell(ForexItem forexItem, String str) {
        Intent intent = new Intent(requireContext(), BuyAndSellForexActivity.class);
        intent.putExtra("action_key", str);
        intent.putExtra("currency_flag_key", forexItem.getFlagInt());
        intent.putExtra("currency_color_key", forexItem.getCurrencyColorInt());
        intent.putExtra("currency_type_key", forexItem.getCurrencyString());
        intent.putExtra("currency_abbreviation_key", forexItem.getCurrencyAbbreviationString());
        intent.putExtra("currency_symbol_key", forexItem.getCurrencySymbolString());
        intent.putExtra("rate_key", str.equalsIgnoreCase("Buy") ? forexItem.getBuyValueString() : forexItem.getSellValueString());
        // The account number extra is added only when one is present.
        if (getQuickActionAccountNo() != null) {
            intent.putExtra("QUICK_ACTION_ACCOUNT_NO_KEY", getQuickActionAccountNo());
        }
        startActivity(intent);
    }

    private void fetchForexRates() {
        Retrofit retrofitCreateRetrofitDefault = app.util2.RetrofitFactory.createRetrofitDefault(this.activity, app.util2.BankingApp.apiUrl + "MobileBankingWs/");
        // If no Retrofit instance is available, the method returns before the loading indicator is
        // turned on.
        if (retrofitCreateRetrofitDefault == null) {
            return;
        }
        Call<GetForexRatesResponse> rates = ((ForexAPIService) retrofitCreateRetrofitDefault.create(ForexAPIService.class)).getRates(session.getRatesToken(), new GetForexRatesRequest(this.activity, app.util2.BankingApp.sessionId));
        DebugLog.logMessage(rates.request().toString());
        // Every callback path that runs while the fragment is attached resets the indicator to
        // false before handling the result.
        setLoading(true);
        rates.enqueue(new Callback<GetForexRatesResponse>() {
            @Override // retrofit2.Callback
            public void onFailure(Call<GetForexRatesResponse> call, Throwable th) {
                // getResources and the binding need an attached fragment, so a result that arrives
                // after detach is dropped.
                if (ForexFragment.this.isAdded()) {
                    ForexFragment.this.setLoading(false);
                    // SocketTimeoutException is itself an IOException, so it must be tested first
                    // or timeouts would show the no-internet message.
                    if (th instanceof SocketTimeoutException) {
                        DialogUtils.showMessage(ForexFragment.this.activity, ForexFragment.this.getResources().getString(R.string.try_again_timeout));
                    } else if (th instanceof IOException) {
                        DialogUtils.showMessage(ForexFragment.this.activity, ForexFragment.this.getResources().getString(R.string.no_internet));
                    } else {
                        DialogUtils.showMessage(ForexFragment.this.activity, ForexFragment.this.getResources().getString(R.string.errorCodeD));
                    }
                }
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<GetForexRatesResponse> call, Response<GetForexRatesResponse> response) {
                String dateToday;
                if (ForexFragment.this.isAdded()) {
                    ForexFragment.this.setLoading(false);
                    // Outcomes are handled in this order: a non-2xx status shows errorCodeK with
                    // the HTTP code; a 2xx with no body shows errorCode; code 0 renders the rates;
                    // -140 logs out; any other code shows the server message, or the generic text
                    // if that message is blank.
                    if (response.isSuccessful()) {
                        GetForexRatesResponse getForexRatesResponseBody = response.body();
                        if (getForexRatesResponseBody != null) {
                            getForexRatesResponseBody.print();
                            if (getForexRatesResponseBody.getCode() == 0) {
                                try {
                                    // Any parse failure of the server timestamp falls back to the
                                    // device's current time in the same display format.
                                    dateToday = DateUtils.reformatDate(getForexRatesResponseBody.getDateToday(), "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy HH:mm a");
                                } catch (Exception e) {
                                    dateToday = DateUtils.formatDate(new Date(), "MMM dd, yyyy HH:mm a");
                                }
                                ForexFragment.this.binding.textFive.setText(ForexFragment.this.getString(R.string.as_of, dateToday));
                                ForexFragment.this.binding.textFive.setVisibility(0);
                                // Clearing first keeps a pull-to-refresh from appending duplicates
                                // to the previous results.
                                ForexFragment.this.items.clear();
                                for (int i = 0; i < getForexRatesResponseBody.getForexRatesList().size(); i++) {
                                    ForexRateJSONObject forexRateJSONObject = (ForexRateJSONObject) getForexRatesResponseBody.getForexRatesList().get(i);
                                    String buyRate = forexRateJSONObject.getBuyRate();
                                    String sellRate = forexRateJSONObject.getSellRate();
                                    String currency1 = forexRateJSONObject.getCurrency1();
                                    String currency2 = forexRateJSONObject.getCurrency2();
                                    // Only the eight PHP pairs with USD, CNY, EUR or JPY pass, in
                                    // either order. For example, USD/PHP is kept and USD/EUR is
                                    // skipped.
                                    if (("PHP".equals(currency1) && "USD".equals(currency2)) || (("PHP".equals(currency1) && "CNY".equals(currency2)) || (("PHP".equals(currency1) && "EUR".equals(currency2)) || (("PHP".equals(currency1) && "JPY".equals(currency2)) || (("USD".equals(currency1) && "PHP".equals(currency2)) || (("CNY".equals(currency1) && "PHP".equals(currency2)) || (("EUR".equals(currency1) && "PHP".equals(currency2)) || ("JPY".equals(currency1) && "PHP".equals(currency2))))))))) {
                                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                        spannableStringBuilder.append("at PHP ").append(sellRate);
                                        // StyleSpan(1) is bold, and 33 is
                                        // SPAN_EXCLUSIVE_EXCLUSIVE. "at PHP " is 7 characters, so
                                        // for sellRate "56.10" the span runs from 3 to 12 and
                                        // covers "PHP 56.10".
                                        spannableStringBuilder.setSpan(new StyleSpan(1), 3, sellRate.length() + 7, 33);
                                        // These labels are rewritten for each matching pair, so
                                        // they end up showing the last matching pair in the
                                        // response.
                                        ForexFragment.this.binding.textThree.setText(spannableStringBuilder);
                                        ForexFragment.this.binding.textThree.setVisibility(0);
                                        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                                        spannableStringBuilder2.append("at PHP ").append(buyRate);
                                        spannableStringBuilder2.setSpan(new StyleSpan(1), 3, buyRate.length() + 7, 33);
                                        ForexFragment.this.binding.textNine.setText(spannableStringBuilder2);
                                        ForexFragment.this.binding.textNine.setVisibility(0);
                                        ForexItem forexItem = new ForexItem();
                                        forexItem.setCurrencyColorInt(ForexFragment.this.getResources().getColor(R.color.color_S9));
                                        // The non-PHP code names the item. For example, PHP/JPY
                                        // and JPY/PHP both give "JPY".
                                        forexItem.setCurrencyString(currency1.equalsIgnoreCase("PHP") ? currency2 : currency1);
                                        forexItem.setCurrencyAbbreviationString(currency1.equalsIgnoreCase("PHP") ? currency2 : currency1);
                                        // The response's buyRate becomes the item's sell value and
                                        // its sellRate becomes the item's buy value.
                                        forexItem.setSellValueString(buyRate);
                                        forexItem.setBuyValueString(sellRate);
                                        // Matching ignores case. A code with no entry leaves the
                                        // symbol and flag unset, and a later match would overwrite
                                        // an earlier one.
                                        Iterator it = ForexFragment.this.currencies.iterator();
                                        while (it.hasNext()) {
                                            ForexCurrencyItem forexCurrencyItem = (ForexCurrencyItem) it.next();
                                            if (forexCurrencyItem.getCurrency().equalsIgnoreCase(currency1.equalsIgnoreCase("PHP") ? currency2 : currency1)) {
                                                forexItem.setCurrencySymbolString(forexCurrencyItem.getSymbol());
                                                forexItem.setFlagInt(forexCurrencyItem.getFlagID());
                                            }
                                        }
                                        ForexFragment.this.items.add(forexItem);
                                    }
                                }
                                // The other items keep their order, and each USD item is inserted
                                // at index 0 in turn. For example, [CNY, USD1, EUR, USD2] becomes
                                // [USD2, USD1, CNY, EUR].
                                if (!ForexFragment.this.items.isEmpty() && ForexFragment.this.items.stream().anyMatch((Predicate<ForexItem>) forexItem2 -> forexItem2.getCurrencyAbbreviationString().equalsIgnoreCase("USD"))) {
                                    // Move the USD rates to the top of the list
                                    ArrayList arrayList = new ArrayList(ForexFragment.this.items);
                                    arrayList.removeIf((Predicate<ForexItem>) forexItem3 -> forexItem3.getCurrencyAbbreviationString().equalsIgnoreCase("USD"));
                                    Iterator it2 = ForexFragment.this.items.iterator();
                                    while (it2.hasNext()) {
                                        ForexItem forexItem4 = (ForexItem) it2.next();
                                        if (forexItem4.getCurrencyAbbreviationString().equalsIgnoreCase("USD")) {
                                            arrayList.add(0, forexItem4);
                                        }
                                    }
                                    ForexFragment.this.items.clear();
                                    ForexFragment.this.items.addAll(arrayList);
                                }
                                if (ForexFragment.this.binding.textSeven.getVisibility() == 0) {
                                    if (ForexFragment.this.items.size() > 0) {
                                        // A blank ForexItem is placed at index 0 ahead of the
                                        // rates. onResume later fills this slot with card status
                                        // values.
                                        ForexFragment.this.items.add(0, new ForexItem());
                                        // A fresh adapter and click listener are created on every
                                        // successful load that has rows.
                                        ForexFragment.this.adapter = new ForexRateAdapter(ForexFragment.this.items);
                                        ForexFragment.this.adapter.setOnItemClickListener(new ForexRateAdapter.OnItemClickListener() {
                                            @Override // app.adapters.ForexRateAdapter.OnItemClickListener
                                            public void onBuyClick(int i2) {
                                                ForexFragment.this.openBuyAndSell((ForexItem) ForexFragment.this.items.get(i2), "Buy");
                                            }

                                            @Override // app.adapters.ForexRateAdapter.OnItemClickListener
                                            public void onSellClick(int i2) {
                                                ForexFragment.this.openBuyAndSell((ForexItem) ForexFragment.this.items.get(i2), "Sell");
                                            }
                                        });
                                        ForexFragment.this.binding.recyclerView.setAdapter(ForexFragment.this.adapter);
                                        ForexFragment.this.binding.recyclerView.setVisibility(0);
                                        ForexFragment.this.binding.sectionOne.setVisibility(8);
                                    } else {
                                        ForexFragment.this.binding.recyclerView.setVisibility(8);
                                        ForexFragment.this.binding.sectionOne.setVisibility(0);
                                    }
                                }
                                String transactForexFlag = getForexRatesResponseBody.getTransactForexFlag();
                                // "Y", compared ignoring case, enables transacting. The result is
                                // also stored in the static CardConstants.loadedFlag.
                                CardConstants.loadedFlag = transactForexFlag.equalsIgnoreCase("Y");
                                ForexFragment.this.setTransactEnabled(transactForexFlag.equalsIgnoreCase("Y"));
                                return;
                            }
                            // Code -140 ends the session through the activity instead of showing a
                            // message.
                            if (getForexRatesResponseBody.getCode() == -140) {
                                ForexFragment.this.activity.showTimeoutDialogAndLogout();
                                return;
                            } else if (!app.util2.TextFormatter.isBlank(getForexRatesResponseBody.message)) {
                                DialogUtils.showMessage(ForexFragment.this.activity, getForexRatesResponseBody.message);
                                return;
                            } else {
                                DialogUtils.showMessage(ForexFragment.this.activity, ForexFragment.this.getResources().getString(R.string.errorCodeD));
                                return;
                            }
                        }
                        DialogUtils.showMessage(ForexFragment.this.activity, ForexFragment.this.getResources().getString(R.string.errorCode));
                        return;
                    }
                    DialogUtils.showMessage(ForexFragment.this.activity, ForexFragment.this.getResources().getString(R.string.errorCodeK, Integer.valueOf(response.code())));
                }
            }
        });
    }

    /**
     * True gives the rate texts the S29 colour, shows the accept icon and makes both layouts
     * clickable. False greys the texts (textOne uses S2, the others S11), shows the reject icon
     * and makes both layouts unclickable.
     */
    private void setTransactEnabled(boolean z) {
        if (z) {
            this.binding.textTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S29));
            this.binding.textThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S29));
            this.binding.textEight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S29));
            this.binding.textNine.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S29));
            this.binding.textOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S29));
            this.binding.textSix.setText(getString(R.string.transaction_is_available));
            this.binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.circle_accept2));
            this.binding.layoutOne.setClickable(true);
            this.binding.layoutTwo.setClickable(true);
            return;
        }
        this.binding.textTwo.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S11));
        this.binding.textThree.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S11));
        this.binding.textEight.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S11));
        this.binding.textNine.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S11));
        this.binding.textOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_S2));
        this.binding.textSix.setText(getString(R.string.transaction_is_not_available));
        this.binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.circle_reject2));
        this.binding.layoutOne.setClickable(false);
        this.binding.layoutTwo.setClickable(false);
    }

    /**
     * Passing true hides textFour, textSeven and the list; passing false shows all three.
     */
    private void setContentVisible(boolean z) {
        if (z) {
            this.binding.textFour.setVisibility(8);
            this.binding.textSeven.setVisibility(8);
            this.binding.recyclerView.setVisibility(8);
        } else {
            this.binding.textFour.setVisibility(0);
            this.binding.textSeven.setVisibility(0);
            this.binding.recyclerView.setVisibility(0);
        }
    }

    private void refreshRates() {
        // A VPN check comes first and shows the no-internet dialog; no network or a blocked action
        // shows an error message. In either case the indicator is stopped and nothing is fetched.
        if (NetworkUtils2.isVpnActive(requireContext())) {
            setLoading(false);
            NetworkUtils2.showNoInternetDialog(requireContext());
        } else if (!this.activity.isNetworkAvailable() || this.activity.isActionBlocked()) {
            setLoading(false);
            this.activity.showErrorMessage(getResources().getString(2131953985));
        } else {
            fetchForexRates();
        }
    }

    /**
     * The account number is stored in the fragment arguments under the same key that
     * openBuyAndSell uses for its intent extra.
     */
    public static ForexFragment newInstance(String str) {
        ForexFragment forexFragment = new ForexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("QUICK_ACTION_ACCOUNT_NO_KEY", str);
        forexFragment.setArguments(bundle);
        return forexFragment;
    }

    private void setupRecyclerView() {
        this.swipeRefresh = this.binding.refreshLayout;
        this.nestedScroll = this.binding.scrollView;
        // Pull-to-refresh runs the same connectivity checks as the first load.
        this.swipeRefresh.setOnRefreshListener(() -> refreshRates());
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.binding.recyclerView.setHasFixedSize(false);
        // The list sits inside the NestedScrollView, so it scrolls with that view instead of on
        // its own.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // Orientation 1 is vertical; the last row also gets a divider.
        MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(requireContext(), 1);
        dividerItemDecoration.setLastItemDecorated(true);
        this.binding.recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override // app.base.BaseFragment
    protected void onMessage(String str) {
    }

    @Override // app.base.BaseFragment
    protected void setLoading(boolean z) {
        // Relies on swipeRefresh, which setupRecyclerView assigns.
        this.swipeRefresh.setRefreshing(z);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = ListScreenBinding4.inflate(layoutInflater, viewGroup, false);
        ViewInsets.addSystemWindowInsetToPadding(this.binding.scrollView, false, false, false, true);
        this.activity = (BaseBankingActivity) requireActivity();
        if (this.activity.getSupportActionBar() != null) {
            this.activity.getSupportActionBar().setTitle(getResources().getString(R.string.forex));
        }
        // Must run before refreshRates, whose early-exit paths call setLoading synchronously.
        setupRecyclerView();
        this.currencies = new ArrayList();
        this.currencies.add(new ForexCurrencyItem("USD", "$", R.drawable.us_flag));
        this.currencies.add(new ForexCurrencyItem("CNY", "¥", R.drawable.china_flag));
        this.currencies.add(new ForexCurrencyItem("JPY", "¥", R.drawable.japan_flag));
        this.currencies.add(new ForexCurrencyItem("EUR", "€", R.drawable.euro_flag));
        // Cleared before the fetch so a value from an earlier screen is not kept until the
        // response arrives.
        CardConstants.loadedFlag = false;
        // Without card channel ids, the content views are shown. Otherwise they are hidden for
        // user type "F", but textSeven is shown afterwards in both cases. Because textSeven ends
        // up visible, the callback's list-building step runs.
        if (CardConstants.cardChannelIds.isEmpty()) {
            setContentVisible(false);
        } else {
            setContentVisible(app.util2.BankingApp.userType.equalsIgnoreCase("F"));
            this.binding.textSeven.setVisibility(0);
        }
        // Created before refreshRates so the callback has a list to clear and fill.
        this.items = new ArrayList();
        refreshRates();
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // This only applies once an adapter exists, which means a blank entry was put at index 0.
        // The card status label becomes that entry's sell value and the key becomes its buy value.
        if (CardConstants.flagOne && this.adapter != null) {
            List list = this.items;
            if (list != null && list.size() > 0) {
                ForexItem forexItem = (ForexItem) this.items.get(0);
                forexItem.setSellValueString(CardConstants.cardStatusLabel);
                forexItem.setBuyValueString(CardConstants.cardStatusKey);
                this.items.set(0, forexItem);
                this.adapter.notifyDataSetChanged();
                // Resetting the flag and the shared strings makes each status update apply only
                // once.
                CardConstants.flagOne = Boolean.FALSE;
                CardConstants.cardStatusLabel = "";
                CardConstants.cardStatusKey = "";
                CardConstants.cardTypeLabel = "";
            }
        }
    }
}
