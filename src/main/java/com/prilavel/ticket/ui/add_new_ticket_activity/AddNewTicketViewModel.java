/*
 * Holds the state of a new-support-ticket form: the selected subject, file, page and message type,
 * the message text and an attachment. It publishes snapshots of that state to the two MutableLiveData holders.
 * The constructor sets every selection to -1, then starts a46 for this view model.
 * postUserInfoState reads the account and stored settings through the injected repository, finds
 * the name of the selected ticket type, and passes a UserInfoUiStateModel to userInfoLiveData.
 * SendTicketUiStateModel carries loading, network-error, success, error-text and id flags for a
 * send.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity;

import kotlin.text.StringsKt;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.prilavel.ticket.data.model.TicketTypeModel;

import java.io.File;
import java.util.Iterator;

import com.prilavel.account.data.model.account.AccountModel;
import unnamed.BaseAndroidViewModel;
import unnamed.BillStore;
import unnamed.CommonUtils;
import unnamed.DataSourceOwner;
import unnamed.HashUtils;
import unnamed.Repository;
import unnamed.ServiceLocator;
import unnamed.SettingsStore3;
import unnamed.ViewUtils2;
import unnamed.a46;
import unnamed.j1b;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddNewTicketViewModel extends BaseAndroidViewModel {

    public final Application application2;
    public final SettingsStore3 repository;
    public final Repository sendStateHolder;
    public final MutableLiveData userInfoLiveData;
    public final MutableLiveData sendResultLiveData;
    public boolean hasUserName;
    public static final int DEFAULT_VALUE = 0;
    public File attachmentFile;
    public int selectedTypeId;
    public int messageTypeId;
    public String messageText;
    public int selectedSubjectId;
    public int selectedFileId;
    public int fileTypeId;
    public int attachmentCount;
    public int selectedPageId;
    public final int limit;

    public AddNewTicketViewModel(Application application, SettingsStore3 repository, Repository sendStateHolder) {
        super(application);
        this.application2 = application;
        this.repository = repository;
        this.sendStateHolder = sendStateHolder;
        // -1 marks "nothing selected"; postUserInfoState matches selectedSubjectId against ticket
        // type ids, so with -1 and no type of id -1 the subject name comes out as "".
        this.selectedTypeId = -1;
        this.selectedFileId = -1;
        this.limit = 1500;
        this.selectedSubjectId = -1;
        this.selectedPageId = -1;
        this.messageTypeId = -1;
        this.messageText = "";
        this.userInfoLiveData = new MutableLiveData();
        this.sendResultLiveData = new MutableLiveData();
        // Runs last, after every field above is assigned, so a46 sees both holders and the -1
        // defaults already in place.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new a46(this, null), 3);
    }

    public static final class UserInfoUiStateModel {
        public final String userName;
        public final String phoneNumber;
        public final boolean isProfileUserName;
        public final String lastPageSubject;
        public final int subjectId;
        public final String message;
        public final int messageType;

        public final int hashCode() {
            // Folds the seven fields in the same order equals compares them, multiplying by 31
            // between steps; the boolean adds 1231 for true and 1237 for false, the values
            // Boolean.hashCode uses.
            return HashUtils.addHash((HashUtils.addHash((HashUtils.addHash(this.userName.hashCode() * 31, 31, this.phoneNumber) + (isProfileUserName ? 1231 : 1237)) * 31, 31, this.lastPageSubject) + this.subjectId) * 31, 31, this.message) + this.messageType;
        }

        public final String toString() {
            StringBuilder sb = ViewUtils2.buildFive("UserInfoUiStateModel(userName=", this.userName, ", phoneNumber=", this.phoneNumber, ", isProfileUserName=");
            sb.append(this.isProfileUserName);
            sb.append(", lastPageSubject=");
            sb.append(this.lastPageSubject);
            sb.append(", subjectId=");
            ViewUtils2.appendIntAndThree(sb, this.subjectId, ", message=", this.message, ", messageType=");
            return CommonUtils.appendIntToString(sb, this.messageType, ")");
        }

        public UserInfoUiStateModel(String str, String str2, boolean z, String str3, int i, String str4, int i2) {
            // Each getClass call throws NullPointerException on a null string before any field is
            // assigned, so the four string fields are never null.
            str.getClass();
            str2.getClass();
            str3.getClass();
            str4.getClass();
            this.userName = str;
            this.phoneNumber = str2;
            this.isProfileUserName = z;
            this.lastPageSubject = str3;
            this.subjectId = i;
            this.message = str4;
            this.messageType = i2;
        }

        // Each set bit of i1 replaces the matching argument with its default value.
        public UserInfoUiStateModel(String str, String str2, boolean z, String str3, int i, String str4, int i2, int i1, DefaultConstructorMarker defaultConstructorMarker) {
            // For example mask 33 (1 + 32) replaces userName and message with "" and keeps the
            // other arguments; bits 4, 8 and 16 are never tested, so z, str3 and i always come
            // from the caller.
            this((i1 & 1) != 0 ? "" : str, (i1 & 2) != 0 ? "" : str2, z, str3, i, (i1 & 32) != 0 ? "" : str4, (i1 & 64) != 0 ? -1 : i2);
        }

        /**
         * Returns false at the first differing field; the strings go through zi4.a and the rest
         * are compared with !=.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserInfoUiStateModel)) {
                return false;
            }
            UserInfoUiStateModel userInfoUiStateModel = (UserInfoUiStateModel) obj;
            if (!Intrinsics.areEqual(this.userName, userInfoUiStateModel.userName))
                return false;
            if (!Intrinsics.areEqual(this.phoneNumber, userInfoUiStateModel.phoneNumber))
                return false;
            if (this.isProfileUserName != userInfoUiStateModel.isProfileUserName)
                return false;
            if (!Intrinsics.areEqual(this.lastPageSubject, userInfoUiStateModel.lastPageSubject))
                return false;
            if (this.subjectId != userInfoUiStateModel.subjectId)
                return false;
            if (!Intrinsics.areEqual(this.message, userInfoUiStateModel.message))
                return false;
            if (this.messageType != userInfoUiStateModel.messageType)
                return false;
            return true;
        }
    }

    /**
     * Has no state; its only instance is made in the static block and not kept.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void postUserInfoState() {
        String str;
        // The injected SettingsStore3 must be a ServiceLocator, or this cast throws
        // ClassCastException.
        ServiceLocator serviceLocator = (ServiceLocator) this.repository;
        serviceLocator.getClass();
        try {
            AccountModel account = ((BillStore) ((DataSourceOwner) serviceLocator.ticketKeyLazy.getValue())).getAccount();
            // The account name after trimming wins when non-empty; otherwise the stored
            // "ticket_user_name" setting is used.
            if (StringsKt.trim((CharSequence) account.getUserName()).toString().length() > 0) {
                str = StringsKt.trim((CharSequence) account.getUserName()).toString();
            } else {
                str = serviceLocator.getRepository().context.getString("ticket_user_name", "");
                // Throws if the setting came back null, and the catch below then turns that into
                // an empty name.
                str.getClass();
            }
        } catch (Exception e) {
            str = "";
        }
        // Unlike the name lookups, this is outside any try, so a failure reading the account here
        // reaches the caller.
        String phoneNumber = ((BillStore) ((DataSourceOwner) serviceLocator.ticketKeyLazy.getValue())).getAccount().getPhoneNumber();
        serviceLocator.getClass();
        boolean z = false;
        try {
            // z is true only when the account itself has a non-empty name, so a name taken from
            // the stored setting still reports false.
            if (StringsKt.trim((CharSequence) ((BillStore) ((DataSourceOwner) serviceLocator.ticketKeyLazy.getValue())).getAccount().getUserName()).toString().length() > 0) {
                z = true;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Iterable iterable = serviceLocator.getRepository().getTicketTypes();
        iterable.getClass();
        Iterator iterator = iterable.iterator();
        Object obj;
        // Linear search for the first ticket type whose id equals selectedSubjectId; obj stays
        // null when none matches.
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (((TicketTypeModel) obj).getId() == this.selectedSubjectId) {
                break;
            }
        }
        TicketTypeModel ticketTypeModel = (TicketTypeModel) obj;
        String name;
        // A missing type and a type with a null name both give "".
        if (ticketTypeModel == null || (name = ticketTypeModel.getName()) == null) {
            name = "";
        }
        int i = this.selectedSubjectId;
        String str2 = this.messageText;
        int i2 = this.messageTypeId;
        // The phone number must be non-null here, since the model constructor rejects null
        // strings.
        UserInfoUiStateModel userInfo = new UserInfoUiStateModel(str, phoneNumber, z, name, i, str2, i2);
        MutableLiveData liveData = this.userInfoLiveData;
        liveData.postValue(userInfo);
    }

    /**
     * Immutable snapshot of one send attempt; errorMessage alone may be null, and hashCode treats
     * null as 0.
     */
    public static final class SendTicketUiStateModel {
        public final boolean isLoading;
        public final boolean isInternetError;
        public final boolean isSuccessful;
        public final String errorMessage;
        public final int id;

        public final int hashCode() {
            int i = (((isLoading ? 1231 : 1237) * 31 + (isInternetError ? 1231 : 1237)) * 31 + (isSuccessful ? 1231 : 1237)) * 31;
            return (i + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31 + this.id;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("SendTicketUiStateModel(isLoading=");
            sb.append(this.isLoading);
            sb.append(", isInternetError=");
            sb.append(this.isInternetError);
            sb.append(", isSuccessful=");
            sb.append(this.isSuccessful);
            sb.append(", errorMessage=");
            sb.append(this.errorMessage);
            sb.append(", id=");
            return CommonUtils.appendIntToString(sb, this.id, ")");
        }

        public SendTicketUiStateModel(boolean z, boolean z2, boolean z3, String str, int i) {
            this.isLoading = z;
            this.isInternetError = z2;
            this.isSuccessful = z3;
            this.errorMessage = str;
            this.id = i;
        }

        public SendTicketUiStateModel() {
            // Mask 31 is 1 + 2 + 4 + 8 + 16, so every argument is replaced and the result is
            // (false, false, true, null, -1).
            this(false, false, false, null, 0, 31, null);
        }

        // Each set bit of i1 replaces the matching argument with its default value.
        public SendTicketUiStateModel(boolean z, boolean z2, boolean z3, String str, int i, int i1, DefaultConstructorMarker defaultConstructorMarker) {
            // Unlike the other defaults, isSuccessful defaults to true and id to -1.
            this((i1 & 1) != 0 ? false : z, (i1 & 2) != 0 ? false : z2, (i1 & 4) != 0 ? true : z3, (i1 & 8) != 0 ? null : str, (i1 & 16) != 0 ? -1 : i);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendTicketUiStateModel)) {
                return false;
            }
            SendTicketUiStateModel sendTicketUiStateModel = (SendTicketUiStateModel) obj;
            if (this.isLoading != sendTicketUiStateModel.isLoading) {
                return false;
            }
            if (this.isInternetError != sendTicketUiStateModel.isInternetError) {
                return false;
            }
            if (this.isSuccessful != sendTicketUiStateModel.isSuccessful) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, sendTicketUiStateModel.errorMessage)) {
                return false;
            }
            if (this.id != sendTicketUiStateModel.id) {
                return false;
            }
            return true;
        }
    }

    static {
        // Creates a Companion at class load and discards it.
        new AddNewTicketViewModel.Companion(null);
    }
}
