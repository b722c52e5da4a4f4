/*
 * An immutable record for a service entry with eight fields, of which sms, parent and type may be
 * null. equals and hashCode both cover all eight fields and handle nulls, so equal entities always
 * hash alike and can serve as set or map keys. toString prints every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceEntity {
    public final int id;
    public final String name;
    public final Integer sms;
    public final String ussd;
    public final String explanation;
    public final Integer parent;
    public final Integer type;
    public final String iconName;

    public ServiceEntity(int id, String name, Integer sms, String ussd, String explanation, Integer parent, Integer type, String iconName) {
        this.id = id;
        this.name = name;
        this.sms = sms;
        this.ussd = ussd;
        this.explanation = explanation;
        this.parent = parent;
        this.type = type;
        this.iconName = iconName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceEntity)) {
            return false;
        } else {
            ServiceEntity entity = (ServiceEntity) other;
            // The int id is compared first as the cheapest test. Each nullable field then goes
            // through Intrinsics.areEqual, which counts two nulls as equal and otherwise uses
            // equals.
            if (this.id != entity.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sms, entity.sms)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ussd, entity.ussd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.explanation, entity.explanation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parent, entity.parent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, entity.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.iconName, entity.iconName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result works out to id*31^7 + name*31^6 + sms*31^5 + ussd*31^4 + explanation*31^3 +
        // parent*31^2 + type*31 + iconName. Each term is the field's hashCode, or 0 for null, and
        // int overflow wraps around.
        int result = this.id * 31;
        String text = this.name;
        // iconHash starts at 0, so a null iconName adds nothing; it is the only field not
        // multiplied by 31 afterwards.
        int iconHash = 0;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer smsValue = this.sms;
        if (smsValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = smsValue.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.ussd;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        int combined = (result + fieldHash) * 31;
        text = this.explanation;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        combined = (combined + fieldHash) * 31;
        Integer parentValue = this.parent;
        if (parentValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = parentValue.hashCode();
        }

        combined = (combined + fieldHash) * 31;
        Integer typeValue = this.type;
        if (typeValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = typeValue.hashCode();
        }

        // Example: id 0 with only type set to 1 gives (0 + 1) * 31 = 31 here, and a null iconName
        // leaves the final hash at 31.
        combined = (combined + fieldHash) * 31;
        text = this.iconName;
        if (text != null) {
            iconHash = text.hashCode();
        }

        return combined + iconHash;
    }

    @Override
    public final String toString() {
        // StringUtils.joinFields receives the id, the name and their labels. The other fields are
        // appended in declaration order, ending with a closing parenthesis.
        return StringUtils.joinFields(id, "ServiceEntity(id=", ", name=", name, ", sms=").append(this.sms).append(", ussd=").append(this.ussd).append(", explanation=").append(this.explanation).append(", parent=").append(this.parent).append(", type=").append(this.type).append(", iconName=").append(this.iconName).append(")").toString();
    }
}
