/*
 * Multipurpose callback whose kind field picks the behavior inside each interface method. One
 * class thus serves as consumer, ad mapper, decoder scorer, bundle decoder, preference writer and
 * insets listener. kind is fixed at construction, so an instance behaves the same for its whole
 * life. fromBundle restores media item parts from Bundle keys and falls back to the matching UNSET
 * or empty values when a key is absent. The static helpers that always throw are in ThrowHelper.
 */
package unnamed;

import app.location3.AppSettings;

import app.di4.AppContextProvider;

import app.calendar2.ResultCallback;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.prilavel.base.ui.customwidget.insets.LeftInsetsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Pattern;

public final class KindCallback implements Consumer2, MapFunction, WindowInsetsListener2, PermissionListener, ResultCallback, AppConstants, IntMapper, BundleFactory {
    /**
     * kind is the selector read by the switch statements. apply, onResult and
     * onApplyWindowInsets ignore it.
     */
    public final int kind;

    /**
     * The tracker argument is not kept; this constructor only sets kind to 16.
     */
    public KindCallback(AppInstallTracker tracker) {
        this.kind = 16;
    }

    public KindCallback(int i) {
        this.kind = i;
    }

    @Override
    public void applyDefaultTheme() {
        // Kind 14 only reads PersonValidator.DEFAULT_TYPE, which at most triggers that class's
        // initialization. Every other kind records the "default_theme" event.
        switch (this.kind) {
            case 14:
                EventType eventType = PersonValidator.DEFAULT_TYPE;
                return;
            default:
                AppInstallTracker.track("default_theme");
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires a MessageEvent. For any other object the cast throws
                // ClassCastException before the log call.
                MessageEvent messageEvent = (MessageEvent) obj;
                Logger4.log();
                return;
            }
            case 1: {
                ((Throwable) obj).getMessage();
                return;
            }
            // Every kind other than 0 requires a Throwable argument, which the cast enforces.
            default: {
                ((Throwable) obj).getMessage();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        // This method ignores kind. Banner, image-only, modal and card ads are passed to ik5.d,
        // and any other ad type is logged and mapped to lk5.i.
        switch (sessionInfo.getAd().getType()) {
            case BANNER:
            case IMAGE_ONLY:
            case MODAL:
            case CARD:
                return ik5.d(sessionInfo);
            default:
                Logger4.log();
                return lk5.i;
        }
    }

    @Override
    public int getScore(Object obj) {
        int i = this.kind;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        switch (i) {
            case 20: {
                Pattern profilePattern = MediaCodecUtil.PROFILE_PATTERN;
                String name = codecInfo.name;
                // Kind 20 scores decoders by name. Names starting with OMX.google or c2.android
                // score 1. On SDK levels below 26, OMX.MTK.AUDIO.DECODER.RAW scores -1. Every
                // other name scores 0. For example, c2.android.aac.decoder gets 1 here but 0 under
                // the default kind.
                return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                        ? Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
            }
            default: {
                Pattern profilePattern = MediaCodecUtil.PROFILE_PATTERN;
                // Under the default kind, only the OMX.google prefix scores 1.
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int i = this.kind;
        boolean z = false;
        // Kinds 22 to 28, plus the default, each rebuild one media item part. Keys come from the
        // FIELD_ constants of the matching class.
        switch (i) {
            case 22:
                return MediaItem.fromBundle(bundle);
            case 23: {
                Uri adTagUri = (Uri) bundle.getParcelable(MediaItem.AdsConfiguration.FIELD_AD_TAG_URI);
                // The ad tag URI is the one required field. getClass() throws NullPointerException
                // when it is missing.
                adTagUri.getClass();
                MediaItem.AdsConfiguration.Builder builder = new MediaItem.AdsConfiguration.Builder(adTagUri);
                return new MediaItem.AdsConfiguration(builder, null);
            }
            case 24: {
                MediaItem.ClippingProperties unsetProperties = MediaItem.ClippingConfiguration.UNSET;
                MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                String startKey = MediaItem.ClippingConfiguration.FIELD_START_POSITION_MS;
                MediaItem.ClippingConfiguration unset = MediaItem.ClippingConfiguration.UNSET;
                // Absent keys fall back to the UNSET configuration, and a negative start fails
                // checkArgument.
                long startPositionMs = bundle.getLong(startKey, unset.startPositionMs);
                Assertions.checkArgument(startPositionMs >= 0L);
                builder.startPositionMs = startPositionMs;
                long endPositionMs = bundle.getLong(MediaItem.ClippingConfiguration.FIELD_END_POSITION_MS, unset.endPositionMs);
                // z is false throughout, so this check accepts an end of Long.MIN_VALUE or any
                // non-negative value. For example, -5 fails and 0 passes.
                Assertions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L ? true : z);
                builder.endPositionMs = endPositionMs;
                builder.relativeToLiveWindow = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, unset.relativeToLiveWindow);
                builder.relativeToDefaultPosition = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, unset.relativeToDefaultPosition);
                builder.startsAtKeyFrame = bundle.getBoolean(MediaItem.ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, unset.startsAtKeyFrame);
                return new MediaItem.ClippingProperties(builder, null);
            }
            case 25: {
                String schemeString = bundle.getString(MediaItem.DrmConfiguration.FIELD_SCHEME);
                // The scheme is required. A missing string throws NullPointerException here, and
                // UUID.fromString rejects a malformed one with IllegalArgumentException.
                schemeString.getClass();
                UUID scheme = UUID.fromString(schemeString);
                Uri licenseUri = (Uri) bundle.getParcelable(MediaItem.DrmConfiguration.FIELD_LICENSE_URI);
                String headersKey = MediaItem.DrmConfiguration.FIELD_LICENSE_REQUEST_HEADERS;
                BaseBundle emptyBundle = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(headersKey);
                // A missing headers bundle is replaced by Bundle.EMPTY, so both cases end up as
                // the empty immutable map.
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                ImmutableMap headers;
                if (headersBundle == emptyBundle) {
                    headers = RegularImmutableMap.EMPTY;
                } else {
                    HashMap map = new HashMap<>();
                    if (headersBundle != emptyBundle) {
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            // Only entries that yield a non-null string are kept. For a bundle
                            // holding "a" as "1" and an int under "b", getString returns null for
                            // b, so the map is just {a=1}.
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                    }
                    headers = ImmutableMap.copyOf(map);
                }
                // The three flags default to false when their keys are absent.
                boolean multiSession = bundle.getBoolean(MediaItem.DrmConfiguration.FIELD_MULTI_SESSION, false);
                boolean playClearContentWithoutKey = bundle.getBoolean(MediaItem.DrmConfiguration.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(MediaItem.DrmConfiguration.FIELD_FORCE_DEFAULT_LICENSE_URI, false);
                String trackTypesKey = MediaItem.DrmConfiguration.FIELD_FORCED_SESSION_TRACK_TYPES;
                ArrayList emptyList = new ArrayList<>();
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(trackTypesKey);
                // A missing track-type list becomes an empty ImmutableList, never null.
                ImmutableList trackTypes = ImmutableList.copyOf(integerArrayList != null ? integerArrayList : emptyList);
                byte[] keySetId = bundle.getByteArray(MediaItem.DrmConfiguration.FIELD_KEY_SET_ID);
                MediaItem.DrmConfiguration.Builder builder = new MediaItem.DrmConfiguration.Builder(scheme);
                builder.licenseUri = licenseUri;
                builder.licenseRequestHeaders = ImmutableMap.copyOf(headers);
                builder.multiSession = multiSession;
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                builder.playClearContentWithoutKey = playClearContentWithoutKey;
                builder.forcedSessionTrackTypes = ImmutableList.copyOf(trackTypes);
                // The key set ID is copied, so the built configuration never shares the bundle's
                // array. When absent it stays null.
                builder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                return new MediaItem.DrmConfiguration(builder, null);
            }
            case 26: {
                MediaItem.LiveConfiguration unset;
                // Each of the five live offsets and speeds falls back to its own UNSET value.
                return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.FIELD_TARGET_OFFSET_MS, (unset = MediaItem.LiveConfiguration.UNSET).targetOffsetMs), bundle.getLong(MediaItem.LiveConfiguration.FIELD_MIN_OFFSET_MS, unset.minOffsetMs),
                        bundle.getLong(MediaItem.LiveConfiguration.FIELD_MAX_OFFSET_MS, unset.maxOffsetMs), bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, unset.minPlaybackSpeed),
                        bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, unset.maxPlaybackSpeed));
            }
            case 27:
                return MediaItem.LocalConfiguration.fromBundle(bundle);
            case 28: {
                MediaItem.RequestMetadata empty = MediaItem.RequestMetadata.EMPTY;
                MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
                // Every request-metadata field is optional and stays null when its key is absent.
                builder.mediaUri = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.FIELD_MEDIA_URI);
                builder.searchQuery = bundle.getString(MediaItem.RequestMetadata.FIELD_SEARCH_QUERY);
                builder.extras = bundle.getBundle(MediaItem.RequestMetadata.FIELD_EXTRAS);
                return new MediaItem.RequestMetadata(builder, null);
            }
            default: {
                Uri uri = (Uri) bundle.getParcelable(MediaItem.SubtitleConfiguration.FIELD_URI);
                // The subtitle URI is required. The other strings may be null, and the two flag
                // integers default to 0.
                uri.getClass();
                String mimeType = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_MIME_TYPE);
                String language = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_LANGUAGE);
                int selectionFlags = bundle.getInt(MediaItem.SubtitleConfiguration.FIELD_SELECTION_FLAGS, 0);
                int roleFlags = bundle.getInt(MediaItem.SubtitleConfiguration.FIELD_ROLE_FLAGS, 0);
                String label = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_LABEL);
                String id = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_ID);
                MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(uri);
                builder.mimeType = mimeType;
                builder.language = language;
                builder.selectionFlags = selectionFlags;
                builder.roleFlags = roleFlags;
                builder.label = label;
                builder.id = id;
                return new MediaItem.SubtitleConfiguration(builder, null);
            }
        }
    }

    @Override
    public void onResult(String str, boolean z) {
        // The token is written only when z is true; false leaves the stored value untouched. The
        // application context comes from AppContextProvider, not from the caller.
        if (z) {
            AppSettings.getInstance(AppContextProvider.getAppContext()).setFcmToken(str);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int stable = LeftInsetsView.$stable;
        view.getClass();
        Insets insets = windowInsetsCompat.mImpl.getInsets(2);
        insets.getClass();
        // The view's width becomes the left inset in pixels, so a 48-pixel inset gives a width of
        // 48. requestLayout then applies the new width.
        view.getLayoutParams().width = insets.left;
        view.requestLayout();
        // Returns CONSUMED, so no inset values are reported as remaining after this view.
        return WindowInsetsCompat.CONSUMED;
    }
}
