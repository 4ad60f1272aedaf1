/*
 * Runs one tick of bike behaviour for an entity from a dependency map, and keeps its state in the
 * entity's persistent data under IsActive, sfxTimer, XVelocitySlide and ZVelocitySlide. When
 * func_184207_aI is true while IsActive is false, it marks the entity active and plays a start
 * sound at x, y, z, and that same call then enters the active branch. While active, the stored
 * slide values decay by 0.9 and are written back to field_70159_w and field_70179_y.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureScrapBikeTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureScrapBikeTick(ElementsApocalypseCraft instance) {
		super(instance, 869);
	}

	/**
	 * Stops with a message on standard error at the first missing key, so all five of entity, x,
	 * y, z and world must be present.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScrapBikeTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double BikeVelocity = 0;
		double SlowingSpeed = 0.9;
		if (((entity.func_184207_aI()) && ((entity.getEntityData().func_74767_n("IsActive")) == (false)))) {
			entity.getEntityData().func_74757_a("IsActive", (true));
			entity.getEntityData().func_74780_a("sfxTimer", 0);
			world.func_184148_a(null, (x), (y), (z),
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:drivable.bike.start")),
					SoundCategory.NEUTRAL, 1, 1);
		}
		if (((entity.getEntityData().func_74767_n("IsActive")) == (true))) {
			// Clearing the flag here still lets the rest of this block run once, so the decay and
			// write-back still happen on the tick the condition turns false.
			if (((entity.func_184207_aI()) == (false))) {
				entity.getEntityData().func_74757_a("IsActive", (false));
			}
			if ((Math.abs((entity.field_70159_w)) > Math.abs((entity.field_70179_y)))) {
				BikeVelocity = (Math.abs(entity.field_70159_w));
			} else {
				BikeVelocity = (Math.abs(entity.field_70179_y));
			}
			entity.getEntityData().func_74780_a("sfxTimer", (entity.getEntityData().func_74769_h("sfxTimer") + 1));
			// The counter reaches 6 on the sixth active call after a reset, then logs and returns
			// to 0.
			if (((entity.getEntityData().func_74769_h("sfxTimer")) > (5))) {
				System.out.println(("Bike Velocity : " + (BikeVelocity)));
				entity.getEntityData().func_74780_a("sfxTimer", 0);
			}
			// Only a larger magnitude replaces the stored slide, but the signed value is kept. For
			// example, a field value of -0.3 against a stored 0.2 stores -0.3, which decays to
			// -0.27 below.
			if ((Math.abs((entity.field_70159_w)) > Math.abs((entity.getEntityData().func_74769_h("XVelocitySlide"))))) {
				entity.getEntityData().func_74780_a("XVelocitySlide", (entity.field_70159_w));
			}
			if ((Math.abs((entity.field_70179_y)) > Math.abs((entity.getEntityData().func_74769_h("ZVelocitySlide"))))) {
				entity.getEntityData().func_74780_a("ZVelocitySlide", (entity.field_70179_y));
			}
			entity.getEntityData().func_74780_a("ZVelocitySlide",
					(entity.getEntityData().func_74769_h("ZVelocitySlide") * SlowingSpeed));
			entity.getEntityData().func_74780_a("XVelocitySlide",
					(entity.getEntityData().func_74769_h("XVelocitySlide") * SlowingSpeed));
			entity.field_70159_w = (entity.getEntityData().func_74769_h("XVelocitySlide"));
			entity.field_70179_y = (entity.getEntityData().func_74769_h("ZVelocitySlide"));
		}
	}
}
