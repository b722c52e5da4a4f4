package unnamed;

public final class EventParticipant {
    @lf8("name")
    private String name;
    @lf8("cellphone")
    private String cellphone;

    public EventParticipant(String name, String cellphone) {
        name.getClass();
        cellphone.getClass();
        this.name = name;
        this.cellphone = cellphone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventParticipant)) {
            return false;
        }
        EventParticipant eventParticipant = (EventParticipant) obj;
        return zi4.a(this.name, eventParticipant.name) && zi4.a(this.cellphone, eventParticipant.cellphone);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.name.hashCode();
        return this.cellphone.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concatFields("EventParticipantDto(name=", this.name, ", cellPhone=", this.cellphone, ")");
    }
}
