/* Stand-in for the game's al (net.minecraft.client.c.al): the host is not here; called members only. */
package net.minecraft.client.c;

public class al {
}
