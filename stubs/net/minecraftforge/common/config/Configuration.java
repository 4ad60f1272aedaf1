// Stand-in for Forge's Configuration: categories of settings in a plain text file that a user can
// edit by hand: a line `"category" {`, then `# comment` and `key=value` lines, then `}`.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	private final Map<String, List<String>> propertyOrder = new LinkedHashMap<String, List<String>>();

	public Configuration(File file) {
		this.file = file;
	}

	/** Replaces what is held with the file's settings; a missing file leaves nothing held. */
	public void load() {
		categories.clear();
		if (!file.exists()) {
			return;
		}
		try {
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				int equals = line.indexOf('=');
				if (line.endsWith("{")) {
					category = category(line.substring(0, line.length() - 1).trim().replace("\"", ""));
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && equals > 0 && !line.startsWith("#")) {
					String key = line.substring(0, equals).trim();
					category.put(key, new Property(key, line.substring(equals + 1).trim()));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue) {
		return get(category, key, "" + defaultValue, comment);
	}

	public Property get(String category, String key, double defaultValue, String comment, double minValue, double maxValue) {
		return get(category, key, "" + defaultValue, comment);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, "" + defaultValue, null);
	}

	/** The stored setting, or a new one at its default; a given comment replaces the old. */
	private Property get(String category, String key, String defaultValue, String comment) {
		Property property = category(category).get(key);
		if (property == null) {
			property = new Property(key, defaultValue);
			property.changed = true;
			category(category).put(key, property);
		}
		if (comment != null) {
			property.comment = comment;
		}
		return property;
	}

	private Map<String, Property> category(String name) {
		if (!categories.containsKey(name)) {
			categories.put(name, new LinkedHashMap<String, Property>());
		}
		return categories.get(name);
	}

	public void setCategoryPropertyOrder(String category, List<String> order) {
		propertyOrder.put(category, order);
	}

	/** True when a setting was added or a value differs since the last load or save. */
	public boolean hasChanged() {
		for (Map<String, Property> category : categories.values()) {
			for (Property property : category.values()) {
				if (property.changed) {
					return true;
				}
			}
		}
		return false;
	}

	/** Writes each category, its settings in the order setCategoryPropertyOrder gave, then the rest. */
	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n");
		for (String name : categories.keySet()) {
			Map<String, Property> category = categories.get(name);
			Map<String, Property> properties = new LinkedHashMap<String, Property>();
			if (propertyOrder.containsKey(name)) {
				for (String key : propertyOrder.get(name)) {
					if (category.containsKey(key)) {
						properties.put(key, category.get(key));
					}
				}
			}
			properties.putAll(category);
			out.append("\n\"").append(name).append("\" {\n");
			for (Property property : properties.values()) {
				out.append(property.comment == null ? "" : "    # " + property.comment + "\n");
				out.append("    ").append(property.getName()).append('=').append(property.value).append("\n\n");
				property.changed = false;
			}
			out.append("}\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
