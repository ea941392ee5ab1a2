/*
 * Produces the hoofdformulier of a start declaration: eisen and boete come from generators
 * supplied by the HoofdFormulierGenerator base class, the maximum boete is read from the claim's
 * volume form, and a choice records the beschermd volume as either new or verbouwd. The volume is
 * computed per form type, either by summing energy sectors or by reading one stored value, and
 * passed on with three decimals. Whether it counts as new depends on the volume form type and the
 * type of the enclosing subproject.
 */
package com.talmerex.epb.declaration.generator.epbstartverklaring;

import com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier;
import com.talmerex.epb.declaration.document.StartverklaringHoofdFormulierTypeChoice;
import com.talmerex.epb.declaration.generator.HoofdFormulierGenerator;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Vector;

import org.apache.log4j.Logger;

public class StartverklaringHoofdFormulierGeneratorImpl extends HoofdFormulierGenerator implements
		StartverklaringHoofdFormulierGenerator {

	/** The logger thats is used in logging debug information */
	private static Logger LOG = Logger.getLogger(StartverklaringHoofdFormulierGeneratorImpl.class);
	
	/**
	 * {@inheritDoc}
	 */
	public StartverklaringHoofdFormulier generate(ClaimForm claim) {
		if (LOG.isDebugEnabled()) {
			LOG.debug("generating StartverklaringHoofdFormulier");
		}
		if (claim == null) {
			LOG.info("Can not generate a StartverklaringHoofdFormulier for a null claim.");
			return null;
		}

		StartverklaringHoofdFormulier hoofdFormulier = new StartverklaringHoofdFormulier();
		hoofdFormulier.setEisen(getEisenGenerator().generate(claim));
		hoofdFormulier.setBoete(getBoeteGenerator().generate(claim));
		// The claim's "volume" element is cast to Form; it is used both for the maximum boete and
		// for the volume choice below.
		Form volumeForm = (Form) claim.getElement("volume");
		// Converted with two decimals via BigDecimalUtility, while the volumes below use three.
		hoofdFormulier.setMaximumBoete(BigDecimalUtility.convertAndRound(
				volumeForm.getElement("get_Bt_max"), 2));
		hoofdFormulier.setStartverklaringHoofdFormulierTypeChoice(maakBeschermdVolumeChoice(volumeForm));
		

		if (LOG.isDebugEnabled()) {
			XMLLoggerUtility.debug("startverklaringHoofdFormulier: ", hoofdFormulier,
					StartverklaringHoofdFormulier.class, LOG);
		}

		return hoofdFormulier;
	}

	/**
	 * Builds the choice holding either the nieuw or the verbouwd beschermd volume.
	 * @param form the volume form
	 * @return the choice; empty when the form is no {@link VolumeForm}
	 */
	private StartverklaringHoofdFormulierTypeChoice maakBeschermdVolumeChoice(Form form) {
		StartverklaringHoofdFormulierTypeChoice startverklaringHoofdFormulierTypeChoice = new StartverklaringHoofdFormulierTypeChoice();
		// A form that is not a VolumeForm returns the choice with neither field set.
		if(form instanceof VolumeForm){
			double beschermdVolume = getBeschermdVolume((VolumeForm)form);
			// Exactly one of the two fields is set: new when isNieuwGecreeerdBeschermdVolume is
			// true, otherwise verbouwd.
			if(isNieuwGecreeerdBeschermdVolume(form)){
				startverklaringHoofdFormulierTypeChoice.setNieuwBeschermdVolume(BigDecimalUtility.convertAndRound(beschermdVolume, 3));
			}else{
				startverklaringHoofdFormulierTypeChoice.setVerbouwdBeschermdVolume(BigDecimalUtility.convertAndRound(beschermdVolume, 3));
			}
			return startverklaringHoofdFormulierTypeChoice;
		}
		return startverklaringHoofdFormulierTypeChoice;
	}

	/**
	 * Calculates the beschermd volumes.
	 * @param volumeForm
	 * @return the beschermd volume in cubic meters
	 */
	private double getBeschermdVolume(VolumeForm volumeForm) {
		double beschermdVolume = 0.00;
		// Both EP volume types are totalled over their energy sectors; the four single-value types
		// read setVolumeInCubicMeters directly. Any other VolumeForm subtype keeps the 0.00 start
		// value.
		if(volumeForm instanceof EPWVolumeForm || volumeForm instanceof EPUVolumeForm){
			beschermdVolume = calculateNieuwGecreeerdVolumeSubdossier((EPVolumeForm)volumeForm);
		}else if(volumeForm instanceof UVVolumeForm){
			// The element is cast to Double and auto-unboxed, so a null value throws a
			// NullPointerException.
			beschermdVolume = (Double)((UVVolumeForm)volumeForm).getElement("setVolumeInCubicMeters");
		}else if(volumeForm instanceof KVVolumeForm){
			beschermdVolume = (Double)((KVVolumeForm)volumeForm).getElement("setVolumeInCubicMeters");
		}else if(volumeForm instanceof UKVVolumeForm){
			beschermdVolume = (Double)((UKVVolumeForm)volumeForm).getElement("setVolumeInCubicMeters");
		}else if(volumeForm instanceof UVolumeForm){
			beschermdVolume = (Double)((UVolumeForm)volumeForm).getElement("setVolumeInCubicMeters");
		}
		return beschermdVolume;
		
	}

	/**
	 * Returns whether the specifiek volumeForm in the 
	 * form is in parent of type {@link SubProjectForm} is a 
	 * nieuw gecreerdbeschermd volume or a verbouwd volume.
	 * @return true if the volume is nieuw gecreerd, otherwise false.
	 */
	private boolean isNieuwGecreeerdBeschermdVolume(Form volumeForm) {
		SubProjectForm subProjectForm = (SubProjectForm)FormUtility.getParentOfType(SubProjectForm.class, volumeForm);
		// Without an enclosing SubProjectForm, the volume is treated as new.
		if(subProjectForm == null){
			return true;
		}
		ProjectType projectType = (ProjectType)subProjectForm.getElement("type");
		
		// Example: an EPW volume in a RENOVATION subproject counts as new, but a UV volume in the
		// same subproject counts as verbouwd; DISMANTLEMENT makes both verbouwd.
		if(volumeForm instanceof EPWVolumeForm || volumeForm instanceof EPUVolumeForm ||
				volumeForm instanceof KVVolumeForm){
			return projectType  != ProjectType.DISMANTLEMENT;
		}else if (volumeForm instanceof UVVolumeForm  || volumeForm instanceof UKVVolumeForm){
			return projectType  != ProjectType.DISMANTLEMENT && projectType  != ProjectType.RENOVATION;
		}
		
		// UVolumeForm and any other type reaching this line are reported as verbouwd regardless of
		// project type.
		return false;
	}

	/**
	 * Sums the volumes of all energy sectors of the volume form.
	 * @param epVolumeForm
	 * @return the summed volume in cubic meters
	 */
	private double calculateNieuwGecreeerdVolumeSubdossier(EPVolumeForm epVolumeForm) {
		@SuppressWarnings("unchecked")
		Vector<EnergySectorForm>energySectorFormVector = (Vector)epVolumeForm.getElement("energysectors");
		double nieuwGecreeerdBeschermdVolume = 0.00;
		// Example: three energy sectors of 120.5, 80 and 40 cubic meters give 240.5; an empty
		// vector gives 0.0. Each element must hold a Double.
		for(EnergySectorForm energySectorForm : energySectorFormVector){
			nieuwGecreeerdBeschermdVolume+= (Double)energySectorForm.getElement("setVolumeInCubicMeters");
		}
		return nieuwGecreeerdBeschermdVolume;
	}

}
