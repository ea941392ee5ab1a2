/*
 * Result values per numbered window item, with one nested interface for each getter in Windows.
 * Nested p1 to p3 hold a U_f per metal profile part: in Window04 they equal the given inputs,
 * while in Window03 they drop from 4.51 to 2.93 as the interruption distance grows from 8 to 36
 * mm.
 */
package com.talmerex.epb.calculation.calculators.library.tests.testitems;

public interface WindowsResults {
    interface Window01{
        double U_f = 1.68;
        double Psi = 0.11;
        double U_ind = 1.744;
    }
    interface Window02{
        double U_f = 1.8;
        double Psi = 0;//Todo check 0 or 0.11
        double U_ind = 2.235;
    }
    interface Window03{
        double U_g = 2.3;
        double Psi = 0.05;
        double Psi_p = 0.29;
        double U_ind = 2.466;
        interface p1{
            double U_f = 4.51;
        }
        interface p2{
            double U_f = 3.21;
        }
        interface p3{
            double U_f = 2.93;
        }
    }
    interface Window04{
        double U_g = 2.3;
        double Psi = 0.05;
        double Psi_p = 0.29;
        double U_ind = 2.473;
        interface p1{
            double U_f = 4.51;
        }
        interface p2{
            double U_f = 3.1885;
        }
        interface p3{
            double U_f = 4.51;
        }
    }

}
