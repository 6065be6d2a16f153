/*
 * Checks the config JSON loaders in AnalysisConfig and ConfigUtil, the default-skin cache in
 * LoadSkin, and texture caching in Data. setUp installs a Gdx.files that reads internal files from
 * the packaged assets until write is first called, and from a temporary folder after that, so each
 * test can substitute hand-written JSON; tearDown removes it. The first test compares what
 * TestAddJson writes under FiringContent.SD_BASE with the packaged assets and then reads that data
 * back. The other tests feed small or broken JSON to show which keys are required and which
 * defaults apply.
 */
package com.valrorio.game.firing.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.valrorio.game.firing.structure.EquipmentData;
import com.valrorio.game.firing.structure.HurdleConfig.HurdleOne;
import com.valrorio.game.firing.structure.Round;
import com.valrorio.game.firing.structure.Round.EquiNum;
import com.valrorio.game.firing.structure.Scene;
import com.valrorio.game.firing.util.FiringContent;
import com.valrorio.game.firing.util.LoadSkin;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** The config JSON (generator and reader), its optional keys, and the default skin. */
@RunWith(RobolectricTestRunner.class)
public class AssetDataTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/** When set, internal files are read from here instead of the packaged assets. */
	private File dir;

	@Before
	public void setUp() {
		// Replaces the global Gdx.files: internal reads from dir once it is set, otherwise from
		// the application's assets, and external always gives null.
		Gdx.files = new Files() {
			public FileHandle internal(String path) {
				return dir != null ? new FileHandle(new File(dir, path))
						: new FileHandle(path, RuntimeEnvironment.getApplication().getAssets());
			}

			public FileHandle external(String path) {
				return null;
			}
		};
	}

	@After
	public void tearDown() {
		// Cleared so that no later test reads through this stub.
		Gdx.files = null;
	}

	/** T1: the generator writes the config under external storage; the assets are that output and read back. */
	@Test
	public void generatorWritesTheConfigTheGameReads() {
		TestAddJson.initOneData();
		for (String path : new String[] { "data/equipment/equipment.txt", "data/scenes/scens.txt",
				"data/scenes/scene1/hurdles.txt", "data/scenes/scene1/1.txt", "data/scenes/scene1/2.txt",
				"data/scenes/scene2/hurdles.txt", "data/scenes/scene2/1.txt", "data/scenes/scene2/2.txt" }) {
			// Each generated file must equal the packaged asset as text, which keeps the assets in
			// step with the generator.
			assertEquals(path, Gdx.files.internal(path).readString(),
					new FileHandle(new File(FiringContent.SD_BASE, path)).readString());
		}
		TestAddJson.readOneData();

		List equipments = AnalysisConfig.getEquipemntAll();
		assertEquals(5, equipments.size());
		EquipmentData old = (EquipmentData) equipments.get(0);
		assertEquals("old", old.name);
		assertEquals(80f, old.moveSpeed, 0);
		assertEquals(3f, old.defense, 0);
		assertEquals(23, old.width);
		// The first entry of old's round is the change it brings: 2 of young.
		EquiNum change = (EquiNum) old.getRound().getRoundList().get(0);
		assertEquals("young", change.name);
		assertEquals(2, change.num);
		assertFalse(((EquipmentData) equipments.get(4)).killed);
		// Reads round file 2 of scene2 for these two names; the second round's second entry is 14
		// of young.
		List rounds = AnalysisConfig.getRoundList(Arrays.asList("old", "young"), "scene2", "2");
		EquiNum last = (EquiNum) ((Round) rounds.get(1)).getRoundList().get(1);
		assertEquals("young", last.name);
		assertEquals(14, last.num);
	}

	/** T2: the default skin loads, and later calls get the cached one whatever they name. */
	@Test
	public void loadSkinLoadsTheDefaultOnceAndCachesIt() {
		Skin skin = LoadSkin.loadDefault(null, null);
		assertNotNull(skin);
		assertSame(skin, LoadSkin.loadDefault("data/skin/none.json", "data/skin/none.png"));
	}

	/**
	 * KILLED (default true), Z (default false) and ROUND may be missing or null; a missing required
	 * key drops that equipment; ROUND keeps only known names, also those defined later in the file.
	 */
	@Test
	public void equipmentKeys() throws IOException {
		// Three entries: a sets every optional key, with a ROUND naming an unknown ghost and b
		// (defined after a); b has KILLED null; c has only NAME and so lacks required keys.
		write("data/equipment/equipment.txt", "{\"EQUIPMENTS\":[" + equipment("a", "\"KILLED\":false,\"Z\":true,"
				+ "\"ROUND\":{\"ghost\":1,\"b\":2}") + "," + equipment("b", "\"KILLED\":null") + ",{\"NAME\":\"c\"}]}");
		List list = AnalysisConfig.getEquipemntAll();
		// c is dropped for its missing keys, so only a and b load.
		assertEquals(2, list.size());
		EquipmentData a = (EquipmentData) list.get(0);
		EquipmentData b = (EquipmentData) list.get(1);
		assertFalse(a.killed);
		assertTrue(a.z);
		// The SPEED of 1.5 from equipment() lands in moveSpeed.
		assertEquals(1.5f, a.moveSpeed, 0);
		List<EquiNum> round = a.getRound().getRoundList();
		// ghost names no equipment, so only b's entry is kept, even though b comes later in the
		// file.
		assertEquals(1, round.size());
		assertEquals("b", round.get(0).name);
		assertEquals(2, round.get(0).num);
		// A null KILLED counts as missing and takes the default, true.
		assertTrue(b.killed);
		assertFalse(b.z);
		assertNull(b.getRound());
		assertNull(b.getRoundJson());
	}

	/**
	 * A hurdle needs NAME and NUM (DES optional), a scene NAME and DES; a round reads only the
	 * names asked for, and a round with a bad count is dropped.
	 */
	@Test
	public void hurdleSceneAndRoundKeys() throws IOException {
		// Hurdle 2 lacks NUM and scene s lacks DES, so each of them is dropped.
		write("data/scenes/s/hurdles.txt", "{\"HURDLES\":[{\"NAME\":\"1\",\"NUM\":3},{\"NAME\":\"2\",\"DES\":\"x\"}]}");
		write("data/scenes/scens.txt", "{\"SCENES\":[{\"NAME\":\"s\"},{\"NAME\":\"t\",\"DES\":\"d\"}]}");
		// Three rounds: one with an asked-for name a and a name z that is not asked for, one with
		// a non-numeric count, and an empty one.
		write("data/scenes/s/1.txt", "{\"ROUNDS\":[{\"a\":2,\"z\":1},{\"a\":\"many\"},{}]}");
		List hurdles = AnalysisConfig.getHurdleConfigList("s").getHurdleList();
		assertEquals(1, hurdles.size());
		HurdleOne hurdle = (HurdleOne) hurdles.get(0);
		assertEquals("1", hurdle.name);
		assertEquals(3, hurdle.num);
		assertNull(hurdle.descripte);
		List scenes = AnalysisConfig.getSceneList();
		assertEquals(1, scenes.size());
		assertEquals("t", ((Scene) scenes.get(0)).getName());
		List rounds = AnalysisConfig.getRoundList(Arrays.asList("a", "b"), "s", "1");
		// The round with the bad count is dropped, leaving the first round and the empty one.
		assertEquals(2, rounds.size());
		List<EquiNum> first = ((Round) rounds.get(0)).getRoundList();
		// z is not among the names asked for, so only a is read.
		assertEquals(1, first.size());
		assertEquals("a", first.get(0).name);
		assertEquals(0, ((Round) rounds.get(1)).getRoundList().size());
	}

	/** A failed equipment load is retried, and the load that succeeds computes the equipment data. */
	@Test
	public void configRecoversFromAFailedEquipmentLoad() throws IOException {
		write("data/scenes/scens.txt", "{\"SCENES\":[]}");
		// EQUIPMENTS is a number instead of an array, so this load fails.
		write("data/equipment/equipment.txt", "{\"EQUIPMENTS\":1}");
		// ConfigUtil keeps its data across tests, so it is cleared before and, in finally, after
		// this test.
		ConfigUtil.clear();
		try {
			// The failed load gives null instead of throwing.
			assertNull(ConfigUtil.getEqupmentData("a"));
			write("data/equipment/equipment.txt", "{\"EQUIPMENTS\":[" + equipment("a", "\"Z\":true") + "]}");
			// The next call loads again from the rewritten file and finds a, whose lives of 1 come
			// from equipment().
			assertEquals(1, ConfigUtil.getEqupmentData("a").lives);
		} finally {
			ConfigUtil.clear();
		}
	}

	/** A missing pack gives no region; removing a texture by its file path drops it from the cache. */
	@Test
	public void missingPacksAndRemovedTextures() {
		assertNull(Data.LoadAtlasRegion("data/screen/none", "help"));
		Texture texture = Data.LoadTexture("data/screen/about.png");
		// The same object on a second load shows that textures are cached by path.
		assertSame(texture, Data.LoadTexture("data/screen/about.png"));
		// Removing by the file path of a texture, not of a pack, also evicts it, so the next load
		// makes a new texture.
		Data.removePack("data/screen/about.png");
		assertNotSame(texture, Data.LoadTexture("data/screen/about.png"));
	}

	private static String equipment(String name, String more) {
		// Every required key is set to 1 except SPEED, which is 1.5. more is appended after a
		// comma, so it must be non-empty: an empty one would leave a trailing comma before the
		// closing brace.
		return "{\"NAME\":\"" + name + "\",\"LIVES\":1,\"ACCURACY\":1,\"ATTACKVALUES\":1,\"DEFENSE\":1,\"SPEED\":1.5,"
				+ "\"RAMGE\":1,\"INTERVAL\":1,\"GOLD\":1,\"WIDTH\":1,\"HEIGTH\":1,\"STARTY\":1,\"CHANGEY\":1,\"ENDY\":1,"
				+ more + "}";
	}

	private void write(String path, String text) throws IOException {
		// The first write switches internal reads from the assets to the temporary folder for the
		// rest of the test, so every file the code under test reads must then be written too.
		dir = folder.getRoot();
		File file = new File(dir, path);
		// Creates nested directories such as data/scenes/s before the file is written.
		file.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
	}
}
