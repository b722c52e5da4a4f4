/*
 * Bottom sheet that lets the user pick female or male and reports the choice on submit. setupView
 * builds two GenderModel rows, marking one selected when the passed label matches, and gives them
 * to GenderListAdapter. Row taps come back through onSelectGenderClicked, which stores the model,
 * and the submit button passes that stored model to listener before dismissing.
 */
package com.prilavel.account.ui.gender

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import bottomsheet.GenderBottomSheetListener
import com.prilavel.account.ui.gender.adapter.GenderListAdapter
import com.prilavel.account.ui.gender.adapter.GenderSelectListener
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentBottomSheetGenderBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import app.profile3.GenderType
import app.model5.GenderModel

class GenderBottomSheetFragment : BaseMVVMBottomSheet(), GenderSelectListener {

    companion object {
        private const val GENDER_KEY = "genderKey"
    }

    private var _binding: FragmentBottomSheetGenderBinding? = null
    /**
     * Throws if read before getBindView has run.
     */
    private val binding get() = _binding!!

    var listener: GenderBottomSheetListener? = null

    private lateinit var list: MutableList<GenderModel>

    private var genderModel: GenderModel? = null

    private fun initSubmitListener() {
        binding.btnSubmit.setOnClickListener {
            // With no tapped row nothing is sent and the sheet just closes. With one, listener
            // must already be set or the !! throws.
            genderModel?.let { model -> listener!!.onGenderSelected(model) }
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        // setupView adds two rows before calling this, so the check passes there.
        if (list.isNotEmpty()) {
            binding.profileGenderRecyclerView.apply {
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                adapter = GenderListAdapter(mContext, list, this@GenderBottomSheetFragment)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_gender

    override fun getBindView(): ViewBinding {
        _binding = FragmentBottomSheetGenderBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Only taps set genderModel, so a row preselected from the argument is not reported unless it
     * is tapped.
     */
    override fun onSelectGenderClicked(genderModel: GenderModel) {
        this.genderModel = genderModel
    }

    override fun setupView() {
        list = arrayListOf()

        // A missing argument gives an empty string, so no row starts selected. If it equals the
        // localized man label, the male row starts checked and the female row does not.
        val gender = arguments?.getString(GENDER_KEY) ?: ""

        list.add(
            GenderModel(
                getString(R.string.txtFemale),
                GenderType.FEMALE.value,
                gender == getString(R.string.txtFemale)
            )
        )

        list.add(
            GenderModel(
                getString(R.string.man),
                GenderType.MALE.value,
                gender == getString(R.string.man)
            )
        )

        setupRecyclerView()
        initSubmitListener()
    }
}
