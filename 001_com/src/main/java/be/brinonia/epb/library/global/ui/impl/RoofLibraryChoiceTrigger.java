/*
 * Provides one shared trigger instance whose fixed label goes to GlobalLibraryChoiceTrigger; only
 * this package can create more.
 */
package be.brinonia.epb.library.global.ui.impl;

public class RoofLibraryChoiceTrigger extends GlobalLibraryChoiceTrigger {
	public static final RoofLibraryChoiceTrigger TRIGGER = new RoofLibraryChoiceTrigger("Kies uit een standaard dak uit centrale bibliotheek...");
	
	RoofLibraryChoiceTrigger(String item) {
		super(item);
	}
}
