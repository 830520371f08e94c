package wellevia.client;

/**
 * An option that an OptionGroup lists: its property key, its label and the label of its value.
 */
public interface ShaderOption
{
	String getPropertyName();

	String getUserName();

	String getUserValue();
}
