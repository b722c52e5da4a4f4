/*
 * Builder-style wrapper around a ScheduleProto that starts from its default instance. getName
 * reads instance directly, while setSummary calls copyOnWrite before changing it.
 */
package unnamed;

public final class ProfileSettingsWrapper extends BaseBridgeTask<ScheduleProto> {
    public ProfileSettingsWrapper(byte[] data){
        super(ScheduleProto.getDefaultInstance());
    }

    public final String getName() {
        return instance.getName();
    }

    public final void setSummary(String value){
        copyOnWrite();
        instance.setSummary(value);
    }

    private ProfileSettingsWrapper(){
        super(null);
        throw null;
    }
}
