/*
 * Lists window profile materials, each with a Dutch label returned by toString.
 */
package be.brinonia.epb.library.global.types;

public enum ProfileType {
	HARD_WOOD("Loofhout of houtsoort niet gekend"),
	SOFT_WOOD("Naaldhout"),
	PVC("Kunststof: PVC"),
	PUR("Kunststof: PUR of ander"),
	METAL_WITH_TERMAL_INTERRUPTION("Metaal met thermische onderbreking"),
	METAL_WITHOUT_TERMAL_INTERRUPTION("Metaal zonder thermische onderbreking");

	/**
	 * An alias for SOFT_WOOD, not a separate constant, so values() still holds six entries.
	 */
	public static final ProfileType DEFAULT = SOFT_WOOD;

	private String name;

	ProfileType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
