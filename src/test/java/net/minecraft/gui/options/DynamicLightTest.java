/*
 * Exercises DynamicLightHandler, which keeps static, shared light sources for glowing entities,
 * lights nearby block positions from them and marks render chunks for rebuild. The first two tests
 * spawn entities in a World, run update on a ViewFrustum and read back light counts and per-block
 * levels. getEntityLightLevel is checked on its own for each entity kind. Because the handler's
 * state is static, each test that updates it clears it first.
 */
package net.minecraft.gui.options;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.ViewFrustum;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class DynamicLightTest {
	/**
	 * Sleeps 60 ms before each update; the assertions after every call expect that update to have
	 * taken effect.
	 */
	static void update(ViewFrustum frustum) throws InterruptedException {
		Thread.sleep(60);
		DynamicLightHandler.update(frustum);
	}

	@Test
	void burningEntityGetsALightThatFollowsItAndGoesOut() throws Exception {
		DynamicLightHandler.clear();
		World world = new World(null);
		Entity entity = new Entity();
		entity.fire = 20;
		entity.posX = 8.5;
		entity.posY = 64.5;
		entity.posZ = 8.5;
		world.spawnEntityInWorld(entity);
		ViewFrustum frustum = new ViewFrustum(world);
		update(frustum);
		assertEquals(1, DynamicLightHandler.getLightCount());
		// 15 at the source and 9 three blocks along z; 22 blocks away along x nothing is lit.
		assertEquals(15.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(8, 64, 8)), 1e-9);
		assertEquals(9.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(8, 64, 11)), 1e-9);
		assertEquals(0.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(30, 64, 8)));
		// The chunk holding a newly lit block must be rebuilt to show it.
		assertTrue(frustum.getRenderChunk(new BlockPos(8, 64, 8)).needsUpdate);
		entity.posX = 40.5;
		update(frustum);
		assertEquals(15.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(40, 64, 8)), 1e-9);
		assertEquals(0.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(8, 64, 8)));
		// removeLights drops the sources, but the entity still burns, so the next update creates
		// its light again.
		DynamicLightHandler.removeLights(frustum);
		assertEquals(0, DynamicLightHandler.getLightCount());
		update(frustum);
		assertEquals(15.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(40, 64, 8)), 1e-9);
		entity.fire = 0;
		update(frustum);
		assertEquals(0, DynamicLightHandler.getLightCount());
		// The low byte of a packed light value is raised to level × 16 when that is higher: 7.5 ×
		// 16 = 120 = 0x78 replaces 0x30, while 0xFF is kept, and the upper bits are left as they
		// are.
		assertEquals(0x00F00078, DynamicLightHandler.applyLightLevel(7.5, 0x00F00030));
		assertEquals(0x00F000FF, DynamicLightHandler.applyLightLevel(7.5, 0x00F000FF));
	}

	@Test
	void onALitBlockTheLightIsWeakerAndShorter() throws Exception {
		DynamicLightHandler.clear();
		World world = new World(null);
		// Standing on a light-giving block, the entity's light is 13 instead of 15 and no longer
		// reaches six blocks away.
		world.setBlockState(new BlockPos(0, 0, 0), Blocks.LIT_BLOCK.getDefaultState());
		Entity entity = new Entity();
		entity.fire = 1;
		entity.posX = entity.posY = entity.posZ = 0.5;
		world.spawnEntityInWorld(entity);
		update(new ViewFrustum(world));
		assertEquals(13.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(0, 0, 0)), 1e-9);
		assertEquals(0.0, DynamicLightHandler.getBlockLightLevel(new BlockPos(0, 0, 6)));
		// Leaves the static state empty for later tests.
		DynamicLightHandler.clear();
	}

	@Test
	void entityKindsGiveTheirLightLevels() {
		EntityBlaze blaze = new EntityBlaze();
		assertEquals(10, DynamicLightHandler.getEntityLightLevel(blaze));
		blaze.charged = true;
		assertEquals(15, DynamicLightHandler.getEntityLightLevel(blaze));
		EntityMagmaCube cube = new EntityMagmaCube();
		assertEquals(8, DynamicLightHandler.getEntityLightLevel(cube));
		cube.squishFactor = 0.7F;
		assertEquals(13, DynamicLightHandler.getEntityLightLevel(cube));
		EntityCreeper creeper = new EntityCreeper();
		assertEquals(0, DynamicLightHandler.getEntityLightLevel(creeper));
		creeper.flashIntensity = 0.5F;
		assertEquals(15, DynamicLightHandler.getEntityLightLevel(creeper));
		EntityLivingBase holder = new EntityLivingBase();
		// The strongest item counts: lava in slot 4 gives 15 over the glowstone dust in slot 0,
		// and with a lit-block item there instead the level is 8.
		holder.equipment[0] = new ItemStack(Items.glowstoneDust, 1, 0);
		holder.equipment[4] = new ItemStack(Items.lavaBucket, 1, 0);
		assertEquals(15, DynamicLightHandler.getEntityLightLevel(holder));
		holder.equipment[4] = new ItemStack(new ItemBlock(1000, Blocks.LIT_BLOCK), 1, 0);
		assertEquals(8, DynamicLightHandler.getEntityLightLevel(holder));
		assertEquals(7, DynamicLightHandler.getItemLightLevel(new ItemStack(Items.netherStar, 1, 0)));
		EntityItem dropped = new EntityItem();
		// A dropped item's stack is read from data watcher entry 10.
		dropped.getDataWatcher().updateObject(10, new ItemStack(Items.blazeRod, 1, 0));
		assertEquals(10, DynamicLightHandler.getEntityLightLevel(dropped));
		EntityPlayer player = new EntityPlayer();
		player.fire = 5;
		// A spectator gives no light even while burning.
		player.spectator = true;
		assertEquals(0, DynamicLightHandler.getEntityLightLevel(player));
		// With dynamicHandLight off, the entity the view is rendered from gives no light from what
		// it holds; both globals are set back afterwards.
		Minecraft.getMinecraft().renderViewEntity = holder;
		Util.dynamicHandLight = false;
		assertEquals(0, DynamicLightHandler.getEntityLightLevel(holder));
		Util.dynamicHandLight = true;
		Minecraft.getMinecraft().renderViewEntity = null;
	}
}
