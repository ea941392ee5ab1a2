/*
 * Space node whose selection picks a view from the space form's function and kind, then connects
 * the library view provider to the node's API.
 */
package com.talmerex.epb.nodemodels.ventilation.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.nodemodels.ventilation.epb.Space_VNode;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.views.ventilation.ukv.NoVentilationDemandsViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationInsufficientInputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationNonResidentialInputViewUKV;
import com.talmerex.epb.views.ventilation.ukv.VentilationResidentialInputViewUKV;

public class SpaceUKV_VNode extends Space_VNode {

    public SpaceUKV_VNode(ApplicationAPI api) {
        setAPI(api);
    }

    @Override
    public void selectionEvent() {
        SpaceForm spaceForm = (SpaceForm) getAPI().getData();
        // A missing function, or a missing kind for a residential space, leads to the
        // insufficient-input view. Functions are compared by identity, so any function other than
        // RESIDENTIAL lands on the non-residential view.
        Object function = spaceForm.getElement("setFunction");
        if (function == null) {
            setViewToDisplay(VentilationInsufficientInputViewUKV.getInstance(parent));
        } else if (function == SpaceFunction.RESIDENTIAL) {
            Object kind = spaceForm.getElement("kind");
            if (kind == null) {
                setViewToDisplay(VentilationInsufficientInputViewUKV.getInstance(parent));
            } else if (getDemandUtility().hasDemand(spaceForm)) {
                setViewToDisplay(VentilationResidentialInputViewUKV.getInstance(parent));
            } else {
                setViewToDisplay(NoVentilationDemandsViewUKV.getInstance(parent));
            }
        } else {
            setViewToDisplay(VentilationNonResidentialInputViewUKV.getInstance(parent));
        }
        libraryViewProvider.connectToAPI(getAPI());
    }
}
