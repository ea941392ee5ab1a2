/*
 * A Material that holds only its material group. Its description, lambda value, R value for any
 * width and toString text are all null. It reports neither a fixed width nor a lambda value.
 */
package be.brinonia.epb.library.global.heterogenelayer.ui.impl;

import be.brinonia.epb.library.global.types.Material;
import be.brinonia.epb.library.global.types.MaterialGroup;

public class EmptyMaterial implements Material {

	private final MaterialGroup materialGroup;

	public EmptyMaterial(MaterialGroup materialGroup) {
		this.materialGroup = materialGroup;
	}
	
	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public Double getLambdaValue() {
		return null;
	}

	@Override
	public MaterialGroup getMaterialGroup() {
		return materialGroup;
	}

	@Override
	public Double getRValue(Double width) {
		return null;
	}

	@Override
	public boolean hasFixedWidth() {
		return false;
	}

	@Override
	public boolean hasLambdaValue() {
		return false;
	}
	
	@Override
	public String toString() {
		return null;
	}

}
