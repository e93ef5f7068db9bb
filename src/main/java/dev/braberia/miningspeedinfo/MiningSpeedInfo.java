package dev.braberia.miningspeedinfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The mod's id and its log. */
public final class MiningSpeedInfo {
  public static final String MOD_ID = "miningspeedinfo";
  /**
   * Named by the mod id, so log lines show which mod wrote them.
   */
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
}
