/*
 * Holds the state of a bottom sheet that adds a new event member or edits an existing one, exposed
 * as a single AddEventMemberUiState flow. setBundle must run first, because it fixes the mode,
 * title, phone-field editability and prefilled contact, with the phone number normalized to a
 * leading-0 form. In ADD mode the caller then passes in the current members, so applyButtonClick
 * can reject a duplicate number. A valid, unused number sets bottomSheetMissionStatus to true,
 * while a bad format or a duplicate leaves it false and fills phoneNumberError.
 */
package com.prilavel.events.presentation.ui.addMember.bottomsheet

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.MyApplication
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.calendar.event.EventContact
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.event.member.AddEventMemberUiState
import app.event.member.BottomSheetMode
import java.util.regex.Pattern

class AddUpdateEventMemberBottomSheetViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Placeholder state until setBundle runs: empty title, no contact, no error, and the phone
     * field editable.
     */
    private val _uiState = MutableStateFlow(
        AddEventMemberUiState(
            title = "",
            eventContactName = null,
            isNewAdded = false,
            isSelected = false,
            eventContactPhoneNumber = null,
            isPhoneNumberEditable = true,
            bottomSheetMissionStatus = false,
            bottomSheetMode = null,
            phoneNumberError = null
        )
    )
    val uiState: StateFlow<AddEventMemberUiState>
        get() = _uiState
    /**
     * Set only by setBundle; because it is lateinit, reading it earlier throws, and that includes
     * the read in setEventMembers.
     */
    lateinit var bottomSheetMode: BottomSheetMode
    /**
     * Stays empty outside ADD mode, so the duplicate check in applyButtonClick never fires while
     * updating.
     */
    private var eventMembers: List<EventContact> = listOf()
    fun setEventMembers(data: List<EventContact>) {
        if (bottomSheetMode == BottomSheetMode.ADD) eventMembers = data
    }

    fun applyButtonClick(phoneNumber: String, name: String) {
        // Accepts an international number (+country code) or a local mobile number starting with 09
        if (Pattern.compile("^((\\+\\d{1,3}[1-9])\\d{9}|09\\d{9})$").matcher(phoneNumber).matches()) {
            // The stored number and the typed one must match character for character, since no
            // normalization is applied here.
            val existContact = eventMembers.firstOrNull {
                it.phoneNumber == phoneNumber
            }

            when {
                existContact != null -> _uiState.update {
                    it.copy(
                        bottomSheetMissionStatus = false,
                        phoneNumberError = getApplication<MyApplication>().getString(R.string.phone_number_exist),
                        eventContactName = name,
                        eventContactPhoneNumber = phoneNumber
                    )
                }

                else -> {
                    // Only this branch trims the name; the error branches keep the raw text, so
                    // the field still shows exactly what was typed.
                    bottomSheetMissionIsSuccess(
                        phoneNumber,
                        name.trim()
                    )
                }
            }
        } else {
            // The error text signals the bad format; the mission stays unfinished.
            _uiState.update {
                it.copy(
                    bottomSheetMissionStatus = false,
                    phoneNumberError = getApplication<MyApplication>().getString(R.string.phone_number_error),
                    eventContactName = name,
                    eventContactPhoneNumber = phoneNumber
                )
            }

        }
    }

    /**
     * Keeps digits only, then rewrites a 98 country prefix to 0, so "+98 912 123 4567" becomes
     * "989121234567" (12 digits) and then "09121234567". Numbers that already start with 0 or are
     * too short, such as "98123", come back as bare digits, and null stays null.
     */
    fun normalizePhoneNumber(phoneNumber: String?): String? {

        if (phoneNumber == null) return null

        // حذف همه کاراکترها به جز اعداد
        var cleanNumber = phoneNumber.replace(Regex("[^0-9]"), "")

        // اگر عدد با 98 شروع شود
        if (cleanNumber.startsWith("98") && cleanNumber.length >= 12) {
            cleanNumber = "0" + cleanNumber.substring(2)
        }
        // اگر عدد با +98 شروع شود
        else if (cleanNumber.startsWith("+98") && cleanNumber.length >= 13) {
            cleanNumber = "0" + cleanNumber.substring(3)
        }
        // اگر عدد با 0 شروع شود
        else if (cleanNumber.startsWith("0")) {
            // عدد درست است و نیازی به تغییر ندارد
        }

        return cleanNumber
    }

    fun setBundle(bundle: Bundle?) {
        // A missing bundle, a missing key or an unknown mode string each fall back to ADD.
        bottomSheetMode = bundle?.getString("bottomSheetMode", BottomSheetMode.ADD.mode)?.let { mode ->
            BottomSheetMode.entries.firstOrNull { it.mode == mode } ?: BottomSheetMode.ADD
        } ?: BottomSheetMode.ADD

        _uiState.update {
            // The phone field is locked outside ADD mode, so an update can change only the name,
            // and the number stays the key that members are matched on.
            it.copy(
                title = getApplication<MyApplication>().getString(
                    if (bottomSheetMode == BottomSheetMode.ADD) R.string.add_mememvers
                    else R.string.update_mememvers
                ),
                eventContactName = bundle?.getString("contactName"),
                isNewAdded = bundle?.getBoolean("contactIsNew") ?: false,
                isSelected = bundle?.getBoolean("contactIsSelected") ?: false,
                eventContactPhoneNumber = normalizePhoneNumber(bundle?.getString("phoneNumber")),
                isPhoneNumberEditable = bottomSheetMode == BottomSheetMode.ADD,
                bottomSheetMode = this@AddUpdateEventMemberBottomSheetViewModel.bottomSheetMode
            )
        }
    }

    /**
     * The update runs in viewModelScope, so it does not happen if the ViewModel has already been
     * cleared. It also clears any earlier phoneNumberError, so a stale error does not stay on
     * screen after success.
     */
    private fun bottomSheetMissionIsSuccess(phoneNumber: String, eventContactName: String): Job =
        viewModelScope.launch {
            _uiState.update {
                // Marks the mission done, so the sheet hands the contact on and closes (its compiled
                // form, MemberSheetStateUpdater, sets it).
                it.copy(
                    eventContactName = eventContactName,
                    eventContactPhoneNumber = phoneNumber,
                    bottomSheetMissionStatus = true,
                    phoneNumberError = null
                )
            }
        }

}
