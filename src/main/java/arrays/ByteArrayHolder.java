package arrays;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public class ByteArrayHolder extends AsymmetricKeyParameter {
    final byte[] bytes;

    /**
     * The field is only written and read through Arrays.clone. The superclass gets false.
     */
    public ByteArrayHolder(byte[] bytes) {
        super(false);
        this.bytes = Arrays.clone(bytes);
    }

    public byte[] getBytes() {
        return Arrays.clone(this.bytes);
    }
}
