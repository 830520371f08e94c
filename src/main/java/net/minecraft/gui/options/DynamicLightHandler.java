/*
 * Gives moving entities a light that brightens nearby blocks and entities, held in one static map
 * keyed by entity id. update runs at most every 50 ms: it syncs the map against the world's loaded
 * entities, then updates each tracker. getCombinedLight and getEntityCombinedLight later read the
 * trackers to raise a packed light value. All map access holds the map's own lock, and a tracker
 * that is dropped has markLitChunksDirty called with the frustum.
 */
package net.minecraft.gui.options;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.render.ViewFrustum;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class DynamicLightHandler
{
	/**
	 * Keyed by entity id; the instance is also the lock for every access in this class.
	 */
	private static DynamicLightMap dynamicLights = new DynamicLightMap();
	private static long lastUpdateTime = 0;
	private static final double MAX_LIGHT_DISTANCE = 7.5D;
	private static final double MAX_LIGHT_DISTANCE_SQUARED = MAX_LIGHT_DISTANCE * MAX_LIGHT_DISTANCE;
	private static final int MAX_LIGHT_LEVEL = 15;
	private static final int MAX_SKY_LIGHT_LEVEL = 15;
	private static final int ITEM_LIGHT_LEVEL = 10;
	private static final int FIRE_LIGHT_LEVEL = 8;
	private static final int MAGMA_LIGHT_LEVEL = 13;
	private static final int ENTITY_LIGHT_LEVEL = 8;
	private static final int DEFAULT_LIGHT_LEVEL = 8;

	public static void onEntityAdded(Entity entity, ViewFrustum viewFrustum)
	{
	}

	/**
	 * Drops the entity's tracker and marks the chunks it lit dirty; an id with no tracker does
	 * nothing.
	 */
	public static void onEntityRemoved(Entity entity, ViewFrustum viewFrustum)
	{
		synchronized (dynamicLights)
		{
			DynamicLightTracker dynamiclight = dynamicLights.remove(entity.getEntityId());

			if (dynamiclight != null)
			{
				dynamiclight.markLitChunksDirty(viewFrustum);
			}
		}
	}

	public static void update(ViewFrustum viewFrustum)
	{
		long currentTime = System.currentTimeMillis();

		// Refresh at most every 50 ms
		if (currentTime >= lastUpdateTime + 50L)
		{
			// Stamped before the work, so the next refresh is timed from the start of this one.
			lastUpdateTime = currentTime;

			synchronized (dynamicLights)
			{
				// Syncing first lets trackers added in this pass get their first update straight
				// away.
				updateMapDynamicLights(viewFrustum);

				if (dynamicLights.size() > 0)
				{
					List<DynamicLightTracker> list = dynamicLights.getLights();

					for (int i = 0; i < list.size(); ++i)
					{
						DynamicLightTracker dynamiclight = list.get(i);
						dynamiclight.update(viewFrustum);
					}
				}
			}
		}
	}

	/**
	 * Each loaded entity with a positive level gets a tracker, reusing any existing one by id, and
	 * each entity at level zero loses its tracker. Entities gone from the loaded list are not
	 * visited here. A null world leaves the map unchanged.
	 */
	private static void updateMapDynamicLights(ViewFrustum viewFrustum)
	{
		World world = viewFrustum.getWorld();

		if (world != null)
		{
			for (Entity entity : world.getLoadedEntityList())
			{
				int lightLevel = getEntityLightLevel(entity);

				if (lightLevel > 0)
				{
					int entityId = entity.getEntityId();
					DynamicLightTracker dynamiclight = dynamicLights.get(entityId);

					if (dynamiclight == null)
					{
						dynamiclight = new DynamicLightTracker(entity);
						dynamicLights.put(entityId, dynamiclight);
					}
					
					continue;
				}
				
				int id = entity.getEntityId();
				DynamicLightTracker existingLight = dynamicLights.remove(id);

				if (existingLight != null)
				{
					existingLight.markLitChunksDirty(viewFrustum);
				}
			}
		}
	}

	public static int getCombinedLight(BlockPos pos, int combinedLight)
	{
		double lightLevel = getBlockLightLevel(pos);
		combinedLight = applyLightLevel(lightLevel, combinedLight);
		return combinedLight;
	}

	public static int getEntityCombinedLight(Entity entity, int combinedLight)
	{
		double lightLevel = getEntityLightLevel(entity);
		combinedLight = applyLightLevel(lightLevel, combinedLight);
		return combinedLight;
	}

	/**
	 * Only ever raises the low byte and keeps the higher bits. E.g. level 7.5 gives 120; with
	 * combinedLight 0x00F00030 the low byte 48 is smaller, so the result is 0x00F00078. A level of
	 * zero or below returns the input unchanged.
	 */
	public static int applyLightLevel(double lightLevel, int combinedLight)
	{
		if (lightLevel > 0.0D)
		{
			// Block light sits in the low byte, 16 steps per level
			int scaled = (int)(lightLevel * 16.0D);
			int currentBlockLight = combinedLight & 255;

			if (scaled > currentBlockLight)
			{
				// -256 is 0xFFFFFF00, clearing just the low byte before the new value is or-ed in.
				combinedLight &= -256;
				combinedLight |= scaled;
			}
		}

		return combinedLight;
	}

	/**
	 * Returns the brightest contribution among the trackers, each fading linearly from its level
	 * at distance 0 to 0 at 7.5 blocks from its last position. E.g. level 12 at distance 3 gives
	 * (1 - 3/7.5) * 12 = 7.2; with no light in reach the result is 0.
	 */
	public static double getBlockLightLevel(BlockPos pos)
	{
		double maxLevel = 0.0F;

		synchronized (dynamicLights)
		{
			List<DynamicLightTracker> list = dynamicLights.getLights();

			for (int i = 0; i < list.size(); ++i)
			{
				DynamicLightTracker dynamiclight = list.get(i);
				int level = dynamiclight.getLightLevel();

				if (level > 0)
				{
					double lightX = dynamiclight.getLastX();
					double lightY = dynamiclight.getLastY();
					double lightZ = dynamiclight.getLastZ();
					double dx = pos.getX() - lightX;
					double dy = pos.getY() - lightY;
					double dz = pos.getZ() - lightZ;
					double distSq = dx * dx + dy * dy + dz * dz;

					// On a lit block the level drops by 2 and the squared distance doubles,
					// cutting the reach to about 5.3 blocks: level 12 at distance 3 then gives
					// about 10 * 0.434 = 4.3.
					if (dynamiclight.isOnLitBlock() && !Util.isClearWater())
					{
						level = Util.limit(level - 2, 0, 15);
						distSq *= 2.0D;
					}

					if (distSq <= MAX_LIGHT_DISTANCE_SQUARED)
					{
						double dist = Math.sqrt(distSq);
						double falloff = 1.0D - dist / MAX_LIGHT_DISTANCE;
						double value = falloff * (double)level;

						if (value > maxLevel)
						{
							maxLevel = value;
						}
					}
				}
			}
		}

		double result = Util.limitDouble(maxLevel, 0.0D, 15.0D);
		return result;
	}

	/**
	 * A block item returns its block's light value, even 0, before the item checks below.
	 */
	public static int getItemLightLevel(ItemStack stack)
	{
		if (stack == null)
		{
			return 0;
		}
		else
		{
			Item item = stack.getItem();

			if (item instanceof ItemBlock)
			{
				ItemBlock itemblock = (ItemBlock)item;
				Block block = itemblock.getBlock();

				if (block != null)
				{
					return block.getLightValue();
				}
			}

			// Lava bucket uses lava's value, blaze rod and powder 10, glowstone dust, prismarine
			// crystals and magma cream 8, nether star half the beacon's value, anything else 0.
			return item == Items.lavaBucket ? Blocks.lava.getLightValue() : (item != Items.blazeRod && item != Items.blazePowder ? (item == Items.glowstoneDust ? 8 : (item == Items.prismarineCrystals ? 8 : (item == Items.magmaCream ? 8 : (item == Items.netherStar ? Blocks.beacon.getLightValue() / 2 : 0)))) : 10);
		}
	}

	/**
	 * The first match wins: the view entity with hand light off and spectators give 0; burning
	 * entities, fireballs and primed TNT 15; blazes 15 when charged, else 10; magma cubes 13 above
	 * squish 0.6, else 8. A flashing creeper gives 15; otherwise it, like any living entity, takes
	 * the larger of its held item and equipment slot 4.
	 */
	public static int getEntityLightLevel(Entity entity)
	{
		if (entity == Util.getMinecraft().getRenderViewEntity() && !Util.isDynamicHandLight())
		{
			return 0;
		}
		else if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;

			if (player.isSpectator())
			{
				return 0;
			}
		}

		if (entity.isBurning())
		{
			return 15;
		}
		else if (entity instanceof EntityFireball)
		{
			return 15;
		}
		else if (entity instanceof EntityTNTPrimed)
		{
			return 15;
		}
		else if (entity instanceof EntityBlaze)
		{
			EntityBlaze blaze = (EntityBlaze)entity;
			return blaze.isCharged() ? 15 : 10;
		}
		else if (entity instanceof EntityMagmaCube)
		{
			EntityMagmaCube magmaCube = (EntityMagmaCube)entity;
			return magmaCube.squishFactor > 0.6D ? 13 : 8;
		}
		else
		{
			if (entity instanceof EntityCreeper)
			{
				EntityCreeper creeper = (EntityCreeper)entity;

				if (creeper.getFlashIntensity(0.0F) > 0.001D)
				{
					return 15;
				}
			}

			if (entity instanceof EntityLivingBase)
			{
				EntityLivingBase livingEntity = (EntityLivingBase)entity;
				ItemStack heldItem = livingEntity.getHeldItem();
				int heldLight = getItemLightLevel(heldItem);
				ItemStack armorItem = livingEntity.getEquipmentInSlot(4);
				int armorLight = getItemLightLevel(armorItem);
				return Math.max(heldLight, armorLight);
			}
			else
			{
				if (entity instanceof EntityItem)
				{
					EntityItem itemEntity = (EntityItem)entity;
					ItemStack stack = getEntityHeldItem(itemEntity);
					return getItemLightLevel(stack);
				}

				return 0;
			}
		}
	}

	/**
	 * Marks every tracker's chunks dirty, then removes every tracker.
	 */
	public static void removeLights(ViewFrustum viewFrustum)
	{
		synchronized (dynamicLights)
		{
			List<DynamicLightTracker> list = dynamicLights.getLights();

			for (int i = 0; i < list.size(); ++i)
			{
				DynamicLightTracker dynamiclight = list.get(i);
				dynamiclight.markLitChunksDirty(viewFrustum);
			}

			dynamicLights.clear();
		}
	}

	/**
	 * Unlike removeLights, marks no chunks dirty.
	 */
	public static void clear()
	{
		synchronized (dynamicLights)
		{
			dynamicLights.clear();
		}
	}

	public static int getLightCount()
	{
		synchronized (dynamicLights)
		{
			return dynamicLights.size();
		}
	}

	public static ItemStack getEntityHeldItem(EntityItem entity)
	{
		// Slot 10 of the entity's watched data holds its item stack
		ItemStack stack = entity.getDataWatcher().getWatchableItemStack(10);
		return stack;
	}
}
