// Stand-in for Minecraft's World: playing a sound prints its name and position, since nothing can be heard here.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class World {
	/** Plays a sound at a position to the players near it. */
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound,
			SoundCategory category, float volume, float pitch) {
		System.out.println("Sound " + (sound == null ? "(none)" : sound.getSoundName()) + " at " + x + ", " + y + ", " + z);
	}
}
