package calendar3;

/**
 * What the wizard's date-time page is told when the server time check answers: the check's
 * status (WizardTimeViewModel.receiveDateTime sets it; the page compares the clocks only on 3).
 * The server date and time themselves stay on the view model.
 */
public class ServerDateTime {
    public int status;
}
