/*
 * Shows an optional single-row header in a sound-selection list that offers a custom azan upload
 * card, upload progress and a banner slider. `updateList` stores a `SoundAdapterHeader` and
 * refreshes the list, and `getItemCount` returns one row only while a header is held. Binding
 * reads that header to toggle the upload views, then applies the banner state and the slider.
 * Clicks on the row go to the `AudioEventListener`, and slider views are logged through `logView`.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LazyLocator
import app.download.UriManager
import app.filter.CheckUriModel
import app.click.SliderClickListener
import app.click.SliderItem
import app.click.SliderType
import app.logging.ElementType
import app.logging.ScreenName
import app.sound.AudioEventListener
import app.soundselect.BannerState
import app.theme.apply.ThemeResourceManager
import app.ui.coroutines.gone
import app.ui.coroutines.visible
import unnamed.AnalyticsEvent
import com.prilavel.applytheme.model.StructThem
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.LayoutSelectCustomAzanBinding
import com.prilavel.payment.charity.data.model.SliderModel

class CustomAzanHeaderAdapter(private val mContext: Context) :
    RecyclerView.Adapter<CustomAzanHeaderAdapter.CustomAzanViewHolder>() {

    /**
     * Has to be assigned, through `setSoundListener` or directly, before a row is clicked, since
     * the holder's click handlers read it.
     */
    lateinit var listener: AudioEventListener

    private val mUtilTheme: ThemeResourceManager
    /**
     * Holds the value returned by the last `applyThemeToView` call, which is passed back on the
     * next inflation.
     */
    private var dataThemeStruct: StructThem? = null

    private val layoutName = "layout_select_custom_azan"

    /**
     * Null means the adapter shows no row.
     */
    private var header: SoundAdapterHeader? = null

    init {
        mUtilTheme = ThemeResourceManager.getInstance()
    }

    /**
     * If the new header equals the current one, nothing is refreshed. A header whose state is
     * `HIDE` is stored as null, so the count drops to zero.
     */
    fun updateList(header: SoundAdapterHeader? = null) {
        if (this.header == header) return
        this.header = header
        if (header?.customAzanStatus == BannerState.HIDE)
            this.header = null
        notifyDataSetChanged()
    }

    fun setSoundListener(listener: AudioEventListener) {
        this.listener = listener
    }

    /**
     * At most one row: 0 with no header, 1 otherwise.
     */
    override fun getItemCount() = if (header == null) 0 else 1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomAzanViewHolder {
        val binding = LayoutSelectCustomAzanBinding.inflate(
            LayoutInflater.from(mContext), viewGroup, false
        )
        // Theming by layout name runs first. The resource-id theming then reuses and replaces the
        // cached `dataThemeStruct`.
        ThemeResourceManager.getInstance().applyThemeByName(binding.root, layoutName)
        dataThemeStruct = mUtilTheme.applyThemeToView(
            binding.root,
            R.layout.layout_select_custom_azan, dataThemeStruct
        )
        return CustomAzanViewHolder(binding)
    }

    /**
     * Example: with `isUploading` true and progress 40, the bar and percent text show 40, the
     * upload icon and description are hidden, and the title uses `upload_custom_azan`. With no
     * header, the root view is hidden instead.
     */
    override fun onBindViewHolder(holder: CustomAzanViewHolder, position: Int) {
        val binding = holder.mBinding
        header?.apply {
            binding.pbUploadProgress.isVisible = isUploading
            binding.pbUploadProgress.progress = uploadProgress
            binding.tvUploadProgress.isVisible = isUploading
            binding.ivUpload.isVisible = !isUploading
            binding.tvUploadDescription.isVisible = !isUploading
            binding.tvUploadProgress.text = mContext.resources.getString(
                R.string.percent_sign,
                uploadProgress
            )
            binding.tvUploadTitle.text = mContext.resources.getString(
                if (isUploading) R.string.upload_custom_azan
                else R.string.upload_custom_azan_details
            )
            // Banner state is applied before the slider. So in `ENABLED`, the slider hidden here
            // is shown again by `showBannerSlider` whenever banners exist.
            setCustomAzanStatus(binding, customAzanStatus)
            showBannerSlider(binding, bannerSliders)
        } ?: binding.root.gone()
    }

    private fun setCustomAzanStatus(
        binding: LayoutSelectCustomAzanBinding,
        customAzanStatus: BannerState
    ) {
        // `SHOW_BANNER` keeps the root but hides both cards, so only the slider area can appear.
        // `HIDE` drops the stored header, and other states change nothing.
        when(customAzanStatus) {
            BannerState.ENABLED -> {
                binding.llRoot.visible()
                binding.cardCustomAzan.visible()
                binding.cardUpload.visible()
                binding.sliderLayout.gone()
            }
            BannerState.SHOW_BANNER -> {
                binding.llRoot.visible()
                binding.cardCustomAzan.gone()
                binding.cardUpload.gone()
            }
            BannerState.HIDE -> {
                header = null
            }
            else -> {}
        }
    }

    /**
     * A non-empty list fills the slider and wires its clicks and views. An empty list hides the
     * slider area.
     */
    private fun showBannerSlider(
        binding: LayoutSelectCustomAzanBinding,
        bannerSliders: List<SliderModel>
    ) {
        if (bannerSliders.isNotEmpty()) {
            binding.sliderLayout.visible()
            binding.slider.setData(bannerSliders.getSliderData())
            binding.slider.setListener(object : SliderClickListener {
                override fun onSliderClicked(position: Int) {
                    // Banners without a link ignore the click.
                    bannerSliders[position].link?.let { link ->
                        UriManager(mContext).checkLinkModel(CheckUriModel(link))
                    }
                }

                override fun onSliderViewed(position: Int) = logView(position)
            })
        } else
            binding.sliderLayout.gone()
    }

    /**
     * Every banner becomes an online JPG item built from its image, keeping list order so slider
     * positions match banner indices.
     */
    private fun List<SliderModel>.getSliderData() =
        map { SliderItem(SliderType.JPG_ONLINE, it.image) }

    // Reports a view event for the banner at the given slider position
    fun logView(index: Int) {
        // Reads the banner from the current header, so nothing is logged when no header is held. A
        // missing link is sent as an empty string.
        header?.bannerSliders?.get(index)?.let {
            LazyLocator.getLocator().logEvent(
                AnalyticsEvent(ElementType.BANNER, "").apply {
                    setView(
                        ScreenName.CUSTOM_AZAN,
                        "",
                        it.link ?: "",
                        null,
                        "viewParent",
                        it.id
                    )
                }
            )
        }
    }

    inner class CustomAzanViewHolder(val mBinding: LayoutSelectCustomAzanBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            mBinding.cardUpload.setOnClickListener {
                // The `== false` check makes a null header act like an upload in progress, so the
                // click is ignored in both cases.
                if (header?.isUploading == false)
                    listener.onSelectCustomAzanClick(true)
            }
            mBinding.ivInfo.setOnClickListener {
                listener.onSelectCustomAzanClick(false)
            }
        }

    }

}
