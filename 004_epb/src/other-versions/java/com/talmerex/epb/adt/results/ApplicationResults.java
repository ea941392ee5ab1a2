/*
 * Holds per-application sun-position and solar-radiation tables, mostly indexed by month 0 to 11
 * and hour 0 to 23. preCalculate fills the 24 hour angles in omega and then hands the application
 * to ApplicationProcessor.processApplication. The other tables are filled only through their set_
 * methods and read through get_ methods. Some getters also return a whole monthly row.
 */
package com.talmerex.epb.adt.results;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.calculation.ApplicationProcessor;

public class ApplicationResults {

    private double[]  omega = new double[24]; //Calculated in preCalculate
    /**
     * One value per month, indexed 0 to 11.
     */
    private double[]  delta = new double[12];
    /**
     * These tables are indexed [month][hour] with month 0 to 11 and hour 0 to 23; other indices
     * throw ArrayIndexOutOfBoundsException.
     */
    private double[][] beta = new double[12][24];
    private double[][] sun_x = new double[12][24];
    private double[][] sun_y = new double[12][24];
    private double[][] sun_z = new double[12][24];
    private double[][] cos_chi_s_hor = new double[12][24];
    private double[][] m = new double[12][24];
    private double[][] d_r = new double[12][24];
    private double[][] T_L = new double[12][24];
    private double[][] q_s_dir_n = new double[12][24];
    private double[]   Q_s_dir_char_hor = new double[12];
    private double[][] gamma = new double[12][24];

    /**
     * Sets pre-calculated results for the entire ADT model such as omega.
     */
    public void preCalculate (Application application){
        //Hour angle in radians for every hour of the day:
        for (int hour = 0; hour<24; hour++){
            // Steps of 15 degrees per hour starting at 180, converted to radians. Hour 0 gives pi,
            // hour 12 gives 0 and hour 23 gives -165 degrees, about -2.88.
            omega[hour] = (180.0 - 15.0*hour)/180.0*Math.PI;
        }
        // omega is fully filled before this call, so it is already available to anything that
        // reads it while the application is processed.
        ApplicationProcessor.processApplication(application);
    }

    public double get_omega(int hour){
        return omega[hour];
    }

    public double get_beta(int month, int hour){
        return beta[month][hour];
    }

    /*
    Gets the beta table for a given month
     */
    public double[] get_beta(int month){
        // Returns the stored row itself, not a copy, so writing into the returned 24-entry array
        // changes the table.
        return beta[month];
    }

    /**
     * Argument order is value first, then month and hour.
     */
    public void set_beta(double x, int month, int hour){ beta[month][hour] = x;};

    public double get_cos_chi_s_hor(int month, int hour){
        return cos_chi_s_hor[month][hour];
    }

    /**
     * Same as the beta row getter: the returned array is the live row.
     */
    public double[] get_cos_chi_s_hor(int month){
        return cos_chi_s_hor[month];
    }

    public void set_cos_chi_s_hor(double x, int month, int hour){ cos_chi_s_hor[month][hour] = x;};

    public double get_d_r(int month, int hour){
        return d_r[month][hour];
    }

    public void set_d_r(double x, int month, int hour){ d_r[month][hour] = x;};

    public double get_delta(int month){
        return delta[month];
    }

    public void set_delta(double x, int month){ delta[month] = x;};

    public double get_m(int month, int hour){
        return m[month][hour];
    }

    public void set_m(double x, int month, int hour){ m[month][hour] = x;};

    public double get_q_s_dir_n(int month, int hour){
        return q_s_dir_n[month][hour];
    }

    public double[] get_q_s_dir_n(int month){
        return q_s_dir_n[month];
    }

    public void set_q_s_dir_n(double x,int month, int hour){ q_s_dir_n[month][hour] = x;};


    public double get_T_L(int month, int hour){
        return T_L[month][hour];
    }

    public void set_T_L(double x,int month, int hour){ T_L[month][hour] = x;};


    public double get_Q_s_dir_char_hor(int month){
        return Q_s_dir_char_hor[month];
    }

    /**
     * Unlike the other setters, this takes the month first and the value second.
     */
    public void set_Q_s_dir_char_hor(int month, double x){ Q_s_dir_char_hor[month] = x;};


    public double get_gamma(int month, int hour){
        return gamma[month][hour];
    }

    public double[] get_gamma(int month){
        return gamma[month];
    }

    public void set_gamma(double x,int month, int hour){ gamma[month][hour] = x;};


    public double get_sun_x(int month, int hour){
        return sun_x[month][hour];
    }
    public double get_sun_y(int month, int hour){
        return sun_y[month][hour];
    }
    public double get_sun_z(int month, int hour){
        return sun_z[month][hour];
    }

    public void set_sun_x(double x, int month, int hour){ sun_x[month][hour] = x;};
    public void set_sun_y(double x, int month, int hour){ sun_y[month][hour] = x;};
    public void set_sun_z(double x, int month, int hour){ sun_z[month][hour] = x;};

}
