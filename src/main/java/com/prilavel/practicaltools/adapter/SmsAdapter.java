/*
 * Shows SMS categories or SMS texts in a RecyclerView and routes taps to SmsActionListener. Each
 * bound view gets a string tag made of its position plus a suffix. onClick splits the tag to
 * recover the position, then sends the category id, or the text to copy or share, to the handler.
 * The position of the last tapped category is kept and used as the scroll target whenever the
 * adapter is attached to a RecyclerView again. changeItemType swaps the mode and data together and
 * then redraws everything.
 */
package com.prilavel.practicaltools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.SmsItem;
import models.SmsSubItem;

/**
 * One adapter with two modes chosen by type: 1 lists SmsSubItem titles and 2 lists SmsItem texts.
 * type is held per instance, so setting it changes only that SmsAdapter.
 */
public class SmsAdapter extends RecyclerView.Adapter<DetailViewHolder> implements View.OnClickListener {

    /**
     * Suffixes appended to a position to build view tags. onClick splits on SEPARATOR_CONTENT_TAG
     * and keeps only parts[0], so a tag like "5_sSms" yields position 5 whatever the suffix is.
     */
    private static final String SMS_TAG = "_sms";
    private static final String SUB_SMS_TAG = "_sSms";
    private static final String SHARE_ITEM_TAG = "_co";
    private static final String COPY_ITEM_TAG = "_sh";
    private static final String DELETE_ITEM_TAG = "_de";
    private static final String SEPARATOR_CONTENT_TAG = "_";


    private int type;
    private final Context context;
    private List<SmsSubItem> smsSubList;
    private List<SmsItem> smsList;
    /**
     * Id of the last tapped category, set in onClick just before it is passed to onSmsClick.
     */
    private int sub_id;
    private SmsActionListener handler;
    /**
     * Scroll target read in onAttachedToRecyclerView; it stays 0 until a category row is tapped.
     */
    private int lastPosition = 0;
    private int lastItemForBack;
    private RecyclerView parentRecyclerView;


    public SmsAdapter(Context context, List<SmsSubItem> smslist, int type, SmsActionListener handler) {

        this.context = context;
        this.smsSubList = smslist;
        this.handler = handler;
        this.type = type;
    }

    /**
     * Leaves handler null, so copy and share taps do nothing in instances built this way.
     */
    public SmsAdapter(Context context, List<SmsItem> list, int type) {

        this.context = context;
        this.smsList = list;
        this.type = type;
    }

    /**
     * Replaces the mode and both lists before the redraw, so getItemCount and onBindViewHolder see
     * the new type together with its matching list.
     */
    public void changeItemType(List<SmsSubItem> smslist, List<SmsItem> list, int type) {

        this.type = type;
        this.smsSubList = smslist;
        this.smsList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than 2 uses the first layout. Both layouts are searched for all four ids,
        // and an id missing from the inflated layout leaves that field null.
        int layout = 2131559098;
        if (type == 2)
            layout = 2131558640;

        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        DetailViewHolder holder = new DetailViewHolder(view);

        holder.primaryText      = (TextView) view.findViewById(2131365646);
        holder.secondaryText    = (TextView) view.findViewById(2131365399);
        holder.leftIcon         = (ImageView) view.findViewById(2131365556);
        holder.rightIcon        = (ImageView) view.findViewById(2131365566);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // Returning type gives every row the same view type within a mode, so after a mode change
        // RecyclerView does not reuse holders inflated with the other mode's layout.
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {

        // In mode 1 with no sub list, only the background below is applied.
        if (type == 1 && smsSubList != null) {

            holder.primaryText.setText(smsSubList.get(position).title);

            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position + SUB_SMS_TAG);

        } else if (type == 2) {
            holder.secondaryText.setText(smsList.get(position).text);

            holder.rightIcon.setOnClickListener(this);
            holder.rightIcon.setTag(position + SHARE_ITEM_TAG);

            holder.leftIcon.setOnClickListener(this);
            holder.leftIcon.setTag(position + COPY_ITEM_TAG);

            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(position + SMS_TAG);
        }

        // Alternates the row background by parity: position 3 gives 3 % 2 = 1 and the first
        // drawable, while position 4 gets the second.
        int background;
        if (position % 2 == 1) {

            background = 2131231834;
        } else {

            background = 2131231835;
        }

        holder.itemView.setBackgroundResource(background);
    }

    @Override
    public int getItemCount() {

        // Types other than 1 and 2 report an empty list.
        if (type == 1) return smsSubList.size();
        else if (type == 2) return smsList.size();

        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.parentRecyclerView = recyclerView;
        // Restores the position of the last tapped category, which onClick stores through
        // setLastPosition.
        recyclerView.scrollToPosition(getLastPosition());
    }

    @Override
    public void onClick(View v) {

        String tag = (String) v.getTag();

        // RelativeLayout views are taken to be category rows: the parsed position indexes
        // smsSubList, so this branch relies on that list being set.
        if (v instanceof RelativeLayout) {
            String[] parts = tag.split(SEPARATOR_CONTENT_TAG);
            int pos = Integer.parseInt(parts[0]);
            setLastItemForBack(pos);

            sub_id = smsSubList.get(pos).id;
            handler.onSmsClick(sub_id);

            // restored as scroll position when the list is attached again
            setLastPosition(pos);
        } else {

            // Other views are told apart by id, matching the left and right icons found in
            // onCreateViewHolder; any other id is ignored.
            switch (v.getId()) {
                case 2131365556:

                    // copy the text
                    String[] leftTag = tag.split(SEPARATOR_CONTENT_TAG);
                    int leftPos = Integer.parseInt(leftTag[0]);

                    if (handler != null)
                        handler.onCopyItem(smsList.get(leftPos).text);
                    break;
                case 2131365566:

                    // share the text
                    String[] rightTag = tag.split(SEPARATOR_CONTENT_TAG);
                    int rightPos = Integer.parseInt(rightTag[0]);

                    if (handler != null)
                        handler.onShare(smsList.get(rightPos).text);
                    break;
            }
        }
    }

    /**
     * Swaps only the category list and keeps the current type.
     */
    public void refreshSubList(List<SmsSubItem> data) {

        this.smsSubList = data;
        notifyDataSetChanged();
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public int getLastItemForBack() {
        return lastItemForBack;
    }

    public void setLastItemForBack(int lastItemForBack) {
        this.lastItemForBack = lastItemForBack;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes only the field and triggers no redraw, unlike changeItemType.
     */
    public void setType(int type) {
        this.type = type;
    }
}
