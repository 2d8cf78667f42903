/*
 * Shows a vertical list of accounts, each with a nested list of its payment services. For every
 * bound row, onBindViewHolder turns the account's ThirdPartyPaymentServices into ServiceAccessList
 * items, builds a fresh ThirdPartyPaymentAdapter for them and installs it on the row's inner
 * RecyclerView, with this adapter as the inner adapter's OnTPPListener. Events from the inner
 * adapter come back through the OnTPPListener methods here, and onTPPClick hands them on unchanged
 * to the MainOTTPListener given at construction. The account list is held by reference, so the
 * caller's list is the one counted and bound.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerPageBinding;

import java.util.ArrayList;

public class MainThirdPartyPaymentsAdapter extends RecyclerView.Adapter<MainThirdPartyPaymentsAdapter.MyViewHolder>  implements
        ThirdPartyPaymentAdapter.OnTPPListener {

    /**
     * The empty initializer is always replaced by the constructor's list, which is stored as given
     * rather than copied.
     */
    private ArrayList<ThirdPartyPaymentAccounts> thirdPartyPaymentAccountsArrayList = new ArrayList<>();
    private final Context mContext;
    private final MainOTTPListener mainOTTPListener;
    /**
     * Passed unchanged to each inner ThirdPartyPaymentAdapter built during binding.
     */
    private final boolean fromAccount;

    public MainThirdPartyPaymentsAdapter(Context mContext, ArrayList<ThirdPartyPaymentAccounts> thirdPartyPaymentAccountsArrayList, boolean fromAccount,
                                         MainOTTPListener mainOTTPListener) {
        this.mContext = mContext;
        this.thirdPartyPaymentAccountsArrayList = thirdPartyPaymentAccountsArrayList;
        this.fromAccount = fromAccount;
        this.mainOTTPListener = mainOTTPListener;
    }

    @Override
    public int getItemCount() {
        return thirdPartyPaymentAccountsArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        ThirdPartyPaymentAccounts accounts = thirdPartyPaymentAccountsArrayList.get(position);

        holder.accountTitle.setText(accounts.getAlias());
        holder.accountNo.setText(accounts.getAccountNo());
        holder.accountType.setText(accounts.getAccountTypeName());

        // A new item list and a new inner adapter are built on every bind, so nothing is cached
        // between binds and the inner rows follow the account's current services.
        ArrayList<ServiceAccessList> serviceAccessItemList = new ArrayList<>();

        ArrayList<ThirdPartyPaymentServices> services = accounts.getServices();

        // One ServiceAccessList per service, in getServices() order; a null services list would
        // throw here. Every item is marked toggleable and carries the parent account's number
        // rather than a per-service one.
        for (ThirdPartyPaymentServices service :
                services) {
            String serviceId = service.getServiceId();
            String serviceName = service.getServiceName();
            boolean serviceEnabled = service.isEnabled();
            String serviceNo = accounts.getAccountNo();
            serviceAccessItemList.add(new ServiceAccessList(serviceId, serviceName, serviceEnabled, true, serviceNo));
        }

        // Passing this routes the inner list's listener calls to onTPPClick and editTPP below.
        ThirdPartyPaymentAdapter dashboardCardsAdapter = new ThirdPartyPaymentAdapter(mContext, serviceAccessItemList, this, this.fromAccount);

        // Each bind creates its own LayoutManager because RecyclerView does not let one
        // LayoutManager be attached to two RecyclerViews.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(dashboardCardsAdapter);
        dashboardCardsAdapter.notifyDataSetChanged();

        // Only the last two rows are made visible here. For example, with 5 accounts the test is
        // position >= 3, so positions 3 and 4 pass; with 1 account it is 0 >= -1, so that row
        // passes. Other rows keep whatever visibility their inner list already had.
        if (position >= (thirdPartyPaymentAccountsArrayList.size() - 2)) {
            holder.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (new MyViewHolder(RecyclerPageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        )));
    }

    @Override
    public void onTPPClick(int serviceId, boolean status, String serviceAccountNoAlias, String serviceAccountNo, String serviceAccountId) {
        // Arguments go through in the same order to the listener supplied at construction.
        mainOTTPListener.mainOnTPPListener(serviceId, status, serviceAccountNoAlias, serviceAccountNo, serviceAccountId);
    }

    @Override
    public void editTPP(int itemPosition) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView accountType, accountNo, accountTitle;

        /**
         * Field names do not match the binding views they take: the view bound as the subtitle
         * shows the alias, the title view shows the account number, and the count view shows the
         * account type.
         */
        public MyViewHolder(RecyclerPageBinding binding) {
            super(binding.getRoot());
            accountTitle = binding.subtitleText;
            accountType = binding.countText;
            accountNo = binding.titleText;
            recyclerView = binding.recyclerView;
        }
    }

    /**
     * Receives the service events that the inner adapters report through this adapter.
     */
    public interface MainOTTPListener {
        void mainOnTPPListener(int serviceId, boolean status, String serviceAccountNoAlias, String serviceAccountNo, String serviceAccountId);
    }
}
