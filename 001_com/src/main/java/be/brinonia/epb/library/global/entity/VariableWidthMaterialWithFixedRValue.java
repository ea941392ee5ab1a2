/*
 * Persisted material with a fixed R-value whose width is reported as not fixed.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public class VariableWidthMaterialWithFixedRValue extends MaterialWithFixedRValue {

	@Override
	public boolean hasFixedWidth() {
		return false;
	}

}
