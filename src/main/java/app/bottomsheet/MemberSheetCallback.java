package app.bottomsheet;

import app.calendar.event.EventContact;

/**
 * The member sheet's listener: a contact added in ADD mode, or an existing contact edited.
 */
public interface MemberSheetCallback {
    void onMembersLoaded(EventContact contact);

    void onMemberUpdated(EventContact contact);
}
