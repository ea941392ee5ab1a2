package com.talmerex.epb.pdf.cellformat;

import com.talmerex.epb.forms.Form;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The cell formatter that prints 0 as "-".
 *
 */
public class ZeroDashCellFormatter extends CellFormatter {
    /**
     * Create a zero cell formatter that prints 0 as "-".
     * @param currentLocale The current locale.
     * @param bundle The resourcebundle.
     * @param form The form.
     * @param property The property.
     * @param keys The keys.
     * @param decimalCount The number of decimals to print.
     */
    public ZeroDashCellFormatter(Locale currentLocale, ResourceBundle bundle, Form form, 
            String property, String[] keys, int decimalCount) {
        
        super(currentLocale, bundle, form, property, keys, decimalCount);
    }

    /**
     * @see com.talmerex.epb.pdf.cellformat.CellFormatter#formatCell(com.talmerex.epb.forms.Form, java.lang.String)
     */
    protected String formatCell(Form form, String key) {
        // Any Number that compares equal to 0.0 becomes "-", whatever its type, and this includes
        // -0.0. NaN does not compare equal, so it is formatted normally.
        String value = null;
        Object cellValue = form.getElement(key);
        
        // Null and non-numeric values return null and use the default formatting.
        if (cellValue != null && cellValue instanceof Number) {
            if (((Number) cellValue).doubleValue() == 0.0) {
                value = "-";
            }
        }
        
        return value;
    }
}
