/*
 * Turns each row of the form's "spaces" list into six text cells, printing "-" for a zero number
 * in any column of a row whose kind is in a fixed set of space kinds, and for a zero in the
 * maximum supply column of any row. Every other cell returns null here and is left to the base
 * class, which prints floating values with one decimal.
 */
package com.talmerex.epb.pdf.cellformat;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.SpaceKind;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The space cell formatter.
 *
 */
public class SpaceCellFormatter extends CellFormatter {
    /**
     * Used only as a set: the stored values are never read, and only containsKey is checked.
     */
    private static HashMap kindMap = new HashMap();
    
    static {
        kindMap.put(SpaceKind.HALL, new Object());
        kindMap.put(SpaceKind.STORAGE, new Object());
        kindMap.put(SpaceKind.ATTIC, new Object());
        kindMap.put(SpaceKind.GARAGE, new Object());
        kindMap.put(SpaceKind.SPECIAL_ROOM, new Object());
        kindMap.put(SpaceKind.STORAGE, new Object());
        kindMap.put(SpaceKind.OTHER, new Object());
    }
    
    /**
     * The space cell formatter.
     * @param currentLocale The current locale.
     * @param bundle The resource bundle.
     * @param form The form.
     */
    public SpaceCellFormatter(Locale currentLocale, ResourceBundle bundle, Form form) {
        // The key order fixes the column order of every built row.
        super(currentLocale, bundle, form, "spaces", new String[] {
                "setName",
                "get_q_supply_rmr_min",
                "get_q_supply_rmr_max",
                "get_q_supply_design_rmr",
                "get_q_exhaust_rmr_min",
                "get_q_exhaust_rmr_combi",
            }, 1);
    }

    /**
     * @see com.talmerex.epb.pdf.cellformat.CellFormatter#formatCell(com.talmerex.epb.forms.Form, java.lang.String)
     */
    protected String formatCell(Form form, String key) {
        String value = null;
        Object cellValue = form.getElement(key);
        Object kind = form.getElement("kind");
        boolean hyphenate = false;
        
        // The row kind applies to every column of the row, so a listed kind dashes a zero in each
        // numeric column; a value that is not a Number is never dashed.
        if (kind != null && kindMap.containsKey(kind)) {
            hyphenate = true;
        }
        
        // Example: for a kind outside the set, get_q_supply_rmr_min 0.0 returns null here and the
        // base prints it with one decimal, while get_q_supply_rmr_max 0.0 becomes "-".
        if (hyphenate || key.equals("get_q_supply_rmr_max")) {
            if (cellValue != null && cellValue instanceof Number) {
                if (((Number) cellValue).doubleValue() == 0.0) {
                    value = "-";
                }
            }
        }
        
        return value;
    }
}
