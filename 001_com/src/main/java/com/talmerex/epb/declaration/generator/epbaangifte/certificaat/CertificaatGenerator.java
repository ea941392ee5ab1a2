/*
 * Builds the Certificaat of a claim whose volume is an EPVolumeForm. The reporter comment and the
 * validity come from the volume and the claim. An Energy block holds primary energy and reference
 * surface and, for EPW volumes only, heating and cooling need recalculated per energy sector by
 * CertificateEnergyServiceImpl. For EPW volumes, the project's request date decides whether the 70
 * kWh/m2 heating demand is set, and a fine is derived from the heating need above that threshold.
 * Claims that are null, or whose volume is not an EPVolumeForm, return null, and the date mapper
 * must be injected first.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.certificaat;

import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.declaration.document.Certificaat;
import com.talmerex.epb.declaration.document.Energy;
import com.talmerex.epb.declaration.generator.mapper.IDateMapper;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.utilities.math.BigDecimalUtility;
import com.talmerex.utilities.math.MathUtility;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.apache.log4j.Logger;

public class CertificaatGenerator implements ICertificaatGenerator {

    private final static Logger logger = Logger.getLogger(CertificaatGenerator.class);

    private IDateMapper dateMapper;

    @Override
    public Certificaat generate(ClaimForm claim) {
        if (logger.isDebugEnabled()) {
            logger.debug("generating certificate");
        }

        if (claim == null) {
            logger.info("Can not generate a Certificaat for a null claim.");
            return null;
        }

        if(!(claim.getElement("volume") instanceof EPVolumeForm)){
            if (logger.isDebugEnabled()) {
                logger.debug("Skipped generating certificate for volume of type " + claim.getClass());
            }
            return null;
        }

        EPVolumeForm volume = (EPVolumeForm) claim.getElement("volume");


        Certificaat certificaat = new Certificaat();

        certificaat.setReporterComment((String) volume.getElement("comment_by_reporter"));
        // The validity goes through the injected date mapper, so setDateMapper must have been
        // called before generate.
        certificaat.setValidity(this.dateMapper.map(claim.getElement("validity")));

        Energy energy = new Energy();

        energy.setPECPerSquareMeter(
                BigDecimalUtility.convertAndRound(volume.getElement("get_E_ann_prim_en_cons_m2"), 3));

        energy.setPEC(BigDecimalUtility.convertAndRound(volume.getElement("get_E_ann_prim_en_cons"), 3));

        // The reference surface is kept unrounded here because the fine below reuses it and rounds
        // it separately.
        Double referenceSurface = (Double) volume.getElement("get_A_ref");
        energy.setSurfaceGross(BigDecimalUtility.convertAndRound(referenceSurface, 2));

        // A fresh service is created per call, so the sector iterator it holds is not shared
        // between claims.
        CertificateEnergyService certificateEnergyService = new CertificateEnergyServiceImpl();

        if (volume instanceof EPWVolumeForm) {
            energy.setVolume(BigDecimalUtility.convertAndRound(volume.getElement("get_V_epw"), 3));

            certificateEnergyService.setEnergySectors(certificateEnergyService.getEnergySectorAdtManagers(volume));
            Double annualNedHeat = certificateEnergyService.getAnnualNedHeat(volume);
            Double annualNedHeatPerSurface = certificateEnergyService.getAnnualNedSurface(volume, annualNedHeat);

            // A fresh iterator is set because getAnnualNedHeat drained the previous one; without
            // it the cooling loop would find no sectors and return 0.
            certificateEnergyService.setEnergySectors(certificateEnergyService.getEnergySectorAdtManagers(volume));
            Double annualNedCool = certificateEnergyService.getAnnualNedCool(volume);
            Double annualNedCoolPerSurface = certificateEnergyService.getAnnualNedSurface(volume, annualNedCool);

            // Sums the per-surface heating and cooling values, not the annual totals, so the
            // result is per square metre.
            Double annualNedForHeatingAndCooling =
                    certificateEnergyService.getAnnualNedForHeatingAndCooling(annualNedHeatPerSurface,
                            annualNedCoolPerSurface);

            energy.setAnnualNEDHeating(BigDecimalUtility.convertAndRound(annualNedHeat, 2));
            energy.setNEDHeatingPerSurface(BigDecimalUtility.convertAndRound(annualNedHeatPerSurface, 2));
            energy.setAnnualNEDCooling(BigDecimalUtility.convertAndRound(annualNedCool, 2));
            energy.setNEDCoolingPerSurface(BigDecimalUtility.convertAndRound(annualNedCoolPerSurface, 2));
            energy.setNEDHeatingAndCoolingPerSurface(BigDecimalUtility.convertAndRound(annualNedForHeatingAndCooling,
                    2));

            //get requestDate from project and skip if before the eisen 2012 date, else set NEDHeatingPerSurfaceDemand to 70kwh/m2
            ProjectForm projectForm = FormUtility.getParentProjectForm(claim);
            Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
            // A missing request date is treated like a date on or after the eisen 2012 date, so
            // the 70 kWh/m2 demand is set; only an earlier date leaves it unset.
            if (requestDate == null) {
                energy.setNEDHeatingPerSurfaceDemand(BigDecimalUtility.convertAndRound(70d, 2));
            } else if (requestDate.before(ValidationDates.eisen2012Date)) {
                logger.debug("request date before eisen 2012 date -> NEDHeatingPerSurfaceDemand not needed");
            } else {
                energy.setNEDHeatingPerSurfaceDemand(BigDecimalUtility.convertAndRound(70d, 2));
            }

            // calculate NEDHeatingPerSurfaceBoete
            Double nedHeatingPerSurfaceBoete = calculateNEDHeatFine(annualNedHeatPerSurface, referenceSurface);

            // The fine is set only when it is zero or more; a heating need under 70 kWh/m2 makes
            // the formula negative, so no fine is recorded.
            if (nedHeatingPerSurfaceBoete != null && nedHeatingPerSurfaceBoete >= 0) {
                energy.setNEDHeatingPerSurfaceBoete(BigDecimalUtility.convertAndRound(nedHeatingPerSurfaceBoete, 2));
            }
        }

        certificaat.setEnergy(energy);

        if (logger.isDebugEnabled()) {
            XMLLoggerUtility.debug("certificaat: ", certificaat, Certificaat.class, logger);
        }

        return certificaat;
    }

    /**
     * Calculates the NED heat fine.
     *
     * @return calculated NED heat fine
     */
    private double calculateNEDHeatFine(Double annualNedHeatPerSurface, Double referenceSurface) {
        // Both arguments are unboxed here, so they must be non-null. The need is rounded half-even
        // to two decimals before the threshold is subtracted. For example, need 85.456 becomes
        // 85.46, and with surface 120 the result is (85.46 - 70) * 120 * 0.86 = 1595.472.
        double qHeatNetSpec = annualNedHeatPerSurface;
        double qHeatNetSpecTreshold = 70;
        double atGross = referenceSurface;
        double finePerUnit = 0.86;
        BigDecimal qHeatNetSpecRound = BigDecimal.valueOf(qHeatNetSpec).setScale(2, RoundingMode.HALF_EVEN);
        return (qHeatNetSpecRound.doubleValue() - qHeatNetSpecTreshold) * MathUtility.round(atGross,2) * finePerUnit;
    }

    public void setDateMapper(IDateMapper dateMapper) {
        this.dateMapper = dateMapper;
    }

}
