/*
 * Wraps the views of the detail layout in one object, so callers reach each child through a typed
 * final field instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.detail and hand its root to bind. bind finds every required child and throws a
 * NullPointerException naming the first one that is absent; otherwise it passes all of them to the
 * private constructor. The fields are set once and never reassigned, so an instance stays tied to
 * the single tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

public final class DetailBinding2 {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it receives to
     * LinearLayoutCompat, so the layout's top element must be of that type.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView iconView;

    public final RelativeLayout container;

    /**
     * Every public view field is final and non-null, because bind builds no instance when any
     * lookup returns null.
     */
    public final LinearLayoutCompat sectionOne;

    public final LinearLayoutCompat sectionTwo;

    public final LinearLayoutCompat sectionThree;

    public final LinearLayoutCompat sectionFour;

    public final LinearLayoutCompat sectionFive;

    public final LinearLayoutCompat sectionSix;

    public final LinearLayoutCompat sectionSeven;

    public final LinearLayoutCompat sectionEight;

    public final LinearLayoutCompat sectionNine;

    public final AppCompatTextView titleText;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatImageView imageThree;

    public final AppCompatImageView imageFour;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    /**
     * Only bind calls this constructor. Its parameter order differs from the order of lookups in
     * bind, so a new view must go in the same position in both this signature and the call that
     * builds the instance.
     */
    private DetailBinding2(LinearLayoutCompat rootView, AppCompatImageView iconView,
            LinearLayoutCompat sectionOne, LinearLayoutCompat sectionTwo,
            LinearLayoutCompat sectionThree, LinearLayoutCompat sectionFour,
            LinearLayoutCompat sectionFive, LinearLayoutCompat sectionSix,
            LinearLayoutCompat sectionSeven, LinearLayoutCompat sectionEight,
            LinearLayoutCompat sectionNine, AppCompatImageView imageOne, AppCompatImageView imageTwo,
            AppCompatTextView titleText, AppCompatImageView imageThree, RelativeLayout container,
            AppCompatImageView imageFour, AppCompatTextView labelOne, AppCompatTextView labelTwo,
            AppCompatTextView labelThree, AppCompatTextView labelFour,
            AppCompatTextView labelFive) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.imageThree = imageThree;
        this.container = container;
        this.imageFour = imageFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Returns the same view that bind received, which the three-argument inflate may already have
     * added to a parent.
     */
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Works on a tree that is already inflated and creates no views itself. Each step stores the
     * ID in id before searching, so a failed search leaves id holding exactly that ID. The checks
     * run in a fixed order: if section_two and label_one are both absent, section_two is reached
     * first and named in the error, and the later lookups never run.
     */
    public static DetailBinding2 bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labelled block lets any failed check jump straight past the return. The code after
        // the block therefore runs only when some child was not found.
        missingId: {
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.section_one;
            LinearLayoutCompat sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = R.id.section_two;
            LinearLayoutCompat sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = R.id.section_three;
            LinearLayoutCompat sectionThree = ViewBindings.findChildViewById(rootView, id);
            if (sectionThree == null) {
                break missingId;
            }

            id = R.id.section_four;
            LinearLayoutCompat sectionFour = ViewBindings.findChildViewById(rootView, id);
            if (sectionFour == null) {
                break missingId;
            }

            id = R.id.section_five;
            LinearLayoutCompat sectionFive = ViewBindings.findChildViewById(rootView, id);
            if (sectionFive == null) {
                break missingId;
            }

            id = R.id.section_six;
            LinearLayoutCompat sectionSix = ViewBindings.findChildViewById(rootView, id);
            if (sectionSix == null) {
                break missingId;
            }

            id = R.id.section_seven;
            LinearLayoutCompat sectionSeven = ViewBindings.findChildViewById(rootView, id);
            if (sectionSeven == null) {
                break missingId;
            }

            id = R.id.section_eight;
            LinearLayoutCompat sectionEight = ViewBindings.findChildViewById(rootView, id);
            if (sectionEight == null) {
                break missingId;
            }

            id = R.id.section_nine;
            LinearLayoutCompat sectionNine = ViewBindings.findChildViewById(rootView, id);
            if (sectionNine == null) {
                break missingId;
            }

            id = R.id.image_one;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.image_three;
            AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image_four;
            AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.label_one;
            AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_two;
            AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three;
            AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.label_four;
            AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.label_five;
            AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups have succeeded. The cast throws
            // ClassCastException if rootView is not a LinearLayoutCompat.
            return new DetailBinding2((LinearLayoutCompat) rootView, iconView, sectionOne,
                    sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, sectionSeven,
                    sectionEight, sectionNine, imageOne, imageTwo, titleText, imageThree, container,
                    imageFour, labelOne, labelTwo, labelThree, labelFour, labelFive);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means a caller never receives a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the inflated root is not attached and gets no layout params from a
     * container.
     */
    public static DetailBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailBinding2 inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so the root that bind receives is always the
        // layout's own top view and never the parent.
        View root = inflater.inflate(R.layout.detail, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        // Binding runs after attachment, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }
}
