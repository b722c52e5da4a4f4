/*
 * Shows each profile as a row with a radio button and an info button, and keeps track of which row
 * is checked. A row click moves activeProfileId to that profile and redraws every row so that only
 * one radio is checked, then calls onProfileClicked. The info button calls onProfileWarningClicked
 * and is hidden for the profile whose id is "0".
 */
package com.prilavel.account.ui.switchprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.apply.ThemeResourceManager
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.badesaba.databinding.ItemProfileLayoutBinding

class ProfileAdapter(
    private val profiles: List<ProfileModel>,
    val onProfileClicked: (ProfileModel) -> Unit,
    val onProfileWarningClicked: (ProfileModel) -> Unit,
    private var activeProfileId: String,
) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemProfileLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(profile: ProfileModel) {

            // Right-to-left mark keeps the name aligned in RTL layouts
            binding.tvProfileName.text = "\u200F${profile.name}"

            binding.tvProfileName.isSelected = true

            // Exactly the rows whose id equals activeProfileId are checked; if none match, no row
            // is checked.
            binding.rbActiveProfile.isChecked = profile.profileId == activeProfileId

            binding.root.setOnClickListener {
                // The id is changed before the redraw, so each rebound row compares against the
                // new selection.
                this@ProfileAdapter.activeProfileId = profile.profileId
                notifyDataSetChanged()
                onProfileClicked.invoke(profile)
            }

            binding.btnInfo.apply {
                // Only the profile with id "0" has the info button hidden.
                visibility = if (profile.profileId != "0") View.VISIBLE else View.GONE

                setOnClickListener {
                    onProfileWarningClicked.invoke(profile)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Applies the theme resources registered under this layout name to each newly inflated
        // row.
        ThemeResourceManager.getInstance().applyThemeByName(binding.root, "item_profile_layout")
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(profiles[position])
    }

    override fun getItemCount(): Int = profiles.size
}
