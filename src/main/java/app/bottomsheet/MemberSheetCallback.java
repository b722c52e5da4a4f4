package app.bottomsheet;

import app.calendar.event.EventContact;

/**
 * Load outcome for a member; both paths receive the contact concerned.
 */
public interface MemberSheetCallback {
    void onMembersLoaded(EventContact contact);

    void onMemberError(EventContact contact);
}
