/*
 * Stores a receiver, owner class, name, signature, arity and flag bits as one value with equality
 * and hashing over all of them. h() reports the arity, and the text form is delegated to ei7.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class FunctionReference2 implements ef3, Serializable {
    public final int arity;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final boolean isTopLevel;
    public final String name;
    public final String signature;

    public FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
        // The shorter constructor supplies ml0.B as the receiver.
        this(arity, ml0.B, owner, name, signature, flags);
    }

    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        boolean isTopLevel = false;
        // Bit 0 of flags becomes isTopLevel and the remaining bits are shifted down; e.g. flags 5
        // (binary 101) gives isTopLevel true and this.flags 2.
        if ((flags & 1) == 1) {
            isTopLevel = true;
        }
        this.isTopLevel = isTopLevel;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public final int h() {
        return this.arity;
    }

    @Override
    public final String toString() {
        return ei7.a(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FunctionReference2)) {
            return false;
        } else {
            FunctionReference2 f = (FunctionReference2) other;
            // name and signature must be non-null; receiver and owner, which may be null, are
            // compared through zi4.a.
            return this.isTopLevel == f.isTopLevel && this.arity == f.arity && this.flags == f.flags && Intrinsics.areEqual(this.receiver, f.receiver) && Intrinsics.areEqual(this.owner, f.owner) && this.name.equals(f.name) && this.signature.equals(f.signature);
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        Object receiver = this.receiver;
        if (receiver != null) {
            hash = receiver.hashCode();
        } else {
            hash = 0;
        }

        // A null receiver or owner contributes 0 to the hash.
        int result = hash * 31;
        Class owner = this.owner;
        if (owner != null) {
            hash = owner.hashCode();
        } else {
            hash = 0;
        }

        // isTopLevel adds 1231 or 1237 like Boolean.hashCode, then arity and flags are folded in
        // with factor 31.
        return ((StringUtils.mixHash(StringUtils.mixHash((result + hash) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }
}
