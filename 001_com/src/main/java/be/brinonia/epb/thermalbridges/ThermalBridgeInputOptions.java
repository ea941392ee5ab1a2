/*
 * Defines two input modes, WBO and NUM, each carrying its own name as text.
 */
package be.brinonia.epb.thermalbridges;

public enum ThermalBridgeInputOptions {

	WBO("WBO"), NUM("NUM");

	private String name;

	private ThermalBridgeInputOptions(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
