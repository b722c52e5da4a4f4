/*
 * Feeds a RecyclerView for the SMS subscription screen in one of two modes, kept in the static
 * listMode: mode 1 lists subscription topics and mode 2 lists the messages of one topic. Tapping a
 * topic row asks the SmsFragment behind listener for that topic's messages. When any exist, it
 * switches the fragment's adapter to mode 2 in place and rebinds it. In mode 2, a row's copy and
 * share icons put its text on the clipboard or hand it to ShareUtil. Every click handler reads the
 * row position back from the view's tag, so binding must set the tags.
 */
package unnamed;

import models.SmsItem;

import com.prilavel.practicaltools.view.SmsFragment;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

/**
 * One listener instance serves every row; onClick tells rows and icons apart by view class and
 * view id.
 */
public class SmsListAdapter extends RecyclerView.Adapter implements View.OnClickListener
{
    /**
     * Raw lists: topicList holds SubscriptionItem and smsList holds SmsItem, and each element is
     * cast when read.
     */
    public List topicList, smsList;
    /**
     * Static, so every SmsListAdapter shares one mode; each constructor overwrites it and a topic
     * tap sets it to 2.
     */
    public static int listMode;
    public final Context context;
    public SmsFragmentCallback listener;
    /**
     * Set by onClick to the tapped topic's index and passed to the RecyclerView in l.
     */
    public int scrollPosition = 0;
    public int selectedIndex;

    //adapter برای بخش اشتراک پیامک
    public SmsListAdapter(Context context, List<SubscriptionItem> topicList, int listMode, SmsFragmentCallback listener)
    {
        this.context = context;
        this.topicList = topicList;
        this.listener = listener;
        // onClick casts listener to SmsFragment, so it must be an SmsFragment or a
        // ClassCastException follows.
        SmsListAdapter.listMode = listMode;
    }

    /**
     * This constructor leaves topicList and listener null.
     */
    public SmsListAdapter(Context context, List<SmsItem> smsList, int listMode)
    {
        this.context = context;
        this.smsList = smsList;
        SmsListAdapter.listMode = listMode;
    }

    @Override
    public int getItemCount()
    {
        // Any mode other than 1 or 2 yields zero rows.
        if (listMode == 1)
        {
            return topicList.size();
        } else if (listMode == 2)
        {
            return smsList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The view type equals the current mode, so holders inflated for one mode are kept apart
        // from the other's after a mode switch.
        return listMode;
    }

    /**
     * Passes the RecyclerView the scrollPosition that onClick last stored.
     */
    @Override
    public void l(@NonNull RecyclerView recyclerView)
    {
        recyclerView.g0(scrollPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        SmsViewHolder viewHolder = (SmsViewHolder) holder;
        View itemView = viewHolder.itemView;
        TextView topicTv = viewHolder.topicTv, smsTv = viewHolder.smsTv;
        ImageView copyImage = viewHolder.copyImage, shareImage = viewHolder.shareImage;

        // In mode 1 with a null topicList, no text or click handler is bound, but the background
        // below is still set.
        if (listMode == 1 && topicList != null)
        {
            topicTv.setText(((SubscriptionItem) topicList.get(position)).title);
            itemView.setOnClickListener(this);
            // Tags take the form position_suffix, e.g. "4_sSms"; onClick keeps only the part
            // before "_" and parses it as the index.
            itemView.setTag(position + "_sSms");
        } else if (listMode == 2)
        {
            smsTv.setText(((SmsItem) smsList.get(position)).text);

            // The two icons are told apart in onClick by view id, and only the numeric part of
            // their tags is used.
            shareImage.setOnClickListener(this);
            shareImage.setTag(position + "_co");

            copyImage.setOnClickListener(this);
            copyImage.setTag(position + "_sh");

            itemView.setOnClickListener(this);
            itemView.setTag(position + "_sms");
        }

        // Backgrounds alternate by parity: positions 0 and 2 get list_child_selector, and 1 and 3
        // get list_child2_selector.
        if (position % 2 == 1)
        {
            itemView.setBackgroundResource(R.drawable.list_child2_selector);
        } else
        {
            itemView.setBackgroundResource(R.drawable.list_child_selector);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        int id = R.layout.sub_sms__item;
        // Chooses the layout from the static listMode, which always matches viewType because
        // getItemViewType returns it.
        if (SmsListAdapter.listMode == 2)
            id = R.layout.eyd_sms_row;
        View view = LayoutInflater.from(context).inflate(id, parent, false);
        return new SmsViewHolder(view);
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        String tag = (String) v.getTag();
        // Any RelativeLayout click is handled as a topic tap.
        if (v instanceof RelativeLayout)
        {
            // A topic row was tapped: show the SMS list of that subscription
            String stringTag = tag.split("_")[0];
            // For a tag such as "7_sSms", selectedIndex becomes 7.
            selectedIndex = Integer.parseInt(stringTag);
            int subId = ((SubscriptionItem) topicList.get(selectedIndex)).id;
            SmsFragment fragment = (SmsFragment) listener;
            fragment.subscriptionId = subId;
            fragment.isTopicList = false;
            fragment.pageMode = 2;
            // The fetched list is stored in fragment.smsList before the empty test; an empty list
            // shows the empty view and leaves the mode unchanged.
            if ((fragment.smsList = fragment.getSmsList(subId)).isEmpty())
            {
                fragment.showEmptyView(true);
            } else
            {
                fragment.showEmptyView(false);
                SmsListAdapter adapter = fragment.adapter;
                // The mode is switched before notifyDataSetChanged, so the rebind uses mode-2
                // counts and layouts.
                listMode = 2;
                adapter.topicList = fragment.topicList;
                adapter.smsList = fragment.smsList;
                adapter.notifyDataSetChanged();
            }
            // Stored whether or not the topic had messages.
            scrollPosition = selectedIndex;

        } else if (viewId == R.id.text_copy_image)
        {
            // The copied text comes from smsList at the parsed row position.
            int position = Integer.parseInt(tag.split("_")[0]);
            String smsText = ((SmsItem) smsList.get(position)).text;
            BaseFragment fragment = (SmsFragment) listener;
            new ShareUtil();
            ((ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(smsText);
            Context fragmentContext = fragment.context;
            // A long toast confirms the copy, using the fragment's context.
            Toast.makeText(fragmentContext, fragmentContext.getString(R.string.copyClipBoard), Toast.LENGTH_LONG).show();

        } else if (viewId == R.id.text_share_image)
        {
            int position = Integer.parseInt(tag.split("_")[0]);
            String smsText = ((SmsItem) smsList.get(position)).text;
            BaseFragment fragment = (SmsFragment) listener;
            new ShareUtil();
            // Shares the row's text through ShareUtil with the fragment's context.
            ShareUtil.shareText(fragment.context, smsText);
        }
    }

    /**
     * Every holder looks up all four views whatever layout was inflated; an id missing from that
     * layout leaves its field null, and onBindViewHolder only touches the views for the current
     * mode.
     */
    public class SmsViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView topicTv;
        public final TextView smsTv;
        public final ImageView copyImage;
        public final ImageView shareImage;

        public SmsViewHolder(View itemView)
        {
            super(itemView);

            topicTv = itemView.findViewById(R.id.topic_tv);
            smsTv = itemView.findViewById(R.id.sms_tv);
            copyImage = itemView.findViewById(R.id.text_copy_image);
            shareImage = itemView.findViewById(R.id.text_share_image);
        }
    }
}
