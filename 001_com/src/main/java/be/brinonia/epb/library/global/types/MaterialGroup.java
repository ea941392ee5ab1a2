/*
 * Lists material groups, each holding a Dutch display name set in its constructor and returned by
 * toString instead of the constant identifier.
 */
package be.brinonia.epb.library.global.types;

public enum MaterialGroup {
	MASONRY("Metselwerk"), 
	HETEROGENE_LAYER("Niet-homogene laag"), 
	NOT_VENTILATED_AIR("Niet-geventileerde luchtlaag"), 
	MODERATELY_VENTILATED_AIR("Matig geventileerde luchtlaag"), 
	INSIDE_INSULATION("Isolatiematerialen, binnen"), 
	METAL("Metalen"), 
	HEAVY_CONCRETE("Zwaar normaal beton"), 
	WOOD("Hout"), 
	STONE("Natuursteen"), 
	PUR("In situ gespoten PUR"), 
	NON_ISOTROPE("Niet-homogene materialen"), 
	OTHER("Andere materialen"), 
	LIGHT_CONCRETE("Lichtbeton in volle platen of in een deklaag"), 
	GYPSUM("Gips met of zonder lichte granulaten"), 
	PLASTER("Bepleisteringen"), 
	CAVITY("Holten");

	/**
	 * Enum.name() still returns the constant identifier, so this field only feeds toString.
	 */
	private String name;
	
	private MaterialGroup(String name) {
		this.name = name;
	}
	
	@Override
	public String toString() {
		return name;
	}
}
