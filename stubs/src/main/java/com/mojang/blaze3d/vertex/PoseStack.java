// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

/**
 * These methods do nothing, unlike Minecraft, whose stack keeps transforms.
 */
public final class PoseStack {
  public void pushPose() {}
  public void popPose() {}
  public void translate(float x, float y, float z) {}
}
