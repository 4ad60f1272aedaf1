// Stand-in for Minecraft's Entity, under the obfuscated names the mod calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;

public class Entity {
	/** Motion X and Z. */
	public double field_70159_w;
	public double field_70179_y;
	private final NBTTagCompound entityData = new NBTTagCompound();

	/** Whether something rides this entity; nothing rides it here. */
	public boolean func_184207_aI() {
		return false;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}
}
