/*
 * Lists the ways a floor can be entered, each constant overriding toString to return a Dutch label
 * for display instead of its name.
 */
package be.brinonia.epb.library.global.types;

public enum FloorCreationMethod {
	FLOOR_IN_CONTACT_WITH_EARTH {
		@Override
		public String toString() {
			return "Vloer in direct contact met de grond";
		}
	},
	INTERIOR_FLOOR {
		@Override
		public String toString() {
			return "Binnenvloer (boven een verwarmde of onverwamde ruimte)";
		}
	},
	EXTERIOR_FLOOR {
		@Override
		public String toString() {
			return "Buitenvloer (boven de buitenomgeving)";
		}
	},
	DIRECT_INPUT_FLOOR {
		@Override
		public String toString() {
			return "Directe invoer (voor elk soort vloer)";
		}
	};
}
