/*
 * Settings screen for alarm sounds. One row opens the system ringtone picker, and the other opens
 * a SoundPicker. A picked ringtone URI is handed to RingtoneResultHandler along with the request
 * code, after which showCurrentRingtone re-reads the stored URI from preferences and shows the
 * matching ringtone title. The view is inflated once and reused on later onCreateView calls.
 */
package unnamed;

import app.location3.AppSettings;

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

import com.prilavel.badesaba.R;

public class AlarmSoundSettingsFragment extends BaseFragment7 implements View.OnClickListener {

    public ToolbarController.ToolbarBuilder builder;

    /**
     * Falls back to the generic label when the stored URI is empty, cannot be resolved to a
     * ringtone, or throws while loading; errors are only logged.
     */
    public final void showCurrentRingtone() {
        String uri = AppSettings.getInstance(requireContext())
                .prefs.getString("patch_note", "content://settings/system/notification_sound");

        String title = getStringById(R.string.Voice_Warning_Details);

        if (uri != null && !uri.isEmpty()) {
            try {
                Uri ringtoneUri = Uri.parse(uri);
                Ringtone ringtone = RingtoneManager.getRingtone(requireContext(), ringtoneUri);
                if (ringtone != null) {
                    title = ringtone.getTitle(requireContext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The label may be missing from the current layout, in which case nothing is shown.
        TextView warningTextView = requireView().findViewById(R.id.Voice_Warning_Details_tv);
        if (warningTextView != null) {
            warningTextView.setText(title);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks leave the current label untouched. A null data intent throws inside the
        // try and is only logged.
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri ringtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                if (ringtoneUri != null) {
                    String ringtonePath = ringtoneUri.toString();
                    // The request code goes along so the handler can tell which picker produced
                    // the URI.
                    new RingtoneResultHandler(requireContext()).handleResult(requestCode, ringtonePath);
                    showCurrentRingtone();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Builds the toolbar, fonts and click listeners only on first inflation, so they are not
        // wired twice.
        if (!isViewInflated()) {
            inflateLayout(R.layout.setting_alarm_event, inflater, container);

            ToolbarController.ToolbarBuilder toolbar = builder;
            toolbar.setView(requireView());
            toolbar.title = getStringById(R.string.Ma_Warning_Event);
            toolbar.navigationCallback = new SettingsNavigationCallback(this, 10);
            toolbar.build();

            int[] labelIds = {
                    R.id.Ma_Voice_Warning_Title_tv,
                    R.id.Voice_Warning_tv,
                    R.id.Voice_Warning_Details_tv,
                    R.id.Ma_Voice_Long_Title_tv,
                    R.id.Voice_Long_tv,
                    R.id.Ma_Voice_Long_Details_tv,
            };
            for (int labelId : labelIds) {
                ((TextView) requireView().findViewById(labelId)).setTypeface(FontCache.getDefaultTypeface());
            }

            int[] rowIds = {
                    R.id.Voice_Warning_Event_Rl,
                    R.id.Voice_Long_RL
            };
            for (int rowId : rowIds) {
                requireView().findViewById(rowId).setOnClickListener(this);
            }

            showCurrentRingtone();
        }

        return requireView();
    }

    @Override
    public final void onClick(View view) {
        int clickId = view.getId();
        if (clickId == R.id.Voice_Warning_Event_Rl) {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 7);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, getStringById(R.string.title_remind_note));
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
            // Uses the same request code that onActivityResult forwards to RingtoneResultHandler.
            startActivityForResult(intent, 10);
        } else if (clickId == R.id.Voice_Long_RL) {
            new SoundPicker(requireActivity()).show();
        }
    }
}
