/*
 * Renders each layer form in a combo box list as the prefix, the layer's one-based position in the
 * given combo box, a dash and the localized display of its "setMatgroupOrManufacturer" element.
 * The position is found by scanning the combo box for the same object, and the text comes from the
 * DisplayOptionMapping also passed to the superclass.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.framework.DisplayOptionMapping;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JList;

public class WallLayerChoiseRenderer extends MyListCellRenderer{

	private DisplayOptionMapping displayMapping;
	private JComboBox choises;
	private String prefix;
	
	
	
	public DisplayOptionMapping getDisplayMapping() {
		return displayMapping;
	}



	public WallLayerChoiseRenderer(DisplayOptionMapping displayMapping, JComboBox choises, String prefix) {
		super(displayMapping);
		this.displayMapping = displayMapping;
		this.choises = choises;
		this.prefix = prefix;
	}



	@Override
	public Component getListCellRendererComponent(JList list,
			Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		
		super.getListCellRendererComponent(list, value, index, 
				isSelected, cellHasFocus);
		
		String display = "";
		
		if( value instanceof Form ){
			
			// getItemIndex returns -1 for an item not found in the combo box, so such an item
			// shows position 0; the third item with prefix "L" reads "L3 - " followed by the layer
			// type.
			display = prefix + (getItemIndex(value)+1) + " - ";
			
			LayerForm layer = (LayerForm)value;
			Object layerType = layer.getElement("setMatgroupOrManufacturer");
			display += displayMapping.getLocalizedDisplay(layerType);
		}

		setText(display);
		
		return this;
	}
	
	
	
	private int getItemIndex(Object item){
		
		int index = -1;
		
		for( int idx= 0 ; idx<choises.getItemCount(); idx++ ){
			// Matches by reference, not by equals, so an equal but distinct form is not found.
			if( item == choises.getItemAt(idx) ){
				index = idx;
				break;
			}
		}
		
		return index;
	}

}
