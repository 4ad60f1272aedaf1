/*
 * JUnit tests drive the mod as the game would. Each test gets a fresh temporary game folder, and
 * start runs client pre-init with printed output captured. The tests then check the
 * ACCConfiguration fields, the settings file, config-screen events posted on the Forge bus, sound
 * registration and the bike tick procedure.
 */
package wellaza;

import static org.junit.Assert.*;
import static wellaza.ACCConfiguration.*;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import wellaza.procedure.ProcedureScrapBikeTick;

public class ApocalypseCraftTest {
	/**
	 * A new folder under target for each test, so every test begins with no settings file.
	 */
	@Rule
	public TemporaryFolder game = new TemporaryFolder(new File("target"));
	private File file;

	@Before
	public void useGameFolder() {
		// Loader reads this property, so the config folder lands inside the temporary folder.
		System.setProperty("minecraft.gameDir", game.getRoot().getPath());
		// The settings file the assertions below expect the mod to read and write.
		file = new File(game.getRoot(), "config/ACConfig_ver1.4.cfg");
	}

	/** Writes the settings file unless null, starts the mod on the client and returns what it printed. */
	private String start(String settings) throws Exception {
		if (settings != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), settings.getBytes());
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is swapped only around preInit, and the finally block restores System.out even if
		// start fails.
		System.setOut(new PrintStream(printed));
		try {
			new ApocalypseCraft().preInit(new FMLPreInitializationEvent(Side.CLIENT));
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private String settings() throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void startWritesDefaultsInOrder() throws Exception {
		String printed = start(null);
		// With no settings file, the first start prints the load message with the file path, then
		// the access and disable hints.
		assertTrue(printed.contains("Config Loaded (" + file.getPath() + ")\nTo access") && printed.contains("To Disable"));
		// (?s) lets each .* span lines, so this checks both the defaults and the order in which
		// the keys were written.
		assertTrue(settings().matches("(?s).*lagClearDelay=6\n.*DolagClear=true\n.*DoConfigMessage=true\n.*SpawnUndead=true\n"
				+ ".*AirdropDelay=20.0\n.*SpawnCities=true\n.*SpawnTraders=true\n.*SpawnCityBuildings=true\n.*"));
		assertTrue(LagCdelay == 6 && AirdropDelay == 20 && DoLagClear && DoCitySpawning && DoCityBuildingSpawning
				&& DoTraderSpawning && DoConfigMessage && SpawnUndead);
	}

	@Test
	public void handWrittenSettingsInRangeAreReadAndLeftUntouched() throws Exception {
		String settings = "\"Apocalypse Craft Config\" {\nlagClearDelay=12\nDolagClear=true\nDoConfigMessage=false\nSpawnUndead=true\n"
				+ "AirdropDelay=35.5\nSpawnCities=false\nSpawnTraders=true\nSpawnCityBuildings=true\n}\n";
		// DoConfigMessage=false suppresses the message.
		assertFalse(start(settings).contains("To access"));
		assertTrue(LagCdelay == 12 && AirdropDelay == 35.5f && !DoCitySpawning);
		// Values that are all in range leave the hand-written file byte for byte the same.
		assertEquals(settings, settings());
	}

	@Test
	public void outOfRangeSettingsFallBackToDefaults() throws Exception {
		// Each string ends the lagClearDelay line and adds an AirdropDelay line: 0 and 61 fall
		// outside 1 to 60, and 1000 and 0.001 are also rejected, so both runs fall back to 6 and
		// 20.0 in the fields and in the file.
		for (String values : new String[] { "0\nAirdropDelay=1000", "61\nAirdropDelay=0.001" }) {
			start("\"Apocalypse Craft Config\" {\nlagClearDelay=" + values + "\n}\n");
			assertTrue(LagCdelay == 6 && AirdropDelay == 20);
			assertTrue(settings().contains("lagClearDelay=6\n") && settings().contains("AirdropDelay=20.0\n"));
		}
	}

	@Test
	public void configScreenChangeIsTakenOnlyForThisModWithNoWorld() throws Exception {
		start(null);
		String general = CATEGORY_NAME_GENERAL;
		// Asking again with the same defaults returns the stored setting; set(30) changes only the
		// value held in memory, not the file.
		getConfig().get(general, "lagClearDelay", 6, "", 1, 60).set(30);
		// These three events are ignored: a world is running, the mod id is another, or the
		// category is another.
		for (OnConfigChangedEvent ignored : new OnConfigChangedEvent[] { new OnConfigChangedEvent("wellaza", general, true, false),
				new OnConfigChangedEvent("other", general, false, false), new OnConfigChangedEvent("wellaza", "other", false, false) }) {
			MinecraftForge.EVENT_BUS.post(ignored);
			assertTrue(LagCdelay == 6 && settings().contains("lagClearDelay=6\n"));
		}
		// Only the mod id wellaza, the general category and no running world make the handler copy
		// 30 into the field and save it.
		MinecraftForge.EVENT_BUS.post(new OnConfigChangedEvent("wellaza", general, false, false));
		assertTrue(LagCdelay == 30 && settings().contains("lagClearDelay=30\n"));
	}

	@Test
	public void syncFromFieldsWritesFields() throws Exception {
		start(null);
		AirdropDelay = 42;
		// Goes the opposite way to a config change: the static field's value is written out to the
		// file.
		syncFromFields();
		assertTrue(settings().contains("AirdropDelay=42.0\n"));
	}

	@Test
	public void bikeStartSoundIsRegisteredAndShipped() throws Exception {
		new ApocalypseCraft();
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SoundEvent>(
				sound -> SoundEvent.field_187505_a.func_82595_a(sound.getRegistryName(), sound)));
		assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:drivable.bike.start")));
		// The sound name must also appear in sounds.json, and the .ogg file must be on the
		// classpath, for the game to play it.
		assertTrue(new String(Files.readAllBytes(new File("src/main/resources/assets/wellaza/sounds.json").toPath()))
				.contains("\"drivable.bike.start\""));
		assertNotNull(getClass().getResource("/assets/wellaza/sounds/drivable/bike/start.ogg"));
	}

	static class Bike extends Entity {
		/**
		 * Switches the ridden check, letting one entity test both the ridden and the unridden
		 * paths.
		 */
		boolean ridden = true;

		@Override
		public boolean func_184207_aI() { return ridden; }
	}

	@Test
	public void bikeTickPlaysStartSoundOnceAndSlides() {
		// An array so the anonymous World can count plays.
		final int[] plays = { 0 };
		Bike bike = new Bike();
		HashMap<String, Object> dependencies = new HashMap<String, Object>();
		dependencies.put("entity", bike);
		dependencies.put("x", 1);
		dependencies.put("y", 2);
		dependencies.put("z", 3);
		dependencies.put("world", new World() {
			@Override
			public void func_184148_a(EntityPlayer p, double x, double y, double z, SoundEvent s, SoundCategory c, float v, float f) {
				plays[0]++;
			}
		});
		bike.field_70159_w = 1.0;
		ProcedureScrapBikeTick.executeProcedure(dependencies);
		// One ridden tick scales X motion from 1.0 to 0.9.
		assertEquals(0.9, bike.field_70159_w, 1e-9);
		bike.getEntityData().func_74780_a("ZVelocitySlide", 0.5);
		bike.field_70179_y = 0.2;
		ProcedureScrapBikeTick.executeProcedure(dependencies);
		// With ZVelocitySlide stored as 0.5, Z motion 0.2 becomes 0.45 after one tick.
		assertEquals(0.45, bike.field_70179_y, 1e-9);
		// Two ridden ticks played the start sound only once.
		assertEquals(1, plays[0]);
		bike.ridden = false;
		ProcedureScrapBikeTick.executeProcedure(dependencies);
		// An unridden tick clears IsActive.
		assertFalse(bike.getEntityData().func_74767_n("IsActive"));
		bike.field_70159_w = 1.0;
		ProcedureScrapBikeTick.executeProcedure(dependencies);
		bike.ridden = true;
		dependencies.remove("world");
		// With no world in the map, a ridden tick must change nothing; together with the unridden
		// tick before it, X motion stays 1.0 and no sound plays.
		ProcedureScrapBikeTick.executeProcedure(dependencies);
		assertTrue(bike.field_70159_w == 1.0 && !bike.getEntityData().func_74767_n("IsActive") && plays[0] == 1);
	}
}
