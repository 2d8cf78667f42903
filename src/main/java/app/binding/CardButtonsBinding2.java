package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

/**
 * Data-binding variant that only tracks a dirty flag and binds no variables.
 */
public class CardButtonsBinding2 extends CardButtonsBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131297292, 1);
        VIEW_IDS.put(2131299076, 2);
        VIEW_IDS.put(2131296619, 3);
        VIEW_IDS.put(2131296601, 4);
    }

    /**
     * Starts with every bit set. The constructor then replaces this with 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat mboundView0;

    public CardButtonsBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // The bindings array has 5 slots: slot 0 is the root view and slots 1 to 4 come from
        // VIEW_IDS.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private CardButtonsBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed out of index order to match the superclass parameters: slot 4 goes
        // first, then 3, 1 and 2.
        super(component, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (CardView) bindings[1],
                (AppCompatTextView) bindings[2]);

        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds the instance lock, so reads and writes from different
        // threads see a consistent value.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is bound by id (the app has no BR ids of its own).
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
