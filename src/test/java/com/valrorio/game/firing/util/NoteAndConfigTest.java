/*
 * Tests DataUtil's saved note and settings and ConfigUtil's lookups and difficulty adjustments,
 * with a fresh Phone started before each test. The note test swaps the static Firing.handler to
 * catch the score message that writing a note sends. The config tests clear ConfigUtil's static
 * cache first, so the values come from the files.
 */
package com.valrorio.game.firing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.Phone;
import com.valrorio.game.firing.config.ConfigUtil;
import com.valrorio.game.firing.structure.EquipmentData;
import com.valrorio.game.firing.structure.GameNote;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under the menus: the saved note and settings (DataUtil), and the config lookups and difficulty (ConfigUtil). */
@RunWith(RobolectricTestRunner.class)
public class NoteAndConfigTest {
	@Before
	public void start() {
		new Phone();
	}

	@Test
	public void noteIsSavedAndReadBackWithItsScore() {
		assertFalse(DataUtil.getDataStatus());
		// Without a save, reading still returns a note with default values.
		GameNote fresh = DataUtil.readGameNoteData();
		assertEquals(1000, fresh.getAttrackTime());
		assertEquals("scene1", fresh.getScenceName());
		assertEquals(1, fresh.getRole());
		assertEquals(0, fresh.getMilitaryRank());

		final List<Message> sent = new ArrayList<>();
		Handler old = Firing.handler;
		Firing.handler = new Handler(Looper.getMainLooper()) {
			public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
				sent.add(msg);
				return true;
			}
		};
		// The handler is swapped before the write so the message can be read without being
		// delivered.
		GameNote note = DataUtil.initGameNote();
		note.setScenceName("scene2");
		note.setHurdle(3);
		note.setNanDu(2);
		note.setGold(450);
		note.setRole(0);
		note.setEquipIdenty(4);
		try {
			DataUtil.writeGameNoteData(note);
		} finally {
			Firing.handler = old;
		}
		// Writing sends message 202 with the score 6450 for this note under weiyunscorekey.
		assertEquals(202, sent.get(0).what);
		assertEquals(6450, sent.get(0).getData().getInt("weiyunscorekey"));
		GameNote back = DataUtil.readGameNoteData();
		assertEquals("scene2", back.getScenceName());
		assertEquals(3, back.getHurdle());
		assertEquals(2, back.getNanDu());
		assertEquals(450, back.getGold());
		assertEquals(0, back.getRole());
		assertEquals(4, (int) back.getEquipIdenty());
		// The note read back has attack time 300 and max lives 1000, unlike the fresh note's
		// attack time of 1000.
		assertEquals(300, back.getAttrackTime());
		assertEquals(1000, back.getMaxLives());
		// Writing the note alone leaves the status false; only saveDataStatus sets it.
		assertFalse(DataUtil.getDataStatus());
		DataUtil.saveDataStatus(true);
		assertTrue(DataUtil.getDataStatus());
	}

	@Test
	public void noteValuesAndSettings() {
		// The last argument picks the step: 1 subtracts 120 from 500 to give 380, 2 adds it to
		// give 620, and 0 writes the 500 as it is.
		DataUtil.writeGameNoteValue("GOLD", 500, 120, 1);
		assertEquals(380, DataUtil.readGameNoteValue("GOLD"));
		DataUtil.writeGameNoteValue("GOLD", 500, 120, 2);
		assertEquals(620, DataUtil.readGameNoteValue("GOLD"));
		DataUtil.writeGameNoteValue("GOLD", 500, 120, 0);
		assertEquals(500, DataUtil.readGameNoteValue("GOLD"));

		// Defaults: music on, horizontal flip off.
		assertTrue(DataUtil.readSettingValue("MUSIC_SWITCH"));
		assertFalse(DataUtil.readSettingValue("HOR_ROLLBACK"));
		DataUtil.writeSettingValue("MUSIC_SWITCH", false);
		DataUtil.writeSettingValue("HOR_ROLLBACK", true);
		assertFalse(DataUtil.readSettingValue("MUSIC_SWITCH"));
		assertTrue(DataUtil.readSettingValue("HOR_ROLLBACK"));
	}

	@Test
	public void configLookups() {
		ConfigUtil.clear();
		assertEquals(2, ConfigUtil.hurdleSize("scene1"));
		// An unknown scene or round gives 0 rather than an error, and an unknown equipment name
		// gives null.
		assertEquals(0, ConfigUtil.hurdleSize("scene9"));
		assertEquals(2, ConfigUtil.roudsSize("scene1", "1"));
		assertEquals(0, ConfigUtil.roudsSize("scene1", "9"));
		assertNull(ConfigUtil.getEqupmentData("nobody"));
		assertEquals(15, ConfigUtil.getEqupmentData("old").lives);
		// Round 1 of scene1/1 has 5 + 7 figures: (12^(1/1.3) / 0.8 + 2) s at difficulty 1.
		assertEquals((int) ((float) (Math.pow(12, 1 / 1.3) / 0.8 + 2) * 1000),
				ConfigUtil.getRound("scene1", "1", 1).getSecendMillis());
	}

	/** Each difficulty adjusts the config's own values, whatever was played before. */
	@Test
	public void difficultyAdjustsTheConfigValues() {
		ConfigUtil.clear();
		EquipmentData base = ConfigUtil.getEqupmentData("old");
		// Base values are captured after clear, before any difficulty is applied.
		int accuracy = base.accuracy, interval = base.attackInterval, attack = base.attackValues;
		float speed = base.moveSpeed;

		// Hard (3) adds 1000 to accuracy, takes 200 from the interval, adds 2 to attack and 1 to
		// speed.
		ConfigUtil.setDifficulty(3, 10);
		EquipmentData hard = ConfigUtil.getEqupmentData("old");
		assertEquals(accuracy + 1000, hard.accuracy);
		assertEquals(interval - 200, hard.attackInterval);
		assertEquals(attack + 2, hard.attackValues);
		assertEquals(speed + 1, hard.moveSpeed, 0);
		// Setting the same difficulty again does not stack, so accuracy is still only 1000 higher.
		ConfigUtil.setDifficulty(3, 10);
		assertEquals(accuracy + 1000, ConfigUtil.getEqupmentData("old").accuracy);

		// Going from 3 to 2 applies the medium offsets of 500 and 1 to the base values, not to the
		// hard ones.
		ConfigUtil.setDifficulty(2, 10);
		assertEquals(accuracy + 500, ConfigUtil.getEqupmentData("old").accuracy);
		assertEquals(attack + 1, ConfigUtil.getEqupmentData("old").attackValues);
		// Difficulty 1 restores the base values.
		ConfigUtil.setDifficulty(1, 10);
		assertEquals(accuracy, ConfigUtil.getEqupmentData("old").accuracy);
		assertEquals(interval, ConfigUtil.getEqupmentData("old").attackInterval);
	}
}
