/*
 * Wall layer whose material is a library masonry. Its lambda comes from Masonry.getLambdaValue,
 * and its indicative R value divides the layer thickness by that lambda.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.LayerType;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class MasonryLayer extends Layer {

    /**
     * Optional link; persisting or merging the layer also persists or merges the masonry, but
     * removing the layer does not remove it.
     */
    @ManyToOne(optional = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Masonry masonry;

    /**
     * @return the masonry
     */
    public Masonry getMasonry() {
        return masonry;
    }

    /**
     * @param masonry the masonry to set
     */
    public void setMasonry(Masonry masonry) {
        this.masonry = masonry;
    }

    @Override
    public Double getLambdaValue() {
        if (masonry == null)
            return null;
        return masonry.getLambdaValue();
    }

    @Override
    public Double getIndicativeRValue() {
        // Null if either input is missing; for example, thickness 0.14 with lambda 0.7 gives 0.2.
        Double thickness = getThickness();
        Double lambdaValue = getLambdaValue();
        if (thickness == null || lambdaValue == null)
            return null;
        else
            return thickness / lambdaValue;
    }

    @Override
    public LayerType getWallLayerType() {
        return LayerType.MASONRY_LAYER;
    }

    /**
     * @return the name of the masonry, or <code>null</code> if there is none
     */
    public String getMasonryName() {
        return masonry != null ? masonry.getName() : null;
    }

}
