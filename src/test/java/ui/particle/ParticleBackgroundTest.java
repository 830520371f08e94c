package ui.particle;

import client.core.Game;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ParticleBackgroundTest {

    @SuppressWarnings("unchecked")
    @Test
    void particlesDriftAndWrapAndTheCometAlwaysMoves() throws Exception {
        Game.start();
        ParticleBackground background = new ParticleBackground(100, 50, 2, false);
        Field field = ParticleBackground.class.getDeclaredField("particles");
        field.setAccessible(true);
        List<ParticleBackground.Particle> particles = (List<ParticleBackground.Particle>) field.get(background);
        assertEquals(101, particles.size());
        ParticleBackground.Particle comet = particles.get(0), plain = particles.get(1);
        assertTrue(comet instanceof ParticleBackground.CometParticle);

        int cometX = comet.x, plainX = plain.x;
        background.renderAll();
        assertEquals(plainX, plain.x);
        assertTrue(comet.x == cometX + 10 || comet.x == -3);

        background.renderComets = true;
        plain.x = 99;
        plain.y = 10;
        background.renderAll();
        assertEquals(-3, plain.x);
        assertEquals(12, plain.y);
    }
}
