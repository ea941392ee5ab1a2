package be.brinonia.epb.library.global.types;

/**
 * No labels here; toString returns the constant name.
 */
public enum FuelType {
	GAS, // Natural gas
	PROPANE, // Propaangas
	BUTANE, // Butaan Gas
	OIL,
	WOOD,
	COALS, // Solid fuel
	ELECTRICITY,
	LPG // LPG-vloeistof/vaste propaan
}
