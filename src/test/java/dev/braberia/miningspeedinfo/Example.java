/*
 * Runs the mod's row outside the game. Each draw call constructs the mod to set the row layout,
 * puts a pickaxe in the player's hand, fills Quark's icon map and renders one row onto a
 * GuiGraphics that records each call. It then returns those records for the tests. Minecraft's
 * instance, the icon map and the layout are static, so every call overwrites what the last one
 * left.
 */
package dev.braberia.miningspeedinfo;

import dev.braberia.miningspeedinfo.client.QuarkAttributeRow;
import dev.braberia.miningspeedinfo.platform.MiningSpeedInfoNeoForge;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import org.violetmoon.quark.content.client.tooltip.AttributeTooltips;

/** Does the game's part: starts the mod, gives the player a pickaxe and draws another's row as Quark would. */
public final class Example {
  public static void main(String[] args) {
    draw(pickaxe()).forEach(System.out::println);
  }

  /** Draws the item's row at (10, 20); returns what was drawn. */
  static List<String> draw(ItemStack item) {
    // Must run first: it sets QuarkAttributeRow.layout, which render reads without a null check.
    new MiningSpeedInfoNeoForge();
    Minecraft game = Minecraft.getInstance();
    game.player = new LocalPlayer();
    // The held pickaxe is the stack Quark compares against; LocalPlayer's getItemBySlot returns it
    // for every slot.
    game.player.held = pickaxe();
    for (String name : List.of("minecraft:attack_damage", "minecraft:attack_speed", "othermod:reach", "minecraft:armor")) {
      // Only the holder of entry is used; Holder is a record, so it equals the pickaxe's holder of
      // the same name. Luck gets no icon.
      AttributeTooltips.ICONS.put(entry(name, 0, null).attribute(), ResourceLocation.fromNamespaceAndPath("icon", name));
    }
    GuiGraphics graphics = new GuiGraphics();
    QuarkAttributeRow.render(null, item, game.font, 10, 20, graphics);
    return graphics.drawn;
  }

  static ItemStack tool() {
    // One rule of speed 6, which the row draws as "6.0".
    return new ItemStack().set(DataComponents.TOOL, new Tool(List.of(new Tool.Rule(Optional.of(6F)))));
  }

  /** The tool with attributes of Minecraft and another mod; luck has no icon, armor is in the off hand. */
  static ItemStack pickaxe() {
    return tool().set(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(
        entry("minecraft:attack_damage", 4, EquipmentSlotGroup.MAINHAND), entry("othermod:reach", 1, EquipmentSlotGroup.MAINHAND),
        entry("minecraft:attack_speed", -2.8, EquipmentSlotGroup.MAINHAND), entry("othermod:luck", 2, EquipmentSlotGroup.MAINHAND),
        entry("minecraft:armor", 1, EquipmentSlotGroup.OFFHAND))));
  }

  private static ItemAttributeModifiers.Entry entry(String name, double amount, EquipmentSlotGroup slot) {
    // A name without a colon makes id[1] throw.
    String[] id = name.split(":");
    return new ItemAttributeModifiers.Entry(new Holder(Optional.of(new ResourceKey(ResourceLocation.fromNamespaceAndPath(id[0], id[1])))),
        new AttributeModifier(amount, "add_value"), slot);
  }
}
