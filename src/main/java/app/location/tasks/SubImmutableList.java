/*
 * View of a window of a parent zzex list, running for length elements from offset, that shares the
 * parent's array. get checks the index against length before shifting it by offset. subList checks
 * its bounds against length and builds the new range on the parent, so views don't nest.
 */
package app.location.tasks;

import com.google.android.gms.internal.location.zzer;
import com.google.android.gms.internal.location.zzex;

public final class SubImmutableList extends zzex {
    public final transient int offset;
    public final transient int length;
    public final zzex parent;

    public SubImmutableList(zzex parentList, int i, int i2) {
        this.parent = parentList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] d() {
        return this.parent.d();
    }

    @Override
    public final int f() {
        // h adds length to this value, so the two results always differ by length.
        return this.parent.f() + this.offset;
    }

    @Override
    public final Object get(int i) {
        zzer.a(i, this.length);
        // E.g. offset 2 and length 3: get(1) checks 1 against 3, then reads parent index 3.
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int h() {
        return this.parent.f() + this.offset + this.length;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final zzex subList(int i, int i2) {
        zzer.b(i, i2, this.length);
        int i3 = this.offset;
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
