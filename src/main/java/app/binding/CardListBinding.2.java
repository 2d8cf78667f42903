package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the card_list layout. Like IconButtonBinding, it offers only the three-argument inflate.
 */
public final class CardListBinding {
    private final LinearLayout rootView;
    public final CardView cardView;
    public final LinearLayout colorLayout;
    public final RecyclerView linearRecyclerView;
    public final TextView linearTextStatus;
    public final TextView linearTextTitle;
    public final TextView linearTextValue;
    
    private CardListBinding(LinearLayout rootView, CardView cardView, LinearLayout colorLayout, RecyclerView linearRecyclerView, TextView linearTextStatus, TextView linearTextTitle, TextView linearTextValue) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.colorLayout = colorLayout;
        this.linearRecyclerView = linearRecyclerView;
        this.linearTextStatus = linearTextStatus;
        this.linearTextTitle = linearTextTitle;
        this.linearTextValue = linearTextValue;
    }
    
    /**
     * Six children are required, checked from card_view to linear_text_value. The first null stops
     * the search and is named in the exception. A view with the right id but a different class
     * fails with ClassCastException instead.
     */
    public static CardListBinding bind(View view) {
        int i = R.id.card_view;
        CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.card_view);
        if (cardView != null) {
            i = R.id.color_layout;
            LinearLayout colorLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.color_layout);
            if (colorLayout != null) {
                i = R.id.linear_recycler_view;
                RecyclerView linearRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.linear_recycler_view);
                if (linearRecyclerView != null) {
                    i = R.id.linear_text_status;
                    TextView linearTextStatus = (TextView)ViewBindings.findChildViewById(view, R.id.linear_text_status);
                    if (linearTextStatus != null) {
                        i = R.id.linear_text_title;
                        TextView linearTextTitle = (TextView)ViewBindings.findChildViewById(view, R.id.linear_text_title);
                        if (linearTextTitle != null) {
                            i = R.id.linear_text_value;
                            TextView linearTextValue = (TextView)ViewBindings.findChildViewById(view, R.id.linear_text_value);
                            if (linearTextValue != null) {
                                return new CardListBinding((LinearLayout)view, cardView, colorLayout, linearRecyclerView, linearTextStatus, linearTextTitle, linearTextValue);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    /**
     * Inflating against parent without attaching lets the XML root's layout_* attributes take
     * effect while still returning the root. When attachToParent is true, parent must not be null.
     */
    public static CardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CardListBinding.bind(root);
    }
    
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
