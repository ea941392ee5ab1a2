package be.brinonia.epb.library.global.ui.impl;

/**
 * A {@link SelectGlobalLibraryItemPanel} comboBox item used as trigger
 * to indicate to open the 'Choose library item' dialog box.
 */
public class GlobalLibraryChoiceTrigger {

	/**
	 * Shared instance: the combo box shows its toString text, and with no equals override it can
	 * only be recognised by reference.
	 */
	public static final GlobalLibraryChoiceTrigger TRIGGER = new GlobalLibraryChoiceTrigger("Kies uit centrale bibliotheek...");

	private String item;

	protected GlobalLibraryChoiceTrigger(String item) {
		this.item = item;
	}

	@Override
	public String toString() {
		return item;
	}

}
