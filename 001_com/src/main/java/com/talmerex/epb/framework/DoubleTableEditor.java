package com.talmerex.epb.framework;

import java.awt.Component;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * This class provides a numeric field for use in a table.
 * 
 */
public abstract class DoubleTableEditor extends DefaultCellEditor
{

	JFormattedTextField ftf;

	private Double minimum;
	private Double maximum;

	public DoubleTableEditor(Double min, Double max)
	{
		super(new JFormattedTextField());
		ftf = (JFormattedTextField) getComponent();
		// Both bounds must be non-null, otherwise construction throws.
		minimum = new Double(min.doubleValue());
		maximum = new Double(max.doubleValue());
		// Set up the editor for the DNumber cells.
		ftf.setHorizontalAlignment(JTextField.TRAILING);

	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column)
	{
		// Set the value that is to be edited.
		final JFormattedTextField ftf = (JFormattedTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
		ftf.setValue(value);

		return ftf;
	}

	/**
	 * Called from stopCellEditing with the validity of the text. In this class d is always -1.0.
	 */
	public abstract void sideEffect(Boolean valid, double d);

	// Returns the entered text as a Double, or null when empty or not a number.
	@Override
	public Object getCellEditorValue()
	{
		final JFormattedTextField ftf = (JFormattedTextField) getComponent();
		final String fieldContent = ftf.getText();

		try
		{
			// Empty text yields null. The text is parsed with Double.parseDouble, not with the
			// field's formatter.
			return StringUtils.isNotEmpty(fieldContent) ?
				Double.valueOf(Double.parseDouble(fieldContent)) :
				null;
		}
		catch (NumberFormatException nfe)
		{
			nfe.printStackTrace();
			return null;
		}
	}

	/**
	 * Commits the edit when the text is a valid value, otherwise reports it
	 * and clears the text. The superclass's version is always invoked so that
	 * everything gets cleaned up.
	 */
	@Override
	public boolean stopCellEditing()
	{
		final JFormattedTextField ftf = (JFormattedTextField) getComponent();

		if (isValid(ftf.getText()))
		{
			try
			{
				// If commitEdit throws, the exception is swallowed and sideEffect is not called.
				ftf.commitEdit();
				sideEffect(Boolean.TRUE, -1.0);
			}
			catch (java.text.ParseException exc)
			{ /* */
			}
		}
		else
		{ // The text is invalid.
			sideEffect(Boolean.FALSE, -1.0);
			// Invalid text is cleared. Editing still stops below, so getCellEditorValue then
			// returns null.
			ftf.setText(null);
		}
		return super.stopCellEditing();
	}

	/**
	 * Returns true if the given value is a number strictly between the
	 * minimum and the maximum.
	 */
	private Boolean isValid(String value)
	{
		Double valueToVerify = null;
		try
		{
			valueToVerify =
				Double.parseDouble(value);
		}
		catch (NumberFormatException nfe)
		{
			return Boolean.FALSE;
		}
		// Both bounds are exclusive. For example, with min 0 and max 100, the values 0 and 100 are
		// rejected and 0.5 is accepted. NaN fails both comparisons and is rejected.
		if (valueToVerify > minimum && valueToVerify < maximum) { return Boolean.TRUE; }
		return Boolean.FALSE;
	}

}
