/*
 * A data binding for the activity_motor_loan_vehicle views declared in MainPagerBinding. It maps
 * each view id to a slot in one bindings array and casts each slot to the matching superclass
 * constructor argument. It keeps a dirty flag word that invalidateAll sets and executeBindings
 * clears. executeBindings writes no value to any view, so rebinding only resets the flag. The view
 * model can be stored but is never read here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvoria.mobilebanking.R;
import com.google.android.material.appbar.AppBarLayout;

import app.binding.MainPagerBinding;
import app.form.LoanFormViewModel;

/**
 * Data binding of activity_motor_loan_vehicle: the views of MainPagerBinding, found by id, and the
 * view model, which binds no value to a view.
 */
public class MotorLoanVehicleBinding extends MainPagerBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills. For example,
     * R.id.icon_one maps to 6, so bindings[6] is cast to ImageView and passed as the fifth image
     * argument. Index 0 is left for the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.icon_eight, 2);
        VIEW_IDS.put(R.id.icon_five, 3);
        VIEW_IDS.put(R.id.icon_four, 4);
        VIEW_IDS.put(R.id.icon_nine, 5);
        VIEW_IDS.put(R.id.icon_one, 6);
        VIEW_IDS.put(R.id.icon_seven, 7);
        VIEW_IDS.put(R.id.icon_six, 8);
        VIEW_IDS.put(R.id.icon_three, 9);
        VIEW_IDS.put(R.id.icon_two, 10);
        VIEW_IDS.put(R.id.panel_eight, 11);
        VIEW_IDS.put(R.id.panel_five, 12);
        VIEW_IDS.put(R.id.panel_four, 13);
        VIEW_IDS.put(R.id.panel_nine, 14);
        VIEW_IDS.put(R.id.panel_one, 15);
        VIEW_IDS.put(R.id.panel_seven, 16);
        VIEW_IDS.put(R.id.panel_six, 17);
        VIEW_IDS.put(R.id.panel_three, 18);
        VIEW_IDS.put(R.id.panel_two, 19);
        VIEW_IDS.put(R.id.rl_simple_button_one, 20);
        VIEW_IDS.put(R.id.rl_simple_button_two, 21);
        VIEW_IDS.put(R.id.scroll_view, 22);
        VIEW_IDS.put(R.id.view_pager, 23);
        VIEW_IDS.put(R.id.welcome_text, 24);
        VIEW_IDS.put(R.id.welcome_text_three, 25);
        VIEW_IDS.put(R.id.toolbar, 26);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public MotorLoanVehicleBinding(DataBindingComponent component, View root) {
        // Sizes the array at 27, the root at slot 0 plus the 26 ids in VIEW_IDS. null means no
        // included layouts are mapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 27, null, VIEW_IDS));
    }

    private MotorLoanVehicleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Every cast relies on the slot numbers in VIEW_IDS. Changing a number there without
        // changing this argument order passes the wrong view or throws ClassCastException.
        super(component, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (RelativeLayout) bindings[11], (RelativeLayout) bindings[12], (RelativeLayout) bindings[13], (RelativeLayout) bindings[14], (RelativeLayout) bindings[15], (RelativeLayout) bindings[16], (RelativeLayout) bindings[17], (RelativeLayout) bindings[18], (RelativeLayout) bindings[19], (LinearLayout) bindings[20], (LinearLayout) bindings[21], (NestedScrollView) bindings[22], (ViewPager2) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (Toolbar) bindings[26]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so the data binding library can find the binding again
        // from its root view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the instance lock, like the reads in hasPendingBindings and the reset in
            // executeBindings. A value of 1 means one pending rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoanFormViewModel viewModel) {
        // Only stores the model. It does not set a dirty bit or request a rebind, and
        // executeBindings never reads it, so setting it changes no view.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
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
