/*
 * Lists wall kinds, each with an rsi and rse fixed per constant and a Dutch toString label.
 */
package be.brinonia.epb.library.global.types;

public enum WallType {
	/**
	 * Buried walls carry an rse of 0.0, like ground-contact floors in FloorType.
	 */
	EXTERIOR_WALL(0.13, 0.04), INTERIOR_WALL(0.13, 0.13), BURRIED_WALL(0.13, 0.0);

	private Double rsi;
	private Double rse;

	private WallType(Double rsi, Double rse) {
		this.rsi = rsi;
		this.rse = rse;
	}

	public Double getRse() {
		return rse;
	}

	public Double getRsi() {
		return rsi;
	}

	@Override
	public String toString() {
		switch (this) {
			case EXTERIOR_WALL:
				return "Buitenmuur";
			case INTERIOR_WALL:
				return "Binnenmuur";
			case BURRIED_WALL:
				return "Ingegraven muur";
			default:
				return super.toString();
		}
	};
}
