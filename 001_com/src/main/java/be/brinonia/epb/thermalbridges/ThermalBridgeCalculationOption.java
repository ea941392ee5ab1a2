/*
 * Names the four calculation options and maps them to and from display labels. B and C get a
 * deltaK of 3 and 10, and the other two get null.
 */
package be.brinonia.epb.thermalbridges;

public enum ThermalBridgeCalculationOption {
	OPTION_0(null), OPTION_A2(null), OPTION_B(Integer.valueOf(3)), OPTION_C(Integer.valueOf(10));

	private Integer deltaK;

	private ThermalBridgeCalculationOption(Integer deltaK) {
		this.deltaK = deltaK;
	}

	@Override
	public String toString() {
		switch (this) {
		case OPTION_0:
			return "Optie 0";
		case OPTION_A2:
			return "Optie A2";
		case OPTION_B:
			return "Optie B";
		case OPTION_C:
			return "Optie C";
		}
		return super.toString();
	}

	/**
	 * Matching is exact and case-sensitive. Any other non-null text maps to OPTION_0, so "optie b"
	 * becomes OPTION_0, and only null gives null.
	 */
	public static ThermalBridgeCalculationOption fromString(String option) {
		if (option != null) {
			if (option.equals("Optie 0")) {
				return OPTION_0;
			} else if (option.equals("Optie A2")) {
				return OPTION_A2;
			} else if (option.equals("Optie B")) {
				return OPTION_B;
			} else if (option.equals("Optie C")) {
				return OPTION_C;
			}
			return OPTION_0; // Fallback default value
		}
		return null;
	}

	public Integer getDeltaK() {
		return deltaK;
	}

}
