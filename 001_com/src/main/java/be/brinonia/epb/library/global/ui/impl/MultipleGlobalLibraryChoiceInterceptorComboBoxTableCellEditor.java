/*
 * Table cell editor for a combo box in which some entries, the keys of an injected map, open a
 * library chooser dialog instead of being committed directly; the item picked in the dialog goes
 * to notifyHandler before the edit ends.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.GlobalLibraryChooser;

import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class MultipleGlobalLibraryChoiceInterceptorComboBoxTableCellEditor<T> extends GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<T> {
	private Map<GlobalLibraryChoiceTrigger, GlobalLibraryChooser<T>> globalLibraryChoosers;
		
	public void setGlobalLibraryChoosers(Map<GlobalLibraryChoiceTrigger, GlobalLibraryChooser<T>> globalLibraryChoosers) {
		this.globalLibraryChoosers = globalLibraryChoosers;
	}
	
	private GlobalLibraryChooser<T> getGlobalLibraryChooser(Object selectedItem) {
		return globalLibraryChoosers.get(selectedItem);
	}
	
	private class InterceptingDefaultCellEditor extends DefaultCellEditor {
		public InterceptingDefaultCellEditor(JComboBox comboBox) {
			super(comboBox);
		}

		@Override
		public boolean stopCellEditing() {
			JComboBox combobox = (JComboBox) editorComponent;
			
			// Only entries present as map keys open a chooser, and any other entry commits as
			// usual. A dialog result of 0, or no item picked, cancels the edit and returns false,
			// so the trigger entry is never stored in the cell.
			if(globalLibraryChoosers.containsKey(combobox.getSelectedItem())) {
				GlobalLibraryChooser<T> globalLibraryChooser = getGlobalLibraryChooser(combobox.getSelectedItem());
				if(globalLibraryChooser.showDialog() == 0 || globalLibraryChooser.getSelectedItem() == null) {
					super.cancelCellEditing();
					return false;
				}
						
				notifyHandler(globalLibraryChooser.getSelectedItem());
			}
			return super.stopCellEditing();
		}
	}

	@Override
	public void setCombobox(JComboBox combobox) {
		// Wraps the combo box so that every commit passes through the interception above.
		setCellEditor(new InterceptingDefaultCellEditor(combobox));
	}

	
}
