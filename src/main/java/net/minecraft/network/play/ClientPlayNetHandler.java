/*
 * Declares the callback surface for the packet classes imported from the server package: one void
 * handle overload for each class, 71 in all, each taking that packet as its only argument. A
 * packet object reaches the right method through Java overload resolution, which picks the
 * overload from the static type of the argument at the call site, so dispatch needs no lookup
 * table or instanceof chain. Every overload returns void, so an implementation can act only
 * through side effects on its own state. Implementers also take on whatever PacketHandler itself
 * declares.
 */
package net.minecraft.network.play;

import net.minecraft.network.PacketHandler;
import net.minecraft.network.play.server.PacketAnimation;
import net.minecraft.network.play.server.PacketBlockAction;
import net.minecraft.network.play.server.PacketBlockBreakAnim;
import net.minecraft.network.play.server.PacketBlockChange;
import net.minecraft.network.play.server.PacketCamera;
import net.minecraft.network.play.server.PacketChangeGameState;
import net.minecraft.network.play.server.PacketChat;
import net.minecraft.network.play.server.PacketChunkData;
import net.minecraft.network.play.server.PacketCloseWindow;
import net.minecraft.network.play.server.PacketCollectItem;
import net.minecraft.network.play.server.PacketCombatEvent;
import net.minecraft.network.play.server.PacketConfirmTransaction;
import net.minecraft.network.play.server.PacketCustomPayload;
import net.minecraft.network.play.server.PacketDestroyEntities;
import net.minecraft.network.play.server.PacketDisconnect;
import net.minecraft.network.play.server.PacketDisplayScoreboard;
import net.minecraft.network.play.server.PacketEffect;
import net.minecraft.network.play.server.PacketEntityAttach;
import net.minecraft.network.play.server.PacketEntityEffect;
import net.minecraft.network.play.server.PacketEntityEquipment;
import net.minecraft.network.play.server.PacketEntityHeadLook;
import net.minecraft.network.play.server.PacketEntityId;
import net.minecraft.network.play.server.PacketEntityMetadata;
import net.minecraft.network.play.server.PacketEntityMovement;
import net.minecraft.network.play.server.PacketEntityProperties;
import net.minecraft.network.play.server.PacketEntityStatus;
import net.minecraft.network.play.server.PacketEntityTeleport;
import net.minecraft.network.play.server.PacketEntityVelocity;
import net.minecraft.network.play.server.PacketExplosion;
import net.minecraft.network.play.server.PacketHeldItemChange;
import net.minecraft.network.play.server.PacketJoinGame;
import net.minecraft.network.play.server.PacketChunkDataBulk;
import net.minecraft.network.play.server.PacketMaps;
import net.minecraft.network.play.server.PacketMultiBlockChange;
import net.minecraft.network.play.server.PacketOpenWindow;
import net.minecraft.network.play.server.PacketParticles;
import net.minecraft.network.play.server.PacketPlayerAbilities;
import net.minecraft.network.play.server.PacketPlayerListHeaderFooter;
import net.minecraft.network.play.server.PacketPlayerListItem;
import net.minecraft.network.play.server.PacketPlayerPosLook;
import net.minecraft.network.play.server.PacketRemoveEntityEffect;
import net.minecraft.network.play.server.PacketResourcePackSend;
import net.minecraft.network.play.server.PacketRespawn;
import net.minecraft.network.play.server.PacketScoreboardObjective;
import net.minecraft.network.play.server.PacketServerDifficulty;
import net.minecraft.network.play.server.PacketSetCompressionLevel;
import net.minecraft.network.play.server.PacketSetExperience;
import net.minecraft.network.play.server.PacketSetSlot;
import net.minecraft.network.play.server.PacketSignEditorOpen;
import net.minecraft.network.play.server.PacketSoundEffect;
import net.minecraft.network.play.server.PacketSpawnExperienceOrb;
import net.minecraft.network.play.server.PacketSpawnGlobalEntity;
import net.minecraft.network.play.server.PacketSpawnMob;
import net.minecraft.network.play.server.PacketSpawnObject;
import net.minecraft.network.play.server.PacketSpawnPainting;
import net.minecraft.network.play.server.PacketSpawnPlayer;
import net.minecraft.network.play.server.PacketSpawnPosition;
import net.minecraft.network.play.server.PacketStatistics;
import net.minecraft.network.play.server.PacketTabComplete;
import net.minecraft.network.play.server.PacketTeams;
import net.minecraft.network.play.server.PacketTimeUpdate;
import net.minecraft.network.play.server.PacketTitle;
import net.minecraft.network.play.server.PacketUpdateEntityNBT;
import net.minecraft.network.play.server.PacketUpdateHealth;
import net.minecraft.network.play.server.PacketUpdateScore;
import net.minecraft.network.play.server.PacketUpdateSign;
import net.minecraft.network.play.server.PacketUpdateTileEntity;
import net.minecraft.network.play.server.PacketUseBed;
import net.minecraft.network.play.server.PacketWindowItems;
import net.minecraft.network.play.server.PacketWindowProperty;
import net.minecraft.network.play.server.PacketWorldBorder;

/**
 * None of the 71 overloads has a default body, so a concrete implementer must supply all of them.
 * Adding a packet class here breaks every implementer until it adds the matching method. The order
 * of the overloads in this listing has no effect on which one runs.
 */
public interface ClientPlayNetHandler extends PacketHandler {

   /**
    * Resolution happens at compile time. A call such as handler.handle(p), where p is declared as
    * a broader type, will not select this overload even when p is a PacketSpawnObject at run time.
    * For that reason the packets in this document pass this, typed as their own class.
    */
   void handle(PacketSpawnObject packetIn);

   void handle(PacketSpawnExperienceOrb packetIn);

   void handle(PacketSpawnGlobalEntity packetIn);

   void handle(PacketSpawnMob packetIn);

   void handle(PacketScoreboardObjective packetIn);

   void handle(PacketSpawnPainting packetIn);

   void handle(PacketSpawnPlayer packetIn);

   void handle(PacketAnimation packetIn);

   void handle(PacketStatistics packetIn);

   void handle(PacketBlockBreakAnim packetIn);

   void handle(PacketSignEditorOpen packetIn);

   void handle(PacketUpdateTileEntity packetIn);

   void handle(PacketBlockAction packetIn);

   void handle(PacketBlockChange packetIn);

   void handle(PacketChat packetIn);

   void handle(PacketTabComplete packetIn);

   void handle(PacketMultiBlockChange packetIn);

   void handle(PacketMaps packetIn);

   void handle(PacketConfirmTransaction packetIn);

   void handle(PacketCloseWindow packetIn);

   void handle(PacketWindowItems packetIn);

   void handle(PacketOpenWindow packetIn);

   void handle(PacketWindowProperty packetIn);

   void handle(PacketSetSlot packetIn);

   void handle(PacketCustomPayload packetIn);

   void handle(PacketDisconnect packetIn);

   void handle(PacketUseBed packetIn);

   void handle(PacketEntityStatus packetIn);

   void handle(PacketEntityAttach packetIn);

   void handle(PacketExplosion packetIn);

   void handle(PacketChangeGameState packetIn);

   void handle(PacketEntityId packetIn);

   void handle(PacketChunkData packetIn);

   void handle(PacketChunkDataBulk packetIn);

   void handle(PacketEffect packetIn);

   void handle(PacketJoinGame packetIn);

   /**
    * A subclass of any packet listed here that does not pass itself under its own type is routed
    * to its supertype's overload. The PlayerPacket subclasses are handled this way in the
    * server-side handler.
    */
   void handle(PacketEntityMovement packetIn);

   void handle(PacketPlayerPosLook packetIn);

   void handle(PacketParticles packetIn);

   void handle(PacketPlayerAbilities packetIn);

   void handle(PacketPlayerListItem packetIn);

   void handle(PacketDestroyEntities packetIn);

   void handle(PacketEntityEffect packetIn);

   void handle(PacketRespawn packetIn);

   void handle(PacketEntityHeadLook packetIn);

   void handle(PacketHeldItemChange packetIn);

   void handle(PacketDisplayScoreboard packetIn);

   void handle(PacketEntityMetadata packetIn);

   void handle(PacketEntityVelocity packetIn);

   void handle(PacketEntityEquipment packetIn);

   void handle(PacketRemoveEntityEffect packetIn);

   void handle(PacketUpdateHealth packetIn);

   void handle(PacketTeams packetIn);

   void handle(PacketUpdateScore packetIn);

   void handle(PacketSpawnPosition packetIn);

   void handle(PacketTimeUpdate packetIn);

   void handle(PacketUpdateSign packetIn);

   void handle(PacketSoundEffect packetIn);

   void handle(PacketCollectItem packetIn);

   void handle(PacketEntityTeleport packetIn);

   void handle(PacketEntityProperties packetIn);

   void handle(PacketSetExperience packetIn);

   void handle(PacketCombatEvent packetIn);

   void handle(PacketServerDifficulty packetIn);

   void handle(PacketCamera packetIn);

   void handle(PacketWorldBorder packetIn);

   void handle(PacketTitle packetIn);

   /**
    * Each of these methods receives only the packet object. Any state an implementation needs
    * beyond the packet's own fields must already live in the implementing object.
    */
   void handle(PacketSetCompressionLevel packetIn);

   void handle(PacketPlayerListHeaderFooter packetIn);

   void handle(PacketResourcePackSend packetIn);

   void handle(PacketUpdateEntityNBT packetIn);
}
