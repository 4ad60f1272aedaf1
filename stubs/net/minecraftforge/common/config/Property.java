// Stand-in for Forge's Property: one setting, kept as the text stored in the file.
package net.minecraftforge.common.config;

public class Property {
	private final String name;
	String value;
	String comment;
	boolean changed;

	Property(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() { return name; }

	public void setComment(String comment) { this.comment = comment; }

	/**
	 * Ignores the key and returns itself; Forge's Property keeps it as its config-screen label.
	 */
	public Property setLanguageKey(String key) { return this; }

	public Property setRequiresMcRestart(boolean requiresMcRestart) { return this; }

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public double getDouble(double defaultValue) {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean getBoolean(boolean defaultValue) {
		return value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && defaultValue);
	}

	public void set(String newValue) {
		changed |= !newValue.equals(value);
		value = newValue;
	}

	public void set(int newValue) { set("" + newValue); }

	public void set(boolean newValue) { set("" + newValue); }

	public void set(double newValue) { set("" + newValue); }
}
