/*
 * Section of a heterogeneous layer made of an opaque library material; its lambda, manufacturer
 * and product id come from that material and are null without one. getRValue divides the thickness
 * of the owning heterogeneLayer by the lambda, for example 0.1 / 0.05 = 2.0. It stays null if the
 * material, the thickness or the lambda is missing.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class OpaqueMaterialSection extends HeterogeneLayerSection {

    @ManyToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE})
    private OpaqueMaterial opaqueMaterial;

    /**
     * @return the lambdaValue
     */
    @Override
    public Double getLambdaValue() {
        return opaqueMaterial != null ? opaqueMaterial.getLambdaValue() : null;
    }

    @Override
    public Double getRValue() {
        Double rValue = null;
        if (opaqueMaterial != null) {
            // The section has no thickness of its own, so it uses the parent layer's.
            Double thickness = heterogeneLayer.getThickness();
            if (thickness != null) {
                Double lambdaValue = getLambdaValue();
                rValue = lambdaValue == null ? null : thickness / lambdaValue;
            }
        }
        return rValue;
    }

    /**
     *
     * @return the opaqueMaterial
     */
    public OpaqueMaterial getOpaqueMaterial() {
        return opaqueMaterial;
    }

    /**
     * @param opaqueMaterial the opaqueMaterial to set
     */
    public void setOpaqueMaterial(OpaqueMaterial opaqueMaterial) {
        this.opaqueMaterial = opaqueMaterial;
    }

    public String getManufacturer() {
        return opaqueMaterial != null ? opaqueMaterial.getManufacturer() : null;
    }

    public String getProductId() {
        return opaqueMaterial != null ? opaqueMaterial.getProductId() : null;
    }

}
