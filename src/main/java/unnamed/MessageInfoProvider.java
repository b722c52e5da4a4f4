package unnamed;

public interface MessageInfoProvider extends LifecycleHolder {
    OnBackPressedDispatcherHelper getMessageInfo();
}
