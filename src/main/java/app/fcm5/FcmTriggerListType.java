package app.fcm5;

import com.prilavel.firbase.fcm.data.model.FcmRemoteEventTrigger;
import typetoken.ListStringTypeToken;

import java.util.List;

/**
 * The empty subclass keeps the full List element type in its generic superclass.
 */
public final class FcmTriggerListType extends ListStringTypeToken<List<? extends FcmRemoteEventTrigger>> {
}
