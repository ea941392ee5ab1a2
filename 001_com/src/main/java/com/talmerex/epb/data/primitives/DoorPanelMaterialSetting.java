/*
 * Base for the material tables: it adds a lambda_u value beside the ID. The tables that extend it
 * each number their constants from 0, so an ID alone does not identify a material across tables.
 */
package com.talmerex.epb.data.primitives;

public class DoorPanelMaterialSetting extends AbstractSetting{
    private double lambda_u;

    public DoorPanelMaterialSetting(int settingID, double lambda_u) {
        super(settingID);
        this.lambda_u = lambda_u;
    }

    public double get_lambda_u() {
        return lambda_u;
    }
}
