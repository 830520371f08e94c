/*
 * Holds what the client knows about one player in the player list: the profile, game type, ping
 * and display name, plus skin, cape and model data filled in by the skin manager. Skin and cape
 * are requested lazily. The first getter that finds its texture missing calls loadTextures, which
 * starts one request whose callback stores the results. Until then, the getters fall back to a
 * default skin and model derived from the profile id. Team lookup goes through the current world's
 * scoreboard.
 */
package net.minecraft.client.network;

import com.google.common.base.Objects;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.network.play.server.PacketPlayerListItem;
import net.minecraft.scoreboard.PlayerTeam;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldSettings;

public class PlayerInfo {
    private final GameProfile profile;
    /**
     * Holds the packet's game type when built from a packet; it is null when built from a bare
     * profile until setSkinType runs.
     */
    private WorldSettings.GameType skinType;
    private int ping;
    /**
     * Guards loadTextures so the skin manager is asked only once per instance, even if a texture
     * never arrives.
     */
    private boolean texturesLoading = false;
    /**
     * Package-visible and written by the texture callback; null until a skin arrives.
     */
    ResourceLocation skinLocation;
    ResourceLocation capeLocation;
    /**
     * The model from the skin's metadata, or "default" when the skin has none; null before the
     * skin arrives.
     */
    String modelName;
    private ChatComponent displayName;
    /**
     * These start at zero and change only through their setters; nothing else here reads them.
     */
    private int latency = 0;
    private int gameMode = 0;
    private long firstSeenTime = 0;
    private long lastSeenTime = 0;
    private long chunkCount = 0;

    public PlayerInfo(GameProfile profile) {
        this.profile = profile;
    }

    public PlayerInfo(PacketPlayerListItem.AddPlayerData playerData) {
        this.profile = playerData.getProfile();
        this.skinType = playerData.getGameType();
        this.ping = playerData.getPing();
        this.displayName = playerData.getDisplayName();
    }

    public GameProfile getProfile() {
        return this.profile;
    }

    public WorldSettings.GameType getSkinType() {
        return this.skinType;
    }

    public int getPing() {
        return this.ping;
    }

    protected void setSkinType(WorldSettings.GameType skinType) {
        this.skinType = skinType;
    }

    protected void setPing(int ping) {
        this.ping = ping;
    }

    /**
     * True only once the callback has stored a skin. Unlike getSkinLocation, this never starts a
     * load.
     */
    public boolean hasSkin() {
        if (this.skinLocation != null) {
            return true;
        }
        return false;
    }

    public String getModelName() {
        // Before a skin arrives, the model comes from the profile id through DefaultPlayerSkin.
        return this.modelName == null ? DefaultPlayerSkin.getModelName(this.profile.getId()) : this.modelName;
    }

    public ResourceLocation getSkinLocation() {
        if (this.skinLocation == null) {
            // Loading starts here, but its result may not be stored yet, so this call can still
            // return the default.
            this.loadTextures();
        }

        // While no skin is stored, this falls back to the default skin chosen by the profile id.
        return Objects.firstNonNull(this.skinLocation, DefaultPlayerSkin.getDefaultSkin(this.profile.getId()));
    }

    /**
     * Returns the ResourceLocation for the cape of this player
     */
    public ResourceLocation getCapeLocation() {
        if (this.capeLocation == null) {
            this.loadTextures();
        }

        // Null until a cape arrives, and stays null if none does.
        return this.capeLocation;
    }

    public PlayerTeam getPlayerInfo() {
        // Needs a loaded world; the team is found by the profile name.
        return Minecraft.getMinecraft().world.getScoreboard().getPlayersTeam(this.getProfile().getName());
    }

    /**
     * Requests the skin and cape textures, only once.
     */
    protected void loadTextures() {
        // The lock makes the check and set of texturesLoading one step, so two threads calling at
        // once start only one request.
        synchronized (this) {
            if (!this.texturesLoading) {
                this.texturesLoading = true;
                Minecraft.getMinecraft().getSkinManager().loadProfileTextures(this.profile, new SkinManager.SkinAvailableCallback() {
                    @Override
                    public void skinAvailable(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture profileTexture) {
                        switch (type) {
                            case SKIN:
                                PlayerInfo.this.skinLocation = location;
                                // The model metadata is stored together with the skin. Missing
                                // metadata becomes "default", so getModelName then stops using the
                                // profile-based fallback.
                                PlayerInfo.this.modelName = profileTexture.getMetadata("model");

                                if (PlayerInfo.this.modelName == null) {
                                    PlayerInfo.this.modelName = "default";
                                }

                                break;
                            case CAPE:
                                PlayerInfo.this.capeLocation = location;
                                break;
                            // Other texture types are ignored.
                            default:
                                break;
                        }
                    }
                }, true);
            }
        }
    }

    public void setDisplayName(ChatComponent displayNameIn) {
        this.displayName = displayNameIn;
    }

    /**
     * Returns the display name component of this player.
     */
    public ChatComponent getDisplayName() {
        return this.displayName;
    }

    public int getLatency() {
        return this.latency;
    }

    public void setLatency(int latencyIn) {
        this.latency = latencyIn;
    }

    public int getGameMode() {
        return this.gameMode;
    }

    public void setGameMode(int gameModeIn) {
        this.gameMode = gameModeIn;
    }

    public long getFirstSeenTime() {
        return this.firstSeenTime;
    }

    public void setFirstSeenTime(long firstSeenTimeIn) {
        this.firstSeenTime = firstSeenTimeIn;
    }

    public long getLastSeenTime() {
        return this.lastSeenTime;
    }

    public void setLastSeenTime(long lastSeenTimeIn) {
        this.lastSeenTime = lastSeenTimeIn;
    }

    public long getChunkCount() {
        return this.chunkCount;
    }

    public void setChunkCount(long chunkCountIn) {
        this.chunkCount = chunkCountIn;
    }
}
