// Stand-in for Minecraft's RegistryNamespaced: values found by their name.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
	private final Map<K, V> values = new HashMap<K, V>();

	/** Puts a value under its name. */
	public void func_82595_a(K key, V value) {
		values.put(key, value);
	}

	/** Gets the value of a name, or null. */
	public V func_82594_a(K key) {
		return values.get(key);
	}
}
