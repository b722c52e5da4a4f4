/*
 * Shows a list of channels, each row with a title, show name, start time, duration and a logo. A
 * logo is read from a PNG in the app cache directory, named after the channel, when that file
 * exists. Otherwise it is fetched from the channel's remote source with a Glide request. A second
 * request hands the fetched image to LogoSaveTarget, which starts a thread to store it, so later
 * binds can read it from disk. Row taps are reported to the ChannelClickListener given to the
 * constructor as an adapter position. ChannelDetailsFragment also uses convertMillisecondToTime to
 * format program start times.
 */
package com.prilavel.iranseda.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import c2.e_2;

import unnamed.FontProvider;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.prilavel.badesaba.R;

import d2.SimpleResourceTarget;
import d2.j_2;

import e2.ImageTransition;

import g.PathNormalizer;

import g2.ExecutorHolder;

import h.PathJoiner;

import h1.b_2;

import m1.r_2;

import o6.ViewInflateHelper;

import pa.ChannelStruct;

import ub.CacheDirProvider;

import w6.StringAppender;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class CustomChannelListAdapter extends RecyclerView.Adapter<CustomChannelListAdapter.CustomChannelItem>
        implements View.OnClickListener
{
    private ChannelStruct[] channelsStructs;
    private Context mContext;
    /**
     * May be null; onClick checks it before reporting.
     */
    private final ChannelClickListener mListener;

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ChannelClickListener {
        public void onItemChannelClick(int position);
    }

    public CustomChannelListAdapter(final Context mContext, ChannelClickListener listener, ChannelStruct[] channelsStructs) {
        this.mContext = mContext;
        mListener = listener;
        this.channelsStructs = channelsStructs;
    }

    @Override
    public CustomChannelItem onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View rootView = ViewInflateHelper.inflate(parent, R.layout.item_channel_list_name, parent, false);
        return new CustomChannelItem(rootView);
    }

    @Override
    public void onBindViewHolder(CustomChannelItem holder, int position)
    {
        // Row text comes from the struct: c goes to the title, e to the show name, b to the start
        // time and a to the duration, followed by the minute string.
        holder.tvChannelName.setText(channelsStructs[position].c);
        holder.tvChannelShowName.setText(channelsStructs[position].e);
        StringBuilder startTimeBuilder = new StringBuilder();
        StringAppender.append(mContext, R.string.time_play, startTimeBuilder, "");
        holder.tvChannelStartTime.setText(startTimeBuilder.append(convertMillisecondToTime(channelsStructs[position].b)).toString());
        holder.tvChannelShowDuration.setText(channelsStructs[position].a + " " + mContext.getString(R.string.minute));

        // setImage shows the row's spinner, and the load callbacks hide it again.
        setImage(holder.ivChannelLogo, holder.progressBar, position);

        // The holder itself is the tag, so onClick can ask it for its current layout position
        // instead of relying on the position captured at bind time.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount()
    {
        return channelsStructs.length;
    }

    @Override
    public void onClick(View v)
    {
        // getLayoutPosition reflects where the holder is now, so a click after items shift still
        // reports the right row.
        CustomChannelItem itemView = (CustomChannelItem) v.getTag();
        int position = itemView.getLayoutPosition();
        if (mListener != null)
            mListener.onItemChannelClick(position);
    }

    private void setImage(ImageView ivLogoChannel, final ProgressBar progressBar, int position)
    {
        CacheDirProvider cacheDirProvider = new CacheDirProvider(mContext);
        // The cache file path is built from the normalized cache directory, the channel's c value
        // and ".png", so two channels with the same c share one file.
        final String pathRemote = PathNormalizer.normalize(cacheDirProvider.getDirectory());
        final String pathSaveFile = PathJoiner.join(pathRemote, channelsStructs[position].c, ".png");

        File file = new File(pathSaveFile);

        // The spinner is shown before either branch. Both listener callbacks, on the error path
        // and the ready path alike, hide it and return false.
        progressBar.setVisibility(View.VISIBLE);
        // With no cached file yet, the logo is loaded from the channel's d value, which also
        // starts saving it for later binds.
        if (!file.exists())
        {
            LoadFromWeb(ivLogoChannel, progressBar, channelsStructs[position].d, pathSaveFile);
        } else
        {
            b_2.e(mContext).j().load(file).C
                    (new e_2()
                    {
                        @Override
                        public boolean b(@Nullable r_2 e, Object model, j_2 target, boolean isFirstResource)
                        {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean a(Object resource, Object model, j_2 target, DataSource dataSource, boolean isFirstResource)
                        {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(ivLogoChannel);
        }
    }

    /**
     * Formats a millisecond value with a SimpleDateFormat whose zone is set to UTC, so the
     * device's own zone does not shift the result. A new formatter is made on each call, so
     * nothing is shared between calls.
     */
    public static String convertMillisecondToTime(long mills)
    {
        DateFormat dateFormat = new SimpleDateFormat("");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(mills);
    }

    /**
     * Runs two loads of the same source. The first shows the image in the view, with
     * ic_notify_error passed to f. The second runs only when the spinner's id is R.id.loading and
     * delivers the image into a LogoSaveTarget for the cache file.
     */
    private void LoadFromWeb(final ImageView imageView, final ProgressBar progressBar, String sourcePathImage, String pathSaveFile)
    {
        ((RequestBuilder) b_2.e(mContext).j().load(sourcePathImage).f(R.drawable.ic_notify_error)).C
                (new e_2()
                {
                    @Override
                    public boolean b(@Nullable r_2 e, Object model, j_2 target, boolean isFirstResource)
                    {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean a(Object resource, Object model, j_2 target, DataSource dataSource, boolean isFirstResource)
                    {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imageView);


        // CustomChannelItem always looks up its spinner by R.id.loading, so rows from this adapter
        // pass this check.
        if (progressBar.getId() == R.id.loading)
        {
            LogoSaveTarget saveTarget = new LogoSaveTarget();
            // The path is set before the request starts, so the target already holds it when the
            // image arrives and is handed to LogoSaveRunnable.
            saveTarget.filePath = pathSaveFile;
            RequestBuilder requestBuilder = b_2.e(mContext).j().load(sourcePathImage);
            requestBuilder.A(saveTarget, null, requestBuilder, ExecutorHolder.DEFAULT);
        }
    }
    /**
     * Caches the row's views and sets the light typeface on the four text views once per holder
     * rather than on every bind.
     */
    public class CustomChannelItem extends RecyclerView.ViewHolder
    {

        public TextView tvChannelName;
        public TextView tvChannelShowName;
        public TextView tvChannelStartTime;
        public TextView tvChannelShowDuration;

        public ImageView ivChannelLogo;

        public ProgressBar progressBar;

        public CustomChannelItem(View rootView)
        {
            super(rootView);

            tvChannelName = (TextView) rootView.findViewById(R.id.tvChannelTitle);
            tvChannelShowName = (TextView) rootView.findViewById(R.id.tvChannelShowName);
            tvChannelStartTime = (TextView) rootView.findViewById(R.id.tvChannelStartTime);
            tvChannelShowDuration = (TextView) rootView.findViewById(R.id.tvChannelShowDuration);
            ivChannelLogo = (ImageView) rootView.findViewById(R.id.ivChannelLogo);
            progressBar = (ProgressBar) rootView.findViewById(R.id.loading);

            Typeface lightFont = FontProvider.getLightTypeface();

            tvChannelName.setTypeface(lightFont);
            tvChannelShowName.setTypeface(lightFont);
            tvChannelStartTime.setTypeface(lightFont);
            tvChannelShowDuration.setTypeface(lightFont);
        }
    }

    /**
     * Receives the image from the second load in LoadFromWeb; filePath is the cache path that
     * setImage built for that channel.
     */
    public class LogoSaveTarget extends SimpleResourceTarget
    {
        public String filePath;

        /**
         * The resource is cast to Drawable before being handed on, so this target expects the
         * request to produce a Drawable.
         */
        @Override
        public void a(@NonNull Object resource, @Nullable ImageTransition transition)
        {
            // save the loaded logo to the cache file on a background thread
            Runnable saveRunnable = new LogoSaveRunnable(this, (Drawable) resource);
            Thread saveThread = new Thread(saveRunnable);
            saveThread.start();
        }
    }

}
