/*
 * Provides one shared trigger instance whose fixed label goes to GlobalLibraryChoiceTrigger; only
 * this package can create more.
 */
package be.brinonia.epb.library.global.ui.impl;

public class InteriorFloorLibraryChoiceTrigger extends GlobalLibraryChoiceTrigger {
	public static final InteriorFloorLibraryChoiceTrigger TRIGGER = new InteriorFloorLibraryChoiceTrigger("Kies uit een binnenvloer uit centrale bibliotheek...");
	
	InteriorFloorLibraryChoiceTrigger(String item) {
		super(item);
	}
}
