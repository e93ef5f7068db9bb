package dev.braberia.miningspeedinfo.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Quark's attribute row, drawn by the layout that the platform hands in. */
public final class QuarkAttributeRow {
  /**
   * Set by the mod's constructor; render reads it without a null check, so it must be set first.
   */
  public static QuarkRowLayout layout;

  /** Whether another mod than Minecraft adds the attribute. */
  public static boolean isExtraAttribute(ResourceLocation attribute) {
    // Any namespace but minecraft counts: othermod:reach is extra, minecraft:armor is not.
    return !attribute.getNamespace().equals("minecraft");
  }

  /** Draws the row when the layout is available; true tells Quark to draw nothing itself. */
  public static boolean render(Object panel, ItemStack stack, Font font, int tooltipX, int tooltipY, GuiGraphics graphics) {
    // False lets Quark draw its own row.
    if (!layout.available()) {
      return false;
    }
    layout.render(panel, stack, font, tooltipX, tooltipY, graphics);
    return true;
  }
}
