package com.talmerex.epb.calculation.formularium.library;

/**
 * Each returned resistance is a fixed value or a linear function of R_sh, chosen by the band in
 * which b_sh = b1+b2+b3 falls.
 */
public class AwningLibraryItemFormula {

   /*
    descr	symbol	ref_NBN_TR_12831-1	calc
    *     	b 1	3.10.2.8.2.(1a)	horizontal shading (m) = factor b 1 * shading factor F SH * total solar radiation intensity I tot
    *               [1]           [2]
     * 0             35
     *           0.55.Rsh+0.11 (gay)
     *                              0.25.Rsh+0.09 (blauw)
     *                                                  0.8.Rsh + 0.14 Ralt
     *                                                         0.95.Rsh + 0.17 Ralt2 (b<=3 bk,bh,bo=/=0)
     * */

    public static double calculate_R(double b1, double b2, double b3, double R_sh) {
        //3.10.2.8.3 thermal resistance from awning to env temperature

        double b_sh = b1+b2+b3;
        double R_luik=0.0;

        // Bands are tested from the top down, so each branch covers its lower bound up to the next
        // one; b_sh of 35 or more gives a fixed 0.08 whatever R_sh is.
        if(b_sh>=35.0) {
            R_luik=0.08; //afwezigheid van luiken
        } else if(b_sh>=15) {
            R_luik = 0.25*R_sh + 0.09;
        } else if(b_sh>=8) {
            R_luik = 0.55*R_sh + 0.11;
        } else if(b_sh<=8) {
            // The 0.95 variant needs b_sh of at most 3 and either b1+b3 or b2+b3 equal to zero.
            if((b_sh<=3)&((b1+b3==0)|(b2+b3==0))) {
                R_luik = 0.95*R_sh + 0.17;
            } else {
                R_luik = 0.8*R_sh + 0.14;
            }
        }

        return R_luik;
    }

}
