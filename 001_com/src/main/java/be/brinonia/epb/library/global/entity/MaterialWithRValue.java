/*
 * Base for materials without a lambda: getLambdaValue is null and hasLambdaValue is false, so
 * callers fall back to getRValue.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public abstract class MaterialWithRValue extends AbstractMaterial {

    @Override
    public Double getLambdaValue() {
        return null;
    }

    @Override
    public boolean hasLambdaValue() {
        return false;
    }

}
