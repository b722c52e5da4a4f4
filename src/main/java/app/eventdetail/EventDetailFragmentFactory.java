/*
 * Builds an EventDetailFragment whose arguments Bundle holds the given EventDetail as a
 * Serializable under "eventArgs". The fragment must read it back with that same key.
 */
package app.eventdetail;

import android.os.Bundle;

import com.prilavel.events.presentation.ui.details.EventDetailFragment;

import app.event2.EventDetail;

public final class EventDetailFragmentFactory {

    public static EventDetailFragment newInstance(EventDetail eventDetail) {
        EventDetailFragment eventDetailFragment = new EventDetailFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("eventArgs", eventDetail);
        eventDetailFragment.setArguments(arguments);

        return eventDetailFragment;
    }

}
