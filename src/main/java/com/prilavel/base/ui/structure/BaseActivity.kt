/*
 * Supplies a common activity base: onCreate adjusts the status bar for one installed theme
 * version, schedules the day's alarms at most once per calendar day and may send power-saving
 * logs. Subclasses then call a setLayoutView overload, which inflates the shared activity_base
 * shell, puts their own view inside its baseRoot frame, records the layout's resource name and
 * applies the theme registered under that name. statusBar is only set by that call, so
 * setStatusBarColor needs it first. navigate and navigateByReplace run fragment transactions with
 * optional animations, and sendFireBaseLog logs one analytics event per instance.
 */
package com.prilavel.base.ui.structure

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.config2.ThemeConfigProvider
import app.theme.apply.ThemeResourceManager

import unnamed.MainApplication2
import com.google.firebase.analytics.FirebaseAnalytics
import com.prilavel.badesaba.R

import app.calendar2.DeviceUtils
import app.calendar2.PackageInstallChecker
import app.calendar2.scheduleTodayAlarms
import app.date.Epoch
import app.di4.AppContextProvider
import app.location3.AppSettings
import app.powersaving3.PowerSavingLogSender
import app.reminder.LogType
import app.reminder.ReminderAction

import javax.inject.Inject

abstract class BaseActivity : Hilt_BaseActivity() {

    //region Fields
    var statusBar: View? = null

    /**
     * Resource entry name of the layout passed to setLayoutView, such as "activity_main" for
     * R.layout.activity_main; used as the key for applyThemeByName.
     */
    var currLayoutName: String? = null

    /**
     * The subclass's own content view, placed inside baseRoot rather than set as the content view
     * directly.
     */
    protected var currView: View? = null

    @Inject
    lateinit var powerSavingLogsSender: PowerSavingLogSender

    //region Functional Fields
    private var isSendData = false
    //endregion

    //endregion

    //region Override Functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.manageFullScreen(this)
        // A null from AppSettings.getInstance makes the !! throw here.
        this.manageTodayAlarms(AppSettings.getInstance(this.applicationContext)!!)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Comes after super.onCreate, where the Hilt base injects powerSavingLogsSender.
        this.sendAlarmLogs()
    }
    //endregion

    //region Functions

    /* Initializer */

    private fun manageTodayAlarms(settings: AppSettings) {
        // The key holds the millis of the last scheduling run; 0L is read when it was never
        // written.
        val initAllAppAlarms = Epoch(settings.prefs.getLong("InitAllAppAlarms", 0L))
        if (initAllAppAlarms.isToday()
                .not()
        ) { // if current device is not scheduled today alarms in current day
            PackageInstallChecker.getInstance()
                .scheduleTodayAlarms(
                    this,
                    ReminderAction.BASE_ACTIVITY
                ) // scheduled today alarms
            // Stamping the time only after scheduling means a later onCreate on the same day skips
            // this block, so alarms are scheduled once per day rather than on every activity
            // launch.
            val currentTimeMillis = System.currentTimeMillis()
            val editor: SharedPreferences.Editor = settings.prefs.edit()
            editor.putLong("InitAllAppAlarms", currentTimeMillis)
            editor.apply()
        }
    }

    private fun sendAlarmLogs() {
        // Any exception from the override or the sender is printed and swallowed so onCreate still
        // completes.
        try {
            val shouldSend = shouldSendAlarmLogsFromParent()
            if (shouldSend) {
                powerSavingLogsSender.sendLogsIfNeeded(LogType.BASE_ACTIVITY)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subclasses can override this to return false, which stops the BASE_ACTIVITY logs from being
     * sent when they are created.
     */
    open fun shouldSendAlarmLogsFromParent(): Boolean = true

    @Suppress("DEPRECATION")
    private fun manageFullScreen(activity: AppCompatActivity) {
        try {
            val currTheme = ThemeConfigProvider().currentTheme
            // The default theme leaves the window as it is; only an installed theme package is
            // checked.
            if (currTheme.selectedTheme != "default_theme") {
                val currThemeVersionCode = DeviceUtils.getVersionCodeIfInstalled(
                    activity,
                    currTheme.selectedTheme,
                )

                // Only when the reported version code equals 27 does the window switch from a
                // translucent status bar to one drawn in the theme's backgroundColor.
                if (currThemeVersionCode == 27) {
                    val window: Window = activity.window
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = ThemeResourceManager.getInstance()
                        .getThemeColor(R.color.backgroundColor)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * currView must already be set and have no parent, since addView throws for a view that is
     * already attached.
     */
    private fun setContentView(layoutId: Int, baseRoot: FrameLayout, baseActivity: View) {
        baseRoot.addView(currView)
        setContentView(baseActivity)

        statusBar = baseActivity.findViewById(R.id.status)
        // Without custom theme support the status view keeps its colour from activity_base.
        if (ThemeResourceManager.getInstance().isCustomThemeSupported()) {
            statusBar!!.setBackgroundColor(
                ThemeResourceManager.getInstance()
                    .getThemeColor(R.color.backgroundColor)
            )
        }
        currLayoutName = resources.getResourceEntryName(layoutId)
    }

    /* Navigation */

    /**
     * Just Add New Fragment In Current Content View
     */
    fun navigate(
        fragment: Fragment,
        container: Int,
        addWithStack: Boolean,
        tag: String?,
        withAnim: Boolean
    ) {
        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (withAnim) {
            fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit
            )
        }

        // add keeps any fragments already in the container, so the new one is layered above them.
        fragmentTransaction.add(container, fragment, tag)

        if (addWithStack) {
            fragmentTransaction.addToBackStack("")
        } else {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
    }

    /**
     * Replace New Fragment in Current Container
     */
    fun navigateByReplace(
        fragment: Fragment,
        container: Int,
        addWithStack: Boolean,
        tag: String?,
        withAnim: Boolean
    ) {
        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (withAnim) {
            fragmentTransaction.setCustomAnimations(
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit
            )
        }

        // replace removes the fragments currently in the container; with addWithStack false the
        // transaction is not on the back stack, so Back cannot restore them.
        fragmentTransaction.replace(container, fragment, tag)

        if (addWithStack) {
            fragmentTransaction.addToBackStack("")
        }
        fragmentTransaction.commit()
    }

    //endregion

    //region FireBase
    fun sendFireBaseLog(threadName: String?) {
        // Only the first call per activity instance logs; the flag is set after the try however it
        // ends, so a failed or skipped log is never retried.
        if (!isSendData) {
            try {
                // Null when analytics is disabled, in which case nothing is logged.
                val fireBaseAnalytics: FirebaseAnalytics? = MainApplication2.getFirebaseAnalyticsIfEnabled()
                if (fireBaseAnalytics != null) {
                    // A null threadName makes !! throw, and the catch below prints and swallows
                    // it.
                    fireBaseAnalytics.logEvent(threadName!!, null)
                    AppContextProvider.getAppContext()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isSendData = true
        }
    }
    //endregion

    //region Set Layout View
    fun setLayoutView(viewBinding: ViewBinding, layoutId: Int, threadName: String?) {
        sendFireBaseLog(threadName)
        this.setLayoutView(viewBinding, layoutId)
    }

    private fun setLayoutView(viewBinding: ViewBinding, layoutId: Int) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val baseActivity = inflater.inflate(R.layout.activity_base, null)
        val baseRoot = baseActivity.findViewById<FrameLayout>(R.id.baseRoot)

        // The binding's root becomes currView; layoutId serves only to name the layout for
        // theming.
        currView = viewBinding.root

        setContentView(layoutId, baseRoot, baseActivity)
        // Must follow setContentView, which sets the currLayoutName used as the theme key.
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName)
    }

    fun setLayoutView(layoutId: Int, threadName: String?) {
        this.sendFireBaseLog(threadName)
        this.setLayoutView(layoutId)
    }

    fun setLayoutView(layoutId: Int) {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val baseActivity = inflater.inflate(R.layout.activity_base, null)
        val baseRoot = baseActivity.findViewById<FrameLayout>(R.id.baseRoot)

        // Inflated with no parent; setContentView then attaches it to baseRoot.
        currView = inflater.inflate(layoutId, null)

        setContentView(layoutId, baseRoot, baseActivity)
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName)
    }
    //endregion

    //region Status Bar Color
    fun setStatusBarColor(color: Int) {
        // color is a colour resource id resolved through resources; statusBar must already be set
        // by a setLayoutView overload or !! throws.
        statusBar!!.setBackgroundColor(resources.getColor(color))
    }

    fun setStatusBarColor(color: String) {
        // Accepts strings Color.parseColor understands, such as "#FF0000", and throws
        // IllegalArgumentException for others; unlike the Int overload it also colours the
        // window's own status bar.
        statusBar!!.setBackgroundColor(Color.parseColor(color))
        window.statusBarColor = Color.parseColor(color)
    }
    //endregion
}
