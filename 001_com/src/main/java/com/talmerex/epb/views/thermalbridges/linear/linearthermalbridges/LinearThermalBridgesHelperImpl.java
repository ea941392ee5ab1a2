/*
 * Builds, copies and registers linear thermal bridges on a CoveringKVolumeForm under the
 * "linear_thermal_bridges" key, and works out psi and psi-limit values from the bridge's chosen
 * table 1 and table 2 types. New bridges get default values and are then added through
 * addThermalBridgeToForm. Copies are built detached from the form, and the caller adds them. The
 * injected MessageSourceAccessor supplies the default name, so it must be set before
 * addNewLinearThermalBridgeToForm is called.
 */
package com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges;

import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeBoundaryHelper;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeTypeUtility;
import com.talmerex.epb.views.thermalbridges.ThermalBridgesViewHelperImpl;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.springframework.context.support.MessageSourceAccessor;

/**
 * Helper class for the Linear Thermal Bridges. Can be mocked/stubbed.
 *
 */
public class LinearThermalBridgesHelperImpl extends ThermalBridgesViewHelperImpl implements LinearThermalBridgesHelper {

    /**
     * Message key that the MessageSourceAccessor resolves into the localized name given to new
     * bridges.
     */
    private static final String DEFAULT_NAME = "default.name.linearthermalbridge";

    private MessageSourceAccessor messageSourceAccessor;

    /**
     * Add a new thermal bridge to the CoveringKVolumeForm with default values
     *
     * @param coveringKVolumeForm  - the form with the elements
     * @param linearThermalBridge - the new thermal bridge
     */
    @Override
    public void addNewLinearThermalBridgeToForm(CoveringKVolumeForm coveringKVolumeForm, LinearThermalBridge linearThermalBridge) {
        LOG.debug("Add Linear Thermal Bridge");
        // Throws if the accessor was never injected, because the setter is the only place that
        // assigns it.
        linearThermalBridge.setName(messageSourceAccessor.getMessage(DEFAULT_NAME));
        // Psi and length start empty so the user has to enter them; boundaries get the shared
        // default set.
        linearThermalBridge.setPsiValue(null);
        linearThermalBridge.setLength(null);
        linearThermalBridge.setBoundaries(ThermalBridgeBoundaryHelper.getDefaultBoundaries());

        addThermalBridgeToForm(coveringKVolumeForm, linearThermalBridge);
    }

    @Override
    public void addThermalBridgeToForm(CoveringKVolumeForm coveringKVolumeForm, LinearThermalBridge linearThermalBridge) {
        LOG.debug("Copy Linear Thermal Bridge");
        // A ConstraintFailedException from the form is caught and its stack trace is printed. The
        // method then returns normally, so the caller gets no sign that the bridge was not added.
        try {
            coveringKVolumeForm.addElement("linear_thermal_bridges", linearThermalBridge);
        } catch (ConstraintFailedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Vector<LinearThermalBridgeTypeTabel1Options> getValidLinearBridgeTypesTabel1(Boolean numeric) {
        Vector<LinearThermalBridgeTypeTabel1Options> typeVector = new Vector<LinearThermalBridgeTypeTabel1Options>();
        typeVector.add(LinearThermalBridgeTypeTabel1Options.BUITENHOEK_2MUREN);
        typeVector.add(LinearThermalBridgeTypeTabel1Options.BUITENHOEK_ANDERE);
        typeVector.add(LinearThermalBridgeTypeTabel1Options.BINNENHOEK);
        typeVector.add(LinearThermalBridgeTypeTabel1Options.VENSTER_EN_DEUR);
        typeVector.add(LinearThermalBridgeTypeTabel1Options.FUNDERINGSAANZETTEN);
        typeVector.add(LinearThermalBridgeTypeTabel1Options.BALKONS);
        typeVector.add(LinearThermalBridgeTypeTabel1Options.AANSLUITING);
        typeVector.add(LinearThermalBridgeTypeTabel1Options.ANDERETABEL1);
        // A null numeric counts as false, so the combined option is offered only when numeric is
        // Boolean.TRUE, giving nine options instead of eight.
        if (numeric != null && numeric) {
            typeVector.add(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE);
        }
        return typeVector;
    }

    @Override
    public Vector<LinearThermalBridgeTypeTabel2Options> getValidLinearBridgeTypesTabel2() {
        Vector<LinearThermalBridgeTypeTabel2Options> typeVector = new Vector<LinearThermalBridgeTypeTabel2Options>();
        typeVector.add(LinearThermalBridgeTypeTabel2Options.BOUWKNOOPZONDER);
        typeVector.add(LinearThermalBridgeTypeTabel2Options.BOUWKNOOPMET);
        typeVector.add(LinearThermalBridgeTypeTabel2Options.ANDERETABEL2);
        return typeVector;
    }

    @Override
    public LinearThermalBridge deepCopyLinearThermalBridge(CoveringKVolumeForm coveringKVolumeForm, LinearThermalBridge ltb) {
        LinearThermalBridge newLinearThermalBridge = new LinearThermalBridge();
        // The number is one past the current element count. With three bridges already on the
        // form, the copy gets 4.
        newLinearThermalBridge.setNummer(coveringKVolumeForm.getNoOfElements("linear_thermal_bridges") + 1);
        newLinearThermalBridge.setKeuze(ltb.getKeuze());
        newLinearThermalBridge.setLength(ltb.getLength());
        // The copy's name is derived from the original name and the existing bridges, which are
        // passed in so the helper can avoid names already in use.
        newLinearThermalBridge.setName(getCopyThermalBridgeName((Collection) coveringKVolumeForm.getElement("linear_thermal_bridges"), ltb.getName()));
        newLinearThermalBridge.setPsiLimitValue(ltb.getPsiLimitValue());
        newLinearThermalBridge.setPsiValue(ltb.getPsiValue());
        newLinearThermalBridge.setTypeTabel1(ltb.getTypeTabel1());
        newLinearThermalBridge.setTypeTabel2(ltb.getTypeTabel2());
        // Set to 1 on the copy instead of being copied from the source bridge.
        newLinearThermalBridge.setNumberOfAdjacantKPeilVolumes(1);
        // Boundaries are deep-copied so that editing the copy's boundaries leaves the original's
        // untouched.
        List<ThermalBridgeBoundary> boundaries = deepCopyThermalBridgeBoundaries(ltb);
        newLinearThermalBridge.setBoundaries(boundaries);
        return newLinearThermalBridge;
    }

    @Override
    public Double calculatePsi(LinearThermalBridge ltb) {
        Double result = null;
        // Psi is derived only when the input choice matches the WBO option by its string form.
        // Every other choice, or a null choice, returns null and leaves any psi the user typed as
        // it is.
        if (ltb.getKeuze() != null && ltb.getKeuze().toString().equals(ThermalBridgeInputOptions.WBO.getName())) {
            final String stringTabel1 = ltb.getTypeTabel1();
            final String stringTabel2 = ltb.getTypeTabel2();
            if (stringTabel1 != null && stringTabel2 != null) {
                LinearThermalBridgeTypeTabel1Options typeTabel1 = ThermalBridgeTypeUtility.convertToLinearThermalBridgeTypeTabel1Options(stringTabel1);
                LinearThermalBridgeTypeTabel2Options typeTabel2 = ThermalBridgeTypeUtility.convertToLinearThermalBridgeTypeTabel2Options(stringTabel2);
                // Sums the table 1 type's psi-limit value and the table 2 type's WBO part. Both
                // type strings must be set, otherwise the result stays null.
                result = typeTabel1.getPsiLimValue() + typeTabel2.getPsiValueWboPart();
            }
        }
        return result;
    }

    @Override
    public Double calculatePsiLim(LinearThermalBridge ltb, ThermalBridgeCalculationOption calculationOption) {
        // The default is computed before the option is checked, so the table 1 conversion runs
        // even when the result is discarded.
        final Double defaultPsiLimiet = berekenDefaultPsiLimiet(ltb);
        //Option A.2: psi limiet is always empty
        if (calculationOption.equals(ThermalBridgeCalculationOption.OPTION_A2)) {
            return null;
        } else if (ltb.getTypeTabel1() != null
                && ltb.getTypeTabel1().equals(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE.getShortName())) {
            // For the combined table 1 type the limit is not derived and the bridge's stored value
            // is returned. The table model makes column 6 editable only for this type.
            return ltb.getPsiLimitValue();
        } else {
            return defaultPsiLimiet;
        }
    }

    /**
     * Returns the psi-limit value of the bridge's table 1 type, or null when no type is chosen.
     */
    private Double berekenDefaultPsiLimiet(LinearThermalBridge ltb) {
        final String stringTabel1 = ltb.getTypeTabel1();
        if (stringTabel1 != null) {
            LinearThermalBridgeTypeTabel1Options typeTabel1 = ThermalBridgeTypeUtility.convertToLinearThermalBridgeTypeTabel1Options(stringTabel1);
            return typeTabel1.getPsiLimValue();
        } else {
            return null;
        }
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }
}
