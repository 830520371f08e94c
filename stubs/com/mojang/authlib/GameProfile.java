/* Stand-in for the game's GameProfile (com.mojang.authlib.GameProfile): the host is not here; called members only. */
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() { return id; }

	public String getName() { return name; }
}
