/*
 * Checks how AnimatedTexture turns tile and duration properties into a frame sequence.
 * advanceFrame returns false while a frame still has steps left and true on a step where the shown
 * tile changes.
 */
package net.minecraft.gui.options;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Properties;
import org.junit.jupiter.api.Test;

class AnimatedTextureTest {
	@Test
	void stepsFollowTheirDurationsAndWrapAround() {
		Properties props = new Properties();
		props.setProperty("tile.0", "2");
		props.setProperty("tile.1", "0");
		props.setProperty("duration.0", "2");
		props.setProperty("duration", "1");
		// Frame 0 shows tile 2 for 2 steps and frame 1 shows tile 0 for the default of 1, so the
		// steps give false, then true with tile 0, then true again back at tile 2.
		AnimatedTexture texture = new AnimatedTexture("water", new byte[2 * 2 * 4 * 3], "textures/water.png", null, 0, 0, 2, 2, props, 5);
		assertEquals(2, texture.getFrameCount());
		assertEquals(2, texture.getCurrentTileIndex());
		assertFalse(texture.advanceFrame());
		assertTrue(texture.advanceFrame());
		assertEquals(0, texture.getCurrentTileIndex());
		assertTrue(texture.advanceFrame());
		assertEquals(2, texture.getCurrentTileIndex());
	}

	@Test
	void withoutTilesEveryFrameOfTheDataPlaysWithTheDefaultDuration() {
		Properties props = new Properties();
		props.setProperty("duration", "x");
		// 48 bytes hold three 2 × 2 frames of 4 bytes per pixel, and with no tile keys each one is
		// a frame; the unreadable duration still leaves every frame one step long.
		AnimatedTexture texture = new AnimatedTexture("fire", new byte[16 * 3], "p", null, 0, 0, 2, 2, props, 1);
		assertEquals(3, texture.getFrameCount());
		for (int tile = 1; tile <= 3; tile++) {
			assertTrue(texture.advanceFrame());
			assertEquals(tile % 3, texture.getCurrentTileIndex());
		}
		assertFalse(texture.upload(), "no texture is loaded under a null location");
	}
}
