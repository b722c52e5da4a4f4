package app.bottomsheet;

import app.calendar.event.EventContact;

/**
 * The add/update-member sheet's results: a member added in add mode, and an existing member
 * updated in edit mode; both paths receive the contact concerned.
 */
public interface MemberSheetCallback {
    void onMembersLoaded(EventContact contact);

    void onMemberUpdated(EventContact contact);
}
