/*
 * Reads the energy sector forms listed under the volume form's energysectors element. Each one
 * becomes an ImmutableOverheatingIndicator holding the sector's setName and its
 * get_Q_excessnorm_seci_a value, and the list keeps the sectors' order.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.OverheatingIndicator;

import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;

import java.util.ArrayList;
import java.util.List;

public class OverheatingIndicatorHelperImpl implements OverheatingIndicatorHelper {
    public OverheatingIndicatorHelperImpl() {
    }


    @Override
    public List<OverheatingIndicator> getOverheatingIndicators(EPWVolumeForm epwVolumeForm) {
        List<OverheatingIndicator> result = new ArrayList<>();
        List<EnergySectorForm> energySectorForms = getEnergySectorForms(epwVolumeForm);
        for (EnergySectorForm energySectorForm : energySectorForms) {
            result.add(new ImmutableOverheatingIndicator(
                    (String) energySectorForm.getElement("setName"),
                    (Number) energySectorForm.getElement("get_Q_excessnorm_seci_a")));
        }
        return result;
    }

    /**
     * Takes the wider EPVolumeForm type, which the EPW form is passed as. The list cast is
     * unchecked, so an entry of the wrong type fails only when the loop reads it, and a null
     * element makes the loop throw NullPointerException.
     */
    private List<EnergySectorForm> getEnergySectorForms(EPVolumeForm epVolumeForm) {
        return (List<EnergySectorForm>) epVolumeForm.getElement("energysectors");
    }

}
