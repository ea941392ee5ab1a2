/*
 * Read-only view of a form paired with one of its aspects, plus an optional extra path, an error
 * message key and a table row index.
 */
package be.brinonia.epb.software;

import com.talmerex.epb.forms.Form;

public interface FormAspectPair {
    public Form getForm();
    public String getAspect();
    public String getExtraPath();
    public String getErrorMessage();
    public int getTableRowIndex();
}
