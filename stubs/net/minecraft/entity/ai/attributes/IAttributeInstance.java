/* Stand-in for the game's IAttributeInstance (net.minecraft.entity.ai.attributes.IAttributeInstance): the host is not here; called members only. */
package net.minecraft.entity.ai.attributes;

import java.util.Collection;

public interface IAttributeInstance {
	IAttribute getAttribute();
	double getBaseValue();
	Collection<AttributeModifier> getModifiers();
}
