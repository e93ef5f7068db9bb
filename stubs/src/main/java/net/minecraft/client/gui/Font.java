// Stand-in for Minecraft.
package net.minecraft.client.gui;

public final class Font {
  /**
   * Every character is 6 wide here; Minecraft's Font measures each glyph.
   */
  public int width(String text) { return text.length() * 6; }
}
