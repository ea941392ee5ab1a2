/*
 * Marks a Material that carries its own fixed width, returned as a Double.
 */
package be.brinonia.epb.library.global.types;

public interface FixedWidthMaterial extends Material {
	Double getWidth();
}
