/*
 * Registers a mod element by passing 564 to the ModElement constructor, and its executeProcedure
 * accepts a dependency map and performs no action.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureUndeadDies extends ElementsApocalypseCraft.ModElement {
	public ProcedureUndeadDies(ElementsApocalypseCraft instance) {
		super(instance, 564);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
