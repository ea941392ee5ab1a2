/*
 * Fuel settings that hold five numeric factors beside the ID. The four-argument constructor fills
 * three of them, and f_euro and f_input stay 0.0 until their setters run. Every field has a public
 * setter, so values are changed in place rather than by building a new instance.
 */
package com.talmerex.epb.data.primitives;

public class FuelSetting extends AbstractSetting{
    private double burningValue;
    private double conversionFactorPE;

    private double f_co2;
    private double f_euro;
    private double f_input;

    /**
     * Both constants use ID 9 and the same burning value and f_co2. They differ only in the
     * conversion factor, 1.8 against 2.5, so getConversionFactorPE tells them apart.
     */
    public static final FuelSetting WKK_ELECTRICITY = new FuelSetting(9, 1, 1.8, 0.179);
    public static final FuelSetting PV_ELECTRICITY = new FuelSetting(9, 1, 2.5, 0.179);

    public FuelSetting(int settingID, double burningValue, double conversionFactorPE, double f_co2) {
        super(settingID);
        this.burningValue = burningValue;
        this.conversionFactorPE = conversionFactorPE;
        this.f_co2 = f_co2;
    }

    /**
     * This constructor leaves all five factors at 0.0 until the setters fill them.
     */
    public FuelSetting(int settingID) {
        super(settingID);
    }

    public double getBurningValue() {
        return burningValue;
    }

    /**
     * The setters mutate shared state. Calling one on WKK_ELECTRICITY or PV_ELECTRICITY changes
     * the value for every holder of that constant.
     */
    public void setBurningValue(double burningValue) {
        this.burningValue = burningValue;
    }

    public double getConversionFactorPE() {
        return conversionFactorPE;
    }

    public void setConversionFactorPE(double f_p) {
        this.conversionFactorPE = f_p;
    }

    public double get_f_co2() {
        return f_co2;
    }

    public void set_f_co2(double f_co2) {
        this.f_co2 = f_co2;
    }

    public double get_f_euro() {
        return f_euro;
    }

    public void set_f_euro(double f_euro) {
        this.f_euro = f_euro;
    }

    public double get_f_input() {
        return f_input;
    }

    public void set_f_input(double f_input) {
        this.f_input = f_input;
    }
}
