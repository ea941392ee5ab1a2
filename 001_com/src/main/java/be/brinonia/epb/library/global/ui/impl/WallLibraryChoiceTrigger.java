/*
 * Holds one shared trigger instance with a fixed label, and the constructor is protected.
 */
package be.brinonia.epb.library.global.ui.impl;

public class WallLibraryChoiceTrigger extends GlobalLibraryChoiceTrigger {
	public final static WallLibraryChoiceTrigger TRIGGER = new WallLibraryChoiceTrigger("Kies uit een muur uit centrale bibliotheek...");

	protected WallLibraryChoiceTrigger(String item) {
		super(item);
	}

}
