/*
 * Scrambles hash codes by multiplying, rotating left by 15 bits and multiplying again.
 */
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int hash) {
        // The products wrap around in int arithmetic. mix(0) is 0, so hash(null) is 0.
        return Integer.rotateLeft(hash * (-862048943), 15) * 461845907;
    }

    public static int hash(Object object) {
        return mix(object == null ? 0 : object.hashCode());
    }
}
