/*
 * Shows the reminder-sound settings screen. On first view creation it inflates the layout, sets up
 * the toolbar, applies the app typeface to a fixed set of text views and makes two rows clickable.
 * Tapping the sound row opens the system ringtone picker. Its result goes to CityChangeHelper, and
 * the shown sound title is then re-read from preferences. Tapping the volume row opens a
 * VolumeDialog.
 */
package com.prilavel.setting.ui.fragment.manageAlarm;

import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import alarm.ui.AlarmEventFragmentBase;
import dialog.VolumeDialog;
import app.location3.AppSettings;
import app.support.AppUtils;
import app.timesync.CityChangeHelper;
import app.ui.widget.ToolbarBuilder;

public class AlarmEventFragment extends AlarmEventFragmentBase implements View.OnClickListener {
    public ToolbarBuilder builder;

    /**
     * Must run only after setLayoutView, because every lookup goes through getCurrView(). An id
     * missing from the layout would throw when its result is cast or given a listener.
     */
    private void InitializerFont() {

        setHeaderTitleAndBackIcon();

        for (int textViewId : new int[]{R.id.radio_reminder, R.id.tv_messageTitle, R.id.textViewRingTone, R.id.select_pati, R.id.text2, R.id.tv_sectionTitle}) {
            ((TextView) getCurrView().findViewById(textViewId)).setTypeface(AppUtils.getTypeface());
        }

        for (int layoutId : new int[]{R.id.lin_selectratone, R.id.tv_volume}) {
            getCurrView().findViewById(layoutId).setOnClickListener(this);
        }

    }

    public static void backPressed(AlarmEventFragment fragment) {
        fragment.navigateBack();
    }

    private void navigateBack() {
        requireActivity().onBackPressed();
    }

    /**
     * Silent and default entries are hidden, so the picker can only return a concrete sound URI.
     * Request code 10 comes back in onActivityResult and is passed on unchanged to the helper.
     */
    private void manageSelectRingTone() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getString(R.string.lbl_select_sound));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
        startActivityForResult(intent, 10);
    }

    private void manageSelectVolume() {
        VolumeDialog dialog = new VolumeDialog(requireActivity(), R.layout.dialog_volume);
        dialog.show();
    }

    public static Fragment newInstance() {
        return new AlarmEventFragment();
    }

    /**
     * builder is a public field that is never assigned in this class. It must be set before
     * onCreateView runs, or this first dereference fails.
     */
    private void setHeaderTitleAndBackIcon() {
        builder.setView(getCurrView());
        builder.title = getString(R.string.titleAzanSetting);
        builder.backListener = () -> AlarmEventFragment.backPressed(this);
        builder.build();
    }

    /**
     * Reads the stored URI under "patch_note". If the key is absent it falls back to the system
     * notification sound URI, then shows that ringtone's title.
     */
    private void updateRingtoneSummary() {
        AppSettings pref = AppSettings.getInstance(requireContext());
        String defaultUri = "content://settings/system/notification_sound";

        String currentUri = pref.prefs.getString("patch_note", defaultUri);
        // The label keeps this default-sound text when the URI resolves to no Ringtone or when
        // parsing throws.
        String summaryText = getString(R.string.defaultSound);

        if (currentUri != null && !currentUri.isEmpty()) {
            try {
                Uri uri = Uri.parse(currentUri);
                Ringtone ringtone = RingtoneManager.getRingtone(requireContext(), uri);

                if (ringtone != null) {
                    summaryText = ringtone.getTitle(requireContext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextView tvRingTone = getCurrView().findViewById(R.id.textViewRingTone);
        if (tvRingTone != null) {
            tvRingTone.setText(summaryText);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick changes nothing. If data is null under RESULT_OK, the dereference
        // throws inside the try and the error is only logged.
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                if (uri != null) {
                    CityChangeHelper helper = new CityChangeHelper(requireContext(), 0);
                    // The request code is forwarded as is, so for the picker launched here it is
                    // 10. The summary refresh runs after the store so that it re-reads the
                    // preference.
                    helper.setAzanRingtone(requestCode, uri.toString());
                    updateRingtoneSummary();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_selectratone:
                manageSelectRingTone();
                break;
            case R.id.tv_volume:
                manageSelectVolume();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across back-stack returns. Setup and the summary read
        // therefore happen once per view, not every time the fragment is shown again.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.alarm_event, inflater, container);
            InitializerFont();
            updateRingtoneSummary();
        }
        return getCurrView();
    }
}
