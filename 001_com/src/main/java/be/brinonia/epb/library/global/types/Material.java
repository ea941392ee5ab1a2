/*
 * Contract for a material, including returning its R value for a given width.
 */
package be.brinonia.epb.library.global.types;

public interface Material {
	MaterialGroup getMaterialGroup();
	Double getLambdaValue();
	Double getRValue(Double width);
	String getDescription();
	boolean hasFixedWidth();
	boolean hasLambdaValue();
}
