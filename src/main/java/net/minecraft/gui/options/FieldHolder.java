/*
 * Anything that hands out a reflection Field.
 */
package net.minecraft.gui.options;

import java.lang.reflect.Field;

public interface FieldHolder
{
	Field getField();
}
