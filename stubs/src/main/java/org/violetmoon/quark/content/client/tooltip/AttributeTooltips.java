// Stand-in for Quark 4.1.
package org.violetmoon.quark.content.client.tooltip;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public final class AttributeTooltips {
  public static final Map<Holder, ResourceLocation> ICONS = new HashMap<>();
  public static ItemAttributeModifiers simplifyStackAttributes(ItemStack stack) { return stack.getAttributeModifiers(); }
  /**
   * Ignores the hovered stack and returns the held one's modifiers; Quark compares both.
   */
  public static ItemAttributeModifiers compareAttributesOfStacks(ItemStack held, ItemStack hovered) { return held.getAttributeModifiers(); }
  public static ResourceLocation getIconForAttribute(Holder attribute) { return ICONS.get(attribute); }
  public static int renderAttribute(GuiGraphics graphics, ItemAttributeModifiers.Entry entry, int x, int y, Minecraft mc, ItemAttributeModifiers.Entry difference) {
    if (!ICONS.containsKey(entry.attribute())) return x;
    graphics.blit(ICONS.get(entry.attribute()), x, y, 0F, 0F, 9, 9, 9, 9);
    String text = entry.modifier().amount() + (difference == null ? "" : " " + difference.modifier().amount());
    graphics.drawString(mc.font, text, x + 12, y + 1, -1, true);
    return x + mc.font.width(text) + 20;
  }
}
