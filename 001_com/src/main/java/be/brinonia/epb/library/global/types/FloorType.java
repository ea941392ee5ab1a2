/*
 * Lists floor kinds, each fixed at construction with an rsi and rse pair read back through the
 * getters, and gives a Dutch label through toString.
 */
package be.brinonia.epb.library.global.types;

public enum FloorType {
	/**
	 * The ground-contact floor is the only constant with an rse of 0.0.
	 */
	FLOOR_IN_CONTACT_WITH_GROUND(0.17, 0.0) {
		@Override
		public String toString() {
			return "Vloer in direct contact met de grond";
		}
	},
	INTERIOR_FLOOR(0.17, 0.17) {
		@Override
		public String toString() {
			return "Binnenvloer";
		}
	},
	EXTERIOR_FLOOR(0.1, 0.1) {
		@Override
		public String toString() {
			return "Buitenvloer";
		}
	},
	DIRECT_INPUT_FLOOR(0.13, 0.13) {
		@Override
		public String toString() {
			return "Directe invoer (voor elk soort vloer)";
		}
	};

	private Double rsi;
	private Double rse;
	
	FloorType(Double rsi, Double rse) {
		this.rsi = rsi;
		this.rse = rse;
	}

	public Double getRsi() {
		return rsi;
	}

	public Double getRse() {
		return rse;
	}
}
