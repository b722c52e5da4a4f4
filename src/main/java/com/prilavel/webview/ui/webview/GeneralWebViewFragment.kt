/*
 * Shows a web page whose title, link and display mode come from the fragment's arguments through
 * GeneralWebViewViewModel, and keeps an SMS retriever receiver registered while the fragment
 * lives. onCreate hands the arguments to the view model and registers the receiver on the
 * application context, and onDestroy unregisters it. setupView observes the view model's config
 * state. Each non-null state sets up or hides the toolbar, then opens the link either in a browser
 * or in the web view. loadUrl passes okWebView to loadPage, and the state that call posts is what
 * finally decides how the link opens.
 */
package com.prilavel.webview.ui.webview

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.viewModels
import unnamed.MainApplication2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.prilavel.badesaba.R
import com.prilavel.login.util.sms.SmsBroadcastReceiver
import unnamed.StringCallback4
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class GeneralWebViewFragment() : Hilt_GeneralWebViewFragment() {

    private val viewModel: GeneralWebViewViewModel by viewModels()

    @Inject
    lateinit var builder: ToolbarBuilder
    override val bindView: ViewBinding? = null

    override val layoutId: Int = R.layout.fragment_webview


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first state initWebView posts has openInBrowser null, so the observer sets the
        // toolbar but openUrl returns without opening anything.
        viewModel.initWebView(arguments)
        setupSmsReceiverBroadcast()
    }

    /**
    ***********************************smsBroadcastReceiver*********************************************
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    override val layoutIdBrowser: Int = R.layout.fragment_web_view_open_in_browser

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was registered on the application context, not the fragment's, so it is
        // unregistered on that same context here.
        MainApplication2.getAppContext().unregisterReceiver(smsBroadcastReceiver)
    }

    private fun setupSmsReceiverBroadcast() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        // Whenever the receiver calls this listener, the retriever is started again.
        smsBroadcastReceiver.smsCodeListener = StringCallback4 { startSmsRetriever() }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Android 13 and later take an explicit export flag; older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MainApplication2.getAppContext().registerReceiver(
                smsBroadcastReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            MainApplication2.getAppContext().registerReceiver(smsBroadcastReceiver, intentFilter)
        }
        startSmsRetriever()
    }

    private fun startSmsRetriever() {
        // Both the success and the failure result are ignored.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }

    override fun setupView() {
        observeWebViewConfig()
    }

    private fun observeWebViewConfig() {
        viewModel.webViewConfigUiState.observe(this) {
            it?.let {
                setupToolbar(it.title)
                openUrl(it.link, it.openInBrowser)
            }
        }
    }

    fun setupToolbar(title: String) {
        // An empty title hides toolbar_main instead of building a toolbar.
        if (title.isNotEmpty()) {
            builder.setView(currView)
                .setTitle(title)
                .setVisible(true)
                .setBackListener { back() }
                .build()
        } else currView.findViewById<View>(R.id.toolbar_main).visibility = View.GONE
    }

    fun openUrl(link: String, openInBrowser: Boolean?) {
        // A null mode means loadPage has not yet run, so nothing is opened.
        openInBrowser ?: return
        if (openInBrowser) {
            openInBrowser(link)
        } else {
            loadWebView(link)
        }
    }

    override fun loadUrl() {
        viewModel.loadPage(okWebView)
    }

    override fun onWebPageFinished() {}

    override fun onWebPageStarted() {}

    companion object
}
