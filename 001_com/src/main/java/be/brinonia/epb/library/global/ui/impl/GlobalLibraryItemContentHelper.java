/*
 * Shows the confirmation and warning dialogs used while managing library items, each parented on
 * the window that contains the component given to setParent. isDeleteConfirmed returns true only
 * when the first option, Ja, is chosen; choosing Nee or closing the dialog returns another index
 * and counts as not confirmed. The warnings only inform the user and return nothing, so callers
 * decide what happens next. setParent must be called before any dialog is shown, because
 * getDialogParent looks up that component's window.
 */
package be.brinonia.epb.library.global.ui.impl;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class GlobalLibraryItemContentHelper {

	private Component parent;

	public void setParent(Component parent) {
		this.parent = parent;
	}

	public boolean isDeleteConfirmed() {
		return 0 == JOptionPane.showOptionDialog(getDialogParent(),
				"Bent u zeker dat u het gekozen bibliotheekelement wenst te verwijderen?",
				"Bibliotheekelement verwijderen",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null,
				new String[]{"Ja", "Nee"},
				"Ja");
	}

	public void notifyUpdateFailure(boolean update) {
		// true selects the title for editing an existing item, and false selects the title for a
		// new item.
		String title = update ? "Bibliotheekelement aanpassen" : "Nieuw bibliotheekelement";
		JOptionPane.showMessageDialog(getDialogParent(),
				"Het bibliotheekelement kan niet opgeslagen worden.\nVerifieer of de naam uniek is en of alle invoerwaarden correct zijn.",
				title,
				JOptionPane.WARNING_MESSAGE);
	}

	public void notifyUnsupportedOperation() {
		JOptionPane.showMessageDialog(getDialogParent(),
				"Het bibliotheekelement kan niet gekopieerd worden. Deze optie wordt nog niet ondersteund.",
				"Bibliotheekelement kopiëren",
				JOptionPane.WARNING_MESSAGE);
	}

	public void notifyDeleteFailure() {
		JOptionPane.showMessageDialog(getDialogParent(),
				"Het bibliotheekelement kan niet verwijderd worden.\nU moet eerst alle andere bibliotheekelementen verwijderen waarin dit bibliotheekelement gebruikt wordt,\nalvorens het te kunnen verwijderen.",
				"Bibliotheekelement verwijderen",
				JOptionPane.WARNING_MESSAGE);
	}

	private Component getDialogParent() {
		// If the component is not yet inside a window this returns null, and JOptionPane then uses
		// its default frame.
		return SwingUtilities.getWindowAncestor(parent);
	}

}
