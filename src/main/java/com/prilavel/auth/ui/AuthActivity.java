/*
 * Reads the deep link from the launching intent and acts on it through the ReminderTextHolder view
 * model. A link containing "logout" clears the stored user data when a token exists, and a link
 * containing '&' passes its first two query values to processCallbackParams. Each handled branch
 * ends by updating resultLiveData, and init then observes that same live data with an
 * ActivityObserver.
 */
package com.prilavel.auth.ui;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

import unnamed.ActivityObserver;
import unnamed.AppEventBus;
import unnamed.AuthActivityBase;
import unnamed.BooleanLiveData;
import kotlin.jvm.internal.Reflection;
import unnamed.ClearCacheUseCase;
import unnamed.ContextAction;
import unnamed.DialogHost;
import unnamed.ExtraInfo;
import unnamed.LayoutBinding;
import unnamed.LoginCache;
import unnamed.ReminderTextHolder;
import unnamed.UserDataCache;
import unnamed.UserStateHelper;
import androidx.lifecycle.ViewModelLazy;
import unnamed.VoidResult;

public final class AuthActivity extends AuthActivityBase {

    public static final int DEFAULT_CODE = 0;

    public AuthActivity() {
    }
    /**
     * Resolved lazily on the first getValue(), using the activity's view model store, its default
     * factory and its default creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReminderTextHolder.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new CreationExtrasProducer(null, this));
    public DialogHost viewModelFactory;

    @Override
    public final void init() {
        String str;
        Uri data = getIntent().getData();
        if (data != null) {
            str = data.toString();
        } else {
            // Missing intent data yields an empty string, which skips all of the link handling
            // below.
            str = "";
        }
        ViewModelLazy viewModel = this.viewModel;
        ReminderTextHolder holder = (ReminderTextHolder) viewModel.getValue();
        BooleanLiveData booleanLiveData = holder.resultLiveData;
        // The deep link carries either a logout request or the login callback parameters after '?'
        if (!str.isEmpty()) {
            // The query keeps its leading '?', so for a link ending in ?a=1&b=2 the split gives
            // "?a=1" and "b=2", and the values taken are "1" and "2".
            int queryStart = str.indexOf("?");
            if (queryStart >= 0) {
                String query = str.substring(queryStart);
                // Checked against the whole link, not just the query, and before the '&' branch,
                // so a logout link never reaches processCallbackParams.
                if (str.contains("logout")) {
                    Context context = holder.context;
                    // An empty token means no user is signed in, so nothing is cleared and the
                    // login event is posted straight away.
                    if (!holder.loginManager.userStore.getUserInfo().getToken().isEmpty()) {
                        String stateCode = UserStateHelper.getStateCode();
                        new ClearCacheUseCase(Objects.requireNonNull(context)).execute();
                        new ContextAction(context).run(VoidResult.INSTANCE);
                        UserDataCache.getInstance(context);
                        UserDataCache.clear();
                        LoginCache.current = null;
                        // Any state code other than "0" sends a restart-needed message instead of
                        // asking for the login screen.
                        if (!stateCode.equals("0")) {
                            booleanLiveData.update(context.getString(com.prilavel.badesaba.R.string.restart_app_needed));
                        } else {
                            AppEventBus.getInstance().post(new ExtraInfo("", "Show_Login"));
                            booleanLiveData.update("");
                        }
                    } else {
                        AppEventBus.getInstance().post(new ExtraInfo("", "Show_Login"));
                        booleanLiveData.update("");
                    }
                } else if (str.contains("&")) {
                    try {
                        String[] params = query.split("&");
                        holder.processCallbackParams(params[0].split("=")[1], params[1].split("=")[1]);
                        booleanLiveData.update("");
                    } catch (Exception e) {
                        e.printStackTrace();
                        booleanLiveData.update("");
                    }
                }
            }
        }
        ((ReminderTextHolder) viewModel.getValue()).resultLiveData.observe(this, new ActivityObserver(this, 1));
    }

    @Override
    public final LayoutBinding getViewBinding() {
        return null;
    }

    @Override
    public final String getScreenName() {
        return "AuthActivity";
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }
}
