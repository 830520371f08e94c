/*
 * Holds one option as an index into two parallel arrays: the string stored in a Properties file
 * and the label shown to the user. Loading resets to the default and then parses the stored
 * string, and saving writes the current string back.
 */
package wellevia.client;

import java.util.Properties;

import org.apache.commons.lang3.ArrayUtils;

import net.minecraft.t.n;

public class EnumProperty implements ShaderOption
{
	private int[] values = null;

	private int defaultIndex = 0;

	private String propertyName = null;

	private String[] propertyValues = null;

	private String userName = null;

	private String[] userValues = null;

	private int valueIndex = 0;

	public EnumProperty(
			final String propertyName, 
			final String[] propertyValues, 
			final String userName, 
			final String[] userValues, 
			final int defaultValue){
		this.propertyName = propertyName;
		this.propertyValues = propertyValues;
		this.userName = userName;
		this.userValues = userValues;
		this.defaultIndex = defaultValue;

		// Both arrays are read with the same index, so a length mismatch is rejected at
		// construction.
		if(propertyValues.length != userValues.length){
			throw new IllegalArgumentException("Property and user values have different lengths: "
					+ propertyValues.length
					+ " != "
					+ userValues.length);
		}

		// The default must be a valid index, e.g. 0 to 2 for three values, since resetValue and
		// the fallbacks below copy it unchecked.
		if(defaultValue >= 0 && defaultValue < propertyValues.length){
			this.valueIndex = defaultValue;
		}else{
			throw new IllegalArgumentException("Invalid default value: " + defaultValue);
		}
	}

	public boolean parseValue(final String propVal){
		if(propVal == null){
			this.valueIndex = this.defaultIndex;			
			return false;
		}
		
		// indexOf returns -1 when propVal is absent, so an unknown string falls back to the
		// default and reports false.
		this.valueIndex = ArrayUtils.indexOf(this.propertyValues, propVal);
		if(this.valueIndex < 0 || this.valueIndex >= this.propertyValues.length){
			this.valueIndex = this.defaultIndex;
			return false;
		}
		return true;
	}

	public void nextValue(){
		// Cycles forward and wraps to index 0, not to the default, after the last value: with
		// three values the order is 0, 1, 2, 0.
		++this.valueIndex;

		if(this.valueIndex < 0 || this.valueIndex >= this.propertyValues.length){
			this.valueIndex = 0;
		}
	}
	
	public void setValueIndex(final int val){
		this.valueIndex = val;
		if(this.valueIndex < 0 || this.valueIndex >= this.propertyValues.length){
			this.valueIndex = this.defaultIndex;
		}
	}

	public int getValueIndex(){
		return this.valueIndex;
	}

	public String getUserValue(){
		return this.userValues[this.valueIndex];
	}

	public String getPropertyValue(){
		return this.propertyValues[this.valueIndex];
	}

	public String getUserName(){
		return this.userName;
	}

	public String getPropertyName(){
		return this.propertyName;
	}

	public void resetValue(){
		this.valueIndex = this.defaultIndex;
	}

	public boolean loadFrom(final Properties props){
		// Resetting first means a null store or an absent key leaves the default in place and
		// returns false.
		resetValue();

		if(props == null){
			return false;
		}

		final String s = props.getProperty(this.propertyName);
		return s == null ? false : parseValue(s);
	}

	public void saveTo(final Properties props){
		if(props != null){
			props.setProperty(getPropertyName(), getPropertyValue());
		}
	}

	@Override
	public String toString(){
		return this.propertyName
				+ "="
				+ getPropertyValue()
				+ " ["
				+ n.i(this.propertyValues)
				+ "], value: "
				+ this.valueIndex;
	}
}
