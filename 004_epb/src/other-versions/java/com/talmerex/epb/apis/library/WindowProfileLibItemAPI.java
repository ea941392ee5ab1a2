/*
 * Stores a library window profile item's manufacturer, product id and U_f value in the bound form
 * under three keys, with no recalculation.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;

public class WindowProfileLibItemAPI extends ApplicationAPI
{
    public void editLibraryItem(String manufacturer, String productid, Double u_f) throws ConstraintException
    {
        getData().addElement("setManufacturer", manufacturer);
        getData().addElement("setProductid", productid);
        getData().addElement("set_U_f", u_f);
    }

    public void controlData(Form d)
    {
        super.controlData(d);
    }
    
    protected void beforeDestruct() {}
}
