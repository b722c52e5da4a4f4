package bottomsheet

import app.model5.GenderModel

/** Receives the gender picked in GenderBottomSheetFragment when its submit button is pressed. */
interface GenderBottomSheetListener {
    fun onGenderSelected(genderModel: GenderModel)
}
