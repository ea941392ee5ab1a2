/*
 * Assembles the GD form for a claim that is a SubFileForm. For each common part of the claim's
 * parent, it adds a transmission block when one can be built and, for UKVCommonPartForm parts, a
 * ventilation block. It then sets the total GD surface and the fine, both from the claim's own
 * volume form. The three generators are injected through setters and must all be set first. The
 * result is null when the claim is not a SubFileForm or its parent has no common parts.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.gdformulier;

import com.talmerex.epb.declaration.document.GDFormulier;
import com.talmerex.epb.declaration.document.GDTransmissie;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import java.util.Iterator;

public class GDFormulierGenerator implements IGDFormulierGenerator {

	private IGDTransmissieGenerator gdTransmissieGenerator;
	private IGDVentilatieGenerator gdVentilatieGenerator;
	private IGDBoeteGenerator gdBoeteGenerator;

	public GDFormulier generate(ClaimForm claimForm) {
		// Any other ClaimForm gets no GD form at all.
		if (!(claimForm instanceof SubFileForm)) {
			return null;
		}

		GDFormulier gdFormulier = new GDFormulier();

		Iterator it = claimForm.getParent().getIterator("commonparts");
		while (it.hasNext()) {
			// Each entry under commonparts must be a SubFileForm whose volume element is a
			// UKCommonPartForm, otherwise the casts throw ClassCastException.
			UKCommonPartForm commonPartForm = (UKCommonPartForm) ((SubFileForm) it.next()).getElement("volume");

			// determines the gd transmissie object:
			GDTransmissie gdTransmissie = gdTransmissieGenerator.generate(commonPartForm);
			if (gdTransmissie != null) {
				gdFormulier.addGDTransmissie(gdTransmissie);
			}

			if (commonPartForm instanceof UKVCommonPartForm) {
				// determines the gd ventilatie object:
				gdFormulier.addGDVentilatie(gdVentilatieGenerator.generate((UKVCommonPartForm) commonPartForm));
			}
		}

		Iterator itCommon = claimForm.getParent().getIterator("commonparts");

		// A fresh iterator only tests whether the parent has any common parts; with none, the loop
		// above added nothing and the whole form is dropped.
		if (itCommon.hasNext()) {
			if (claimForm.getElement("volume") instanceof EPVolumeForm) {
				EPVolumeForm volumeForm = (EPVolumeForm) claimForm.getElement("volume");
				gdFormulier.setSurfaceAlleGd(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_A_T_GD"), 2));
			} else if (claimForm.getElement("volume") instanceof KVVolumeForm) {
				KVVolumeForm volumeForm = (KVVolumeForm) claimForm.getElement("volume");
				gdFormulier.setSurfaceAlleGd(BigDecimalUtility.convertAndRound(volumeForm.getElement("get_A_T_GD"), 2));
			} else {
				// A volume form of neither type gives a surface of zero rounded to two places.
				gdFormulier.setSurfaceAlleGd(BigDecimalUtility.convertAndRound(0.0, 2));
			}

			Form volumeForm = (Form) claimForm.getElement("volume");
			gdFormulier.setGDBoete(gdBoeteGenerator.generate(volumeForm));
		} else {
			return null;
		}

		return gdFormulier;
	}

	/**
	 * @param gdTransmissieGenerator
	 *            the gdTransmissieGenerator to set
	 */
	public void setGDTransmissieGenerator(IGDTransmissieGenerator gdTransmissieGenerator) {
		this.gdTransmissieGenerator = gdTransmissieGenerator;
	}

	/**
	 * @param gdVentilatieGenerator
	 *            the gdVentilatieGenerator to set
	 */
	public void setGDVentilatieGenerator(IGDVentilatieGenerator gdVentilatieGenerator) {
		this.gdVentilatieGenerator = gdVentilatieGenerator;
	}

	/**
	 * @param gdBoeteGenerator
	 *            the gdBoeteGenerator to set
	 */
	public void setGdBoeteGenerator(IGDBoeteGenerator gdBoeteGenerator) {
		this.gdBoeteGenerator = gdBoeteGenerator;
	}
}
