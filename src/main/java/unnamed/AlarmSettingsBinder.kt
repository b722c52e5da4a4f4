/*
 * Reads the stored azan, reminder and rabana settings for the fragment's selected item and wires
 * up its settings screen. It first resolves the item's slot indexes, then reads flags, sounds and
 * texts from preferences, then builds the toolbar and sets each section's views, visibility and
 * listeners. All state lives on the fragment. The binder only copies values into the fragment's
 * fields and views and registers click, seek bar and vibrate row listeners. The fragment's view
 * must already exist and azanPrefs must be set, because both are used without null handling.
 */
package unnamed

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.prilavel.badesaba.R
import com.prilavel.base.ui.customwidget.textview.FontIconTextView

/**
 * Loads the stored azan and reminder settings of [AzanRemind] and binds them to its views.
 */
class AlarmSettingsBinder(private val settingsFragment: AzanRemind) {

    suspend fun invokeSuspend() {
        val fragment = settingsFragment
        val context: Context = fragment.requireContext()
        // The new instance is not kept; the lookups below go through static tables.
        SettingBoxIndexes(context)
        val itemIndex = fragment.azanItemIndex
        // One item index selects three things: whether an azan section exists, the azan slot and
        // the reminder slot. The slots later index comma lists and label arrays.
        fragment.hasAzanSection = AzanRemind.setAzanBox[itemIndex]
        fragment.azanSettingIndex = SettingBoxIndexes.setAzanBoxIndex[itemIndex]
        fragment.alarmSettingIndex = SettingBoxIndexes.setRemindBoxIndex[itemIndex]
        fragment.timeReferenceLabel =
            fragment.requireContext().getString(AzanRemind.titlesArray[fragment.azanItemIndex])
        // Only item index 5 turns the rabana section on; other items leave the flag as it already
        // was.
        if (fragment.azanItemIndex == 5) {
            fragment.hasRabanaSection = true
        }
        val azanChecked: Boolean
        // The flag stays false when there is no azan section, so nothing azan-related is read from
        // preferences.
        if (!fragment.hasAzanSection) {
            azanChecked = false
        } else {
            val azanIndex = fragment.azanSettingIndex
            // azan_on holds one 0/1 flag per slot. When nothing is stored the default is used, so
            // slot 4 reads "1" and slot 2 reads "0". The slot must lie inside the list or the
            // split indexing throws.
            azanChecked = fragment.azanPrefs!!.preferences
                .getString("azan_on", "1,1,0,0,1,0")!!
                .split(",")[azanIndex] == "1"
            val soundFlow = fragment.profileAzanSettingPreferences.getSoundFlow(fragment.azanSettingIndex)
            // Takes the first value of the stored sound flow. It must be a Number, which becomes
            // the current azan sound index.
            val savedAzanSound = FlowHelpers.firstValue(soundFlow)
            fragment.azanSoundIndex = (savedAzanSound as Number).toInt()
            fragment.azanCustomText = fragment.azanPrefs!!.getPatchAzItem(fragment.azanSettingIndex)
            val azanSetting = fragment.azanSetting
            // Falls back to 0 when no azan setting is loaded; this value later fills the duration
            // input.
            fragment.azanDefaultIndex = azanSetting?.defaultIndex ?: 0
            // The current and saved indexes start equal; only the current one drives the play icon
            // below.
            fragment.savedAzanSoundIndex = fragment.azanSoundIndex
        }
        val remindIndex = fragment.alarmSettingIndex
        // Same flag format as azan_on, but the default has eight slots, all off, so with nothing
        // stored every reminder starts unchecked.
        val remindChecked = fragment.azanPrefs!!.preferences
            .getString("remind_on", "0,0,0,0,0,0,0,0")!!
            .split(",")[remindIndex] == "1"
        // One stored sound id seeds both the current and the saved reminder sound indexes.
        val savedRemindSound = fragment.azanPrefs!!.getSpecifyID(fragment.alarmSettingIndex)
        fragment.remindSoundIndex = savedRemindSound
        fragment.savedRemindSoundIndex = savedRemindSound
        fragment.alarmCustomText = fragment.azanPrefs!!.getPatchReItem(fragment.alarmSettingIndex)
        for (id in intArrayOf(R.id.cancel_btn, R.id.confirm_btn)) {
            fragment.requireView().findViewById<Button>(id).setOnClickListener(fragment)
        }
        val toolbarBuilder = fragment.builder
        toolbarBuilder.setView(fragment.requireView())
        toolbarBuilder.title = fragment.getString(R.string.settings) + " " + fragment.timeReferenceLabel
        toolbarBuilder.backListener = SettingsBackListener(fragment)
        // The toolbar is built only after the view, title and back listener are set on the
        // builder.
        toolbarBuilder.build()
        if (fragment.hasAzanSection) {
            val azanBox = fragment.getAzanCheckBox()
            azanBox.isChecked = azanChecked
            // Each checkbox gets its own tag while all of them share the fragment as click
            // listener.
            azanBox.tag = "ac_az_ch"
            azanBox.setOnClickListener(fragment)
            fragment.requireView().findViewById<TextView>(R.id.ac_azan_label).setText(
                fragment.requireContext().resources.getStringArray(R.array.azanLable)[fragment.azanSettingIndex]
            )
            fragment.requireView().findViewById<TextView>(R.id.duration_azan_tv).setText(fragment.prepareAzanDuration())
            fragment.requireView().findViewById<ImageView>(R.id.azan_pl_iv).setOnClickListener(fragment)
            val muezzin = fragment.getCurrentMuezzin()
            val muezzinView = fragment.requireView().findViewById<TextView>(R.id.moazen_spiner)
            muezzinView.setText(muezzin.name)
            muezzinView.setOnClickListener(fragment)
            // The duration input gets 0 and 60 as bounds for NumberRangeFilter and is capped at
            // two characters.
            fragment.azanDurationInput!!.filters = arrayOf<InputFilter>(
                NumberRangeFilter("0", "60"),
                InputFilter.LengthFilter(2)
            )
        }
        val part21 = fragment.requireView().findViewById<RelativeLayout>(R.id.part2_1)
        val part22: View = fragment.requireView().findViewById<RelativeLayout>(R.id.part2_2)
        val soundManagement: View = fragment.requireView().findViewById<LinearLayout>(R.id.llSoundManagementAzan)
        val azanIn: View = fragment.requireView().findViewById<RelativeLayout>(R.id.azan_in)
        // The expanded or collapsed state follows the checkbox value set above, so the stored flag
        // decides what shows first.
        if (fragment.hasAzanSection) {
            val azanButton: CompoundButton = fragment.getAzanCheckBox()
            val expandIcon: TextView = fragment.requireView().findViewById<FontIconTextView>(R.id.fitExpandAzan)
            if (azanButton.isChecked) {
                expandIcon.setText(fragment.resources.getString(R.string.bs_arrow_up))
                part21.visibility = View.VISIBLE
                part22.visibility = View.VISIBLE
                soundManagement.visibility = View.VISIBLE
                // The duration input is filled with the default index only when the section is
                // expanded.
                fragment.azanDurationInput!!.setText(fragment.azanDefaultIndex.toString())
                fragment.requireView().findViewById<View>(R.id.sep_part2).visibility = View.VISIBLE
            } else {
                expandIcon.setText(fragment.resources.getString(R.string.bs_arrow_down))
                // Sound is stopped only when it is both playing and prepared.
                if (fragment.isPlaying && fragment.isPrepared) {
                    fragment.stopAzanSound()
                }
                part21.visibility = View.GONE
                part22.visibility = View.GONE
                soundManagement.visibility = View.GONE
                fragment.requireView().findViewById<View>(R.id.sep_part2).visibility = View.GONE
            }
            // A click on the azan row passes part21 and 1 to AzanRemindClickListener.
            azanIn.setOnClickListener(AzanRemindClickListener(fragment, part21, 1))
        } else {
            // Without an azan section, the whole azan row, its parts and both separators are
            // hidden.
            fragment.requireView().findViewById<View>(R.id.azan_in).visibility = View.GONE
            part21.visibility = View.GONE
            part22.visibility = View.GONE
            soundManagement.visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.sep_azan_in).visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.sep_part2).visibility = View.GONE
        }
        val azanPlay = fragment.requireView().findViewById<ImageView>(R.id.azan_pl_iv)
        // A sound index of -1 hides the play icon with INVISIBLE, so it keeps its layout space.
        if (fragment.azanSoundIndex == -1) {
            azanPlay.visibility = View.INVISIBLE
        } else {
            azanPlay.visibility = View.VISIBLE
        }
        val remindBox = fragment.getRemindCheckBox()
        remindBox.tag = "ac_re_ch"
        remindBox.setOnClickListener(fragment)
        remindBox.isChecked = remindChecked
        fragment.requireView().findViewById<TextView>(R.id.ac_remind_label).setText(
            fragment.requireContext().resources.getStringArray(R.array.remindLable)[fragment.alarmSettingIndex]
        )
        fragment.offsetLabel = fragment.requireView().findViewById<TextView>(R.id.tvAlarmTime)
        fragment.updateRemindData()
        val remindSpinner = fragment.requireView().findViewById<TextView>(R.id.remind_spiner)
        // remindSoundNames must be set; it turns the reminder sound index into the name shown.
        remindSpinner.setText(fragment.remindSoundNames!!.getName(fragment.remindSoundIndex))
        remindSpinner.setOnClickListener(fragment)
        fragment.requireView().findViewById<TextView>(R.id.duration_re_tv).setText(fragment.prepareRemindDuration())
        fragment.requireView().findViewById<ImageView>(R.id.pl_re_iv).setOnClickListener(fragment)
        // The decrease and increase buttons for the alarm time also report to the fragment.
        for (id in intArrayOf(R.id.ivDecreaseAlarmTime, R.id.ivIncreaseAlarmTime)) {
            fragment.requireView().findViewById<ImageView>(id).setOnClickListener(fragment)
        }
        val remindPlay = fragment.requireView().findViewById<ImageView>(R.id.pl_re_iv)
        // Same -1 rule as the azan play icon.
        if (fragment.remindSoundIndex == -1) {
            remindPlay.visibility = View.INVISIBLE
        } else {
            remindPlay.visibility = View.VISIBLE
        }
        if (fragment.hasRabanaSection) {
            val rabanaBox = fragment.requireView().findViewById<CheckBox>(R.id.active_rabana)
            rabanaBox.tag = "ac_rabana_ch"
            rabanaBox.setOnClickListener(fragment)
            fragment.requireView().findViewById<TextView>(R.id.ac_rabana_label).setText(R.string.rabana_label)
            // The rabana flag is slot 3 of azan_on, so with the default list it starts unchecked.
            rabanaBox.isChecked = fragment.azanPrefs!!.preferences
                .getString("azan_on", "1,1,0,0,1,0")!!
                .split(",")[3] == "1"
        } else {
            fragment.requireView().findViewById<View>(R.id.rabana_in).visibility = View.GONE
        }
        val alarmVolumeBar = fragment.requireView().findViewById<SeekBar>(R.id.sbVolumeAlarm)
        // Both volume bars run from 0 to 10; a missing setting puts the thumb at 0.
        alarmVolumeBar.max = 10
        alarmVolumeBar.progress = fragment.alarmSetting?.volume ?: 0
        alarmVolumeBar.setOnSeekBarChangeListener(fragment)
        val azanVolumeBar = fragment.requireView().findViewById<SeekBar>(R.id.sbVolumeAzan)
        azanVolumeBar.max = 10
        azanVolumeBar.progress = fragment.azanSetting?.volume ?: 0
        azanVolumeBar.setOnSeekBarChangeListener(fragment)
        val azanVibrate = fragment.requireView().findViewById<VibrateSwitch>(R.id.swVibrateAzan)
        // The vibrate switches start off when no setting exists and are kept on the fragment.
        azanVibrate.setChecked(fragment.azanSetting?.vibrate ?: false)
        fragment.azanVibrateSwitch = azanVibrate
        val alarmVibrate = fragment.requireView().findViewById<VibrateSwitch>(R.id.swVibrateAlarm)
        alarmVibrate.setChecked(fragment.alarmSetting?.vibrate ?: false)
        fragment.alarmVibrateSwitch = alarmVibrate
        // Row clicks go to VibrateRowClickListener, with 0 for the azan row and 1 for the alarm
        // row.
        fragment.requireView().findViewById<View>(R.id.llVibrateAzan)
            .setOnClickListener(VibrateRowClickListener(fragment, 0))
        fragment.requireView().findViewById<View>(R.id.llVibrateAlarm)
            .setOnClickListener(VibrateRowClickListener(fragment, 1))
    }
}
