/*
 * Applies a FieldValidationState to the form by giving the title and link errors, each with its
 * input layout, to handleFieldValidation.
 */
package app.events.add

import com.prilavel.events.presentation.ui.add.AddEventFragment
import app.event2.FieldValidationState

class AddEventValidationHandler(private val fragment: AddEventFragment) {

    fun handle(state: FieldValidationState) {
        fragment.handleFieldValidation(fragment.binding.edtLayoutTitle, state.titleValidationError)
        fragment.handleFieldValidation(fragment.binding.edtLayoutLink, state.linkValidationError)
    }
}
