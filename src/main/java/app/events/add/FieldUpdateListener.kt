package app.events.add

import com.prilavel.events.presentation.ui.add.AddEventFragment

/**
 * Index picks the field: 0 title, 1 location, 2 link; any other value, negatives included, updates
 * the description.
 */
class FieldUpdateListener(
    private val index: Int,
    private val fragment: AddEventFragment
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        // The watcher hands no text on as null; the fields store it as an empty string.
        val text = text.orEmpty()
        when (index) {
            0 -> fragment.viewModel.updateTitle(text)
            1 -> fragment.viewModel.updateLocation(text)
            2 -> fragment.viewModel.updateLink(text)
            else -> fragment.viewModel.updateDescription(text)
        }
    }
}
