package com.talmerex.epb.adt.input.heatingsystem;

/** From norm: 'Central water kettle', which belongs to the heating system. */
public abstract class CentralWaterKettle extends InternalFuelBasedHeatingGenerator {

	/** Storage is part of the kettle */
	private boolean storagePartOfKettle;
	/** kettle can cool down */
	private boolean canKettleCoolDown; // todo: perhaps only possible when
										// storage part of kettle

	public boolean isStoragePartOfKettle() {
		return storagePartOfKettle;
	}

	public void setStoragePartOfKettle(boolean storagePartOfKettle) {
		this.storagePartOfKettle = storagePartOfKettle;
	}

	/**
	 * Both flags default to false and are set independently. Nothing here ties cooling down to the
	 * storage being part of the kettle.
	 */
	public boolean canKettleCoolDown() {
		return canKettleCoolDown;
	}

	public void setKettleCanCoolDown(boolean canCoolDown) {
		this.canKettleCoolDown = canCoolDown;
	}
}
