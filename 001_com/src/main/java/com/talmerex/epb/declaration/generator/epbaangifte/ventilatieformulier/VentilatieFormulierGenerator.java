/*
 * Builds the VentilatieFormulier of a volume. Each space form under the volume's spaces element
 * becomes one ruimte entry through the injected ruimte generator. Two totals are then read from
 * the volume form and stored rounded. Volumes that are null or do not implement
 * IVolumeFormWithVentilationClaim get no form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.ventilatieformulier;

import com.talmerex.epb.declaration.document.VentilatieFormulier;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.IVolumeFormWithVentilationClaim;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class VentilatieFormulierGenerator implements IVentilatieFormulierGenerator {
	private static final Logger logger = Logger.getLogger( VentilatieFormulierGenerator.class );
	private IRuimteGenerator ruimteGenerator;

	@Override
	public VentilatieFormulier generate(Form volumeForm) {
		logger.debug( "generating VentilatieFormulier");
		if( volumeForm == null ){
			logger.info( "Can not generate a VentilatieFormulier for a null volume.");
			return null;
		}

		// Only volumes carrying a ventilation claim get this form; any other volume returns null,
		// logged at debug level rather than at info as for a null volume.
		if ( !( volumeForm instanceof IVolumeFormWithVentilationClaim)) {
			logger.debug( "Skipping generation of VentilatieFormulier for volume " + volumeForm + " without ventilation claim.");
			return null;
		}

		VentilatieFormulier ventilatieFormulier = new VentilatieFormulier();

		Iterator<SpaceForm> it = volumeForm.getIterator( "spaces" );
		while (it.hasNext()) {
			SpaceForm spaceForm = it.next();
			// A null from the ruimte generator, for a space it rejected, is passed on unchanged.
			ventilatieFormulier.addVentilatieFormulierTypeRuimte(ruimteGenerator.generate( spaceForm ) );
		}

		// Both totals are converted with 2 passed as the rounding argument.
		ventilatieFormulier.setBoete(
            BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_vent_rmr_tot"), 2));
		ventilatieFormulier.setTotaleBoete(
            BigDecimalUtility.convertAndRound(volumeForm.getElement("get_Bt_V"), 2));

		return ventilatieFormulier;
	}

    public void setRuimteGenerator(IRuimteGenerator ruimteGenerator) {
        this.ruimteGenerator = ruimteGenerator;
    }
}
