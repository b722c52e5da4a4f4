/*
 * Binds a list of MyCalendarItem entries to rows showing name, type, reference, item count,
 * description and icon, and reports taps through a listener given to setListener. Items of
 * calendar type -1 get a reduced row; other items show a type label and an update note, plus
 * either an active label with a checkbox or a download count with a download image, depending on
 * whether they are downloaded. The view holder stores itself as the tag of the row, the checkbox
 * and the download image, so onClick and onLongClick can find the row's position. Each icon that
 * loads and is not a GIF is written to a file on a new thread.
 */
package com.prilavel.mycalendar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import iconfile.IconFileSaver;

import java.util.List;

import mycalendarmodel.MyCalendarItem;

import themeutil.ThemeManager;

public class MyCalendarListAdapter extends RecyclerView.Adapter<MyCalendarListAdapter.MyCalendarViewHolder> implements View.OnClickListener, View.OnLongClickListener
{
    private Context mContext;
    private List<MyCalendarItem> dataList;
    private MyCalendarItemListener mListener;
    /**
     * Passed to each applyTheme call and replaced by its result, so each call receives what the
     * previous call returned.
     */
    private StructThem dataThemeStruct;

    /**
     * Keeps the caller's list itself; getItemCount and every bind read it directly.
     */
    public MyCalendarListAdapter(Context context, List<MyCalendarItem> list)
    {
        this.mContext = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public MyCalendarViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        ThemeManager ca = ThemeManager.getInstance();
        View view = LayoutInflater.from(mContext).inflate(R.layout.mycalendar_list_item, parent, false);
        dataThemeStruct = ca.applyTheme(view, R.layout.mycalendar_list_item, dataThemeStruct);

        return new MyCalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyCalendarViewHolder holder, final int position)
    {

        String type; // نوع تقویم
        String referenceCalendarTxt;// اسم وابسته به تقویم متن
        String countEventCalendarTxt; //تعداد کل رویداد های تقویم
        String description;
        String countDownloads;
        String nameCalendar;

        // Type -1 is never used as an index into the calendarType array. This branch leaves the
        // type, description and download count empty, hides the download image and removes any
        // long-click listener a recycled row may still carry.
        if (dataList.get(position).getCalendarType() == -1)
        {
            nameCalendar = dataList.get(position).getName();
            nameCalendar = nameCalendar.trim();
            type = "";
            description = "";
            countEventCalendarTxt = String.format(mContext.getString(R.string.countItems), dataList.get(position).getCountItems());
            referenceCalendarTxt = String.format(mContext.getString(R.string.referenceCalendar), dataList.get(position).getReference());
            countDownloads = "";

            holder.nameText.setText(nameCalendar);
            holder.typeText.setText(type);
            holder.countItemText.setText(countEventCalendarTxt);
            holder.showCheckBox.setChecked(dataList.get(position).showInCalendar);
            holder.referenceText.setText(referenceCalendarTxt);
            holder.countDownloadText.setText(countDownloads);
            holder.descriptionText.setText(description);

            holder.downloadImage.setVisibility(View.GONE);
            holder.showCheckBox.setVisibility(View.VISIBLE);
            holder.itemView.setOnLongClickListener(null);
        } else
        {
            // Any other type indexes R.array.calendarType directly, so it must be from 0 to the
            // array length minus 1.
            String[] typeNames = mContext.getResources().getStringArray(R.array.calendarType);
            description = dataList.get(position).getDescription();

            type = String.format(mContext.getString(R.string.calendarType), typeNames[dataList.get(position).getCalendarType()]);
            countEventCalendarTxt = String.format(mContext.getString(R.string.countItems), dataList.get(position).getCountItems());
            referenceCalendarTxt = String.format(mContext.getString(R.string.referenceCalendar), dataList.get(position).getReference());

            // حذف فاصله های اضافی متن عنوان رویداد
            nameCalendar = dataList.get(position).getName();
            nameCalendar = nameCalendar.trim();

            // اگه آپدیت داشته باشه
            if (dataList.get(position).hasUpdate())
            {
                // The name is parsed as HTML so the update label shows in green after it; HTML
                // markup inside the name itself is also parsed.
                nameCalendar = nameCalendar + "<font color=#3d9a42> (" + mContext.getString(R.string.update_theme) + ") </font>";
            }

            holder.nameText.setText(Html.fromHtml(nameCalendar));
            holder.typeText.setText(type);
            holder.countItemText.setText(countEventCalendarTxt);
            holder.descriptionText.setText(description);
            holder.referenceText.setText(referenceCalendarTxt);
            holder.showCheckBox.setChecked(dataList.get(position).showInCalendar);

            // Downloaded items show the checkbox and the active label and accept long presses. The
            // others show the download count and the download image, and their long-click listener
            // is cleared because rows are reused.
            if (dataList.get(position).downloaded)
            {
                holder.downloadImage.setVisibility(View.GONE);
                holder.showCheckBox.setVisibility(View.VISIBLE);
                holder.countDownloadText.setVisibility(View.VISIBLE);
                holder.countDownloadText.setText(mContext.getResources().getString(R.string.activeCalendar));
                holder.itemView.setOnLongClickListener(this);
            } else
            {
                countDownloads = String.format(mContext.getString(R.string.downloadedCalendar), dataList.get(position).getDownloadCount());
                holder.countDownloadText.setText(countDownloads);
                holder.downloadImage.setVisibility(View.VISIBLE);
                holder.showCheckBox.setVisibility(View.GONE);
                holder.itemView.setOnLongClickListener(null);
            }

        }

        // Runs for both kinds of row.
        loadIcon(holder, position);
    }


    @Override
    public int getItemCount()
    {
        return dataList.size();
    }

    @Override
    public void onClick(View view)
    {
        // The tag set in the holder constructor maps the view back to its row. Only the checkbox
        // and the download image get this listener, so anything that is not a CheckBox is treated
        // as a download tap.
        MyCalendarViewHolder viewHolder = (MyCalendarViewHolder) view.getTag();
        int position = viewHolder.getLayoutPosition();

        if (mListener != null)
        {
            if (view instanceof CheckBox)
            {
                mListener.onChangeShowCalendar(position);
            } else
            {
                //download calendars
                mListener.onDownloadClick(dataList.get(position), position);
            }
        }
    }

    @Override
    public boolean onLongClick(View view)
    {
        // Only rows of downloaded items register this listener, and their tag is the holder;
        // returning false reports the long press as not consumed.
        MyCalendarViewHolder viewHolder = (MyCalendarViewHolder) view.getTag();
        int position = viewHolder.getLayoutPosition();
        if (mListener != null)
        {
            mListener.onLongPressMyCalendarSubjectAdapter(dataList.get(position), position);
        }

        return false;
    }

    /**
     * Finds each child view once per row; the checkbox, the download image and the row view all
     * carry this holder as their tag, which both click handlers rely on.
     */
    public class MyCalendarViewHolder extends RecyclerView.ViewHolder
    {
        public TextView nameText;
        public TextView typeText;
        public TextView referenceText;
        public TextView descriptionText;
        public TextView countItemText;
        public TextView countDownloadText;

        public ImageView iconImage;
        public ImageView downloadImage;
        public CheckBox showCheckBox;

        public MyCalendarViewHolder(View view)
        {
            super(view);
            this.nameText = view.findViewById(R.id.mycalendar_list_item_name_tv);
            this.referenceText = view.findViewById(R.id.mycalendar_list_item_reference_tv);
            this.descriptionText = view.findViewById(R.id.mycalendar_list_item_description_tv);
            this.countDownloadText = view.findViewById(R.id.mycalendar_list_item_count_download_tv);
            this.iconImage = view.findViewById(R.id.mycalendar_list_item_icon_iv);
            this.typeText = view.findViewById(R.id.mycalendar_list_item_type_tv);
            this.countItemText = view.findViewById(R.id.mycalendar_list_item_count_item_tv);
            this.downloadImage = view.findViewById(R.id.mycalendar_list_item_download_iv);
            this.showCheckBox = view.findViewById(R.id.mycalendar_list_item_show_cb);

            showCheckBox.setTag(this);
            showCheckBox.setOnClickListener(MyCalendarListAdapter.this);

            downloadImage.setTag(this);
            downloadImage.setOnClickListener(MyCalendarListAdapter.this);

            view.setTag(this);
        }
    }

    /**
     * Requests the item's icon URL into the row's image, with R.drawable.mycalendar_icon_default
     * passed along the request chain. The listener returns false for both outcomes, and on success
     * it also passes the drawable to saveIconFile.
     */
    private void loadIcon(MyCalendarViewHolder holder, final int position)
    {
        RequestBuilder<Drawable> request = Glide.d(mContext)
                .load(dataList.get(position).getIconUrl())
                .f(R.drawable.mycalendar_icon_default);

        request.E(new RequestListener<Drawable>()
        {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
            {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
            {
                // Uses the position captured when the row was bound, not the holder's current
                // position.
                saveIconFile(resource, position);
                return false;
            }
        })
        .into(holder.iconImage);

    }

    /**
     * The file name is the text after the last slash of the icon URL; for example, a URL ending in
     * /icons/cal.png gives cal.png. Names containing gif anywhere are skipped. Other drawables are
     * cast to BitmapDrawable, and the bitmap is saved under the item's folder name on a new
     * thread, off the main thread.
     */
    private void saveIconFile(Drawable drawable, int position)
    {
        String iconUrl = dataList.get(position).getIconUrl();
        String fileName = iconUrl.substring(iconUrl.lastIndexOf("/") + 1);
        String folderName = dataList.get(position).getFolderName();
        IconFileSaver saveFile = new IconFileSaver(mContext);

        if (!fileName.contains("gif"))
        {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            Runnable runnable = () -> saveFile.saveBitmap(folderName, fileName, bitmap);
            Thread thread = new Thread(runnable);
            thread.start();
        }
    }

    /**
     * Until a listener is set, clicks and long clicks are ignored.
     */
    public void setListener(MyCalendarItemListener myCalendarItemListener)
    {
        this.mListener = myCalendarItemListener;
    }

    /**
     * Every callback receives the row position; the download and long-press callbacks also receive
     * the item.
     */
    public interface MyCalendarItemListener
    {
        void onChangeShowCalendar(int position);

        void onDownloadClick(MyCalendarItem mycalendarItem, int position);

        void onLongPressMyCalendarSubjectAdapter(MyCalendarItem cal, int position);
    }
}
