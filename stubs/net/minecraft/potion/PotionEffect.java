/* Stand-in for the game's PotionEffect (net.minecraft.potion.PotionEffect): the host is not here; called members only. */
package net.minecraft.potion;

public class PotionEffect {
	private final int potionID, duration, amplifier;
	private final boolean hideParticles;

	public PotionEffect(int potionID, int duration, int amplifier, boolean hideParticles) {
		this.potionID = potionID;
		this.duration = duration;
		this.amplifier = amplifier;
		this.hideParticles = hideParticles;
	}

	public int getPotionID() { return potionID; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	public boolean hidesParticles() { return hideParticles; }
}
