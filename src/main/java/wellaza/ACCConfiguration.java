/*
 * Keeps the mod's settings in static fields that are mirrored to a Forge Configuration file in the
 * game's config directory. preInit creates the Configuration and loads it through syncConfig.
 * syncConfig declares every property with its default and bounds, sets their display order, and
 * may copy the values into the fields, falling back to defaults when a value is out of range. It
 * then writes the fields back into the properties and saves only on change. The config field stays
 * null until preInit runs, so preInit must come before any sync call.
 */
package wellaza;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ACCConfiguration {

	/**
	 * Always ends up between 1 and 60 after a read; any stored value outside that range falls back
	 * to 6.
	 */
	public static int LagCdelay;// 1 to 60
	public static boolean DoLagClear;
	public static boolean DoCitySpawning;
	public static boolean DoCityBuildingSpawning;
	public static boolean DoTraderSpawning;
	public static boolean DoConfigMessage;
	public static boolean SpawnUndead;
	/**
	 * Read from a double property and narrowed to float; after a read it always lies between 0.01
	 * and 960, otherwise it becomes 20.
	 */
	public static float AirdropDelay;
	public static final String CATEGORY_NAME_GENERAL = "Apocalypse Craft Config";
        
        /**
         * Builds the file from Forge's config directory and ACCfname, then reads it from disk into
         * the fields.
         */
        public static void preInit(float ACCVersion, String ACCpath, String ACCfname)
    	{
    		File ACCfile = new File(Loader.instance().getConfigDir(), ACCfname);
          	config = new Configuration(ACCfile);

    		syncFromFile();
    	}
        
        public static void clientPreInit() {
        	MinecraftForge.EVENT_BUS.register(new ACCConfiguration.ConfigEventHandler());
        	// for reloading configs from the gui
        }
        
        public static Configuration getConfig() { return config; }

    	/**
    	 * Each of the three modes maps to flags: file reloads from disk and reads fields, GUI
    	 * reads fields from properties already edited in memory, fields pushes current field
    	 * values into properties.
    	 */
    	public static void syncFromFile() { syncConfig(true, true); }
    	public static void syncFromGUI() { syncConfig(false, true); }
    	public static void syncFromFields() { syncConfig(false, false); }
    	
    	private static void syncConfig(boolean loadConfigFromFile, boolean readFieldsFromConfig) {
    		// GUI edits already live in the in-memory Configuration, so reloading from disk would
    		// discard them.
    		if (loadConfigFromFile) { config.load(); }
        	
        	// Returns the existing property or creates it with default 6 and bounds 1 to 60; a
        	// hand-edited file can still hold values outside these bounds.
        	Property propLagCdelay = config.get(CATEGORY_NAME_GENERAL, "lagClearDelay", 6, "Lag Clear Delay", 1, 60);
        	propLagCdelay.setLanguageKey("acconfig.propLagCdelay");
        	Property propDoLagClear = config.get(CATEGORY_NAME_GENERAL, "DolagClear", true);
        	propDoLagClear.setComment("Do Lag Clear or not.");
        	propDoLagClear.setLanguageKey("acconfig.propDoLagClear").setRequiresMcRestart(true);
        	Property propDoCitySpawning = config.get(CATEGORY_NAME_GENERAL, "SpawnCities", true);
        	propDoCitySpawning.setComment("Spawn Cities or not");
        	propDoCitySpawning.setLanguageKey("acconfig.propDoCitySpawning").setRequiresMcRestart(true);
        	Property propDoCityBuildingSpawning = config.get(CATEGORY_NAME_GENERAL, "SpawnCityBuildings", true);
        	propDoCityBuildingSpawning.setComment("Spawn Buildings in Cities or not");
        	propDoCityBuildingSpawning.setLanguageKey("acconfig.propDoCityBuildingSpawning").setRequiresMcRestart(true);
        	Property propDoTraderSpawning = config.get(CATEGORY_NAME_GENERAL, "SpawnTraders", true);
        	propDoTraderSpawning.setComment("Spawn Traders or not");
        	propDoTraderSpawning.setLanguageKey("acconfig.propDoTraderSpawning").setRequiresMcRestart(true);
        	Property propDoConfigMessage = config.get(CATEGORY_NAME_GENERAL, "DoConfigMessage", true);
        	propDoConfigMessage.setComment("Send config reminder message in console on Apocalypse Craft Config load.");
        	propDoConfigMessage.setLanguageKey("acconfig.propDoConfigMessage").setRequiresMcRestart(true);
        	Property propSpawnUndead = config.get(CATEGORY_NAME_GENERAL, "SpawnUndead", true);
        	propSpawnUndead.setComment("If Undead Replace Zombies and Spawn or not.");
        	propSpawnUndead.setLanguageKey("acconfig.propSpawnUndead").setRequiresMcRestart(true);
        	Property propAirdropDelay = config.get(CATEGORY_NAME_GENERAL, "AirdropDelay", 20.0, "Airdrop Delay", 0.01F, 960.0);
        	propAirdropDelay.setLanguageKey("acconfig.propAirdropDelay");
        	
    		// Sets the order in which the category's properties are listed, independent of the
    		// order they were declared.
    		List<String> propOrderGeneral = new ArrayList<String>();
            propOrderGeneral.add(propLagCdelay.getName());
            propOrderGeneral.add(propDoLagClear.getName());
            propOrderGeneral.add(propDoConfigMessage.getName());
            propOrderGeneral.add(propSpawnUndead.getName());
            propOrderGeneral.add(propAirdropDelay.getName());
            propOrderGeneral.add(propDoCitySpawning.getName());
            propOrderGeneral.add(propDoTraderSpawning.getName());
            propOrderGeneral.add(propDoCityBuildingSpawning.getName());
            config.setCategoryPropertyOrder(CATEGORY_NAME_GENERAL, propOrderGeneral);

            if (readFieldsFromConfig) {
            	// A file value of 75 fails the range check and becomes 6.
            	LagCdelay = propLagCdelay.getInt(6);
            		if ((LagCdelay > 60) || (LagCdelay < 1)) {
            			LagCdelay = 6;
            			}
            	// A stored 1000 or 0.005 both fall outside the range and become 20.
            	AirdropDelay = (float) propAirdropDelay.getDouble(20);
            		if ((AirdropDelay > 960) || (AirdropDelay < 0.01F)) {
            			AirdropDelay = 20;
            			}
            	DoLagClear = propDoLagClear.getBoolean(true);
            	DoCitySpawning = propDoCitySpawning.getBoolean(true);
            	DoCityBuildingSpawning = propDoCityBuildingSpawning.getBoolean(true);
            	DoTraderSpawning = propDoTraderSpawning.getBoolean(true);
            	DoConfigMessage = propDoConfigMessage.getBoolean(true);
            	SpawnUndead = propSpawnUndead.getBoolean(true);
            }
            
            // Writing the fields back turns an out-of-range stored value into the corrected
            // default on disk, and in fields mode pushes programmatic changes into the properties.
            propLagCdelay.set(LagCdelay);
            propDoLagClear.set(DoLagClear);
            propDoCitySpawning.set(DoCitySpawning);
            propDoCityBuildingSpawning.set(DoCityBuildingSpawning);
            propDoTraderSpawning.set(DoTraderSpawning);
            propDoConfigMessage.set(DoConfigMessage);
            propSpawnUndead.set(SpawnUndead);
            propAirdropDelay.set(AirdropDelay);
            

            // Saves only when something changed, so an unchanged load does not rewrite the file.
            if (config.hasChanged()) {
                config.save();
            }
        }

        /**
         * Null until preInit; any sync call before that fails on the null reference.
         */
        private static Configuration config = null;
        
        /**
         * Registered on the event bus only by clientPreInit.
         */
        public static class ConfigEventHandler
        {
            @SubscribeEvent(priority = EventPriority.NORMAL)
            public void onEvent(ConfigChangedEvent.OnConfigChangedEvent event)
            {
                // Ignores other mods' events and applies edits only while no world is running.
                if (ApocalypseCraft.MODID.equals(event.getModID()) && event.isWorldRunning() == false)
                {
                    if (event.getConfigID().equals(CATEGORY_NAME_GENERAL))
                    {
                    	ACCConfiguration.syncFromGUI();
                    }
                }
            }
        }
}
