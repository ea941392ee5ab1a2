/*
 * Gathers missing inputs for heating. At an EPU volume it adds volumeVisitor's findings and then
 * visits the volume's children. At a humidifier and at a heating-and-cooling EPU form, it requires
 * the relevant choice and turns a recognised heat generator into a FuelForm with a matching fuel.
 * fuelVisitor then reports that FuelForm's missing inputs. Fixed stove options map to one fuel
 * each, a library generator supplies its own fuel element, and a central heat pump maps to
 * electricity. Both delegate checkers can be replaced through setters.
 */
package com.talmerex.epb.cooling;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.EPUVolumeRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.fuel.FuelChainVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

public class HeatingFuelVisitor extends BaseRequirementsVisitor {

    /**
     * Receives every FuelForm this visitor builds, from both the humidifier branch and the
     * heating-and-cooling branch.
     */
    MissingInputChecker fuelVisitor = new FuelChainVisitor();
    MissingInputChecker volumeVisitor = new EPUVolumeRequirementsVisitor();

    @Override
    public void visitEPUVolumeForm(EPUVolumeForm form) {
        // Volume findings are added before the children are walked, so they come first in the
        // results.
        addMissingInputs(volumeVisitor.check(form));
        visitEPUVolumeChildren(form);
    }

    @Override
    public void visitHumidifierForm(HumidifierForm form) {
        // The type is passed to requireElement before it is read. A null type, or one of another
        // class, matches neither branch and adds no fuel check.
        requireElement(form, "type");

        Object type = form.getElement("type");
        // A library item's fuel element is passed to the FuelForm unchanged, and the FuelForm is
        // built on the humidifier form.
        if (type instanceof HeatGeneratorLibraryItemForm) {
            Object fuel = ((Form) type).getElement("fuel");
            FuelForm fuelForm = new FuelForm(null, form, fuel);
            addMissingInputs(fuelVisitor.check(fuelForm));
        } else if (type instanceof HeatGeneratorOption) {
            if (type == HeatGeneratorOption.BUTANE_STOVE) {
                FuelForm fuelForm = new FuelForm(null, form, Fuel.BUTANE);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } else if (type == HeatGeneratorOption.COAL_STOVE) {
                FuelForm fuelForm = new FuelForm(null, form, Fuel.COALS);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } else if (type == HeatGeneratorOption.ELECTRIC_STOVE) {
                FuelForm fuelForm = new FuelForm(null, form, Fuel.ELECTRICITY);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } else if (type == HeatGeneratorOption.LPG_STOVE) {
                FuelForm fuelForm = new FuelForm(null, form, Fuel.LPG);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } else if (type == HeatGeneratorOption.NATURALGAS_STOVE) {
                FuelForm fuelForm = new FuelForm(null,
                        form,
                        Fuel.GAS);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } else if (type == HeatGeneratorOption.OIL_STOVE) {
                FuelForm fuelForm = new FuelForm(null,
                        form,
                        Fuel.OIL);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } else if (type == HeatGeneratorOption.PROPANE_STOVE) {
                FuelForm fuelForm = new FuelForm(null,
                        form,
                        Fuel.PROPANE);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } else if (type == HeatGeneratorOption.WOOD_STOVE) {
                FuelForm fuelForm = new FuelForm(null, form, Fuel.WOOD);
                addMissingInputs(fuelVisitor.check(fuelForm));
            }
        }
    }

    @Override
    public void visitHNC_FormEPU(HNC_FormEPU epu) {
        // The heating type decides which generator key is required: LOCAL needs localheatgenerator
        // and CENTRAL needs centralheatgenerator. Any other value, including null, requires
        // neither and adds no fuel check.
        requireElement(epu, "heatingsystemtype");
        Object heating = epu.getElement("heatingsystemtype");
        if (heating == HeatingSystemType.LOCAL) {
            requireElement(epu, "localheatgenerator");
            Object heatGen = epu.getElement("localheatgenerator");
            // Only fixed stove options are handled for local heating. A library item or a null
            // value here adds no fuel check.
            if (heatGen != null && heatGen instanceof HeatGeneratorOption) {
                // This is the same stove-to-fuel mapping used for humidifiers, so any change to
                // one must be made in the other too.
                if (heatGen == HeatGeneratorOption.BUTANE_STOVE) {
                    FuelForm fuelForm = new FuelForm(null, epu, Fuel.BUTANE);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatGen == HeatGeneratorOption.COAL_STOVE) {
                    FuelForm fuelForm = new FuelForm(null, epu, Fuel.COALS);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatGen == HeatGeneratorOption.ELECTRIC_STOVE) {
                    FuelForm fuelForm = new FuelForm(null, epu, Fuel.ELECTRICITY);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatGen == HeatGeneratorOption.LPG_STOVE) {
                    FuelForm fuelForm = new FuelForm(null, epu, Fuel.LPG);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatGen == HeatGeneratorOption.NATURALGAS_STOVE) {
                    FuelForm fuelForm = new FuelForm(null,
                            epu,
                            Fuel.GAS);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatGen == HeatGeneratorOption.OIL_STOVE) {
                    FuelForm fuelForm = new FuelForm(null,
                            epu,
                            Fuel.OIL);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatGen == HeatGeneratorOption.PROPANE_STOVE) {
                    FuelForm fuelForm = new FuelForm(null,
                            epu,
                            Fuel.PROPANE);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatGen == HeatGeneratorOption.WOOD_STOVE) {
                    FuelForm fuelForm = new FuelForm(null, epu, Fuel.WOOD);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                }
            }
        } else if (heating == HeatingSystemType.CENTRAL) {
            requireElement(epu, "centralheatgenerator");

            Object heatgen = epu.getElement("centralheatgenerator");
            // A null central generator adds nothing beyond the requireElement call above.
            if (heatgen != null) {
                // A library generator brings its own fuel element, and a heat pump uses
                // electricity. Any other value adds no fuel check.
                if (heatgen instanceof HeatGeneratorLibraryItemForm) {
                    Object fuel = ((Form) heatgen).getElement("fuel");
                    FuelForm fuelForm = new FuelForm(null, epu, fuel);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                } else if (heatgen == HeatPumpOption.HEATPUMP) {
                    FuelForm fuelForm = new FuelForm(null, epu, Fuel.ELECTRICITY);
                    addMissingInputs(fuelVisitor.check(fuelForm));
                }
            }
        }
    }

    /**
     * Replacing the volume checker changes only what visitEPUVolumeForm adds. The children are
     * still visited afterwards.
     */
    public void setVolumeVisitor(MissingInputChecker volumeVisitor) {
        this.volumeVisitor = volumeVisitor;
    }

    public void setFuelVisitor(MissingInputChecker fuelVisitor) {
        this.fuelVisitor = fuelVisitor;
    }
}
