/*
 * Checks the VertexFormats builders, VertexUsageElement sizing and RenderChunkIterator, using the
 * client's own format and position types directly.
 */
package wellevia.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.client.i.af;
import net.minecraft.client.i.b.h;
import net.minecraft.client.i.g.c;
import net.minecraft.client.i.g.d;
import net.minecraft.w.b;
import org.junit.jupiter.api.Test;

class RenderHelpersTest {
	@Test
	void formatsShareOneVertexSizeAndApplyRebuildsInPlace() {
		c block = VertexFormats.createBlockFormat();
		// All three formats are 56 bytes per vertex; the fourth element starts at offset 24.
		assertEquals(56, block.size);
		assertEquals(56, VertexFormats.createEntityFormat().size);
		assertEquals(56, VertexFormats.createShadowFormat().size);
		assertEquals(Integer.valueOf(24), block.offsets.get(3));
		assertEquals(d.b.PADDING, block.elements.get(1).usage);
		// applyBlockFormat changes the format it is given: afterwards it has 9 elements, and
		// element 1 is COLOR instead of PADDING.
		VertexFormats.applyBlockFormat(block);
		assertEquals(9, block.elements.size());
		assertEquals(d.b.COLOR, block.elements.get(1).usage);
		VertexUsageElement element = new VertexUsageElement(3, d.a_2.SHORT, 4);
		// Four SHORT values give a size of 8.
		assertEquals(8, element.getSize());
	}

	@Test
	void chunkIteratorVisitsEveryChunkOfItsBoxOnce() {
		RenderChunkIterator iterator = new RenderChunkIterator(new af(), new b(-1, 0, 0), new b(1, 1, 2), 8, 4);
		Set<b> seen = new HashSet<b>();
		while (iterator.hasNext()) {
			h chunk = iterator.nextRenderChunk();
			assertTrue(seen.add(chunk.position), "visited once");
			assertEquals(0, chunk.position.bk() % 16);
		}
		// The box spans 3 × 2 × 3 = 18 positions, and each is visited once.
		assertEquals(18, seen.size());
		// Positions are 16 apart, and x -1 comes out as 7 × 16 = 112.
		assertTrue(seen.contains(new b(7 * 16, 16, 32)), "x of -1 wraps to the last column");
		assertThrows(RuntimeException.class, iterator::remove);
	}
}
