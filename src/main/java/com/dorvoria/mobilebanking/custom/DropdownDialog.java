/*
 * A cancelable list dialog that shows an array of strings, optionally with a search box that
 * filters the list as the user types. It reports the tapped string to onItemClick and then
 * dismisses itself. Every constructor funnels into the six-argument one, which builds the views
 * once through setupViews. The text watcher is added in setupViews, removed and re-added on each
 * start so it is never registered twice, and removed on each stop.
 */
package com.dorvoria.mobilebanking.custom;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.binding.ListSearchBinding2;

public final class DropdownDialog extends Dialog {
    private ListSearchBinding2 binding;
    private ArrayAdapter adapter;
    /**
     * Hands the typed text to the adapter's filter; setupViews creates the adapter before the
     * search box can receive text.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ArrayAdapter adapter = DropdownDialog.this.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.getFilter().filter(s);
        }
    };

    public DropdownDialog(Context context, String[] dropdownList, String title, boolean showSearch, Function1<? super String, kotlin.Unit> onItemClick) {
        // Passing mask 16 sets bit 0x10, so the styleId of 0 given here is replaced by
        // Theme_Holo_Light_Dialog.
        this(context, dropdownList, title, showSearch, 0, onItemClick, 16, null);
    }

    // Bit 0x10 of mask selects the default Holo light dialog theme instead of styleId
    public DropdownDialog(Context context, String[] dropdownList, String title, boolean showSearch, int styleId,
                          Function1<? super String, kotlin.Unit> onItemClick, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(context, dropdownList, title, showSearch, (mask & 0x10) != 0 ? android.R.style.Theme_Holo_Light_Dialog : styleId, onItemClick);
    }

    /**
     * Views are built inside the constructor, so the binding and adapter exist before onStart or
     * onStop can run.
     */
    public DropdownDialog(Context context, String[] dropdownList, String title, boolean showSearch, int styleId, Function1<? super String, kotlin.Unit> onItemClick) {
        super(context, styleId);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dropdownList, "dropdownList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.setupViews(context, dropdownList, showSearch,title, onItemClick);
    }

    /**
     * Static accessor for the adapter; every constructor runs setupViews first, so it is set once
     * construction finishes.
     */
    public static final ArrayAdapter getAdapter(DropdownDialog $this) {
        return $this.adapter;
    }

    private final void setupViews(Context context, String[] dropdownList, boolean showSearch, String title, Function1<? super String, kotlin.Unit> onItemClick) {
        ListSearchBinding2 inflate = ListSearchBinding2.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // If the binding were null these helpers throw, so the view work below never sees a null
        // binding.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }

        this.setContentView(inflate.getRoot());
        this.setTitle(title);
        this.setCancelable(true);
        ListSearchBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Without search, the input is hidden and never gets the watcher; onStart checks this
        // visibility to decide whether to re-add it.
        if (!showSearch) {
            binding.searchInput.setVisibility(View.GONE);
        } else {
            binding.searchInput.addTextChangedListener(this.textWatcher);
        }

        this.adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, dropdownList);
        binding.listView.setAdapter(this.adapter);
        // Positions refer to the currently filtered list, so the string passed to onItemClick is
        // the one shown, not the one at that index in dropdownList.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onItemSelected(onItemClick, this, parent, view, position, id));
        Window window = this.getWindow();
        if (window != null) {
            // -1 and -2 give match-parent width and wrap-content height. 16 is the adjust-resize
            // soft-input mode, so the window resizes when the keyboard opens.
            window.setLayout(-1, -2);
            window.setSoftInputMode(16);
        }

    }

    private static final void onItemSelected(Function1<? super String, kotlin.Unit> $onItemClick, DropdownDialog this$0, AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter($onItemClick, "$onItemClick");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Object item = parent.getItemAtPosition(position);
        $onItemClick.invoke(item.toString());
        this$0.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        ListSearchBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Removing before adding keeps exactly one watcher, even though setupViews already added
        // it before the first start.
        if (binding.searchInput.getVisibility() != View.GONE) {
            binding.searchInput.removeTextChangedListener(this.textWatcher);
            binding.searchInput.addTextChangedListener(this.textWatcher);
        }
    }

    @Override
    public void onStop() {
        ListSearchBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Detaches the watcher so nothing is filtered while the dialog is stopped; onStart
        // attaches it again.
        binding.searchInput.removeTextChangedListener(this.textWatcher);
    }
}
