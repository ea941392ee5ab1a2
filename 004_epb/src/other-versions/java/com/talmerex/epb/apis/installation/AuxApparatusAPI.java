/*
 * Edits an auxiliary apparatus form and runs its energy calculation. controlData must be called
 * first, because it attaches the form and keeps it as the AuxApparatusADTManager whose ADT the
 * calculation uses. The edit methods write named elements into that same form. The calculation
 * checks inputs first, then either stores the results or clears the output.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.auxsystem.heating.AuxApparatusRH;
import com.talmerex.epb.adtmanagers.installation.AuxApparatusADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.AuxRhProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.validation.AuxRequirementsVisitor;

import java.util.Iterator;
import java.util.Vector;

public class AuxApparatusAPI extends ApplicationAPI {
    AuxRequirementsVisitor auxInputChecker = new AuxRequirementsVisitor();
    private AuxRhProcessor auxCalculator = new AuxRhProcessor();
    private AuxApparatusADTManager auxApparatusManager;

    public AuxApparatusAPI() {
    }

    public void editType(AuxApparatusType anAuxApparatusType) throws ConstraintException {
        // The check compares references, so choosing the same type again leaves the realization
        // alone. Any other type, including null, is stored and the realization is reset to null,
        // which drops a choice made for the previous type.
        if (this.getData().getElement("type") != anAuxApparatusType) {
            this.getData().addElement("type", anAuxApparatusType);
            this.getData().addElement("realization", null);
        }
    }

    public void editRealization(AuxApparatusRealization anAuxApparatusRealization) throws ConstraintException {
        this.getData().addElement("realization", anAuxApparatusRealization);
    }

    public void editConnection(Boolean aBoolean, EnergySectorFormEPW anEnergySector) throws ConstraintException {
        // This expects esconnections to hold a Vector of ApparatusESConnectionForm. Every
        // connection whose energy sector equals the given one is updated, and if none matches the
        // form stays unchanged.
        Iterator connections = ((Vector)this.getData().getElement("esconnections")).iterator();

        while(connections.hasNext()) {
            ApparatusESConnectionForm aConnection = (ApparatusESConnectionForm)connections.next();
            if (aConnection.getElement("energysector").equals(anEnergySector)) {
                aConnection.addElement("connected", aBoolean);
            }
        }

    }

    public void controlData(Form data) {
        super.controlData(data);
        // The cast throws ClassCastException unless the form is also an AuxApparatusADTManager,
        // which calculateAuxApparatiEnergy relies on.
        this.auxApparatusManager = (AuxApparatusADTManager)data;
        data.register(this.auxApparatusManager);
    }

    public Vector calculateAuxApparatiEnergy() {
        this.auxInputChecker.check(this.getData());
        // The processor runs only when the checker finds no missing inputs. Otherwise
        // AUX_APP_ENERGY is cleared, so results from an earlier complete input do not remain.
        if (this.auxInputChecker.getMissingInputs().isEmpty()) {
            AuxApparatusRH ADT = this.auxApparatusManager.getADT();
            this.auxCalculator.process(ADT);
            this.getData().extractData(ADT.getResults(), CalculationOutput.AUX_APP_ENERGY);
        } else {
            this.getData().clear(CalculationOutput.AUX_APP_ENERGY);
        }

        // This always returns null; callers read the results from the form's AUX_APP_ENERGY
        // output.
        return null;
    }

    protected void beforeDestruct() {
    }
}
