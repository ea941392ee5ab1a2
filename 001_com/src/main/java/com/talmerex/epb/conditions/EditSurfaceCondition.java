/*
 * Decides whether a space's surface cell is editable. It branches first on the kind of volume the
 * space belongs to, then on whether the space is residential, and finally on the space kind or the
 * setHasDemand property. Volumes other than UV, UKV and EPW fall through to the shared rule for
 * dry spaces or surface-dependent demand.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.tablemodels.CellEditableCondition;
import com.talmerex.epb.utils.SpaceKindUtility;
import com.talmerex.epb.utils.SpaceUtility;

public class EditSurfaceCondition extends CellEditableCondition {

    /****************************************************************************
     * @see com.talmerex.epb.tablemodels.CellEditableCondition#apply(com.talmerex.epb.apis.application.ApplicationAPI)
     ***************************************************************************/
    public boolean apply(ApplicationAPI api) {
        SpaceForm spaceForm = (SpaceForm) api.getData();
        if (SpaceUtility.isUVVolumeForm(spaceForm)) {
            // For residential UV spaces the demand flag matters only when the space kind's demand
            // depends on surface; other kinds lock the cell.
            if (SpaceUtility.isResidentieel(spaceForm)) {
                if (SpaceKindUtility.isDemandDependingOnSurface((SpaceKind)spaceForm.getElement("kind"))) {
                    return spaceForm.hasPropertySatisfied("setHasDemand");
                } else {
                    return false;
                }
            }
            // Non-residential UV spaces follow setHasDemand directly.
            return spaceForm.hasPropertySatisfied("setHasDemand");
        } else if (SpaceUtility.isUKVVolumeForm(spaceForm)) {
            // Non-residential UKV spaces are always editable.
            if (!SpaceUtility.isResidentieel(spaceForm)) {
                return true;
            }
            return getDefaultSurfaceCondition(spaceForm);
        } else if (SpaceUtility.isEPWVolumeForm(spaceForm)) {
            // A residence function and residential status both lead to the default rule; only the
            // remaining EPW spaces are editable without condition.
            if (SpaceUtility.isFunctionResidence(spaceForm)) {
                return getDefaultSurfaceCondition(spaceForm);
            } else if (SpaceUtility.isResidentieel(spaceForm)) {
                return getDefaultSurfaceCondition(spaceForm);
            } else {
                return true;
            }
        } else {
            return getDefaultSurfaceCondition(spaceForm);
        }
    }

    /**
     * The cell is editable for dry spaces or for kinds whose demand depends on surface; the kind
     * element is cast to SpaceKind, so a value of another type throws.
     */
    private boolean getDefaultSurfaceCondition(SpaceForm spaceForm) {
        if (SpaceKindUtility.isDrySpace((SpaceKind)spaceForm.getElement("kind")))
            return true;
        return SpaceKindUtility.isDemandDependingOnSurface((SpaceKind)spaceForm.getElement("kind"));
    }

}
