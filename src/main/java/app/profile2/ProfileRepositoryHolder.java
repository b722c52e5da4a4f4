package app.profile2;

import account.work.AccountRepository;
import account.work.AccountRepository2;

public final class ProfileRepositoryHolder {
    /**
     * Always an AccountRepository2 at run time, since the only constructor takes that type.
     */
    public final AccountRepository profileSource;

    public ProfileRepositoryHolder(AccountRepository2 accountRepo2) {
        this.profileSource = accountRepo2;
    }

    /**
     * Whether the phone number is the signed-in account's (the add-event screen's
     * isCurrentUserUseCase, which leaves the user out of the invitation receivers). Numbers are
     * matched by their last ten digits, as the event sync matches the current participant.
     */
    public boolean invoke(String phoneNumber) {
        String accountPhone = lastTenDigits(profileSource.loadAccount().getPhoneNumber());
        return !accountPhone.isEmpty() && lastTenDigits(phoneNumber).equals(accountPhone);
    }

    private static String lastTenDigits(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        String digits = phoneNumber.replaceAll("\\D", "");
        return digits.length() <= 10 ? digits : digits.substring(digits.length() - 10);
    }
}
