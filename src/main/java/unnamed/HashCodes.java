package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int i) {
        return Integer.rotateLeft(i * (-862048943), 15) * 461845907;
    }

    public static int hash(Object obj) {
        return mix(obj == null ? 0 : obj.hashCode());
    }
}
