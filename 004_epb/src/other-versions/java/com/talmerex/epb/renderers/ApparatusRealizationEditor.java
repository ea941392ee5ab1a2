/*
 * Table cell editor with no behavior of its own: each constructor passes a check box, a combo box
 * or a DTextField straight to MyTableCellEditor.
 */
package com.talmerex.epb.renderers;

import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.MyTableCellEditor;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

public class ApparatusRealizationEditor extends MyTableCellEditor
{
	public ApparatusRealizationEditor(JCheckBox context)
	{
		super(context);
	}

	public ApparatusRealizationEditor(JComboBox context)
	{
		super(context);
	}

	public ApparatusRealizationEditor(DTextField context)
	{
		super(context);
	}
}
