/*
 * Carries the settings for one dropdown list dialog: a loanType number, a field tag, the option
 * strings, a title and whether filtering is on. All fields are final and are set once by the
 * constructor. The aliases at the end return the same stored values.
 */
package app.loan;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** @noinspection CanBeFinal*/
public final class DropdownListDialogDetails {

    private final int loanType;
    @NotNull
    private final String fieldTag;
    @NotNull
    private final String[] list;
    private final boolean isFilterable;
    @NotNull
    private final String title;

    /**
     * Stores the list array itself, not a copy, so later writes to its elements by the caller show
     * up here and in hashCode.
     */
    public DropdownListDialogDetails(int loanType, @NotNull String fieldTag, @NotNull String[] list, @NotNull String title, boolean isFilterable) {
        this.loanType = loanType;
        this.fieldTag = fieldTag;
        this.list = list;
        this.title = title;
        this.isFilterable = isFilterable;
    }

    @NotNull
    public final String getFieldTag() {
        return this.fieldTag;
    }

    @NotNull
    public final String[] getList() {
        return this.list;
    }

    public final int getLoanType() {
        return this.loanType;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final boolean isFilterable() {
        return this.isFilterable;
    }

    @NotNull
    public String toString() {
        return "DropdownListDialogDetails("
                + "loanType="
                + this.loanType
                + ", "
                + "fieldTag="
                + this.fieldTag
                + ", "
                + "list="
                + Arrays.toString(this.list)
                + ", "
                + "title="
                + this.title
                + ", "
                + "isFilterable="
                + this.isFilterable
                + ")";
    }

    @Override
    public int hashCode() {
        // Array contents are hashed with Arrays.hashCode, and isFilterable adds 1 or 0. Example
        // with loanType 1, fieldTag "a", list {"c"} (31 + 99 = 130), title "b" and filterable
        // true: 1*31+97 = 128, 128*31+130 = 4098, 4098*31+98 = 127136, then 127136*31+1 = 3941217.
        return (
                ((
                        (Integer.hashCode(this.loanType) * 31 + this.fieldTag.hashCode()) * 31
                                + Arrays.hashCode(this.list)
                ) * 31
                        + this.title.hashCode()) * 31
                        + (this.isFilterable ? 1 : 0)
        );
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DropdownListDialogDetails)) {
            return false;
        } else {
            DropdownListDialogDetails that = (DropdownListDialogDetails) other;

            if (this.loanType != that.loanType) {
                return false;
            } else if (!Intrinsics.areEqual(this.fieldTag, that.fieldTag)) {
                // Intrinsics.areEqual on two arrays falls back to Object.equals, which is
                // reference identity, so two instances holding different arrays with equal
                // contents are not equal.
                return false;
            } else if (!Intrinsics.areEqual(this.list, that.list)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return (this.isFilterable == that.isFilterable);
            }
        }
    }

    // The loan-details step reads the dialog under these names.
    public final String[] getOptions() { return this.list; }
    public final String[] getOptionsList() { return this.list; }
    public final String getKey() { return this.fieldTag; }
    public final boolean isSearchable() { return this.isFilterable; }
}
