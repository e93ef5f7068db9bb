/*
 * Compares Example's recorded draws for a pickaxe with attributes and for a bare tool.
 */
package dev.braberia.miningspeedinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import dev.braberia.miningspeedinfo.client.QuarkAttributeRow;

import java.util.List;

import org.junit.Test;

/** Quark's attribute row as the game draws it through the mod. */
public final class QuarkAttributeRowTest {
  @Test
  public void drawsTheMiningSpeedBeforeOtherModsAttributes() {
    // Tracing x: "-2.8 -2.8" is 9 × 6 = 54 wide, so 88 + 54 + 20 = 162 places "6.0"; 162 + 18 + 8
    // = 188 starts reach.
    assertEquals(List.of("quark:general_icons 10,19", "icon:minecraft:attack_damage 26,19", "4.0 4.0 38,20",
        "icon:minecraft:attack_speed 88,19", "-2.8 -2.8 100,20", "6.0 162,20", "icon:othermod:reach 188,19", "1.0 1.0 200,20",
        "[+] 251,20", "quark:general_icons 10,29", "icon:minecraft:armor 26,29", "1.0 1.0 38,30"), Example.draw(Example.pickaxe()));
  }

  @Test
  public void drawsTheMiningSpeedAloneFromThenOnWhenTheRowFails() {
    assertEquals(List.of("6.0 10,20"), Example.draw(Example.tool()));
    assertFalse(QuarkAttributeRow.render(null, Example.pickaxe(), null, 10, 20, null));
  }
}
