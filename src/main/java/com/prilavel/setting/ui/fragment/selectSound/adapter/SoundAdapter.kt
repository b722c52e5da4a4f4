/*
 * Shows a list of SoundModel rows, each with a name, a size or progress line and play, download
 * and select controls. Callers fill it with updateList and drive selection through setMultiSelect
 * and the delete and download id lists. onBindViewHolder first lays out a row by its kind (id 0,
 * id -1 or any other), then lets the selection state override that layout, then sets the footer
 * background. Taps on the row, its checkbox and its play button go to the AudioEventListener with
 * the adapter position. The adapter keeps no selection state of its own beyond the two id lists
 * and the multi-select flag.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.applytheme.model.StructThem
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemMoazenSoundBinding
import app.files.FileUtils
import app.settings.model.SoundModel
import app.sound.AudioEventListener
import app.theme.apply.ThemeResourceManager
import app.ui.coroutines.setGone
import app.ui.coroutines.setInvisible
import app.ui.coroutines.setVisible

/**
 * subjectSoundMode is tested only in setSizeValue, where 1 picks the randomAhkam text for the id
 * -1 row and any other value picks randomMoazen.
 */
class SoundAdapter(
    private val mContext: Context,
    // 0 moazen 1 ogat
    private val subjectSoundMode: Int,
) :
    RecyclerView.Adapter<SoundAdapter.SoundViewHolder>() {

    private val soundList = mutableListOf<SoundModel>()
    /**
     * This is lateinit, so setSoundListener must be called before the first tap on any row, or the
     * click handlers throw UninitializedPropertyAccessException.
     */
    private lateinit var listener: AudioEventListener
    private var isMultiSelect = false

    /**
     * setBackground checks this list before selectDownloadIds, so an id found in both lists is
     * styled by the delete rules.
     */
    private var selectDeleteIds: List<Int> = ArrayList()
    private var selectDownloadIds: List<Int> = ArrayList()

    /**
     * This is null until the first onCreateViewHolder; each inflation hands the previous result to
     * applyThemeToView and keeps the value it returns.
     */
    private var dataThemeStruct: StructThem? = null

    private val fileUtil = FileUtils()
    private val mUtilTheme = ThemeResourceManager.getInstance()

    inner class SoundViewHolder(val mBinding: ItemMoazenSoundBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.clParent.setOnClickListener {
                // Only the position is reported, so the listener must look up the item in its own
                // copy of the list.
                listener.onClickSoundListener(bindingAdapterPosition)
            }

            mBinding.clParent.setOnLongClickListener {
                listener.onLongClickSoundListener(bindingAdapterPosition)
                // Returning true consumes the long press, so no click follows when the finger lifts.
                true
            }

            mBinding.imgPlayDownload.setOnClickListener {
                listener.onClickSoundPlayImage(
                    it,
                    bindingAdapterPosition
                )
            }

            // A checkbox tap reports the same event as a row tap, so both act the same in
            // multi-select mode.
            mBinding.cbSelectSound.setOnClickListener {
                listener.onClickSoundListener(bindingAdapterPosition)
            }

        }
    }

    override fun getItemCount() = soundList.size

    /**
     * Nothing is notified here, so the new mode shows only after the next rebind, for example from
     * updateSelectedIds, which also refills the lists cleared here.
     */
    fun setMultiSelect(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
        selectDownloadIds = emptyList()
        selectDeleteIds = emptyList()
    }

    fun setSelectedDeleteIds(selectedIds: List<Int>) {
        selectDeleteIds = selectedIds
        notifyDataSetChanged()
    }

    fun setSelectedDownloadIds(selectedDownloadIds: List<Int>) {
        this.selectDownloadIds = selectedDownloadIds
        notifyDataSetChanged()
    }

    fun setSoundListener(listener: AudioEventListener) {
        this.listener = listener
    }

    /**
     * Items are copied into soundList, so adding to or removing from the passed list later does
     * not change the rows until updateList is called again.
     */
    fun updateList(list: List<SoundModel>) {
        soundList.clear()
        soundList.addAll(list)
        notifyDataSetChanged()
    }

    fun updateSelectedIds(deleteIds: List<Int>, downloadIds: List<Int>) {
        selectDeleteIds = deleteIds
        selectDownloadIds = downloadIds
        notifyDataSetChanged()
    }

    /**
     * Order matters: setSoundItem sets visibility by row kind, setBackground then overrides it for
     * selected or multi-select rows, and highlightCustomAzans sets the footer background last.
     */
    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val azan = soundList[position]
        val mBinding = holder.mBinding
        setSoundItem(mBinding, azan)
        setSizeValue(mBinding, azan)
        setTimeValue(mBinding, azan)
        setBackground(mBinding, azan)
        highlightCustomAzans(mBinding, azan)
    }

    private fun setTimeValue(binding: ItemMoazenSoundBinding, azan: SoundModel) {
        val text = mContext.resources.getString(R.string.sound_time_duration, azan.filePath)
        binding.tvTimeDuration.text = text
    }

    private fun setSizeValue(binding: ItemMoazenSoundBinding, azan: SoundModel) {
        // Only rows other than id 0 and -1 show the formatted downloadProgress; those two ids get
        // fixed text instead.
        val result = fileUtil.getFormatText(azan.downloadProgress.toLong())
        val azanSize = mContext.getString(R.string.size_download_progress, result)
        if (azan.id == 0) {
            binding.tvDownloadVolume.text = mContext.getString(R.string.moazenInfo)
        }
        // random
        else if (azan.id == -1) {
            if (subjectSoundMode == 1)
                binding.tvDownloadVolume.text = mContext.getString(R.string.randomAhkam)
            else
                binding.tvDownloadVolume.text = mContext.getString(R.string.randomMoazen)

        }
        else
            binding.tvDownloadVolume.text = azanSize
    }


    private fun highlightCustomAzans(binding: ItemMoazenSoundBinding, azan: SoundModel) {
        // The threshold is inclusive: id 1000 gets the red footer and id 999 gets custom_star.
        if (azan.id >= 1000) {
            binding.llFooter.background =
                mUtilTheme.getThemeDrawable(R.drawable.red_back_dark_item_setting)
        } else {
            binding.llFooter.background =
                mUtilTheme.getThemeDrawable(R.drawable.custom_star)
        }
    }

    private fun setSoundItem(binding: ItemMoazenSoundBinding, azan: SoundModel) {
        binding.tvSoundName.text = azan.persianName
        binding.rbSoundSelect.isChecked = azan.isActive

        // The radio button takes no input while multi-select is on, so a selection pass cannot
        // change which sound is active.
        binding.rbSoundSelect.isEnabled = !isMultiSelect

        // Holders are reused for rows of different kinds, so each branch sets the shared controls'
        // visibility again.
        when (azan.id) {
            0 -> setLocalMoazenSoundItem(binding)

            -1 -> setRandomMoazenSoundItem(binding)

            else -> setDefaultMoazenItem(binding, azan)
        }
    }

    private fun setDefaultMoazenItem(binding: ItemMoazenSoundBinding, azan: SoundModel) {
        binding.llFooter.setVisible()
        binding.tvTimeDuration.setVisible()

        // download completed
        if (azan.downloadStatus == 1) {
            binding.imgPlayDownload.setVisible()
            binding.imgDownload.setGone()
            binding.rbSoundSelect.setVisible()

            if (azan.isSelected)
                binding.imgPlayDownload.text = mContext.getString(R.string.iconStop)
            else
                binding.imgPlayDownload.text = mContext.getString(R.string.iconPlay)
        }
        // download not completed
        else {
            binding.imgDownload.setVisible()
            binding.rbSoundSelect.setGone()
            binding.imgPlayDownload.setInvisible()
        }
    }

    private fun setRandomMoazenSoundItem(binding: ItemMoazenSoundBinding) {
        // This is the only place that sets maxLines, and it allows two lines for the name.
        binding.tvSoundName.setMaxLines(2)
        binding.tvDownloadVolume.setVisible()
        binding.imgDownload.setGone()
        binding.llFooter.setVisible()
        binding.imgPlayDownload.setInvisible()
        binding.rbSoundSelect.setVisible()
        binding.tvTimeDuration.setGone()

    }

    private fun setLocalMoazenSoundItem(binding: ItemMoazenSoundBinding) {
        binding.imgPlayDownload.setVisible()
        binding.imgDownload.setGone()
        binding.imgPlayDownload.text = mContext.getString(R.string.iconFolder)
        binding.rbSoundSelect.setVisible()
        binding.tvTimeDuration.setGone()

    }

    private fun setBackground(binding: ItemMoazenSoundBinding, azan: SoundModel) {
        // Example: id 5 with downloadStatus 1 in selectDeleteIds while multi-select is on is
        // highlighted; setSelectedItemMode then hides the radio that setDefaultMoazenItem had
        // shown and checks the checkbox.
        if (selectDeleteIds.contains(azan.id)) {
            if (azan.downloadStatus == 1) {
                changeBackgroundColorForSelectedItem(binding)
                // multi select mode
                if (isMultiSelect)
                    setSelectedItemMode(binding)
                else {
                    binding.rbSoundSelect.setVisible()
                    binding.imgDownload.setInvisible()
                }
            }
        } else if (selectDownloadIds.contains(azan.id)) {
            // download isn't completed
            if (azan.downloadStatus == 2) {
                changeBackgroundColorForSelectedItem(binding)
                // multi select mode
                if (isMultiSelect)
                    setSelectedItemMode(binding)
                else {
                    binding.imgDownload.setVisible()
                }
            }
        } else {
            // Rows in neither list are reset to a transparent background and stroke, then shown
            // with or without a checkbox depending on the mode.
            changeBackgroundColorForUnselectedItem(binding)
            if (isMultiSelect) {
                // items with ids 0, 1 and -1 can't be selected
                if (azan.id in listOf(0, 1, -1, 0, 1, -1)) {
                    hideSelectionSection(binding)

                } else
                    updateItemViewToSelectedItem(binding)

            } else
                updateItemViewToUnselectedItem(binding)
        }
    }

    private fun updateItemViewToSelectedItem(binding: ItemMoazenSoundBinding) {
        binding.cbSelectSound.setVisible()
        binding.imgDownload.setInvisible()
        binding.rbSoundSelect.setGone()
    }

    private fun updateItemViewToUnselectedItem(binding: ItemMoazenSoundBinding) {
        binding.cbSelectSound.setGone()
    }

    private fun hideSelectionSection(binding: ItemMoazenSoundBinding) {
        binding.cbSelectSound.setInvisible()
        binding.rbSoundSelect.setInvisible()
    }

    private fun changeBackgroundColorForSelectedItem(binding: ItemMoazenSoundBinding) {
        binding.root.setBackgroundColor(
            mUtilTheme.getThemeColor(R.color.selected_resume_audio_track)
        )
        binding.root.strokeColor =
            mUtilTheme.getThemeColor(R.color.default_text_color)

    }

    private fun changeBackgroundColorForUnselectedItem(binding: ItemMoazenSoundBinding) {
        binding.root.setBackgroundColor(mContext.resources.getColor(android.R.color.transparent))
        binding.root.strokeColor = mContext.resources.getColor(android.R.color.transparent)
        // The checkbox is unchecked here because a reused holder can still be checked from an
        // earlier setSelectedItemMode call.
        binding.cbSelectSound.isChecked = false
    }

    private fun setSelectedItemMode(binding: ItemMoazenSoundBinding) {
        binding.cbSelectSound.setVisible()
        binding.rbSoundSelect.setInvisible()
        binding.imgDownload.setInvisible()
        binding.cbSelectSound.isChecked = true
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = ItemMoazenSoundBinding.inflate(
            LayoutInflater.from(mContext),
            viewGroup,
            false
        )

        // The theme is applied twice: first by the layout's name, then by its resource id with the
        // stored dataThemeStruct.
        ThemeResourceManager.getInstance().applyThemeByName(binding.root, "item_moazen_sound")

        dataThemeStruct = mUtilTheme.applyThemeToView(binding.root, R.layout.item_moazen_sound, dataThemeStruct)

        return SoundViewHolder(binding)
    }
}
