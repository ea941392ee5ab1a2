/*
 * Display item pairing an inside/outside flag with a density; new ApplicationAndDensity(false,
 * 900) prints as "outside, 900".
 */
package be.brinonia.epb.library.global.masonry.ui;

public class ApplicationAndDensity {

	private boolean insideApplication;
	private int density;
	
	public ApplicationAndDensity(boolean insideApplication, int density) {
		this.insideApplication = insideApplication;
		this.density = density;
	}

	public String toString() {
		return (insideApplication? "in": "out") + "side, " + density;
	}
}
