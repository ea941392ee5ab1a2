/*
 * Lists layer kinds and maps each to a Dutch label through a switch in toString.
 */
package be.brinonia.epb.library.global.types;

public enum LayerType {
	MASONRY_LAYER, MATERIAL_LAYER, HETEROGENE_LAYER_LAYER, OPAQUE_MATERIAL_LAYER;

	@Override
	public String toString() {
		switch (this) {
			case MASONRY_LAYER:
				return "Metselwerk";
			case MATERIAL_LAYER:
				return "Materiaal";
			case HETEROGENE_LAYER_LAYER:
				return "Niet homogene laag";
			case OPAQUE_MATERIAL_LAYER:
				return "Opaak materiaal";
			// Only a constant without a case reaches this and shows its name.
			default:
				return super.toString();
		}
	}
	
}
