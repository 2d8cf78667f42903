/*
 * Lists quick action entries, each an icon and a title, in a vertical RecyclerView through
 * InstallmentAdapter. onCreate builds two parallel lists and onCreateView hands them to the
 * adapter, so the lists exist before the view does.
 */
package app.creditcard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.R;

import app.binding.RecyclerBinding;

import app.accounts.ui.InstallmentAdapter;

import java.util.ArrayList;

import app.util2.BankingApp;

public class QuickActionsFragment extends Fragment {
    private RecyclerBinding binding;
    private RecyclerView recyclerView;
    InstallmentAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Parallel to titles: entry i of each list describes the same row, so items must be added to
     * both in the same order.
     */
    private ArrayList iconIds;
    private ArrayList titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconIds = new ArrayList();
        titles = new ArrayList();
        iconIds.add(R.drawable.quick_postpayment);
        titles.add("PostPay");
        // The two extra actions are added only when BankingApp.promosList is empty. With no promos
        // there are three rows, otherwise only PostPay.
        if (BankingApp.promosList.size() <= 0) {
            iconIds.add(R.drawable.quick_balance_transfer);
            iconIds.add(R.drawable.quick_cash_out);
            titles.add("Balance Transfer");
            titles.add("CashOut");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        adapter = new InstallmentAdapter(getContext(), iconIds, titles);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
