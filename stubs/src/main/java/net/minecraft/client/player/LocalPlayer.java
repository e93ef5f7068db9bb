// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.item.ItemStack;

public final class LocalPlayer {
  public ItemStack held = ItemStack.EMPTY;
  public Object getEquipmentSlotForItem(ItemStack stack) { return null; }
  /**
   * Ignores the slot, unlike Minecraft.
   */
  public ItemStack getItemBySlot(Object slot) { return held; }
}
