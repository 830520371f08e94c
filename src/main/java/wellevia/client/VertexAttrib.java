/*
 * Holds an attribute's index, count and type; the constructor leaves slot at 0.
 */
package wellevia.client;

import net.minecraft.client.i.g.d.a_2;

public class VertexAttrib
{
	public int index;
	public int count;
	public a_2 type;
	public int slot;
	
	public VertexAttrib(final int index, final int count, final a_2 type){
		this.index = index;
		this.count = count;
		this.type = type;
	}
}
