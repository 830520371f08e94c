/*
 * Specialises the index-based option to a three-state switch whose stored values are default, true
 * and false, each matched by position to a label.
 */
package wellevia.client;

import net.minecraft.t.bu;

public class BooleanProperty extends EnumProperty
{
	public static final String[] PROPERTY_VALUES = { "default", "true", "false" };
	public static final String[] USER_VALUES = { "Default", "ON", "OFF" };

	public BooleanProperty(final String propertyName, final String userName, final int defaultValue){
		super(propertyName, PROPERTY_VALUES, userName, USER_VALUES, defaultValue);
	}

	@Override
	public String getUserValue(){
		// Labels come from bu calls rather than USER_VALUES, chosen by index 0, 1 or 2.
		return isDefault()
				? bu.atw()
				: isOn()
						? bu.ats()
						: isOffValue() ? bu.att() : super.getUserValue();
	}

	public boolean isDefault(){
		return getValueIndex() == 0 ? true : false;
	}

	public boolean isOn(){
		return getValueIndex() == 1 ? true : false;
	}

	public boolean isOffValue(){
		return getValueIndex() == 2 ? true : false;
	}
}
