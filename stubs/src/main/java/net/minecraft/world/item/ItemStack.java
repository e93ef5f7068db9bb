// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack();
  private final Map<Class<?>, Object> components = new HashMap<>();
  public boolean isEmpty() { return this == EMPTY; }
  public boolean has(Class<?> type) { return components.containsKey(type); }
  public <T> T get(Class<T> type) { return type.cast(components.get(type)); }
  /**
   * Returns this stack; Minecraft's set returns the replaced value.
   */
  public <T> ItemStack set(Class<T> type, T value) { components.put(type, value); return this; }
  public ItemAttributeModifiers getAttributeModifiers() { return get(ItemAttributeModifiers.class); }
}
