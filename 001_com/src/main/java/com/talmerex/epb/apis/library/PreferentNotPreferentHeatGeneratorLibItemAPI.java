/*
 * Wraps a heat-generator library form. controlData casts the bound form to its manager type and
 * registers that manager on the form. copy duplicates the form with a prefixed name capped in
 * length. The three edit methods write enum choices into the form's type aspects.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adtmanagers.library.PreferentNotPreferentHeatGeneratorADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.PreferentNotPreferentOption;
import com.talmerex.epb.options.PreferentNotPreferentType;

import java.util.List;

public class PreferentNotPreferentHeatGeneratorLibItemAPI extends ApplicationAPI {

    /**
     * The same object as the form passed to controlData, held under its manager type. It stays
     * null until controlData runs.
     */
    private PreferentNotPreferentHeatGeneratorADTManager adtmanager;

    @Override
    public void controlData(Form data) {
        super.controlData(data);
        // The cast assumes the form itself is the manager; any other Form type throws
        // ClassCastException here.
        adtmanager = (PreferentNotPreferentHeatGeneratorADTManager) data;
        data.register(adtmanager);
    }

    @Override
    public Form copy(String prefix, String nameAspect, List ignoreAspects) {
        // Returns null when no form is bound, or when copying or renaming throws; the exception is
        // only logged.
        if (getData() != null) {
            Form copiedForm = null;
            try {
                copiedForm = getData().copy(ignoreAspects);
                String newName = (String) copiedForm.getElement(nameAspect);
                newName = prefix + newName;
                // The prefix is added before the cut, so a long prefix shortens the name: "Copy "
                // (5 chars) plus a 33-char name gives 38 chars, cut to the first 35.
                if (newName.length() > 35) {
                    newName = newName.substring(0, 35);
                }
                copiedForm.addElement(nameAspect, newName);
                return copiedForm;
            } catch (Exception e) {
                logger.error("", e);
            }
        }
        return null;
    }

    public void editType(PreferentNotPreferentType type) throws ConstraintFailedException {
        getData().addElement("type", type);
    }

    public void editPreferentType(PreferentNotPreferentOption type) throws ConstraintFailedException {
        getData().addElement("type_preferent", type);
    }

    public void editNotPreferentType(PreferentNotPreferentOption type) throws ConstraintFailedException {
        getData().addElement("type_not_preferent", type);
    }
}
