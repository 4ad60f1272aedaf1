// Stand-in for Minecraft's SoundEvent and its registry field_187505_a.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>();
	private final ResourceLocation soundName;
	private ResourceLocation registryName;

	public SoundEvent(ResourceLocation soundName) {
		this.soundName = soundName;
	}

	/**
	 * Overwrites any earlier name, where Forge throws if one is set.
	 */
	public SoundEvent setRegistryName(ResourceLocation name) {
		registryName = name;
		return this;
	}

	public ResourceLocation getSoundName() { return soundName; }

	public ResourceLocation getRegistryName() { return registryName; }
}
