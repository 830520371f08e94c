/*
 * Groups three texture ints, base, normal and specular, in public mutable fields with no checks.
 */
package wellevia.client;

public class TextureSet
{
	public int baseTex;
	public int normalTex;
	public int specularTex;

	public TextureSet(final int baseTex, final int normTex, final int specTex){
		this.baseTex = baseTex;
		this.normalTex = normTex;
		this.specularTex = specTex;
	}
}
