/*
 * Captures the generic type List<? extends FcmRemoteEventTrigger> so Gson can deserialize lists of
 * triggers.
 */
package app.fcm5;

import com.prilavel.firbase.fcm.data.model.FcmRemoteEventTrigger;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FcmTriggerListType extends TypeToken<List<? extends FcmRemoteEventTrigger>> {
}
