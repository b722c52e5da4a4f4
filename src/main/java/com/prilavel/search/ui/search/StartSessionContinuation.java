/*
 * Keeps the suspended state of SearchViewModel.startSession so it can resume; result receives the
 * resumed value.
 */
package com.prilavel.search.ui.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SearchViewModel modelRef;
    public final SearchViewModel viewModel;

    public StartSessionContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: a label of 1 becomes -2147483647, then startSession is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.startSession(this);
    }
}
