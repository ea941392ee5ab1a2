/*
 * Cell editor that passes a check box, combo box or DTextField straight to the matching
 * MyTableCellEditor constructor and adds no behaviour of its own.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.MyTableCellEditor;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

/**
 * Editor class which forwards to MyTableCellEditor
 * 
 * @see MyTableCellEditor
 */
public class ApparatusRealizationEditor extends MyTableCellEditor {
	
	public ApparatusRealizationEditor(JCheckBox checkBox) {
		super(checkBox);
	}


	public ApparatusRealizationEditor(JComboBox comboBox) {
		super(comboBox);
	}
	
	public ApparatusRealizationEditor(DTextField textField) {
		super(textField);
	}
	

	
}
