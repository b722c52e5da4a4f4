/*
 * Shows one SurveyData as rows of a RecyclerView, reading its questions, answers, ranks and tags
 * lists at the same position for each row. A row whose tag is a non-empty string shows its icon
 * and is clickable. A click takes the holder stored as the row's tag, logs an analytics click and
 * opens the tag as a URI with ACTION_VIEW. If that throws, it opens a fixed calendar link instead.
 * The adapter itself is the shared click listener for every clickable row.
 */
package com.prilavel.lastmodify.adapter;

import unnamed.Analytics2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import app.lastmodify.LastModifyViewHolder;

import app.survey.SurveyData;

public class LastModifyAdapter extends RecyclerView.Adapter<LastModifyViewHolder> implements View.OnClickListener {

    private final SurveyData modelList;
    private final Context context;

    public LastModifyAdapter(Context context, SurveyData modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    @NonNull
    public LastModifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.last_modify_item_list, parent, false);

        return new LastModifyViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull LastModifyViewHolder holder, int position) {
        // Each list must hold at least getItemCount entries of the right types: the question is
        // read as an HTML string, the answer as a CharSequence, and ranks holds color ints.
        holder.titleView.setText(Html.fromHtml((String) modelList.questions.get(position)));
        CharSequence date = (CharSequence) modelList.answers.get(position);
        holder.dateView.setText(date);
        holder.dateView.setTextColor(modelList.ranks[position]);
        // items without a link are not clickable
        if (modelList.tags.get(position) == null || ((String) modelList.tags.get(position)).isEmpty()) {
            // Every attribute is reset in both branches because holders are recycled; otherwise a
            // row that once had a link would keep its icon, background and listener.
            holder.iconView.setVisibility(View.GONE);
            holder.dateView.setBackgroundResource(0);
            holder.itemView.setBackgroundResource(0);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(this);
        }

        holder.itemView.setTag(holder);

        // With three rows, positions 0 and 1 show the container and position 2 hides it; both
        // branches run so a recycled holder never keeps the last row's state.
        if (position == (getItemCount() - 1)) {
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.questions.size();
    }

    @Override
    public void onClick(View view) {
        if (view instanceof LinearLayout) {
            LastModifyViewHolder holder = (LastModifyViewHolder) view.getTag();
            manageUri(holder.getLayoutPosition());
        }
    }

    /**
     * The same position indexes both the last_modify_FireBase_Tag array (the rows' analytics tags)
     * and tags, so the array needs at least as many entries as there are rows.
     */
    private void manageUri(int position) {
        String[] partNames = context.getResources().getStringArray(R.array.last_modify_FireBase_Tag);
        sendLog(partNames[position]);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse((String) modelList.tags.get(position)));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openCalendarPage();
        }
    }

    private void openCalendarPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("badesaba://calendar"));
        context.startActivity(intent);
    }

    private void sendLog(String partName) {
        Analytics2.logClickEvent("LastModify", partName, null);
    }

}
