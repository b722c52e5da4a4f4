/*
 * Hosts a web page whose title, link and token requirement arrive as fragment arguments. c1 loads
 * these into the view model and, when a token is needed, appends a data query parameter carrying
 * the device's unique id. It also registers an SMS receiver and starts the SMS retriever, and e1
 * unregisters that receiver again. observeState reacts to the view model's state. notifyResult
 * publishes the link and title with a flag that is false in alert mode and true otherwise. The
 * view model is created lazily and scoped to this fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import app.di4.AppContextProvider;

import app.calendar2.PackageInstallChecker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.prilavel.badesaba.R;
import com.prilavel.login.util.sms.SmsBroadcastReceiver;

import java.util.Iterator;
import java.util.Set;

public final class WebViewFragment2 extends BaseFragment7 {
    public static final Companion companion = new Companion(null);

    public final int alertLayoutId;
    public final int layoutId;
    /**
     * Created and registered on the application context in c1 and unregistered in e1. e1 reads
     * this field, so it must still hold the registered instance.
     */
    public SmsBroadcastReceiver smsReceiver;
    public ToolbarController.ToolbarBuilder viewModelFactory;
    public final ViewModelLazy viewModel$delegate;

    public WebViewFragment2() {
        Function0 ownerProducer = () -> this;
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WebViewViewModel.class);
        Function0 storeProducer = () -> ((ViewModelStoreOwner) owner$delegate.getValue()).getViewModelStore();
        // No creation extras override is supplied.
        Function0 extrasOverride = null;
        Function0 extrasProducer = () -> {
            if (extrasOverride != null) {
                CreationExtras creationExtras = (CreationExtras) extrasOverride.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner$delegate.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        };
        // Factory resolution prefers the owner's default factory and otherwise uses this
        // fragment's default.
        Function0 factoryProducer = () -> {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner$delegate.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            return getDefaultViewModelProviderFactory();
        };
        // Created on the first getValue and cached afterwards.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.layoutId = R.layout.web_view_layout;
        this.alertLayoutId = R.layout.web_view_alert;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final int getAlertLayoutId() {
        return this.alertLayoutId;
    }

    /**
     * The Boolean in ResultState is FALSE when the inherited alertMode is set and TRUE otherwise;
     * link and title are whatever c1 left in the view model.
     */
    @Override
    public final void notifyResult() {
        WebViewViewModel viewModel = (WebViewViewModel) this.viewModel$delegate.getValue();
        boolean alertMode = this.alertMode;
        StateLiveData resultLiveData = viewModel.resultLiveData;
        String link = viewModel.link;
        String title = viewModel.title;
        if (alertMode) {
            resultLiveData.update(new WebViewViewModel.ResultState(link, Boolean.FALSE, title));
        } else {
            resultLiveData.update(new WebViewViewModel.ResultState(link, Boolean.TRUE, title));
        }
    }

    @Override
    public final void onSetupViews() {
    }

    @Override
    public final void observeState() {
        StateLiveData stateLiveData = ((WebViewViewModel) this.viewModel$delegate.getValue()).stateLiveData;
        FragmentAction fragmentAction = new FragmentAction(this, 11);
        stateLiveData.observe(this, new ActionObserver(fragmentAction));
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        WebViewViewModel viewModel = (WebViewViewModel) this.viewModel$delegate.getValue();
        // Without arguments the view model keeps its current title, link and needToken, and no
        // initial result is pushed.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The title arrives URI-encoded; for example %20 in it becomes a space.
            String decodedTitle = Uri.decode(arguments.getString("title", ""));
            viewModel.title = decodedTitle;
            String string = arguments.getString("link", "");
            viewModel.link = string;
            viewModel.needToken = arguments.getBoolean("needToken", false);
            // The first result carries only the title, with null given for the link and the
            // Boolean.
            viewModel.resultLiveData.update(new WebViewViewModel.ResultState(null, null, viewModel.title, 3, null));
        }
        if (viewModel.needToken) {
            // Uri.getQueryParameterNames throws UnsupportedOperationException for opaque URIs, so
            // a token link must be hierarchical. The name match ignores case, so an existing DATA
            // parameter also counts and no second one is added.
            Set<String> queryParameterNames = Uri.parse(viewModel.link).getQueryParameterNames();
            boolean hasDataParameter = false;
            if (!queryParameterNames.isEmpty()) {
                Iterator<String> it = queryParameterNames.iterator();
                while (it.hasNext()) {
                    if (StringUtils2.equalsIgnoreCase(it.next(), "data", true)) {
                        hasDataParameter = true;
                        break;
                    }
                }
            }
            if (!hasDataParameter) {
                String link = viewModel.link;
                PackageInstallChecker.getInstance();
                Application mApplication = viewModel.mApplication;
                String uniqueId = PackageInstallChecker.getUniqueId(mApplication);
                // Picks the separator from the link. A link ending in ? gets data=<id> directly, a
                // link with ? elsewhere gets &data=<id>, and one without ? gets ?data=<id>. For
                // example page?x=1 becomes page?x=1&data=<id>, and page becomes page?data=<id>.
                viewModel.link = StringUtils2.contains(link, "?", false) ? StringUtils2.endsWith(link, "?", false) ? StringConcat.concat(link, "data=", uniqueId) : StringConcat.concat(link, "&data=", uniqueId) : StringConcat.concat(link, "?data=", uniqueId);
            }
        }
        // A new receiver is made on each call; its listener is an OtpWebBridge holding this
        // fragment.
        this.smsReceiver = new SmsBroadcastReceiver();
        this.smsReceiver.smsListener = new OtpWebBridge(this);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // API 33 and above register through PlatformApi.registerExportedReceiver, while older
        // versions call registerReceiver directly. Both use the application context, which
        // outlives the fragment, so the matching unregister in e1 is required.
        if (Build.VERSION.SDK_INT >= 33) {
            Context appContext = AppContextProvider.getAppContext();
            SmsBroadcastReceiver smsBroadcastReceiver = this.smsReceiver;
            PlatformApi.registerExportedReceiver(appContext, smsBroadcastReceiver, intentFilter);
        } else {
            Context appContext2 = AppContextProvider.getAppContext();
            SmsBroadcastReceiver smsBroadcastReceiver2 = this.smsReceiver;
            appContext2.registerReceiver(smsBroadcastReceiver2, intentFilter);
        }
        SmsRetrieverHelper smsRetrieverHelper = new SmsRetrieverHelper(requireContext());
        // The task is not awaited; its outcome is handled only by these listeners, and both
        // listeners run on the main thread.
        CompletableTask retrieverTask = smsRetrieverHelper.start();
        DatabaseTask databaseTask = new DatabaseTask(23);
        TaskListener successListener = new TaskListener(databaseTask, 21);
        Executor4 executor4 = TaskExecutors.MAIN_THREAD;
        retrieverTask.addOnSuccessListener(executor4, successListener);
        retrieverTask.addOnFailureListener(executor4, new Logger7(3));
    }

    /**
     * Unregisters from the same application context used in c1. Context.unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered there, so e1 depends on c1
     * having run.
     */
    @Override
    public final void e1() {
        super.e1();
        Context appContext = AppContextProvider.getAppContext();
        SmsBroadcastReceiver smsBroadcastReceiver = this.smsReceiver;
        appContext.unregisterReceiver(smsBroadcastReceiver);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
