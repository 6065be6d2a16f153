/*
 * Keeps a String-keyed tally of Integer counts in a HashMap. A missing key reads as 0, increase
 * creates keys, and reduce floors at 0 and ignores missing keys.
 */
package com.valrorio.game.firing.control;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 记录集
 * 
 */
public class Counts {
	private Map counts = new HashMap();

	public void clear() {
		counts.clear();
	}

	public Integer getOneNum(String key) {
		Integer value = (Integer) counts.get(key);
		return value == null ? 0 : value;
	}

	/**
	 * Returns the map's live entry view, so later changes to the counts show through it.
	 */
	public Set getResult() {
		return counts.entrySet();
	}

	public void increase(String key) {
		increase(key, 1);
	}

	public void increase(String key, int value) {
		Integer current = (Integer) counts.get(key);
		if (current != null) {
			counts.put(key, current + value);
		} else {
			counts.put(key, value);
		}
	}

	public void load() {

	}

	public void load(int number, int type) {

	}

	public void reduce(String key) {
		reduce(key, 1);
	}

	public void reduce(String key, int value) {
		Integer current = (Integer) counts.get(key);
		if (current != null) {
			// The result never drops below 0; 5 reduced by 7 gives 0, and 5 reduced by 5 gives 0.
			Integer num = current > value ? current - value : 0;
			counts.put(key, num);
		}
	}

	public void save() {

	}

	public void set(String key, int value) {
		counts.put(key, value);
	}
}
