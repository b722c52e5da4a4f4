/*
 * Same attach-time context wrapping and one-time injection as CalendarBaseFragment, but inject
 * here builds the calendar screen's handlers by hand. It reads the fragment, activity and app
 * components and assigns each handler to a field of this fragment cast to CalendarFragment, so a
 * subclass that is not a CalendarFragment fails at that cast. Each onAttach overload runs
 * initializeComponentContext and then inject, and the injected flag limits the work to the first
 * attach. getContext and onGetLayoutInflater hand out the component-aware wrappers.
 */
package com.prilavel.calendar.ui.view;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import account.AccountChecker;
import account.AccountLoader;
import account.ActivityHolder;
import account.ScreenDependencies;
import account.work.AccountRepository2;
import app.alarm.permission.AlarmPermissionManager;
import app.auth.usecase.AsyncToggleUseCase;
import app.auth.usecase.AuthStatusChecker;
import app.calendar2.CalendarUtils;
import app.config.urls.UrlKey;
import app.config2.AppConfigWorker;
import app.config2.ThemeConfigProvider;
import app.config6.AppConfigDao;
import app.di4.ActivityComponent;
import app.di4.AppComponent;
import app.di4.FragmentComponent;
import app.fcm.FcmLogUploader;
import app.init.AppInitializer;
import app.intro.ConsentChecker;
import app.profile.ProfileStore;
import app.profile2.AccountInfoSender;
import app.profile2.ProfileProvider;
import app.profile2.ProfileSyncer;
import app.services.ConfigRepository;
import app.support.AppUtils;
import app.theme.sync.ThemeSyncWorker;
import clicklistener.NotificationBannerController;
import data.store.LogTask;
import fcm.log.FcmLogRepository;
import header.HeaderKeyCache;
import notification.settings.NotificationPrefs;
import store.FetchFcmLogsUseCase;
import unnamed.ProfileConverter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.mainmenu.MenuMarker;

public abstract class InjectableCalendarFragment extends ManageCalendarInfoBase {
	
	private ContextWrapper componentContext;
	
	/**
	 * Read when the wrapper is built. When true, getContext keeps returning the wrapper after the
	 * base context is gone.
	 */
	private boolean disableGetContextFix;
	
	private boolean injected = false;
	
	@Override
	public Context getContext() {
		// Before attach this returns null rather than wrapping a null base context.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	public final void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public void inject() {
		// Guards against the second onAttach overload rebuilding and replacing every handler.
		if (!injected) {
			injected = true;
			CalendarComponentType component = (CalendarComponentType) generatedComponent();
			// Every handler below is stored on this cast, which fails unless the concrete class is
			// CalendarFragment.
			CalendarFragment fragment = (CalendarFragment) this;
			FragmentComponent fragmentComponent = (FragmentComponent) component;
			fragment.manageNavigationAndHeaderFactory = (MenuMarker) fragmentComponent.manageNavigationAndHeaderFactoryProvider.get();
			ActivityComponent activityComponent = fragmentComponent.activityComponent;
			Activity activity = activityComponent.activity;
			AppComponent appComponent = fragmentComponent.appComponent;
			Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
			// Stops injection here if the app component yields no application context, before any
			// handler that needs it is built.
			dagger.hilt.internal.Preconditions.checkNotNull(applicationContext);
			// The profile-expiry handler: the account sender, the profile list sync (kind 8's
			// filter of the stored profiles by the answer's list) and the expired-account dialog.
			ProfileSyncer profileSyncer = new ProfileSyncer(new ProfileStore(), new AppConfigWorker(new AppConfigDao()), new ConfigRepository(5), new ProfileConverter());
			// Every ProfileStore, ProfileProvider, AppConfigDao and ConfigRepository below is
			// created with new, so no two handlers share one of these objects.
			AccountInfoSender accountInfoSender = new AccountInfoSender(new AccountRepository2());
			AppInitializer appInitializer = new AppInitializer(applicationContext, new ProfileStore(), new AppConfigDao());
			// The activity component's form helper is the last constructor argument.
			fragment.profileExpirationHandler = new AccountLoader(activity, new ProfileProvider(), new AccountChecker(new ProfileStore()),
					accountInfoSender, appInitializer, profileSyncer, activityComponent.createFormHelper());
			// The profile's default theme offer (the theme-sync config kind 5).
			fragment.profileThemeDialogHandler = new ScreenDependencies(activity, new ConfigRepository(5), new ProfileProvider(), activityComponent.createActivityHelper());
			// The FCM logs: kind 3 deletes the expired ones, kind 4 sends the rest over the FCM-logs
			// service and then clears them (LogTask kind 0).
			FcmLogRepository expiredLogRepository = appComponent.createFcmLogRepository();
			ThemeSyncWorker expiredLogsCleaner = new ThemeSyncWorker(expiredLogRepository, new ThemeConfigProvider(), new CalendarUtils());
			// The repository factory is called separately for the cleaner, the fetcher and the
			// clearer instead of passing one shared variable.
			FetchFcmLogsUseCase fetchLogsUseCase = new FetchFcmLogsUseCase(appComponent.createFcmLogRepository());
			LogTask clearLogsUseCase = new LogTask(appComponent.createFcmLogRepository(), 0);
			// The sender gets the application context, the cached header key for the FCM-logs URL
			// key, and the clear task to run after sending.
			ThemeSyncWorker sendLogsUseCase = new ThemeSyncWorker(applicationContext, HeaderKeyCache.getInstance(UrlKey.FCM_LOGS_KEY.key), clearLogsUseCase);
			// The uploader combines the expired-log cleaner, a theme config provider, the fetcher
			// and the sender.
			fragment.fcmLogsHandler = new FcmLogUploader(expiredLogsCleaner, new ThemeConfigProvider(), fetchLogsUseCase, sendLogsUseCase);
			// The fragment component's createStorageHelper supplies the alarm permission manager
			// that the banner controller checks.
			AlarmPermissionManager alarmPermissionManager = fragmentComponent.createStorageHelper();
			NotificationPrefs notificationPrefs = (NotificationPrefs) appComponent.getNotificationPrefsProvider().get();
			// The banner controller needs the activity, the permission manager and the
			// notification prefs from the app-level provider.
			fragment.notificationPermissionsAlertHandler = new NotificationBannerController(activity, alarmPermissionManager, notificationPrefs);
			AuthStatusChecker authStatusChecker = appComponent.authStatusChecker();
			// The two use cases differ only in the flag: 1 for toggleOnUseCase and 0 for
			// toggleOffUseCase. Keep that order in the ConsentChecker constructor call, because its
			// arguments are positional.
			AsyncToggleUseCase toggleOnUseCase = new AsyncToggleUseCase(appComponent.multiHandler(), 1);
			// Both use cases take the multiHandler from the app component.
			AsyncToggleUseCase toggleOffUseCase = new AsyncToggleUseCase(appComponent.multiHandler(), 0);
			fragment.authenticationVerifierProcess = new ConsentChecker(activity, authStatusChecker, toggleOnUseCase, toggleOffUseCase, activityComponent.createFormHelper());
			// The badge loader is the last handler; once it is set, the injected flag already
			// stops any rerun.
			fragment.profileBadgeLoader = new ActivityHolder(activity, new ProfileProvider());
		}
	}
	
	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}
	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}
	
	@MainThread
	@CallSuper
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Re-attaching is allowed only to the activity the existing wrapper belongs to.
		AppUtils.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
		
		initializeComponentContext();
		inject();
	}
}
