/*
 * Builds the body of a declaration by calling eleven injected section generators in turn and
 * setting each result on a new EPBAangifteBerichtTypeEPBAangifte. The identification, main form,
 * project overview, certificate, renewable energy and GD form are built from the claim itself. The
 * transmission, K, E-peil, ventilation and AOR forms are built from the form held in the claim's
 * "volume" element. Every generator must be injected through its setter before generate runs,
 * since none is checked for null.
 */
package com.talmerex.epb.declaration.generator.epbaangifte;

import com.talmerex.epb.declaration.document.EPBAangifteBerichtTypeEPBAangifte;
import com.talmerex.epb.declaration.generator.EPBAangifteBerichtGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.aorformulier.IAORFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.certificaat.ICertificaatGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IEPeilFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.gdformulier.IGDFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hernieuwbareenergie.IHernieuwbareEnergieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier.IAangifteHoofdFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.identificatie.IIdentificatieGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.kformulier.IKFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.overzichtbouwproject.IOverzichtBouwProjectGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.transmissieformulier.ITransmissieFormulierGenerator;
import com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier.IVentilatieFormulierGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;

import org.apache.log4j.Logger;

/**
 * Class that generates the EPBAangifte part of the EPBAangifteBericht
 * document.
 * 
 * 
 */
public class EPBAangifteGenerator implements IEPBAangifteGenerator {

	/**
	 * Log output goes to the EPBAangifteBerichtGenerator category, so enabling debug for that
	 * logger also enables this class's debug output.
	 */
	private static Logger logger = Logger.getLogger(EPBAangifteBerichtGenerator.class);

	private IIdentificatieGenerator idenficatieGenerator;
	private IAangifteHoofdFormulierGenerator hoofdFormulierGenerator;
	private IOverzichtBouwProjectGenerator overzichtBouwProjectGenerator;
	private ICertificaatGenerator certificaatGenerator;
	private IHernieuwbareEnergieGenerator hernieuwbareEnergieGenerator;
	private ITransmissieFormulierGenerator transmissieFormulierGenerator;
	private IKFormulierGenerator kFormulierGenerator;
	private IEPeilFormulierGenerator ePeilFormulierGenerator;
	private IVentilatieFormulierGenerator ventilatieFormulierGenerator;
	private IAORFormulierGenerator aorFormulierGenerator;
	private IGDFormulierGenerator gdFormulierGenerator;

	/**
	 * Generates an EPBAangifteBerichtTypeEPBAangifte object.
	 * 
	 * @param claim
	 *            the claim for which the aangifte should be generated.
	 * @return a new EPBAangifteBerichtTypeEPBAangifte for the given claim.
	 */
	public EPBAangifteBerichtTypeEPBAangifte generate(ClaimForm claim) {
		logger.debug("generating epbAangifte");
		// A null claim returns null before any section generator is called.
		if (claim == null) {
			logger.info("Can not generate an EPBAangifte for a null claim.");
			return null;
		}
		EPBAangifteBerichtTypeEPBAangifte epbAangifte = new EPBAangifteBerichtTypeEPBAangifte();
		// Each section is produced independently, and each generator's result is passed straight
		// to the matching setter without checks.
		epbAangifte.setEPBAangifteIdentificatie(idenficatieGenerator.generate(claim));
		epbAangifte.setAangifteHoofdFormulier(hoofdFormulierGenerator.generate(claim));
		epbAangifte.setOverzichtBouwProject(overzichtBouwProjectGenerator.generate(claim));
		epbAangifte.setCertificaat(certificaatGenerator.generate(claim));
		epbAangifte.setHernieuwbareEnergie(hernieuwbareEnergieGenerator.generate(claim));
		// the following formulieren are generated from the claim's volume
		Form volumeForm = (Form) claim.getElement("volume");
		epbAangifte.setTransmissieFormulier(transmissieFormulierGenerator.generate(volumeForm));
		epbAangifte.setKFormulier(kFormulierGenerator.generate(volumeForm));
		epbAangifte.setEPeilFormulier(ePeilFormulierGenerator.generate(volumeForm));
		epbAangifte.setVentilatieFormulier(ventilatieFormulierGenerator.generate(volumeForm));
		epbAangifte.setAORFormulier(aorFormulierGenerator.generate(volumeForm));
		// Unlike the forms just above, the GD form is generated from the whole claim rather than
		// from the volume form.
		epbAangifte.setGDFormulier(gdFormulierGenerator.generate(claim));
		// The XML dump of the finished result is only produced when debug logging is enabled.
		if (logger.isDebugEnabled())
			XMLLoggerUtility.debug("epbAangifte: ", epbAangifte,
					EPBAangifteBerichtTypeEPBAangifte.class, logger);
		return epbAangifte;
	}

	/**
	 * The setters are the only way to supply the generators. Each is a plain field assignment with
	 * no null check, so a later call replaces the generator set earlier.
	 */
	public void setIdentificatieGenerator(IIdentificatieGenerator idenficatieGenerator) {
		this.idenficatieGenerator = idenficatieGenerator;
	}

	public void setHoofdFormulierGenerator(
			IAangifteHoofdFormulierGenerator hoofdFormulierGenerator) {
		this.hoofdFormulierGenerator = hoofdFormulierGenerator;
	}

	public void setOverzichtBouwProjectGenerator(
			IOverzichtBouwProjectGenerator overzichtBouwProjectGenerator) {
		this.overzichtBouwProjectGenerator = overzichtBouwProjectGenerator;
	}

	public void setCertificaatGenerator(ICertificaatGenerator certificaatGenerator) {
		this.certificaatGenerator = certificaatGenerator;
	}

	public void setHernieuwbareEnergieGenerator(
			IHernieuwbareEnergieGenerator hernieuwbareEnergieGenerator) {
		this.hernieuwbareEnergieGenerator = hernieuwbareEnergieGenerator;
	}

	public void setTransmissieFormulierGenerator(
			ITransmissieFormulierGenerator transmissieFormulierGenerator) {
		this.transmissieFormulierGenerator = transmissieFormulierGenerator;
	}

	public void setKFormulierGenerator(IKFormulierGenerator kFormulierGenerator) {
		this.kFormulierGenerator = kFormulierGenerator;
	}

	public void setEPeilFormulierGenerator(IEPeilFormulierGenerator ePeilFormulierGenerator) {
		this.ePeilFormulierGenerator = ePeilFormulierGenerator;
	}

	public void setVentilatieFormulierGenerator(
			IVentilatieFormulierGenerator ventilatieFormulierGenerator) {
		this.ventilatieFormulierGenerator = ventilatieFormulierGenerator;
	}

	public void setAORFormulierGenerator(IAORFormulierGenerator aorFormulierGenerator) {
		this.aorFormulierGenerator = aorFormulierGenerator;
	}

	/**
	 * @param gdFormulierGenerator
	 *            the gdFormulierGenerator to set
	 */
	public void setGDFormulierGenerator(IGDFormulierGenerator gdFormulierGenerator) {
		this.gdFormulierGenerator = gdFormulierGenerator;
	}
}
