/*
 * Continuation for a suspended SearchRepository.searchWithFallback call. It holds the values kept
 * across suspension (helper, key), the resume point in label and the last resume result.
 */
package app.search4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleContinuation extends ContinuationImpl {

    public SearchRepository helper;
    public String key;
    public final SearchRepository outer;
    public int label;
    public Object result;

    public ScheduleContinuation(SearchRepository searchRepository, Continuation completion) {
        super(completion);

        outer = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so searchWithFallback is re-entered with null arguments and
        // must read its state from this object.
        label |= Integer.MIN_VALUE;

        return outer.searchWithFallback(null, null, this);
    }
}
