/*
 * Creates an AddEventFragment and attaches a bundle as its arguments, with the given AddEvent
 * stored serialized under the key "eventArgs".
 */
package app.events.add;

import android.os.Bundle;

import app.event2.AddEvent;

import com.prilavel.events.presentation.ui.add.AddEventFragment;

public final class AddEventFragmentFactory {
    public static AddEventFragment newInstance(AddEvent eventArg) {
        AddEventFragment addEventFragment = new AddEventFragment();
        Bundle bundle = new Bundle();
        // Whatever reads the fragment's arguments must use this same key.
        bundle.putSerializable("eventArgs", eventArg);
        addEventFragment.setArguments(bundle);
        return addEventFragment;
    }
}
