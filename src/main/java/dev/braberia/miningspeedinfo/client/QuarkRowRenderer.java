package dev.braberia.miningspeedinfo.client;

import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

/** Draws the tool's mining speed in Quark's attribute row. */
public final class QuarkRowRenderer {
  /** Gap that Quark leaves after a value. */
  private static final int VALUE_GAP = 8;

  /** Draws the tool's highest speed on the text line y; returns the x behind it. */
  public static int renderValues(ItemStack stack, Font font, int x, int y, GuiGraphics graphics) {
    // A missing tool component or rules without a speed give nothing, and the highest speed wins.
    Optional<Float> speed = Optional.ofNullable(stack.get(DataComponents.TOOL)).stream()
        .flatMap(tool -> tool.rules().stream()).flatMap(rule -> rule.speed().stream()).max(Float::compare);
    // With no speed, x is unchanged, so the next value starts where this one would have.
    if (speed.isEmpty()) {
      return x;
    }
    String text = String.valueOf(speed.get());
    graphics.drawString(font, text, x, y, 0xFFFFFF, true);
    // Example: "6.0" is 18 wide in the stub font, so from x 162 the next value starts at 188.
    return x + font.width(text) + VALUE_GAP;
  }
}
