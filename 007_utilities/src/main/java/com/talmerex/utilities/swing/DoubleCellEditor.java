/*
 * Edits Double table cells in a right-aligned text field, showing values with a decimal comma and
 * parsing edits through the given DecimalFormat.
 */
package com.talmerex.utilities.swing;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

public class DoubleCellEditor extends DefaultCellEditor
{
    private DecimalFormat doubleFormat;

    public DoubleCellEditor(DecimalFormat df)
    {
        super(new JTextField());
        doubleFormat = df;
        ((JTextField)getComponent() ).setHorizontalAlignment( JTextField.RIGHT );


        // Replaces the superclass's delegate so values are shown and read with the conversions
        // below.
        delegate = new DefaultCellEditor.EditorDelegate(){
            @Override
            public void setValue(Object value)
            {
                Double _value = ((Double)value);

                // A null cell value clears the field.
                if ( _value == null )
                {
                    ((JTextField)getComponent()).setText("");
                }
                else
                {
                    Double _d = _value.doubleValue();
                    String _format = _d.toString();
                    // Double.toString always uses a dot, so 2.5 shows as "2,5" and 1.0E7 as
                    // "1,0E7".
                    _format = _format.replace('.', ',');
                    ((JTextField)getComponent()).setText(_format);
                }
            }
            @Override
            public Object getCellEditorValue()
            {
                String _field = ((JTextField)getComponent()).getText();
                try
                {
                    // Dots become commas, so "2.5" and "2,5" both reach the format as "2,5".
                    _field = _field.replace('.', ',');
                    Number _number = doubleFormat.parse(_field);
                    double _parsed = _number.doubleValue();

                    Double d = new Double(_parsed);
                    return d;
                }
                catch (ParseException e)
                {
                    // Unparseable text, including an empty field, yields null.
                    return null;
                }
            }
        };
    }
}
