/*
 * Collects missing inputs for cooling. At an EPU volume form it adds what volumeVisitor reports
 * and then continues into the volume's children. At each heating-and-cooling EPU form it requires
 * a cooling system type and, for a handled type, builds a FuelForm with a chosen fuel. It then
 * adds what fuelVisitor reports for that FuelForm. Both delegate checkers have defaults, can be
 * swapped through the setters, and feed the base visitor's addMissingInputs.
 */
package com.talmerex.epb.cooling;

import com.talmerex.epb.validation.BaseRequirementsVisitor;
import com.talmerex.epb.validation.EPUSectorChecker;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.FuelForm;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.options.ColdStorage;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.validation.fuel.FuelChainVisitor;

public class CoolingFuelVisitor extends BaseRequirementsVisitor {

    /**
     * Every FuelForm built in visitHNC_FormEPU is checked by this object, so replacing it through
     * setFuelVisitor redirects all fuel checks at once.
     */
    MissingInputChecker fuelVisitor = new FuelChainVisitor();
    MissingInputChecker volumeVisitor = new EPUSectorChecker();

    @Override
    public void visitEPUVolumeForm(EPUVolumeForm form) {
        // The volume checker's findings are added before the children are visited, so they come
        // ahead of anything reported for nested forms.
        addMissingInputs(volumeVisitor.check(form));
        visitEPUVolumeChildren(form);
    }

    @Override
    public void visitHNC_FormEPU(HNC_FormEPU epu) {
        // The type is passed to requireElement first. If the value read next is null or not one of
        // the three handled constants, no fuel check follows.
        requireElement(epu, "coolingsystemtype");

        Object coolingType = epu.getElement("coolingsystemtype");

        // Options are compared with ==, so the stored value must be the same constant object. With
        // no active cooling, electricity is used as the fuel.
        if (coolingType == CoolingSystemType.NO_ACTIVE_COOLING) {
            FuelForm fuelForm = new FuelForm(null, epu, Fuel.ELECTRICITY);
            addMissingInputs(fuelVisitor.check(fuelForm));
        } 
        else if (coolingType == CoolingSystemType.LOCAL || coolingType == CoolingSystemType.CENTRAL) {
            // Only LOCAL and CENTRAL cooling go on to require a generator, and both are handled
            // the same way.
            requireElement(epu, "coolinggenerator");
            
            Object coolingGen = epu.getElement("coolinggenerator");
            // A compression cooling library item carries its own fuel under the key coolfuel, and
            // that value is passed to the FuelForm unchanged.
            if (coolingGen instanceof CompressionCoolingLibraryItemForm) {
                Object fuel = ((Form) coolingGen).getElement("coolfuel");
                FuelForm fuelForm = new FuelForm(null, epu, fuel);
                addMissingInputs(fuelVisitor.check(fuelForm));
            } 
            else if (coolingGen == ColdStorage.COLDSTORAGE) {
                FuelForm fuelForm = new FuelForm(null, epu, Fuel.ELECTRICITY);
                addMissingInputs(fuelVisitor.check(fuelForm)); 
            } 
            else if (coolingGen == HeatPumpOption.HEATPUMP) {
                FuelForm fuelForm = new FuelForm(null, epu, Fuel.ELECTRICITY);
                addMissingInputs(fuelVisitor.check(fuelForm)); 
            }
        }
    }

    public void setFuelVisitor(MissingInputChecker fuelVisitor) {
        this.fuelVisitor = fuelVisitor;
    }

    public void setVolumeVisitor(MissingInputChecker volumeVisitor) {
        this.volumeVisitor = volumeVisitor;
    }

}
