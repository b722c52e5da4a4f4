package app.init

import android.content.Context
import app.config6.AppConfigDao
import app.db.AppConfigTable
import app.db.ProfileTable
import app.profile.AccountProfileRepository
import app.profile.ProfileStore
import theme.storage.ThemeProfileDao
import app.typed.CardDatabase

class AppInitializer(
  val context: Context,
  settings: ProfileStore,
  val backupConfig: AppConfigDao,
) {

  val settings: AccountProfileRepository = settings
  val lazyProvider: Lazy<Any?> = lazy { CardDatabase.getInstance(context) }
  val lazyStore: Lazy<Any> = lazy(DefaultProviderLambda)

  suspend fun initialize() {
    // The repository is held by its interface; the profile calls need the implementation.
    val profileStore = settings as ProfileStore
    // The id must be read before saveProfileId below changes the active profile.
    val profileId: String = profileStore.getProfileId2()

    // Switch the active profile to "0" before deleting.
    profileStore.saveProfileId("0")

    // Delete the profile's data from each store.
    profileStore.database
    // The deletions run in sequence, so a failure here leaves the later stores untouched.
    ProfileTable.deleteByProfileId(profileId)

    val appConfigTable: AppConfigTable = backupConfig.database
    AppConfigTable.deleteByProfileId(profileId)

    // The first access creates the instance. The cast fails if the provider yields another type.
    val database: CardDatabase = lazyProvider.value as CardDatabase
    CardDatabase.deleteByProfile(profileId)

    val themeDao: ThemeProfileDao = lazyStore.value as ThemeProfileDao
    ThemeProfileDao.deleteProfileThemes(profileId)
  }
}
