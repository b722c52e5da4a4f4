/*
 * A dialog that shows a horizontal progress indicator bound to a MessageModel. onCreate inflates
 * the data-binding layout, makes it the dialog content, hands the model to the binding and then
 * applies theme colors. Anything that reads binding has to run after that inflation step.
 */
package com.prilavel.managedialog.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.HorizontalProgressbarBinding
import model.MessageModel
import theme.ThemeColorProvider

class HorizontalProgressBar(
    private val messageModel: MessageModel,
    context: Context
) : AlertDialog(context) {

    /**
     * Stays null until onCreate inflates the layout, so reading binding any earlier throws a
     * NullPointerException from the !! getter.
     */
    private var _binding: HorizontalProgressbarBinding? = null
    private val binding: HorizontalProgressbarBinding
        get() = _binding!!

    private fun setTheme() {
        ThemeColorProvider.getInstance().applyViewTheme(binding.root, "horizontal_progressbar")
        // The single primary color is wrapped in an array so it can be spread into the vararg
        // indicator-color call below.
        val colorProgress = IntArray(1).apply {
            this[0] = ThemeColorProvider.getInstance().getColor(R.color.colorPrimary)
        }
        binding.pbLinear.setIndicatorColor(*colorProgress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = HorizontalProgressbarBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.model = messageModel
        // Runs after inflation because setTheme reads binding.root and binding.pbLinear.
        setTheme()
    }
}
