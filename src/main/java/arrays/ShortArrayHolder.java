package arrays;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public class ShortArrayHolder extends AsymmetricKeyParameter {
    final short[] shorts;

    /**
     * The field is only written and read through Arrays.clone. The superclass gets true.
     */
    public ShortArrayHolder(short[] shorts) {
        super(true);
        this.shorts = Arrays.clone(shorts);
    }

    public short[] getShorts() {
        return Arrays.clone(this.shorts);
    }
}
