/*
 * Forge entry point for the mod: Forge calls preInit, init and postInit in turn, and each forwards
 * to the matching StartupCommon step. preInit also runs ACCConfiguration's client setup, but only
 * when the event reports the client side.
 */
package wellaza;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = ApocalypseCraft.MODID)
public class ApocalypseCraft {
	public static final String MODID = "wellaza";
	public ElementsApocalypseCraft elements = new ElementsApocalypseCraft();

	public ApocalypseCraft() {
		// Registering here, before any lifecycle event, lets the sound registry event posted on
		// the bus reach this instance's elements object.
		MinecraftForge.EVENT_BUS.register(elements);
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		StartupCommon.preInitCommon();
		if (event.getSide() == Side.CLIENT)
			ACCConfiguration.clientPreInit();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		StartupCommon.initCommon();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		StartupCommon.postInitCommon();
	}
}
