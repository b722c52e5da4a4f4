/*
 * Returns a String flag created through FlagFactory with type 4, the shown name and a
 * comma-separated default value.
 */
package unnamed;

import java.util.List;

/** Supplies the string value of the campaign params triggering-info flag. */
public final class GbraidCampaignFlag implements FlagSupplier {

  public static final GbraidCampaignFlag instance = new GbraidCampaignFlag();

  private GbraidCampaignFlag() {}

  @Override
  public final Object getCampaignParams() {
    List entries = ConstantsHolder4.entries;
    SharedStateProvider.INSTANCE.get().getClass();
    // The cast assumes the flag's get() returns a String, so any other type throws
    // ClassCastException.
    return (String) FlagFactory.instance.createFlag(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
  }
}
