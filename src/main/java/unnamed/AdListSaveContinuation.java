/*
 * Coroutine step that takes an emitted list and stores a copy of it as the owner fragment's
 * filtered items. invoke builds a fresh instance through create, which keeps the owner and puts
 * the list in input, then runs invokeSuspend on it; the body never suspends and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdListSaveContinuation extends ContinuationImpl2 implements TwoArgFunction {
    public Object input;
    public final PrayerFragmentBase owner;

    public AdListSaveContinuation(PrayerFragmentBase prayerFragmentBase, CoroutineContinuation<? super AdListSaveContinuation> continuation) {
        super(2, continuation);
        this.owner = prayerFragmentBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((AdListSaveContinuation) create((CoroutineContinuation) obj2, list)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        AdListSaveContinuation adListSaveContinuation = new AdListSaveContinuation(this.owner, continuation);
        adListSaveContinuation.input = obj;
        return adListSaveContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.input;
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, before any state is touched.
        ResultUtils.throwOnFailure(obj);
        PrayerFragmentBase prayerFragmentBase = this.owner;
        PrayerFragmentBase.Companion companion = PrayerFragmentBase.Companion;
        // A new ArrayList, so later changes to the emitted list do not reach filteredItems.
        prayerFragmentBase.getItemListHolder().filteredItems = new ArrayList(list);
        return UnitValue.INSTANCE;
    }
}
