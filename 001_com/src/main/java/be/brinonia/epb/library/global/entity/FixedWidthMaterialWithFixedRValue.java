/*
 * Material with a fixed R value that also stores a width and reports that width as fixed; no
 * setter for it exists here.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.FixedWidthMaterial;

import javax.persistence.Entity;

@Entity
public class FixedWidthMaterialWithFixedRValue extends MaterialWithFixedRValue implements FixedWidthMaterial {

    private Double width;

    @Override
    public Double getWidth() {
        return width;
    }

    @Override
    public boolean hasFixedWidth() {
        return true;
    }

}
