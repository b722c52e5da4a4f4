/*
 * Wraps one non-null object as a cache key. Equality and hash come from the wrapped object's
 * equals and hashCode, while the digest is built from its toString bytes, so two equal objects
 * should also print the same text to digest alike.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey2 {

    public final Object b;

    public ObjectKey(Object obj) {
        t07.c(obj, "Argument must not be null");
        this.b = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Encodes the text with the charset held in CacheKey2.a_4; changing either that charset or
        // the wrapped type's toString changes every digest.
        messageDigest.update(this.b.toString().getBytes(CacheKey2.a_4));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectKey)) {
            return false;
        }
        ObjectKey objectKey = (ObjectKey) obj;
        return this.b.equals(objectKey.b);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.b);
        sb.append('}');
        return sb.toString();
    }
}
