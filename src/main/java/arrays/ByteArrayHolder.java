package arrays;

import wrappers.ArrayWrapper;

import util.ArrayUtils;

public class ByteArrayHolder extends ArrayWrapper {
    final byte[] bytes;

    /**
     * The field is only written and read through copyBytes. The superclass gets false.
     */
    public ByteArrayHolder(byte[] bytes) {
        super(false);
        this.bytes = ArrayUtils.copyBytes(bytes);
    }

    public byte[] getBytes() {
        return ArrayUtils.copyBytes(this.bytes);
    }
}
