// Stand-in for Minecraft: writes down what it draws.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class GuiGraphics {
  public final List<String> drawn = new ArrayList<>();
  /**
   * Returns a new stack per call; Minecraft returns one kept stack.
   */
  public PoseStack pose() { return new PoseStack(); }
  public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture + " " + x + "," + y); }
  public void drawString(Font font, String text, int x, int y, int color, boolean shadow) { drawn.add(text + " " + x + "," + y); }
}
