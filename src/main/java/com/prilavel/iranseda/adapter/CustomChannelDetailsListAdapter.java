/*
 * Lists one channel's programs, highlighting the row whose start value equals the
 * currentTimeProgram passed in, and marking each row's reminder icon by whether a stored event
 * already carries that program's reminder tag. getTagRemind builds the tag and isAdd searches for
 * it in eventList. setRemindItems loads eventList in the constructor and addRemind reloads it, so
 * the list is ready before any bind. Clicks come back through onClick: the reminder icon opens
 * EventNoteActivity to add or show an event, and the highlighted row asks the owning
 * ChannelDetailsFragment to play the channel.
 */
package com.prilavel.iranseda.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.FontProvider;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.R;
import com.prilavel.iranseda.view.ChannelDetailsFragment;

import h.TextWrapper;

import i9.EventItem;

import j9.EventLoader;

import o6.ViewInflateHelper;

import pa.ProgramStruct;

import t7.ServerDate;

import java.util.List;

public class CustomChannelDetailsListAdapter extends RecyclerView.Adapter<CustomChannelDetailsListAdapter.ChannelDetailsViewHolder>
		implements View.OnClickListener
{

	private Context mContext;
	private ChannelDetailsFragment mParent;

	private ProgramStruct[] channelDetailsStructs;
	private String channelID;
	private long currentTimeProgram;
	/**
	 * Events loaded through EventLoader(4). isAdd scans this list on every bind, so it must not be
	 * null; the constructor ensures that by calling setRemindItems.
	 */
	private List<EventItem> eventList;

	public CustomChannelDetailsListAdapter(ChannelDetailsFragment channelDetailsFragment, Context context, ProgramStruct[] channelDetailsStructs, String channelID, long currentTimeProgram)
	{

		this.mParent = channelDetailsFragment;
		this.mContext = context;

		this.channelDetailsStructs = channelDetailsStructs;
		this.channelID = channelID;
		this.currentTimeProgram = currentTimeProgram;

		setRemindItems();
	}


	@Override
	public CustomChannelDetailsListAdapter.ChannelDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		CustomChannelDetailsListAdapter.ChannelDetailsViewHolder viewHolder;
		View listItemChildView;
		listItemChildView = ViewInflateHelper.inflate(parent, R.layout.item_channel_details_list, parent, false);
		viewHolder = new CustomChannelDetailsListAdapter.ChannelDetailsViewHolder(listItemChildView);

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(CustomChannelDetailsListAdapter.ChannelDetailsViewHolder holder, int position)
	{

		holder.itemView.setTag(position + "");

		// The current program is the one whose start value equals currentTimeProgram exactly. Only
		// that row gets a click listener, so tapping it starts playback through onClick.
		if (channelDetailsStructs[position].b == currentTimeProgram)
		{
			//is current item
			int colorSelected = mContext.getResources().getColor(R.color.currentProgramRadio);
			holder.itemView.setBackgroundColor(colorSelected);
			holder.itemView.setOnClickListener(this);
		} else
		{
			// Holders are recycled, so the listener is cleared here. Otherwise a row reused from
			// the former current program would still start playback.
			holder.itemView.setOnClickListener(null);
			// Other rows alternate backgrounds: odd positions such as 1 and 3 use
			// list_child2_selector, and even ones use list_child_selector.
			if ((position % 2) == 1)
			{
				holder.itemView.setBackgroundResource(R.drawable.list_child2_selector);
			} else
			{
				holder.itemView.setBackgroundResource(R.drawable.list_child_selector);
			}
		}

		holder.showNameView.setText(channelDetailsStructs[position].c);
		// A null description hides the view, so no text is left over from a recycled row.
		if (channelDetailsStructs[position].d != null)
		{
			holder.descriptionView.setVisibility(View.VISIBLE);
			holder.descriptionView.setText(Html.fromHtml(channelDetailsStructs[position].d));
		} else
		{
			holder.descriptionView.setVisibility(View.GONE);
		}
		holder.startTimeView.setText(mContext.getString(R.string.time_play) + channelDetailsStructs[position].f);
		holder.durationView.setText(channelDetailsStructs[position].a + mContext.getString(R.string.minute));

		// The icon's tag carries the position as text, which manageRemindSetting parses back with
		// Integer.parseInt to rebuild the reminder tag.
		holder.reminderIcon.setTag(position + "");
		holder.reminderIcon.setOnClickListener(this);
		// isAdd returns -1 when no event matches the tag, so the add-reminder icon is shown. Any
		// other value means an event exists.
		if (isAdd(getTagRemind(position)) == -1)
		{
			holder.reminderIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tresure_add_reminder));
		} else
		{
			holder.reminderIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tresure_reminder));
		}
	}

	public class ChannelDetailsViewHolder extends RecyclerView.ViewHolder
	{
		public TextView showNameView;
		public TextView descriptionView;
		public TextView startTimeView;
		public TextView durationView;
		public ImageView reminderIcon;

		public ChannelDetailsViewHolder(View itemView)
		{
			super(itemView);

			showNameView = (TextView) itemView.findViewById(R.id.tvChannelDetailsShowName);
			descriptionView = (TextView) itemView.findViewById(R.id.tvChannelDetailsDescription);
			startTimeView = (TextView) itemView.findViewById(R.id.tvChannelDetailsStartTime);
			durationView = (TextView) itemView.findViewById(R.id.tvChannelDetailsShowDuration);
			reminderIcon = itemView.findViewById(R.id.ivCreateReminder);

			Typeface lightFont = FontProvider.getLightTypeface();

			showNameView.setTypeface(lightFont);
			descriptionView.setTypeface(lightFont);
			startTimeView.setTypeface(lightFont);
			durationView.setTypeface(lightFont);
		}
	}

	@Override
	public int getItemCount()
	{
		return channelDetailsStructs.length;
	}

	/**
	 * Concatenates the three number fields of the program's e date, its f start string and
	 * channelID, then passes the result to TextWrapper.wrap with "(" and ")". The same tag is put
	 * into a new event's title and searched for by isAdd, so changing its layout stops existing
	 * events from matching.
	 */
	private String getTagRemind(int position) {
		ServerDate shamsiDate = channelDetailsStructs[position].e;
		String tag = shamsiDate.c +""+ shamsiDate.a + "" +shamsiDate.b + "" + channelDetailsStructs[position].f + channelID;
		return TextWrapper.wrap("(", tag, ")");
	}


	/**
	 * A linear scan that returns the a value of the first event whose b text contains the tag, or
	 * -1 when none does. With duplicates, the first match wins.
	 */
	private long isAdd(String tagRemind)
	{
		long eventID = -1;

		for (EventItem eventItem : eventList)
		{
			if (eventItem.b.contains(tagRemind))
			{
				eventID = eventItem.a;
				break;
			}
		}

		return eventID;
	}

	@Override
	public void onClick(View view)
	{
		// Only the reminder icon has the id ivCreateReminder. Every other click here comes from
		// the highlighted row's itemView.
		if (view.getId() == R.id.ivCreateReminder) {
			manageRemindSetting(view);
		}else {
			managePlayCurrentProgram(view);
		}
	}

	private void managePlayCurrentProgram(View view) {
		if (view.getTag() != null) {
			mParent.managePlayChannel();
		}
	}

	private void manageRemindSetting(View view) {
		int position = Integer.parseInt(view.getTag().toString());
		String tag = getTagRemind(position);
		long event_id = isAdd(tag);
		Intent intent = new Intent(mContext, EventNoteActivity.class);
		// -1 means no matching event, so the add screen opens. Any other id opens that event's
		// details.
		if (event_id == -1) {
			intent.putExtra("keyFragment", "add_event");
			// The title embeds the tag after the show name, and the tag is the text isAdd later
			// searches for with contains.
			intent.putExtra("event_title", channelDetailsStructs[position].c + "-" + tag);
		} else {
			intent.putExtra("keyFragment", "event_details");
			intent.putExtra("event_id", event_id);
		}
		mContext.startActivity(intent);
	}

	/////////////////////////Reminder Section///////////////////////

	private void setRemindItems() {

		eventList = new EventLoader(4).load();
	}

	/**
	 * Reloads the events and rebinds every row so the reminder icons reflect added or changed
	 * events. ChannelDetailsFragment calls this when its bus reports a reminder update.
	 */
	public void addRemind() {

		setRemindItems();
		notifyDataSetChanged();
	}
}
