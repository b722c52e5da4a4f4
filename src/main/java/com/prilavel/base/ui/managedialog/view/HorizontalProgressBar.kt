/*
 * An AlertDialog that shows a linear progress indicator whose layout is data-bound to the given
 * MessageModel; onCreate inflates the layout, binds the model, then applies the
 * "horizontal_progressbar" theme and tints the indicator.
 */
package com.prilavel.base.ui.managedialog.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import app.theme.apply.ThemeResourceManager

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.HorizontalProgressbarBinding

import app.backup.model.MessageModel

class HorizontalProgressBar(
    private val messageModel: MessageModel,
    context: Context
) : AlertDialog(context) {

    // Binding
    private var _binding: HorizontalProgressbarBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so setTheme must only run after inflation.
     */
    private val binding get() = _binding!!

    // Set Theme In Layout

    private fun setTheme() {
        ThemeResourceManager.getInstance()
            .applyThemeByName(binding.root, "horizontal_progressbar")

        val color = ThemeResourceManager.getInstance().getThemeColor(R.color.selectedTab)
        binding.pbLinear.setIndicatorColor(color)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = HorizontalProgressbarBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // Assigning the model lets the layout's binding expressions read its fields.
        binding.model = messageModel

        setTheme()
    }
}
