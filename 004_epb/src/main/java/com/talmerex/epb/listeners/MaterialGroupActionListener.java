/*
 * Fills a value sink with the material choices for the material group selected in the firing combo
 * box. Each group option except MASONRY maps to its type's validChoises array. A null selection
 * clears the choices, and a selection that matches no group option is passed on as a single string
 * value.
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

public class MaterialGroupActionListener implements ActionListener
{
	/**
	 * Receives a choice list, a title or a single value, depending on the selection.
	 */
	private ValueSink materialGroupView;
	private ActionListener[] listeners;

	public MaterialGroupActionListener(ValueSink view) {
		this.materialGroupView = view;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		JComboBox source;

		source = (JComboBox) e.getSource();
		
		selection = source.getSelectedItem();
	
		// Null is checked first because each later test calls equals on the selection and would
		// otherwise throw NullPointerException. An empty array is passed, so the sink is left with
		// no choices.
		if(selection == null){
			materialGroupView.setValues(new Object[0]);
		}
		else if(selection.equals(MaterialGroupOption.MASONRY)){
			// MASONRY is the only group that calls setTitle rather than setValues, so this branch
			// does not touch the sink's values.
			materialGroupView.setTitle("masonry");
		}
		else if(selection.equals(MaterialGroupOption.INDOOR_INSULATION)){
			// From here on, each group hands over the validChoises array of its matching type, for
			// example INDOOR_INSULATION gives InsulationType.validChoises.
			materialGroupView.setValues(InsulationType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.NATURAL_STONE)){
			materialGroupView.setValues(NaturalStoneType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.HEAVY_NORMAL_CONCRETE)){
			materialGroupView.setValues(HeavyConcreteType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER)){
			materialGroupView.setValues(LightConcreteType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL)){
			materialGroupView.setValues(GypsumType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.PLASTER)){
			materialGroupView.setValues(PlasterType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.WOOD_OR_DERIVATIVE)){
			materialGroupView.setValues(WoodType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.METALS)){
			materialGroupView.setValues(MetalType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION)){
			materialGroupView.setValues(PURType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.NONVENTILATED_AIR_LAYER)){
			materialGroupView.setValues(NonVentilatedCavityType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.MODVENTILATED_AIR_LAYER)){
			materialGroupView.setValues(ModerateVentilatedCavityType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.NON_ISOTROPE)){
			materialGroupView.setValues(NonIsotropeType.validChoises);
		}
		else if(selection.equals(MaterialGroupOption.OTHER)){
			materialGroupView.setValues(OtherMaterialGroupType.validChoises);
		}
		else{
			// The fallback casts to String, so a non-string selection that matches no group option
			// throws ClassCastException. A string selection is passed to setValue as it is.
			String group = (String)selection;
			materialGroupView.setValue(group);
		}
	}
}
