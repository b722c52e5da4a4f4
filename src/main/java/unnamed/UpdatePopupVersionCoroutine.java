/*
 * Suspend block that stores popupVersion in the AppConfigs row of the current profile. invoke
 * builds a fresh instance through create with the same captured values and runs invokeSuspend at
 * once. That method never suspends and returns VoidResult as soon as the update call returns.
 */
package unnamed;

import android.content.ContentValues;

// This is a coroutine lambda function that updates the popup version in the database.
public final class UpdatePopupVersionCoroutine extends SuspendBlock implements TwoArgFunction {

    // These are the variables captured from the outer scope.
    public final PopupSyncState owner;
    public final int popupVersion;

    public UpdatePopupVersionCoroutine(PopupSyncState owner, int popupVersion, SubscriberSink<? super UpdatePopupVersionCoroutine> completion) {
        super(2, (SubscriberSink) completion);
        this.owner = owner;
        this.popupVersion = popupVersion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeHandle scope = (ScopeHandle) obj;
        SubscriberSink completion = (SubscriberSink) obj2;
        return ((UpdatePopupVersionCoroutine) create(completion, scope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink completion, Object obj) {
        // The scope argument is not kept; only owner and popupVersion carry over.
        return new UpdatePopupVersionCoroutine(owner, popupVersion, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Called before any database work, so it can end the block before the update.
        ResultChecks.throwOnFailure(obj);
        PopupSyncState owner = this.owner;
        // The profile id comes from a lazy value, created on first use.
        String profileId = ((IdGenerator) owner.profileIdLazy.getValue()).getId(); // Get current profile ID
        AppConfigRepository repo = (AppConfigRepository) owner.repositoryLazy.getValue();
        repo.getDatabase();
        int newVersion = popupVersion;
        // Now perform DB update
        String selection = "ProfileId = ?";
        ContentValues cv = new ContentValues();
        cv.put("PopupVersion", Integer.valueOf(newVersion));
        // The "?" placeholder binds profileId as an argument, so the id never becomes part of the
        // SQL text. Every row with that ProfileId gets the new PopupVersion.
        AppConfigTable.getDatabase().update("AppConfigs", cv, selection, new String[]{profileId});
        return VoidResult.INSTANCE;
    }
}
