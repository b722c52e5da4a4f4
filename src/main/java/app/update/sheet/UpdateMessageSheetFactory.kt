/*
 * Builds an UpdateMessageBottomSheet and passes it the update type, a parcelable list and a force
 * flag through its arguments Bundle, under fixed string keys.
 */
package app.update.sheet

import android.os.Bundle
import android.os.Parcelable
import com.prilavel.update.ui.bottomsheet.UpdateMessageBottomSheet
import com.prilavel.update.ui.bottomsheet.UpdateType
import java.util.ArrayList

object UpdateMessageSheetFactory {

    @JvmStatic
    fun createUpdateMessageSheet(
        messageType: UpdateType,
        data: List<Parcelable>?,
        isForce: Boolean,
    ): UpdateMessageBottomSheet {

        val updateMessageSheet = UpdateMessageBottomSheet()

        val bundle = Bundle().apply {
            putSerializable("arg_message_type", messageType)
            putParcelableArrayList(
                "arg_data",
                ArrayList(data.orEmpty())
            )
            putBoolean("arg_is_force_update", isForce)
        }

        updateMessageSheet.arguments = bundle
        return updateMessageSheet
    }
}
