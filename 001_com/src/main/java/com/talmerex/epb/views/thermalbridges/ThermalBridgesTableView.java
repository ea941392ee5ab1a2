/*
 * Base panel for thermal bridge tables that gives every subclass a modal warning about the
 * 50-character limit on a thermal bridge name.
 */
package com.talmerex.epb.views.thermalbridges;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public abstract class ThermalBridgesTableView extends JPanel {

	private static final long serialVersionUID = 1L;

	public void displayNameWarning(){									
		JOptionPane.showMessageDialog(this, "De naam van een bouwknoop mag niet groter zijn dan 50 karakters.", "Bouwknopen", JOptionPane.WARNING_MESSAGE);
	}
}
