/*
 * Hosts the event screens in one fragment container and applies the navigation actions sent by
 * EventViewModel. setupView hands the launching intent's URI to the view model before it starts
 * observing, and the buffered channel keeps the first action until the observer collects it; a new
 * intent re-parses with force. A NavigateTo with several fragments rebuilds the container by
 * removing old fragments and adding the new ones, while a single fragment replaces the container
 * through switchFragment. Touches outside a focused text field drop its focus and hide the
 * keyboard.
 */
package com.prilavel.events.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding
import com.prilavel.base.ui.structure.FragmentSwitchListener
import dagger.hilt.android.AndroidEntryPoint
import eventaction.Back
import eventaction.HandleNavigation
import app.navigation2.NavigateTo
import eventaction.NoOpAction
import flowutil.lifecycleRepeatCoroutine

@AndroidEntryPoint
class EventsActivity : Hilt_EventsActivity(), FragmentSwitchListener {

    override fun getLayoutId(): Int = com.prilavel.badesaba.R.layout.base_fragment_container

    override fun getLayoutName(): String = VIEW_NAME

    private var _binding: BaseFragmentContainerBinding? = null
    /**
     * Throws if read before getBindView has inflated the layout.
     */
    private val binding: BaseFragmentContainerBinding
        get() = _binding!!

    private val viewModel: EventViewModel by viewModels()

    // Hides the keyboard when touching outside the focused text field
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentView = getCurrentFocus()

            if (currentView is EditText) {
                val outRect = Rect()
                currentView.getGlobalVisibleRect(outRect)

                // Only a press that lands outside the field's visible rectangle clears focus; the
                // event is still passed on to super afterwards, so the touch reaches its target.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentView.clearFocus()

                    val imm = getSystemService<InputMethodManager>()
                    imm?.hideSoftInputFromWindow(currentView.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getBindView(): ViewBinding {
        _binding = BaseFragmentContainerBinding.inflate(layoutInflater)
        return binding
    }

    private fun handleIntent(intent: Intent?, force: Boolean = false) {
        val uri = intent?.data
        viewModel.manageIntentData(uri, force)
    }

    /**
     * Intent handling must come before observers only in the sense that the sent action waits in
     * the channel; the observer then delivers it.
     */
    override fun setupView() {
        handleIntent(intent)
        manageBackPress()
        setupObservers()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forced so a new link rebuilds the screens even though args already holds the previous
        // model.
        handleIntent(intent, force = true)
    }

    override fun onSwitch(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String,
        animate: Boolean
    ) {
        switchFragment(fragment, addToBackStack, tag, animate)
    }

    /**
     * Replaces whatever fragment is in the container, and the same tag names the back-stack entry;
     * a null fragment throws here.
     */
    fun switchFragment(fragment: Fragment?, addToBackStack: Boolean, tag: String?, animate: Boolean) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (animate) {
            fragmentTransaction
                .setCustomAnimations(
                    com.prilavel.badesaba.R.anim.slide_in_right,
                    com.prilavel.badesaba.R.anim.slide_out_left,
                    com.prilavel.badesaba.R.anim.slide_in_left,
                    com.prilavel.badesaba.R.anim.slide_out_right
                )
        }
        fragmentTransaction.replace(
            R.id.container,
            fragment!!,
            tag
        )
        if (addToBackStack) fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    private fun manageBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With one or zero back-stack entries the activity finishes rather than
                    // popping to an empty container.
                    if (supportFragmentManager.backStackEntryCount <= 1) finish()
                    else supportFragmentManager.popBackStack()
                }
            })
    }

    private fun setupObservers() {
        lifecycleRepeatCoroutine(viewModel.navigation) { action ->
            when (action) {
                is NavigateTo -> {
                    // Multi-fragment navigation does not touch the back stack, while the
                    // single-fragment path uses the action's own back-stack and animation flags.
                    if (action.fragments.size > 1) {
                        val fragmentManager = supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        val previousFragmentList = fragmentManager.fragments

                        // A fragment is removed if it is not one of the new instances; commitNow
                        // applies this synchronously so the lookups below no longer find removed
                        // fragments.
                        for (fragment in previousFragmentList) {
                            if (!action.fragments.contains(fragment))
                                fragmentTransaction.remove(fragment)
                        }
                        fragmentTransaction.commitNow()

                        val addTransaction = fragmentManager.beginTransaction()
                        // Each fragment is tagged with its class name and added in list order, so
                        // the monthly list goes in before the add or detail fragment; a fragment
                        // already present under that tag is shown instead of being added again.
                        action.fragments.forEachIndexed { _, fragmen ->
                            val existingFragment =
                                fragmentManager.findFragmentByTag(fragmen::class.java.name)

                            if (existingFragment == null) {
                                addTransaction.add(R.id.container, fragmen, fragmen::class.java.name)
                            } else {
                                addTransaction.show(existingFragment)
                            }

                        }
                        addTransaction.commitNow()
                    } else {
                        switchFragment(
                            action.fragments.first(),
                            action.addToBackStack,
                            action::class.java.name,
                            action.animate
                        )
                    }
                }

                is HandleNavigation -> {

                }

                is NoOpAction -> {
                }

                is Back -> {
                    // Unlike the back-press callback, this pops while at least one entry remains
                    // and finishes only when the back stack is empty.
                    if (supportFragmentManager.backStackEntryCount <= 0) {
                        finish()
                    } else {
                        supportFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    companion object {
        private const val VIEW_NAME = "View_Event_Management"

        /**
         * The URI becomes the intent data, which setupView or onNewIntent then hands to the view
         * model.
         */
        fun launch(context: Context, uri: Uri) {
            val intent = Intent(context, EventsActivity::class.java).apply {
                data = uri
            }
            context.startActivity(intent)
        }
    }
}
