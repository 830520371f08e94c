/*
 * A padding element at index 0 that also carries a package-visible shader usage number.
 */
package wellevia.client;

import net.minecraft.client.i.g.d.a_2;
import net.minecraft.client.i.g.d.b;

public class VertexUsageElement extends net.minecraft.client.i.g.d
{
	int shaderUsage;
	
	public VertexUsageElement(final int sUsage, final a_2 type, final int count){
		super(0, type, b.PADDING, count);
		shaderUsage = sUsage;
	}
}
