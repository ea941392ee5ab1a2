/*
 * Reports missing inputs for an EPW volume and the heating systems under it, including the fuel
 * each heat generator needs. Visiting the volume runs volumeChecker on it and then walks its
 * children. Each heating-and-cooling form reached requires a system type, then the local or
 * central generator that type calls for. The chosen generator is turned into a Fuel, which is
 * wrapped in a FuelForm parented to the heating-and-cooling form and checked by stoveFuelChecker.
 * All results are added to the list inherited from BaseRequirementsVisitor.
 */
package com.talmerex.epb.fuelcheck;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.EPWEnergySectorChecker;
import com.talmerex.epb.validation.fuelcheck.FuelChainVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.HeatingSystemType;

public class HeatingSystemFuelVisitor extends BaseRequirementsVisitor{
    /**
     * The defaults are concrete checkers; the setters below replace them, for example with test
     * sequences.
     */
    MissingInputChecker stoveFuelChecker = new FuelChainVisitor();
    MissingInputChecker volumeChecker = new EPWEnergySectorChecker();

    public void visitEPWVolumeForm(EPWVolumeForm form){
        // The volume check runs before the children are visited, so its entries come before any
        // heating or fuel entries.
        addMissingInputs(volumeChecker.check(form));
        visitVolumeChildren(form);
    }

    public void visitHNC_FormEPW(HNC_FormEPW hncForm){
        requireElement(hncForm, "heatingsystemtype");
        // The value is read whether or not requireElement reported it missing. A value that is
        // neither LOCAL nor CENTRAL skips both branches, so no generator or fuel is checked.
        Object optHSO = hncForm.getElement("heatingsystemtype");
        if (optHSO == HeatingSystemType.LOCAL){
            requireElement(hncForm, "localheatgenerator");
            Object optHGO = hncForm.getElement("localheatgenerator");

            // Only a HeatGeneratorOption value is matched. An absent value, or an option with no
            // branch below, adds no fuel check.
            if (optHGO instanceof HeatGeneratorOption) {
                if (optHGO == HeatGeneratorOption.BUTANE_STOVE){
                    // Each stove option maps to one Fuel, for example BUTANE_STOVE to Fuel.BUTANE
                    // and NATURALGAS_STOVE to Fuel.GAS. The FuelForm is parented to hncForm.
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.BUTANE);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                } else if (optHGO == HeatGeneratorOption.COAL_STOVE){
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.COALS);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                } else if (optHGO == HeatGeneratorOption.ELECTRIC_STOVE){
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.ELECTRICITY);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                } else if (optHGO == HeatGeneratorOption.LPG_STOVE){
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.LPG);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                } else if (optHGO == HeatGeneratorOption.NATURALGAS_STOVE){
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.GAS);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                } else if (optHGO == HeatGeneratorOption.OIL_STOVE){
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.OIL);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                } else if (optHGO == HeatGeneratorOption.PROPANE_STOVE){
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.PROPANE);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                } else if (optHGO == HeatGeneratorOption.WOOD_STOVE){
                    FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.WOOD);
                    addMissingInputs(stoveFuelChecker.check(fuelForm));

                }
            }
        } else if (optHSO == HeatingSystemType.CENTRAL){
            requireElement(hncForm, "centralheatgenerator");
            Object optHGO = hncForm.getElement("centralheatgenerator");

            // A library item supplies its own fuel element, which is passed to FuelForm without a
            // type check, unlike the stove branch.
            if (optHGO instanceof HeatGeneratorLibraryItemForm){
                Form heatGeneratorItem = (Form)optHGO;

                Object fuelOpt = heatGeneratorItem.getElement("fuel");
                FuelForm fuelForm = new FuelForm(null, hncForm, fuelOpt);
                addMissingInputs(stoveFuelChecker.check(fuelForm));

            } else if (optHGO == HeatPumpOption.HEATPUMP){
                FuelForm fuelForm = new FuelForm(null, hncForm, Fuel.ELECTRICITY);
                addMissingInputs(stoveFuelChecker.check(fuelForm));
            }
        }

    }

    // Modifiers

    public void setStoveFuelChecker(MissingInputChecker stoveFuelChecker){
        this.stoveFuelChecker = stoveFuelChecker;
    }

    public void setVolumeChecker(MissingInputChecker volumeChecker){
        this.volumeChecker = volumeChecker;
    }
}
