/*
 * Draws one card per ServiceAccessList: the service name, the formatted account number when one is
 * present, and a green enabled or red disabled label with a matching icon. Items come from a list
 * given at construction and held by reference, so the count and contents follow that list. A tap
 * on a card is reported to the OnTPPListener through editTPP with the card's position.
 */
package com.dorvoria.mobilebanking.mobilebanking.thirdpartypayments.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoria.mobilebanking.mobilebanking.R;

import app.binding.SummaryCardBinding;

import java.util.ArrayList;

import app.util2.TextFormatter;

import androidx.core.content.ContextCompat;

/**
 * Declared with the raw RecyclerView.Adapter type, so onBindViewHolder receives the base
 * ViewHolder and has to cast it.
 */
public class ThirdPartyPaymentAdapter extends RecyclerView.Adapter {

    /**
     * The empty initializer is always replaced by the constructor's list, which is not copied.
     */
    private ArrayList<ServiceAccessList> serviceAccessItemList = new ArrayList<>();
    private final OnTPPListener mOnTPPListener;
    private final Context mContext;
    private final boolean fromAccount;
    private String dedicatedAcctNo = "";
    private String message = "";

    public ThirdPartyPaymentAdapter(Context mContext,
                                    ArrayList<ServiceAccessList> serviceAccessItemList,
                                    OnTPPListener onTPPListener,
                                    boolean fromAccount) {
        this.mContext = mContext;
        this.serviceAccessItemList = serviceAccessItemList;
        this.mOnTPPListener = onTPPListener;
        this.fromAccount = fromAccount;

    }

    @Override
    public int getItemCount() {
        return serviceAccessItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder mViewHolder = (MyViewHolder) holder;

        final ServiceAccessList accessItem = serviceAccessItemList.get(position);

        mViewHolder.textviewTitle.setText(accessItem.getServiceName());

        // getAccountNo() must be non-null. An empty string hides the number with GONE, so it takes
        // no space; any other value is shown after TextFormatter formats it.
        if (accessItem.getAccountNo().isEmpty()) {
            mViewHolder.textviewAccountNo.setVisibility(View.GONE);
        } else {
            // Set explicitly because a recycled holder may still be GONE from an earlier item that
            // had no number.
            mViewHolder.textviewAccountNo.setVisibility(View.VISIBLE);
            mViewHolder.textviewAccountNo.setText(TextFormatter.formatAccountNumber(accessItem.getAccountNo()));
        }

        // Each branch sets text, colour and icon together, so a recycled card never shows a mix of
        // the two states.
        if (accessItem.isEnabled()) {
            mViewHolder.textviewIndicator.setText(mContext.getText(R.string.status_enabled));
            mViewHolder.textviewIndicator.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            mViewHolder.imageViewIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.rightdone_top));
        } else {
            mViewHolder.textviewIndicator.setText(mContext.getText(R.string.status_disabled));
            mViewHolder.textviewIndicator.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            mViewHolder.imageViewIndicator.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.rightexit_top));
        }

        // The click reports the position value passed to this bind, which the SuppressLint
        // annotation on the parameter allows the lambda to capture.
        mViewHolder.root.setOnClickListener(view -> {
            mOnTPPListener.editTPP(position);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(SummaryCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false),
                mOnTPPListener);
    }

    /**
     * Implemented by MainThirdPartyPaymentsAdapter, which forwards onTPPClick to its own listener.
     * Parameter names differ between this declaration and that implementation, so callers must
     * match arguments by position, not by name.
     */
    public interface OnTPPListener {
        void onTPPClick(int serviceAccessItem, boolean status, String serviceAccountNoAlias, String serviceAccountNo, String serviceId);

        void editTPP(int serviceAccessItem);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout root;
        OnTPPListener onTPPListener;
        AppCompatTextView textviewTitle;
        AppCompatTextView textviewAccountNo;
        AppCompatTextView textviewIndicator;
        AppCompatImageView imageViewIndicator, imageViewEditTpp;

        /**
         * As in the outer adapter, field names differ from the binding views: valueText shows the
         * service name, titleText the account number and subtitleText the status.
         */
        public MyViewHolder(SummaryCardBinding binding, OnTPPListener onTPPListener) {
            super(binding.getRoot());
            root = binding.getRoot();
            textviewTitle = binding.valueText;
            textviewAccountNo = binding.titleText;
            textviewIndicator = binding.subtitleText;
            imageViewIndicator = binding.rightIcon;
            imageViewEditTpp = binding.leftIcon;

            this.onTPPListener = onTPPListener;
        }
    }
}
