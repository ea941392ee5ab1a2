/*
 * Wall layer backed by an optional opaque library material. It takes its lambda, manufacturer and
 * product id from that material, and each is null when no material is set. Its indicative R value
 * is thickness divided by that lambda, for example 0.05 / 0.025 = 2.0.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.LayerType;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class OpaqueMaterialLayer extends Layer {

    /**
     * Persist and merge cascade to the material; removal does not.
     */
    @ManyToOne(optional = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private OpaqueMaterial opaqueMaterial;

    @Override
    public Double getIndicativeRValue() {
        Double thickness = getThickness();
        Double lambdaValue = getLambdaValue();
        // Null when either the thickness or the lambda is missing.
        return thickness != null && lambdaValue != null
                ? thickness / lambdaValue
                : null;
    }

    @Override
    public Double getLambdaValue() {
        return opaqueMaterial == null ? null : opaqueMaterial.getLambdaValue();
    }

    @Override
    public LayerType getWallLayerType() {
        return LayerType.OPAQUE_MATERIAL_LAYER;
    }

    public void setOpaqueMaterial(OpaqueMaterial opaqueMaterial) {
        this.opaqueMaterial = opaqueMaterial;
    }

    public String getManufacturer() {
        return opaqueMaterial == null ? null : opaqueMaterial.getManufacturer();
    }

    public String getProductId() {
        return opaqueMaterial == null ? null : opaqueMaterial.getProductId();
    }

    public OpaqueMaterial getOpaqueMaterial() {
        return opaqueMaterial;
    }

}
