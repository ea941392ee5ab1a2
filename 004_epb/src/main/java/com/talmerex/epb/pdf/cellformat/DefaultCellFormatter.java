package com.talmerex.epb.pdf.cellformat;

import com.talmerex.epb.forms.Form;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The default cell formatter.
 *
 */
public class DefaultCellFormatter extends CellFormatter {
    /**
     * The constructor for the default cell formatter.
     * @param currentLocale The current locale.
     * @param bundle The resource bundle.
     * @param form The container form.
     * @param property The property.
     * @param keys The keys.
     * @param decimalCount The number of decimals.
     */
    public DefaultCellFormatter(Locale currentLocale, ResourceBundle bundle, Form form, 
            String property, String[] keys, int decimalCount) {
        super(currentLocale, bundle, form, property, keys, decimalCount);
    }

    /**
     * @see com.talmerex.epb.pdf.cellformat.CellFormatter#formatCell(com.talmerex.epb.forms.Form, java.lang.String)
     */
    protected String formatCell(Form form, String key) {
        // Returning null for every key sends each cell through the default formatting in
        // CellFormatter.buildRows.
        return null;
    }
}
