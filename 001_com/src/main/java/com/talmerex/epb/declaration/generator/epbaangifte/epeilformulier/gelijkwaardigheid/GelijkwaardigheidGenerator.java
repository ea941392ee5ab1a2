/*
 * Builds the equivalence part of a declaration for one volume form, but only when the volume's
 * parent claim form has its approvalequivalence element set to true. Otherwise it returns null, as
 * it also does for null or non-volume forms. The result holds the flag itself plus scale factors
 * and a supporting document. Each of those two is delegated to an injected generator that receives
 * the same volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.gelijkwaardigheid;

import com.talmerex.epb.declaration.document.Gelijkwaardigheid;
import com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.IStavingsstukGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;

import org.apache.log4j.Logger;

public class GelijkwaardigheidGenerator implements IGelijkwaardigheidGenerator{	
	private static final Logger logger = Logger.getLogger(GelijkwaardigheidGenerator.class);
	
	/**
	 * Set through setSchaalfactorenGenerator and used only once a volume passes the equivalence
	 * check. The earlier null returns never touch it or stavingsStukGenerator.
	 */
	private ISchaalfactorenGenerator schaalfactorenGenerator;
	private IStavingsstukGenerator stavingsStukGenerator;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Gelijkwaardigheid generate(Form volumeForm) {
		logger.debug("generating Gelijkwaardigheid");
		if(volumeForm == null){
			logger.info("Can not generate an Gelijkwaardigheid for a null volumeForm.");
			return null;
		} else if (!(volumeForm instanceof VolumeForm)) {
			logger.debug("Skipping generation of Gelijkwaardigheid for volumeForm " + volumeForm + ".");
			return null;
		}	
		// Defaults to false, so a volume with no parent counts as not allowing equivalence and
		// yields null.
		Boolean gelijkwaardigheidToegestaan = Boolean.FALSE;
		if(volumeForm.getParent() != null){
			// The parent is treated as a claim form, and its approvalequivalence element is read
			// as a Boolean.
			ClaimForm claimForm = (ClaimForm)volumeForm.getParent();
			gelijkwaardigheidToegestaan = (Boolean)claimForm.getElement("approvalequivalence");
		}
		if (!gelijkwaardigheidToegestaan) {
			logger.debug("No equivalence for this volume: " + volumeForm);
			return null;
		}
		Gelijkwaardigheid gelijkwaardigheid = new Gelijkwaardigheid();
		// gelijkwaardigheid toegestaan
		gelijkwaardigheid.setGelijkwaardigheidToegestaan(gelijkwaardigheidToegestaan);
		// schaalfactoren
		gelijkwaardigheid.setSchaalfactoren(schaalfactorenGenerator.generate(volumeForm));
		// stavingsStuk
		gelijkwaardigheid.setStavingsStuk(stavingsStukGenerator.generate(volumeForm));	
		// log
		if (logger.isDebugEnabled()){
			XMLLoggerUtility.debug("gelijkwaardigheid: ", gelijkwaardigheid, Gelijkwaardigheid.class, logger);
		}
		return gelijkwaardigheid;
	}

	public void setSchaalfactorenGenerator(	ISchaalfactorenGenerator schaalfactorenGenerator) {
		this.schaalfactorenGenerator = schaalfactorenGenerator;
	}

	public void setStavingsStukGenerator(IStavingsstukGenerator stavingsStukGenerator) {
		this.stavingsStukGenerator = stavingsStukGenerator;
	}
}
