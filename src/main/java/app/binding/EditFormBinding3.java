/*
 * Wraps the view tree of the edit_form3 layout in one object that holds a typed reference to each
 * required child view, so callers reach those views through fields instead of repeated id lookups.
 * The path runs from inflate, which builds the tree and can attach it to a parent, into bind,
 * which finds each child by id in a fixed order and stops with a NullPointerException naming the
 * first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, which just stores the references. The object keeps no state beyond these
 * references, and they point at the same views that live in the tree, so changes made through a
 * field show on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;
import android.widget.ListView;

public final class EditFormBinding3 {
    /**
     * Holds the top of the tree exactly as it was passed to bind, after the cast to
     * RelativeLayout; it stays private and is exposed only through getRoot.
     */
    private final RelativeLayout root;

    /**
     * Each public field is final and is set once in the constructor, so it names the same view for
     * the life of this object; after a successful bind every field refers to a view that was found
     * under rootView.
     */
    public final AppBarLayout appBar;

    public final ImageButton backButton;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final CheckBox rememberCheckBox;

    /**
     * Typed as plain View, so whatever widget carries the divider id is accepted without a type
     * check beyond View.
     */
    public final View divider;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText stateInput;

    public final TextInputEditText zipInput;

    public final TextInputEditText countryInput;

    public final TextInputEditText noteInput;

    public final TextInputEditText titleInput;

    public final TextInputEditText descriptionInput;

    /**
     * Declared as a plain EditText rather than TextInputEditText, so the view under this id only
     * needs to be an EditText for bind to succeed.
     */
    public final EditText searchInput;

    public final EditText filterInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText confirmInput;

    public final ImageButton clearButton;

    public final ImageButton menuButton;

    public final LinearLayout topContainer;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final LinearLayout thirdContainer;

    public final LinearLayout fourthContainer;

    public final LinearLayout fifthContainer;

    public final LinearLayout sixthContainer;

    /**
     * RecyclerView and SwipeRefreshLayout come from the androidx libraries, so the views under
     * these ids must be of those exact library classes or their subclasses.
     */
    public final RecyclerView itemList;

    public final SwipeRefreshLayout refreshLayout;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout stateLayout;

    public final TextInputLayout zipLayout;

    public final TextInputLayout countryLayout;

    public final TextInputLayout noteLayout;

    public final TextInputLayout titleLayout;

    public final TextInputLayout descriptionLayout;

    public final TextInputLayout searchLayout;

    public final TextInputLayout filterLayout;

    public final TextView headerText;

    public final TextView footerText;

    /**
     * Uses the appcompat Toolbar, so a platform android.widget.Toolbar under this id would not
     * satisfy the type expected here.
     */
    public final Toolbar toolbar;

    public final LinearLayout bottomContainer;

 /**
  * These four fields are set in the constructor like the others, but bind looks them up separately
  * at the end and reports a missing one with its own throw instead of the shared exit.
  */
 public final TextInputLayout label4Layout;

 public final TextView hintView;

 public final TextInputEditText queryInput;

 public final ListView resultList;

    /**
     * Reachable only through bind, which passes non-null views for every parameter, so the fields
     * never hold null after construction; the constructor itself checks nothing and simply copies
     * each argument into the field of the same name.
     */
    private EditFormBinding3(@NonNull RelativeLayout root, @NonNull AppBarLayout appBar,
            @NonNull ImageButton backButton, @NonNull Button primaryButton,
            @NonNull Button secondaryButton, @NonNull Button tertiaryButton,
            @NonNull CheckBox rememberCheckBox, @NonNull View divider,
            @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText phoneInput, @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText cityInput, @NonNull TextInputEditText stateInput,
            @NonNull TextInputEditText zipInput, @NonNull TextInputEditText countryInput,
            @NonNull TextInputEditText noteInput, @NonNull TextInputEditText titleInput,
            @NonNull TextInputEditText descriptionInput, @NonNull EditText searchInput,
            @NonNull EditText filterInput, @NonNull TextInputEditText passwordInput,
            @NonNull TextInputEditText confirmInput, @NonNull ImageButton clearButton,
            @NonNull ImageButton menuButton, @NonNull LinearLayout topContainer,
            @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
            @NonNull LinearLayout thirdContainer, @NonNull LinearLayout fourthContainer,
            @NonNull LinearLayout fifthContainer, @NonNull LinearLayout sixthContainer,
            @NonNull RecyclerView itemList, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout addressLayout,
            @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout stateLayout,
            @NonNull TextInputLayout zipLayout, @NonNull TextInputLayout countryLayout,
            @NonNull TextInputLayout noteLayout, @NonNull TextInputLayout titleLayout,
            @NonNull TextInputLayout descriptionLayout, @NonNull TextInputLayout searchLayout,
            @NonNull TextInputLayout filterLayout, @NonNull TextView headerText,
            @NonNull TextView footerText, @NonNull Toolbar toolbar,
            @NonNull LinearLayout bottomContainer, TextInputLayout label4Layout, TextView hintView, TextInputEditText queryInput, ListView resultList) {
  // The four late fields are assigned before the rest; each assignment is independent, so this
  // order has no effect on the result.
  this.label4Layout = label4Layout;
  this.hintView = hintView;
  this.queryInput = queryInput;
  this.resultList = resultList;
        // Stores the root as given; because bind casts before calling, this is the same object the
        // caller passed to bind.
        this.root = root;
        this.appBar = appBar;
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.rememberCheckBox = rememberCheckBox;
        this.divider = divider;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.clearButton = clearButton;
        this.menuButton = menuButton;
        this.topContainer = topContainer;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.fifthContainer = fifthContainer;
        this.sixthContainer = sixthContainer;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.noteLayout = noteLayout;
        this.titleLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.headerText = headerText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.bottomContainer = bottomContainer;
    }

    /**
     * Returns the RelativeLayout at the top of the tree, which is what a caller hands to
     * setContentView or returns from a fragment's view creation to show the whole form.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Builds a fresh tree from the edit_form3 layout and binds it, so each call yields a new
     * binding over new views; a null parent is allowed only while attachToParent is false, because
     * the attach step calls parent.addView.
     */
    @NonNull
    public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the new layout root itself,
        // rather than the parent, while still letting the parent's layout params apply when a
        // parent is given; bind needs that root, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.edit_form3, parent, false);
        // With attachToParent true the finished root is added as the last child of parent; with
        // false the caller stays in charge of placing it, for example when a list adapter or
        // fragment adds it later.
        if (attachToParent) {
            parent.addView(root);
        }
        // Passes the freshly inflated root straight to bind, so a layout that lacks any required
        // id fails here, right at inflation, instead of later when the view is used.
        return bind(root);
    }

    /**
     * Takes an already built view tree, which may come from inflate or from elsewhere, and
     * collects every required child into a new binding. Lookups run in a fixed order, so when
     * several views are missing, only the first in this order is reported. For example, if both
     * btn_secondary and layout_zip were absent, the message would name btn_secondary and the check
     * for layout_zip would never run.
     */
    @NonNull
    public static EditFormBinding3 bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, and falls
        // through to the throw at the end, with id still holding the id of the view that was not
        // found.
        missingId: {
            id = R.id.app_bar;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself, so an id placed on the root would not be found by
            // this lookup.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // If the view under an id has a type other than the declared one, the assignment fails
            // with ClassCastException rather than reaching the null check, so only a truly absent
            // id takes the missingId path.
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_primary;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.btn_secondary;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.btn_tertiary;
            Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.check_remember;
            CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rememberCheckBox == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The inputs are fetched apart from their TextInputLayout wrappers further down; both
            // must be present, and finding one says nothing about whether the other exists.
            id = R.id.input_name;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.input_email;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.input_phone;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.input_address;
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = R.id.input_city;
            TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.input_state;
            TextInputEditText stateInput = ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = R.id.input_zip;
            TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) {
                break missingId;
            }

            id = R.id.input_country;
            TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }

            id = R.id.input_note;
            TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = R.id.input_title;
            TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.input_description;
            TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }

            // searchInput and filterInput only need to be EditText, while their wrapping layouts
            // below are looked up as TextInputLayout.
            id = R.id.input_search;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.input_filter;
            EditText filterInput = ViewBindings.findChildViewById(rootView, id);
            if (filterInput == null) {
                break missingId;
            }

            id = R.id.input_password;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.input_confirm_password;
            TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmInput == null) {
                break missingId;
            }

            id = R.id.clear_button;
            ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.menu_button;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The six numbered containers map to container_1 through container_6 in order, so
            // firstContainer holds container_1 and sixthContainer holds container_6.
            id = R.id.container_1;
            LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.container_2;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.container_3;
            LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }

            id = R.id.container_4;
            LinearLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
            if (fourthContainer == null) {
                break missingId;
            }

            id = R.id.container_5;
            LinearLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
            if (fifthContainer == null) {
                break missingId;
            }

            id = R.id.container_6;
            LinearLayout sixthContainer = ViewBindings.findChildViewById(rootView, id);
            if (sixthContainer == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // From here on the TextInputLayout wrappers are looked up in the same field order as
            // their inputs above, ending with the search and filter layouts.
            id = R.id.layout_name;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.layout_email;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.layout_address;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.layout_city;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = R.id.layout_state;
            TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.layout_zip;
            TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
            if (zipLayout == null) {
                break missingId;
            }

            id = R.id.layout_country;
            TextInputLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.layout_note;
            TextInputLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noteLayout == null) {
                break missingId;
            }

            id = R.id.layout_title;
            TextInputLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.layout_description;
            TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.layout_search;
            TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.layout_filter;
            TextInputLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Also checked against the appcompat Toolbar class, so the layout must declare that
            // class for this lookup to pass the type check.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This is the last lookup that feeds the shared exit; if it fails, id holds
            // R.id.bottom_container when control reaches the throw at the end.
            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            // The remaining four lookups do not set id; each builds the same message from its own
            // resource id and throws at once, so they never reach the shared exit and report the
            // same way the earlier lookups do.
            TextInputLayout label4Layout = ViewBindings.findChildViewById(rootView, R.id.label4_layout);
            if (label4Layout == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label4_layout)));
            }
            // Reached only after label4_layout was found, which keeps the first-missing-in-order
            // rule for these four lookups as well.
            TextView hintView = ViewBindings.findChildViewById(rootView, R.id.hint_view);
            if (hintView == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hint_view)));
            }
            TextInputEditText queryInput = ViewBindings.findChildViewById(rootView, R.id.query_input);
            if (queryInput == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.query_input)));
            }
            // The last required view, typed as the platform ListView; once it is found, all
            // lookups have succeeded and the binding can be built.
            ListView resultList = ViewBindings.findChildViewById(rootView, R.id.result_list);
            if (resultList == null) {
             throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.result_list)));
            }
            // The cast requires the root of the tree to be a RelativeLayout; any other root type
            // fails with ClassCastException even when every child was found.
            return new EditFormBinding3((RelativeLayout) rootView, appBar, backButton, primaryButton,
                    secondaryButton, tertiaryButton, rememberCheckBox, divider, nameInput,
                    emailInput, phoneInput, addressInput, cityInput, stateInput, zipInput,
                    countryInput, noteInput, titleInput, descriptionInput, searchInput, filterInput,
                    passwordInput, confirmInput, clearButton, menuButton, topContainer,
                    firstContainer, secondContainer, thirdContainer, fourthContainer, fifthContainer,
                    sixthContainer, itemList, refreshLayout, nameLayout, emailLayout, phoneLayout,
                    addressLayout, cityLayout, stateLayout, zipLayout, countryLayout, noteLayout,
                    titleLayout, descriptionLayout, searchLayout, filterLayout, headerText,
                    footerText, toolbar, bottomContainer, label4Layout, hintView, queryInput, resultList);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, so the
        // message names the view in the form package:id/name rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view with NullPointerException carrying that name; bind returns
        // nothing partial, so a caller either gets a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
