/*
 * Binds the search_item_remind_row2 layout, a CardView root holding thirteen looked-up child
 * views: layouts, a CheckBoxCustom, image views, text views and a separator. inflate loads the
 * layout and hands its root to bind. bind searches for the children by id in a fixed order, stops
 * at the first missing one and reports it by resource name. The constructor receives the root
 * twice, once as rootView and once as cvRemid, and stores every view as a public final field for
 * row code to read.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.customwidget.customcheckbox.CheckBoxCustom;

public final class SearchItemRemindRow2Binding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Same object as rootView whenever the binding comes from bind, which passes the root for
     * both.
     */
    @NonNull
    public final CardView cvRemid;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Typed as CheckBoxCustom, so the view under this id must be that class or a subclass. The
     * generic result of findViewById is cast on assignment in bind, and a mismatch fails there
     * with ClassCastException.
     */
    @NonNull
    public final CheckBoxCustom searchItemRemindRow2ChbxDone;

    @NonNull
    public final ImageView searchItemRemindRow2IvAlarm;

    @NonNull
    public final ImageView searchItemRemindRow2IvDate;

    @NonNull
    public final ImageView searchItemRemindRow2IvRemindRepeat;

    @NonNull
    public final ImageView searchItemRemindRow2IvStatusColor;

    @NonNull
    public final LinearLayout searchItemRemindRow2LlAlarm;

    @NonNull
    public final LinearLayout searchItemRemindRow2RightLl;

    @NonNull
    public final RelativeLayout searchItemRemindRow2RlFirstPart;

    @NonNull
    public final TextView searchItemRemindRow2TvAlarmTime;

    @NonNull
    public final TextView searchItemRemindRow2TvDate;

    @NonNull
    public final TextView searchItemRemindRow2TvTitle;

    /**
     * Declared as plain View, so no particular view class is required under this id.
     */
    @NonNull
    public final View searchItemRemindSeparator;

    /**
     * Parameters follow the field order. Nothing here checks for null or ties cvRemid to rootView,
     * so a caller that bypasses bind controls both.
     */
    public SearchItemRemindRow2Binding(@NonNull CardView rootView,
                                       @NonNull CardView cvRemid,
                                       @NonNull LinearLayout llContent,
                                       @NonNull CheckBoxCustom searchItemRemindRow2ChbxDone,
                                       @NonNull ImageView searchItemRemindRow2IvAlarm,
                                       @NonNull ImageView searchItemRemindRow2IvDate,
                                       @NonNull ImageView searchItemRemindRow2IvRemindRepeat,
                                       @NonNull ImageView searchItemRemindRow2IvStatusColor,
                                       @NonNull LinearLayout searchItemRemindRow2LlAlarm,
                                       @NonNull LinearLayout searchItemRemindRow2RightLl,
                                       @NonNull RelativeLayout searchItemRemindRow2RlFirstPart,
                                       @NonNull TextView searchItemRemindRow2TvAlarmTime,
                                       @NonNull TextView searchItemRemindRow2TvDate,
                                       @NonNull TextView searchItemRemindRow2TvTitle,
                                       @NonNull View searchItemRemindSeparator) {
        this.rootView = rootView;
        this.cvRemid = cvRemid;
        this.llContent = llContent;
        this.searchItemRemindRow2ChbxDone = searchItemRemindRow2ChbxDone;
        this.searchItemRemindRow2IvAlarm = searchItemRemindRow2IvAlarm;
        this.searchItemRemindRow2IvDate = searchItemRemindRow2IvDate;
        this.searchItemRemindRow2IvRemindRepeat = searchItemRemindRow2IvRemindRepeat;
        this.searchItemRemindRow2IvStatusColor = searchItemRemindRow2IvStatusColor;
        this.searchItemRemindRow2LlAlarm = searchItemRemindRow2LlAlarm;
        this.searchItemRemindRow2RightLl = searchItemRemindRow2RightLl;
        this.searchItemRemindRow2RlFirstPart = searchItemRemindRow2RlFirstPart;
        this.searchItemRemindRow2TvAlarmTime = searchItemRemindRow2TvAlarmTime;
        this.searchItemRemindRow2TvDate = searchItemRemindRow2TvDate;
        this.searchItemRemindRow2TvTitle = searchItemRemindRow2TvTitle;
        this.searchItemRemindSeparator = searchItemRemindSeparator;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemRemindRow2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so XML layout params on the card root are ignored and
        // the caller adds the row to a list or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemRemindRow2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the card and not the parent; when
        // attachToParent is true the card is added afterwards, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.search_item_remind_row2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemRemindRow2Binding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException before any child id is checked.
        CardView cvRemid = (CardView) rootView;

        // id holds the view that could not be found when the block is left early.
        int id;
        // For example, if llContent and the checkbox are found but the alarm ImageView and the
        // date TextView are both absent, the block is left at search_item_remind_row2_iv_alarm, id
        // stays on that id, and the date TextView is never searched.
        missingId:
        {
            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_chbx_done;
            // The search covers rootView and all of its descendants, so nested children such as
            // the checkbox inside inner layouts are found from the root.
            CheckBoxCustom searchItemRemindRow2ChbxDone = rootView.findViewById(id);
            if (searchItemRemindRow2ChbxDone == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_iv_alarm;
            ImageView searchItemRemindRow2IvAlarm = rootView.findViewById(id);
            if (searchItemRemindRow2IvAlarm == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_iv_date;
            ImageView searchItemRemindRow2IvDate = rootView.findViewById(id);
            if (searchItemRemindRow2IvDate == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_iv_RemindRepeat;
            ImageView searchItemRemindRow2IvRemindRepeat = rootView.findViewById(id);
            if (searchItemRemindRow2IvRemindRepeat == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_iv_status_color;
            ImageView searchItemRemindRow2IvStatusColor = rootView.findViewById(id);
            if (searchItemRemindRow2IvStatusColor == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_ll_alarm;
            LinearLayout searchItemRemindRow2LlAlarm = rootView.findViewById(id);
            if (searchItemRemindRow2LlAlarm == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_right_ll;
            LinearLayout searchItemRemindRow2RightLl = rootView.findViewById(id);
            if (searchItemRemindRow2RightLl == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_rl_first_part;
            RelativeLayout searchItemRemindRow2RlFirstPart = rootView.findViewById(id);
            if (searchItemRemindRow2RlFirstPart == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_tv_alarm_time;
            TextView searchItemRemindRow2TvAlarmTime = rootView.findViewById(id);
            if (searchItemRemindRow2TvAlarmTime == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_tv_date;
            TextView searchItemRemindRow2TvDate = rootView.findViewById(id);
            if (searchItemRemindRow2TvDate == null) {
                break missingId;
            }

            id = R.id.search_item_remind_row2_tv_title;
            TextView searchItemRemindRow2TvTitle = rootView.findViewById(id);
            if (searchItemRemindRow2TvTitle == null) {
                break missingId;
            }

            id = R.id.search_item_remind_separator;
            // Last lookup; reaching the return below means all thirteen children were found.
            View searchItemRemindSeparator = rootView.findViewById(id);
            if (searchItemRemindSeparator == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share a type, so
            // swapping two ImageViews or two TextViews would still compile but bind the wrong
            // views.
            return new SearchItemRemindRow2Binding((CardView) rootView, cvRemid, llContent,
                    searchItemRemindRow2ChbxDone, searchItemRemindRow2IvAlarm,
                    searchItemRemindRow2IvDate, searchItemRemindRow2IvRemindRepeat,
                    searchItemRemindRow2IvStatusColor, searchItemRemindRow2LlAlarm,
                    searchItemRemindRow2RightLl, searchItemRemindRow2RlFirstPart,
                    searchItemRemindRow2TvAlarmTime, searchItemRemindRow2TvDate,
                    searchItemRemindRow2TvTitle, searchItemRemindSeparator);
        }
        // Converts the id of the first missing view to its resource name; the NullPointerException
        // below carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
