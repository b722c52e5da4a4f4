/*
 * Links an AzanRepository with a DataAccessor that is built once, on first use, from the current
 * profile's azan settings. createRequest wraps the accessor's data flow in a
 * CatchingFlowCollector with an IoExceptionRecovery. fetchData runs an AzanUpdateBlock for a city
 * through that accessor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.prilavel.account.data.model.profile.ProfileModel;

public final class ProfileAzanSettings {
    public final AzanRepository repository;
    public final Lazy dataAccessor$delegate;

    public ProfileAzanSettings(AzanRepository azanRepository) {
        azanRepository.getClass();
        this.repository = azanRepository;
        this.dataAccessor$delegate = LazyFactory.createSynchronizedLazy(() -> {
            ProfileAzanSettings subjectListViewModel = this;
            AzanProfileRepository rep = subjectListViewModel.repository;
            // The current profile is loaded first, and its key selects which azan settings are
            // loaded.
            ProfileModel profile = rep.profileStore.getProfile();
            return rep.loadSettings(profile.getProfileKey());
        });
    }

    public final AzanRequest createRequest(int cityId) {
        Flow3 flow0 = ((DataAccessor) this.dataAccessor$delegate.getValue()).getData();
        return new AzanRequest(new CatchingFlowCollector(flow0, new IoExceptionRecovery(null)), this, cityId);
    }

    public final Object fetchData(int cityId, int azanCount, SuspendLambda frame1) {
        Object object0 = CoroutineUtils.runWith(((DataAccessor) this.dataAccessor$delegate.getValue()), new AzanUpdateBlock(cityId, azanCount, null), frame1);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends; any
        // finished result becomes VoidResult.INSTANCE.
        return object0 == CoroutineSingletons.COROUTINE_SUSPENDED ? object0 : VoidResult.INSTANCE;
    }
}
