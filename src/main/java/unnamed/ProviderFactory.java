/*
 * Serves as one Producer class behind three providers for AzanSettingsFragment, chosen by kind.
 * Kind 0 builds an AzanPlayer from the fragment's context and kind 1 builds an AdhanAlarmManager
 * from its activity. Any other kind switches the play button off and returns VoidResult.INSTANCE.
 * requireContext and requireActivity throw if the fragment is not attached when invoke runs.
 */
package unnamed;

import app.adhan3.AdhanAlarmManager;

public final class ProviderFactory implements Producer {
    public final int kind;
    public final AzanSettingsFragment owner;

    public /* synthetic */ ProviderFactory(AzanSettingsFragment azanSettingsFragment, int i) {
        this.kind = i;
        this.owner = azanSettingsFragment;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        int i = this.kind;
        AzanSettingsFragment azanSettingsFragment = this.owner;
        switch (i) {
            case 0:
                return new AzanPlayer(azanSettingsFragment.requireContext());
            case 1:
                return new AdhanAlarmManager(azanSettingsFragment.requireActivity());
            default:
                azanSettingsFragment.updatePlayButton(false);
                return VoidResult.INSTANCE;
        }
    }
}
