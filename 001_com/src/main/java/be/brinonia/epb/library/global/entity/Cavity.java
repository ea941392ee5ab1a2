/*
 * Air material that reports the CAVITY group regardless of the stored group and gives a null R
 * value for any width.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.Material;
import be.brinonia.epb.library.global.types.MaterialGroup;

import javax.persistence.Entity;

@Entity
public class Cavity extends Air implements Material {

    @Override
    public MaterialGroup getMaterialGroup() {
        return MaterialGroup.CAVITY;
    }

    @Override
    public Double getRValue( final Double width ) {
        return null;
    }

}
