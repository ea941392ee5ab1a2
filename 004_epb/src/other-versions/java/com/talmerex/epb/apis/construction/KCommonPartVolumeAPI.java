/*
 * Declares the U-fine and K-level calculations for a common part of a volume and copies a maximum
 * K value into its data. The value comes from the covering K volume of the parent form: the first
 * listed volume whose K level is not variable supplies the set_K_claim of its inner volume as
 * kmax.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.KLevel;

import java.util.Iterator;
import java.util.Vector;

public abstract class KCommonPartVolumeAPI extends BuildingConstructionAPI {

    abstract public Vector calculate_UFine();

    abstract public Vector calculate_KLevel();

    public void fetchKMaxValue() {
        // Follows parent and then its coveringkvolume, and without a covering K volume nothing is
        // stored.
        Form buildingBlock = (Form) ((Form) getData().getElement("parent")).getElement("coveringkvolume");

        if (buildingBlock != null) {
            Iterator i = buildingBlock.findCollectionIterator("volumes");

            // take the K claim of the first volume whose K level is not variable
            while (i.hasNext()) {
                Form volume = (Form) i.next();
                if (volume.getElement("klevel") != KLevel.VARIABEL) {
                    Form volume2 = (Form) volume.getElement("volume");

                    Object aValue = volume2.getElement("set_K_claim");
                    try {
                        // A ConstraintException is printed and not rethrown, so the loop still
                        // stops after this first match.
                        getData().addElement("kmax", aValue);
                    } catch (ConstraintException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
