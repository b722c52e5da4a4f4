/*
 * The lesson editor of the weekly schedule: ScheduleAdapter opens it on a tapped lesson cell with the
 * day and ring as title, the cell's lesson name and its comment. The dialog_get_lesson layout has no
 * buttons, so what is typed is handed to the listener when the dialog closes (back key, touch outside).
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.prilavel.badesaba.databinding.DialogGetLessonBinding;

public final class LessonEditDialog extends Dialog {

    /** Receives the lesson name and comment as they stand when the dialog closes. */
    public interface LessonEditListener {
        void onLessonEdited(String name, String comment);
    }

    public String title;
    public String text;
    public String ringName;
    public LessonEditListener listener;

    public LessonEditDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        DialogGetLessonBinding binding = DialogGetLessonBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.dialogTitleTv.setText(title);
        binding.dialogGetLessonEtName.setText(text);
        binding.dialogGetLessonEtComment.setText(ringName);
        setOnDismissListener(dialog -> listener.onLessonEdited(
                binding.dialogGetLessonEtName.getText().toString(),
                binding.dialogGetLessonEtComment.getText().toString()));
        super.show();
    }
}
