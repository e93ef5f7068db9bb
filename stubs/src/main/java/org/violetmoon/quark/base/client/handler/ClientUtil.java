// Stand-in for Quark 4.1.
package org.violetmoon.quark.base.client.handler;

import net.minecraft.resources.ResourceLocation;

public final class ClientUtil {
  public static final ResourceLocation GENERAL_ICONS = ResourceLocation.fromNamespaceAndPath("quark", "general_icons");
}
