/*
 * Builds the rows of the form's "umaxsepcons" list as five text cells and overrides three groups
 * of columns before the base class formats the rest with two decimals. Glazing names get a
 * localized suffix. The U columns are dashed by a zero get_bU value or a door label. The R columns
 * are dashed only by zero R values.
 */
package com.talmerex.epb.pdf.cellformat;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.UMaxLabel;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The U-max cell formatter.
 *
 */
public class UMaxCellFormatter extends CellFormatter {
    private static final String UMAX_GLAZING = "results.umax.glazing";
    
    /**
     * ResourceBundle.getString throws MissingResourceException if the bundle lacks this key, which
     * aborts buildRows.
     */
    private String getGlazingSuffix() {
        return this.resourceBundle.getString(UMAX_GLAZING);
    }
    
    /**
     * Default constructor for the U-max cell formatter.
     * @param currentLocale The current locale.
     * @param bundle The resource bundle.
     * @param form The form.
     */
    public UMaxCellFormatter(Locale currentLocale, ResourceBundle bundle, Form form) {
        super(currentLocale, bundle, form, "umaxsepcons", new String[] {
            "getName",
            "get_bU",
            "getResult_UMax", // u-max
            "set_R",
            "getRMaxValue",
        }, 2);
    }
    
    /**
     * @see com.talmerex.epb.pdf.cellformat.CellFormatter#formatCell(com.talmerex.epb.forms.Form, java.lang.String)
     */
    protected String formatCell(Form form, String key) {
        String value = null;

        // Non-glazing rows, and rows without an isGlazing value, return null so the plain name is
        // printed.
        if ("getName".equals(key)) {
            Object curValue = form.getElement("isGlazing"); 

            // append the glazing suffix to the name of glazings
            if (curValue != null && ((Boolean) curValue).booleanValue()) {
                value = ((String) form.getElement(key)) + getGlazingSuffix();
            }
        } else if ("getResult_UMax".equals(key) || "get_bU".equals(key)) {
           // Both U columns are dashed together whatever their own values are: a get_bU of 0.0 or
           // a DOOR_1_3 label turns both get_bU and getResult_UMax into "-".
           boolean hyphenate = false;
            Number adjacentTemperature = (Number) form.getElement("get_bU");
            
            if ((adjacentTemperature != null && adjacentTemperature.doubleValue() == 0.0)) {
                hyphenate = true;
            }
           
            Object umaxLabel = form.getElement("umaxlabel");
            
            // Calling equals on the constant keeps a missing label from throwing.
            if (UMaxLabel.DOOR_1_3.equals(umaxLabel)) {
                hyphenate = true;
            }
            
            Number value1 = (Number) form.getElement(key);
            
            if (hyphenate) {
                value = "-";
            }
        } else if ("getRMaxValue".equals(key) || "set_R".equals(key)) {
            // Here the cell's own value must also be zero. Example: set_R 0.0 and getRMaxValue 1.5
            // print "-" and 1.5 with two decimals, while a set_R of 0.3 dashes neither column.
            boolean hyphenate1 = false;
            Number adjacentTemperature1 = (Number) form.getElement("set_R");
            
            if (adjacentTemperature1 != null && 
                    adjacentTemperature1.doubleValue() == 0.0) {
                hyphenate1 = true;
            }
            
            Number value2 = (Number) form.getElement(key);
            
            if (value2 != null && value2.doubleValue() == 0.0 && hyphenate1) {
                value = "-";
            }
        }
        
        return value;
    }
}
