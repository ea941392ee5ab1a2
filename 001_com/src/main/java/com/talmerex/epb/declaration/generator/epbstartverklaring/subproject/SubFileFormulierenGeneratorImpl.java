/*
 * Assembles a Formulieren document for a claim by calling one injected generator per form and
 * storing each result in its own slot. The main form, certificate, renewable energy and GD
 * generators receive the claim itself. The transmission, K, E-level, ventilation and AOR
 * generators receive the claim's volume element instead. No step depends on another's result, and
 * each result is set as returned. Both the sub file and the subproject generators use it through
 * the FormulierenGenerator interface.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring.subproject;

import com.talmerex.epb.declaration.document.Formulieren;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.IAORFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.certificaat.ICertificaatGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IEPeilFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hernieuwbareenergie.IHernieuwbareEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.kformulier.IKFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.ITransmissieFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.IVentilatieFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbstartverklaring.StartverklaringHoofdFormulierGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;

import org.apache.log4j.Logger;

public class SubFileFormulierenGeneratorImpl
        implements FormulierenGenerator
{
    // The LOG
    private static Logger LOG = Logger.getLogger(SubFileFormulierenGeneratorImpl.class);
    
    private StartverklaringHoofdFormulierGenerator hoofdFormulierGenerator;
    private ICertificaatGenerator certificaatGenerator;
    private IHernieuwbareEnergieGenerator hernieuwbareEnergieGenerator;
    private ITransmissieFormulierGenerator transmissieFormulierGenerator;
    private IKFormulierGenerator kFormulierGenerator;
    private IEPeilFormulierGenerator ePeilFormulierGenerator;
    private IVentilatieFormulierGenerator ventilatieFormulierGenerator;
    private IAORFormulierGenerator aorFormulierGenerator;
    private IGDFormulierGenerator gdFormulierGenerator;

    @Override
    public Formulieren generate(final ClaimForm claim)
    {
        if( LOG.isDebugEnabled() ) {
            
            LOG.debug("generating Formulieren");
        }

        // A null claim returns null before any generator is called.
        if (claim == null) {
            
            LOG.info("Can not generate an Formulieren for a null claim.");
            return null;
        }
        
        // The document is built fresh on each call, so no state carries over between claims.
        Formulieren formulieren = new Formulieren();
        
        // hoofdFormulier
        formulieren.setStartverklaringHoofdFormulier(this.hoofdFormulierGenerator.generate(claim));

        // certificaat
        formulieren.setCertificaat(this.certificaatGenerator.generate(claim));
        
        // hernieuwbareEnergie
        formulieren.setHernieuwbareEnergie(this.hernieuwbareEnergieGenerator.generate(claim));
        
        // volumeForm
        Form volumeForm = (Form) claim.getElement("volume");  
        
        // transmissieFormulier
        formulieren.setTransmissieFormulier(this.transmissieFormulierGenerator.generate(volumeForm));        

        // KFormulier
        formulieren.setKFormulier(this.kFormulierGenerator.generate(volumeForm));        
        
        // EPeilFormulier
        formulieren.setEPeilFormulier(this.ePeilFormulierGenerator.generate(volumeForm));        
        
        // ventilatieFormulier
        formulieren.setVentilatieFormulier(this.ventilatieFormulierGenerator.generate(volumeForm));        
        
        // AORFormulier
        formulieren.setAORFormulier(this.aorFormulierGenerator.generate(volumeForm));        

        // GDFormulier
        formulieren.setGDFormulier(this.gdFormulierGenerator.generate(claim));        
        
        // The guard skips building the XML debug dump unless debug logging is enabled.
        if( LOG.isDebugEnabled() ) {
            
            XMLLoggerUtility.debug("EPBStartverklaringSubProjectSubFile: ", formulieren, Formulieren.class, LOG);
        }
        
        return formulieren;
    }

    public void setHoofdFormulierGenerator(final StartverklaringHoofdFormulierGenerator hoofdFormulierGenerator)
    {
        this.hoofdFormulierGenerator = hoofdFormulierGenerator;
    }
    
    public void setCertificaatGenerator(final ICertificaatGenerator certificaatGenerator)
    {
        this.certificaatGenerator = certificaatGenerator;
    }
    
    public void setHernieuwbareEnergieGenerator(final IHernieuwbareEnergieGenerator hernieuwbareEnergieGenerator)
    {
        this.hernieuwbareEnergieGenerator = hernieuwbareEnergieGenerator;
    }
    
    public void setTransmissieFormulierGenerator(final ITransmissieFormulierGenerator transmissieFormulierGenerator)
    {
        this.transmissieFormulierGenerator = transmissieFormulierGenerator;
    }

    /**
     * The property name for wiring is kFormulierGenerator, matching this setter's lowercase k.
     */
    public void setkFormulierGenerator(final IKFormulierGenerator kFormulierGenerator)
    {
        this.kFormulierGenerator = kFormulierGenerator;
    }

    public void setePeilFormulierGenerator(final IEPeilFormulierGenerator ePeilFormulierGenerator)
    {
        this.ePeilFormulierGenerator = ePeilFormulierGenerator;
    }

    public void setVentilatieFormulierGenerator(final IVentilatieFormulierGenerator ventilatieFormulierGenerator)
    {
        this.ventilatieFormulierGenerator = ventilatieFormulierGenerator;
    }

    public void setAorFormulierGenerator(final IAORFormulierGenerator aorFormulierGenerator)
    {
        this.aorFormulierGenerator = aorFormulierGenerator;
    }

    public void setGdFormulierGenerator(final IGDFormulierGenerator gdFormulierGenerator)
    {
        this.gdFormulierGenerator = gdFormulierGenerator;
    }
}
