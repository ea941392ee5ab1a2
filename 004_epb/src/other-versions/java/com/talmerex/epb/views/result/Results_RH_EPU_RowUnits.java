/*
 * Supplies one lazily created, shared row-units panel that inherits all behaviour from
 * Results_RH_EP_RowUnits.
 */
package com.talmerex.epb.views.result;

import javax.swing.JFrame;

public class Results_RH_EPU_RowUnits extends Results_RH_EP_RowUnits{

    private static Results_RH_EPU_RowUnits instance;

    protected Results_RH_EPU_RowUnits(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call's parent frame is used; later calls return that same instance.
     */
    public static Results_RH_EPU_RowUnits getInstance(JFrame parent) {
        if (Results_RH_EPU_RowUnits.instance == null) {
            Results_RH_EPU_RowUnits.instance = new Results_RH_EPU_RowUnits(parent);

        }
        return Results_RH_EPU_RowUnits.instance;
    }

}
