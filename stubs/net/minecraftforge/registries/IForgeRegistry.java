// Stand-in for Forge's IForgeRegistry: takes entries that already carry their registry name.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
	void register(T value);
}
