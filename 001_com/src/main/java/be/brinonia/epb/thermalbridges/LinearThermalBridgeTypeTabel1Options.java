/*
 * Lists the choices for the first table type of a linear bridge, each with a short key, a display
 * text and a fixed psi-limit value.
 */
package be.brinonia.epb.thermalbridges;

public enum LinearThermalBridgeTypeTabel1Options {

	/**
	 * The last constant, GECOMBINEERDE, carries a null psi-limit, and BUITENHOEK_2MUREN is the
	 * only negative one at -0.1.
	 */
	BUITENHOEK_2MUREN("Buiten2muur", "Buitenhoek 2 muren", Double.valueOf(-0.1)), BUITENHOEK_ANDERE("BuitenAndere",
			"Buitenhoek, andere buitenhoeken", Double.valueOf(0.0)), BINNENHOEK("Binnenhoek", "Binnenhoeken",
					Double.valueOf(0.15)), VENSTER_EN_DEUR("VensterDeurAansluiting", "Venster- en deuraansluitingen",
							Double.valueOf(0.1)), FUNDERINGSAANZETTEN("Funderingsaanzetten", "Funderingsaanzetten",
									Double.valueOf(0.05)), BALKONS("Balkons - luifels", "Balkons - luifels",
											Double.valueOf(0.1)), AANSLUITING("Aansluiting",
													"Aansluiting van inwendige scheidingsconstructie op scheidingsconstructie van het verliesoppervlak",
													Double.valueOf(0.05)), ANDERETABEL1("AndereTabel1",
															"Alle lineaire bouwknopen die niet onder 1 tem. 6 vallen, uit tabel 1",
															Double.valueOf(0.0)), GECOMBINEERDE("Gecombineerde bouwknopen",
																	"Gecombineerde bouwknopen", null);

	private String shortName;
	private String longName;
	/**
	 * Null for GECOMBINEERDE, so callers of getPsiLimValue must handle null.
	 */
	private Double psiLimValue;

	private LinearThermalBridgeTypeTabel1Options(String shortName, String longName, Double psiLimValue) {
		this.shortName = shortName;
		this.longName = longName;
		this.psiLimValue = psiLimValue;
	}

	public String getShortName() {
		return shortName;
	}

	public String getLongName() {
		return longName;
	}

	public Double getPsiLimValue() {
		return psiLimValue;
	}

	/**
	 * Shows the long name, while the second-table enum shows its short name; valueOf still expects
	 * the constant name, not this text.
	 */
	@Override
	public String toString() {
		return getLongName();
	}

}
