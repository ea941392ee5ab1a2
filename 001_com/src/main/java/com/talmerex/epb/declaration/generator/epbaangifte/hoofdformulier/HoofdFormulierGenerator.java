/*
 * Assembles a HoofdFormulier from a claim by handing each section to an injected generator and
 * placing the results into one form. All nine collaborators come in through setters and are used
 * in generate without a null check, so each must be set before generate is called. Declarants are
 * added in index order: index 0 always, index 1 only when the existence checker reports it, and
 * indexes 2 to 14 only when hasAgp finds both name elements. A null claim yields null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.HoofdFormulier;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.utils.AgpUtils;

import org.apache.log4j.Logger;

public class HoofdFormulierGenerator implements IHoofdFormulierGenerator {
    // LOGGING
    private static Logger logger = Logger.getLogger(HoofdFormulierGenerator.class);

    private ILiggingGenerator liggingGenerator;
    private IDataGenerator dataGenerator;
    private IAangiftePlichtigeGenerator aangiftePlichtigeGenerator;
    private IVerslaggeverGenerator verslaggeverGenerator;
    private IArchitectGenerator architectGenerator;
    private IAannemerGenerator aannemerGenerator;
    private IEisenGenerator eisenGenerator;
    private IBoeteGenerator boeteGenerator;
    /**
     * Only index 1 is decided by this checker; indexes 2 to 14 go through hasAgp.
     */
    private IAangiftePlichtigeExistenceChecker aangiftePlichtigeExistenceChecker;

    // GENERATE

    /* (non-Javadoc)
     * @see com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IHoofdFormulierGenerator#generate(com.talmerex.epb.forms.project.ClaimForm)
     */
    @Override
    public HoofdFormulier generate(ClaimForm claim) {
        logger.debug("generating hoofdFormulier");
        if (claim == null) {
            logger.info("Can not generate a HoofdFormulier for a null claim.");
            return null;
        }

        HoofdFormulier hoofdFormulier = new HoofdFormulier();
        hoofdFormulier.setLigging(this.liggingGenerator.generate(claim));
        hoofdFormulier.setData(this.dataGenerator.generate(claim));
        // Index 0 is added with no existence test, so every generated form holds at least this
        // declarant.
        hoofdFormulier.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, 0));

        if (aangiftePlichtigeExistenceChecker.hasAangiftePlichtige2(claim)) {
            hoofdFormulier.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, 1));
        }

        //start at index 2 as we have explicitly added the first 2 above. Final index should be 14
        for (int i = 2; i < 15; i++) {

            // Each index is tested on its own, so a gap does not end the scan: with data for
            // indexes 2 and 4 but not 3, the loop adds 2, skips 3 and still adds 4.
            if (hasAgp(claim, i)) {
                hoofdFormulier.addAangiftePlichtige(this.aangiftePlichtigeGenerator.generate(claim, i));
            }
        }

        // Boolean.TRUE.equals gives false when the element is null or anything other than Boolean
        // TRUE, so a missing value means no transfer of property.
        hoofdFormulier.setEigendomsOverdracht(Boolean.TRUE.equals(claim.getElement("transferofproperty")));
        hoofdFormulier.setVerslaggever(this.verslaggeverGenerator.generate(claim));
        hoofdFormulier.setArchitect(this.architectGenerator.generate(claim));
        hoofdFormulier.setAannemer(this.aannemerGenerator.generate(claim));
        hoofdFormulier.setEisen(this.eisenGenerator.generate(claim));
        hoofdFormulier.setBoete(this.boeteGenerator.generate(claim));

        // The XML dump is built only when debug logging is on, sparing the serialisation cost
        // otherwise.
        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("hoofdFormulier: ", hoofdFormulier, HoofdFormulier.class, logger);
        }

        return hoofdFormulier;
    }

    public void setLiggingGenerator(ILiggingGenerator liggingGenerator) {
        this.liggingGenerator = liggingGenerator;
    }

    public void setDataGenerator(IDataGenerator dataGenerator) {
        this.dataGenerator = dataGenerator;
    }

    public void setAangiftePlichtigeGenerator(IAangiftePlichtigeGenerator aangiftePlichtigeGenerator) {
        this.aangiftePlichtigeGenerator = aangiftePlichtigeGenerator;
    }

    public void setVerslaggeverGenerator(IVerslaggeverGenerator verslaggeverGenerator) {
        this.verslaggeverGenerator = verslaggeverGenerator;
    }

    public void setArchitectGenerator(IArchitectGenerator architectGenerator) {
        this.architectGenerator = architectGenerator;
    }

    public void setAannemerGenerator(IAannemerGenerator aannemerGenerator) {
        this.aannemerGenerator = aannemerGenerator;
    }

    public void setEisenGenerator(IEisenGenerator eisenGenerator) {
        this.eisenGenerator = eisenGenerator;
    }

    public void setBoeteGenerator(IBoeteGenerator boeteGenerator) {
        this.boeteGenerator = boeteGenerator;
    }


    /**
     * @param aangiftePlichtigeExistenceChecker the aangiftePlichtigeExistenceChecker to set
     */
    public void setAangiftePlichtigeExistenceChecker(
            IAangiftePlichtigeExistenceChecker aangiftePlichtigeExistenceChecker) {
        this.aangiftePlichtigeExistenceChecker = aangiftePlichtigeExistenceChecker;
    }


    // PRIVATE METHODS
    private Boolean hasAgp(ClaimForm claim, Integer agpNummer) {
        // A declarant counts as present only when both its first-name and name elements are
        // non-null. Any non-null value passes, whatever its content.
        if (claim.getElement(AgpUtils.getFirstNameAspect(agpNummer)) == null) {
            return false;
        }
        if (claim.getElement(AgpUtils.getNameAspect(agpNummer)) == null) {
            return false;
        }
        return true;
    }
}
