// Stand-in for Forge's Loader: the config folder under the game folder, which is the working
// folder unless the system property minecraft.gameDir names another.
package net.minecraftforge.fml.common;

import java.io.File;

public class Loader {
	private static final Loader INSTANCE = new Loader();

	public static Loader instance() {
		return INSTANCE;
	}

	public File getConfigDir() {
		return new File(System.getProperty("minecraft.gameDir", "."), "config");
	}
}
