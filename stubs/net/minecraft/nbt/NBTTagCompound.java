// Stand-in for Minecraft's NBTTagCompound: named values, where an unset key reads as false or 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	/** Gets a boolean. */
	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tags.get(key));
	}

	/** Sets a boolean. */
	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	/** Gets a double. */
	public double func_74769_h(String key) {
		Object value = tags.get(key);
		return value instanceof Double ? (Double) value : 0;
	}

	/** Sets a double. */
	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}
}
