/*
 * Builds a fixed set of particles at random positions and draws them all each time `renderAll` is
 * called. Plain particles drift diagonally by their speed and wrap back past the top-left edge.
 * The comet particle moves at speed 10 with a fading blue trail and reads the outer `renderComets`
 * flag on every call.
 */
package ui.particle;

import app.client.api.util.RenderUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleBackground {

    private List<Particle> particles;
    private int width, height;
    private int particleCount;
    private int particleSpeed;
    public boolean renderComets;

    public ParticleBackground(int width, int height, int particleSpeed, boolean renderComets) {
        this.renderComets = renderComets;
        this.width = width;
        this.height = height;
        this.particleCount = 100;
        this.particles = new ArrayList<>();
        this.particleSpeed = particleSpeed;
        // The loop bound is inclusive, so 101 particles are created for a count of 100.
        for (int count = 0; count <= particleCount; count++) {
            Random random = new Random();
            int alpha = random.nextInt(256);
            Color particleColor = new Color(0, 244, 0, alpha);
            // Within 0..100 only `count` 0 is a multiple of 200, so exactly one comet exists and
            // it is the first element.
            if (count % 200 == 0) {
                particles.add(new CometParticle(new Random().nextInt(width), new Random().nextInt(height), particleColor));
                continue;
            }
            particles.add(new Particle(new Random().nextInt(width), new Random().nextInt(height), particleSpeed, particleColor));
        }
    }

    public void renderAll() {
        particles.forEach(Particle::render);
    }

    public class Particle {
        protected int x, y;
        protected int speed;
        protected Color color;

        public Particle(int xPos, int yPos, int particleSpeed, Color particleColor) {
            this.x = xPos;
            this.y = yPos;
            this.speed = particleSpeed;
            this.color = particleColor;
        }

        public void render() {
            // Plain particles always move and draw; the comet draws only while renderComets is set.
            this.x += speed;
            this.y += speed;

            int maxsize = 3;
            // A position past the right or bottom edge restarts at -3, just off screen, so the
            // 3-unit square slides back in.
            if (this.x > width) {
                this.x = -maxsize;
            }

            if (this.y > height) {
                this.y = -maxsize;
            }
            RenderUtil.drawRoundedRect(this.x, this.y, maxsize, maxsize, 2, color);
        }

    }

    public class CometParticle extends Particle {

        private int trailLength = 10, trailSpacing = 1;
        private List<Color> trailColors = new ArrayList<>();

        public CometParticle(int xPos, int yPos, Color particleColor) {
            super(xPos, yPos, 10, particleColor);

            // Each step subtracts 25, giving alphas 230, 205 and so on down to 5 for the ten trail
            // entries.
            int alpha = 255;
            for (int i = 0; i < trailLength; i++) {
                alpha -= 25;
                trailColors.add(new Color(0, 0, 255, alpha));
            }
        }

        @Override
        public void render() {
            // The flag is read on every call, so toggling `renderComets` hides or shows the comet
            // from the next frame. While hidden, the comet also stops moving.
            if (!renderComets)
                return;

            move();

            for (int i = 0; i < trailLength; i++) {
                int x = this.x - i * trailSpacing;
                int y = this.y - i * trailSpacing;

                if (x > width)
                    x = -2;

                if (y > height)
                    y = -2;

                // Segment 0 is the head in the particle colour. Segment i draws `trailColors.get(i
                // - 1)`, so segment 9 uses alpha 30. Each segment sits i units back along the
                // diagonal, with its own -2 wrap.
                if (i == 0)
                    RenderUtil.drawRoundedRect(x, y, 3, 3, 2, this.color);
                else
                    RenderUtil.drawRoundedRect(x, y, 3, 3, 2, trailColors.get(i - 1));
            }
        }

        public void move() {
            this.x += speed;
            this.y += speed;

            int maxsize = 3;
            if (this.x > width) {
                this.x = -maxsize;
            }

            if (this.y > height) {
                this.y = -maxsize;
            }
        }
    }
}
