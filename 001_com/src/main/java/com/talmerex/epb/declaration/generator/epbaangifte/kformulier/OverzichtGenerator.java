/*
 * Builds the overview section of a KFormulier from the computed results of a volume form. A null
 * volume, or one without a K-claim, gives null. Each figure is read from a named form element and
 * rounded. The K-level volume entry comes from the covering K volume of the SubFileForm found for
 * the volume. That entry is built by the injected KPeilVolumeGenerator, which must be set through
 * setkPeilVolumeGenerator before generate runs.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import com.talmerex.epb.declaration.document.KFormulierTypeOverzicht;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

/**
 * Generators interface Overzicht.
 * 
 * 
 */
public class OverzichtGenerator implements IOverzichtGenerator {

	private static final Logger logger = Logger.getLogger(OverzichtGenerator.class);

	KPeilVolumeGenerator kPeilVolumeGenerator;


	public KFormulierTypeOverzicht generate(Form volumeForm) {
		logger.debug("generating overzicht");
		if (volumeForm == null) {
			logger.info("Can not generate an Overzicht for a null volume.");
			return null;
		}
		if (!(volumeForm instanceof IVolumeFormWithKClaim)) {
			logger.debug("Skipping generation of Overzicht for volume "+volumeForm+ " without K-claim.");
			return null;
		}
		KFormulierTypeOverzicht overzicht = new KFormulierTypeOverzicht();
		// Volume, loss area, average U and compactness are rounded to three decimals. The
		// subdossier loss area below is rounded to two.
		overzicht.setVolume(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_V_kp"), 3));
		overzicht.setVerliesOppervlakte(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_A_T_kp"), 3));
		overzicht.setAvgU(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_U_m_kp"), 3));
		overzicht.setCompactheid(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_C_kp"), 3));
		// The K-level and the K-requirement must be non-null Doubles, rounded to the nearest whole
		// number. For example, 45.5 becomes 46 and 45.49 becomes 45.
		overzicht.setKPeil((int) Math.round((Double) volumeForm.getElement("get_K_kp")));
		overzicht.setKEis((int) Math.round((Double) volumeForm.getElement("set_K_claim")));
		overzicht.setVerliesOppervlakteSubDossier(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_A_T_E"), 2));
		// If no SubFileForm is found for the volume, the overview gets no KPeilVolume entry.
		SubFileForm subFileForm = (SubFileForm)FormUtility.getParentOfType(SubFileForm.class, volumeForm);
		if (subFileForm != null) {
			Object coveringKVolume = subFileForm.getElement ("coveringkvolume");
			// Any non-null "coveringkvolume" is cast to CoveringKVolumeForm. At most one
			// KPeilVolume is added for each overview.
			if (coveringKVolume!= null) {
				CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) coveringKVolume;
				overzicht.addKPeilVolume(kPeilVolumeGenerator.generate(coveringKVolumeForm));
			}
		}
		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("overzicht: ", overzicht, KFormulierTypeOverzicht.class, logger);
		}
		return overzicht;
	}

    public void setkPeilVolumeGenerator(KPeilVolumeGenerator kPeilVolumeGenerator) {
        this.kPeilVolumeGenerator = kPeilVolumeGenerator;
    }

}
