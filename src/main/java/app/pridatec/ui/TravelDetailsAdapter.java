/*
 * Shows editable travel rows (country, date from, date to) in a RecyclerView, one per
 * TravelDetails entry. Clicks go to a two-int callback as (position, code): 0 is the remove icon
 * and 1 to 3 are the three inputs. fieldsList maps each item position to the input views currently
 * bound for it, so validateFields can put error marks on the views on screen. The values checked
 * always come from travelDetails, never from the views.
 */
package app.pridatec.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditTextRowBinding;
import app.util2.DialogUtils;

import com.dorvoria.mobilebanking.creditcards.pridatec.model.TravelDetails;
import com.dorvoria.mobilebanking.creditcards.pridatec.model.TravelDetailsFields;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TravelDetailsAdapter extends RecyclerView.Adapter<TravelDetailsViewHolder> {
    public static final Companion Companion = new Companion(null);
    private final List<TravelDetails> travelDetails;
    /**
     * Invoked with (position, code); its return value is ignored.
     */
    private final Function2<? super Integer, ? super Integer, ?> onClickedListener;
    /**
     * Gets one entry per created view holder, padded as needed. bindItem and validateFields read it
     * by item position, so it needs an entry for every position they use.
     */
    private final List<TravelDetailsFields> fieldsList = new ArrayList();

    public TravelDetailsAdapter(List<TravelDetails> travelDetailsList, Function2<? super Integer, ? super Integer, ?> onClickedListener) {
        this.travelDetails = travelDetailsList;
        this.onClickedListener = onClickedListener;
    }

    public void bindItem(TravelDetailsViewHolder holder, int position) {
        // The click lambdas capture this bind-time position and keep reporting it until the row is
        // bound again.
        final int adapterPosition = position;
        EditTextRowBinding binding = holder.getBinding();
        // The entry at this position takes the views of the holder bound here. Any other entry that
        // still holds these views goes back to placeholder nulls.
        while (fieldsList.size() <= adapterPosition) {
            fieldsList.add(new TravelDetailsFields(null, null, null));
        }
        for (int i = 0; i < fieldsList.size(); i++) {
            // An identity comparison against this holder's country view finds the entry left over
            // from the holder's previous position. The country view stands for the whole row.
            if (fieldsList.get(i).getCountry() == binding.firstInput) {
                fieldsList.set(i, new TravelDetailsFields(null, null, null));
            }
        }
        fieldsList.set(adapterPosition, new TravelDetailsFields(binding.firstInput, binding.secondInput, binding.thirdInput));
        EditTextRowBinding editTextRowBinding = binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so row 0 never shows a remove icon and cannot be
        // removed from here.
        editTextRowBinding.iconView.setVisibility((adapterPosition != 0) ? 0 : 8);
        editTextRowBinding.iconView.setOnClickListener(view -> {
            onBindViewHolder$lambda$0(this, position, view);
        });
        editTextRowBinding.firstInput.setText(travelDetails.get(adapterPosition).getCountry());
        // Clearing the error on each rebind drops marks left by an earlier validateFields call on
        // this recycled view.
        editTextRowBinding.firstInput.setError(null);
        editTextRowBinding.firstInput.setOnClickListener(view -> {
            onBindViewHolder$lambda$1(this, position, view);
        });
        editTextRowBinding.secondInput.setText(travelDetails.get(adapterPosition).getTravelDateFrom());
        editTextRowBinding.secondInput.setError(null);
        editTextRowBinding.secondInput.setOnClickListener(view -> {
            onBindViewHolder$lambda$2(this, position, view);
        });
        editTextRowBinding.thirdInput.setText(travelDetails.get(adapterPosition).getTravelDateTo());
        editTextRowBinding.thirdInput.setError(null);
        editTextRowBinding.thirdInput.setOnClickListener(view -> {
            onBindViewHolder$lambda$3(this, position, view);
        });
    }
    
    /**
     * Remove click: drops the fieldsList entry at position, then reports
     * (position, 0).
     */
    private static void onBindViewHolder$lambda$0(TravelDetailsAdapter adapter, int position, View view) {
        // bindItem's padding guarantees an entry exists here. Removing it shifts the later entries
        // down by one. travelDetails itself is not changed in this method.
        adapter.fieldsList.remove(position);
        adapter.onClickedListener.invoke(position, 0);
    }
    
    /**
     * Country tap reports code 1, and the from and to dates below report 2 and 3.
     */
    private static void onBindViewHolder$lambda$1(TravelDetailsAdapter adapter, int position, View view) {
        adapter.onClickedListener.invoke(position, 1);
    }
    
    private static void onBindViewHolder$lambda$2(TravelDetailsAdapter adapter, int position, View view) {
        adapter.onClickedListener.invoke(position, 2);
    }
    
    private static void onBindViewHolder$lambda$3(TravelDetailsAdapter adapter, int position, View view) {
        adapter.onClickedListener.invoke(position, 3);
    }

    @Override
    public int getItemCount() {
        return travelDetails.size();
    }

    @Override
    public TravelDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder adds a placeholder entry, which bindItem later replaces by position.
        fieldsList.add(new TravelDetailsFields(null, null, null));
        EditTextRowBinding binding = EditTextRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TravelDetailsViewHolder(binding);
    }

    /**
     * Returns true only when every item has a non-blank country, from date and to date. When
     * shouldValidate is set, item 0 is checked first, so the list must not be empty. Blank fields
     * get the error string on their bound view. One of two message dialogs is shown before false
     * is returned.
     */
    public final boolean validateFields(Context context, boolean shouldValidate) {
        String error = context.getString(2131952596);
        boolean firstFieldValid = true;

        // Validate first item if shouldValidate is true
        if (shouldValidate) {
            if (StringsKt.isBlank(travelDetails.get(0).getCountry()) ||
                    StringsKt.isBlank(travelDetails.get(0).getTravelDateFrom()) ||
                    StringsKt.isBlank(travelDetails.get(0).getTravelDateTo())) {
                firstFieldValid = false;
            }
        }

        // Pads so fieldsList.get(i) below is in range for every item.
        while (fieldsList.size() < travelDetails.size()) {
            fieldsList.add(new TravelDetailsFields(null, null, null));
        }

        // For example, with shouldValidate true and item 0's country blank, the else branch runs
        // and marks only row 0. With shouldValidate false, every row is checked.
        if (!shouldValidate || firstFieldValid) {
            int size = travelDetails.size();
            boolean allInputsValid = true;
            for (int i = 0; i < size; i++) {
                if (StringsKt.isBlank(travelDetails.get(i).getCountry())) {
                    TextView countryView = fieldsList.get(i).getCountry();
                    // A placeholder entry has no view to mark, but the blank field still makes the
                    // result false.
                    if (countryView != null) {
                        countryView.setError(error);
                    }
                    allInputsValid = false;
                }
                if (StringsKt.isBlank(travelDetails.get(i).getTravelDateFrom())) {
                    TextView fromView = fieldsList.get(i).getFrom();
                    if (fromView != null) {
                        fromView.setError(error);
                    }
                    allInputsValid = false;
                }
                if (StringsKt.isBlank(travelDetails.get(i).getTravelDateTo())) {
                    TextView toView = fieldsList.get(i).getTo();
                    if (toView != null) {
                        toView.setError(error);
                    }
                    allInputsValid = false;
                }
            }
            if (!allInputsValid) {
                DialogUtils.showMessage(context, context.getString(2131954563));
                return false;
            }
        } else {
            DialogUtils.showMessage(context, context.getString(2131954564));
            if (StringsKt.isBlank(travelDetails.get(0).getCountry())) {
                TextView countryView = fieldsList.get(0).getCountry();
                if (countryView != null) {
                    countryView.setError(error);
                }
            }
            if (StringsKt.isBlank(travelDetails.get(0).getTravelDateFrom())) {
                TextView fromView = fieldsList.get(0).getFrom();
                if (fromView != null) {
                    fromView.setError(error);
                }
            }
            if (StringsKt.isBlank(travelDetails.get(0).getTravelDateTo())) {
                TextView toView = fieldsList.get(0).getTo();
                if (toView != null) {
                    toView.setError(error);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void onBindViewHolder(TravelDetailsViewHolder holder, int position) {
        this.bindItem(holder, position);
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
