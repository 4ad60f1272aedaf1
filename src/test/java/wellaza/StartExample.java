/*
 * Runs the mod's three lifecycle steps, posting the sound registry event between pre-init and
 * init. It then changes lagClearDelay as the config screen would and prints the result. Finally it
 * ticks a bike that is always ridden six times, printing its X and Z motion after each tick.
 */
package wellaza;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.relauncher.Side;
import wellaza.procedure.ProcedureScrapBikeTick;

/** Does the game's part: starts the mod, changes a setting as the config screen does, ticks a ridden bike. */
public class StartExample {
	public static void main(String[] args) {
		ApocalypseCraft mod = new ApocalypseCraft();
		mod.preInit(new FMLPreInitializationEvent(Side.CLIENT));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SoundEvent>(
				sound -> SoundEvent.field_187505_a.func_82595_a(sound.getRegistryName(), sound)));
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());

		String general = ACCConfiguration.CATEGORY_NAME_GENERAL;
		// For any value from 1 to 60, % 60 + 1 moves up by one and wraps 60 to 1: the default 6
		// becomes 7.
		ACCConfiguration.getConfig().get(general, "lagClearDelay", 6, "", 1, 60).set(ACCConfiguration.LagCdelay % 60 + 1);
		// Mod id wellaza, the general category and no running world are the conditions the tests
		// show the handler needs to accept a change.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("wellaza", general, false, false));
		System.out.println("lagClearDelay is now " + ACCConfiguration.LagCdelay);

		Entity bike = new Entity() {
			@Override
			public boolean func_184207_aI() { return true; }
		};
		// Starting X motion at 1.0 lets the printed values show how much each tick changes it.
		bike.field_70159_w = 1.0;
		HashMap<String, Object> dependencies = new HashMap<String, Object>();
		dependencies.put("entity", bike);
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		// The plain World prints each sound it is asked to play, so the start sound shows up in
		// the output.
		dependencies.put("world", new World());
		for (int tick = 1; tick <= 6; tick++) {
			ProcedureScrapBikeTick.executeProcedure(dependencies);
			System.out.println("Tick " + tick + ": motion " + bike.field_70159_w + ", " + bike.field_70179_y);
		}
	}
}
