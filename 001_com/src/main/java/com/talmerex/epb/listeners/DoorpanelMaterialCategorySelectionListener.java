/*
 * Refills the door panel material type choices when the material category combo box changes. A
 * null selection clears the list, and the masonry group is loaded by name from a library. Each
 * other listed group hands over its own fixed array of valid choices, and any remaining selection
 * is treated as a manufacturer name. The checks run in order and stop at the first match.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.GypsumType;
import com.talmerex.epb.options.HeavyConcreteType;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.LightConcreteType;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.MetalType;
import com.talmerex.epb.options.ModerateVentilatedCavityType;
import com.talmerex.epb.options.NaturalStoneType;
import com.talmerex.epb.options.NonIsotropeType;
import com.talmerex.epb.options.NonVentilatedCavityType;
import com.talmerex.epb.options.OtherMaterialGroupType;
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PlasterType;
import com.talmerex.epb.options.WoodType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * This listener will change the available materialtypes depending on the materialcategory.
 * This is realized in this special way because of the extension constructing materials with manufacturer
 *
 */
public class DoorpanelMaterialCategorySelectionListener implements ActionListener {

    /**
     * The view that receives the new material type list; it is set once in the constructor.
     */
    private DoorpanelMaterialCategorySelectionAdaptor targetWindow;
    private ActionListener[] dependentListeners;

    public DoorpanelMaterialCategorySelectionListener(DoorpanelMaterialCategorySelectionAdaptor targetWindow){
        this.targetWindow = targetWindow;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // The event source is cast to JComboBox, so this listener must only be registered on a
        // combo box.
        JComboBox options = (JComboBox)evt.getSource();
        Object choise = options.getSelectedItem();
        // Checked before any equals call, which would otherwise throw a NullPointerException on an
        // empty selection; the target gets an empty array instead.
        if(choise == null){
        	this.targetWindow.updateMaterialTypes(new Object[0]);
        }
        else if(choise.equals(MaterialGroupOption.MASONRY)){
            // Masonry is the only group loaded by its library group name rather than from a
            // validChoises array.
            this.targetWindow.updateMaterialTypesFromLibrary("masonry");
        } else if (choise.equals(MaterialGroupOption.INDOOR_INSULATION)){
            this.targetWindow.updateMaterialTypes(InsulationType.validChoises);
        } else if (choise.equals(MaterialGroupOption.NATURAL_STONE)){
            this.targetWindow.updateMaterialTypes(NaturalStoneType.validChoises);
        } else if (choise.equals(MaterialGroupOption.HEAVY_NORMAL_CONCRETE)){
            this.targetWindow.updateMaterialTypes(HeavyConcreteType.validChoises);
        } else if (choise.equals(MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER)){
            this.targetWindow.updateMaterialTypes(LightConcreteType.validChoises);
        } else if (choise.equals(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL)){
            this.targetWindow.updateMaterialTypes(GypsumType.validChoises);
        } else if (choise.equals(MaterialGroupOption.PLASTER)){
            this.targetWindow.updateMaterialTypes(PlasterType.validChoises);
        } else if (choise.equals(MaterialGroupOption.WOOD_OR_DERIVATIVE)){
            this.targetWindow.updateMaterialTypes(WoodType.validChoises);
        } else if (choise.equals(MaterialGroupOption.METALS)){
            this.targetWindow.updateMaterialTypes(MetalType.validChoises);
        } else if (choise.equals(MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION)){
            this.targetWindow.updateMaterialTypes(PURType.validChoises);
        } else if(choise.equals(MaterialGroupOption.NONVENTILATED_AIR_LAYER)){
            this.targetWindow.updateMaterialTypes(NonVentilatedCavityType.validChoises);
        } else if(choise.equals(MaterialGroupOption.MODVENTILATED_AIR_LAYER)){
            this.targetWindow.updateMaterialTypes(ModerateVentilatedCavityType.validChoises);
        } else if (choise.equals(MaterialGroupOption.NON_ISOTROPE)){
            this.targetWindow.updateMaterialTypes(NonIsotropeType.validChoises);
        } else if (choise.equals(MaterialGroupOption.OTHER)){
            this.targetWindow.updateMaterialTypes(OtherMaterialGroupType.validChoises);
        } else {
            // Reached by any non-null item that matches none of the listed groups. The cast
            // assumes such items are manufacturer name strings and throws a ClassCastException for
            // any other object type.
            String manufacturer = (String)choise;
            this.targetWindow.updateMaterialTypes(manufacturer);
        }
    }
}
