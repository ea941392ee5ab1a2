/*
 * Material described by a stored lambda. It reports hasLambdaValue true, no fixed width and a null
 * getRValue, so layer and section code divide thickness by the lambda instead.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public class MaterialWithLambdaValue extends AbstractMaterial {

    private Double lambdaValue;

    @Override
    public Double getLambdaValue() {
        return lambdaValue;
    }

    @Override
    public Double getRValue(Double width) {
        return null;
    }

    @Override
    public boolean hasLambdaValue() {
        return true;
    }

    @Override
    public boolean hasFixedWidth() {
        return false;
    }

}
