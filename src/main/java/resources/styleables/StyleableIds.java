/*
 * Holds int arrays of ids together with constants giving the position of entries inside them;
 * callers read an array and pick entries by the matching index constant.
 */
package resources.styleables;

/**
 * Abstract with only static members, so it is used by name and not instantiated directly.
 */
public abstract class StyleableIds {
    /**
     * Each INDEX_n constant equals n, so ATTRS_ARRAY_FIVE_INDEX_2 = 2 selects the third of the
     * three entries in ATTRS_ARRAY_FIVE.
     */
    public static final int[] ATTRS_ARRAY_FIVE = {16842753, 16842960, 2130969642};
    public static final int ATTRS_ARRAY_FIVE_INDEX_0 = 0;
    public static final int ATTRS_ARRAY_FIVE_INDEX_1 = 1;
    public static final int ATTRS_ARRAY_FIVE_INDEX_2 = 2;
    public static final int[] ATTRS_ARRAY_FOUR = {2130969736};
    public static final int ATTRS_ARRAY_FOUR_INDEX_0 = 0;
    /**
     * The index constants are compile-time values copied into calling code, so reordering an array
     * means updating its constants and recompiling every caller; each array lists its values in
     * ascending order.
     */
    public static final int[] ATTRS_ARRAY_ONE = {16842960, 2130968994, 2130969048, 2130969059, 2130969272, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969636};
    public static final int ATTRS_ARRAY_ONE_INDEX_0 = 0;
    public static final int ATTRS_ARRAY_ONE_INDEX_1 = 1;
    public static final int ATTRS_ARRAY_ONE_INDEX_10 = 10;
    public static final int ATTRS_ARRAY_ONE_INDEX_2 = 2;
    public static final int ATTRS_ARRAY_ONE_INDEX_3 = 3;
    public static final int ATTRS_ARRAY_ONE_INDEX_4 = 4;
    public static final int ATTRS_ARRAY_ONE_INDEX_5 = 5;
    public static final int ATTRS_ARRAY_ONE_INDEX_6 = 6;
    public static final int ATTRS_ARRAY_ONE_INDEX_7 = 7;
    public static final int ATTRS_ARRAY_ONE_INDEX_8 = 8;
    public static final int ATTRS_ARRAY_ONE_INDEX_9 = 9;
    public static final int[] ATTRS_ARRAY_THREE = {16844014, 2130968578, 2130969481, 2130969968};
    public static final int ATTRS_ARRAY_THREE_INDEX_1 = 1;
    public static final int ATTRS_ARRAY_THREE_INDEX_2 = 2;
    public static final int ATTRS_ARRAY_THREE_INDEX_3 = 3;
    public static final int[] ATTRS_ARRAY_TWO = {16842755, 16843245, 2130968638, 2130969550};
    public static final int ATTRS_ARRAY_TWO_INDEX_0 = 0;
    public static final int ATTRS_ARRAY_TWO_INDEX_1 = 1;
    public static final int ATTRS_ARRAY_TWO_INDEX_2 = 2;
    public static final int ATTRS_ARRAY_TWO_INDEX_3 = 3;
}
