/*
 * Turns the energy results of a claim's EPU volume into the renewable-energy section of the
 * declaration, but only for volumes flagged as public-purpose office or school buildings; any
 * other claim yields null. generate copies the volume-level totals, then asks six private builders
 * for one entry each: solar thermal, photovoltaic, biomass, heat pump and external supply are each
 * created only when their result is positive, and participation is driven by sub-file form fields.
 * Every builder looks up the enclosing SubFileForm itself and returns null without one, and each
 * divides by A_ref for its per-surface figure.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hernieuwbareenergie;

import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.declaration.document.BiomassSystem;
import com.talmerex.epb.declaration.document.ExternalSystem;
import com.talmerex.epb.declaration.document.HeatpumpSystem;
import com.talmerex.epb.declaration.document.HernieuwbareEnergie;
import com.talmerex.epb.declaration.document.PVSystem;
import com.talmerex.epb.declaration.document.ParticipationSystem;
import com.talmerex.epb.declaration.document.SolarThermalSystem;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.utilities.math.BigDecimalUtility;

import org.apache.log4j.Logger;

public class HernieuwbareEnergieGenerator implements IHernieuwbareEnergieGenerator {

	private static final Logger LOG = Logger.getLogger(HernieuwbareEnergieGenerator.class);

	public HernieuwbareEnergieGenerator() {
	}

	@Override
	public HernieuwbareEnergie generate(ClaimForm claim) {

		if (LOG.isDebugEnabled())
			LOG.debug("generating hernieuwbare energie");

		if (claim == null) {
			LOG.info("Can not generate a hernieuwbare energie for a null claim.");
			return null;
		}

		// The volume element must be an EPUVolumeForm; a missing volume or any other volume type
		// returns null, logged only at debug level.
		if (!(claim.getElement("volume") instanceof EPUVolumeForm)) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Skipped generating hernieuwbare energie for volume of type " + claim.getClass());
			}
			return null;
		}

		// It is then read as an EPUVolumeADTManager, whose ADT supplies the purpose flags, the
		// computed results and the compliance flag.
		EPUVolumeADTManager volume = (EPUVolumeADTManager) claim.getElement("volume");

		// A missing manager or ADT is only logged here; the return happens in the next check,
		// which repeats the null tests so the purpose test never dereferences null.
		if (volume == null || volume.getADT() == null)
			LOG.info("Can not generate a hernieuwbare energie for a null EPUVolume.");
		// only office and school buildings with a public purpose get a hernieuwbare energie
		if (volume == null || volume.getADT() == null || !(volume.getADT().isOfficePublicPurpose() || volume.getADT().isSchoolPublicPurpose()))
			return null;

		EPUVolumeResults epuResults = volume.getADT().getResultsEPU();

		HernieuwbareEnergie hernieuwbareEnergie = new HernieuwbareEnergie();

		// Totals are rounded to two decimals, e.g. a raw total of 12345.678 becomes 12345.68.
		hernieuwbareEnergie.setAnnualGreenEnergy(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_total(), 2));
		hernieuwbareEnergie.setSurfaceGross(BigDecimalUtility.convertAndRound(epuResults.get_A_ref(), 2));
		hernieuwbareEnergie.setQRE(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE(), 2));
		hernieuwbareEnergie.setMinQRE(BigDecimalUtility.convertAndRound(epuResults.get_min_green_energy(), 2));

		// Each builder returns null when its source contributes nothing, so absent sources are
		// left unset on the section.
		hernieuwbareEnergie.setSolarThermalSystem(createSolarThermalSystem(volume));
		hernieuwbareEnergie.setPVSystem(createPVSysteem(volume));
		hernieuwbareEnergie.setBiomassSystem(createBiomassSystem(volume));
		hernieuwbareEnergie.setHeatpumpSystem(createHeatpumpSystem(volume));
		hernieuwbareEnergie.setExternalSystem(createExternalSystem(volume));
		hernieuwbareEnergie.setParticipationSystem(createParticipationSystem(volume));
		// The overall compliance flag comes straight from the ADT, not from the entries built
		// above, so it does not depend on which sub-systems exist.
		hernieuwbareEnergie.setHernieuwbareVoldaan(volume.getADT().isMinGreenEnergyProduced());
		if (LOG.isDebugEnabled()) {
			// The XML dump is only built when debug logging is on, so its serialisation cost is
			// skipped otherwise.
			XMLLoggerUtility.debug("hernieuwbare energie: ", hernieuwbareEnergie, HernieuwbareEnergie.class, LOG);
		}
		return hernieuwbareEnergie;
	}
	
	/**
	 * Returns null unless the volume sits under a SubFileForm and Q_RE_sun is positive; otherwise
	 * the entry carries a zero minimum and zero QRE with the quality flag set, the raw amount, and
	 * that amount divided by A_ref, e.g. 1500.0 over an A_ref of 300.0 gives 5.00.
	 */
	private SolarThermalSystem createSolarThermalSystem(EPUVolumeADTManager volume) {
		SolarThermalSystem sts = null;
		SubFileForm subFile = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, volume);

		EPUVolumeResults epuResults = volume.getADT().getResultsEPU();
		double surfaceGross = epuResults.get_A_ref();

		if (subFile != null && epuResults.get_Q_RE_sun() > 0) {
			sts = new SolarThermalSystem();
			sts.setQualityDemandSatisfied(true);
			sts.setMinQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			sts.setQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			sts.setQREInKW(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_sun(), 2));
			sts.setQREinKWSurface(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_sun() / surfaceGross, 2));
		}
		return sts;
	}

	/**
	 * Same pattern as the solar thermal builder, driven by E_RE_pv.
	 */
	private PVSystem createPVSysteem(EPUVolumeADTManager volume) {
		PVSystem pvs = null;
		SubFileForm subFile = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, volume);

		EPUVolumeResults epuResults = volume.getADT().getResultsEPU();
		double surfaceGross = epuResults.get_A_ref();

		if (subFile != null && epuResults.get_E_RE_pv() > 0) {
			pvs = new PVSystem();
			pvs.setQualityDemandSatisfied(true);
			pvs.setMinQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			pvs.setQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			pvs.setQREInKW(BigDecimalUtility.convertAndRound(epuResults.get_E_RE_pv(), 2));
			pvs.setQREinKWSurface(BigDecimalUtility.convertAndRound(epuResults.get_E_RE_pv() / surfaceGross, 2));
		}
		return pvs;
	}

	/**
	 * Same pattern as the solar thermal builder, driven by Q_RE_bio.
	 */
	private BiomassSystem createBiomassSystem(EPUVolumeADTManager volume) {
		BiomassSystem bios = null;
		SubFileForm subFile = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, volume);

		EPUVolumeResults epuResults = volume.getADT().getResultsEPU();
		double surfaceGross = epuResults.get_A_ref();

		if (subFile != null && epuResults.get_Q_RE_bio() > 0) {
			bios = new BiomassSystem();
			bios.setQualityDemandSatisfied(true);
			bios.setMinQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			bios.setQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			bios.setQREInKW(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_bio(), 2));
			bios.setQREinKWSurface(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_bio() / surfaceGross, 2));
		}
		return bios;
	}

	/**
	 * Same pattern as the solar thermal builder, driven by Q_RE_heatpumps.
	 */
	private HeatpumpSystem createHeatpumpSystem(EPUVolumeADTManager volume) {
		HeatpumpSystem hps = null;
		SubFileForm subFile = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, volume);

		EPUVolumeResults epuResults = volume.getADT().getResultsEPU();
		double surfaceGross = epuResults.get_A_ref();

		if (subFile != null && epuResults.get_Q_RE_heatpumps() > 0) {
			hps = new HeatpumpSystem();
			hps.setQualityDemandSatisfied(true);
			hps.setMinQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			hps.setQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			hps.setQREInKW(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_heatpumps(), 2));
			hps.setQREinKWSurface(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_heatpumps() / surfaceGross, 2));
		}
		return hps;
	}

	/**
	 * Same pattern as the solar thermal builder, driven by Q_RE_external.
	 */
	private ExternalSystem createExternalSystem(EPUVolumeADTManager volume) {
		ExternalSystem exs = null;
		SubFileForm subFile = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, volume);

		EPUVolumeResults epuResults = volume.getADT().getResultsEPU();
		double surfaceGross = epuResults.get_A_ref();

		if (subFile != null && epuResults.get_Q_RE_external() > 0) {
			exs = new ExternalSystem();
			exs.setQualityDemandSatisfied(true);
			exs.setMinQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			exs.setQRE(BigDecimalUtility.convertAndRound(0.0, 2));
			exs.setQREInKW(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_external(), 2));
			exs.setQREinKWSurface(BigDecimalUtility.convertAndRound(epuResults.get_Q_RE_external() / surfaceGross, 2));
		}
		return exs;
	}
	
	private ParticipationSystem createParticipationSystem(EPUVolumeADTManager volume) {
		ParticipationSystem partSystem = null;
		SubFileForm subFile = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, volume);
		// Participation is built only when the sub-file's participation element equals
		// Boolean.TRUE; null or any other value returns null before any results are read.
		if (subFile == null || !Boolean.TRUE.equals(subFile.getElement("participation"))) {
			return null;
		}

		EPUVolumeResults epuResults = volume.getADT().getResultsEPU();
		double surfaceGross = epuResults.get_A_ref();

		partSystem = new ParticipationSystem();
		// Unlike the other builders, the quality flag depends on P_RE_participation being
		// positive, and the minimum is a fixed 7.00.
		partSystem.setQualityDemandSatisfied(epuResults.get_P_RE_participation() > 0);
		partSystem.setMinQRE(BigDecimalUtility.convertAndRound(7.0, 2));
		partSystem.setQRE(BigDecimalUtility.convertAndRound(0.0, 2));
		// The amount comes from the sub-file form, not from the results; the division below
		// unboxes it, so a null amount throws NullPointerException there.
		partSystem.setQREInKW(BigDecimalUtility.convertAndRound((Double) subFile.getElement("participation_energy_amount"), 2));
		partSystem.setQREinKWSurface(BigDecimalUtility.convertAndRound((Double)subFile.getElement("participation_energy_amount") / surfaceGross, 2));
		partSystem.setCode((String) subFile.getElement("participation_unique_number"));
		return partSystem;
	}
}
