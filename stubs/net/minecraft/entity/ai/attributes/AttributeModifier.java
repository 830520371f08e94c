/* Stand-in for the game's AttributeModifier (net.minecraft.entity.ai.attributes.AttributeModifier): the host is not here; called members only. */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID getId() { return id; }
	public double getAmount() { return amount; }
	public int getOperation() { return operation; }
}
