/*
 * Checks ParticleBackground over a 100 × 50 area, where the first of its 101 particles is a comet.
 * Particles drift and wrap at the edges, and the comet moves only when renderComets is on. The
 * private particle list is read by reflection so positions can be set and checked between
 * renderAll calls.
 */
package ui.particle;

import client.core.Game;

import java.awt.Color;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ParticleBackgroundTest {

    @SuppressWarnings("unchecked")
    @Test
    void particlesDriftAndWrapAndTheCometMovesWhenShown() throws Exception {
        Game.start();
        ParticleBackground background = new ParticleBackground(100, 50, 2, false);
        Field field = ParticleBackground.class.getDeclaredField("particles");
        field.setAccessible(true);
        List<ParticleBackground.Particle> particles = (List<ParticleBackground.Particle>) field.get(background);
        assertEquals(101, particles.size());
        ParticleBackground.Particle comet = particles.get(0), plain = particles.get(1);
        assertTrue(comet instanceof ParticleBackground.CometParticle);

        int cometX = comet.x;
        // From x 99 one step passes the right edge at 100 and wraps to -3, one particle width left
        // of the area, while y goes from 10 to 12.
        plain.x = 99;
        plain.y = 10;
        background.renderAll();
        assertEquals(cometX, comet.x);
        assertEquals(-3, plain.x);
        assertEquals(12, plain.y);

        background.renderComets = true;
        background.renderAll();
        // The comet moves 10 to the right or, past the edge, wraps to -3.
        assertTrue(comet.x == cometX + 10 || comet.x == -3);

        plain.x = plain.y = 20;
        plain.color = Color.GREEN;
        ByteBuffer pixels = Game.pixels(100, 50, plain::render);
        int left = 100, right = -1, lit = 0;
        for (int i = 0; i < 100 * 50; i++) {
            // Byte 1 of each 3-byte pixel is green, the only channel a green particle sets.
            if (pixels.get(i * 3 + 1) != 0) {
                lit++;
                left = Math.min(left, i % 100);
                right = Math.max(right, i % 100);
            }
        }
        // The lit square starts at column 22 and is 3 columns wide.
        assertEquals(22, left);
        assertEquals(3, right - left + 1, "a particle is a 3-unit square, " + lit + " pixels lit");
    }
}
