/*
 * Supplies a ComboBoxUI instance each time one is requested.
 */
package be.brinonia.ui.components;

import javax.swing.plaf.ComboBoxUI;

public interface ComboBoxUIFactory {

	public ComboBoxUI createUI();
}
