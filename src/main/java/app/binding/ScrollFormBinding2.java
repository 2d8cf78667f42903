/*
 * Binds a layout whose root is a NestedScrollView holding a title and ten LinearLayoutCompat rows.
 * inflate produces the tree, and bind looks up the title and each row in order, throwing a
 * NullPointerException that names the first absent one. When all are found, the root itself is
 * stored twice, as rootView and as scrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding2 {
    private final NestedScrollView rootView;

    
    public final AppCompatTextView titleText;

    public final LinearLayoutCompat firstRow;

    public final LinearLayoutCompat secondRow;

    public final LinearLayoutCompat thirdRow;

    public final LinearLayoutCompat fourthRow;

    public final LinearLayoutCompat fifthRow;

    public final LinearLayoutCompat sixthRow;

    public final LinearLayoutCompat seventhRow;

    public final LinearLayoutCompat eighthRow;

    public final LinearLayoutCompat ninthRow;

    public final LinearLayoutCompat tenthRow;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    public final NestedScrollView scrollView;

    /**
     * Ten parameters of the same LinearLayoutCompat type sit in a row, so the order here must
     * match the call in bind exactly; a swap compiles and binds rows to the wrong fields.
     */
    private ScrollFormBinding2(NestedScrollView rootView, AppCompatTextView titleText, 
        LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, 
        LinearLayoutCompat thirdRow, LinearLayoutCompat fourthRow, 
        LinearLayoutCompat fifthRow, LinearLayoutCompat sixthRow, 
        LinearLayoutCompat seventhRow, LinearLayoutCompat eighthRow, 
        LinearLayoutCompat ninthRow, LinearLayoutCompat tenthRow, 
        NestedScrollView scrollView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.scrollView = scrollView;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate form, so callers always pass parent and attachToParent; parent may
     * be null only when attachToParent is false, since addView is then skipped. Inflation itself
     * never attaches, and the root is added before bind runs, so it stays in parent even if bind
     * throws.
     */
    public static ScrollFormBinding2 inflate(LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        View root = inflater.inflate(2131493219, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollFormBinding2 bind(View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // A break from any check skips to the throw after the block, with id left at the value set
        // before the failed lookup. For example, if the fourth row is the first missing view, the
        // title and three earlier rows were found and the message names the fourth row's resource.
        missingId: {
            id = 2131297782;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297818;
            LinearLayoutCompat firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = 2131297819;
            LinearLayoutCompat secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = 2131297820;
            LinearLayoutCompat thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = 2131297824;
            LinearLayoutCompat fourthRow = ViewBindings.findChildViewById(rootView, id);
            if (fourthRow == null) {
                break missingId;
            }

            id = 2131297837;
            LinearLayoutCompat fifthRow = ViewBindings.findChildViewById(rootView, id);
            if (fifthRow == null) {
                break missingId;
            }

            id = 2131297842;
            LinearLayoutCompat sixthRow = ViewBindings.findChildViewById(rootView, id);
            if (sixthRow == null) {
                break missingId;
            }

            id = 2131297851;
            LinearLayoutCompat seventhRow = ViewBindings.findChildViewById(rootView, id);
            if (seventhRow == null) {
                break missingId;
            }

            id = 2131297874;
            LinearLayoutCompat eighthRow = ViewBindings.findChildViewById(rootView, id);
            if (eighthRow == null) {
                break missingId;
            }

            id = 2131297909;
            LinearLayoutCompat ninthRow = ViewBindings.findChildViewById(rootView, id);
            if (ninthRow == null) {
                break missingId;
            }

            id = 2131297917;
            LinearLayoutCompat tenthRow = ViewBindings.findChildViewById(rootView, id);
            if (tenthRow == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because the scroll view is the root
            // itself. If the root is not a NestedScrollView, the cast throws ClassCastException
            // here, after all the rows were found.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            return new ScrollFormBinding2((NestedScrollView) rootView, titleText, firstRow,
                    secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, eighthRow,
                    ninthRow, tenthRow, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
