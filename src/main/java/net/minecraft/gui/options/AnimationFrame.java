/*
 * Holds one animation step: the tile it shows, its length in ticks, and the ticks counted so far.
 */
package net.minecraft.gui.options;

public class AnimationFrame
{
    public int tileIndex = 0;
    public int duration = 0;
    public int counter = 0;

    public AnimationFrame(int tileIndex, int duration)
    {
        this.tileIndex = tileIndex;
        this.duration = duration;
    }
}
