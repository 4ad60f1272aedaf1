/*
 * The sounds map, keyed by resource name, is filled once at construction and read by
 * registerSounds, which the event bus calls once ApocalypseCraft has registered this object.
 * ModElement only carries a back-reference to this object and a sort id.
 */
package wellaza;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Holds the mod's sounds and registers them when the game asks for sounds.
 */
public class ElementsApocalypseCraft {
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<ResourceLocation, SoundEvent>();

	public ElementsApocalypseCraft() {
		ResourceLocation bikeStart = new ResourceLocation("wellaza:drivable.bike.start");
		sounds.put(bikeStart, new SoundEvent(bikeStart));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public static class ModElement {
		public @interface Tag {
		}

		protected final ElementsApocalypseCraft elements;
		protected final int sortid;

		public ModElement(ElementsApocalypseCraft elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}
	}
}
