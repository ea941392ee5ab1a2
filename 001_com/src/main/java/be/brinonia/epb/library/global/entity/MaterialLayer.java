/*
 * Wall layer backed by a library material. It works out its indicative R value either from
 * thickness and lambda or from the material's own R value for that thickness. When the material
 * has a fixed width, that width replaces the layer's stored thickness everywhere getThickness is
 * used, including in the R value.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.FixedWidthMaterial;
import be.brinonia.epb.library.global.types.LayerType;
import be.brinonia.epb.library.global.types.Material;
import be.brinonia.epb.library.global.types.MaterialGroup;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class MaterialLayer extends Layer {

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, targetEntity = AbstractMaterial.class)
    private Material material;

    @Override
    public Double getLambdaValue() {
        return material != null ? material.getLambdaValue() : null;
    }

    @Override
    public Double getIndicativeRValue() {
        Double thickness = getThickness();
        if (thickness == null || material == null)
            return null;
        // If both sources are missing there is no result; otherwise hasLambdaValue picks the
        // route. For example, thickness 0.1 with lambda 0.04 gives 2.5.
        if (material.getRValue(thickness) == null &&
                material.getLambdaValue() == null)
            return null;
        else
            return material.hasLambdaValue()
                    ? thickness / material.getLambdaValue()
                    : material.getRValue(thickness);
    }

    @Override
    public LayerType getWallLayerType() {
        return LayerType.MATERIAL_LAYER;
    }

    /**
     * @param material the material to set
     */
    public void setMaterial(Material material) {
        this.material = material;
    }

    /**
     * @return the material
     */
    public Material getMaterial() {
        return material;
    }

    public MaterialGroup getMaterialGroup() {
        if (material == null)
            return null;
        else
            return material.getMaterialGroup();
    }

    /**
     * The cast is needed because only FixedWidthMaterial exposes getWidth; hasFixedWidth is relied
     * on to guarantee that the cast holds.
     */
    @Override
    public Double getThickness() {
        return material != null && material.hasFixedWidth()
                ? ((FixedWidthMaterial) material).getWidth()
                : super.getThickness();
    }

}
