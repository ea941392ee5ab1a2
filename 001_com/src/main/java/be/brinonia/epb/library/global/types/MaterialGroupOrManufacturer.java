/*
 * Holds either a material group or a manufacturer name, depending on which constructor is used, so
 * one value type can stand for both. toString and equals check for a group first and use the
 * manufacturer only when no group is set.
 */
package be.brinonia.epb.library.global.types;

import org.apache.commons.lang.ObjectUtils;

public class MaterialGroupOrManufacturer {
	private MaterialGroup materialGroup;
	private String manufacturer;

	/**
	 * Dedicated constructor for a material group
	 *
	 * @param materialGroup
	 */
	public MaterialGroupOrManufacturer(MaterialGroup materialGroup) {
		this.materialGroup = materialGroup;
	}

	/**
	 * Dedicated constructor for a manufacturer
	 *
	 * @param manufacturer
	 */
	public MaterialGroupOrManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@Override
	public String toString() {
		// Returns null when built from a null manufacturer, since the group is then unset too.
		return isMaterialGroup() ? materialGroup.toString() : manufacturer;
	}

	public MaterialGroup getMaterialGroup() {
		return materialGroup;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public boolean isEmpty() {
		return materialGroup == null && manufacturer == null;
	}

	@Override
	public boolean equals(Object obj) {
		// An empty instance equals nothing, not even itself.
		if (isEmpty()) {
			return false;
		} else if (obj instanceof MaterialGroupOrManufacturer) {
			MaterialGroupOrManufacturer other = (MaterialGroupOrManufacturer) obj;
			if (isMaterialGroup()){
				// A group never equals a manufacturer entry, whose group field is null.
				return materialGroup.equals(other.materialGroup);
			} else {
				return manufacturer.equals(other.manufacturer);
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The unset field hashes to 0 through ObjectUtils, so the result is the hash of the field
		// that is set.
		return ObjectUtils.hashCode(materialGroup) ^ ObjectUtils.hashCode(manufacturer);
	}

	public boolean isMaterialGroup() {
		return materialGroup != null;
	}

	public boolean isManufacturer() {
		return manufacturer != null;
	}
}
