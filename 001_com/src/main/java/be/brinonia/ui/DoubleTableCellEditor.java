/*
 * Edits table cells as Double values in a right-aligned text field that ComponentHelperBean
 * restricts to numbers and parses with the given NumberFormat. Call setNumberFormat and then init
 * before use, because stopCellEditing depends on the helper that init creates. A rejected entry
 * keeps the editor open with a red border, and the next edit starts with a black border and no
 * value.
 */
package be.brinonia.ui;

import be.brinonia.ui.components.ComponentHelperBean;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class DoubleTableCellEditor extends DefaultCellEditor {

	private Double value;
	private ComponentHelperBean componentHelperBean;
	private NumberFormat	numberFormat;
	/**
	 * Row being edited, kept for subclasses such as an isValidValue override.
	 */
	protected int row;

	public DoubleTableCellEditor() {
		super(new JTextField());
		JTextField textField = (JTextField) getComponent();
		textField.setName("Table.editor");
		textField.setHorizontalAlignment(SwingConstants.RIGHT);
	}

	public void init() {
		JTextField textField = (JTextField) getComponent();

		componentHelperBean = new ComponentHelperBean();
		componentHelperBean.setNumberFormat(numberFormat);
		componentHelperBean.setNumbersOnlyDocumentFilter(textField);
	}

	public void setNumberFormat(NumberFormat numberFormat) {
		this.numberFormat = numberFormat;
	}

	@Override
	public boolean stopCellEditing() {
		// Text the number format cannot parse yields null, and any exception thrown here is also
		// turned into null.
		try {
			value = componentHelperBean.getDouble((JTextField) editorComponent);
		} catch (Exception e) {
			value = null;
		}

		// Under the default check a rejected value is null, so setNumber clears the field;
		// returning false keeps editing going.
		if (!isValidValue(value)){
			componentHelperBean.setNumber((JTextField) editorComponent, value);
			((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
			value = null;
			return false;
		}

		return super.stopCellEditing();
	}

	protected boolean isValidValue(Double value) {
		return value != null;
	}

	@Override
	public Object getCellEditorValue() {
		return value;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Cleared so getCellEditorValue returns null for this cell until stopCellEditing parses a
		// new value.
		this.value = null;
		this.row = row;
		((JComponent) getComponent()).setBorder(new LineBorder(Color.black));

		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
}
