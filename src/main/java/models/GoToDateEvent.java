package models;

/**
 * Posted on the app's event bus when the user picks "go to date" among the practical tools.
 */
public class GoToDateEvent {
}
