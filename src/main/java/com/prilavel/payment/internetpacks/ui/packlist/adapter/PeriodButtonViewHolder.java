/*
 * View holder for the list's first row, which holds the period button, its label, the SIM title
 * and the SIM icon; the adapter fills and colors them in onBindViewHolder, and a tap on the button
 * is passed to the adapter's PeriodButtonListener.
 */
package com.prilavel.payment.internetpacks.ui.packlist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

public final class PeriodButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AlnoLioListAdapter adapter;
    public final View periodButton;
    public final TextView simTitleText, periodLabel;
    public final ImageView simIcon;
    public final View periodLayout;

    public PeriodButtonViewHolder(AlnoLioListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        periodButton = itemView.findViewById (R.id.period_button);
        periodLayout = itemView.findViewById (R.id.period_layout);
        periodLabel = itemView.findViewById (R.id.period_tv);
        simTitleText = itemView.findViewById (R.id.sim_title_tv);
        simIcon = itemView.findViewById (R.id.sim_card_iv);
        periodButton.setOnClickListener (this);
        // The layout also registers this holder, but onClick acts only on the period_button id, so
        // a tap on the layout itself does nothing.
        periodLayout.setOnClickListener (this);
    }

    @Override
    public void onClick(View v) {
        // The id tells which of the two registered views was tapped.
        int viewId = v.getId ();
        switch (viewId) {
            case R.id.period_button:
                AlnoLioListAdapter.getButtonListener (adapter).onSelectPeriodButtonClicked ();
                break;
        }
    }
}
