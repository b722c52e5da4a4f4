/*
 * Drives the expandable add menu on the my-today screen. Tapping fabNew toggles llFloatingView
 * (the menu rows) and frmShadow (an overlay) between visible and gone, and plays paired animations
 * on the button. The only state is llFloatingView's visibility, which the toggle and
 * floatingButtonIsVisible both read. Each menu row logs an analytics event, closes the menu by
 * simulating a tap on fabNew, then starts ReminderNoteActivity with a keyFragment extra or
 * EventsActivity with an "add" data URI. Click listeners are attached from init, so the binding
 * must already be inflated when the manager is built.
 */
package com.prilavel.myToday.ui.view

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.DefaultLifecycleObserver
import delegate.lazyUnSync
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentMyTodayBinding
import com.prilavel.events.presentation.ui.activity.EventsActivity
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity

class FloatingButtonManager(
    val binding: FragmentMyTodayBinding,
    val context: Context,
    private val firebaseLogger: AnalyticsLogger
) : DefaultLifecycleObserver {

    /**
     * showButton and hideButton animate fabNew, while showLayout and hideLayout animate the menu
     * and the overlay; each is loaded from context through lazyUnSync.
     */
    private val showButton: Animation by lazyUnSync {
        AnimationUtils.loadAnimation(context, R.anim.show_button)
    }
    private val hideButton: Animation by lazyUnSync {
        AnimationUtils.loadAnimation(context, R.anim.hide_button)
    }
    private val showLayout: Animation by lazyUnSync {
        AnimationUtils.loadAnimation(context, R.anim.show_layout)
    }
    private val hideLayout: Animation by lazyUnSync {
        AnimationUtils.loadAnimation(context, R.anim.hide_layout)
    }

    /**
     * Runs after the constructor properties are set, so binding is available when the listeners
     * are attached.
     */
    init {
        setOnClickListener()
    }

    /**
     * Clears frmShadow's clickability so the hidden overlay stops taking taps, and plays
     * showButton on fabNew, the counterpart of the hideButton played when the menu opens.
     */
    private fun hideFloatingButtonWithAnimation() {
        binding.apply {
            llFloatingView.apply {
                startAnimation(hideLayout)
                setGone()
            }
            frmShadow.apply {
                startAnimation(hideLayout)
                isClickable = false
                setGone()
            }
            fabNew.startAnimation(showButton)
        }
    }

    /**
     * Only hides the two views: frmShadow keeps its clickable flag and fabNew gets no animation.
     */
    private fun hideFloatingButtonWithOutAnimation() {
        binding.apply {
            llFloatingView.setGone()
            frmShadow.setGone()
        }

    }

    private fun openFragment(post: String) {
        // Goes through the fabNew listener, so toggleFloatingButton sees the menu open and closes
        // it with animation before the activity starts.
        binding.fabNew.performClick()
        val intent = Intent(context, ReminderNoteActivity::class.java).apply {
            putExtra("keyFragment", post)
        }
        context.startActivity(intent)
    }

    private fun setOnClickListener() {
        binding.apply {
            fabNew.setOnClickListener { toggleFloatingButton() }
            tvAddNote.setOnClickListener {
                firebaseLogger.logEvent(AnalyticsEvent.AddNote)
                openFragment("note_details")
            }
            tvAddReminder.setOnClickListener {
                firebaseLogger.logEvent(AnalyticsEvent.AddEventClick)
                openFragment("add_event")
            }
            // Unlike the two rows above, this one sends its request as the intent's data URI "add"
            // instead of a keyFragment extra.
            tvAddEvent.setOnClickListener {
                firebaseLogger.logEvent(AnalyticsEvent.AddReminderClick)
                binding.fabNew.performClick()
                Intent(context, EventsActivity::class.java).apply {
                    data = Uri.parse("add")
                }.also { context.startActivity(it) }
            }
        }

    }

    /**
     *  Show the Layout in which have new note , new event and new reminder
     */
    private fun showFloatingButton() {
        binding.apply {
            llFloatingView.apply {
                setVisible()
                startAnimation(showLayout)
            }
            frmShadow.apply {
                setVisible()
                // While open, the clickable overlay takes taps that would otherwise reach the
                // content behind it.
                isClickable = true
                startAnimation(showLayout)
            }
            fabNew.startAnimation(hideButton)
        }

    }

    private fun toggleFloatingButton() {
        // Any state other than VISIBLE, including INVISIBLE, counts as closed and opens the menu.
        if (binding.llFloatingView.visibility == View.VISIBLE) {
            hideFloatingButton(true)
        } else {
            showFloatingButton()
        }
    }

    fun floatingButtonIsVisible() = binding.llFloatingView.visibility == View.VISIBLE

    /**
     * Passing false hides the views at once, with no animation.
     */
    fun hideFloatingButton(wantAnimation: Boolean) {
        if (wantAnimation) hideFloatingButtonWithAnimation()
        else hideFloatingButtonWithOutAnimation()
    }
}
