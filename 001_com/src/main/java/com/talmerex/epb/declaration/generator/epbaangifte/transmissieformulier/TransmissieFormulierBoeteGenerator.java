/*
 * Produces the Boete section of a transmission form for one volume. It creates an empty
 * TransmissieFormulierTypeBoete and lets the injected boete type generator fill it from the volume
 * form. It returns null instead when that generator rejects the input with an
 * IllegalArgumentException or InvalidInformationException.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier;

import com.talmerex.epb.declaration.document.TransmissieFormulierTypeBoete;
import com.talmerex.epb.declaration.generator.InvalidInformationException;
import com.talmerex.epb.declaration.generator.epbaangifte.common.transmissie.IBoeteTransmissieTypeGenerator;
import com.talmerex.epb.forms.Form;

public class TransmissieFormulierBoeteGenerator implements ITransmissieFormulierBoeteGenerator {

    private IBoeteTransmissieTypeGenerator boeteTransmissieTypeGenerator;

    @Override
    public TransmissieFormulierTypeBoete generate(Form volume) {
        TransmissieFormulierTypeBoete boete = new TransmissieFormulierTypeBoete();
        try {
            // Any other exception propagates to the caller, including the NullPointerException
            // raised when the setter was never called.
            this.boeteTransmissieTypeGenerator.generateTo(boete, volume );
        } catch (IllegalArgumentException exc) {
            boete = null;
        } catch (InvalidInformationException exc) {
            boete = null;
        }
        return boete;
    }

    public void setBoeteTransmissieTypeGenerator(IBoeteTransmissieTypeGenerator boeteTransmissieTypeGenerator) {
        this.boeteTransmissieTypeGenerator = boeteTransmissieTypeGenerator;
    }

}
