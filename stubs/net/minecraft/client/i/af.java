/* Stand-in for the game's view frustum af (net.minecraft.client.i.af): the host is not here; called members only. */
package net.minecraft.client.i;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.i.b.h;
import net.minecraft.w.b;

public class af {
	private final Map<b, h> renderChunks = new HashMap<b, h>();

	public h u(b pos) {
		b key = new b(pos.bk(), pos.bl(), pos.ahP());
		h chunk = this.renderChunks.get(key);
		if (chunk == null) {
			chunk = new h(key);
			this.renderChunks.put(key, chunk);
		}
		return chunk;
	}
}
