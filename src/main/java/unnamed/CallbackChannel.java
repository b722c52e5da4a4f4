/*
 * Interface that adds no members to BaseCallback and only gives it a separate type.
 */
package unnamed;

public interface CallbackChannel extends BaseCallback {}
