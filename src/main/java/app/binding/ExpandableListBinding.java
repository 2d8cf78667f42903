/*
 * Binds the expandable_list layout. Its fields hold plain views and also four nested binding
 * objects built over sub-views. The three-argument inflate creates the tree and passes its root to
 * bind. bind first runs a nested chain that sets a shared id before each lookup, so one trailing
 * throw can name the first missing view. It then runs four lookups that each throw at once. Each
 * nested binding is built as soon as its sub-view is found, so anything that binding throws ends
 * this bind early, before the later ids are checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ExpandableListBinding {
    private final LinearLayout rootView;

    /**
     * This field and item hold bindings built over child views, not the views themselves.
     */
    public final IconRowBinding2 header;

    public final ImageRowBinding2 item;

    public final ExpandableListView list;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView tvEmptyList;

 public final ExpandableListView expandableList;

 public final TextView emptyText;

 public final IconRowBinding2 quickAccessButtons;

 public final ImageRowBinding2 crossSellBanner;
    private ExpandableListBinding(@NonNull LinearLayout rootView1, @NonNull IconRowBinding2 header, @NonNull ImageRowBinding2 item, @NonNull ExpandableListView list, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvEmptyList, ExpandableListView expandableList, TextView emptyText, IconRowBinding2 quickAccessButtons, ImageRowBinding2 crossSellBanner) {
  this.expandableList = expandableList;
  this.emptyText = emptyText;
  this.quickAccessButtons = quickAccessButtons;
  this.crossSellBanner = crossSellBanner;
        this.rootView = rootView1;
        this.header = header;
        this.item = item;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.tvEmptyList = tvEmptyList;
    }

    public LinearLayout getRoot() { return this.rootView; }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent argument is used only for layout params, and attach is always false. The
        // attach step below needs a non-null root whenever attachToRoot is true.
        View root1 = inflater.inflate(R.layout.expandable_list, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull View rootView) {
        // Before each lookup id is set to the resource being looked for, so the throw at the end
        // names the first view in the chain that is missing.
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // The nested binding is built before any later lookup, so whatever
            // IconRowBinding2.bind throws comes out of this method.
            IconRowBinding2 icon_row_group1 = IconRowBinding2.bind(header);
            id = R.id.item;
            View item = ViewBindings.findChildViewById(rootView, id);
            if (item != null) {
                // ImageRowBinding2.bind casts item to LinearLayoutCompat and throws
                // NullPointerException if icon, cross_sell_layout or cross_sell_close_button is
                // not found under it.
                ImageRowBinding2 image_row = ImageRowBinding2.bind(item);
                id = R.id.list;
                ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.refreshLayout;
                    SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = R.id.tvEmptyList;
                        TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
                        if (tvEmptyList != null) {
                            // From here each lookup throws as soon as its view is missing, and
                            // names that id directly without using the shared variable.
                            ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, R.id.expandable_list);
                            if (expandableList == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.expandable_list)));
                            }
                            TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
                            if (emptyText == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.empty_text)));
                            }
                            // The lookup returns a plain View, which the next step wraps in its
                            // own binding.
                            View quickAccessButtonsView = ViewBindings.findChildViewById(rootView, R.id.quick_access_buttons);
                            if (quickAccessButtonsView == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.quick_access_buttons)));
                            }
                            IconRowBinding2 quickAccessButtons = IconRowBinding2.bind(quickAccessButtonsView);
                            View crossSellBannerView = ViewBindings.findChildViewById(rootView, R.id.cross_sell_banner);
                            if (crossSellBannerView == null) {
                             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cross_sell_banner)));
                            }
                            ImageRowBinding2 crossSellBanner = ImageRowBinding2.bind(crossSellBannerView);
                            // Casts the root to LinearLayout, so any other root type fails with
                            // ClassCastException.
                            return new ExpandableListBinding((LinearLayout)rootView, icon_row_group1, image_row, list, refreshLayout, tvEmptyList, expandableList, emptyText, quickAccessButtons, crossSellBanner);
                        }
                    }
                }
            }
        }

        // Only reached when one of the five nested checks fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
