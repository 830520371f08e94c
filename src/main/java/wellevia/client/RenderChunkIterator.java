/*
 * Walks a three-dimensional grid of chunk coordinates produced by Iterator3d and asks the view
 * frustum for the render chunk at the matching block position. A single mutable position object is
 * overwritten on every step.
 */
package wellevia.client;

import java.util.Iterator;

import net.minecraft.client.i.af;
import net.minecraft.client.i.b.h;
import net.minecraft.t.e;
import net.minecraft.w.b;

public class RenderChunkIterator implements Iterator {
    private af viewFrustum;
    private Iterator3d iterator;
    /**
     * Reused for every lookup rather than allocated per chunk, so each call to nextRenderChunk
     * overwrites it.
     */
    private e chunkPos = new e(0, 0, 0);

    public RenderChunkIterator(af viewFrustum, b posStart, b posEnd, int width, int height) {
        this.viewFrustum = viewFrustum;
        this.iterator = new Iterator3d(posStart, posEnd, width, height);
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    public h nextRenderChunk() {
        // For example, coordinates (2, 0, -1) become (32, 0, -16) before the frustum lookup.
        b blockpos = this.iterator.nextBlockPos();
        // chunk coordinates are scaled to block coordinates (16 blocks per chunk)
        this.chunkPos.t(blockpos.bk() << 4, blockpos.bl() << 4, blockpos.ahP() << 4);
        h renderchunk = this.viewFrustum.u(this.chunkPos);
        return renderchunk;
    }

    @Override
    public void remove() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public Object next() {
        return this.nextRenderChunk();
    }
}
