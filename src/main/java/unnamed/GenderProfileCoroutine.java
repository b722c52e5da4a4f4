/*
 * Applies a chosen gender to the profile being edited in a ProfileViewModel, then publishes a
 * rebuilt UI state. It runs as a suspend lambda that never suspends. invoke builds a fresh
 * instance bound to the continuation and runs invokeSuspend at once. That method logs the click,
 * saves the change and rebuilds uiState from newAccountData.
 */
package unnamed;

import com.prilavel.account.data.model.account.AccountModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GenderProfileCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ProfileViewModel repository;
    public final GenderModel request;

    public GenderProfileCoroutine(ProfileViewModel profileViewModel, GenderModel genderModel, SubscriberSink<? super GenderProfileCoroutine> continuation) {
        super(2, continuation);
        this.repository = profileViewModel;
        this.request = genderModel;
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object obj) {
        GenderModel genderModel = this.request;
        return new GenderProfileCoroutine(this.repository, genderModel, subscriberSink);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GenderProfileCoroutine) create((SubscriberSink) obj2, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before anything is logged or saved.
        ResultKt.throwOnFailure(obj);
        ProfileViewModel.ProfileUiState profileUiStateCopyWithAccount = null;
        AnalyticsLogger.logClickEvent("profile", "gender", null);
        String str = this.request.value;
        ProfileViewModel profileViewModel = this.repository;
        // The gender value goes in as the second argument; the other arguments are passed as null,
        // null and 5.
        ProfileViewModel.saveAccountChanges(profileViewModel, null, str, null, 5);
        ProfileViewModel.ProfileUiState profileUiState = (ProfileViewModel.ProfileUiState) profileViewModel.uiState.getValue();
        // When uiState holds null, the null initial value is written back, so the state stays null
        // instead of being rebuilt.
        if (profileUiState != null) {
            AccountModel account = profileViewModel.newAccountData;
            // newAccountData must be set before this runs; if it is null, throwUninitialized
            // throws, naming that property.
            if (account == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newAccountData");
                throw null;
            }
            // copyWithAccount receives the old state, a person item mapped from the account and a
            // new ProfileChangeState.
            profileUiStateCopyWithAccount = ProfileViewModel.ProfileUiState.copyWithAccount(profileUiState, PersonDisplayMapper.toPersonItem(account), new ProfileChangeFlow.ProfileChangeState(null, null, 3, null));
        }
        profileViewModel.uiState.setValue(profileUiStateCopyWithAccount);
        return VoidResult.INSTANCE;
    }
}
