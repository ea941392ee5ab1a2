package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.FloorLibraryItemResults;

public class FloorLibraryItem extends OpaqueConstructionLibraryItem {

    private double b_u;
    /**
     * AOR and grounded are never both true through these setters.
     */
    private boolean AOR;
    private boolean grounded;

    private FloorLibraryItemResults results = new FloorLibraryItemResults();

    public double get_b_u() {
        return this.b_u;
    }

    public void set_b_u(double b_u) {
        this.b_u = b_u;
    }

    public boolean isAOR() {
        return this.AOR;
    }

    /**
     * Setting AOR true clears grounded. Setting it false leaves grounded unchanged.
     */
    public void setIsAOR(boolean isAOR) {
        this.AOR = isAOR;

        if (isAOR) {
            grounded = false;
        }
    }

    public boolean isGrounded() {
        return this.grounded;
    }

    /**
     * Setting grounded true clears AOR. Setting it false leaves AOR unchanged.
     */
    public void setIsGrounded(boolean isGrounded) {
        grounded = isGrounded;

        if (isGrounded) {
            AOR = false;
        }
    }

    public FloorLibraryItemResults getResults() {
        return this.results;
    }

    /** The variable {R} contains the result of the calculation of the thermal resistance of the floor. */

    public void set_R(double R) {
        // R and U_ind live only in the results object; this item keeps no copy.
        getResults().set_R(R);
    }

    /** The variable {U_ind} contains the result of the thermal transmission calculation. */
    public void set_U_ind(double U_ind) {
        getResults().set_U_ind(U_ind);
    }
}
