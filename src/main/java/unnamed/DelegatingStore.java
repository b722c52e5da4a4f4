/*
 * Abstract pw2 decorator that forwards every operation to one non-null delegate, and rejects null
 * path arguments before each call. Every forward is final except W, so W is the only one a
 * subclass can change. K copies the delegate's listing into a fresh ArrayList, and N may rebuild
 * the metadata object; the other methods return the delegate's result as is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 装饰器：每个方法转发到 [delegate]，子类可重写 [W] 加行为。[toString] 保留子类短名。
 */
public abstract class DelegatingStore extends pw2 {

    public final pw2 delegate;

    public DelegatingStore(pw2 delegate) {
        super();
        // Fails fast with a NullPointerException naming delegate, so no forward below has to check
        // it.
        this.delegate = Objects.requireNonNull(delegate, "delegate");
    }

    @Override
    public final List K(jl6 dir) {
        Iterable paths = this.delegate.K(dir);
        ArrayList list = new ArrayList();
        for (jl6 path : (Iterable<jl6>) paths) {
            list.add(path);
        }
        // The delegate's Iterable is copied element by element before u21.j runs, so u21.j works
        // on this new list and never on the delegate's own collection.
        u21.j(list);
        return list;
    }

    @Override
    public final bw2 N(jl6 path) {
        Objects.requireNonNull(path, "path");
        bw2 delegateMetadata = this.delegate.N(path);
        if (delegateMetadata == null) {
            return null;
        }
        // A null result, or a result whose field c is null, is passed through unchanged; otherwise
        // a new bw2 is built from fields a to h in the same order.
        if (delegateMetadata.c == null) {
            return delegateMetadata;
        }
        return new bw2(delegateMetadata.a, delegateMetadata.b, delegateMetadata.c,
                delegateMetadata.d, delegateMetadata.e, delegateMetadata.f,
                delegateMetadata.g,
                delegateMetadata.h);
    }

    @Override
    public final xv2 S(jl6 file) {
        Objects.requireNonNull(file, "file");
        return this.delegate.S(file);
    }

    @Override
    public jp8 W(jl6 file) {
        Objects.requireNonNull(file, "file");
        return this.delegate.W(file);
    }

    @Override
    public final ks8 Y(jl6 file) {
        Objects.requireNonNull(file, "file");
        return this.delegate.Y(file);
    }

    @Override
    public final jp8 a(jl6 file) {
        Objects.requireNonNull(file, "file");
        return this.delegate.a(file);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void k(jl6 source, jl6 target) {
        Objects.requireNonNull(source, "source");
        Objects.requireNonNull(target, "target");
        this.delegate.k(source, target);
    }

    @Override
    public final void l(jl6 dir) {
        Objects.requireNonNull(dir, "dir");
        this.delegate.l(dir);
    }

    @Override
    public final String toString() {
        return ai7.a(getClass()).c() + "(" + this.delegate + ")";
    }

    @Override
    public final void y(jl6 path) {
        Objects.requireNonNull(path, "path");
        this.delegate.y(path);
    }
}
