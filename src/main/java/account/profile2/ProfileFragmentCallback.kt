package account.profile2

/** The profile screen as the holders that carry it (ProfileFragmentHolder) are typed. */
interface ProfileFragmentCallback
