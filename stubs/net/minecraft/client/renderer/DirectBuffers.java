/* Stand-in for the game's DirectBuffers (net.minecraft.client.renderer.DirectBuffers), handing on to LWJGL: the host is not here; called members only. */
package net.minecraft.client.renderer;

import java.nio.ByteBuffer;
import org.lwjgl.BufferUtils;

public class DirectBuffers {
	public static ByteBuffer createByteBuffer(int size) { return BufferUtils.createByteBuffer(size); }
}
