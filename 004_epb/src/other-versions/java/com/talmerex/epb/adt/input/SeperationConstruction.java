/*
 * Abstract base for a wall or transparent construction on a facade. It stores surface, U and R
 * values, an angle, and fine data for the UMax check, while subclasses supply the UMax category,
 * the result U values, visitor dispatch and the UMax copy. The UMax limits are read from the
 * category's getters. Instances sort by fine threshold, largest first.
 */
package com.talmerex.epb.adt.input;

import com.talmerex.epb.adt.results.SeperationConstructResults;
import com.talmerex.epb.energy.ResultOption;
import com.talmerex.epb.energy.UMaxCategory;

public abstract class SeperationConstruction implements Comparable {

    protected String name;
    protected double surface;
    protected double u;
    protected double r;
    protected double r1Ind;
    protected double r2Ind;
    protected double uInd;
    protected double theta;
    protected boolean transparant;
    protected double fine;
    protected double fineTreshold;
    protected ResultOption exempt;

    /**
     * Subtracted only in getTotalSurface; the stored surface is left as it is.
     */
    private double surfaceReduction = 0;

    protected Facade parentFacade;

    private SeperationConstructResults results;

    public SeperationConstruction() {
        name = "";
        results = new SeperationConstructResults();
        exempt = ResultOption.NO_FINE;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SeperationConstructResults getResults() {
        return results;
    }

    public double getSurface() {
        return surface;
    }

    /**
     * For example, surface 10 with a reduction of 2 gives 8.
     */
    public double getTotalSurface() {
        return getSurface() - surfaceReduction;
    }

    public void setSurface(double s) {
        this.surface = s;
    }

    /**
     * Unlike set_Surface_reduction, this lowers the stored surface directly, so getSurface and
     * getTotalSurface both drop by val.
     */
    public void reduceSurface(double val) {
        surface -= val;
    }

    public double getU() {
        return u;
    }

    public void setU(double u) {
        this.u = u;
    }

    public double get_R() {
        return r;
    }

    public void set_R(double r) {
        this.r = r;
    }

    public int get_n_j() {
        return 1;
    }

    public abstract UMaxCategory getUMaxLabel();

    public abstract double getResult_U();

    public abstract double getResult_UMax();

    public abstract void accept(SeperationConstructionVisitor visitor);

    public String toString() {
        return name;
    }

    public double get_R_1_ind() {
        return r1Ind;
    }

    public void set_R_1_ind(double r1_ind) {
        this.r1Ind = r1_ind;
    }

    public double get_R_2_ind() {
        return r2Ind;
    }

    public void set_R_2_ind(double r2_ind) {
        this.r2Ind = r2_ind;
    }

    public double get_U_ind() {
        return uInd;
    }

    public void set_U_ind(double u_ind) {
        this.uInd = u_ind;
    }

    /**
     * Kept beside theta because isHorizontal reads degrees; set_theta alone does not update it.
     */
    private double thetaInDegrees;

    /**
     * Stores degrees and radians together; for example, 90 gives π/2, about 1.5708.
     */
    public void set_theta_In_Degrees(double thetaInDegrees) {
        this.thetaInDegrees = thetaInDegrees;
        set_theta((thetaInDegrees * Math.PI) / 180.0);
    }

    public double get_theta_In_Degrees() {
        return thetaInDegrees;
    }

    public double get_theta() {
        return theta;
    }

    public void set_theta(double theta) {
        this.theta = theta;
    }

    /**
     * Returns 1 below 60 degrees, 2 from 60 to 120, 3 above 120 up to 180, and 2 again above 180.
     * For example, 90 gives 2 and 150 gives 3. NaN fails every test and also gives 2.
     */
    public int isHorizontal() {
        if (thetaInDegrees < 60)
            return 1;
        if (thetaInDegrees <= 120)
            return 2;
        if (thetaInDegrees <= 180)
            return 3;
        return 2;
    }

    public boolean isFloor() {
        return false;
    }

    public Facade getParentFacade() {
        return parentFacade;
    }

    public void setParentFacade(Facade parentFacade) {
        this.parentFacade = parentFacade;
    }

    public abstract void copyForUMax(Facade newParentFacade);

    /**
     * These three need a non-null UMax category from the subclass.
     */
    public double getUMaxValue() {
        return getUMaxLabel().getUMax();
    }

    public double getRMaxValue() {
        return getUMaxLabel().getRMax();
    }

    public double getUgMaxValue() {
        return getUMaxLabel().getUgMax();
    }

    /**
     * A threshold of zero or below counts as met, so a new construction, with threshold 0.0,
     * passes.
     */
    public boolean satisfiedUMax() {
        return this.fineTreshold <= 0.0;
    }

    public double getFine() {
        return fine;
    }

    public void setFine(double fine) {
        this.fine = fine;
    }

    public double getFineTreshold() {
        return fineTreshold;
    }

    public void setFineTreshold(double fineTreshold) {
        this.fineTreshold = fineTreshold;
    }

    public boolean isTransparant() {
        return false;
    }

    /**
     * The arguments are swapped so larger thresholds sort first: thresholds 5 and 3 give
     * a.compareTo(b) = -1. A non-SeperationConstruction argument throws ClassCastException.
     */
    public int compareTo(Object o) {
        SeperationConstruction sc = (SeperationConstruction) o;
        return Double.compare(sc.getFineTreshold(), this.getFineTreshold());
    }

    public void setExempt(ResultOption exempt) {
        this.exempt = exempt;
    }

    public ResultOption getExempt() {
        return exempt;
    }

    public double get_R_luik1() {
        return 0.0;
    };

    public double get_R_luik2() {
        return 0.0;
    }

    /**
     * Defaults to the subclass's result U.
     */
    public double get_U_g() {
        return getResult_U();
    }

    public void set_Surface_reduction(double aSurface_reduction) {
        surfaceReduction = aSurface_reduction;
    }

    public double get_Surface_reduction() {
        return surfaceReduction;
    }

}
