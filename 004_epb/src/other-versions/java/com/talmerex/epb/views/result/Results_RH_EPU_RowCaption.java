/*
 * Supplies one lazily created, shared row-caption panel with all behaviour inherited from
 * Results_RH_EP_RowCaption.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

public class Results_RH_EPU_RowCaption extends Results_RH_EP_RowCaption{

    private static Results_RH_EPU_RowCaption instance;

    protected Results_RH_EPU_RowCaption(JFrame parent) {
        super(parent);
    }

    /**
     * Declared to return the supertype, so callers see only Results_RH_EP_RowCaption members.
     */
    public static Results_RH_EP_RowCaption getInstance(JFrame parent) {
        if (Results_RH_EPU_RowCaption.instance == null) {
            Results_RH_EPU_RowCaption.instance = new Results_RH_EPU_RowCaption(parent);

        }
        return Results_RH_EPU_RowCaption.instance;
    }

}
