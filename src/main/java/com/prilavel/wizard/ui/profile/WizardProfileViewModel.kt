/*
 * Saves the profile details from a setup wizard step: a phone number and an optional birth date.
 * saveData turns the birth date into epoch milliseconds at a default time of day in the device
 * time zone. It then writes a preference flag and saves an AccountModel through
 * AccountRepository2, and finally sets an internal LiveData to true. getPreference is lateinit and
 * must be assigned before saveData runs, or reading it throws
 * UninitializedPropertyAccessException.
 */
package com.prilavel.wizard.ui.profile

import preference.PreferenceUtil

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.prilavel.account.data.model.account.AccountModel
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.date.Epoch
import app.date.StructDate
import app.date.TimeOfDay
import java.util.Calendar
import java.util.TimeZone
import account.work.AccountRepository
import account.work.AccountRepository2
import app.location3.AppSettings

open class WizardProfileViewModel(application: Application) : BaseViewModel(application) {

    lateinit var getPreference: AppSettings
    private val saveInfo = MutableLiveData<Boolean>()
    private val repository: AccountRepository = AccountRepository2()

    private fun currentTime(): Long {
        val currentEpoch = Epoch(Calendar.getInstance().timeInMillis)
        return currentEpoch.millis
    }

    /**
     * Converts the date with toDay, then computes its millis at a default TimeOfDay in the
     * device's default time zone.
     */
    private fun getBirthDateMillisecond(date: StructDate): Long {
        val timeZone: TimeZone = TimeZone.getDefault()
        val christDate = date.toDay()
        val timeOfDay = TimeOfDay()
        return christDate.computeMillisAt(timeOfDay, timeZone, true)
    }

    private fun saveUserData(phone: String?, birthDate: StructDate?) {
        val timeInMilliSeconds = birthDate?.let {
            // A year of 0 counts as no birth date, so the account stores null millis, just as for
            // a null birth date.
            if (it.year != 0) {
                getBirthDateMillisecond(it)
            } else {
                null
            }
        }

        // The flag is true only when there is no birth date (null or year 0) and the phone is null
        // or empty; for example, phone "123" makes it false.
        PreferenceUtil.putBoolean(getPreference.prefs, "isProfileInfoSendToServer", (birthDate == null || birthDate.year == 0) && TextUtils.isEmpty(phone))
        repository.saveAccount(
            AccountModel(0, "", "", "", phone ?: "", timeInMilliSeconds, currentTime())
        )
    }

    fun saveData(phoneNumber: String?, birthDate: StructDate?) {
        saveUserData(phoneNumber, birthDate)
        saveInfo.value = true
    }
}
