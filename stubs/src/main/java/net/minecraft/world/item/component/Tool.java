// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.Optional;

public record Tool(List<Rule> rules) {
  /**
   * Holds only speed; Minecraft's rules also name blocks.
   */
  public record Rule(Optional<Float> speed) {}
}
