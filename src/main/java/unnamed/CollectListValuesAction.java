/*
 * Coroutine step that receives a list and stores it as the timer view model's items, but only when
 * that model's sheet mode is ADD. invoke builds a fresh instance through create, which carries the
 * list in items, and then runs invokeSuspend straight away with Unit. The step never suspends and
 * always finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CollectListValuesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final EventMemberBottomSheet viewModel;

    public CollectListValuesAction(EventMemberBottomSheet viewModel, Continuation<? super CollectListValuesAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        List list = (List) value;
        return ((CollectListValuesAction) create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object items, Continuation completion) {
        CollectListValuesAction action = new CollectListValuesAction(this.viewModel, completion);
        action.items = items;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) this.items;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EventMemberBottomSheet.Factory companion = EventMemberBottomSheet.Companion;
        TimerViewModel value = (TimerViewModel) this.viewModel.eventMemberViewModel.getValue();
        // A null list fails here with NullPointerException, before the sheet mode is read.
        list.getClass();
        SheetMode mode = value.selectedItem;
        // A null selectedItem means the mode was never set. That case throws an
        // uninitialized-property error naming bottomSheetMode, so the throw null after it is never
        // reached.
        if (mode != null) {
            // Only the "add" mode keeps the collected list
            if (mode == SheetMode.ADD) {
                value.items = list;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetMode");
        throw null;
    }
}
