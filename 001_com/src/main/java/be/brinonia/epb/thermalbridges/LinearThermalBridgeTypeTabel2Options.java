/*
 * Lists the three second-table choices for a linear bridge, each with a short key, a long
 * description and a psi value part of 0.9, 0.4 or 0.15.
 */
package be.brinonia.epb.thermalbridges;

public enum LinearThermalBridgeTypeTabel2Options {
	BOUWKNOOPZONDER("Niet Thermisch en lineair",
			"Bouwknoop zonder thermische onderbreking met lineaire doorverbindingen in metaal of gewapend beton",
			Double.valueOf(0.9)),
	BOUWKNOOPMET("Thermisch en puntsgewijs",
			"Bouwknoop met thermische onderbreking met puntsgewijze doorverbindingen in metaal", Double.valueOf(0.4)),
	ANDERETABEL2("Andere tabel 2", "Andere bouwknopen uit tabel 2", Double.valueOf(0.15));

	private String shortName;
	private String longName;
	/**
	 * Non-null for every constant, unlike the first table's psi-limit.
	 */
	private Double psiValueWboPart;

	private LinearThermalBridgeTypeTabel2Options(String shortName, String longName, Double psiValueWboPart) {
		this.shortName = shortName;
		this.longName = longName;
		this.psiValueWboPart = psiValueWboPart;
	}

	public String getShortName() {
		return shortName;
	}

	public String getLongName() {
		return longName;
	}

	public Double getPsiValueWboPart() {
		return psiValueWboPart;
	}

	/**
	 * Returns the short name, so lists of this enum display the compact label.
	 */
	@Override
	public String toString() {
		return getShortName();
	}
}
