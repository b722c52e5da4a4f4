/*
 * Coroutine body that works out which BannerState the sound-selection screen should show and
 * writes it through SelectSoundViewModel. invoke builds a fresh copy bound to the same view model
 * through create and runs invokeSuspend at once. That body never suspends and ends by returning
 * Unit.
 */
package app.soundselect;

import kotlin.ResultKt;

import com.prilavel.setting.ui.fragment.selectSound.SelectSoundViewModel;


public final class BannerStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SelectSoundViewModel viewModel;

    public BannerStateUpdater(SelectSoundViewModel selectSoundViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = selectSoundViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BannerStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerStateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SelectSoundViewModel model = this.viewModel;
        // The checks run in order. A non-empty search query hides the banner before anything else
        // is looked at. Next, any subjectSoundMode other than 1 also hides it. Only mode 1 then
        // chooses between ENABLED and SHOW_BANNER by isCustomSoundFeatureEnable. Example: empty
        // query, mode 1, feature off gives SHOW_BANNER.
        BannerState state = model.currentSearchQuery.length() > 0 ? BannerState.HIDE
                : model.subjectSoundMode != 1 ? BannerState.HIDE : model.isCustomSoundFeatureEnable() ? BannerState.ENABLED : BannerState.SHOW_BANNER;
        model.getBanners();
        nz.n0_2 flow = model._customAzanFeatureFlag;
        nz.h1_2 stateFlow;
        Object current;
        // Retry until the new state replaces the current value atomically.
        do {
            stateFlow = (nz.h1_2) flow;
            current = stateFlow.getValue();
        } while (!stateFlow.i(current, state));
        return kotlin.Unit.INSTANCE;
    }
}
