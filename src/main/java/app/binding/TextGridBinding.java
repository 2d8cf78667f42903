/*
 * Resolves eighteen TextView children of the grid_layout layout into typed fields and keeps the
 * RelativeLayout root for getRoot. Both inflate overloads build the layout and hand the root to
 * bind. bind looks up nine col ids through a nested chain that shares one id variable for error
 * messages. It then looks up nine cell ids, each with its own immediate throw. A binding it
 * returns has every field non-null, and the lookup order decides which id is reported when several
 * are missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class TextGridBinding {
    /**
     * The view passed to bind, cast to RelativeLayout, so the layout's root must be of that class.
     */
    private final RelativeLayout rootView;
    /**
     * The nine col fields are resolved in numeric order by the nested chain in bind.
     */
    public final TextView textViewCol1;
    public final TextView textViewCol2;
    public final TextView textViewCol3;
    public final TextView textViewCol4;
    public final TextView textViewCol5;
    public final TextView textViewCol6;
    public final TextView textViewCol7;
    public final TextView textViewCol8;
    public final TextView textViewCol9;

 /**
  * The cell fields appear in the order 2, 1, 9, 8, 5, 3, 6, 7, 4, and the same order is used for
  * the constructor parameters, the lookups and the constructor call. Because lookups follow it, if
  * cell_text9 and cell_text3 are both absent, the exception names cell_text9 even though 3 is the
  * smaller number.
  */
 public final TextView cellText2;

 public final TextView cellText1;

 public final TextView cellText9;

 public final TextView cellText8;

 public final TextView cellText5;

 public final TextView cellText3;

 public final TextView cellText6;

 public final TextView cellText7;

 public final TextView cellText4;
    
    /**
     * Every parameter after the root is a TextView, so fields are matched to arguments only by
     * position. Swapping two cell arguments in bind, say cellText1 and cellText2, still compiles
     * but shows text in the wrong cell. The order of the assignments below does not matter,
     * because each final field is assigned once.
     */
    private TextGridBinding(RelativeLayout rootView, TextView textViewCol1, TextView textViewCol2, TextView textViewCol3, TextView textViewCol4, TextView textViewCol5, TextView textViewCol6, TextView textViewCol7, TextView textViewCol8, TextView textViewCol9, TextView cellText2, TextView cellText1, TextView cellText9, TextView cellText8, TextView cellText5, TextView cellText3, TextView cellText6, TextView cellText7, TextView cellText4) {
  this.cellText2 = cellText2;
  this.cellText1 = cellText1;
  this.cellText9 = cellText9;
  this.cellText8 = cellText8;
  this.cellText5 = cellText5;
  this.cellText3 = cellText3;
  this.cellText6 = cellText6;
  this.cellText7 = cellText7;
  this.cellText4 = cellText4;
        this.rootView = rootView;
        this.textViewCol1 = textViewCol1;
        this.textViewCol2 = textViewCol2;
        this.textViewCol3 = textViewCol3;
        this.textViewCol4 = textViewCol4;
        this.textViewCol5 = textViewCol5;
        this.textViewCol6 = textViewCol6;
        this.textViewCol7 = textViewCol7;
        this.textViewCol8 = textViewCol8;
        this.textViewCol9 = textViewCol9;
    }
    
    /**
     * Phase one runs the nine col lookups inside nested ifs, and any null falls through to the
     * throw at the end. Phase two starts only when all nine are found. It checks the nine cell ids
     * one by one and throws at the first null, so ids after it are never looked up.
     */
    public static TextGridBinding bind(View view) {
        // i is reassigned before each col lookup, so it always names the view being looked up when
        // the chain breaks.
        int i = R.id.text_view_col_1;
        TextView textViewCol1 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_1);
        if (textViewCol1 != null) {
            i = R.id.text_view_col_2;
            TextView textViewCol2 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_2);
            if (textViewCol2 != null) {
                i = R.id.text_view_col_3;
                TextView textViewCol3 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_3);
                if (textViewCol3 != null) {
                    i = R.id.text_view_col_4;
                    TextView textViewCol4 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_4);
                    if (textViewCol4 != null) {
                        i = R.id.text_view_col_5;
                        TextView textViewCol5 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_5);
                        if (textViewCol5 != null) {
                            i = R.id.text_view_col_6;
                            TextView textViewCol6 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_6);
                            if (textViewCol6 != null) {
                                i = R.id.text_view_col_7;
                                TextView textViewCol7 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_7);
                                if (textViewCol7 != null) {
                                    i = R.id.text_view_col_8;
                                    TextView textViewCol8 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_8);
                                    if (textViewCol8 != null) {
                                        i = R.id.text_view_col_9;
                                        TextView textViewCol9 = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_col_9);
                                        if (textViewCol9 != null) {
                                            // From here on i is no longer updated. Each cell check
                                            // builds its message from its own id and throws
                                            // straight away. The generic return type of
                                            // findChildViewById supplies the TextView type without
                                            // an explicit cast.
                                            TextView cellText2 = ViewBindings.findChildViewById(view, R.id.cell_text2);
                                            if (cellText2 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text2)));
                                            }
                                            TextView cellText1 = ViewBindings.findChildViewById(view, R.id.cell_text1);
                                            if (cellText1 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text1)));
                                            }
                                            TextView cellText9 = ViewBindings.findChildViewById(view, R.id.cell_text9);
                                            if (cellText9 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text9)));
                                            }
                                            TextView cellText8 = ViewBindings.findChildViewById(view, R.id.cell_text8);
                                            if (cellText8 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text8)));
                                            }
                                            TextView cellText5 = ViewBindings.findChildViewById(view, R.id.cell_text5);
                                            if (cellText5 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text5)));
                                            }
                                            TextView cellText3 = ViewBindings.findChildViewById(view, R.id.cell_text3);
                                            if (cellText3 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text3)));
                                            }
                                            TextView cellText6 = ViewBindings.findChildViewById(view, R.id.cell_text6);
                                            if (cellText6 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text6)));
                                            }
                                            TextView cellText7 = ViewBindings.findChildViewById(view, R.id.cell_text7);
                                            if (cellText7 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text7)));
                                            }
                                            TextView cellText4 = ViewBindings.findChildViewById(view, R.id.cell_text4);
                                            if (cellText4 == null) {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cell_text4)));
                                            }
                                            // The root is cast to RelativeLayout only after all
                                            // eighteen children are found, so a root of the wrong
                                            // class surfaces as ClassCastException rather than as
                                            // a missing-view message.
                                            return new TextGridBinding((RelativeLayout)view, textViewCol1, textViewCol2, textViewCol3, textViewCol4, textViewCol5, textViewCol6, textViewCol7, textViewCol8, textViewCol9, cellText2, cellText1, cellText9, cellText8, cellText5, cellText3, cellText6, cellText7, cellText4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine col lookups returned null. getResourceName turns the
        // numeric id in i into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    /**
     * With a null parent, the root gets no layout parameters from a parent and is attached to
     * nothing.
     */
    public static TextGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflation never attaches by itself. The root is added to parent only when attachToParent is
     * set, and parent must then be a real ViewGroup. Passing parent still lets the inflater build
     * layout parameters for it.
     */
    public static TextGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TextGridBinding.bind(root);
    }
    
    /**
     * Returns the same view that every child lookup in bind searched under.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
