package com.talmerex.epb.pdf.cellformat;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ApplicationOption;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The cell formatter that builds the rows.
 *
 */
public abstract class CellFormatter {
    /**
     * The locale.
     */
    protected Locale locale;
    
    /**
     * The resource bundle.
     */
    protected ResourceBundle resourceBundle;
    
    private Form form; // the form
    private List rows; // the rows
    private String[] keys; // the keys
    
    
    private int decimals; // the number of decimals
    
    /**
     * The constructor for the cell formatter.
     * @param currentLocale The current locale.
     * @param bundle The resource bundle.
     * @param containerForm The container form.
     * @param property The property.
     * @param propertyKeys The keys.
     * @param decimalCount The number of decimals.
     */
    public CellFormatter(Locale currentLocale, ResourceBundle bundle, 
            Form containerForm, String property, 
            String[] propertyKeys, int decimalCount) {
        
        this.locale = currentLocale;
        this.resourceBundle = bundle;
        
        // The property must hold a List of Form rows, or the cast throws ClassCastException. If
        // the property is null, buildRows returns an empty list.
        this.rows = (List) containerForm.getElement(property);
        this.form = containerForm;
        this.keys = propertyKeys;
        this.decimals = decimalCount;
    }
    
    private String formatValue(Form form, String key) {
        String value = "";
        // format the floats properly
        NumberFormat format = NumberFormat.getInstance(locale);
        format.setMaximumFractionDigits(decimals);
        format.setMinimumFractionDigits(decimals);
        
        Object cellValue1 = form.getElement(key);
        
        if (cellValue1 != null) {
            if (cellValue1 instanceof ApplicationOption) {
                value = ((ApplicationOption) cellValue1).extractLocalizedOptionValue(resourceBundle);
            } else if (cellValue1 instanceof Float || cellValue1 instanceof Double) { 
                 value = format.format(((Number) cellValue1).doubleValue()); 
            } else {
                value = cellValue1.toString();
            }
        }
        
        // adjust booleans
        if ("true".equals(value)) {
            value = "x";
        } else if ("false".equals(value)) {
            value = "";
        }

        
        return value;
    }
    
    protected String[] getKeys() {
        return this.keys;
    }
    
    protected int getDecimals() {
        return this.decimals;
    }
    
    protected List getRows() {
        return rows;
    }
    
    protected Form getForm() {
        return this.form;
    }
    
    protected abstract String formatCell(Form form, String key);
    
    /**
     * Build the rows for this formatter.
     * @return The rows.
     */
    public List buildRows() {
        String[] row = null;
        Form rowForm = null;
        // This local list shadows the field, and the source list is never modified.
        List rows = new ArrayList();
        
        if (this.rows != null) {
            Iterator iter = this.rows.iterator();
            
            // format each row
            while (iter.hasNext()) {
                // Each row gets a new array, so rows already in the list never share storage.
                row = new String[keys.length];
                // Every element of the source list must be a Form, or the cast throws
                // ClassCastException.
                rowForm = (Form) iter.next();
                
                for (int i = 0; i < keys.length; i++) {
                    // subclasses may need to pre-format some cell values
                    row[i] = formatCell(rowForm, keys[i]);
                    
                    // default formatting
                    if (row[i] == null) { 
                        row[i] = formatValue(rowForm, keys[i]);
                    }
                }
                
                rows.add(row);
            }
        }
        return rows;
    }
}
