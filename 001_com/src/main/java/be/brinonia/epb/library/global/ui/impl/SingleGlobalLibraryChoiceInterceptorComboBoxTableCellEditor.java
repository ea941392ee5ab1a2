/*
 * Wraps a combo box so that ending an edit on the shared trigger entry first opens a library
 * chooser. The chooser's pick goes to the handler, or the edit is cancelled.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.GlobalLibraryChooser;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

public class SingleGlobalLibraryChoiceInterceptorComboBoxTableCellEditor<T> extends GlobalLibraryChoiceInterceptorComboBoxTableCellEditor<T> {
	public GlobalLibraryChooser<T> globalLibraryChooser;
	
	public void setGlobalLibraryChooser(GlobalLibraryChooser<T> globalLibraryChooser) {
		this.globalLibraryChooser = globalLibraryChooser;		
	}
	
	@Override
	public void setCombobox(JComboBox combobox) {
		// Each call replaces the inherited cell editor with a fresh intercepting one around the
		// given combo box.
		setCellEditor(new InterceptingDefaultCellEditor(combobox));
	}

	private class InterceptingDefaultCellEditor extends DefaultCellEditor {

		public InterceptingDefaultCellEditor(JComboBox comboBox) {
			super(comboBox);
		}
		
		@Override
		public boolean stopCellEditing() {
			JComboBox combobox = (JComboBox) editorComponent;
			// This is an identity comparison, so only the shared trigger instance itself opens the
			// chooser.
			if (combobox.getSelectedItem() == GlobalLibraryChoiceTrigger.TRIGGER) {
				// The chooser must be set by now. A dialog result of 0 or an empty selection
				// cancels the edit and returns false.
				if (globalLibraryChooser.showDialog() == 0) {
					super.cancelCellEditing();
					return false;
				}
				if (globalLibraryChooser.getSelectedItem() == null) {
					super.cancelCellEditing();
					return false;
				}
				notifyHandler(globalLibraryChooser.getSelectedItem());
			}
			return super.stopCellEditing();
		}		
	}
}
