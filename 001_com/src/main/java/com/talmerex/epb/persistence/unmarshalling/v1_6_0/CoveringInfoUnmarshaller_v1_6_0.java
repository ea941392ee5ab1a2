/*
 * Reads covering-installation info by creating a collective circulation line for each cl element
 * inside the collectivecirclines child. Each line is handed to a
 * CirculationLineUnmarshaller_v1_6_0 that uses this object for parsing and for the namespace.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_6_0;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.persistence.unmarshalling.FormUnmarshaller;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.Unmarshaller;

import org.dom4j.Element;
import org.dom4j.QName;

public class CoveringInfoUnmarshaller_v1_6_0 extends FormUnmarshaller implements Unmarshaller {

    protected CirculationLineUnmarshaller_v1_6_0 circulationLineUnmarshaller;

    public CoveringInfoUnmarshaller_v1_6_0(UnmarshallHelper helper) {
        super(helper);
        // Passing this lets the circulation line unmarshaller read strings, options and the
        // namespace through this class.
        this.circulationLineUnmarshaller = new CirculationLineUnmarshaller_v1_6_0(this, helper);
    }

    @Override
    public Form unmarshall(Element el, Form coveringInfoForm) throws ConstraintFailedException {

        // Collective circulation lines
        for (Object circlineObj : el.element(QName.get("collectivecirclines", getNamespace())).elements(QName.get("cl", getNamespace()))) {
            // The collectivecirclines child must exist, and the form passed in must be a
            // CoveringInstallationsForm, or the cast throws a ClassCastException.
            Element collectiveCircLineElem = (Element) circlineObj;
            circulationLineUnmarshaller.umCollectiveCircLine(collectiveCircLineElem, (CoveringInstallationsForm) coveringInfoForm);
        }

        return coveringInfoForm;
    }
}
