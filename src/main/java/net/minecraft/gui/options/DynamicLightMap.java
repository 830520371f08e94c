/*
 * Holds trackers in a map by key plus a cached list of the same values, which getLights rebuilds
 * only after a change has set the dirty flag. It has no locking of its own; DynamicLightHandler
 * locks on the instance around each call.
 */
package net.minecraft.gui.options;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicLightMap
{
	private Map<Integer, DynamicLightTracker> lightMap = new HashMap<>();
	private List<DynamicLightTracker> lightList = new ArrayList<>();
	private boolean dirty = false;

	public DynamicLightTracker put(int key, DynamicLightTracker light)
	{
		DynamicLightTracker dynamiclight = this.lightMap.put(key, light);
		this.markDirty();
		return dynamiclight;
	}

	public DynamicLightTracker get(int key)
	{
		return this.lightMap.get(key);
	}

	public int size()
	{
		return this.lightMap.size();
	}

	/**
	 * Marks dirty only when something was removed, so a missing key keeps the cached list.
	 */
	public DynamicLightTracker remove(int key)
	{
		DynamicLightTracker dynamiclight = this.lightMap.remove(Integer.valueOf(key));

		if (dynamiclight != null)
		{
			this.markDirty();
		}

		return dynamiclight;
	}

	public void clear()
	{
		this.lightMap.clear();
		this.markDirty();
	}

	private void markDirty()
	{
		this.dirty = true;
	}

	// Rebuilds the cached list only after the map has changed
	public List<DynamicLightTracker> getLights()
	{
		if (this.dirty)
		{
			this.lightList.clear();
			this.lightList.addAll(this.lightMap.values());
			this.dirty = false;
		}

		return this.lightList;
	}
}
