package spinner;

/**
 * Told by KindSpinnerAdapter which kind the spinner shows as chosen: its text and its position.
 */
public interface KindListener {

    void returnStringname(String name);

    void returnintgname(int position);
}
