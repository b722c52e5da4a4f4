/*
 * Keeps a group of Disposable resources that can be added, removed or disposed all at once.
 * Resources live in a LinkedList guarded by this object's monitor, and the volatile disposed flag
 * lets each method skip the lock once the group is finished. accepts adds a resource, matches
 * detaches one without disposing it, and rejects detaches and disposes it. dispose runs only once:
 * it detaches the list under the lock, then disposes every member outside it and collects any
 * errors.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableGroup implements Disposable, Predicate4
{
    /**
     * Volatile so the unlocked fast-path checks see a true that another thread wrote under the
     * lock; nothing shown ever resets it to false.
     */
    public volatile boolean disposed;
    /**
     * Null after the no-argument constructor or after dispose; accepts creates a fresh list when
     * it finds null here.
     */
    public LinkedList resources;

    public DisposableGroup(Disposable... disposableArr)
    {
        ObjectHelper.requireNonNull(disposableArr, "resources is null");
        this.resources = new LinkedList();
        for (Disposable disposable : disposableArr) {
            ObjectHelper.requireNonNull(disposable, "Disposable item is null");
            this.resources.add(disposable);
        }
    }

    public DisposableGroup(Iterable<? extends Disposable> iterable)
    {
        ObjectHelper.requireNonNull(iterable, "resources is null");
        this.resources = new LinkedList();
        for (Disposable disposable : iterable) {
            ObjectHelper.requireNonNull(disposable, "Disposable item is null");
            this.resources.add(disposable);
        }
    }

    public DisposableGroup()
    {
    }

    @Override
    public final boolean accepts(Disposable disposable)
    {
        // Double-checked: the unlocked read avoids the monitor once disposed, and the second read
        // is needed because dispose may win between the two.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.resources;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.resources = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the group is already disposed, so the incoming resource is disposed at
        // once and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean rejects(Disposable disposable)
    {
        // A resource is disposed only if matches actually found and removed it; unknown resources
        // are left alone.
        if (matches(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean matches(Disposable disposable)
    {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.resources;
            // LinkedList.remove drops only the first equal element, so a resource added twice is
            // still held once afterwards.
            if (linkedList == null || !linkedList.remove(disposable)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void dispose()
    {
        if (this.disposed) {
            return;
        }
        List linkedList;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Setting the flag and detaching the list in one locked step means later accepts calls
            // dispose their argument instead of touching the list being iterated below.
            this.disposed = true;
            linkedList = this.resources;
            this.resources = null;
        }
        // The list is iterated without holding the monitor, so resource dispose code never runs
        // under this group's lock.
        if (linkedList != null) {
            ArrayList arrayList = null;
            for (Object obj : linkedList) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    // Errors that pass ThrowableChecks.throwIfFatal are collected so every
                    // remaining resource still gets its dispose call.
                    ThrowableChecks.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
            if (arrayList != null) {
                // A single error is rethrown as itself, while two or more are wrapped together in
                // one MultipleErrorsException.
                if (arrayList.size() != 1) {
                    throw new MultipleErrorsException(arrayList);
                }
                throw ThrowableUtils.rethrowUnchecked((Throwable) arrayList.get(0));
            }
        }
    }
}
