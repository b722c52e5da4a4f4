/*
 * Logs through the owner's current sign-out client that it is disconnecting because it was signed
 * out, with the client's class name prefixed; the owner must be non-null when the task is created.
 */
package unnamed;

import java.util.Objects;

public final class SignOutDisconnectTask implements Runnable {
   public final SignOutOwner owner;

   public SignOutDisconnectTask(SignOutOwner owner) {
      this.owner = (SignOutOwner)Objects.requireNonNull(owner);
   }

   @Override
   public final void run() {
      SignOutState state = this.owner.state;
      String className = state.client.getClass().getName();
      state.client.log(className.concat(" disconnecting because it was signed out."));
   }
}
