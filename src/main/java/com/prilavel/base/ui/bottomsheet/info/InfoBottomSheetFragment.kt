/*
 * A reusable information bottom sheet that shows a title, an HTML-formatted description and up to
 * two buttons, all read from the fragment arguments. setupView reads the arguments, fills in the
 * texts and then configures the buttons; the later steps depend on the strings set by the first
 * one. Button clicks are forwarded to the optional positive and negative listeners, which callers
 * assign directly. A click never closes the sheet on its own, so a listener calls
 * dismissBottomSheet when it is done.
 */
package com.prilavel.base.ui.bottomsheet.info

import android.text.Html
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.databinding.BottomSheetInfoBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import app.ui.coroutines.ifNotBlank
import app.ui.coroutines.setInvisible
import infosheet.InfoNegativeListener
import infosheet.InfoPositiveListener

open class InfoBottomSheetFragment : BaseMVVMBottomSheet(){
    private var _binding: BottomSheetInfoBinding? = null

    var positiveListener: InfoPositiveListener? = null
    var negativeListener: InfoNegativeListener? = null

    override fun getBindView(): ViewBinding {
            _binding = BottomSheetInfoBinding.inflate(layoutInflater)
            return binding
        }

    /**
     * These are assigned only in initBundle, so the sheet needs an arguments bundle before
     * setupView runs; otherwise the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var title:String
    private lateinit var description:String
    private lateinit var positiveTextButton:String
    private lateinit var negativeTextButton:String

    val binding: BottomSheetInfoBinding
        get() = _binding!!

    override fun getLayoutId(): Int = 2131558488

    override fun setupView() {
        initBundle()
        setupTitleAndDescription()
        setupConfirmationButtons()
    }

    private fun initBundle(){
        val bundle = this.arguments
        if (bundle != null) {
            try {
                // A missing key falls back to an empty string rather than null.
                title = bundle.getString(TITLE_KEY,"")
                description = bundle.getString(DESCRIPTION_KEY,"")
                positiveTextButton = bundle.getString(POSITIVE_TEXT_BUTTON_KEY,"")
                negativeTextButton = bundle.getString(NEGATIVE_TEXT_Button,"")
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
    }

    private fun setupTitleAndDescription(){
        // The description is parsed as HTML, so markup such as bold tags renders as styling, while
        // the title is set as plain text.
        binding.tvDescription.text = Html.fromHtml(description)
        binding.tvTitle.text = title
    }
    companion object{
        /**
         * The keys are private, so an arguments bundle must be built inside this class or with
         * these same literal strings.
         */
        private const val TITLE_KEY = "title_key"
        private const val DESCRIPTION_KEY = "description_key"
        private const val POSITIVE_TEXT_BUTTON_KEY = "positive_text_key"
        private const val NEGATIVE_TEXT_Button = "negative_text_key"
    }

    private fun setupConfirmationButtons() {
        // Both buttons are set invisible first; each block below then runs only when ifNotBlank
        // passes its label.
        binding.rootConfirmButtons.confirmBtn.setInvisible()
        binding.rootConfirmButtons.cancelBtn.setInvisible()

        positiveTextButton.ifNotBlank {
            binding.rootConfirmButtons.confirmBtn.apply {
                text = it
                // Inside this listener, it is the clicked View, which shadows the label; the
                // listener receives that view.
                setOnClickListener { positiveListener?.onPositiveClicked(it) }
            }
        }

        negativeTextButton.ifNotBlank {
            binding.rootConfirmButtons.cancelBtn.apply {
                text = it
                setOnClickListener { negativeListener?.onNegativeClicked(it) }
            }
        }
    }


    fun dismissBottomSheet(){
        // dismissNow removes the sheet synchronously, whereas dismiss only schedules the removal.
        dismissNow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
