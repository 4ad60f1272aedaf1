/*
 * Registers a mod element by passing 924 to the ModElement constructor, and its executeProcedure
 * accepts a dependency map and performs no action with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureVendingMachineBlockBreak extends ElementsApocalypseCraft.ModElement {
	public ProcedureVendingMachineBlockBreak(ElementsApocalypseCraft instance) {
		super(instance, 924);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
