/*
 * Plain holder for seven numbered options, each with an enabled flag and a label. Flags start
 * false and labels null, and nothing links a flag to its label.
 */
package app.model;

public final class OptionSettings {

    public boolean option1Enabled;
    public boolean option2Enabled;
    public boolean option3Enabled;
    public boolean option4Enabled;
    public boolean option5Enabled;
    public boolean option6Enabled;
    public boolean option7Enabled;

    public String option1Label;
    public String option2Label;
    public String option3Label;
    public String option4Label;
    public String option5Label;
    public String option6Label;
    public String option7Label;

}
