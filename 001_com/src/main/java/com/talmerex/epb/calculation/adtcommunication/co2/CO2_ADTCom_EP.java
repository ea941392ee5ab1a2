package com.talmerex.epb.calculation.adtcommunication.co2;

import com.talmerex.epb.adt.input.EPVolume;
import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adt.results.installation.pv.PVPanelResults;
import com.talmerex.epb.calculation.formularium.co2.CO2_Formul;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

/**
 * Class to extract and map the data needed to calculate the CO2 results for the EP volume to the EPCalculator. After using the formulas it
 * also writes the results back to the ADT.
 */

public class CO2_ADTCom_EP
{
    public CO2_ADTCom_EP()
    {
        super();
    }

    /**
     * Function to gather all the input data for CO2 calculations and to write back crucial data
     *
     * @param epVolume the ADT to write back to
     */
    public static void calculate_emission_pv(EPVolume epVolume)
    {
        // Monthly PV output of every panel is summed into one annual electricity total first, then
        // converted once with the PV electricity factor. A volume without panels passes 0 to the
        // formula.
        EPVolumeResults results = epVolume.getResultsEP();
        double result = 0;
        //------------------get inputs
        double f_co2_pv = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsPvElectricity")).get_f_co2();
        //--init
        Iterator pvPanels = epVolume.getPVPanels();
        while (pvPanels.hasNext())
        {
            PVPanel pvPanel = (PVPanel) pvPanels.next();
            PVPanelResults pvPanelResults = pvPanel.getResults();
            // Months are indexed 0 to 11, so each panel must supply all twelve monthly values.
            for (int i = 0; i < 12; i++)
            {
                result += pvPanelResults.get_W_pv_m(i);
            }
        }


        //----add impact of the pv panels
        result = CO2_Formul.calculate_emission_pv(f_co2_pv, result);

        results.set_emission_pv(result);
    }

    /**
     * Function: sets the WKK emission to zero.
     *
     * @param epVolume the ADT to write back to
     */
    public static void calculate_emission_wkk(EPVolume epVolume)
    {
        //----get ptr
        EPVolumeResults results = epVolume.getResultsEP();
        //----init
        double result = 0;

        // Always stores 0, whatever the volume holds.
        results.set_emission_wkk(result);
    }
}
