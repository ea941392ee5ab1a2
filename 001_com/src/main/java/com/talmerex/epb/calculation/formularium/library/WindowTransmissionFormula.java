/*
 * Static formulas for the indicative U-value of a window. A simplified value weights glazing and
 * frame by which one is worse, a grate variant adds a ventilation grille term, and a detailed
 * variant averages all parts by area. The slot helpers build the grille inputs: calculate_Psi_p
 * gives Psi_p from the vent height, calculate_U_r_slot turns it into U_r and calculate_A_r_slot
 * gives A_r. calculate_AU and calculate_A_w supply the frame product and the total area that the
 * grate and default formulas divide by.
 */
package com.talmerex.epb.calculation.formularium.library;

public class WindowTransmissionFormula {
       /*<calcFormula>
                <name>calculate_U_w_ind_grate</name>
                <description>3.5.6.48/3.5.6.46</description>
                <formulas>
                    <formula>U_w_ind=0.7*U_g+0.3*U_f+A_r*(U_r-U_g)/A_w+3*Psi_g if U_g&lt;=U_f</formula>
                    <formula>U_w_ind=0.8*U_g+0.2*U_f+A_r*(U_r-U_f)/A_w+3*Psi_g if U_g&gt;U_f</formula>
                </formulas>
            </calcFormula>

        <calcFormula>
                <name>calculate_U_w_ind_default</name>
                <description>3.5.6.4</description>
                <formulas>
                    <formula>U_w_ind=(A_g*U_g+AU+A_p*U_p+A_r*U_r+l_g*Psi_g+l_p*Psi_p)/A_w</formula>
                </formulas>
            </calcFormula>
     */

    public static double calculate_U_w_ind(double U_g,
                                           double U_f,
                                                  double Psi_g) {
        double result;

        // Glazing no worse than frame gets 70/30 weights, otherwise 80/20; e.g. U_g=1.0, U_f=1.8,
        // Psi_g=0.05 give 0.7+0.54+0.15=1.39.
        if(U_g<=U_f) {
            result = 0.7 * U_g + 0.3 * U_f + 3 * Psi_g;
        } else {
            result = 0.8 * U_g + 0.2 * U_f + 3 * Psi_g;
        }
        return result;
    }

    public static double calculate_U_w_ind_grate(double U_g,
                                                  double U_f,
                                                  double U_r,
                                                  double A_r,
                                                  double A_w,
                                                  double Psi_g){
        // 3.5.6.3.2.3
        double result;

        if(U_g<=U_f) {
            // The grille correction is its area share times its U excess; e.g. A_r=0.1, A_w=2,
            // U_r=6, U_g=1 add 0.25.
            result = 0.7*U_g+0.3*U_f+(A_r*(U_r-U_g)/A_w)+3*Psi_g;
        } else {
            result = 0.8*U_g+0.2*U_f+A_r*(U_r-U_f)/A_w+3*Psi_g;
        }
        return result;
    }

    public static double calculate_A_r_slot(double l_p,
                                            double h_vent){
        // 3.5.6.3.2.4
        // l_p = section length, h_vent = ventilation height
        double result = l_p*h_vent;
        // Grille area is its length times the vent height.
        return result;
    }

    public static double calculate_U_r_slot(double Psi_p,
                                            double h_vent){
        // 3.5.6.3.2.4
        double result = Psi_p/h_vent;
        // Fed from calculate_Psi_p, this reduces to 6 for any height, e.g. h_vent=0.1 gives
        // 0.6/0.1; a zero height gives NaN.
        return result;
    }

    public static double calculate_Psi_p(double h_vent){
        // 3.5.6.3.2.4
        double result = 6*h_vent;
        return result;
    }

    public static double calculate_AU(double A_f,
                                     double U_f){
        // Frame area times frame U, passed as AU to calculate_U_w_ind_default.
        double result = A_f*U_f;
        return result;
    }

    public static double calculate_A_w(double A_g,
                                       double A_p,
                                       double A_r,
                                       double A_f_profiles){
        //3.5.6.47/3.5.6.3
        double result = A_g+A_p+A_r+A_f_profiles;
        // Total window area is the sum of glazing, panel, grille and frame areas, and it must be
        // nonzero for the formulas that divide by it.
        return result;
    }

    public static double calculate_U_w_ind_default(double A_g,
                                                  double U_g,
                                                  double AU,
                                                  double A_p,
                                                  double U_p,
                                                  double A_r,
                                                  double U_r,
                                                  double l_g,
                                                  double Psi_g,
                                                  double l_p,
                                                  double Psi_p,
                                                  double A_w){
        //3.5.6.49/3.5.6.4
        double result = (A_g*U_g+AU+A_p*U_p+A_r*U_r+l_g*Psi_g+l_p*Psi_p)/A_w;
        // Area-weighted mean of all part conductances plus the linear edge losses of glazing and
        // panel.
        return result;
    }

}
