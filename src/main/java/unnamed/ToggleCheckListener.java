/*
 * Writes a settings switch's checked state straight into the preferences as the enabled flag of
 * one default group.
 */
package unnamed;

import app.location3.AppSettings;

import android.widget.CompoundButton;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsAdapter owner;
    /**
     * Index into AppSettings.defaultGroupKeys. It must lie within that array, or each toggle
     * throws.
     */
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsCallback callback = owner.callback;
        callback.binding.fragment
                .prefs
                .setGroupEnabled(AppSettings.defaultGroupKeys[position], isChecked);
    }

    public ToggleCheckListener(SettingsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
