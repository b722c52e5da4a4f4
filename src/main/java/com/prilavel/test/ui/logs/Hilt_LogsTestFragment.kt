/*
 * Wraps the fragment's context in a component-aware ContextWrapper, lazily creates one
 * FragmentComponentManager, and hands the AppLogDao from the app component's database to the
 * LogsTestFragment subclass. Both onAttach overloads run initializeComponentContext and then
 * inject, and the injected flag makes any later call a no-op. getContext and onGetLayoutInflater
 * return wrapped contexts, so views and lookups see the component. ViewModels are created through
 * a Hilt factory that wraps the default factory.
 */
package com.prilavel.test.ui.logs

import dagger.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di4.FragmentComponent
import com.prilavel.database.room.ApplicationDatabase
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppLogDao
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.support.AppUtils
import app.viewmodel3.HiltViewModelFactoryProvider

/**
 * Base of [LogsTestFragment] that sets up the component context and injects its dependencies on attach.
 */
public abstract class Hilt_LogsTestFragment : Fragment, GeneratedComponentManager<Any?> {
  /**
   * Created on the first attach or getContext call and then kept; nothing here resets it.
   */
  private var componentContext: ContextWrapper? = null

  /**
   * Volatile together with componentManagerLock gives double-checked locking, so only one manager
   * is ever created.
   */
  @Volatile
  private var componentManager: FragmentComponentManager? = null

  /**
   * Read once, when the wrapper is first created; when it is true, getContext keeps returning the
   * existing wrapper even after super.getContext() becomes null.
   */
  private var disableGetContextFix: Boolean = false

  private val componentManagerLock: Any = Any()

  /**
   * When the host is an activity, super.onAttach(context) calls the Activity overload, so inject
   * runs twice per attach; this flag keeps the second call from doing anything.
   */
  private var injected: Boolean = false

  public constructor() : super()

  public constructor(contentLayoutId: Int) : super(contentLayoutId)

  private fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext())
    }
  }

  public open fun componentManager(): GeneratedComponentManager<Any?> = lazyComponentManager()

  public open fun createComponentManager(): FragmentComponentManager = FragmentComponentManager(this)

  override public final fun generatedComponent(): Any = lazyComponentManager().generatedComponent()

  override public fun getContext(): Context? {
    // With the fix enabled, a detached fragment reports a null context instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = HiltViewModelFactoryProvider.createHiltViewModelFactory(this, super.defaultViewModelProviderFactory)

  public open fun inject() {
    if (!injected) {
      injected = true
      val component = generatedComponent()
      // Throws ClassCastException if a subclass other than LogsTestFragment extends this base.
      val fragment = this as LogsTestFragment
      val database = (component as FragmentComponent).appComponent.applicationDatabaseProvider.get() as ApplicationDatabase
      val logDao: AppLogDao = database.appLogDao
      // Throws if the database returned a null DAO, so logDao is never set to null.
      Preconditions.checkNotNullFromProvides(logDao)
      fragment.logDao = logDao
    }
  }

  @CallSuper
  override public fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  override public fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // The cloned inflater carries a component-aware context, so views inflated from it can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  public fun lazyComponentManager(): FragmentComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }
      }
    }
    return componentManager as FragmentComponentManager
  }

  @CallSuper
  @MainThread
  override public fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val contextWrapper: ContextWrapper? = this.componentContext
    // The first attach passes because no wrapper exists yet; a later attach to a different
    // activity fails this check.
    AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    initializeComponentContext()
    inject()
  }
}
