/*
 * Passes the glazing product selected in the firing combo box to a glazing editor, which updates
 * its products from that selection.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class GlazingProductActionListener implements ActionListener
{
	private GlazingProductListener glazingEditor;
	private JComboBox productCombo;

	public GlazingProductActionListener(GlazingProductListener customGlazingFormEditor, JComboBox productComboBox) {
		this.glazingEditor = customGlazingFormEditor;
		this.productCombo = productComboBox;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		String selection;
		JComboBox source;

		source = (JComboBox) e.getSource();
		
		// The selection is cast to String, so the combo must hold strings. A null selection is
		// passed on to updateGlazingProducts unchanged.
		selection = (String) source.getSelectedItem();
		glazingEditor.updateGlazingProducts(selection);
	}
}
