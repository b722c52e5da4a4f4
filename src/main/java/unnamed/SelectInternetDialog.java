/*
 * Dialog fragment that tells the user there is no internet connection and offers shortcuts to
 * Wi-Fi settings, general settings and a retry. From onViewBound it listens for a local
 * "internet_connected_now" broadcast until it is destroyed or a connection is confirmed. Both the
 * retry click and the broadcast recheck IntentHelper.isConnected before calling updateLayout and
 * the listener's onConnected. The caller sets message, messageType and listener after newInstance
 * and before the view is bound. onDestroy passes onDismiss to the listener.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.prilavel.badesaba.R;

public class SelectInternetDialog extends BaseBindingDialogFragment implements View.OnClickListener
{
    /**
     * A single receiver instance is kept so the same object can be unregistered both on connection
     * and in onDestroy.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    public InternetDialogBinding binding;
    public InternetViewModel viewModel;
    /**
     * An empty value means onViewBound picks the default text for messageType.
     */
    public String message = "";
    public MessageType2 messageType = MessageType2.SEND_INFO;
    /**
     * May stay null; every callback through it is null-checked first.
     */
    public ApiResultListener listener;

    public static SelectInternetDialog newInstance()
    {
        SelectInternetDialog selectInternetDialog = new SelectInternetDialog();
        selectInternetDialog.setArguments(new Bundle());
        return selectInternetDialog;
    }

    @Override
    public final LayoutBinding getViewBinding()
    {
        binding = InternetDialogBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutRes()
    {
        return R.layout.dialog_select_internet;
    }

    @Override
    public final void onViewBound()
    {
        // Registration happens here rather than in onCreate, so broadcasts are only handled once
        // the view is bound.
        LocalBroadcasts.getInstance(context).registerReceiver(new IntentFilter("internet_connected_now"), connectivityReceiver);
        // viewModel is created in onCreate, which must have run before this point.
        viewModel.messageType = messageType;
        String text = message;
        // Without a preset message, pick the default text for the message type
        if (TextUtils.isEmpty(text))
        {
            if (viewModel.messageType == MessageType2.SEND_INFO)
                text = viewModel.context.getString(R.string.internetConnectionMessage);
            else
                text = viewModel.context.getString(R.string.Notconnection);
        }
        binding.messageText.setText(text);
        binding.wifiButton.setOnClickListener(this);
        binding.mobileDataButton.setOnClickListener(this);
        binding.retryButton.setOnClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final ViewModelProvider viewModelFactory = new ViewModelProvider(this);
        viewModel = (InternetViewModel) viewModelFactory.get(Reflection.getOrCreateKotlinClass(InternetViewModel.class));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (listener != null)
            listener.onDismiss();
        LocalBroadcasts.getInstance(context).unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.retryTV:
            {
                // If still offline, the click does nothing and the dialog stays open with its
                // receiver still registered.
                if (IntentHelper.isConnected(context))
                {
                    updateLayout(false, false, false);
                    // Unregistering stops a later broadcast from firing onConnected a second time.
                    LocalBroadcasts.getInstance(context).unregisterReceiver(connectivityReceiver);
                    if (listener != null)
                        listener.onConnected();
                }
                break;
            }
            case R.id.wifiTV:
            {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_WIFI_SETTINGS);
                context.startActivity(intent);
                break;
            }
            case R.id.mobileDataTV:
            {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // Returning false leaves every key event, including back, to default handling.
        return false;
    }

    class ConnectivityReceiver extends BroadcastReceiver
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            // The broadcast alone is not taken as proof; connectivity is checked again against the
            // dialog's own context before acting.
            if (action != null && action.equals("internet_connected_now"))
                if (IntentHelper.isConnected(SelectInternetDialog.this.context))
                {
                    updateLayout(false, false, false);
                    LocalBroadcasts.getInstance(SelectInternetDialog.this.context).unregisterReceiver(connectivityReceiver);
                    if (listener != null)
                        listener.onConnected();
                }
        }
    }
}
