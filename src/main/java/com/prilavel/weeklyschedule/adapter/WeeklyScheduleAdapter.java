/*
 * Renders WeeklyEvent rows, each with six slots made of a frame, a name TextView and an info
 * ImageView. Binding colors row 0 apart from the rest, writes each slot's name and shows its icon
 * only when that slot's description is non-empty. A click stores the view id, its numeric tag and
 * the row position in adapter fields, then opens an input dialog for a TextView or an info dialog
 * for an ImageView; row 0 ignores both. Confirming the input dialog writes name and description
 * back into the WeeklyEvent and rebinds that row.
 */
package com.prilavel.weeklyschedule.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import app.support.AppUtils;

import dialog.InputTextDialog;
import dialog.SelectOptionListener;

import dialog.DialogBuilder;
import dialog.InfoDialog;

import model.WeeklyEvent;

import java.util.List;

public class WeeklyScheduleAdapter extends RecyclerView.Adapter<WeeklyScheduleAdapter.ViewHolder> {

    /**
     * Held by reference, not copied here; confirmed edits change its WeeklyEvent objects in place,
     * so the caller's list sees them.
     */
    private final List<WeeklyEvent> dataList;
    /**
     * Used to resolve colors and string arrays and passed to both dialogs as their host.
     */
    private final Activity mContext;
    /**
     * Selection shared by every holder: onClick writes all three before any dialog opens, and
     * getDescription, getRingName, getDayName and the confirm callback read them later. Only
     * currSelectedPos gets -1; the other two start at 0. The values stay until the next click on
     * any row.
     */
    private int currSelectedId, currSelectedTag, currSelectedPos = -1;
    /**
     * Reassigned to a new InfoDialog on each description click.
     */
    private InfoDialog infoDialog;

    public WeeklyScheduleAdapter(Activity context, List<WeeklyEvent> events) {
        this.dataList = events;
        mContext = context;
    }

    /**
     * Row 0 gets one color set for frames and text plus a text background color; other rows get a
     * second set and have the text background removed. Every view is set in both branches because
     * a holder recycled from row 0 to another row, or back, would otherwise keep the old styling.
     */
    private void manageColor(ViewHolder holder, int pos) {

        if (pos == 0) {
            holder.flRingFirst.setBackgroundColor(ContextCompat.getColor(mContext, 2131101228));
            holder.flRingSecond.setBackgroundColor(ContextCompat.getColor(mContext, 2131101228));
            holder.flRingThird.setBackgroundColor(ContextCompat.getColor(mContext, 2131101228));
            holder.flRingForth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101228));
            holder.flRingFifth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101228));
            holder.flRingSixth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101228));

            holder.tvRingFirst.setTextColor(ContextCompat.getColor(mContext, 2131101230));
            holder.tvRingSecond.setTextColor(ContextCompat.getColor(mContext, 2131101230));
            holder.tvRingThird.setTextColor(ContextCompat.getColor(mContext, 2131101230));
            holder.tvRingForth.setTextColor(ContextCompat.getColor(mContext, 2131101230));
            holder.tvRingFifth.setTextColor(ContextCompat.getColor(mContext, 2131101230));
            holder.tvRingSixth.setTextColor(ContextCompat.getColor(mContext, 2131101230));

            holder.tvRingFirst.setBackgroundColor(ContextCompat.getColor(mContext, 2131101195));
            holder.tvRingSecond.setBackgroundColor(ContextCompat.getColor(mContext, 2131101195));
            holder.tvRingThird.setBackgroundColor(ContextCompat.getColor(mContext, 2131101195));
            holder.tvRingForth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101195));
            holder.tvRingFifth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101195));
            holder.tvRingSixth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101195));

        } else {
            holder.flRingFirst.setBackgroundColor(ContextCompat.getColor(mContext, 2131101227));
            holder.flRingSecond.setBackgroundColor(ContextCompat.getColor(mContext, 2131101227));
            holder.flRingThird.setBackgroundColor(ContextCompat.getColor(mContext, 2131101227));
            holder.flRingForth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101227));
            holder.flRingFifth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101227));
            holder.flRingSixth.setBackgroundColor(ContextCompat.getColor(mContext, 2131101227));

            holder.tvRingFirst.setTextColor(ContextCompat.getColor(mContext, 2131101229));
            holder.tvRingSecond.setTextColor(ContextCompat.getColor(mContext, 2131101229));
            holder.tvRingThird.setTextColor(ContextCompat.getColor(mContext, 2131101229));
            holder.tvRingForth.setTextColor(ContextCompat.getColor(mContext, 2131101229));
            holder.tvRingFifth.setTextColor(ContextCompat.getColor(mContext, 2131101229));
            holder.tvRingSixth.setTextColor(ContextCompat.getColor(mContext, 2131101229));

            holder.tvRingFirst.setBackground(null);
            holder.tvRingSecond.setBackground(null);
            holder.tvRingThird.setBackground(null);
            holder.tvRingForth.setBackground(null);
            holder.tvRingFifth.setBackground(null);
            holder.tvRingSixth.setBackground(null);

        }

    }

    /**
     * Toggles each slot's info icon from the matching description of this row.
     */
    private void manageComment(ViewHolder holder, int pos) {

        manageImageInfo(holder.ivRingFirst, dataList.get(pos).descFirst);
        manageImageInfo(holder.ivRingSecond, dataList.get(pos).descSecond);
        manageImageInfo(holder.ivRingThird, dataList.get(pos).descThird);
        manageImageInfo(holder.ivRingForth, dataList.get(pos).descForth);
        manageImageInfo(holder.ivRingFifth, dataList.get(pos).descFifth);
        manageImageInfo(holder.ivRingSixth, dataList.get(pos).descSixth);

    }

    private void manageImageInfo(ImageView imageInfo, String description) {
        // Non-empty shows the icon; empty uses GONE so it takes no layout space. A null
        // description throws here, so every desc field must be non-null when bound.
        if (description.length() != 0)
            imageInfo.setVisibility(View.VISIBLE);
        else
            imageInfo.setVisibility(View.GONE);
    }

    /**
     * Inflates with parent so layout params apply, but attachToRoot false because RecyclerView
     * attaches the row itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(mContext)
                .inflate(2131558834, parent, false);
        // Return a new holder instance
        return new ViewHolder(view);
    }

    /**
     * All six names, colors and icons are rewritten on every bind since the holder may still show
     * another row's content.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Get element from your dataSet at this position and replace the
        // contents of the view with that element
        manageColor(holder, position);
        holder.tvRingFirst.setText(dataList.get(position).nameFirst);
        holder.tvRingSecond.setText(dataList.get(position).nameSecond);
        holder.tvRingThird.setText(dataList.get(position).nameThird);
        holder.tvRingForth.setText(dataList.get(position).nameForth);
        holder.tvRingFifth.setText(dataList.get(position).nameFifth);
        holder.tvRingSixth.setText(dataList.get(position).nameSixth);

        manageComment(holder, position);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds one row's eighteen views and acts as both their click handler and the input dialog's
     * listener, so the confirm callback runs on the holder that opened it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SelectOptionListener {

        private final TextView tvRingFirst;
        private final TextView tvRingSecond;
        private final TextView tvRingThird;
        private final TextView tvRingForth;
        private final TextView tvRingFifth;
        private final TextView tvRingSixth;

        private final ImageView ivRingFirst;
        private final ImageView ivRingSecond;
        private final ImageView ivRingThird;
        private final ImageView ivRingForth;
        private final ImageView ivRingFifth;
        private final ImageView ivRingSixth;

        private final FrameLayout flRingFirst;
        private final FrameLayout flRingSecond;
        private final FrameLayout flRingThird;
        private final FrameLayout flRingForth;
        private final FrameLayout flRingFifth;
        private final FrameLayout flRingSixth;


        public ViewHolder(View view) {
            super(view);

            // The row layout must contain all eighteen ids; a missing one leaves a null field and
            // the calls below throw.
            tvRingFirst = view.findViewById(R.id.tvRingFirst);
            tvRingSecond = view.findViewById(R.id.tvRingSecond);
            tvRingThird = view.findViewById(R.id.tvRingThird);
            tvRingForth = view.findViewById(R.id.tvRingForth);
            tvRingFifth = view.findViewById(R.id.tvRingFifth);
            tvRingSixth = view.findViewById(R.id.tvRingSixth);

            ivRingFirst = view.findViewById(R.id.ivRingFirst);
            ivRingSecond = view.findViewById(R.id.ivRingSecond);
            ivRingThird = view.findViewById(R.id.ivRingThird);
            ivRingForth = view.findViewById(R.id.ivRingForth);
            ivRingFifth = view.findViewById(R.id.ivRingFifth);
            ivRingSixth = view.findViewById(R.id.ivRingSixth);

            flRingFirst = view.findViewById(R.id.flRingFirst);
            flRingSecond = view.findViewById(R.id.flRingSecond);
            flRingThird = view.findViewById(R.id.flRingThird);
            flRingForth = view.findViewById(R.id.flRingForth);
            flRingFifth = view.findViewById(R.id.flRingFifth);
            flRingSixth = view.findViewById(R.id.flRingSixth);

            tvRingFirst.setTypeface(AppUtils.getLightTypeface());
            tvRingSecond.setTypeface(AppUtils.getLightTypeface());
            tvRingThird.setTypeface(AppUtils.getLightTypeface());
            tvRingForth.setTypeface(AppUtils.getLightTypeface());
            tvRingFifth.setTypeface(AppUtils.getLightTypeface());
            tvRingSixth.setTypeface(AppUtils.getLightTypeface());

            // Text and icon clicks share onClick, which tells them apart by type; frames get no
            // listener.
            tvRingFirst.setOnClickListener(this);
            tvRingSecond.setOnClickListener(this);
            tvRingThird.setOnClickListener(this);
            tvRingForth.setOnClickListener(this);
            tvRingFifth.setOnClickListener(this);
            tvRingSixth.setOnClickListener(this);

            ivRingFirst.setOnClickListener(this);
            ivRingSecond.setOnClickListener(this);
            ivRingThird.setOnClickListener(this);
            ivRingForth.setOnClickListener(this);
            ivRingFifth.setOnClickListener(this);
            ivRingSixth.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Every clickable view needs a tag whose string parses to an int: a missing tag throws
            // NullPointerException and non-numeric text throws NumberFormatException. The tag
            // later indexes the ring-name array.
            String tagId = view.getTag().toString();
            currSelectedTag = Integer.parseInt(tagId);
            // Layout position indexes both dataList and, minus one, the day-name array.
            currSelectedPos = getLayoutPosition();
            // The id identifies the slot; the TextView and ImageView ids of one slot map to the
            // same fields in getDescription.
            currSelectedId = view.getId();

            // ImageView is not a TextView subclass, so icons reach the description dialog and
            // names reach the edit dialog.
            if (view instanceof TextView)
                openDialogInputText();
            else
                OpenDialogShowDescription();
        }

        private void OpenDialogShowDescription() {
            // Row 0 opens nothing; it would also make getDayName read index -1.
            if (currSelectedPos == 0)
                return;
            if (infoDialog != null)
                infoDialog = null;

            infoDialog = new InfoDialog(mContext, new DialogBuilder());
            // Title joins day and slot names, e.g. position 3 with tag 2 gives day-array element
            // 2, then " - ", then ring-array element 2.
            infoDialog.builder.title = getDayName(currSelectedPos) + " - " + getRingName();
            infoDialog.builder.message = getDescription();

            infoDialog.builder.show();


        }

        /**
         * Reads the clicked TextView's current text, turning the "..." placeholder back into an
         * empty string so the dialog starts blank; only valid when currSelectedId is a TextView
         * id.
         */
        private String getLessonName() {
            TextView tvName = itemView.findViewById(currSelectedId);
            return tvName.getText().toString().equals("...") ? "" : tvName.getText().toString();
        }

        /**
         * Picks the description field of row currSelectedPos for the slot of either its TextView
         * or ImageView id; an id outside these twelve leaves the result null.
         */
        private String getDescription() {

            String description = null;

            // Switch cases on R.id values compile only while those ids are constant expressions.
            switch (currSelectedId) {
                case R.id.tvRingFirst:
                case R.id.ivRingFirst:
                    description = dataList.get(currSelectedPos).descFirst;
                    break;

                case R.id.tvRingSecond:
                case R.id.ivRingSecond:
                    description = dataList.get(currSelectedPos).descSecond;
                    break;

                case R.id.tvRingThird:
                case R.id.ivRingThird:
                    description = dataList.get(currSelectedPos).descThird;
                    break;

                case R.id.tvRingForth:
                case R.id.ivRingForth:
                    description = dataList.get(currSelectedPos).descForth;
                    break;

                case R.id.tvRingFifth:
                case R.id.ivRingFifth:
                    description = dataList.get(currSelectedPos).descFifth;
                    break;

                case R.id.tvRingSixth:
                case R.id.ivRingSixth:
                    description = dataList.get(currSelectedPos).descSixth;
                    break;
            }

            return description;
        }

        /**
         * Subtracts one because row 0 is skipped by both dialogs, so position 1 reads element 0; a
         * position past the array's end throws.
         */
        private String getDayName(int pos) {
            String[] arrayDays = mContext.getResources().getStringArray(2130903041);
            return arrayDays[pos - 1];
        }

        /**
         * The clicked view's tag indexes this array directly, so tag 0 reads the first element.
         */
        private String getRingName() {
            String[] arrayRoles = mContext.getResources().getStringArray(2130903210);
            return arrayRoles[currSelectedTag];
        }


        /**
         * Opens the edit dialog prefilled with the slot's current name and description.
         */
        private void openDialogInputText() {

            if (currSelectedPos == 0)
                return;

            InputTextDialog inputTextDialog = new InputTextDialog(mContext, 2131558594);
            inputTextDialog.title = getDayName(currSelectedPos) + " - " + getRingName();
            String lessonName = getLessonName();
            String description = getDescription();
            // Registers this holder so confirming reaches
            // selectOptionConfirmPressedWithInformation, which reads the same selection fields.
            inputTextDialog.setListener(this);
            inputTextDialog.setLessonName(lessonName);
            inputTextDialog.setDescription(description);
            inputTextDialog.show();

        }

        /**
         * Back press changes nothing; the row keeps its stored values.
         */
        @Override
        public void selectOptionBackPressed() {
        }

        @Override
        public void selectOptionConfirmPressedWithInformation(String input, String comment) {

            // Blank or whitespace-only names are stored as "...", which getLessonName turns back
            // into empty on the next edit; a null input would throw here.
            if (input.trim().isEmpty())
                input = "...";

            // Only TextView ids appear because this dialog opens only from TextView clicks; the
            // comment is stored as given, so an empty one hides the icon after the rebind.
            switch (currSelectedId) {
                case R.id.tvRingFirst:
                    dataList.get(currSelectedPos).nameFirst = input;
                    dataList.get(currSelectedPos).descFirst = comment;
                    break;

                case R.id.tvRingSecond:
                    dataList.get(currSelectedPos).nameSecond = input;
                    dataList.get(currSelectedPos).descSecond = comment;
                    break;

                case R.id.tvRingThird:
                    dataList.get(currSelectedPos).nameThird = input;
                    dataList.get(currSelectedPos).descThird = comment;
                    break;

                case R.id.tvRingForth:
                    dataList.get(currSelectedPos).nameForth = input;
                    dataList.get(currSelectedPos).descForth = comment;
                    break;

                case R.id.tvRingFifth:
                    dataList.get(currSelectedPos).nameFifth = input;
                    dataList.get(currSelectedPos).descFifth = comment;
                    break;

                case R.id.tvRingSixth:
                    dataList.get(currSelectedPos).nameSixth = input;
                    dataList.get(currSelectedPos).descSixth = comment;
                    break;
            }

            // Rebinds the edited row so the new name and icon visibility appear; it uses the
            // position stored at click time.
            notifyItemChanged(currSelectedPos);

        }
    }
}
