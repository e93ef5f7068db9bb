package dev.braberia.miningspeedinfo.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/** Draws Quark's attribute row with the mining speed, for one version of Quark. */
public interface QuarkRowLayout {
  /** Whether the loaded Quark is that version. */
  boolean available();

  /**
   * The panel is handed on as Quark gives it and may be null.
   */
  void render(Object panel, ItemStack stack, Font font, int tooltipX, int tooltipY, GuiGraphics graphics);
}
