/*
 * Displays a k-level option through the inherited mapping. When a row's form points to a covering
 * k-volume, the cell instead shows the first level among that volume's volumes that is not
 * VARIABEL. The substitute value still goes through the superclass, so its mapping and graying
 * apply.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.KLevel;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Renderer which shows different types of k-levels
 * @see KLevel
 */
public class KLevelRenderer extends OptionMappingRenderer {

	public KLevelRenderer(DisplayOptionMapping mapping) {
		super(mapping);
		setHorizontalAlignment(SwingConstants.CENTER);
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		// Rows out of range, such as -1, are rendered from the plain value without touching the
		// model.
		if ((row <= -1) | (row >= table.getRowCount())) {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		Object newValue = value;
		ApplicationTableModel model = (ApplicationTableModel)table.getModel();
		Form data = model.getRowAPI(row).getData();
		Object volumeValue = data.getElement("coveringkvolume");
		if ( volumeValue instanceof Form) {
			Form coveringKVolume = (Form)volumeValue;
			for ( Iterator<Object> otherVolumes = coveringKVolume.findCollectionIterator("volumes"); 
					otherVolumes.hasNext(); ) {
				Form volume = (Form)otherVolumes.next();
				Object kValue = volume.getElement("klevel");
				// Example: volumes with levels VARIABEL, VARIABEL, then another level show that
				// third level. If every level is VARIABEL, or the collection is empty, the cell
				// keeps its own value. A null level also differs from VARIABEL and would be taken.
				if  ( kValue != KLevel.VARIABEL ) {
					newValue = kValue;
					break;
				}
			}
		}
		return super.getTableCellRendererComponent(table, newValue, isSelected, hasFocus, row, column);
	}
}
