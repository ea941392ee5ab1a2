/*
 * Wooden window profile whose U-value is looked up from its average thickness class and its hard-
 * or softwood profile type. DEFAULT and the smallest thickness class share the first entry of each
 * table.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

public class WoodenProfile extends AbstractProfile {

	public enum AverageThickness {
		DEFAULT("Waarde bij ontstentenis"), MORE_THAN_50("\u2265 50"), MORE_THAN_60("\u2265 60"), MORE_THAN_70("\u2265 70"), MORE_THAN_80("\u2265 80"), MORE_THAN_90("\u2265 90"), MORE_THAN_100("\u2265 100"), MORE_THAN_110("\u2265 110"), MORE_THAN_120(
				"\u2265 120"), MORE_THAN_130("\u2265 130"), MORE_THAN_140("\u2265 140"), MORE_THAN_150("\u2265 150");

		/**
		 * toString returns this label rather than the constant name, so string conversion yields
		 * the label.
		 */
		private AverageThickness(String name) {
			this.name = name;
		}

		private String name;

		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * Indexed by AverageThickness.ordinal() less one: DEFAULT and MORE_THAN_50 are 2.36,
	 * MORE_THAN_60 is 2.20 and MORE_THAN_150 is 1.34. Adding or reordering thickness constants
	 * shifts every lookup.
	 */
	private static Double[] HARD_WOOD_U_VALUES = { 2.36, 2.20, 2.08, 1.96, 1.86, 1.75, 1.68, 1.58, 1.50, 1.40, 1.34 };
	/**
	 * Same indexing as the hard wood table; at each index the softwood value is the lower one.
	 */
	private static Double[] SOFT_WOOD_U_VALUES = { 2.00, 1.93, 1.78, 1.67, 1.58, 1.48, 1.40, 1.32, 1.25, 1.18, 1.12 };

	@Enumerated(EnumType.STRING)
	private AverageThickness averageThickness;

	@Override
	public Double getUValue() {
		if (averageThickness == null) {
			return null;
		}

		// Example: MORE_THAN_80 has ordinal 4, so index 3 gives 1.96 for hard wood and 1.67 for
		// soft wood; any other profile type throws.
		switch (getProfileType()) {
		case HARD_WOOD:
			return HARD_WOOD_U_VALUES[Math.max(averageThickness.ordinal() - 1, 0)];
		case SOFT_WOOD:
			return SOFT_WOOD_U_VALUES[Math.max(averageThickness.ordinal() - 1, 0)];
		default:
			throw new IllegalArgumentException("Wooden profile has wrong type " + getProfileType());
		}
	}

}
