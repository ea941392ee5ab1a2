/*
 * Builds the KFormulier for a volume form that carries a K-claim. A null volume, or one that does
 * not implement IVolumeFormWithKClaim, gives null. The overview is delegated to the injected
 * IOverzichtGenerator, which must be set through setOverzichtGenerator before generate runs. The
 * penalty is read from the volume form. The number of subdossiers per K-level is read through the
 * volume's parent subfile.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import com.talmerex.epb.declaration.document.KFormulier;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.IVolumeFormWithKClaim;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Generators interface KFormulier.
 * 
 * 
 */
public class KFormulierGenerator implements IKFormulierGenerator {

	private static final Logger logger = Logger.getLogger(KFormulierGenerator.class);

	IOverzichtGenerator overzichtGenerator;

	public KFormulier generate(Form volumeForm) {
		logger.debug("generating kformulier");
		if (volumeForm == null) {
			logger.info("Can not generate a KFormulier for a null claim.");
			return null;
		}
		
		// This check runs before the overview generator is called, so volumes without a K-claim
		// never reach it.
		if (!(volumeForm instanceof IVolumeFormWithKClaim)) {
			logger.debug("Skipping generation of KFormulier for volume "+volumeForm+ " without K-claim.");
			return null;
		}
		
		KFormulier kFormulier = new KFormulier();
		kFormulier.setKFormulierTypeOverzicht(overzichtGenerator.generate(volumeForm));
		// The penalty "get_Bt_K" is converted and rounded to three decimals.
		kFormulier.setBoete(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_K"), 3));
		// The count is the size of the "volumes" Vector of the subfile's covering K volume. For
		// example, a covering volume listing 3 volumes gives 3. If the parent is not a
		// SubFileForm, or it has no CoveringKVolumeForm, the count is 0.
		Object subFileFormObject = volumeForm.getElement("parent");
		if (subFileFormObject instanceof SubFileForm) {
			SubFileForm subFileForm = (SubFileForm) subFileFormObject;
			Object coveringKVolumeFormObject = subFileForm.getElement("coveringkvolume");
			if (coveringKVolumeFormObject instanceof CoveringKVolumeForm) {
				CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) coveringKVolumeFormObject;
				kFormulier.setAantalSubdossiersPerKPeil(((Vector) coveringKVolumeForm.getElement("volumes")).size());
			} else {
				kFormulier.setAantalSubdossiersPerKPeil(0);
			}
		} else {
			kFormulier.setAantalSubdossiersPerKPeil(0);
		}

		if (logger.isDebugEnabled()) {
			XMLLoggerUtility.debug("kformulier: ", kFormulier, KFormulier.class, logger);
		}
		return kFormulier;
	}

	public void setOverzichtGenerator(IOverzichtGenerator overzichtGenerator) {
		this.overzichtGenerator = overzichtGenerator;
	}

}
