/*
 * Material whose stored R value is returned for any width, including null; through its parent it
 * reports no lambda.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public abstract class MaterialWithFixedRValue extends MaterialWithRValue {

    private Double rValue;

    @Override
    public Double getRValue(Double width) {
        return rValue;
    }

    public boolean hasFixedRValue() {
        return true;
    }

}
