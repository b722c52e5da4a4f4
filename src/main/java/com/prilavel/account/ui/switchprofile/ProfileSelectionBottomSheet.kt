/*
 * Shows a bottom sheet listing the account's profiles so the user can pick one, and reports the
 * pick to a listener when the sheet is submitted. A list of profiles can come in through the
 * fragment arguments; setupView reads it and passes it to the view model, which posts a state
 * holding all profiles, the active id and the profiles to describe. Each posted state rebuilds the
 * list adapter and may show a description naming the profiles from that list. Whoever shows the
 * sheet must set oldSelectedProfileId and onSubmitProfileChange before the submit button is
 * pressed, because both are lateinit.
 */
package com.prilavel.account.ui.switchprofile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import account.profile2.ProfileSubmitListener
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.ui.switchprofile.adapter.ProfileAdapter
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SwitchProfileBottomSheetLayoutBinding
import com.prilavel.base.ui.structure.mvvm.BaseBottomSheet
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import dagger.hilt.android.AndroidEntryPoint
import app.text.StringUtils

@AndroidEntryPoint
class ProfileSelectionBottomSheet : BaseBottomSheet<SwitchProfileBottomSheetLayoutBinding>() {

    private val viewModel: ProfileSelectionBottomSheetViewModel by viewModels()
    private var _binding: SwitchProfileBottomSheetLayoutBinding? = null
    /**
     * Throws if read before getBindView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private lateinit var profileAdapter: ProfileAdapter
    lateinit var oldSelectedProfileId: ProfileModel
    lateinit var currentSelectedProfile: ProfileModel
    lateinit var onSubmitProfileChange: ProfileSubmitListener
    /**
     * Stays empty when the sheet is created without arguments.
     */
    private var newProfileListBundle: Array<ProfileModel> = emptyArray()

    override fun getLayoutId(): Int = R.layout.switch_profile_bottom_sheet_layout

    override fun setupView() {
        // Must run before prepareProfiles, or the view model would get the empty default instead
        // of the argument list.
        initBundle()
        viewModel.prepareProfiles(newProfileListBundle.toList())
        initOnClickListeners()
        initObservers()
    }

    private fun initOnClickListeners() {
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * The confirm dialog is asked for only when a row was clicked and its profileId differs from
     * the old one; the sheet closes in every case.
     */
    private fun onSubmitClick(view: View) {
        // Nothing was picked yet: just close the sheet
        if (::currentSelectedProfile.isInitialized &&
            currentSelectedProfile.profileId != oldSelectedProfileId.profileId
        ) {
            onSubmitProfileChange.showChangeProfileConfirmDialog(currentSelectedProfile)
        }
        dismissNow()
    }

    private fun initObservers() {
        setupProfileObserver()
    }

    @Suppress("DEPRECATION")
    private fun getNewProfileListFromBundle(savedInstanceState: Bundle) {
        // From API 33 the typed overload is used; a missing entry gives an empty array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            newProfileListBundle = savedInstanceState.getParcelableArray(CHANGE_LIST_KEY, ProfileModel::class.java) ?: emptyArray()
        } else {
            // An array of another type fails this cast, and initBundle catches the
            // ClassCastException.
            newProfileListBundle = savedInstanceState.getParcelableArray(CHANGE_LIST_KEY) as Array<ProfileModel>
        }
    }

    private fun initBundle() {
        if (arguments != null) {
            try {
                getNewProfileListFromBundle(arguments!!)

            } catch (ignored: ClassCastException) {
                ignored.printStackTrace()
                newProfileListBundle = emptyArray()
            }
        }
    }

    private fun setupProfileObserver() {
        // LiveData hands the latest state to a new observer, so a state posted before this
        // registration still arrives.
        viewModel.profileSelectionUiState.observe(
            viewLifecycleOwner,
        ) { state ->
            setupsRecyclerView(
                profileList = state.profiles,
                activeProfileId = state.activeProfileId
            )

            maybeShowProfileDescriptions(
                state.newProfiles,
            )
        }
    }

    fun maybeShowProfileDescriptions(
        newProfiles: List<ProfileModel>,
    ) {
        // With no profiles to describe, the description view keeps the visibility it has in the
        // layout.
        if (newProfiles.isEmpty()) return

        val joinedProfileNames = joinProfileNames(newProfiles)

        binding.tvProfileDescription.apply {
            visibility = View.VISIBLE
            text = this@ProfileSelectionBottomSheet.mContext.getString(R.string.please_select_profile, joinedProfileNames)
        }
    }

    fun setupsRecyclerView(
        profileList: List<ProfileModel>,
        activeProfileId: String
    ) {
        // A new adapter is built for every posted state; a row click stores the profile for
        // onSubmitClick, and the info button opens a ticket for that profile.
        profileAdapter = ProfileAdapter(
            profileList,
            { profile ->
                currentSelectedProfile = profile
            },
            { profile ->
                openTicket(profile)
            },
            activeProfileId
        )

        binding.rvUserProfiles.adapter = profileAdapter
    }

    fun openTicket(model: ProfileModel) {
        // Opens NewTicketActivity with fixed extras and a message formatted with the profile's
        // name.
        val intent = Intent(mContext, NewTicketActivity::class.java)
        intent.putExtra("keySubjectId", 30)
        intent.putExtra("keyType", 1)
        intent.putExtra("keyMessageType", 3)
        intent.putExtra("keyMessage", getString(R.string.wallet_problem_on_transfer, model.name))
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be freed while the fragment lives on.
        _binding = null
    }

    override fun getBindView(): SwitchProfileBottomSheetLayoutBinding {
        _binding = SwitchProfileBottomSheetLayoutBinding.inflate(layoutInflater)
        return binding
    }

    companion object {
        const val CHANGE_LIST_KEY: String = "change_list_key"
    }

    /**
     * Every name except the last is passed to StringUtils.append with the conjunction string, and
     * the last is kept as is. For two profiles, the first row sees index 0, which is not 1, so it
     * is appended, and the second sees index 1, which is the last position, so its name is used
     * plainly. The parts are then joined with spaces and trimmed.
     */
    private fun joinProfileNames(profiles: List<ProfileModel>): String {
        val nameList = ArrayList<String>(profiles.size)
        var index = 0
        for (profile in profiles) {
            nameList.add(if (index++ == profiles.size - 1) {
                profile.name
            } else if (index == profiles.size - 1) {
                StringUtils.append(profile.name, mContext.getString(R.string.and_conjunction_aktf))
            } else {
                StringUtils.append(profile.name, mContext.getString(R.string.and_conjunction_aktf))
            })
        }
        return nameList.joinToString(" ").trim()
    }
}
