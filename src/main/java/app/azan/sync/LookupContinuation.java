/*
 * Keeps a resumed coroutine's outcome in result and calls c_2.z again with null arguments and
 * itself, so the suspended work reads its place from these fields.
 */
package app.azan.sync;

import app.entity.EventContactEntity;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation that re-enters c_2.z when resumed. */
public final class LookupContinuation extends ContinuationImpl {
    public ContactDaoInterface dao;
    public EventContactEntity entity;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps its lower bits.
        this.state |= Integer.MIN_VALUE;
        return c_2.z(null, null, this);
    }

    public LookupContinuation(Continuation completion) {
        super(completion);
    }
}
