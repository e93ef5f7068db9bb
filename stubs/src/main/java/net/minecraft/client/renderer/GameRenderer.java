// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public final class GameRenderer {
  /**
   * Null here; Minecraft returns the position-texture shader.
   */
  public static Object getPositionTexShader() { return null; }
}
