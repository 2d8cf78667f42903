/*
 * Binds the views of the form3 layout to typed fields so callers can use them without repeated id
 * lookups. inflate builds the layout from R.layout.form3, adds it to a parent if asked, and hands
 * the new root to bind. bind looks up each required view under that root by id and stops at the
 * first one it cannot find, throwing a NullPointerException that names the resource. If every
 * lookup succeeds, bind passes all views to the private constructor. The root must be a
 * LinearLayout, and it is stored both as the private root returned by getRoot and as the public
 * linearLayout6 field. Every field is final and assigned once, so an instance always refers to the
 * views of the single layout it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Form binding
 */
public final class FormBinding3 {

    /**
     * Root of the bound hierarchy, exposed only through getRoot. bind passes the same cast
     * rootView here and into linearLayout6, so this field and linearLayout6 always refer to one
     * object.
     */
    private final LinearLayout rootLayout;
    /**
     * Public views of the layout, each final and non-null once bind returns, because bind throws
     * before constructing if any lookup comes back null. Fields are declared in the same order as
     * bind's lookups and the constructor's parameters, which keeps the three lists easy to check
     * against each other.
     */
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    /**
     * Bound from R.id.checkBox_hate, not from an id matching the field name.
     */
    public final CheckBox checkBox1;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final TextInputEditText editText7;
    public final TextInputEditText editText8;
    public final TextInputEditText editText9;
    public final TextInputEditText editText10;
    public final TextInputEditText editText11;
    /**
     * Bound from R.id.checkBox_love, not from an id matching the field name.
     */
    public final CheckBox checkBox2;
    public final TextInputEditText editText12;
    public final TextInputEditText editText13;
    public final TextView textView1;
    /**
     * This is the TextInputLayout container, unlike the TextInputEditText fields around it, so the
     * view at R.id.inputLayout1 must be of that class.
     */
    public final TextInputLayout inputLayout1;
    public final TextInputEditText editText14;
    public final TextInputEditText editText15;
    public final TextInputEditText editText16;
    public final TextInputEditText editText17;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    /**
     * checkBox3 through checkBox9 map in order to R.id.checkBox_principle1 through
     * checkBox_principle7, so each number is offset by two: for example, checkBox5 holds
     * checkBox_principle3.
     */
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final CheckBox checkBox7;
    public final CheckBox checkBox8;
    public final CheckBox checkBox9;
    /**
     * Library spinner type, looked up from R.id.spinner1. The view at that id must be of this
     * class for the typed lookup to succeed.
     */
    public final MaterialBetterSpinner spinner1;
    public final TextInputEditText editText18;
    public final TextInputEditText editText19;
    public final TextInputEditText editText20;
    public final TextInputEditText editText21;
    /**
     * The editTextPlain fields are plain EditText rather than TextInputEditText. bind requests
     * them as EditText, so their ids must point to EditText views or subclasses of EditText.
     */
    public final EditText editTextPlain1;
    public final TextInputEditText editText22;
    public final TextInputEditText editText23;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final FrameLayout frameLayout1;
    public final LinearLayout linearLayout1;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final FrameLayout frameLayout2;
    public final LinearLayout linearLayout2;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final FrameLayout frameLayout3;
    public final FrameLayout frameLayout4;
    public final ImageView imageView11;
    public final LinearLayout linearLayout3;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final FrameLayout frameLayout5;
    public final FrameLayout frameLayout6;
    public final LinearLayout linearLayout4;
    public final TextView textView6;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final ImageView imageView19;
    public final ImageView imageView20;
    public final ImageView imageView21;
    public final FrameLayout frameLayout7;
    public final LinearLayout linearLayout5;
    public final FrameLayout frameLayout8;
    /**
     * This is never looked up by id. bind casts rootView itself to LinearLayout and stores it
     * here, so it is the same object that getRoot returns.
     */
    public final LinearLayout linearLayout6;
    public final EditText editTextPlain2;
    /**
     * Found by id as a descendant of the root, not as the root itself. The root must be a
     * LinearLayout for bind's cast to succeed.
     */
    public final NestedScrollView scrollView;
    public final EditText editTextPlain3;
    public final TextInputEditText editText24;
    public final EditText editTextPlain4;
    public final TextInputEditText editText25;
    /**
     * The only Button in the layout, looked up from R.id.button.
     */
    public final Button button;
    public final TextInputEditText editText26;

    /**
     * Private, so bind is the only way to create an instance. Parameters follow field order, and
     * bind has null-checked every argument before the call. Many neighbouring parameters share a
     * type, so swapping two of them in bind's call would still compile but would silently bind the
     * wrong views. Keep the call's argument order aligned with this list.
     */
    private FormBinding3(LinearLayout rootLayout, TextInputEditText editText1, TextInputEditText editText2,
                         TextInputEditText editText3, TextInputEditText editText4, CheckBox checkBox1,
                         TextInputEditText editText5, TextInputEditText editText6, TextInputEditText editText7,
                         TextInputEditText editText8, TextInputEditText editText9, TextInputEditText editText10,
                         TextInputEditText editText11, CheckBox checkBox2, TextInputEditText editText12,
                         TextInputEditText editText13, TextView textView1, TextInputLayout inputLayout1,
                         TextInputEditText editText14, TextInputEditText editText15, TextInputEditText editText16,
                         TextInputEditText editText17, TextView textView2, TextView textView3, TextView textView4,
                         TextView textView5, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5,
                         CheckBox checkBox6, CheckBox checkBox7, CheckBox checkBox8, CheckBox checkBox9,
                         MaterialBetterSpinner spinner1, TextInputEditText editText18, TextInputEditText editText19,
                         TextInputEditText editText20, TextInputEditText editText21, EditText editTextPlain1,
                         TextInputEditText editText22, TextInputEditText editText23, ImageView imageView1,
                         ImageView imageView2, ImageView imageView3, FrameLayout frameLayout1,
                         LinearLayout linearLayout1, ImageView imageView4, ImageView imageView5, ImageView imageView6,
                         FrameLayout frameLayout2, LinearLayout linearLayout2, ImageView imageView7, ImageView imageView8,
                         ImageView imageView9, ImageView imageView10, FrameLayout frameLayout3,
                         FrameLayout frameLayout4, ImageView imageView11, LinearLayout linearLayout3,
                         ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
                         ImageView imageView16, FrameLayout frameLayout5, FrameLayout frameLayout6,
                         LinearLayout linearLayout4, TextView textView6, ImageView imageView17, ImageView imageView18,
                         ImageView imageView19, ImageView imageView20, ImageView imageView21, FrameLayout frameLayout7,
                         LinearLayout linearLayout5, FrameLayout frameLayout8, LinearLayout linearLayout6,
                         EditText editTextPlain2, NestedScrollView scrollView, EditText editTextPlain3,
                         TextInputEditText editText24, EditText editTextPlain4, TextInputEditText editText25,
                         Button button, TextInputEditText editText26) {
        // rootLayout and linearLayout6 both receive the cast rootView from bind, so the two fields
        // hold the same reference.
        this.rootLayout = rootLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.checkBox1 = checkBox1;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.checkBox2 = checkBox2;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.textView1 = textView1;
        this.inputLayout1 = inputLayout1;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.spinner1 = spinner1;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText20 = editText20;
        this.editText21 = editText21;
        this.editTextPlain1 = editTextPlain1;
        this.editText22 = editText22;
        this.editText23 = editText23;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.frameLayout1 = frameLayout1;
        this.linearLayout1 = linearLayout1;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.frameLayout2 = frameLayout2;
        this.linearLayout2 = linearLayout2;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.imageView11 = imageView11;
        this.linearLayout3 = linearLayout3;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.linearLayout4 = linearLayout4;
        this.textView6 = textView6;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.frameLayout7 = frameLayout7;
        this.linearLayout5 = linearLayout5;
        this.frameLayout8 = frameLayout8;
        // Same object as rootLayout. The second copy gives callers a public field alongside
        // getRoot.
        this.linearLayout6 = linearLayout6;
        this.editTextPlain2 = editTextPlain2;
        this.scrollView = scrollView;
        this.editTextPlain3 = editTextPlain3;
        this.editText24 = editText24;
        this.editTextPlain4 = editTextPlain4;
        this.editText25 = editText25;
        this.button = button;
        this.editText26 = editText26;
    }

    /**
     * Looks up each required view under rootView in a fixed order and returns a binding holding
     * all of them. Lookup stops at the first id that yields null, and bind then throws instead of
     * returning a partly filled binding. rootView itself is cast to LinearLayout, which throws
     * ClassCastException if the layout root is another type.
     */
    @NonNull
    public static FormBinding3 bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break. Each step assigns id
        // before searching, so after a break id holds the id of the view that was not found.
        // Java's definite-assignment rules accept the later read because every break follows an
        // assignment.
        int id;
        // A break to this label skips the remaining lookups and the return, and control continues
        // at the error path below the block. The String local named missingId further down does
        // not clash with this label, because Java keeps label names and variable names in separate
        // namespaces.
        missingId:
        {
            // ViewBindings.findChildViewById searches rootView's descendants for the id and
            // returns null when none matches. Its result type is inferred from the variable it is
            // assigned to. If a view of another class sits at this id, the assignment throws
            // ClassCastException instead of reaching the missing-id path.
            id = R.id.editText1;
            TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) break missingId;

            id = R.id.editText2;
            TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) break missingId;

            id = R.id.editText3;
            TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, id);
            if (editText3 == null) break missingId;

            id = R.id.editText4;
            TextInputEditText editText4 = ViewBindings.findChildViewById(rootView, id);
            if (editText4 == null) break missingId;

            // The id name differs from the field name: checkBox_hate fills checkBox1.
            id = R.id.checkBox_hate;
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) break missingId;

            id = R.id.editText5;
            TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, id);
            if (editText5 == null) break missingId;

            id = R.id.editText6;
            TextInputEditText editText6 = ViewBindings.findChildViewById(rootView, id);
            if (editText6 == null) break missingId;

            id = R.id.editText7;
            TextInputEditText editText7 = ViewBindings.findChildViewById(rootView, id);
            if (editText7 == null) break missingId;

            id = R.id.editText8;
            TextInputEditText editText8 = ViewBindings.findChildViewById(rootView, id);
            if (editText8 == null) break missingId;

            id = R.id.editText9;
            TextInputEditText editText9 = ViewBindings.findChildViewById(rootView, id);
            if (editText9 == null) break missingId;

            id = R.id.editText10;
            TextInputEditText editText10 = ViewBindings.findChildViewById(rootView, id);
            if (editText10 == null) break missingId;

            id = R.id.editText11;
            TextInputEditText editText11 = ViewBindings.findChildViewById(rootView, id);
            if (editText11 == null) break missingId;

            // checkBox_love fills checkBox2, following the same pattern as the lookup for
            // checkBox1.
            id = R.id.checkBox_love;
            CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox2 == null) break missingId;

            id = R.id.editText12;
            TextInputEditText editText12 = ViewBindings.findChildViewById(rootView, id);
            if (editText12 == null) break missingId;

            id = R.id.editText13;
            TextInputEditText editText13 = ViewBindings.findChildViewById(rootView, id);
            if (editText13 == null) break missingId;

            // TextViews, the TextInputLayout and the edit texts are interleaved here in the order
            // they are declared as fields, not grouped by type.
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break missingId;

            // Requested as TextInputLayout, so the view with this id must be that container class
            // and not the edit text inside it.
            id = R.id.inputLayout1;
            TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout1 == null) break missingId;

            id = R.id.editText14;
            TextInputEditText editText14 = ViewBindings.findChildViewById(rootView, id);
            if (editText14 == null) break missingId;

            id = R.id.editText15;
            TextInputEditText editText15 = ViewBindings.findChildViewById(rootView, id);
            if (editText15 == null) break missingId;

            id = R.id.editText16;
            TextInputEditText editText16 = ViewBindings.findChildViewById(rootView, id);
            if (editText16 == null) break missingId;

            id = R.id.editText17;
            TextInputEditText editText17 = ViewBindings.findChildViewById(rootView, id);
            if (editText17 == null) break missingId;

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) break missingId;

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) break missingId;

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;

            // Worked case: if checkBox_principle3 is absent, id becomes R.id.checkBox_principle3,
            // checkBox5 is null, and the break fires. The lookups for checkBox_principle4 onward,
            // spinner1 and all later views never run, and the thrown message names
            // checkBox_principle3.
            id = R.id.checkBox_principle1;
            CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox3 == null) break missingId;

            id = R.id.checkBox_principle2;
            CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox4 == null) break missingId;

            id = R.id.checkBox_principle3;
            CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox5 == null) break missingId;

            id = R.id.checkBox_principle4;
            CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox6 == null) break missingId;

            id = R.id.checkBox_principle5;
            CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox7 == null) break missingId;

            id = R.id.checkBox_principle6;
            CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox8 == null) break missingId;

            id = R.id.checkBox_principle7;
            CheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox9 == null) break missingId;

            // Typed lookup of the library spinner. The library class must be present at runtime
            // for this assignment to link.
            id = R.id.spinner1;
            MaterialBetterSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
            if (spinner1 == null) break missingId;

            id = R.id.editText18;
            TextInputEditText editText18 = ViewBindings.findChildViewById(rootView, id);
            if (editText18 == null) break missingId;

            id = R.id.editText19;
            TextInputEditText editText19 = ViewBindings.findChildViewById(rootView, id);
            if (editText19 == null) break missingId;

            id = R.id.editText20;
            TextInputEditText editText20 = ViewBindings.findChildViewById(rootView, id);
            if (editText20 == null) break missingId;

            id = R.id.editText21;
            TextInputEditText editText21 = ViewBindings.findChildViewById(rootView, id);
            if (editText21 == null) break missingId;

            // First of the plain EditText lookups. Each one requests EditText, so a
            // TextInputEditText at this id would also satisfy it, since it extends EditText.
            id = R.id.editTextPlain1;
            EditText editTextPlain1 = ViewBindings.findChildViewById(rootView, id);
            if (editTextPlain1 == null) break missingId;

            id = R.id.editText22;
            TextInputEditText editText22 = ViewBindings.findChildViewById(rootView, id);
            if (editText22 == null) break missingId;

            id = R.id.editText23;
            TextInputEditText editText23 = ViewBindings.findChildViewById(rootView, id);
            if (editText23 == null) break missingId;

            // From here to frameLayout8 the lookups alternate between image views and their
            // container layouts. Each lookup is independent, so nesting in the layout does not
            // affect whether a view is found, only whether it exists somewhere under the root.
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) break missingId;

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) break missingId;

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) break missingId;

            id = R.id.frameLayout1;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) break missingId;

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) break missingId;

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) break missingId;

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) break missingId;

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) break missingId;

            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) break missingId;

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) break missingId;

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) break missingId;

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) break missingId;

            id = R.id.imageView9;
            ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
            if (imageView9 == null) break missingId;

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) break missingId;

            id = R.id.frameLayout3;
            FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout3 == null) break missingId;

            id = R.id.frameLayout4;
            FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout4 == null) break missingId;

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) break missingId;

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) break missingId;

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) break missingId;

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) break missingId;

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) break missingId;

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) break missingId;

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) break missingId;

            id = R.id.frameLayout5;
            FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout5 == null) break missingId;

            id = R.id.frameLayout6;
            FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout6 == null) break missingId;

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) break missingId;

            // The only TextView in the image-and-layout section. A missing one is reported like
            // any other view.
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) break missingId;

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) break missingId;

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) break missingId;

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) break missingId;

            id = R.id.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) break missingId;

            id = R.id.imageView21;
            ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
            if (imageView21 == null) break missingId;

            id = R.id.frameLayout7;
            FrameLayout frameLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout7 == null) break missingId;

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) break missingId;

            id = R.id.frameLayout8;
            FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout8 == null) break missingId;

            // The root view itself is the sixth linear layout
            LinearLayout linearLayout6 = (LinearLayout) rootView;

            // The root cast just above does not assign id. The next lookups set id again as usual,
            // and the root can never be the one reported as missing.
            id = R.id.editTextPlain2;
            EditText editTextPlain2 = ViewBindings.findChildViewById(rootView, id);
            if (editTextPlain2 == null) break missingId;

            // The scroll view is required like every other view. Its absence stops binding even
            // though it comes late in the order.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;

            id = R.id.editTextPlain3;
            EditText editTextPlain3 = ViewBindings.findChildViewById(rootView, id);
            if (editTextPlain3 == null) break missingId;

            id = R.id.editText24;
            TextInputEditText editText24 = ViewBindings.findChildViewById(rootView, id);
            if (editText24 == null) break missingId;

            id = R.id.editTextPlain4;
            EditText editTextPlain4 = ViewBindings.findChildViewById(rootView, id);
            if (editTextPlain4 == null) break missingId;

            id = R.id.editText25;
            TextInputEditText editText25 = ViewBindings.findChildViewById(rootView, id);
            if (editText25 == null) break missingId;

            // The button is required too. A layout variant without it fails here with the
            // missing-id exception.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;

            // Last lookup. Control reaches the return only after all lookups in the block have
            // produced non-null views.
            id = R.id.editText26;
            TextInputEditText editText26 = ViewBindings.findChildViewById(rootView, id);
            if (editText26 == null) break missingId;

            // Every local is non-null at this point. The first argument and linearLayout6 are both
            // the cast rootView, which fills the rootLayout and linearLayout6 fields.
            return new FormBinding3(linearLayout6, editText1, editText2, editText3,
                    editText4, checkBox1, editText5, editText6, editText7, editText8, editText9,
                    editText10, editText11, checkBox2, editText12, editText13, textView1,
                    inputLayout1, editText14, editText15, editText16, editText17, textView2,
                    textView3, textView4, textView5, checkBox3, checkBox4, checkBox5, checkBox6,
                    checkBox7, checkBox8, checkBox9, spinner1, editText18, editText19, editText20,
                    editText21, editTextPlain1, editText22, editText23, imageView1, imageView2,
                    imageView3, frameLayout1, linearLayout1, imageView4, imageView5, imageView6,
                    frameLayout2, linearLayout2, imageView7, imageView8, imageView9, imageView10,
                    frameLayout3, frameLayout4, imageView11, linearLayout3, imageView12,
                    imageView13, imageView14, imageView15, imageView16, frameLayout5, frameLayout6,
                    linearLayout4, textView6, imageView17, imageView18, imageView19, imageView20,
                    imageView21, frameLayout7, linearLayout5, frameLayout8, linearLayout6,
                    editTextPlain2, scrollView, editTextPlain3, editText24, editTextPlain4,
                    editText25, button, editText26);
        }
        // Reached only through a break out of the labeled block. getResourceName turns the numeric
        // id into its package:type/entry form, for example package:id/editText3 when editText3 is
        // missing. It throws Resources.NotFoundException if the id has no entry, and that
        // exception would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view, with the resource name appended to a
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates R.layout.form3, adds the result to parent when attachToParent is true, and returns
     * the binding of the new root. A true attachToParent requires a non-null parent, because
     * addView is called on it directly.
     */
    @NonNull
    public static FormBinding3 inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // what bind needs. A non-null parent is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.form3, parent, false);
        // The view is attached manually so that the inflated root, not the parent, is kept and
        // later passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If a required view is missing, the exception is thrown
        // after root has already been added to parent.
        return bind(root);
    }

    /**
     * Returns the root LinearLayout, the same object as the public linearLayout6 field.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
