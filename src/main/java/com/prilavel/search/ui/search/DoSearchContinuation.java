/*
 * Keeps the suspended state of SearchViewModel.doSearch; query, filter and timestamp hold that
 * call's values across a suspension so it can continue.
 */
package com.prilavel.search.ui.search;

import app.search.model.SearchResultsModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoSearchContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public int label;
    public SearchViewModel modelRef;
    public String query;
    public SearchResultsModel filter;
    public final SearchViewModel viewModel;

    public DoSearchContinuation(SearchViewModel searchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set: a label of 2 becomes -2147483646, and doSearch is then
        // re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.doSearch(null, this);
    }
}
