package com.talmerex.epb.views.result.tapwater;

import com.talmerex.epb.forms.MissingInput;

import java.util.Vector;

import javax.swing.JComponent;

public interface TapwaterView {

    void show();

    JComponent getComponent();

    /**
     * After model validation, displays the list of missing or incomplete inputs that need to be completed before
     * calculations can be done.
     *
     * @param incompleteInput
     */
    void setMissingInput(Vector<MissingInput> incompleteInput);

    /**
     * In TapwaterViewImpl the M setters take a month index from 0 to 11, and the A setters fill
     * the yearly total column at index 12.
     */
    void setQWaterNetM(int index, Double value);

    void setQWaterNetA(Double value);

    void setQWaterGrossM(int index, Double value);

    void setQwaterGrossA(double value);

    void setQWaterOutCirck(int index, double value);

    void setNSysNodeM(int index, double value);

    void setEndEnergyNodeM(int index, double value);

    void setEndEnergyNodeA(double value);

    void setTubingNodeM(int index, double value);


    void setRaiseNodeM(int index, double value);
}
