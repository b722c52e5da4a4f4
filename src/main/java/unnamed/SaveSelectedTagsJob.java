/*
 * Coroutine body that saves a list of tags as one comma-joined string under a key, through the
 * repository held by a CardSaver. invoke creates a fresh copy bound to the given completion and
 * runs it immediately. The body has no suspension points, so it always finishes in one pass.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;

public final class SaveSelectedTagsJob extends SuspendLambda implements TwoArgFunction {
    public final List tags;
    public final CardSaver cardSaver;
    public final String key;

    public SaveSelectedTagsJob(List<String> tags, CardSaver cardSaver, String key, SubscriberSink<? super SaveSelectedTagsJob> completion) {
        super(2, (SubscriberSink) completion);
        this.tags = tags;
        this.cardSaver = cardSaver;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((SaveSelectedTagsJob) this.create((SubscriberSink) completionArg, scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink completion, Object value) {
        CardSaver cardSaver = this.cardSaver;
        String key = this.key;
        return new SaveSelectedTagsJob(this.tags, cardSaver, key, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        List tags = this.tags;
        Collection distinctTags;
        if (tags != null) {
            // Null entries are removed first, then duplicates through CollectionsKt.distinct.
            distinctTags = CollectionsKt.distinct(CollectionsKt.filterNotNull(tags));
        } else {
            distinctTags = null;
        }

        // The repository lazy is resolved here, on first use, rather than when the job is built.
        AppConfigRepository repository = (AppConfigRepository) this.cardSaver.repositoryLazy.getValue();
        String joinedTags;
        // A null or empty list stores an empty string, so the saved order is overwritten rather
        // than left as it was. Otherwise a list of a and b is saved as "a,b".
        if (distinctTags != null && !distinctTags.isEmpty()) {
            joinedTags = CollectionsKt.joinToString(distinctTags, ",", "", "", -1, "...", null);
        } else {
            joinedTags = "";
        }
        repository.updateCardOrder(this.key, joinedTags);
        return VoidResult.INSTANCE;
    }
}
