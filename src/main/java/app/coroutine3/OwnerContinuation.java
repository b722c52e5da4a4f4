package app.coroutine3;

import app.search.data.SearchSectionsRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the label and last resumed result for owner.fetchSearchSections (the search sections repository) between suspensions.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public final SearchSectionsRepository owner;
    public int label;
    public Object result;

    public OwnerContinuation(SearchSectionsRepository sectionsRepository, Continuation continuation) {
        super(continuation);
        this.owner = sectionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets fetchSearchSections resume at the stored label
        // instead of starting over.
        Object fetchSearchSections = this.owner.fetchSearchSections(this);

        return fetchSearchSections;
    }
}
