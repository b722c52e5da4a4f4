package app.remoteconfig;

import com.prilavel.splash.data.model.RemoteConfigFirebaseInfo;

import app.reflect.ListStringTypeToken;

/**
 * Captures the {@link RemoteConfigFirebaseInfo} type argument for {@link ListStringTypeToken}.
 */
public final class RemoteConfigStore extends ListStringTypeToken<RemoteConfigFirebaseInfo> {
}
