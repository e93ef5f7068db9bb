package dev.braberia.miningspeedinfo.platform;

import dev.braberia.miningspeedinfo.MiningSpeedInfo;
import dev.braberia.miningspeedinfo.client.QuarkAttributeRow;

import net.neoforged.fml.common.Mod;

/** The mod's start: NeoForge creates it when it loads the mod. */
@Mod(MiningSpeedInfo.MOD_ID)
public final class MiningSpeedInfoNeoForge {
  public MiningSpeedInfoNeoForge() {
    // This must run before any tooltip, since render reads this layout unchecked.
    QuarkAttributeRow.layout = new QuarkAttributeRow41();
  }
}
