/*
 * Turns a TextBody's string into a Boolean with Boolean.valueOf, so only "true" in any letter case
 * gives true.
 */
package unnamed;

public final class ActiveStateMapper implements Transformer {

    public static final ActiveStateMapper instance = new ActiveStateMapper();

    @Override
    public final Object apply(Object source) {
        return Boolean.valueOf(((TextBody) source).string());
    }
}
