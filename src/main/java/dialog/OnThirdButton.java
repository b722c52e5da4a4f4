package dialog;

/** The neutral (third) button of a message dialog (DialogBuilder.neutralListener). */
public interface OnThirdButton {
    void onClick();
}
