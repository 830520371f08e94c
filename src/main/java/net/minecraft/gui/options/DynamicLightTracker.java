/*
 * Tracks one entity as a moving light source and flags the render chunks around it for rebuild
 * whenever it moves or its light level changes. Each call to update compares the entity's shifted
 * position with the last recorded one and, on a change, records the new state, flags up to eight
 * chunks near the light and then flags the chunks lit last time. litChunks carries chunk positions
 * from one change to the next, and updateChunkLight moves each re-lit position from the old set to
 * the new one.
 */
package net.minecraft.gui.options;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.render.ViewFrustum;
import net.minecraft.client.renderer.chunk.CompiledChunk;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class DynamicLightTracker
{
    private Entity entity = null;
    private double offsetY = 0.0D;
    /**
     * Sentinel far from any real position, so the first update always exceeds the 0.1 threshold
     * and runs.
     */
    private double lastX = -2.147483648E9D;
    private double lastY = -2.147483648E9D;
    private double lastZ = -2.147483648E9D;
    private int lightLevel = 0;
    private boolean onLitBlock = false;
    private long lastUpdateTime = 0L;
    /**
     * Positions of the render chunks flagged on the last change; update trims it, then replaces
     * it.
     */
    private Set<BlockPos> litChunks = new HashSet<BlockPos>();
    /**
     * Reused for the block lookup so update does not allocate a position on each change.
     */
    private BlockPos.MutableBlockPos scratchPos = new BlockPos.MutableBlockPos();

    public DynamicLightTracker(Entity entity)
    {
        this.entity = entity;
        // Read once here; a later change in eye height is not picked up.
        this.offsetY = entity.getEyeHeight();
    }

    public void update(ViewFrustum viewFrustum)
    {
        // When throttled, update at most once every 500 ms
        if (Util.isUpdateThrottled()) {
            long now = System.currentTimeMillis();

            // lastUpdateTime only advances on this throttled path, so unthrottled calls never
            // touch it.
            if (now < this.lastUpdateTime + 500L)
            {
                return;
            }

            this.lastUpdateTime = now;
        }

        // Each axis is shifted down half a block and y is raised by the eye offset; these shifted
        // values are what lastX/Y/Z store and what gets floored for lookups.
        double x = this.entity.posX - 0.5D;
        double y = this.entity.posY - 0.5D + this.offsetY;
        double z = this.entity.posZ - 0.5D;
        int newLightLevel = DynamicLightHandler.getEntityLightLevel(this.entity);
        double dx = x - this.lastX;
        double dy = y - this.lastY;
        double dz = z - this.lastZ;
        double threshold = 0.1D;

        // Example: x moving from 10.00 to 10.05 does nothing, while 10.15 triggers a refresh, as
        // does any level change even without movement.
        if (Math.abs(dx) > threshold || Math.abs(dy) > threshold || Math.abs(dz) > threshold || this.lightLevel != newLightLevel)
        {
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
            this.lightLevel = newLightLevel;
            this.onLitBlock = false;
            World world = viewFrustum.getWorld();

            if (world != null)
            {
                this.scratchPos.setPos(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
                IBlockState iblockstate = world.getBlockState(this.scratchPos);
                Block block = iblockstate.getBlock();
                // Stays false when the world is null.
                this.onLitBlock = block == Blocks.LIT_BLOCK;
            }

            Set<BlockPos> set = new HashSet<BlockPos>();

            if (newLightLevel > 0)
            {
                // Pick the neighbouring chunks on the sides nearest to the light within its chunk
                EnumFacing enumfacing2 = (MathHelper.floor(x) & 15) >= 8 ? EnumFacing.EAST : EnumFacing.WEST;
                EnumFacing enumfacing = (MathHelper.floor(y) & 15) >= 8 ? EnumFacing.UP : EnumFacing.DOWN;
                EnumFacing enumfacing1 = (MathHelper.floor(z) & 15) >= 8 ? EnumFacing.SOUTH : EnumFacing.NORTH;
                BlockPos blockpos = new BlockPos(x, y, z);
                RenderChunk renderchunk = viewFrustum.getRenderChunk(blockpos);
                RenderChunk renderchunk1 = viewFrustum.getAdjacentChunk(renderchunk, enumfacing2);
                RenderChunk renderchunk2 = viewFrustum.getAdjacentChunk(renderchunk, enumfacing1);
                RenderChunk renderchunk3 = viewFrustum.getAdjacentChunk(renderchunk1, enumfacing1);
                RenderChunk renderchunk4 = viewFrustum.getAdjacentChunk(renderchunk, enumfacing);
                RenderChunk renderchunk5 = viewFrustum.getAdjacentChunk(renderchunk4, enumfacing2);
                RenderChunk renderchunk6 = viewFrustum.getAdjacentChunk(renderchunk4, enumfacing1);
                RenderChunk renderchunk7 = viewFrustum.getAdjacentChunk(renderchunk5, enumfacing1);
                // Null chunks are skipped inside updateChunkLight, so a missing neighbour only
                // leaves a gap.
                this.updateChunkLight(renderchunk, this.litChunks, set);
                this.updateChunkLight(renderchunk1, this.litChunks, set);
                this.updateChunkLight(renderchunk2, this.litChunks, set);
                this.updateChunkLight(renderchunk3, this.litChunks, set);
                this.updateChunkLight(renderchunk4, this.litChunks, set);
                this.updateChunkLight(renderchunk5, this.litChunks, set);
                this.updateChunkLight(renderchunk6, this.litChunks, set);
                this.updateChunkLight(renderchunk7, this.litChunks, set);
            }

            // Chunks no longer lit are still in litChunks and get rebuilt here
            this.markLitChunksDirty(viewFrustum);
            // Swapped only after flagging, since markLitChunksDirty walks the old set; a level of
            // zero leaves the new set empty.
            this.litChunks = set;
        }
    }

    /**
     * Flags the chunk only when its compiled data exists and is non-empty, but moves its position
     * from the old set to the new one either way; null sets skip that bookkeeping.
     */
    private void updateChunkLight(RenderChunk renderChunk, Set<BlockPos> oldLitChunks, Set<BlockPos> newLitChunks)
    {
        if (renderChunk != null)
        {
            CompiledChunk compiledchunk = renderChunk.getCompiledChunk();

            if (compiledchunk != null && !compiledchunk.isEmpty())
            {
                renderChunk.setNeedsUpdate(true);
            }

            BlockPos blockpos = renderChunk.getPosition();

            if (oldLitChunks != null)
            {
                oldLitChunks.remove(blockpos);
            }

            if (newLitChunks != null)
            {
                newLitChunks.add(blockpos);
            }
        }
    }

    /**
     * Flags every chunk still in litChunks without changing the set.
     */
    public void markLitChunksDirty(ViewFrustum viewFrustum)
    {
        for (BlockPos blockpos : this.litChunks)
        {
            RenderChunk renderchunk = viewFrustum.getRenderChunk(blockpos);
            updateChunkLight(renderchunk, (Set<BlockPos>)null, (Set<BlockPos>)null);
        }
    }

    public Entity getEntity()
    {
        return this.entity;
    }

    public double getLastX()
    {
        return this.lastX;
    }

    public double getLastY()
    {
        return this.lastY;
    }

    public double getLastZ()
    {
        return this.lastZ;
    }

    public int getLightLevel()
    {
        return this.lightLevel;
    }

    public boolean isOnLitBlock()
    {
        return this.onLitBlock;
    }

    public double getOffsetY()
    {
        return this.offsetY;
    }

    @Override
    public String toString()
    {
        return "Entity: " + this.entity + ", offsetY: " + this.offsetY;
    }
}
