/*
 * Option-mapping renderer that can replace the cell value before display. If the row's data holds
 * a Form under coveringkvolume, it scans that form's volumes and uses the klevel of the first
 * volume whose level is not VARIABEL. Otherwise the value passed in is kept, and the parent maps
 * the chosen value to localized text.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.KLevel;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class KLevelRenderer extends OptionMappingRenderer {

	private DisplayOptionMapping mapping;

	public KLevelRenderer(DisplayOptionMapping mapping) {
		super(mapping);
		this.setHorizontalAlignment(SwingConstants.CENTER);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {	
		if((row>-1)&(row<table.getRowCount())){
			final Object obj = ((ApiTableModel)table.getModel()).getApi(row).getData().getElement("coveringkvolume");
			if(obj instanceof Form){
				final Iterator volumes = ((Form)obj).findCollectionIterator("volumes");
				// the first volume with a non-variable k-level determines the displayed value
				while(volumes.hasNext()){
					Form p = (Form)volumes.next();
					Object test = p.getElement("klevel");
					// The comparison is by identity. If every volume is VARIABEL the original
					// value stays, and a null klevel counts as non-variable and is chosen.
					if(test!= KLevel.VARIABEL) {
						value=test;
						break;
					}
				}
			}
		}		
		// The parent call comes last so that it maps the possibly replaced value.
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
