// Stand-in for Forge's ConfigChangedEvent, posted by the game's config screen.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
	private final String modID;
	private final String configID;
	private final boolean isWorldRunning;

	public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning) {
		this.modID = modID;
		this.configID = configID;
		this.isWorldRunning = isWorldRunning;
	}

	public String getModID() { return modID; }

	public String getConfigID() { return configID; }

	public boolean isWorldRunning() { return isWorldRunning; }

	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		/**
		 * requiresMcRestart is dropped here; Forge's event keeps it for isRequiresMcRestart.
		 */
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
			super(modID, configID, isWorldRunning);
		}
	}
}
