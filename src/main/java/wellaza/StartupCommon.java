/*
 * Performs the mod's common pre-initialization: builds a versioned config file name, loads the
 * configuration, and prints its location. It also prints a reminder unless DoConfigMessage
 * disables it. The init and post-init hooks do nothing.
 */
package wellaza;

import net.minecraftforge.fml.common.Loader;

public class StartupCommon
{
    public static void preInitCommon()
    {
		float ACCVersion = 1.4F;
		String ACCpath = Loader.instance().getConfigDir().toString();
		// With version 1.4F this yields "ACConfig_ver1.4.cfg".
		String ACCfname = "ACConfig_ver" + ACCVersion + ".cfg";
    	ACCConfiguration.preInit(ACCVersion, ACCpath, ACCfname);
		System.out.println(("Apocalypse Craft Mod Config Loaded ("+ACCpath+"/"+ACCfname+")"));
		// Checked after preInit because the field is only filled by the sync it triggers.
		if (ACCConfiguration.DoConfigMessage) {
		System.out.println(("To access configuration for this mod, please naviate to "+ACCpath+" on your computer or server."));
		System.out.println(("To Disable this Apocalypse Craft config setup message, please visit the config file."));
		}
    }
    
    public static void initCommon() {

    }
    
   
    public static void postInitCommon() 
    {
            
    }
}
