/*
 * Analytics event with a fixed category and name, plus a type and a payload that the set methods
 * replace as a whole. setClick, setView and setError each build a fresh EventPayload with a
 * default UserInfo and the matching EventType2, and trackScreen and trackError are shortcuts into
 * them. EventPayload and UserInfo are immutable value types with SerializedName names, value-based
 * equals and hashCode, and bit-mask constructors where each set bit swaps one argument for its
 * default. A new field therefore has to be added to every mask, both equality methods and toString
 * together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
public final class AnalyticsEvent {
    public final EventCategory category;
    /**
     * Starts with every field null. Each set call replaces it rather than mutating it, so the last
     * call wins.
     */
    public EventPayload payload;       // The context of the event
    /**
     * Stays null until setClick, setView or setError runs.
     */
    public EventType2 type;
    public final String name;  // Event name



    public AnalyticsEvent(EventCategory category, String name) {
        this.category = category;
        this.name = name;
        // Mask 2047 sets all eleven bits (1 + 2 + ... + 1024), so every payload field is null, the
        // same as EventPayload().
        this.payload = new EventPayload(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    // Constructor without name (calls the main constructor with default name)
    public AnalyticsEvent(EventCategory category) {
        this(category, "");
    }

    public AnalyticsEvent(EventCategory category, String name, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is checked. Mask 2 replaces name with "", and other bits are ignored.
        this(category, (mask & 2) != 0 ? "" : name);
    }

    // track Events
    public final void trackScreen(ModuleName screen) {
        // Mask 62 = 2 + 4 + 8 + 16 + 32 nulls title, destination, position and serverId. The
        // result is a CLICK payload naming only the screen.
        trackClick$default(this, screen, null, null, null, null, 62);
    }

    /**
     * Mask bits 2, 4, 8 and 32 replace title, destination, position and serverId with null before
     * setClick is called.
     */
    public static /* synthetic */ void trackClick$default(AnalyticsEvent analyticsEvent,
                                                         ModuleName moduleName,
                                                         String title, String destination, String position,
                                                         String serverId, int mask)
    {
        // Bit 1 is never tested, so moduleName is always passed through. componentId is always
        // null whatever bit 16 says.
        analyticsEvent.setClick(
                moduleName,
                (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? null : destination,
                (mask & 8) != 0 ? null : position ,
                null,
                (mask & 32) != 0 ? null : serverId);
    }


    /**
     * Marks the event as CLICK and replaces payload. The user is always a UserInfo built with mask
     * 7, which gives null userName and phone and a profileId of "0".
     */
    public final void setClick(ModuleName screen, String title, String destination, String position, String componentId, String serverId) {
        type = EventType2.CLICK;


        // Mask 1856 = 64 + 256 + 512 + 1024 nulls componentType and the three error fields. It
        // keeps user, screen, title, destination, position, componentId and serverId.
        payload = new EventPayload(
                new UserInfo(null, null, null, 7, null),
                screen,
                title,
                destination,
                position,
                componentId,
                null,
                serverId,
                null,
                null,
                null,
                1856,
                null
        );
    }

    /**
     * errorMessage is passed as null, so only the code and type reach the payload.
     */
    public final void trackError(ModuleName screen, String errorCode, String errorType) {
        setError(screen, errorCode, errorType, null);
    }

    /**
     * Marks the event as ERROR and replaces payload with one carrying only user, screen and the
     * error details.
     */
    public final void setError(
            ModuleName screen,
            String errorCode,
            String errorType,
            String errorMessage
    )
    {
        type = EventType2.ERROR;

        UserInfo user = new UserInfo(null, null, null, 7, null);
         // Mask 252 = 4 + 8 + 16 + 32 + 64 + 128 nulls title through serverId. It keeps user,
         // screen, errorMessage, errorCode and errorType.
         payload = new EventPayload(
                user,
                screen,
                null,
                null,
                null,
                null,
                null,
                null,
                errorMessage,
                errorCode,
                errorType,
                252,
                null
        );
    }

    /**
     * Builds the same payload as setClick for the same arguments. A view and a click with equal
     * arguments therefore have equal payloads and differ only in type.
     */
    public final void setView(ModuleName screen, String title, String destination, String position, String componentId, String serverId) {
        type = EventType2.VIEW;

        payload =  new EventPayload(
                new UserInfo(null, null, null, 7, null),
                screen,
                title,
                destination,
                position,
                componentId,
                null,
                serverId,
                null,
                null,
                null,
                1856,
                null
        );
    }
    // Data Structure
    public static final class EventPayload {
        /**
         * Each SerializedName gives the field's serialized name. All fields are final, so a payload
         * cannot change once built.
         */
        @SerializedName("user")
        private final UserInfo user;
        @SerializedName("screen")
        private final ModuleName screen;
        @SerializedName("title")
        private final String title;
        @SerializedName("destination")
        private final String destination;
        @SerializedName("position")
        private final String position;
        @SerializedName("componentId")
        private final String componentId;
        @SerializedName("componentType")
        private final String componentType;
        @SerializedName("serverId")
        private final String serverId;
        /**
         * errorMessage, errorCode and errorType are filled only by setError, because the click and
         * view paths null them through mask 1856.
         */
        @SerializedName("errorMessage")
        private final String errorMessage;
        @SerializedName("errorCode")
        private final String errorCode;
        @SerializedName("errorType")
        private final String errorType;

        public final String getDestination() {
            return destination;
        }
        public final String getPosition() {
            return position;
        }
        public final String getServerId() {
            return serverId;
        }
        public final String getTitle() {
            return title;
        }

        /**
         * Stores every argument as given, with no null checks or defaults.
         */
        public EventPayload(
                UserInfo user,
                ModuleName screen,
                String title,
                String destination,
                String position,
                String componentId,
                String componentType,
                String serverId,
                String errorMessage,
                String errorCode,
                String errorType
        ) {
            this.user = user;
            this.screen = screen;
            this.title = title;
            this.destination = destination;
            this.position = position;
            this.componentId = componentId;
            this.componentType = componentType;
            this.serverId = serverId;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
            this.errorType = errorType;
        }

        public EventPayload(
                UserInfo user,
                ModuleName screen,
                String title,
                String destination,
                String position,
                String componentId,
                String componentType,
                String serverId,
                String errorMessage,
                String errorCode,
                String errorType,
                int mask,
                DefaultConstructorMarker marker
        ) {
            // Bit 1 << k nulls the k-th argument, counting from user at bit 1 to errorType at bit
            // 1024. For example, mask 3 nulls user and screen and keeps the rest.
            this(
                    (mask & 1) != 0 ? null : user,
                    (mask & 2) != 0 ? null : screen,
                    (mask & 4) != 0 ? null : title,
                    (mask & 8) != 0 ? null : destination,
                    (mask & 16) != 0 ? null : position,
                    (mask & 32) != 0 ? null : componentId,
                    (mask & 64) != 0 ? null : componentType,
                    (mask & 128) != 0 ? null : serverId,
                    (mask & 256) != 0 ? null : errorMessage,
                    (mask & 512) != 0 ? null : errorCode,
                    (mask & 1024) != 0 ? null : errorType);
        }

        /**
         * Gives the all-null payload through mask 2047, the same starting value AnalyticsEvent's
         * constructor uses.
         */
        public EventPayload() {
            this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        }

        // Additional methods: copy, equals, hashCode, toString

        public static /* synthetic */ EventPayload copy$default(EventPayload eventPayload, UserInfo userInfo, String title, String destination, String position, String componentId, String componentType, String serverId, int mask) {
            // A set bit keeps the original's field: 1 user, 4 title, 8 destination, 16 position,
            // 32 componentId, 64 componentType, 128 serverId. Bit 2 has no effect. Screen and the
            // error fields always come from the original, since no parameter exists for them, so
            // mask 253 yields a field-equal copy.
            if ((mask & 1) != 0) {
                userInfo = eventPayload.user;
            }
            UserInfo userInfo2 = userInfo;
            ModuleName moduleName = eventPayload.screen;
            String title2 = (mask & 4) != 0 ? eventPayload.title : title;
            String destination2 = (mask & 8) != 0 ? eventPayload.destination : destination;
            String position2 = (mask & 16) != 0 ? eventPayload.position : position;
            String componentId2 = (mask & 32) != 0 ? eventPayload.componentId : componentId;
            String componentType2 = (mask & 64) != 0 ? eventPayload.componentType : componentType;
            String serverId2 = (mask & 128) != 0 ? eventPayload.serverId : serverId;
            String errorMessage = eventPayload.errorMessage;
            String errorCode = eventPayload.errorCode;
            String errorType = eventPayload.errorType;

            return new EventPayload(userInfo2, moduleName, title2, destination2, position2, componentId2, componentType2, serverId2, errorMessage, errorCode, errorType);
        }

        /**
         * Compares all eleven fields. screen is checked by reference with !=, the others through
         * null-safe Intrinsics.areEqual, so two all-null payloads are equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EventPayload)) {
                return false;
            }
            EventPayload other = (EventPayload) o;
            if (!Intrinsics.areEqual(user, other.user)) {
                return false;
            }
            if (screen != other.screen) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(destination, other.destination)) {
                return false;
            }
            if (!Intrinsics.areEqual(position, other.position)) {
                return false;
            }
            if (!Intrinsics.areEqual(componentId, other.componentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(componentType, other.componentType)) {
                return false;
            }
            if (!Intrinsics.areEqual(serverId, other.serverId)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorCode, other.errorCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorType, other.errorType)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order with multiplier 31, a null field counting as 0. An
         * all-null payload hashes to 0, and equal payloads hash alike.
         */
        @Override
        public final int hashCode() {
            UserInfo userInfo = this.user;
            int hashCode = (userInfo == null ? 0 : userInfo.hashCode()) * 31;
            ModuleName moduleName = this.screen;
            int hashCode2 = (hashCode + (moduleName == null ? 0 : moduleName.hashCode())) * 31;
            String title = this.title;
            int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
            String destination = this.destination;
            int hashCode4 = (hashCode3 + (destination == null ? 0 : destination.hashCode())) * 31;
            String position = this.position;
            int hashCode5 = (hashCode4 + (position == null ? 0 : position.hashCode())) * 31;
            String componentId = this.componentId;
            int hashCode6 = (hashCode5 + (componentId == null ? 0 : componentId.hashCode())) * 31;
            String componentType = this.componentType;
            int hashCode7 = (hashCode6 + (componentType == null ? 0 : componentType.hashCode())) * 31;
            String serverId = this.serverId;
            int hashCode8 = (hashCode7 + (serverId == null ? 0 : serverId.hashCode())) * 31;
            String errorMessage = this.errorMessage;
            int hashCode9 = (hashCode8 + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
            String errorCode = this.errorCode;
            int hashCode10 = (hashCode9 + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
            String errorType = this.errorType;
            // The last field is added without a final multiply by 31.
            return hashCode10 + (errorType != null ? errorType.hashCode() : 0);
        }


        /**
         * The text opens with "Context(" rather than the class name. The ViewUtils2 helpers
         * receive each remaining field with the label of the next one and the closing parenthesis.
         */
        @Override
        public final String toString() {
            UserInfo userInfo = this.user;
            ModuleName moduleName = this.screen;
            String title = this.title;
            String destination = this.destination;
            String position = this.position;
            String componentId = this.componentId;
            String componentType = this.componentType;
            String serverId = this.serverId;
            String errorMessage = this.errorMessage;
            String errorCode = this.errorCode;
            String errorType = this.errorType;
            StringBuilder sb = new StringBuilder("Context(user=");
            sb.append(userInfo);
            sb.append(", screen=");
            sb.append(moduleName);
            sb.append(", title=");
            ViewUtils2.appendFour(sb, title, ", destination=", destination, ", position=");
            ViewUtils2.appendFour(sb, position, ", componentId=", componentId, ", componentType=");
            ViewUtils2.appendFour(sb, componentType, ", serverId=", serverId, ", errorMessage=");
            ViewUtils2.appendFour(sb, errorMessage, ", errorCode=", errorCode, ", errorType=");
            return ViewUtils2.appendTwoToString(errorType, ")", sb);
        }
    }


    /**
     * Identity attached to every payload built above. All those paths use the mask-7 constructor,
     * so userName and phone are null and profileId is "0".
     */
    public static final class UserInfo {
        @SerializedName("userName")
        private final String userName;
        @SerializedName("phone")
        private final String phone;
        @SerializedName("profileId")
        private final String profileId;

        public UserInfo(String userName, String phone, String profileId) {
            this.userName = userName;
            this.phone = phone;
            this.profileId = profileId;
        }
        /**
         * Bits 1 and 2 null userName and phone, but bit 4 substitutes "0" for profileId instead of
         * null. Mask 7 gives (null, null, "0").
         */
        public UserInfo(String userName, String phone ,String profileId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(
                    (mask & 1) != 0 ? null : userName,
                    (mask & 2) != 0 ? null : phone  ,
                    (mask & 4) != 0 ? "0" : profileId);
        }

        /**
         * Same as mask 7, so profileId is "0" rather than null.
         */
        public UserInfo() {
            this(null, null, null, 7, null);
        }

        public final String getPhone() {
            return phone;
        }
        public final String getProfileId() {
            return profileId;
        }
        public final String getUserName() {
            return userName;
        }
        /**
         * Returns a new UserInfo with the same userName and phone and the given profileId, and
         * leaves the argument as it is.
         */
        public static UserInfo withProfileId(UserInfo userInfo, String profileId) {
            String userName = userInfo.userName;
            String phone = userInfo.phone;
            return new UserInfo(userName, phone, profileId);
        }

        /**
         * Field-by-field equality on userName, phone and profileId through Intrinsics.areEqual.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserInfo)) {
                return false;
            }
            UserInfo other = (UserInfo) o;
            if (!Intrinsics.areEqual(userName, other.userName)) {
                return false;
            }
            if (!Intrinsics.areEqual(phone, other.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(profileId, other.profileId)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-multiplier fold over the three fields, with a null userName or phone
         * counting as 0.
         */
        @Override
        public final int hashCode() {
            String userName = this.userName;
            return ((((userName == null ? 0 : userName.hashCode()) * 31) + (this.phone == null ? 0 : this.phone.hashCode())) * 31) + this.profileId.hashCode();
        }

        /**
         * Labels the three fields in the order userName, phone, profileId inside "User(" and ")".
         */
        @Override
        public final String toString() {
            String userName = this.userName;
            String phone = this.phone;
            StringBuilder sb = new StringBuilder("User(userName=");
            sb.append(userName);
            sb.append(", phone=");
            sb.append(phone);
            sb.append(", profileId=");
            return ViewUtils2.appendTwoToString(this.profileId, ")", sb);
        }


    }
}
