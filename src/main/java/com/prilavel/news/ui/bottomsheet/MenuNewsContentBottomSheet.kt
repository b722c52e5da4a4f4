/*
 * Shows a menu for a news content page as a bottom sheet, where constructor flags choose the
 * visible rows: resources, rate, and the text-size row only when not in chrome mode. The listener
 * and the sheet itself are handed to the data-binding layout, which exposes this sheet's public
 * methods to the layout's expressions. The binding exists only between onCreateView and
 * onDestroyView, so updateSizePercentText must be called while the view is alive.
 */
package com.prilavel.news.ui.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util2.MarketOpener
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetMenuNewsContentBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import com.prilavel.donation.ui.activity.DonateActivity
import news.ui.ContentNewsListener

class MenuNewsContentBottomSheet(
    private val zoomLevel: Int,
    private val listener: ContentNewsListener,
    private val hasResources: Boolean,
    private val hasRate: Boolean,
    private val isChromeMode: Boolean
) : BaseBottomSheetFragment() {

    private var _binding: BottomSheetMenuNewsContentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun init() {
        binding.llResources.isVisible = hasResources
        binding.llRate.isVisible = hasRate
        binding.rlTextSize.isVisible = !isChromeMode
        setDataBindingModels()
    }

    private fun setDataBindingModels() {
        binding.listener = this.listener
        // Exposes this sheet to the layout's binding expressions.
        binding.bottomSheet = this
        updateSizePercentText(zoomLevel)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMenuNewsContentBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.bottom_sheet_news_item_menu, "")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun rateBadesaba() {
        MarketOpener.openMarket(mContext)
    }

    fun supportBadeSaba() {
        val intent = Intent(mContext, DonateActivity::class.java)
        mContext.startActivity(intent)
    }

    fun updateSizePercentText(value: Int) {
        // Multiplying before dividing keeps whole percents, so 5 gives "100%", 6 gives "120%" and
        // 3 gives "60%".
        binding.sizePercent = (value * 100 / 5).toString() + "%"
    }
}
