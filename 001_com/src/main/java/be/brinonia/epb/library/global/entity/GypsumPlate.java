/*
 * Gypsum plate whose R value steps with width.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public class GypsumPlate extends MaterialWithRValue {

    @Override
    public Double getRValue( final Double width ) {
        if ( width != null ) {
            // Widths below 0.014 give 0.05 and the rest give 0.08, so 0.0125 yields 0.05 and 0.015
            // yields 0.08.
            return width < 0.014 ? 0.05 : 0.08;
        }
        return null;
    }

    @Override
    public boolean hasFixedWidth() {
        return false;
    }

}
