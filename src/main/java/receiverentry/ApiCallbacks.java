package receiverentry;

/**
 * The singleton component's injector for AlarmNoteReceiver: Hilt_AlarmNoteReceiver casts the
 * application's component to it. It needs no member.
 */
public interface ApiCallbacks {
}
