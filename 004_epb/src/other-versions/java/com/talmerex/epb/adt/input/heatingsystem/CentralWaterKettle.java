/*
 * Abstract kettle-type central generator that adds two flags, whether the kettle can cool down and
 * whether storage is part of it; both default to false.
 */
package com.talmerex.epb.adt.input.heatingsystem;

public abstract class CentralWaterKettle extends CentralRoomHeatingGenerator {


	private boolean canKettleCoolDown;

	private boolean storagePartOfKettle;

	public boolean isStoragePartOfKettle() {
		return storagePartOfKettle;
	}

	public void setStoragePartOfKettle(boolean storagePartOfKettle) {
		this.storagePartOfKettle = storagePartOfKettle;
	}

	public boolean canKettleCoolDown() {
		return canKettleCoolDown;
	}

	public void setKettleCanCoolDown(boolean canKettleCoolDown) {
		this.canKettleCoolDown = canKettleCoolDown;
	}

}
