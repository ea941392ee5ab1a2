/*
 * Pairs each roof or ceiling kind with an orientation flag and an rsi and rse pair fixed at
 * construction. Horizontal constants carry rsi 0.1 and vertical ones 0.13, while roofs use rse
 * 0.04 and ceilings reuse their rsi as rse.
 */
package be.brinonia.epb.library.global.types;

public enum RoofOrCeilingType {
	/**
	 * Each horizontal and vertical pair shares one label, so toString cannot tell them apart; use
	 * getHorizontal.
	 */
	STANDARD_ROOF_HORIZONTAL(0.1, 0.04, Boolean.TRUE) {
		@Override
		public String toString() {
			return "Standaard dak";
		}
	},
	STANDARD_ROOF_VERTICAL(0.13, 0.04, Boolean.FALSE) {
		@Override
		public String toString() {
			return "Standaard dak";
		}
	},
	STANDARD_CEILING_HORIZONTAL(0.1, 0.1, Boolean.TRUE) {
		@Override
		public String toString() {
			return "Standaard plafond";
		}
	},
	STANDARD_CEILING_VERTICAL(0.13, 0.13, Boolean.FALSE) {
		@Override
		public String toString() {
			return "Standaard plafond";
		}
	},
	/**
	 * Direct-input constants repeat the standard values, so only the label differs.
	 */
	DIRECT_INPUT_ROOF_HORIZONTAL(0.1, 0.04, Boolean.TRUE) {
		@Override
		public String toString() {
			return "Directe invoer";
		}
	},
	DIRECT_INPUT_ROOF_VERTICAL(0.13, 0.04, Boolean.FALSE) {
		@Override
		public String toString() {
			return "Directe invoer";
		}
	},
	DIRECT_INPUT_CEILING_HORIZONTAL(0.1, 0.1, Boolean.TRUE) {
		@Override
		public String toString() {
			return "Directe invoer";
		}
	},
	DIRECT_INPUT_CEILING_VERTICAL(0.13, 0.13, Boolean.FALSE) {
		@Override
		public String toString() {
			return "Directe invoer";
		}
	};
	
	private Double rsi;
	private Double rse;
	/**
	 * Stored as a Boolean object, but every constant passes TRUE or FALSE.
	 */
	private Boolean horizontal;
	
	RoofOrCeilingType(Double rsi, Double rse, Boolean horizontal) {
		this.rsi = rsi;
		this.rse = rse;
		this.horizontal = horizontal;
	}

	public Double getRsi() {
		return rsi;
	}

	public Double getRse() {
		return rse;
	}

	public Boolean getHorizontal() {
		return horizontal;
	}
}
