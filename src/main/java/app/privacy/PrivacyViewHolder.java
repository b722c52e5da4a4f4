/*
 * RecyclerView view holder for a row with a title, a description and a switch; the constructor
 * leaves these fields null, so the binding code must assign them.
 */
package app.privacy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PrivacyViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descriptionView;
    public SwitchMaterial switchView;

    public PrivacyViewHolder(View itemView) {
        super(itemView);
    }

}
