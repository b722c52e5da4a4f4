/*
 * Coroutine body that recomputes a ButtonState from the media-import view model and publishes it
 * to bottomSheetState. Before publishing, it requests ads when closeEvent holds no items. invoke
 * creates a fresh instance through create and runs invokeSuspend once, and invokeSuspend never suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.List;

public final class ButtonStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaImportViewModel viewModel;

    public ButtonStateUpdater(MediaImportViewModel viewModel, Continuation<? super ButtonStateUpdater> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ButtonStateUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ButtonStateUpdater(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state is chosen in order. Any search text gives HIDE, then a sortMode other than 1
        // gives HIDE, then ENABLED if isProfileComplete holds, else SHOW_BANNER. For example, an
        // empty query with sortMode 1 and an incomplete profile yields SHOW_BANNER.
        boolean searchNotEmpty = this.viewModel.searchQuery.length() > 0;
        ButtonState buttonState = searchNotEmpty ? ButtonState.HIDE :
                this.viewModel.sortMode != 1 ? ButtonState.HIDE :
                        MediaImportViewModel.isProfileComplete(this.viewModel) ? ButtonState.ENABLED : ButtonState.SHOW_BANNER;

        Collection closeEvents = (List) this.viewModel.closeEvent.d();
        // A null or empty close-event list triggers an ad request for the CUSTOM_AZAN section key.
        if (closeEvents == null || closeEvents.isEmpty()) {
            new AdsRequester(new ItemListObserver(this.viewModel)).requestAds(SectionType.CUSTOM_AZAN.key);
        }

        fw8 stateFlow = this.viewModel.bottomSheetState;
        // The current value is reread and k is called with it and the new state. The loop repeats
        // until k returns true.
        while (true) {
            Object previous;
            Object value = stateFlow.getValue();
            previous = value;
            ButtonState previousState = (ButtonState) value;
            if (stateFlow.k(previous, buttonState)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
