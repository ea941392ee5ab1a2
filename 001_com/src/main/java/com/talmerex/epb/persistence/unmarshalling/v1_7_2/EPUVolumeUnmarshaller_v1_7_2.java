/*
 * Extends the inherited volume reading with two participation amounts, read straight from the
 * volume element after the superclass has filled the form.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_7_2;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;
import com.talmerex.epb.persistence.unmarshalling.v1_7_1.EPUVolumeUnmarshaller_v1_7_1;

import org.dom4j.Element;

public class EPUVolumeUnmarshaller_v1_7_2 extends EPUVolumeUnmarshaller_v1_7_1 {

    public EPUVolumeUnmarshaller_v1_7_2(UnmarshallHelper helper) {
        super(helper);
    }

    @Override
    public Form unmarshall(final Element el, Form epuVolume)
            throws ConstraintFailedException {

        // The superclass result is reassigned, so the amounts are written to whatever form it
        // returns, not necessarily the one passed in.
        epuVolume = super.unmarshall(el, epuVolume);

        final EPUVolumeAPI api = new EPUVolumeAPI();
        api.controlData(epuVolume);

        // Read without any condition, unlike the sub file reader, which reads attributes of the
        // same names only when participation is true.
        final Double participationAmount = UnmarshallUtility.unmarshallDouble("participation_amount", el);
        api.editDoubleValue(participationAmount, "set_P_RE_participation_amount");

        final Double participationEnergyAmount = UnmarshallUtility.unmarshallDouble("participation_energy_amount", el);
        api.editDoubleValue(participationEnergyAmount, "set_P_RE_energy_amount");


        return epuVolume;
    }
}
