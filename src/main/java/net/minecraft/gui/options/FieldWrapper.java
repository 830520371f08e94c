/*
 * Wraps a reflection Field so it can be passed as a FieldHolder.
 */
package net.minecraft.gui.options;

import java.lang.reflect.Field;

public class FieldWrapper implements FieldHolder
{
	private Field field;

	public FieldWrapper(Field field)
	{
		this.field = field;
	}

	@Override
	public Field getField()
	{
		return this.field;
	}
}
