/*
 * Bundles many single-method callback interfaces into one object that stores an integer tag and a
 * delegate object, both fixed at construction. Methods with several behaviours switch on the tag
 * and cast the delegate to the type that branch expects. Methods with a single behaviour cast the
 * delegate directly and ignore the tag. The creator must pair each tag with a delegate of the
 * matching type, because a mismatch surfaces only later as a ClassCastException inside the
 * callback. No method changes the adapter's own state, so one instance can be invoked any number
 * of times.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.prilavel.base.ui.customwidget.insets.ImeInsetsView;
import com.prilavel.mainmenu.view.GoToDateActivity;
import com.prilavel.news.ui.activity.GroupSettingActivity;

import java.util.LinkedHashMap;
import java.util.List;

public final class CallbackAdapter3 implements TokenCallback, BackPressHandler, Supplier2, FinishCallback, Consumer2, ResultConverter2, LongConverter, ValueCallback, ActionCallback, ListenerEvent, NodeCallback, WindowInsetsListener2 {
    /**
     * Chooses the branch in accept, create, dispatchTo, onBackPressed and get; the other methods
     * never read it.
     */
    public final int tag;
    /**
     * Cast per call to whatever the selected branch needs, so its runtime type must agree with the
     * tag.
     */
    public final Object delegate;

    public CallbackAdapter3(Object obj, int i) {
        this.tag = i;
        this.delegate = obj;
    }

    @Override
    public final long convert(long timeUs) {
        FlacStreamInfo flacStreamInfo = (FlacStreamInfo) this.delegate;
        // Converts microseconds to a sample index by multiplying before dividing, so fractional
        // seconds keep their precision, then bounds it between 0 and totalSamples - 1. For
        // example, 2,000,000 µs at 44100 Hz gives 88200, and a negative time is held at 0.
        return Flags2.constrainValue((timeUs * flacStreamInfo.sampleRateHz) / 1000000, 0L, flacStreamInfo.totalSamples - 1);
    }

    @Override
    public final void accept(Object obj) {
        int i = this.tag;
        Object target = this.delegate;
        switch (i) {
            case 17:
                TriggeredMessage triggeredMessage = (TriggeredMessage) obj;
                InAppMessagingCore messagingCore = (InAppMessagingCore) target;
                MessageDisplay messageDisplay = messagingCore.messageDisplay;
                // Without a display the triggered message is dropped silently and no callbacks are
                // built.
                if (messageDisplay != null) {
                    InAppMessageData message = triggeredMessage.message;
                    DisplayCallbacksFactory factory = messagingCore.callbacksFactory;
                    String triggerName = triggeredMessage.triggeringEvent;
                    // A fresh DisplayCallbacks is built for every message, copying the factory's
                    // shared collaborators and adding this message and its trigger name.
                    messageDisplay.displayMessage(message, new DisplayCallbacks(factory.impressionStorage, factory.clock, factory.schedulers, factory.rateLimiter, factory.campaignCache, factory.rateLimit, factory.metricsLogger, factory.dataCollection, message, triggerName));
                }
                return;
            default:
                ToggleResult result = (ToggleResult) obj;
                SubscriptionSettingView settingView = (SubscriptionSettingView) target;
                // The checkbox state changes only when code is exactly 500; any other code skips
                // straight to disposal.
                if (result.code == 500) {
                    if (result.success) {
                        settingView.activate();
                    } else {
                        // A failed toggle reverts the checkbox to unchecked.
                        settingView.activeCheckBox.setChecked(false);
                    }
                }
                Disposable disposable = settingView.subscription;
                // The subscription is disposed whatever the result was, so it is released once a
                // single result arrives; it is skipped when it is null or already disposed.
                if (disposable != null && !disposable.isDisposed()) {
                    Disposables.dispose(settingView.subscription);
                }
                return;
        }
    }

    @Override
    public final void onValue(Object obj) {
        WebViewFragment2.Companion webCompanion = WebViewFragment2.INSTANCE;
        ((DatabaseTask) this.delegate).invoke(obj);
    }

    @Override
    public final Object create(ComponentRuntime componentRuntime) {
        int i = this.tag;
        Object obj = this.delegate;
        switch (i) {
            case 18:
                // Hands the component runtime to the registrar class that matches the tag; any tag
                // other than 18 falls to the second registrar.
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) obj, componentRuntime);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) obj, componentRuntime);
        }
    }

    @Override
    public final void dispatchTo(Object obj) {
        // Each tag routes the captured delegate to a different listener callback; every branch
        // passes the same captured value to each listener it is dispatched to.
        switch (this.tag) {
            case 8:
                PlayerCommands commands = (PlayerCommands) this.delegate;
                PlayerEventListener playerEventListener = (PlayerEventListener) obj;
                int i = ExoPlayerImpl.INIT_FLAG;
                playerEventListener.onAvailableCommandsChanged(commands);
                break;
            case 9:
                TracksInfo tracksInfo = (TracksInfo) this.delegate;
                PlayerEventListener playerEventListener2 = (PlayerEventListener) obj;
                int i2 = ExoPlayerImpl.INIT_FLAG;
                playerEventListener2.onTracksChanged(tracksInfo);
                break;
            case 10:
                AudioAttributesCompat audioAttributesCompat = (AudioAttributesCompat) this.delegate;
                PlayerEventListener playerEventListener3 = (PlayerEventListener) obj;
                int i3 = ExoPlayerImpl.INIT_FLAG;
                playerEventListener3.onAudioAttributesChanged(audioAttributesCompat);
                break;
            case 11:
                ((PlayerEventListener) obj).onCues((List) this.delegate);
                break;
            case 12:
                ((PlayerEventListener) obj).onDeviceInfoChanged((ItemList2) this.delegate);
                break;
            case 13:
                ExoPlayerImpl.ControllerListener controllerListener = (ExoPlayerImpl.ControllerListener) this.delegate;
                PlayerEventListener playerEventListener4 = (PlayerEventListener) obj;
                // Unlike tag 8, this reads availableCommands when dispatching, so listeners see
                // the player's commands at that moment rather than at capture time.
                PlayerCommands availableCommands = controllerListener.player.availableCommands;
                playerEventListener4.onAvailableCommandsChanged(availableCommands);
                break;
            default:
                ((PlayerEventListener) obj).onMetadata((Metadata) this.delegate);
                return;
        }
    }

    @Override
    public final void finishActivity() {
        Activity activity = (GoToDateActivity) this.delegate;
        int initFlag = GoToDateActivity.INIT_FLAG;
        activity.finish();
    }

    @Override
    public final void onBackPressed() {
        int i = this.tag;
        Object obj = this.delegate;
        switch (i) {
            case 1:
                EventLoginRequirementsFragment eventLoginRequirementsFragment = (EventLoginRequirementsFragment) obj;
                EventLoginRequirementsFragment.Companion companion = EventLoginRequirementsFragment.INSTANCE;
                // Back presses go through the host activity's dispatcher; the press is dropped if
                // either the activity or its dispatcher is null.
                BackHandlingActivity activity = eventLoginRequirementsFragment.I0();
                if (activity != null) {
                    BackDispatcher dispatcher = activity.getBackDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                break;
            case 2:
                DetailFragment detailFragment = (DetailFragment) obj;
                DetailFragment.Companion detailCompanion = DetailFragment.INSTANCE;
                BackHandlingActivity hostActivity = detailFragment.I0();
                if (hostActivity != null) {
                    BackDispatcher backDispatcher = hostActivity.getBackDispatcher();
                    if (backDispatcher != null) {
                        backDispatcher.onBackPressed();
                    }
                }
                break;
            // Although it is written before cases 16, 22 and 24, this default only runs for tags
            // that match no case, so those three still reach their own branches.
            default:
                ((GroupSettingActivity) obj).finish();
                break;
            case 16:
                ((VideoFavoriteFragment) obj).hostActivity.getBackDispatcher().onBackPressed();
                break;
            case 22:
                WebViewFragment2 webViewFragment2 = (WebViewFragment2) obj;
                WebViewFragment2.Companion webCompanion = WebViewFragment2.INSTANCE;
                webViewFragment2.onBackClicked();
                break;
            case 24:
                ((LorsaNoFragment) obj).goBack();
                break;
        }
    }

    /**
     * Ignores removals, so text already appended to the builder stays in it.
     */
    @Override
    public final void onEntryRemoved(int index, Node node) {
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View v, InsetsCompat windowInsets) {
        int max;
        int i = ImeInsetsView.INIT_FLAG;
        InsetsValues insetsIgnoringVisibility = windowInsets.impl.getInsets(8);
        InsetsValues insetsIgnoringVisibility2 = windowInsets.impl.getInsets(2);
        Context context = ((ImeInsetsView) this.delegate).getContext();
        Activity activity = CoroutineUtils.findActivity(context);
        // 240 masks the soft input adjust mode: 16 resize, 32 pan, 48 nothing
        if (activity == null || (activity.getWindow().getAttributes().softInputMode & 240) == 0) {
            // With no activity, or with no adjust mode set, the height is max(0, -bottom) of the
            // type-2 insets, which is 0 for any non-negative inset.
            max = Math.max(0, 0 - insetsIgnoringVisibility2.bottom);
        } else {
            int adjustMode = activity.getWindow().getAttributes().softInputMode & 240;
            // Resize, or any nonzero mode other than pan and nothing, uses the type-8 bottom minus
            // the type-2 bottom. For example, 900 - 120 gives a height of 780; pan gives max(0,
            // -120), which is 0.
            max = Math.max(0, ((adjustMode == 16 || !(adjustMode == 32 || adjustMode == 48)) ? insetsIgnoringVisibility.bottom : 0) - insetsIgnoringVisibility2.bottom);
        }
        v.getLayoutParams().height = max;
        v.requestLayout();
        // Consuming the insets means they are not passed on after this view has sized itself to
        // them.
        return InsetsCompat.CONSUMED;
    }

    @Override
    public final void appendItem(int index, Node node) {
        StringBuilder builder = (StringBuilder) this.delegate;
        List list = AbstractRequest.DEFAULT_ITEMS;
        // Only the three text-bearing node kinds add text; other nodes and the index are ignored,
        // and text is appended in the order the calls arrive.
        boolean z = node instanceof TextContentNode;
        if (z) {
            builder.append(((TextContentNode) node).getText());
        } else if (node instanceof DataContentNode) {
            builder.append(((DataContentNode) node).getText());
        } else if (node instanceof CharDataNode) {
            builder.append(((CharDataNode) node).getText());
        }
    }

    @Override
    public final void onTokenReceived(String str, boolean z) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.delegate;
        AppInfoReport.Companion companion = AppInfoReport.INSTANCE;
        // A null token is recorded as "N/A"; a later call replaces the earlier value under the
        // same key.
        linkedHashMap.put("FCM Token", str != null ? str : "N/A");
    }

    @Override
    public final Object get() {
        int i = this.tag;
        Object obj = this.delegate;
        switch (i) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // These tags make the supplier return the delegate itself.
                return obj;
            case 15:
                return ((LazyHolder) obj).value;
            default:
                com.bumptech.glide.a glide = (com.bumptech.glide.a) obj;
                // Each call builds a new inner instance bound to the delegate, so callers never
                // share one object.
                return glide.new a_2(null);
        }
    }
}
