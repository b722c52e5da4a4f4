/*
 * Coroutine step that finishes a banner sync once a response has arrived. On success with a
 * non-null list it syncs the banners and then stops downloads; otherwise it only stops downloads.
 * create copies the three captured values into a new instance and ignores the scope argument.
 */
package unnamed;

import com.prilavel.praytimeshow.data.model.AzanBannerModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class ItemSaver extends SuspendLambda implements TwoArgFunction {
    public final List items;
    public final SaveOwner owner;
    public final Response stateFlow;

    public ItemSaver(Response<List<AzanBannerModel>> response, List<AzanBannerModel> list, SaveOwner saveOwner, SubscriberSink<? super ItemSaver> subscriberSink) {
        super(2, subscriberSink);
        this.stateFlow = response;
        this.items = list;
        this.owner = saveOwner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ItemSaver) create((SubscriberSink) completion, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final SubscriberSink create(SubscriberSink subscriberSink, Object scope) {
        return new ItemSaver(this.stateFlow, this.items, this.owner, subscriberSink);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both conditions are needed, so a successful response with a null list takes the
        // stop-only path.
        if (this.stateFlow.rawResponse.successful && this.items != null) {
            // owner must be a ForwardingHolder, or the cast throws ClassCastException.
            BannerSyncManager2 bannerSyncManager2 = ((ForwardingHolder) this.owner).delegate;
            List<AzanBannerModel> list = this.items;
            int initialState = BannerSyncManager2.INITIAL_STATE;
            bannerSyncManager2.syncBanners(list);
            // stopDownloads runs on both paths, here after syncBanners.
            bannerSyncManager2.stopDownloads();
        } else {
            BannerSyncManager2 syncManager = ((ForwardingHolder) this.owner).delegate;
            int initialState = BannerSyncManager2.INITIAL_STATE;
            syncManager.stopDownloads();
        }
        return VoidResult.INSTANCE;
    }
}
