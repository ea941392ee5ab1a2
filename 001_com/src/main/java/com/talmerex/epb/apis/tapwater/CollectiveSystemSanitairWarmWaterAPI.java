/*
 * Edits the inputs of a collective sanitary warm water system on its form and answers questions
 * about them. Each edit stores an option under a form key. editHeatStorage and editDirectHeated
 * also null out keys that only matter for one choice, so storage capacity, generator type and
 * isolation thickness don't outlive a switch to another option. The is-queries read those keys
 * back. controlData binds the form as the ADT manager before any of this is used.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adtmanagers.tapwater.CollectiveSystemSanitaryWarmWaterADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.data.tables.TapWaterGenerationEfficiencyTable;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.DirectHeatedOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.IsolationOption;
import com.talmerex.epb.options.YesNoOption;

public class CollectiveSystemSanitairWarmWaterAPI extends ApplicationAPI {
	private CollectiveSystemSanitaryWarmWaterADTManager adtmanager;

	/**
	 * editHeatstorage
	 *
	 * @param heatStorage
	 *            YesNoOption
	 * @throws ConstraintFailedException
	 */
	public void editHeatStorage(YesNoOption heatStorage) throws ConstraintFailedException {
		getData().addElement("setHeatStorage", heatStorage);
		// Any value other than YES, including null, clears the storage capacity, which
		// isOverMinPowerOrMinCapacity also reads.
		if (!isSWWHeatStorage()) {
			getData().addElement("setCapacityStorage", null);
		}
	}

	/**
	 * editDirectHeated
	 *
	 * @param directHeated
	 *            DirectHeatedOption
	 * @throws ConstraintFailedException
	 */
	public void editDirectHeated(DirectHeatedOption directHeated) throws ConstraintFailedException {
		getData().addElement("setDirectHeated", directHeated);
		// Only an INDIRECT value keeps the type and thinnest isolation thickness that editType and
		// editIsolation store.
		if (!isSWWIndirectHeated()) {
			getData().addElement("setType", null);
			getData().addElement("setThinestIsolationThickness", null);
		}
	}

	/**
	 * editType
	 *
	 * @param type
	 *            HeatGeneratorOption
	 * @throws ConstraintFailedException
	 */
	public void editType(HeatGeneratorOption type) throws ConstraintFailedException {
		getData().addElement("setType", type);
	}

	/**
	 * editIsolation
	 *
	 * @param isolation
	 *            IsolationOption
	 * @throws ConstraintFailedException
	 */
	public void editIsolation(IsolationOption isolation) throws ConstraintFailedException {
		getData().addElement("setThinestIsolationThickness", isolation);
	}

	public boolean isSWWIndirectHeated() {
		Object heatStorage = getData().getElement("setDirectHeated");
		// Calling equals on the constant makes a missing (null) element yield false; the same
		// holds in isSWWHeatStorage.
		if (DirectHeatedOption.INDIRECT.equals(heatStorage)) {
			return true;
		}
		return false;
	}

	public boolean isSWWHeatStorage() {
		Object heatStorage = getData().getElement("setHeatStorage");
		if (YesNoOption.YES.equals(heatStorage)) {
			return true;
		}
		return false;
	}

	/**
	 * isOverMinPowerOrMinCapacity
	 *
	 * @return boolean
	 */
	public boolean isOverMinPowerOrMinCapacity() {
		Form data = this.getData();
		Object power = data.getElement("setPower");
		Object capacity = data.getElement("setCapacityStorage");
		// the conditions are not associativ!
		if (power != null
				&& (Double) power > TapWaterGenerationEfficiencyTable.MIN_POWER_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR
				|| (capacity != null && (Double) capacity > TapWaterGenerationEfficiencyTable.MIN_CAPACITY_COLLECTIVE_SYSTEM_SANITAIR_WARM_WATER_GENERATOR)) {
			// Reached when power is present and above the minimum power, or when capacity is
			// present and above the minimum capacity, because && binds tighter than ||. For
			// example, null power with a capacity above its minimum still returns true. Both
			// values are cast to Double, so they must be stored as Double.
			return true;
		}
		return false;
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		adtmanager = (CollectiveSystemSanitaryWarmWaterADTManager) data;
		data.register(adtmanager);
	}

	@Override
	protected void doDestruct() {
	}
}
