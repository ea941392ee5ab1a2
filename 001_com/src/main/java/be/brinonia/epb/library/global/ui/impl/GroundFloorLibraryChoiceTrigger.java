/*
 * Provides one shared trigger instance whose fixed label goes to GlobalLibraryChoiceTrigger; the
 * package-private constructor keeps new instances inside this package.
 */
package be.brinonia.epb.library.global.ui.impl;

public class GroundFloorLibraryChoiceTrigger extends GlobalLibraryChoiceTrigger {
	public static final GroundFloorLibraryChoiceTrigger TRIGGER = new GroundFloorLibraryChoiceTrigger("Kies uit een vloer in direct contact met de grond uit centrale bibliotheek...");
	
	GroundFloorLibraryChoiceTrigger(String item) {
		super(item);
	}
}
