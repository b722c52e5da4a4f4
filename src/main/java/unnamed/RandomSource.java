/*
 * Adapts the java.util.Random returned by random() to the RandomBase methods.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomBase {

    @Override
    public final int nextBits(int bits) {
        // Keeps the top bits of nextInt. For bits 0 the shift is 32, which Java reduces to 0, and
        // the mask -bits >> 31 then turns the result into 0.
        return (random().nextInt() >>> (32 - bits)) & (-bits >> 31);
    }

    @Override
    public final byte[] nextBytes2(byte[] bytes) {
        random().nextBytes(bytes);
        return bytes;
    }

    @Override
    public final int nextInt2() {
        return random().nextInt();
    }

    public abstract Random random();
}
