/*
 * Shows a non-cancelable information dialog built from the
 * current_profile_expiration_detected_reset text, with the owner's profile name filled in. It runs
 * as a two-argument suspend lambda that never suspends. invoke creates a fresh instance bound to
 * the given continuation and runs invokeSuspend at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ExpirationResetCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ProfileExpirationOwner owner;

    public ExpirationResetCoroutine(ProfileExpirationOwner profileExpirationOwner, SubscriberSink<? super ExpirationResetCoroutine> continuation) {
        super(2, continuation);
        this.owner = profileExpirationOwner;
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object obj) {
        ProfileExpirationOwner profileExpirationOwner = this.owner;
        return new ExpirationResetCoroutine(profileExpirationOwner, subscriberSink);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ExpirationResetCoroutine) create((SubscriberSink) obj2, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure, before any dialog work starts.
        ResultKt.throwOnFailure(obj);
        ProfileModel profileModel = this.owner.profile;
        Context context = this.owner.context;
        // A null profile puts an empty name into the message.
        String string = context.getString(R.string.current_profile_expiration_detected_reset, profileModel != null ? profileModel.getName() : "");
        string.getClass();
        ConfirmDialog.Builder builder = this.owner.dialog.builder;
        builder.title = context.getString(R.string.information_str);
        builder.message = string;
        builder.positiveText = context.getString(R.string.confirm);
        // The confirm button clears the owner's cache on a new IO scope, so the click returns before
        // the clearing has finished. The dialog is then built with cancelable set to false.
        ProfileExpirationOwner cacheOwner = this.owner;
        builder.positiveListener = () -> CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ClearCacheTask(cacheOwner, null), 3);
        builder.cancelable = false;
        builder.build();
        return VoidResult.INSTANCE;
    }
}
