package com.prilavel.calendar.ui.view;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import accountdata.AccountDataSource;
import app.profile2.AccountInfoSender;
import app.alarm.permission.AlarmPermissionManager;
import appinstall.InstalledAppsReader;
import auth.AuthenticationVerifierProcess;
import authdata.AuthRepository;
import app.auth.usecase.AsyncToggleUseCase;
import app.auth.usecase.AuthStatusChecker;
import app.config6.AppConfigDao;
import app.di4.ActivityComponent;
import app.di4.AppComponent;
import app.di4.FragmentComponent;
import dialog.InfoDialog;
import dialog.WarningDialog;
import dimodule.ApplicationContextModule;
import app.handler2.Dispatcher;
import fcm.FcmLogsHandler;
import fcmlog.DataStoreAdapter;
import app.fcm.FcmLogUploader;
import app.config.MultiTypeHandler;
import data.store.LogTask;
import app.paging.MultiHandler;
import notificationalert.NotificationPermissionsAlertHandler;
import notification.settings.NotificationPrefs;
import profile.ProfileBadgeLoader;
import profile.ProfileExpirationHandler;
import profile.ProfileThemeDialogHandler;
import app.profile2.ProfileProvider;
import app.profile.ProfileStore;
import profileremote.ProfileRemoteSource;
import app.support.AppUtils;
import app.config2.ThemeConfigProvider;
import app.theme.sync.ThemeSyncWorker;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.bumptech.glide.ProvisionChecks;
import com.prilavel.mainmenu.MenuMarker;

/**
 * Base class for CalendarFragment. It wraps the context once and builds the fragment's
 * dependencies once, on first attach.
 */
public abstract class InjectableCalendarFragment extends ManageCalendarInfoBase {
	
	private ContextWrapper componentContext;
	
	private boolean disableGetContextFix;
	
	private boolean injected = false;
	
	@Override
	public Context getContext() {
		// While detached, this returns null as the platform does. It returns the cached wrapper
		// only if the flag was set when the wrapper was created.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	/**
	 * Runs once. Later attachments reuse this wrapper, which keeps the first context it was given.
	 */
	public final void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}
	
	@Override
	public void inject() {
		// Both onAttach overloads call inject, and this flag makes the second call a no-op.
		if (!injected) {
			injected = true;
			CalendarComponentType component = (CalendarComponentType) generatedComponent();
			// Only CalendarFragment may extend this class. Any other subclass throws
			// ClassCastException here.
			CalendarFragment fragment = (CalendarFragment) this;
			FragmentComponent fragmentComponent = (FragmentComponent) component;
			fragment.manageNavigationAndHeaderFactory = (MenuMarker) fragmentComponent.manageNavigationAndHeaderFactoryProvider.get();
			ActivityComponent activityComponent = fragmentComponent.activityComponent;
			Activity activity = activityComponent.activity;
			// Each handler gets its own new ProfileStore, AppConfigDao and Dispatcher instances.
			// The MultiHandler instances used for logging come from appComponent instead.
			ProfileStore profileStore = new ProfileStore();
			AppComponent appComponent = fragmentComponent.appComponent;
			MultiTypeHandler multiTypeHandler = new MultiTypeHandler(new Dispatcher(), 8);
			ProfileRemoteSource profileRemoteSource = new ProfileRemoteSource();
			ProfileProvider profileProvider = new ProfileProvider(profileRemoteSource);
			ApplicationContextModule contextModule = appComponent.contextModule;
			Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
			// Fails before any object is built with a missing application context.
			dagger.hilt.internal.Preconditions.checkNotNull(applicationContext);
			Dispatcher senderDispatcher = new Dispatcher();
			AccountDataSource accountDataSource = new AccountDataSource();
			AccountInfoSender accountInfoSender = new AccountInfoSender(applicationContext, senderDispatcher, accountDataSource);
			Dispatcher handlerDispatcher = new Dispatcher();
			MultiHandler multiHandler = new MultiHandler(handlerDispatcher, 6);
			InfoDialog infoDialog = activityComponent.createActivityHelper();
			fragment.profileExpirationHandler = new ProfileExpirationHandler(activity, profileStore, multiTypeHandler, profileProvider, accountInfoSender, multiHandler, infoDialog);
			ProfileStore themeProfileStore = new ProfileStore();
			AppConfigDao themeConfigDao = new AppConfigDao();
			ThemeConfigProvider themeConfigProvider = new ThemeConfigProvider(1, themeProfileStore, themeConfigDao);
			ThemeSyncWorker themeSyncWorker = new ThemeSyncWorker(5);
			ProfileStore dialogProfileStore = new ProfileStore();
			WarningDialog warningDialog = activityComponent.createFormHelper();
			Activity themeActivity = activityComponent.activity;
			fragment.profileThemeDialogHandler = new ProfileThemeDialogHandler(themeActivity, themeConfigProvider, themeSyncWorker, dialogProfileStore, warningDialog);
			MultiHandler logMultiHandler = appComponent.multiHandler();
			AppConfigDao logConfigDao = new AppConfigDao();
			InstalledAppsReader installedAppsReader = new InstalledAppsReader();
			LogTask logTask = new LogTask(logMultiHandler, logConfigDao, installedAppsReader);
			AppConfigDao fcmConfigDao = new AppConfigDao();
			MultiHandler uploaderMultiHandler = appComponent.multiHandler();
			FcmLogUploader fcmLogUploader = new FcmLogUploader(uploaderMultiHandler);
			Context logContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
			dagger.hilt.internal.Preconditions.checkNotNull(logContext);
			MultiHandler storeMultiHandler = appComponent.multiHandler();
			MultiHandler adapterMultiHandler = appComponent.multiHandler();
			DataStoreAdapter dataStoreAdapter = new DataStoreAdapter(adapterMultiHandler, 0);
			LogTask contextLogTask = new LogTask(logContext, storeMultiHandler, dataStoreAdapter);
			fragment.fcmLogsHandler = new FcmLogsHandler(logTask, fcmConfigDao, fcmLogUploader, contextLogTask);
			Activity alertActivity = activityComponent.activity;
			AlarmPermissionManager alarmPermissionManager = fragmentComponent.createStorageHelper();
			NotificationPrefs notificationPrefs = (NotificationPrefs) appComponent.notificationPrefsProvider.get();
			fragment.notificationPermissionsAlertHandler = new NotificationPermissionsAlertHandler(alertActivity, alarmPermissionManager, notificationPrefs);
			AuthStatusChecker authStatusChecker = appComponent.authStatusChecker();
			AuthRepository toggleOnRepository = appComponent.authRepository();
			// The two use cases differ only in the flag: 1 for toggleOnUseCase and 0 for
			// toggleOffUseCase. Keep that order in the AuthenticationVerifierProcess constructor
			// call, because its arguments are positional.
			AsyncToggleUseCase toggleOnUseCase = new AsyncToggleUseCase(toggleOnRepository, 1);
			AuthRepository toggleOffRepository = appComponent.authRepository();
			AsyncToggleUseCase toggleOffUseCase = new AsyncToggleUseCase(toggleOffRepository, 0);
			InfoDialog authDialog = activityComponent.createActivityHelper();
			Activity authActivity = activityComponent.activity;
			fragment.authenticationVerifierProcess = new AuthenticationVerifierProcess(authActivity, authStatusChecker, toggleOnUseCase, toggleOffUseCase, authDialog);
			ProfileStore badgeProfileStore = new ProfileStore();
			Activity badgeActivity = activityComponent.activity;
			fragment.profileBadgeLoader = new ProfileBadgeLoader(badgeActivity, badgeProfileStore);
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
		// Inflated views get the fragment wrapper as their context instead of the bare host
		// context.
		return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}
	
	@MainThread
	@CallSuper
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Throws if the fragment is reattached to a different activity than the one the cached
		// wrapper and injected objects were built with.
		AppUtils.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
		
		initializeComponentContext();
		inject();
	}
}
