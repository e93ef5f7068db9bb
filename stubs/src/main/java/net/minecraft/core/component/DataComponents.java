// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;

public final class DataComponents {
  public static final Class<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = ItemAttributeModifiers.class;
  /**
   * These are classes, not Minecraft's component types.
   */
  public static final Class<Tool> TOOL = Tool.class;
}
