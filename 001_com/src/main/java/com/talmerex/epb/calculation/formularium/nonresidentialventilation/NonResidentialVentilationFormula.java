package com.talmerex.epb.calculation.formularium.nonresidentialventilation;

/**
 * Static formulas for non-residential ventilation. Each method mirrors one calcFormula in the
 * block above it, with its clause number as the first comment.
 */
public class NonResidentialVentilationFormula {


    /*
     *******
     * RMR *
     *******
            <calcFormula>
                <name>calculate_n_pers_calc_known</name>
                <description>9.5.3.2</description>
                <formulas>
                    <formula>n_pers_calc=ceil(A_rmr/A_pers)</formula>
                </formulas>
            </calcFormula>

            <calcFormula>
                <name>calculate_q_rmr_min_nodesign</name>
                <description>9.5.3.3</description>
                <formulas>
                    <formula>q_rmr_min=n_pers_calc*Q_pers_design</formula>
                </formulas>
            </calcFormula>
            <calcFormula>
                <name>calculate_q_rmr_min_design</name>
                <description>9.5.3.4</description>
                <formulas>
                    <formula>q_rmr_min=Max(n_pers_calc,n_pers_design)*Q_pers_design</formula>
                </formulas>
            </calcFormula>
            <calcFormula>
                <name>calculate_q_rmr_min_bathroom_known</name>
                <description>9.5.3.5a</description>
                <formulas>
                    <formula>q_rmr_min=25*n_wc</formula>
                </formulas>
            </calcFormula>

            <calcFormula>
                <name>calculate_q_rmr_min_bathroom</name>
                <description>9.5.3.5b</description>
                <formulas>
                    <formula>q_rmr_min=15*A_rmr</formula>
                </formulas>
            </calcFormula>

            <calcFormula>
                <name>calculate_q_rmr_min_nobathroom</name>
                <description>9.5.3.6</description>
                <formulas>
                    <formula>q_rmr_min=1.3*A_rmr</formula>
                </formulas>
            </calcFormula>
    */

    public static double calculate_n_pers_calc(double A_rmr,
                                               double A_pers){
        //9.5.3.2
        double result = Math.ceil (A_rmr/A_pers);
        //round up
        return result;
    }

    /**
     * n_pers_calc is meant to be the value from calculate_n_pers_calc, which is already rounded up
     * to whole persons, so 10.1 becomes 11.
     */
    public static double calculate_q_rmr_min_nodesign(  double n_pers_calc,
                                                        double Q_pers_design){
        //9.5.3.3
        double result = n_pers_calc * Q_pers_design;
        return result;
    }

    /**
     * The larger of computed and design occupancy sets the flow. For example, 4 computed and 6
     * design persons at Q_pers_design 22 give 132.
     */
    public static double calculate_q_rmr_min_design( double n_pers_calc,
                                                        double n_pers_design,
                                                        double Q_pers_design){
        //9.5.3.4
        double result = Math.max(n_pers_calc,n_pers_design) * Q_pers_design;
        return result;
    }

    /**
     * The flow depends on the toilet count, not on area, so 2 toilets give 50.
     */
    public static double calculate_q_rmr_min_bathroom_known(double n_wc){
        //9.5.3.5a
        return 25.0 * n_wc;
    }

    /**
     * This is the area-based alternative, 15 per unit of A_rmr, so 4 gives 60.
     */
    public static double calculate_q_rmr_min_bathroom(double A_rmr){
        //9.5.3.5b
        return 15.0 * A_rmr;
    }

    /**
     * Rooms without sanitary use get 1.3 per unit of area, so 20 gives 26.
     */
    public static double calculate_q_rmr_min_nobathroom(double A_rmr){
        //9.5.3.6
        return 1.3 * A_rmr;
    }

    /*
    ********************************
    **  Dwelling	MINIMUM DESIGN  **
    ********************************
     <calcFormula>
                <name>calculate_q_supply_design_no_mechs</name>
                <description>9.5.6.2</description>
                <formulas>
                    <formula>q_supply_design=0.36*A_gap</formula>
                </formulas>
            </calcFormula>
            <calcFormula>
                <name>calculate_q_exhaust_design_no_mechs</name>
                <description>9.5.6.3</description>
                <formulas>
                    <formula>q_exhaust_design=0.36*A_gap</formula>
                </formulas>
            </calcFormula>

            <calcFormula>
                <name>calculate_q_supply_design_with_mech</name>
                <description>9.5.6.5</description>
                <formulas>
                    <formula>q_supply_design=0.8*A_gap</formula>
                </formulas>
            </calcFormula>
            <calcFormula>
                <name>calculate_q_exhaust_design_with_mech</name>
                <description>9.5.6.6</description>
                <formulas>
                    <formula>q_exhaust_design=0.8*A_gap</formula>
                </formulas>
            </calcFormula>
    */

    public static double calculate_q_supply_design_no_mechs(double A_gap){
        //9.5.6.2, if there is a gap onder the door of a busy room somewhere
        double result = 0;
        // Supply and exhaust without mechanical systems share the factor 0.36, so an A_gap of 100
        // gives 36.
        result += 0.36 * A_gap;
        return result;
    }

    public static double calculate_q_exhaust_design_no_mechs(double A_gap){
        //9.5.6.3, if there is a gap onder the door of a busy room somewhere
        double result = 0;
        result += 0.36 * A_gap;
        return result;
    }

    public static double calculate_q_supply_design_with_mech(double A_gap){
        //9.5.6.5, if there is a gap onder the door of a busy room somewhere and a mechanical systeem is planned
        double result = 0;
        // With a mechanical system the factor rises to 0.8, so the same gap of 100 gives 80.
        result += 0.8 * A_gap;
        return result;
    }

    public static double calculate_q_exhaust_design_with_mech(double A_gap){
        //9.5.6.6, if there is a gap onder the door of a busy room somewhere and a mechanical systeem is planned
        double result = 0;
        result += 0.8 * A_gap;
        return result;
    }

    /*
    <calcFormula>
                <name>calculate_A_exhaust_min</name>
                <description>9.5.3.7</description>
                <formulas>
                    <formula>A_exhaust_min=q_exhaust/0.36</formula>
                </formulas>
            </calcFormula>
     */

    public static double calculate_A_exhaust_min(double q_exhaust_design){
        //9.5.3.7
        double result = 0;
        // This is the inverse of the 0.36 factor: a design exhaust of 36 needs at least 100 of
        // area.
        result += q_exhaust_design / 0.36;
        return result;
    }

    /*<calcFormula>
                <name>calculate_q_supply_rmr_ok</name>
                <description>9.5.3.8</description>
                <formulas>
                    <formula>q_supply_rmr_ok=q_supply_rmr_design&gt;=q_supply_rmr_min</formula>
                </formulas>
            </calcFormula>
            <calcFormula>
                <name>calculate_q_exhaust_rmr_ok</name>
                <description>9.5.3.9</description>
                <formulas>
                    <formula>q_exhaust_rmr_ok=q_exhaust_rmr_design&gt;=q_exhaust_rmr_min</formula>
                </formulas>
            </calcFormula>*/

    public static boolean calculate_q_supply_rmr_ok(double q_supply_rmr_design, double q_supply_rmr_min){
        //9.5.3.8
        return q_supply_rmr_design>=q_supply_rmr_min;
    }

    /**
     * As in the supply check, equality counts as sufficient.
     */
    public static boolean calculate_q_exhaust_rmr_ok(double q_exhaust_rmr_design, double q_exhaust_rmr_min){
        //9.5.3.9
        return q_exhaust_rmr_design>=q_exhaust_rmr_min;
    }

    /**
     * This is the same inclusive comparison applied to area instead of flow.
     */
    public static boolean calculate_A_exhaust_ok( double A_exhaust_design, double A_exhaust_min){
        //9.5.3.10
        return A_exhaust_design>=A_exhaust_min;
    }

    /*<calcFormula>
                <name>calculate_q_supply_design_linegrating</name>
                <description>9.5.4.2.3.2</description>
                <formulas>
                    <formula>q_supply_rmr_design=max(q_supply_meter*(L-L0_pa),0)</formula>
                </formulas>
            </calcFormula>

            */

    public static double calculate_q_supply_design_linegrating(double q_supply_meter, double L, double L0_pa){
        //NBN_D_50001-1 9.5.4.2.3.2
        double result=q_supply_meter*(L-L0_pa);
        // The result is clamped at zero, so a grating shorter than L0_pa adds no negative flow.
        // For example, q 10, L 1.2 and L0_pa 1.5 give 0 rather than -3.
        return Math.max(result,0);
    }

    /*
        <calcFormula>
            <name>calculate_V_supply_seci_design</name>
                <description>9.5.5.2.2b</description>
                <formulas>
                    <formula>q_supply_seci_design=q_supply_seci_design_fresh+q_supply_seci_design_non_mech</formula>
                </formulas>
            </calcFormula>

        <calcFormula>
            <name>calculate_q_exhaust_ducti</name>
            <description>9.5.5.2.2a</description>
            <formulas>
                <formula>q_exhaust_ducti=0.36*A_exhaust_ducti_design</formula>
            </formulas>
        </calcFormula>
     */

    public static double calculate_V_supply_seci_design(double q_supply_seci_design_fresh, double q_supply_seci_design_non_mech) {
        //NBN_D_50001-1 9.5.5.2.2b
        double result = q_supply_seci_design_fresh+q_supply_seci_design_non_mech;
        return result;
    }

    /*
    <calcFormula>
                <name>calculate_q_supply_rmr_design</name>
                <description>9.5.3.13</description>
                <formulas>
                    <formula>q_supply_rmr_design=q_supply_rmr_design_from_outside+q_supply_rmr_design_non_fresh+q_supply_rmr_design_sum</formula>
                </formulas>
            </calcFormula>
            <calcFormula>
                <name>calculate_q_supply_rmr_design_from_outside</name>
                <description>9.5.3.14a</description>
                <formulas>
                    <formula>q_supply_rmr_design_from_outside=max(q_supply_rmr_design_from_outside,q_supply_rmr_min)</formula>
                </formulas>
            </calcFormula>

            <calcFormula>
                <name>calculate_q_supply_rmr_design_dry1</name>
                <description>9.5.5.7.3d</description>
                <formulas>
                    <formula>q_supply_rmr_design=q_supply_design_RTO+q_supply_mech_fresh_rmr+q_supply_mech_nonfresh_rmr</formula>
                </formulas>
            </calcFormula>

            <calcFormula>
                <name>calculate_q_supply_rmr_design_dry2</name>
                <description>9.5.5.7.4d</description>
                <formulas>
                    <formula>q_supply_rmr_design=q_supply_design_RTO+q_supply_mech_fresh_rmr</formula>
                </formulas>
            </calcFormula>

            <calcFormula>
                <name>calculate_q_exhaust_rmr_design_wet</name>
                <description>9.5.5.6.4b</description>
                <formulas>
                    <formula>q_exhaust_rmr_design=q_exhaust_design_RAO+q_exhaust_mech_rmr</formula>
                </formulas>
            </calcFormula>

    <calcFormula>
                <name>calculate_q_exhaust_ducti_add</name>
                <description>9.5.5.5.3d</description>
                <formulas>
                    <formula>q_exhaust_ducti_design=MIN(q_exhaust_design,q_exhaust_ducti)</formula>
                </formulas>
    </calcFormula>

     */

    public static double calculate_q_supply_rmr_design(double q_supply_rmr_design_from_outside, double q_supply_rmr_design_non_fresh, double q_supply_rmr_design_sum) {
        //NBN_D_50001-1 9.5.3.13
        double result= q_supply_rmr_design_from_outside;
        result+=q_supply_rmr_design_non_fresh;
        result+=q_supply_rmr_design_sum;
        return result;
    }

    public static double calculate_q_supply_rmr_design_from_outside(double q_supply_rmr_design_from_outside, double q_supply_rmr_min) {
        //NBN_D_50001-1 9.5.3.14a
        double result=Math.max(q_supply_rmr_design_from_outside,q_supply_rmr_min);
        return result;
    }

    public static double calculate_q_exhaust_ducti(double A_exhaust_ducti_design) {
        //NBN_D_50001-1 9.5.5.2.2a
        double result = 0.36*A_exhaust_ducti_design;
        return result;
    }

    public static double calculate_q_supply_rmr_design_dry1(double q_supply_design_RTO, double q_supply_mech_fresh_rmr, double q_supply_mech_nonfresh_rmr) {
        //9.5.5.7.3
        double result = q_supply_design_RTO+q_supply_mech_fresh_rmr+q_supply_mech_nonfresh_rmr;
        return result;
    }

    /**
     * This is dry1 without the non-fresh mechanical part.
     */
    public static double calculate_q_supply_rmr_design_dry2(double q_supply_design_RTO, double q_supply_mech_fresh_rmr) {
        //9.5.5.7.4
        double result = q_supply_design_RTO+q_supply_mech_fresh_rmr;
        return result;
    }

    public static double calculate_q_exhaust_rmr_design_wet(double q_exhaust_design_RAO, double q_exhaust_mech_rmr) {
        //9.5.5.6.4
        double result = q_exhaust_design_RAO+q_exhaust_mech_rmr;
        return result;
    }

     public static double calculate_q_exhaust_ducti_add(double q_exhaust_ducti, double q_exhaust_design) {
        //9.5.5.5.3
        double result = Math.min(q_exhaust_design,q_exhaust_ducti);
        return result;
    }

}
