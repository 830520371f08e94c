/*
 * Specialises the index-based option to four states, default, fast, fancy and off, each matched by
 * position to its label.
 */
package wellevia.client;

import net.minecraft.t.n;

public class QualityProperty extends EnumProperty
{
	public static final String[] PROPERTY_VALUES = { "default", "fast", "fancy", "off" };
	public static final String[] USER_VALUES = { "Default", "Fast", "Fancy", "OFF" };

	public QualityProperty(final String propertyName, final String userName, final int defaultValue){
		super(propertyName, PROPERTY_VALUES, userName, USER_VALUES, defaultValue);
	}

	public boolean isDefault(){
		return getValueIndex() == 0 ? true : false;
	}

	public boolean isFast(){
		return getValueIndex() == 1 ? true : false;
	}

	public boolean isFancy(){
		return getValueIndex() == 2 ? true : false;
	}

	public boolean isOff(){
		return getValueIndex() == 3 ? true : false;
	}

	/**
	 * Any other string goes to the base lookup unchanged, and an unknown string there resets to
	 * the default index and returns false.
	 */
	@Override
	public boolean parseValue(final String propVal){
		// "none" is accepted as "off"
		return super.parseValue(n.g(propVal, "none")
				? "off"
				: propVal);
	}
}
