package arrays;

import wrappers.ArrayWrapper;

import util.ArrayUtils;

public class ShortArrayHolder extends ArrayWrapper {
    final short[] shorts;

    /**
     * The field is only written and read through copyShorts. The superclass gets true.
     */
    public ShortArrayHolder(short[] shorts) {
        super(true);
        this.shorts = ArrayUtils.copyShorts(shorts);
    }

    public short[] getShorts() {
        return ArrayUtils.copyShorts(this.shorts);
    }
}
