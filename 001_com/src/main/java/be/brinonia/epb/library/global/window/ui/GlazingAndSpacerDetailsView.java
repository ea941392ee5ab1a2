/*
 * View contract combining the glazing and spacer detail fields into one type.
 */
package be.brinonia.epb.library.global.window.ui;

public interface GlazingAndSpacerDetailsView extends GlazingDetailsView, SpacerDetailsView {
}
