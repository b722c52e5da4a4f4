/*
 * Keeps the suspended state of SearchViewModel.fetchSearchSections so it can resume; result
 * receives the resumed value.
 */
package com.prilavel.search.ui.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSearchSectionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SearchViewModel modelRef;
    public final SearchViewModel viewModel;

    public FetchSearchSectionsContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 3 becomes -2147483645 and its lower bits still
        // hold 3 on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchSearchSections(this);
    }
}
