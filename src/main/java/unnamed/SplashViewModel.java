/*
 * Decides where the app goes after the splash screen and reports that choice to observers through
 * value holders. Each navigation call first checks coldStart. When it is set, proceedToMain
 * launches ProceedToMainJob and proceedAfterSplash loads "splash" cards through a
 * SplashCardsListener. Otherwise both consult isPermissionWizardNeeded, which reads passed wizard
 * pages from the shared AppSettings. showSplashAd falls back to proceedToMain when its intent
 * check fails, so both paths end in the same choice.
 */
package unnamed;

import app.location3.AppSettings;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.di4.AppContextProvider;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import java.util.Random;
import java.util.Set;

public final class SplashViewModel
extends BaseAndroidViewModel {

   public boolean coldStart;
   public final AppSettings permissionManager;
   public final CardUpdater splashTimer;
   public final StartupCoroutine settings;
   public final AdManager adManager;
   public final PermissionConfigService adRepository;
   public final RemoteConfig remoteConfig;
   public final RemoteConfigSource tracker;
   public final CityUpdater consentManager;
   public final ValueHolder4 showMainEvent;
   public final ValueHolder4 showOnboardingEvent;
   public final ValueHolder4 showWizardEvent;
   public final ValueHolder4 showSplashAdEvent;
   public final ValueHolder4 showSplashEvent;
   public final ValueHolder4 finishEvent;
   public boolean adLoaded;
   public DndHelper listener;
   public DelayedCallbackTask callback;


    /**
     * Each getClass call throws NullPointerException for a null argument before any field is
     * assigned. The preferences and the card loader are bound to the context from
     * AppContextProvider, not to the passed application.
     */
    public SplashViewModel(Application application, StartupCoroutine settings, AdManager adManager, PermissionConfigService adRepository, RemoteConfig remoteConfig, RemoteConfigSource tracker, CityUpdater consentManager) {
      super(application);
      application.getClass();
      settings.getClass();
      adManager.getClass();
      adRepository.getClass();
      remoteConfig.getClass();
      tracker.getClass();
      consentManager.getClass();
      this.settings = settings;
      this.adManager = adManager;
      this.adRepository = adRepository;
      this.remoteConfig = remoteConfig;
      this.tracker = tracker;
      this.consentManager = consentManager;
      this.showMainEvent = new ValueHolder4();
      this.showOnboardingEvent = new ValueHolder4();
      this.showWizardEvent = new ValueHolder4();
      this.showSplashAdEvent = new ValueHolder4();
      this.showSplashEvent = new ValueHolder4();
      this.finishEvent = new ValueHolder4();
      AppSettings prefs = AppSettings.getInstance(AppContextProvider.getAppContext());
      prefs.getClass();
      this.permissionManager = prefs;
      this.splashTimer = new CardUpdater(AppContextProvider.getAppContext());

    }

    /**
     * Returns true unless one of two cases holds. It returns false when the passed-page count
     * equals the alarm's count. It also returns false when exactly one page is missing, that page
     * is PERMISSION, and the stored flag is false. Example: count 4, three pages passed without
     * PERMISSION and the flag unset gives true from its default.
     */
    public final boolean isPermissionWizardNeeded() {
      AppSettings prefs = this.permissionManager;
      Set set = prefs.getWizardPagesPassed();
      int size = set.size();
      DismissAlarm alarm = WizardConfig.dismissAlarm;
      // every wizard page has already been passed
      if(size == alarm.getCount()) {
          return false;
      }
      if(set.size() == alarm.getCount() - 1) {
          if(!prefs.getWizardPagesPassed().contains(WizardStepsBuilder.WizardStep.PERMISSION.key)) {
              return prefs.prefs.getBoolean("show_permissionSetting_in_wizard", true);
          }
          prefs.getWizardPagesPassed().contains(WizardStepsBuilder.WizardStep.NOTIFICATION_PERMISSION.key);
      }
     return true;
    }

    public final void proceedToMain() {
      // On a cold start the decision is handed to ProceedToMainJob and no event is emitted here.
      if(coldStart) {
         LaunchScope scope = ViewModelKt.getViewModelScope(this);
         CoroutineDispatcher dispatcher = Dispatchers.getMain();
         CoroutineLauncher.launch(scope, DispatcherRegistry.launchContext, null, new ProceedToMainJob(this, null), 2);
         return;
      }
      if(isPermissionWizardNeeded()) {
         Boolean loaded = adLoaded;
         // The current adLoaded value is the event payload, unlike showSplashAd, which always
         // sends TRUE.
         showMainEvent.setValue(loaded);
         return;
      }
    Boolean loaded = this.adLoaded;
      showWizardEvent.setValue(loaded);
    }


    public final void proceedAfterSplash() {
      if(coldStart) {
         SplashCardsListener listener = new SplashCardsListener(this);
         CardUpdater cardUpdater = this.splashTimer;
         // The listener is attached before loadCards starts, so a result reported during the load
         // has a receiver.
         cardUpdater.cardListView = listener;
         cardUpdater.loadCards("splash");
         return;
      }
       if(isPermissionWizardNeeded()) {
         showSplashAd();
         return;
      }
      Boolean loaded = this.adLoaded;
      showWizardEvent.setValue(loaded);
    }

    public final void showSplashAd() {
      if(IntentHelper.isSupported(AppContextProvider.getAppContext())) {
         // The splash-ad event is emitted before the permission config is requested, and
         // ReloadingListener receives the presenter's response.
         showSplashAdEvent.setValue(Boolean.TRUE);
         PermissionConfigPresenter presenter = new PermissionConfigPresenter(adRepository, AppContextProvider.getAppContext());
         presenter.listener = new ReloadingListener(this);
         presenter.requestPermissionConfig(PermissionConfigPresenter.PermissionScreen.SPLASH);
         return;
      }
      proceedToMain();
  }

  /**
   * Draws a fresh base-link limit and zeroes the splash-opening counter together, so counting
   * restarts against the new limit. For example, nextInt returning 4 stores a limit of 5.
   */
  public final void resetBaseLinkCounters() {
      Random r= new Random();
      // new limit in the range 1..9
      int newCap = r.nextInt(9) + 1;
      AppSettings prefs = this.permissionManager;
      CommonUtils.saveInt(prefs.prefs, "callBaseLinkLimit", newCap);
      CommonUtils.saveInt(prefs.prefs, "openingSplashCountForBaseLink", 0);
  }

}
