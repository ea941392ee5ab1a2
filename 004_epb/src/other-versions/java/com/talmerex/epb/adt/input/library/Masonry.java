package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.energy.MortarKind;
import com.talmerex.epb.energy.SmtCoefficient;

/**
 * Plain holder: every value is stored as given, with no range checks or unit conversion. The
 * booleans start false, the numbers 0, and material and mortar null.
 */
public class Masonry {

    /**
     * The variable glued describes whether the masonry is glued.
     */
    private boolean glued;
    /**
     * The variable height contains the height of the blocks of the masonry.
     */
    private double height;
    /**
     * The variable 'lambda' of the masonry contains the thermal material quantity {lambda}.
     */
    private double lambda;
    /**
     * The variable lambda_block contains the {lambda} of the blocks of the masonry.
     */
    private double lambda_block;
    /**
     * The variable lambda_mortar contains the {lambda} of the mortar of the masonry.
     */
    private double lambda_mortar;
    /**
     * The variable 'lambdaKnown' is a boolean flag which indicates whether the value of lambda is known directly or must be calculated
     */
    private boolean lambdaKnown;
    /**
     * The variable length contains the length of the blocks of the masonry.
     */
    private double length;
    /**
     * The variable material contains the material of the masonry.
     */
    private SmtCoefficient material;
    /**
     * The variable mortar contains the mortar of the masonry.
     */
    private MortarKind mortar;
    /**
     * The variable 'scope' contains the scope of the masonry.
     */
    private double scope;
    /** The variable R is the thermal resistance value of the masonry */
    private double R;

    /**
     * Returns the glued of this MasonryLibraryItem.
     * 
     */
    public boolean isGlued() {
        return this.glued;
    }

    /**
     * Sets the glued of this MasonryLibraryItem.
     */
    public void setGlued(boolean glued) {
        this.glued = glued;
    }

    public double getHeight() {
        return this.height;
    }

    /** Set the height of the blocks of the masonry. */

    public void setHeight(double height) {
        this.height = height;
    }
    /**
     * Returns the {lambda} of this MasonryLibraryItem.
     * 
     */
    public double getLambda() {
        return this.lambda;
    }

    /**
     * Sets the {lambda} of this MasonryLibraryItem.
     */
    public void setLambda(double lambda) {
        this.lambda = lambda;
    }

    /**
     * Returns the {lambda_block} of this MasonryLibraryItem.
     * 
     * @return The {lambda_block} of this MasonryLibraryItem.
     */
    public double getLambda_block() {
        return this.lambda_block;
    }

    /**
     * Sets the {lambda_block} of this MasonryLibraryItem.
     */
    public void setLambda_block(double lambda_block) {
        this.lambda_block = lambda_block;
    }
    /**
     * Returns the {lambda_mortar} of this MasonryLibraryItem.
     * 
     */
    public double getLambda_mortar() {
        return this.lambda_mortar;
    }

    /** Sets the {lambda_mortar} of this MasonryLibraryItem. */
    public void setLambda_mortar(double lambda_mortar) {
        this.lambda_mortar = lambda_mortar;
    }

    /**
     * Only stored. Nothing here chooses between lambda and the block and mortar values based on
     * it. Keeping it consistent with the values set is up to the callers.
     */
    public boolean isLambdaKnown() {
        return this.lambdaKnown;
    }

    public void setLambdaKnown(boolean lambdaKnown) {
        this.lambdaKnown = lambdaKnown;
    }

    public double getLength() {
        return this.length;
    }

    /**
     * Sets the length of the blocks of the masonry.
     */
    public void setLength(double length) {
        this.length = length;
    }

    public SmtCoefficient getMaterial() {
        return this.material;
    }
    /**
     * May be null; nothing here checks the value.
     */
    public void setMaterial(SmtCoefficient material) {
        this.material = material;
    }

    public MortarKind getMortar() {
        return this.mortar;
    }

    /**
     * The parameter is named material but it sets the mortar field, not material.
     */
    public void setMortar(MortarKind material) {
        this.mortar = material;
    }

    public double getScope() {
        return this.scope;
    }

    /**
     * Stored without interpretation or range check.
     */
    public void setScope(double scope) {
        this.scope = scope;
    }

    /**
     * Sets the thermal resistance {R} of the masonry.
     */
    public void setR(double R) {
        // Set from outside; nothing here derives R from height, length or lambda.
        this.R = R;
    }

    /**
     * The variable R is the thermal resistance value of the masonry
     */
    public double getR() {
        // 0 until setR is called.
        return this.R;
    }
}
