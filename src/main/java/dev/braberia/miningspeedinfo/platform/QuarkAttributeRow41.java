/*
 * Draws an attribute row of Quark's tooltip by invoking its AttributeTooltips methods through
 * reflection, which are looked up once on the first availability check. For each equipment slot
 * group on the stack, it draws a row of Quark's attribute entries, compared against the item
 * already worn in that slot when there is one. The mining speed is drawn after the first group's
 * listed entries and before its extra ones. If any drawing step throws, the error is logged, the
 * layout marks itself unusable, and only the mining speed is drawn.
 */
package dev.braberia.miningspeedinfo.platform;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.braberia.miningspeedinfo.MiningSpeedInfo;
import dev.braberia.miningspeedinfo.client.QuarkAttributeRow;
import dev.braberia.miningspeedinfo.client.QuarkRowLayout;
import dev.braberia.miningspeedinfo.client.QuarkRowRenderer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Draws Quark 4.1's attribute row through {@code AttributeTooltips} via reflection, one row per
 * equipment group, and puts the mining speed behind the listed entries of the first group, before
 * the extra attributes.
 */
final class QuarkAttributeRow41 implements QuarkRowLayout {
  private static final String TOOLTIPS_CLASS = "org.violetmoon.quark.content.client.tooltip.AttributeTooltips";
  private static final String CLIENT_UTIL_CLASS = "org.violetmoon.quark.base.client.handler.ClientUtil";

  /** Color of the [+] drawn when an entry of the group has no icon. */
  private static final int MORE_COLOR = 0xFFFF55;
  /** Horizontal advance after a group icon. */
  private static final int GROUP_ICON_ADVANCE = 16;
  /** Vertical distance between the group rows. */
  private static final int ROW_HEIGHT = 10;

  /**
   * The lookup runs once: lookedUp stays true even when it fails, and usable holds its result
   * until a drawing failure clears it.
   */
  private boolean lookedUp;
  private boolean usable;
  private Method simplify;
  private Method compare;
  private Method render;
  private Method iconOf;
  private ResourceLocation groupIcons;

  @Override
  public boolean available() {
    lookUp();
    return usable;
  }

  @Override
  public void render(Object panel, ItemStack stack, Font font, int tooltipX, int tooltipY, GuiGraphics graphics) {
    // While Shift is held, this layout draws nothing at all.
    if (Screen.hasShiftDown()) {
      return;
    }
    try {
      draw(stack, font, tooltipX, tooltipY, graphics);
    } catch (Throwable error) {
      MiningSpeedInfo.LOGGER.error("Could not draw Quark's attribute row, the mining speed is drawn behind it from now on", error);
      // Because lookUp never runs again, available() returns false from here on.
      usable = false;
      QuarkRowRenderer.renderValues(stack, font, tooltipX, tooltipY, graphics);
    }
  }

  private void draw(ItemStack stack, Font font, int tooltipX, int tooltipY, GuiGraphics graphics)
      throws ReflectiveOperationException {
    Minecraft mc = Minecraft.getInstance();
    LocalPlayer player = mc.player;
    if (player == null) {
      return;
    }

    // One row per equipment slot group, in the order the entries show up.
    List<EquipmentSlotGroup> groups = new ArrayList<>();
    // Groups keep the order of their first entry, and contains skips repeats, so a group with
    // three entries gives one row.
    for (ItemAttributeModifiers.Entry entry : stack.getAttributeModifiers().modifiers()) {
      if (!groups.contains(entry.slot())) {
        groups.add(entry.slot());
      }
    }

    // This is the item currently in the slot the stack would be equipped to.
    ItemStack worn = player.getItemBySlot(player.getEquipmentSlotForItem(stack));
    // No comparison happens when that slot is empty, holds an equal stack, or has no modifiers, so
    // hovering the worn item itself shows plain values.
    boolean comparing = !worn.isEmpty() && !worn.equals(stack)
        && worn.has(DataComponents.ATTRIBUTE_MODIFIERS) && !worn.getAttributeModifiers().modifiers().isEmpty();
    // differences stays null when not comparing, and differenceOf is only called in the comparing
    // case.
    ItemAttributeModifiers differences = comparing ? (ItemAttributeModifiers) compare.invoke(null, worn, stack) : null;
    ItemAttributeModifiers simplified = (ItemAttributeModifiers) simplify.invoke(null, stack);

    // Rows start one pixel above the tooltip and move down by ROW_HEIGHT, so the second group is
    // drawn at tooltipY + 9.
    int y = tooltipY - 1;
    boolean first = true;
    for (EquipmentSlotGroup group : groups) {
      List<Row> listed = new ArrayList<>();
      List<Row> unlisted = new ArrayList<>();
      boolean hidden = false;
      for (ItemAttributeModifiers.Entry entry : simplified.modifiers()) {
        if (entry.slot() != group) {
          continue;
        }
        Row row = new Row(entry, comparing ? differenceOf(differences, entry) : null);
        // Any entry without an icon marks the row, and a [+] is appended after its last entry.
        if (iconOf.invoke(null, entry.attribute()) == null) {
          hidden = true;
        }
        (isExtra(entry) ? unlisted : listed).add(row);
      }

      PoseStack pose = graphics.pose();
      // The depth offset applies only to Quark's entries; it is popped before the mining speed is
      // drawn.
      pose.pushPose();
      pose.translate(0F, 0F, 500F);
      RenderSystem.setShader(GameRenderer::getPositionTexShader);
      RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
      int x = tooltipX;
      if (groups.size() > 1) {
        // Group icons sit side by side in the sheet, nine pixels apart, so ordinal 2 reads from u
        // = 211; the icon is drawn only when several groups exist.
        graphics.blit(groupIcons, x, y, 193 + group.ordinal() * 9, 35F, 9, 9, 256, 256);
        x += GROUP_ICON_ADVANCE;
      }
      // renderAll returns the x after the last entry, so each later piece continues from there.
      x = renderAll(graphics, listed, x, y, mc);
      pose.popPose();

      if (first) {
        // The mining speed goes behind the first group's listed entries.
        x = QuarkRowRenderer.renderValues(stack, font, x, y + 1, graphics);
      }

      // Depth and shader color are set again because the mining speed was drawn between the two
      // batches.
      pose.pushPose();
      pose.translate(0F, 0F, 500F);
      RenderSystem.setShader(GameRenderer::getPositionTexShader);
      RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
      x = renderAll(graphics, unlisted, x, y, mc);
      if (hidden) {
        graphics.drawString(font, "[+]", x + 1, y + 1, MORE_COLOR, true);
      }
      pose.popPose();

      first = false;
      y += ROW_HEIGHT;
    }
  }

  private int renderAll(GuiGraphics graphics, List<Row> rows, int x, int y, Minecraft mc)
      throws ReflectiveOperationException {
    for (Row row : rows) {
      // Each renderAttribute call returns the x where the next entry starts; the difference passed
      // may be null.
      x = (int) render.invoke(null, graphics, row.entry(), x, y, mc, row.difference());
    }
    return x;
  }

  /** Finds the difference entry with the same operation, slot and attribute as the given entry. */
  private static ItemAttributeModifiers.Entry differenceOf(ItemAttributeModifiers differences,
      ItemAttributeModifiers.Entry entry) {
    // The first entry matching operation, slot and attribute wins, and null means there is nothing
    // to compare against.
    for (ItemAttributeModifiers.Entry candidate : differences.modifiers()) {
      if (candidate.modifier().operation().equals(entry.modifier().operation())
          && candidate.slot().equals(entry.slot())
          && candidate.attribute().equals(entry.attribute())) {
        return candidate;
      }
    }
    return null;
  }

  private static boolean isExtra(ItemAttributeModifiers.Entry entry) {
    // An attribute without a registry key counts as listed.
    return entry.attribute().unwrapKey()
        .map(ResourceKey::location)
        .map(QuarkAttributeRow::isExtraAttribute)
        .orElse(false);
  }

  private void lookUp() {
    if (lookedUp) {
      return;
    }
    lookedUp = true;
    try {
      Class<?> tooltips = Class.forName(TOOLTIPS_CLASS);
      this.simplify = method(tooltips, "simplifyStackAttributes", 1);
      this.compare = method(tooltips, "compareAttributesOfStacks", 2);
      this.render = method(tooltips, "renderAttribute", 6);
      this.iconOf = method(tooltips, "getIconForAttribute", 1);
      this.groupIcons = (ResourceLocation) Class.forName(CLIENT_UTIL_CLASS).getField("GENERAL_ICONS").get(null);
      // Finding Quark's members is not enough: the layout is only usable when quark:unlisted is
      // also accepted as an extra attribute.
      this.usable = QuarkAttributeRow.isExtraAttribute(ResourceLocation.fromNamespaceAndPath("quark", "unlisted"));
      if (this.usable) {
        MiningSpeedInfo.LOGGER.info("Quark 4.1's attribute row will carry the extra attributes behind the mining speed");
      }
    } catch (Throwable ignored) {
      this.usable = false;
    }
  }

  private static Method method(Class<?> owner, String name, int arguments) throws NoSuchMethodException {
    // This matches on name and parameter count only, and setAccessible allows non-public methods
    // to be invoked.
    for (Method candidate : owner.getDeclaredMethods()) {
      if (candidate.getName().equals(name) && candidate.getParameterCount() == arguments) {
        candidate.setAccessible(true);
        return candidate;
      }
    }
    throw new NoSuchMethodException(name);
  }

  /** An entry with the difference it is compared against, if any. */
  private record Row(ItemAttributeModifiers.Entry entry, ItemAttributeModifiers.Entry difference) {
  }
}
