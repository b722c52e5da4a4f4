/*
 * A click listener that chooses how to run a stored action by kind. Kinds 0 to 6 invoke the action
 * and throw if it is null, and kind 7 invokes it only when it is present. Kind 8 goes to
 * EventDetailFragment.handleClickAction and any other kind to handleClickCallback, each given the
 * action and the clicked view.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import android.view.View
import com.prilavel.events.presentation.ui.details.EventDetailFragment

class ClickActionListener (private val clickAction: (() -> Unit)?, val kind:Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0->clickAction!!.invoke()
            1->clickAction!!.invoke()
            2->clickAction!!.invoke()
            3->clickAction!!.invoke()
            4->clickAction!!.invoke()
            5->clickAction!!.invoke()
            6->clickAction!!.invoke()
            7->clickAction?.invoke()
            8 -> EventDetailFragment.handleClickAction(clickAction,view)

            else ->EventDetailFragment.handleClickCallback(clickAction,view)

        }
    }
}
