/*
 * Maximum U results view with a lazily created shared instance and its own set of adaptors.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.views.result.Results_U_MAX_View;

import javax.swing.JFrame;

public class Results_U_MAX_UV_View extends Results_U_MAX_View {

    private static Results_U_MAX_UV_View instance;

    public static Results_U_MAX_UV_View getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_U_MAX_UV_View(parent);
        }
        return instance;
    }
    
    /**
     * Replaces the inherited adaptors: the table follows "umaxsepcons" for the observed method
     * names, the exempt label is mapped through optionMapping from "getExempt", and the euro label
     * shows "get_Bt_w" through the DCR_PRO_Bedragen_Euro formatter.
     */
    @Override
    protected void createAdaptors() {
        tableAdaptor = new TableAspectAdaptor(tableModel, "umaxsepcons", observedMethodNames);
        optionAdaptor = new OptionMappingAspectAdaptor(exemptValue.getNumberLabel(), optionMapping, "getExempt");
        labelAdaptor = new LabelAspectAdaptor(euroValue.getNumberLabel(), "get_Bt_w");
        labelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
    }

    protected Results_U_MAX_UV_View(JFrame parent) {
        super(parent);
    }
}
