package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.energy.materials.ThermalMaterial;

/**
 * This class defines a massive door panel (without fill panel).
 */
public class MassiveDoorPanel extends DoorPanel {

    public MassiveDoorPanel() {
        // Calls the parent setter because this class's own override ignores fill panels. The panel
        // is therefore always a NullFillPannel, and get_Psi_p returns 0.
        super.setFillPanel(new NullFillPannel());
    }

    /**
     * The variable d_dp contains the thickness {d_dp} of the door panel.
     */
    private double d_dp;

    /**
     * Returns the thickness {d_dp} of the door panel.
     */
    public double get_d_dp() {
        return d_dp;
    }

    /**
     * See {@link MassiveDoorPanel#get_d_dp()}
     */
    public void set_d_dp(double D_DP) {
        this.d_dp = D_DP;
    }

    /**
     * The variable 'lambda_dp' contains the thermal conductivity used when no material is set.
     */
    private double lambdaValue;

    public double get_lambda_dp() {
        // A set material wins over the stored lambdaValue.
        if (material != null) {
            return material.getLambda();
        }
        return lambdaValue;
    }

    /**
     * @see #get_lambda_dp()
     */
    public void set_lambda_dp(double LAMBDA_DP) {
        // Clearing the material makes the value just given take effect at once.
        this.lambdaValue = LAMBDA_DP;
        this.material = null;
    }

    /**
     * The variable 'material' contains the thermal material of the MassiveDoorPanel. If set, its lambda is used.
     */
    private ThermalMaterial material;

    /**
     * See the description to the variable 'material'.
     * 
     * @see #material
     */
    public ThermalMaterial getMaterial() {
        return material;
    }

    /**
     * See the description to the variable 'material'.
     * 
     * @see #material
     */
    public void setMaterial(ThermalMaterial material) {
        // Keeps lambdaValue. Passing null makes get_lambda_dp fall back to it.
        this.material = material;
    }

    /**
     * No fill panel is available on a massive door panel.
     * 
     * {@link DoorPanel#setFillPanel(FillPanel)}
     */
    public void setFillPanel(FillPanel dataClass) {
        // Do nothing!
    }

    /**
     * See {@link DoorPanel#accept(DoorPanelVisitor)}
     */
    public void accept(DoorPanelVisitor doorVisitor) {
        doorVisitor.visitMassiveDoorPanel(this);
    }
}
