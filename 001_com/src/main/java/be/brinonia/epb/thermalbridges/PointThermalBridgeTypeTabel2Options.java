/*
 * Lists two point-bridge choices from the second table, each with a header name, a detail text and
 * two chi parts. The metal case carries 4.7 and 0.03, and the other case carries 3.8 and 0.1.
 */
package be.brinonia.epb.thermalbridges;

public enum PointThermalBridgeTypeTabel2Options {
	ONDERBREKING_METAAL("Onderbreking metaal", "Onderbreking van de isolatielaag door metalen elementen", 4.7, 0.03),
	ONDERBREKING_ANDER("Onderbreking niet metaal",
			"Onderbreking van de isolatielaag door andere materialen dan metaal", 3.8, 0.1);

	private String headerName;
	private String detailName;
	private Double chiFirstPart;
	private Double chiSecondPart;

	private PointThermalBridgeTypeTabel2Options(String headerName, String detailName, Double chiFirstPart,
			Double chiSecondPart) {
		this.headerName = headerName;
		this.detailName = detailName;
		this.chiFirstPart = chiFirstPart;
		this.chiSecondPart = chiSecondPart;
	}

	public Double getChiFirstPart() {
		return chiFirstPart;
	}

	/**
	 * Enum constants are shared single instances, so any setter here changes the value for every
	 * user of that constant for the rest of the run.
	 */
	public void setChiFirstPart(Double chiFirstPart) {
		this.chiFirstPart = chiFirstPart;
	}

	public Double getChiSecondPart() {
		return chiSecondPart;
	}

	public void setChiSecondPart(Double chiSecondPart) {
		this.chiSecondPart = chiSecondPart;
	}

	public String getHeaderName() {
		return headerName;
	}

	public void setHeaderName(String headerName) {
		this.headerName = headerName;
	}

	public String getDetailName() {
		return detailName;
	}

	public void setDetailName(String detailName) {
		this.detailName = detailName;
	}

	/**
	 * Shows the detail text; headerName is reachable only through its getter.
	 */
	@Override
	public String toString() {
		return getDetailName();
	}
}
