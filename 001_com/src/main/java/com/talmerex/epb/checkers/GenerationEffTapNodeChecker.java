/*
 * Checks a tap node's generation efficiency input. When the generator is a collective sanitary
 * warm water form, it also checks that generator's fields, passing EXTRA_PATH_SWW to each check.
 * An external heat supply generator needs no fuel and no further checks. For a collective system,
 * which fields are required depends on whether power or storage capacity is above the table
 * minima, whether heat storage is present, and whether the storage is indirectly heated.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.data.tables.TapWaterGenerationEfficiencyTable;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.options.DirectHeatedOption;
import com.talmerex.epb.options.YesNoOption;

import java.util.Vector;

public class GenerationEffTapNodeChecker extends MissingInputChecker
{
	private static final String[] requiredInputFromTapNode =
	{
		"type",
		"generator"
	};
	
	private static final String[] requiredInputSWW =
	{
		"setName", 
		"setPower",
		"setHeatStorage"
	};
	private static final String EXTRA_PATH_SWW = "Collectieve systemen voor sanitair warm water - ";

	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}

	@Override
	public void visitTapNodeForm(TapNodeForm tapNode)
	{
		this.check(tapNode, requiredInputFromTapNode);
		Object generator = tapNode.getElement("generator");
		// A null generator is not an external heat supply form, so fuel is still required when no
		// generator is chosen.
		if (!(generator instanceof ExternalHeatsupplyLibraryItemForm))
		{
			this.check(tapNode, "fuel");
			if (generator instanceof CollectiveSystemSanitaryWarmWaterForm)
			{
				CollectiveSystemSanitaryWarmWaterForm swwForm = (CollectiveSystemSanitaryWarmWaterForm) generator;
				this.check(swwForm, requiredInputSWW, EXTRA_PATH_SWW);
				// Above the minimum, storage requires capacity and direct-heated, and indirect
				// heating adds type and insulation thickness; without storage, only type is
				// required. At or below the minimum, only capacity is required, and only when
				// there is storage.
				if (isOverMinPowerOrMinCapacity(swwForm))
				{
					if (isSWWHeatStorage(swwForm))
					{
						this.check(swwForm, "setCapacityStorage", EXTRA_PATH_SWW);
						this.check(swwForm, "setDirectHeated", EXTRA_PATH_SWW);	
						if (isSWWIndirectHeated(swwForm))
						{
							this.check(swwForm, "setType", EXTRA_PATH_SWW);
							this.check(swwForm, "setThinestIsolationThickness", EXTRA_PATH_SWW);	
						}	
					}
					else
					{
						this.check(swwForm, "setType", EXTRA_PATH_SWW);
					}
				}
				else
				{
					if (isSWWHeatStorage(swwForm))
					{
						this.check(swwForm, "setCapacityStorage", EXTRA_PATH_SWW);
					}
				}
			}
		}
	}
	
	public boolean isSWWIndirectHeated(CollectiveSystemSanitaryWarmWaterForm form)
	{
		Object heatStorage = form.getElement("setDirectHeated");
		// Calling equals on the constant accepts a null element and returns false.
		if (DirectHeatedOption.INDIRECT.equals(heatStorage))
		{
			return true;
		}
		return false;
	}
	
	public boolean isSWWHeatStorage(CollectiveSystemSanitaryWarmWaterForm form)
	{
		Object heatStorage = form.getElement("setHeatStorage");
		if (YesNoOption.YES.equals(heatStorage))
		{
			return true;
		}
		return false;
	}
	
	public boolean isOverMinPowerOrMinCapacity(CollectiveSystemSanitaryWarmWaterForm form)
	{
		Object power = form.getElement("setPower");
		Object capacity = form.getElement("setCapacityStorage");
		// Either value on its own is enough; for example, a power above the power minimum returns
		// true even when capacity is null. The comparisons are strict, so a value equal to its
		// minimum does not count.
		if (power != null )
		{
			if ( (Double)power > TapWaterGenerationEfficiencyTable.MIN_POWER_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR)
			{
				return true;
			}
		}
		if (capacity != null )
		{
			if ( (Double)capacity > TapWaterGenerationEfficiencyTable.MIN_CAPACITY_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR)
			{
				return true;
			}
		}
		return false;
	}
}
