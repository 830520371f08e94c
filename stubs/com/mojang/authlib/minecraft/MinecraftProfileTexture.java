/* Stand-in for the game's MinecraftProfileTexture (com.mojang.authlib.minecraft.MinecraftProfileTexture): the host is not here; called members only. */
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
}
