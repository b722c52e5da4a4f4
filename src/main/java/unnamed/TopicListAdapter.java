/*
 * Shows a two-level list in one adapter. Level 1 lists titles from the topic repository. Tapping a
 * title switches to level 2, which lists one of three row kinds: repository rows with a checkbox
 * and reminder icon (types 0 to 2), text sections from an asset (type 3), or name and phone pairs
 * from an asset (type 5). setMode stores viewType, level and fileIndex, then calls reloadItems to
 * fill items and itemCount, and binding and layout choice read those fields. onClick parses the
 * row from each view's tag, then saves checkbox state, opens a reminder screen or posts a delete
 * prompt.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Every clickable row view uses this adapter as its listener and carries a tag made of the row
 * position plus a suffix (_de, _ch, _re, _add, _sh, or a bare _ on titles). onClick parses the
 * number before the first underscore, so a tag "7_ch" refers to items[7].
 */
public class TopicListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
  // item counts of the sms lists (view type 3), indexed by fileIndex - 1
  public static final int[] dayCounts = {24, 131, 38, 70, 78, 33, 19, 41, 18, 40, 13, 51, 21, 61, 41, 25, 52, 41, 38, 23, 52,
      100, 21, 21, 28, 41, 131, 66, 35, 74, 14, 31, 69};
  // item counts of the phone lists (view type 5), indexed by fileIndex - 1
  public static final int[] pageCounts = {48, 31};
  public final TopicDataSource dataSource;
  public final TopicListener listener;
  public final ThemeResourceManager imageLoader;
  public StructThem theme;
  public final Context context;
  /**
   * Row kind at level 2: 0, 1 and 2 are repository rows, 3 are asset text sections and 5 are asset
   * name and phone rows. At level 1 it is the argument of the title query.
   */
  public int viewType;
  public int level;
  /**
   * -1 at level 1. At level 2 it is the chosen title's position. For types 0 to 2 it is the query
   * argument; for types 3 and 5 it is a 1-based index into dayCounts or pageCounts and picks the
   * asset.
   */
  public int fileIndex;
  /**
   * Row count reported to RecyclerView. For types 3 and 5 it comes from the count tables, not from
   * items.
   */
  public int itemCount = 0;
  /**
   * Row of the latest delete or reminder click, set before the prompt or screen starts; -1 until
   * then.
   */
  public int pendingIndex = -1;
  /**
   * Rows of the current repository-backed list. They are left as they were when switching to type
   * 3 or 5, whose rows come from assets.
   */
  public TrackedFileInfo[] items;
  public int selectedTopic = 0;
  public RecyclerView recyclerView;

  public TopicListAdapter(TopicListener topicListener, Context context, int type,
      TopicDataSource topicDataSource) {
    this.listener = topicListener;
    this.context = context;
    this.dataSource = topicDataSource;
    // listener, context and dataSource must already be assigned here, because setMode reads the
    // first two for the hint and reloadItems queries the third.
    setMode(type, 1, -1);
    imageLoader = ThemeResourceManager.getInstance();
  }

  @Override
  public final int getItemCount() {
    return itemCount;
  }

  @Override
  public final int getItemViewType(int position) {
    if (level == 1) {
      return -1;
    }
    return viewType;
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /**
   * Binds by the adapter's current level and viewType, not by the holder's view type. Rows whose
   * viewType is not 0, 1, 2, 3 or 5 get only the background and tag.
   */
  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TopicViewHolder viewHolder = (TopicViewHolder) holder;
    View childView = viewHolder.itemView;
    ImageView deleteIcon = viewHolder.deleteIcon;
    if (level == 1) { // hold Title!
      TextView topicText = viewHolder.topicText;
      deleteIcon.setTag(position + "_de");
      deleteIcon.setOnClickListener(this);
      topicText.setText(items[position].name);
      topicText.setTag(position + "_");
      topicText.setOnClickListener(this);
    } else {
      if (viewType == 1 || viewType == 0 || viewType == 2) {

        CheckBox checkBox = viewHolder.checkBox;
        ImageView remindIcon = viewHolder.remindIcon;
        deleteIcon.setTag(position + "_de");
        deleteIcon.setOnClickListener(this);

        //Check box
        Drawable emptyCheckBox = imageLoader.getThemeDrawable(R.drawable.check_selector);
        checkBox.setButtonDrawable(emptyCheckBox);
        // The box shows the stored isLoaded flag, which onClick updates after saving, so a
        // recycled row shows the saved state.
        checkBox.setChecked(items[position].isLoaded);
        checkBox.setTag(position + "_ch");
        checkBox.setOnClickListener(this);

        //Text
        viewHolder.checkLabel.setText(items[position].name);

        //Image
        remindIcon.setOnClickListener(this);

        // an existing reminder carries the date key in its title
        String topicRemindKey = getDateKey(position);
        boolean alreadyHasReminder = false;
        new EventTable();
        // Every bind scans all reminders returned for an empty search and looks for the key as a
        // substring of each title. For example, key "(3-12-4)" matches the title "Title-(3-12-4)"
        // that openReminder creates.
        ArrayList<ReminderRecord> eventList = EventTable.searchEvents("");
        for (ReminderRecord reminderRecord : eventList) {
          if (reminderRecord.title.contains(topicRemindKey)) {
            alreadyHasReminder = true;
            // The matched reminder's id is kept in lastModified for openReminder to pass on, and
            // the _re tag is set in the same step.
            items[position].lastModified = reminderRecord.id;
            remindIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tresure_reminder));
            remindIcon.setTag(position + "_re");
            break;
          }
        }

        if (!alreadyHasReminder) {
          remindIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tresure_add_reminder));
          remindIcon.setTag(position + "_add");
        }
      } else if (viewType == 3) {
        TextView smsText = viewHolder.smsText;
        ImageView shareIcon = viewHolder.shareIcon;
        ImageView copyIcon = viewHolder.copyIcon;
        smsText.setText(getTopicText(position));
        copyIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        // Share and copy carry the same tag; onClick tells them apart by view id before any tag
        // check.
        copyIcon.setTag(position + "_sh");
        shareIcon.setTag(position + "_sh");
      } else if (viewType == 5) {
        String[] splitted = null;
        try {
          String filename = "mth.da/";
          if (fileIndex == 1) {
            filename += "41";
          } else if (fileIndex == 2) {
            filename += "42";
          }

          InputStream fileInputStream = this.context.getAssets().open(filename);
          InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, "UTF8");
          BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
          String text = "";

          int i = 0;
          // Reads from the start up to the line at index position; e.g. position 2 reads three
          // lines and keeps the third.
          while (i <= position) {
            text = bufferedReader.readLine();
            i++;
          }
          bufferedReader.close();

          splitted = new String[2];
          // Each line holds a name and a number separated by @, which go into the name and phone
          // views.
          splitted = text.split("@");
        } catch (Exception e) {
          e.printStackTrace();
        }

        viewHolder.nameText.setText(splitted[0]);
        viewHolder.telText.setText(splitted[1]);
      }
    }
    if (position % 2 == 1) {
      childView.setBackgroundResource(R.drawable.list_child2_selector);
    } else {
      childView.setBackgroundResource(R.drawable.list_child_selector);
    }
    childView.setTag("" + level);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    int layoutId = R.layout.eydaneh_topic_row;
    if (level != 1) {
      if (viewType == 1 || viewType == 0 || viewType == 2) {
        layoutId = R.layout.eydaneh_sub_row;
      } else if (viewType == 3) {
        layoutId = R.layout.eyd_sms_row;
      } else if (viewType == 5) {
        layoutId = R.layout.eyd_tel_row;
      }
    }
    View layoutView =
        CommonUtils.inflateLayout(viewGroup, layoutId, viewGroup, false);

    // The theme result is stored and passed back on the next call, for every holder created while
    // viewType is 5.
    if (viewType == 5) {
      theme = imageLoader.applyThemeToView(layoutView, R.layout.eyd_tel_row, theme);
    }
    return new TopicViewHolder(layoutView);
  }

  @Override
  public final void onClick(View view) {
    String match = (String) view.getTag();

    // View ids are checked before tag suffixes, so the share and copy icons, whose tags end in
    // _sh, are handled here by id.
    if (view.getId() == R.id.text_share_image) {
      int index = Integer.parseInt(match.split("_")[0]);
      new ActivityNavigator();
      ActivityNavigator.shareText(context, getTopicText(index));
    } else if (view.getId() == R.id.text_copy_image) {
      int index = Integer.parseInt(match.split("_")[0]);
      new ActivityNavigator();
      String text = getTopicText(index);
      ((ClipboardManager) context.getSystemService("clipboard")).setText(text);
      Toast.makeText(context, context.getString(R.string.copyClipBoard), Toast.LENGTH_LONG).show();
    } else if (view.getId() == R.id.topic_tv) {

      //Level 1 : load the sub list of the topic
      //Otherwise : go back to the topics
      int positionTopic = Integer.parseInt(match.split("_")[0]);

      // From a title, the list goes to level 2 with that title's stored position as fileIndex;
      // e.g. position 4 at type 3 gives dayCounts[3] = 70 rows from mth.da/4.txt. From level 2,
      // the list returns to the titles.
      if (level == 1) {
        setMode(viewType, 2, items[positionTopic].position);
      } else {
        setMode(viewType, 1, -1);
      }
      selectedTopic = positionTopic;
      notifyDataSetChanged();
      recyclerView.g0(0);
    } else if (match.contains("_de")) { //delete Title

      int deleteTitlePosition = Integer.parseInt(match.split("_")[0]);

      pendingIndex = deleteTitlePosition;
      String message = context.getString(R.string.deleteTaskEydAlert, items[deleteTitlePosition].name);
      Spanned alertMessage = HtmlParser.fromHtml(63, message);

      final Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new TaskRunnable2(this, 14, alertMessage));
    } else if (match.contains("_ch")) {

      //Checkbox : store the checked state
      int checkIndex = Integer.parseInt(match.split("_")[0]);
      // The CheckBox has already toggled when its click listener runs, so isChecked is the new
      // state.
      boolean check = ((CheckBox) view).isChecked();
      int count = items[checkIndex].count;
      int position = items[checkIndex].position;
      int index = items[checkIndex].index;
      TopicRepository topicRepository = ((TopicRepositoryHolder) dataSource.repositoryHolder).repository;
      // Writes 1 or 0 for the row, identified by its count, position and index, the same three
      // values that form its reminder key.
      QueryRunner.runQuery(topicRepository, false, true, new CalendarDbQuery(check ? 1 : 0, count, position, index, 2));
      // Updating the row in memory keeps the box in this state when it is rebound, without
      // reloading from the repository.
      items[checkIndex].isLoaded = check;
    } else if (match.contains("_re")) { //reminder exists
      openReminder(match);
    } else if (match.contains("_add")) {
      openReminder(match);
    }
  }

  /**
   * Switches the list; e.g. setMode(viewType, 2, 4) opens the list under the title at position 4.
   * It may update the input hint, and it always reloads items and itemCount. Callers then call
   * notifyDataSetChanged, as onClick does.
   */
  public final void setMode(int type, int level, int fileIndex) {
    this.viewType = type;
    this.level = level;
    this.fileIndex = fileIndex;

    // Types 3 and 5 leave the hint unchanged. A null listener skips it, and a non-null one must be
    // a TitleListFragment for the cast.
    if (type != 3 && type != 5) {
      String titleHint = "";
      //check for title
      if (level == 1) {
        if (listener != null) {
          titleHint = this.context.getString(R.string.new_fasl);
          ((TitleListFragment) listener).setHintText(titleHint);
        }
      } else if (level == 2) {
        if (listener != null) {
          titleHint = context.getString(R.string.new_title);
          ((TitleListFragment) listener).setHintText(titleHint);
        }
      }
    }
    reloadItems();
  }

  /**
   * Reads the whole asset mth.da/<fileIndex>.txt on each call and returns the section at item,
   * where sections are separated by ##. E.g. fileIndex 4 with item 0 gives the first section of
   * mth.da/4.txt. Any exception, including an item past the last section, is printed and the
   * result stays empty.
   */
  public final String getTopicText(int item) {
    StringBuilder filePathBuilder = new StringBuilder();
    filePathBuilder.append("mth.da/");
    filePathBuilder.append(fileIndex);
    filePathBuilder.append(".txt");
    String text = "";
    try {
      String filenameMosha = filePathBuilder.toString();

      InputStream fileInputStream3 = this.context.getAssets().open(filenameMosha);
      InputStream dataInputStream = new DataInputStream(fileInputStream3);

      byte[] buffer = new byte[dataInputStream.available()];
      fileInputStream3.read(buffer);
      String content = new String(buffer, "UTF-8");
      String arr[] = content.trim().split("##");
      text = arr[item].trim();
      dataInputStream.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return text;
  }

  /**
   * Builds "(count-position-index)" from a row; e.g. count 3, position 12 and index 4 give
   * "(3-12-4)". Binding looks for this key inside reminder titles.
   */
  public final String getDateKey(int textPos) {
    StringBuilder keyBuilder = new StringBuilder("(");
    keyBuilder.append(items[textPos].count);
    keyBuilder.append("-");
    keyBuilder.append(items[textPos].position);
    keyBuilder.append("-");
    keyBuilder.append(items[textPos].index);
    keyBuilder.append(")");
    return keyBuilder.toString();
  }

  /**
   * _re opens the existing reminder using the id that binding stored in lastModified. _add opens
   * the add screen with a title ending in the row's key, so later binds find and mark that
   * reminder. Both record the row in pendingIndex.
   */
  public final void openReminder(String match) {
    if (match.contains("_re")) {
      int itemIndex = pendingIndex = Integer.parseInt(match.split("_")[0]);
      long id = items[itemIndex].lastModified;
      Intent eventView = new Intent(context, ReminderNoteActivity.class);
      eventView.putExtra("keyFragment", "event_details");
      eventView.putExtra("remind_id", id);
      context.startActivity(eventView);
    } else if (match.contains("_add")) {
      pendingIndex = Integer.parseInt(match.split("_")[0]);
      Intent eventAdd = new Intent(context, ReminderNoteActivity.class);
      eventAdd.putExtra("keyFragment", "add_event");

      StringBuilder eventAdder = new StringBuilder(items[pendingIndex].name);
      eventAdder.append("-");
      eventAdder.append(getDateKey(pendingIndex));
      eventAdd.putExtra("event_title", eventAdder.toString());
      context.startActivity(eventAdd);
    }
  }

  /**
   * Refills items and itemCount for the current level and viewType. For a level other than 1 or 2
   * both stay as they were.
   */
  public final void reloadItems() {

    int iterator = 0;
    int itemNum = 0;
    if (level == 1) {
      itemNum = viewType;
      TopicRepository topicRepository = ((TopicRepositoryHolder) dataSource.repositoryHolder).repository;
      Object titleRecords = QueryRunner.runQuery(topicRepository, true, false, new SqlQueryTask(itemNum, 14));
      List<TitleRecord> records = (List<TitleRecord>) titleRecords;
      ArrayList<TrackedFileInfo> trackedFileInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
      for (Iterator iterator1 = records.iterator(); iterator1.hasNext(); ) {
        TitleRecord calendarTable = (TitleRecord) iterator1.next();
        TrackedFileInfo trackedFileInfo = new TrackedFileInfo();
        trackedFileInfo.count = calendarTable.count;
        trackedFileInfo.name = calendarTable.name;
        if (calendarTable.position != null) {
          itemNum = calendarTable.position;
        } else {
          itemNum = 0;
        }
        trackedFileInfo.position = itemNum;
        trackedFileInfos.add(trackedFileInfo);
      }
      items = trackedFileInfos.toArray(new TrackedFileInfo[0]);
      itemCount = items.length;
    } else if (level == 2) {
      if (viewType == 3) {
        // Type 3 counts come from dayCounts, so fileIndex must be 1 to 33; e.g. fileIndex 2 gives
        // 131 rows.
        itemCount = dayCounts[fileIndex - 1];
      } else if (viewType == 5) {
        itemCount = pageCounts[fileIndex - 1];
      } else {

        itemNum = viewType; //loading itemNum
        iterator = fileIndex;

        TopicRepository topicRepository = ((TopicRepositoryHolder) dataSource.repositoryHolder).repository;
        Object recordObjects = QueryRunner.runQuery(topicRepository, true, false, new QueryTask(itemNum, iterator, 1));
        List<TopicRecord> records = (List<TopicRecord>) recordObjects;
        ArrayList<TrackedFileInfo> trackedFileInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (Iterator itemIterator = records.iterator(); itemIterator.hasNext(); ) {
          TopicRecord topicRecord = (TopicRecord) itemIterator.next();
          TrackedFileInfo trackedFileInfo = new TrackedFileInfo();
          trackedFileInfo.count = topicRecord.count;
          trackedFileInfo.name = topicRecord.name;
          trackedFileInfo.position = topicRecord.position;
          trackedFileInfo.index = topicRecord.index;
          trackedFileInfo.isLoaded = topicRecord.loaded != 0;
          trackedFileInfos.add(trackedFileInfo);
        }
        items = trackedFileInfos.toArray(new TrackedFileInfo[0]);
        itemCount = items.length;
      }
    }
  }

  /**
   * One holder class serves every layout. Each field is looked up by id and stays null where the
   * inflated layout lacks it, so binding reads only the fields of the current viewType.
   */
  public class TopicViewHolder extends RecyclerView.ViewHolder {
    public final ImageView deleteIcon;
    public final TextView topicText;
    public final ImageView remindIcon;
    public final TextView smsText;
    public final ImageView shareIcon;
    public final ImageView copyIcon;
    public final TextView nameText;
    public final TextView telText;
    public CheckBox checkBox;
    public TextView checkLabel;

    public TopicViewHolder(View view) {
      super(view);

      deleteIcon = view.findViewById(R.id.delete_iv);
      topicText = view.findViewById(R.id.topic_tv);

      View auxView = view.findViewById(R.id.check_in);
      if (auxView != null) {
        checkBox = auxView.findViewById(R.id.active_azan);
        checkLabel = auxView.findViewById(R.id.ac_azan_label);
      }

      remindIcon = view.findViewById(R.id.remind_iv);
      smsText = view.findViewById(R.id.sms_tv);

      shareIcon = view.findViewById(R.id.text_share_image);
      copyIcon = view.findViewById(R.id.text_copy_image);

      nameText = view.findViewById(R.id.name_tv);
      telText = view.findViewById(R.id.tel_tv);

      if (topicText != null) {
        topicText.setTypeface(FontProvider.getRegularFont());
      }

      if (checkLabel != null) {
        checkLabel.setTypeface(FontProvider.getRegularFont());
      }

      if (smsText != null) {
        smsText.setTypeface(FontProvider.getRegularFont());
      }

      if (nameText != null) {
        nameText.setTypeface(FontProvider.getBoldFont());
      }

      if (telText != null) {
        telText.setTypeface(FontProvider.getBoldFont());
      }
    }
  }
}
