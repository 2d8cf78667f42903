/*
 * Lists previous transactions passed in by a fragment and returns the one the user taps. start
 * puts a label list and a parcelable list of PrevTxnsItem into the intent and starts this screen
 * for a result with code 100. setupList reads both back into a PrevTxnsAdapter. On selection it
 * sets result code 100 with the chosen item under PREV_TXNS_SELECTED_KEY and finishes.
 */
package com.dorvoria.mobilebanking.mobilebanking.prevtxns.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvoria.mobilebanking.R;
import com.dorvoria.mobilebanking.mobilebanking.prevtxns.model.PrevTxnsItem;

import adapters.PrevTxnsAdapter;

import theme.ThemeHelper;

import app.binding.ToolbarListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.security.ViewInsets;

public class PrevTransactionsActivity extends AppCompatActivity {
	private ToolbarListBinding binding;
	private PrevTxnsAdapter adapter;
    
    public static void start(Fragment fragment, ArrayList<String> prevTxnsLabels, ArrayList<PrevTxnsItem> bills) {
        Intent intent = new Intent(fragment.requireContext(), PrevTransactionsActivity.class);
        intent.putStringArrayListExtra("PREV_TXNS_LABELS_KEY", prevTxnsLabels);
        intent.putExtra("PREV_TXNS_VALUES_KEY_BILLS", bills);
        // Request code 100 here matches the result code set on selection; the caller reads the
        // item under PREV_TXNS_SELECTED_KEY.
        fragment.startActivityForResult(intent, 100);
    }
    
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    
    private List getBillsFromIntent() {
        Intent intent = getIntent();
        ArrayList<PrevTxnsItem> billsArrayList =
		intent.getParcelableArrayListExtra("PREV_TXNS_VALUES_KEY_BILLS");
        // An absent or empty list becomes null, so the adapter receives null rather than an empty
        // list.
        if (billsArrayList == null || billsArrayList.isEmpty()) return null;
        return billsArrayList;
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		binding = ToolbarListBinding.inflate(getLayoutInflater());
		ThemeHelper.apply(this);
		ViewInsets.applyInsets(this, binding.mainLayout, binding.recyclerView);
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.previous_transactions);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupList();
    }
    
    private void setupList() {
        ArrayList<String> prevTxnLabels =
		getIntent().getStringArrayListExtra("PREV_TXNS_LABELS_KEY");
        // Without labels no adapter or divider is attached, and the list stays empty.
        if (prevTxnLabels == null) {
            return;
        }
        adapter =
		new PrevTxnsAdapter(prevTxnLabels, getBillsFromIntent(), new PrevTxnsAdapter.OnItemSelectedListener() {
				@Override
				public void onItemSelected(PrevTxnsItem item) {
					// result
					Intent result = new Intent();
					result.putExtra("PREV_TXNS_SELECTED_KEY", item);
					// Result code 100 is used rather than RESULT_OK, so the receiving fragment
					// must compare against 100.
					setResult(100, result);
					finish();
				}
			});
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(binding.recyclerView.getContext(), layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(divider);
    }
}
