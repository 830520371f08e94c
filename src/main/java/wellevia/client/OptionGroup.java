/*
 * Bundles a name, an array of shader options and a column count; the array is stored and returned
 * as given, not copied.
 */
package wellevia.client;

public class OptionGroup
{
	private String name;
	private ShaderOption[] options;
	private int columns;

	public OptionGroup(final String name, final ShaderOption[] shaderOptions, final int columns){
		this.name = name;
		this.options = shaderOptions;
		this.columns = columns;
	}

	public String getName(){
		return this.name;
	}

	public ShaderOption[] getOptions(){
		return this.options;
	}

	public int getColumns(){
		return this.columns;
	}
}
