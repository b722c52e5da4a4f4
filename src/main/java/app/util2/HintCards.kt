package app.util2

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.theme.apply.ThemeResourceManager
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.GeneralHintLayoutBinding

/**
 * The general hint card of the event and reminder screens: shown as an alert or as a warning, and
 * hidden (moved out of the merged AppHelpers and ModuleProvider, kind 21).
 */
object HintCards {
    fun showAlertHint(
        binding: GeneralHintLayoutBinding,
        shouldShow: Boolean,
        mTitle: String?,
        description: String,
        positiveAction: (() -> Unit)?,
        ignoreAction: (() -> Unit)?
    ) {
        val mContext: Context = binding.rootAlertHint.context
        binding.cvAlert.visibility =
            if (shouldShow) View.VISIBLE else View.GONE
        binding.tvDescription.text = description
        // A null title falls back to the generic alert string.
        binding.tvWarning.text = mTitle ?: mContext.getString(R.string.alert)
        binding.tvWarningIcon.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.error_color
            )
        )
        binding.cvAlert.setCardBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.error_color
            )
        )
        // A null action makes that click do nothing; tapping anywhere else on the root runs
        // positiveAction.
        binding.tvClose.setOnClickListener { ignoreAction?.invoke() }
        binding.root.setOnClickListener { positiveAction?.invoke() }
    }

    fun showWarningHint(
        binding: GeneralHintLayoutBinding,
        shouldShow: Boolean,
        description: String,
        ignoreAction: () -> Unit
    ) {
        val mContext: Context =
            binding.rootAlertHint.context
        binding.cvAlert.visibility =
            if (shouldShow) View.VISIBLE else View.GONE
        binding.tvDescription.text = description
        binding.tvWarning.text = mContext.getString(R.string.mediaCardWarning_txt)
        binding.tvWarningIcon.setTextColor(
            ThemeResourceManager
                .getInstance()
                .getThemeColor(R.color.global_warning)
        )
        // The alert variant never sets this icon text, so a reused binding keeps whatever icon
        // was last set.
        binding.tvWarningIcon.text =
            mContext.getString(R.string.icon_alert)
        binding.cvAlert.setCardBackgroundColor(
            ThemeResourceManager
                .getInstance()
                .getThemeColor(R.color.global_warning)
        )
        binding.tvClose.setOnClickListener { ignoreAction() }
    }

    /**
     * The warning card with a title (the generic warning title when null) and an action for a tap
     * on the card (none when null), as the event list's hints call it.
     */
    fun showWarningHint(
        binding: GeneralHintLayoutBinding,
        shouldShow: Boolean,
        mTitle: String?,
        description: String,
        positiveAction: (() -> Unit)?,
        ignoreAction: () -> Unit
    ) {
        showWarningHint(binding, shouldShow, description, ignoreAction)
        mTitle?.let { binding.tvWarning.text = it }
        binding.root.setOnClickListener { positiveAction?.invoke() }
    }

    fun hideHint(binding: GeneralHintLayoutBinding) {
        binding.rootAlertHint.visibility = View.GONE
    }
}
