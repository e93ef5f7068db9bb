// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

/**
 * Both methods do nothing here, unlike Minecraft's.
 */
public final class RenderSystem {
  public static void setShader(Supplier<?> shader) {}
  public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
