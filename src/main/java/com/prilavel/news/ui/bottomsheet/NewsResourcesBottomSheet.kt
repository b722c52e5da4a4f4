/*
 * Renders the HTML string passed at construction into tvContent inside a bottom sheet, with links
 * in it made tappable.
 */
package com.prilavel.news.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.restore.HtmlTextUtils
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetNewsResourcesBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment

class NewsResourcesBottomSheet(
    private val content: String
) : BaseBottomSheetFragment() {

    private var _binding: BottomSheetNewsResourcesBinding? = null
    private val binding get() = _binding!!

    private fun init() {

        // On API O and above, parsing goes through HtmlTextUtils.fromHtml; older versions use the
        // deprecated one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.tvContent.text = HtmlTextUtils.fromHtml(content)
        } else {
            @Suppress("DEPRECATION")
            binding.tvContent.text = Html.fromHtml(content)
        }
        // Without LinkMovementMethod, the link spans from parsing would be drawn but would not
        // respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetNewsResourcesBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.bottom_sheet_news_item_menu, "")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init writes to binding.tvContent, so it must run only after onCreateView has inflated
        // the binding.
        init()
    }
}
