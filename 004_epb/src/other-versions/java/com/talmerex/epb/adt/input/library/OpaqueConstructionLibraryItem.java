package com.talmerex.epb.adt.input.library;

import java.util.Iterator;
import java.util.Vector;

/**
 * Defaults: flags false, numbers 0, name null, no layers.
 */
public abstract class OpaqueConstructionLibraryItem extends LibraryItem {

    /**
     * The variable A_f contains the area {A_f}.
     */
    private double A_f;

    /** Returns the {A_f} of this item. */
    public double get_A_f() {
        return this.A_f;
    }

    /** Sets the {A_f} of this item. */
    public void set_A_f(double A_f) {
        this.A_f = A_f;
    }
    /**
     * The variable calcMethodDetailed contains a boolean value which describes whether the detailed calculation method is used.
     */
    private boolean calcMethodDetailed;

    /**
     * Returns whether the detailed calculation method is used.
     * 
     * @return The variable calcMethodDetailed.
     */
    public boolean isCalcMethodDetailed() {
        return this.calcMethodDetailed;
    }

    /**
     * Sets whether the detailed calculation method is used.
     */
    public void setIsCalcMethodDetailed(boolean isCalcMethodDetailed) {
        this.calcMethodDetailed = isCalcMethodDetailed;
    }
    /**
     * The variable 'd_eff_insulation' describes the effective thickness of the insulation.
     */
    private double d_eff_insulation;

    /**
     * Returns the effective thickness of the insulation of this item.
     */
    public double get_d_eff_insulation() {
        return this.d_eff_insulation;
    }

    /** Sets the effective thickness of the insulation. */
    public void set_d_eff_insulation(double effective) {
        this.d_eff_insulation = effective;
    }
    /**
     * The variable l_mech contains the length {l_mech} of the mechanical attachments.
     */
    private double l_mech;

    /** Get the length of the mechanical attachments, {l_mech}. */
    public double get_l_mech() {
        return this.l_mech;
    }

    /**
     * @see #get_l_mech
     */
    public void set_l_mech(double length) {
        this.l_mech = length;
    }
    /**
     * The variable lambda_f contains the value {lambda_f}.
     */
    private double lambda_f;

    /**
     * Returns the value {lambda_f}.
     */
    public double get_lambda_f() {
        return this.lambda_f;
    }

    /**
     * @see #get_lambda_f
     */
    public void set_lambda_f(double lambda_f) {
        this.lambda_f = lambda_f;
    }
    /**
     * The variable lambda_insulation contains the {lambda} of the insulation.
     */
    private double lambda_insulation;

    /** Returns the {lambda} of the insulation. */
    public double get_lambda_insulation() {
        return this.lambda_insulation;
    }

    /**
     * @see #get_lambda_insulation()
     */
    public void set_lambda_insulation(double lambda_insulation) {
        this.lambda_insulation = lambda_insulation;
    }

    /**
     * Keeps insertion order; replaceLayer preserves the position.
     */
    private Vector layers = new Vector();

    /**
     * Returns the Iterator of all the layers used in this item.
     */
    public Iterator getLayers() {
        // Fail-fast iterator: changing layers while iterating throws
        // ConcurrentModificationException.
        return this.layers.iterator();
    }

    /**
     * Adds a layer to this item.
     */
    public void addLayer(WallLayer layer) {
        // Duplicates by equals are skipped.
        if (!this.layers.contains(layer)) {
            this.layers.add(layer);
        }
    }

    /**
     * Removes a layer from this item.
     */
    public void removeLayer(WallLayer layer) {
        // Removes the first equal entry; an absent layer leaves the list unchanged.
        this.layers.remove(layer);
    }

    /**
     * Replaces oldLayer by newLayer at the same position. If oldLayer is null, newLayer is added.
     */
    public void replaceLayer(WallLayer oldLayer, WallLayer newLayer) {
        // A non-null oldLayer must be in the list, or indexOf returns -1 and setElementAt throws
        // ArrayIndexOutOfBoundsException. The replacement is not checked for duplicates, so
        // newLayer can end up twice.
        if (oldLayer != null) {
            this.layers.setElementAt(newLayer, this.layers.indexOf(oldLayer));
        } else {
            // With a null oldLayer, newLayer is appended unless already present.
            addLayer(newLayer);
        }
    }

    /**
     * The variable 'mechAttached' describes whether mechanical attachments are used.
     */
    private boolean mechAttached;

    /**
     * Returns whether mechanical attachments are used.
     * 
     * @return The variable 'mechAttached'.
     */
    public boolean isMechAttached() {
        return this.mechAttached;
    }

    /** Sets whether mechanical attachments are used. */
    public void setIsMechAttached(boolean isMechAttached) {
        // Only a flag; l_mech and n_f keep their values whatever it says.
        this.mechAttached = isMechAttached;
    }
    /**
     * The variable 'n_f' contains the number of mechanical attachments {n_f}.
     */
    private int n_f;

    /**
     * Gets the number of mechanical attachments.
     */
    public int get_n_f() {
        return this.n_f;
    }

    /**
     * Sets the number of mechanical attachments.
     */
    public void set_n_f(int n_f) {
        // Stored without a range check, so negative counts are kept.
        this.n_f = n_f;
    }
    /** The variable 'name' contains the name of this item. */
    private String name;

    /**
     * Returns the Name of this item.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the Name of this item.
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * The variable 'R_1_ind' contains the value {R_1,ind}.
     */
    private double R_1_ind;

    public double get_R_1_ind() {
        return this.R_1_ind;
    }

    /**
     * @see #get_R_1_ind
     */
    public void set_R_1_ind(double floor) {
        // The parameter is named floor but it sets R_1_ind.
        this.R_1_ind = floor;
    }
    /**
     * The variable 'R_2_ind' contains the value {R_2,ind}.
     */
    private double R_2_ind;

    public double get_R_2_ind() {
        return this.R_2_ind;
    }

    /**
     * @see #get_R_2_ind
     */
    public void set_R_2_ind(double floor) {
        // The parameter is named floor but it sets R_2_ind.
        this.R_2_ind = floor;
    }
}
