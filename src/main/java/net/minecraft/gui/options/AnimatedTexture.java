/*
 * Plays a sprite-sheet animation onto a region of an existing GL texture. The constructor splits
 * raw RGBA bytes into equal frames and builds a schedule of steps from properties, each step
 * giving a tile index and a duration in ticks. Each upload call ticks advanceFrame. When the
 * current step's duration runs out, upload copies the next tile's bytes into the texture at
 * offsetX/offsetY. The GL texture id and the direct buffer are set up on the first upload, and the
 * raw byte array is then dropped.
 */
package net.minecraft.gui.options;

import java.nio.ByteBuffer;
import java.util.Properties;

import net.minecraft.client.renderer.DirectBuffers;
import net.minecraft.client.render.GlStateManager;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class AnimatedTexture
{
    private String name = null;
    private String resourcePath = null;
    ResourceLocation textureLocation = null;
    private int glTextureId = -1;
    private int offsetX = 0;
    private int offsetY = 0;
    private int frameWidth = 0;
    private int frameHeight = 0;
    private AnimationFrame[] frames = null;
    private int currentFrameIndex = 0;
    byte[] frameData = null;
    private ByteBuffer frameBuffer = null;

    public AnimatedTexture(String p_name, byte[] p_frameData, String p_resourcePath, ResourceLocation p_textureLocation, int p_offsetX, int p_offsetY, int p_frameWidth, int p_frameHeight, Properties p_properties, int p_defaultDuration)
    {
        this.name = p_name;
        this.resourcePath = p_resourcePath;
        this.textureLocation = p_textureLocation;
        this.offsetX = p_offsetX;
        this.offsetY = p_offsetY;
        this.frameWidth = p_frameWidth;
        this.frameHeight = p_frameHeight;
        // Bytes per RGBA frame; for example, 16×16 gives 1024.
        int frameSize = p_frameWidth * p_frameHeight * 4;

        if (p_frameData.length % frameSize != 0)
        {
            Util.printError("Invalid animated texture length: " + p_frameData.length + ", frameWidth: " + p_frameWidth + ", frameHeight: " + p_frameHeight);
        }

        this.frameData = p_frameData;
        // Frame count taken from the data size; for example, 4096 bytes of 16×16 frames gives 4.
        int stepCount = p_frameData.length / frameSize;

        // Explicit "tile.N" entries override the frame count derived from the data length
        if (p_properties.get("tile.0") != null)
        {
            for (int k = 0; p_properties.get("tile." + k) != null; ++k)
            {
                stepCount = k + 1;
            }
        }

        String durationValue = (String)p_properties.get("duration");
        // Duration used by every step that has no "duration.N" of its own, parsed with
        // p_defaultDuration as the fallback.
        int duration = Util.parseIntOrDefault(durationValue, p_defaultDuration);
        this.frames = new AnimationFrame[stepCount];

        for (int step = 0; step < this.frames.length; ++step)
        {
            String tileValue = (String)p_properties.get("tile." + step);
            // Without a "tile.N" entry, step N shows tile N, so by default the tiles play in
            // order.
            int tile = Util.parseIntOrDefault(tileValue, step);
            String stepDurationValue = (String)p_properties.get("duration." + step);
            int stepDuration = Util.parseIntOrDefault(stepDurationValue, duration);
            AnimationFrame frame = new AnimationFrame(tile, stepDuration);
            this.frames[step] = frame;
        }
    }

    public boolean advanceFrame()
    {
        // With no steps, the animation never advances and nothing is uploaded.
        if (this.frames.length <= 0)
        {
            return false;
        }
        else
        {
            if (this.currentFrameIndex >= this.frames.length)
            {
                this.currentFrameIndex = 0;
            }

            AnimationFrame frame = this.frames[this.currentFrameIndex];
            // Counts the ticks spent on this step. With duration 3, the first two calls return
            // false and the third resets the counter and moves to the next step.
            ++frame.counter;

            if (frame.counter < frame.duration)
            {
                return false;
            }
            else
            {
                frame.counter = 0;
                ++this.currentFrameIndex;

                // Wraps back to the first step so the animation loops.
                if (this.currentFrameIndex >= this.frames.length)
                {
                    this.currentFrameIndex = 0;
                }

                return true;
            }
        }
    }

    public int getCurrentTileIndex()
    {
        // Tile 0 is reported when there are no steps.
        if (this.frames.length <= 0)
        {
            return 0;
        }
        else
        {
            if (this.currentFrameIndex >= this.frames.length)
            {
                this.currentFrameIndex = 0;
            }

            AnimationFrame frame = this.frames[this.currentFrameIndex];
            return frame.tileIndex;
        }
    }

    public int getFrameCount()
    {
        return this.frames.length;
    }

    public boolean upload()
    {
        // The texture id is looked up only once. If the texture is not loaded yet, upload returns
        // false and tries again on the next call.
        if (this.glTextureId < 0)
        {
            ITextureObject itextureobject = TextureManager.getTexture(this.textureLocation);

            if (itextureobject == null)
            {
                return false;
            }

            this.glTextureId = itextureobject.getGlTextureId();
        }

        if (this.frameBuffer == null)
        {
            // LWJGL reads pixel data from native memory, so the bytes are copied once into a
            // direct buffer and the array is released.
            this.frameBuffer = DirectBuffers.createByteBuffer(this.frameData.length);
            this.frameBuffer.put(this.frameData);
            this.frameData = null;
        }

        // GL work happens only on ticks where the step changed.
        if (!this.advanceFrame())
        {
            return false;
        }
        else
        {
            int frameSize = this.frameWidth * this.frameHeight * 4;
            int tile = this.getCurrentTileIndex();
            // Byte offset of the tile; for example, tile 2 at 1024 bytes per frame starts at 2048.
            int offset = frameSize * tile;

            // Skips tile indices from properties that point past the end of the data.
            if (offset + frameSize > this.frameBuffer.capacity())
            {
                return false;
            }
            else
            {
                // The buffer position sets where glTexSubImage2D starts reading.
                this.frameBuffer.position(offset);
                GlStateManager.bindTexture(this.glTextureId);
                GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, this.offsetX, this.offsetY, this.frameWidth, this.frameHeight, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.frameBuffer);
                return true;
            }
        }
    }

    public String getName()
    {
        return this.name;
    }

    public String getResourcePath()
    {
        return this.resourcePath;
    }

    public ResourceLocation getTextureLocation()
    {
        return this.textureLocation;
    }
}
