/*
 * Section of a heterogeneous layer made of one library material, giving its lambda, width and R
 * value. The R value takes its thickness from the owning heterogeneLayer. Cavities use a
 * width-dependent formula driven by the cavity's heat flow; other materials use thickness over
 * lambda, or the material's own R value.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.FixedWidthMaterial;
import be.brinonia.epb.library.global.types.Material;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.util.AirLayerUtil;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

@Entity
public class MaterialSection extends HeterogeneLayerSection {

    /**
     * Equals 4 × 283.15³ × 5.67E-8, about 5.15; it is the same for every instance and is not a
     * mapped column.
     */
    @Transient
    @SuppressWarnings("PointlessArithmeticExpression")
    private static final double DIVIDEND = 4 * pow(283.15, 3) * 5.67E-8;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, targetEntity = AbstractMaterial.class)
    private Material material;

    /**
     * @return the material
     */
    public Material getMaterial() {
        return material;
    }

    /**
     * @param material the material to set
     */
    public void setMaterial(Material material) {
        this.material = material;
    }

    public MaterialGroup getMaterialGroup() {
        return material != null ? material.getMaterialGroup() : null;
    }

    public String getDecsription() {
        return material != null ? material.getDescription() : null;
    }

    @Override
    public boolean hasWidth() {
        // Only cavity sections report that they have a width, although getWidth may still return
        // one for other materials.
        return getMaterialGroup() == MaterialGroup.CAVITY;
    }

    @Override
    public Double getLambdaValue() {
        return material != null && material.hasLambdaValue() ? material.getLambdaValue() : null;
    }

    @Override
    public Double getRValue() {
        if (material == null)
            return null;
        // The thickness comes from the parent heterogeneous layer, not from the section itself.
        Double thickness = heterogeneLayer.getThickness();
        if (thickness == null)
            return null;
        // Checked before hasLambdaValue, so a cavity always uses the width-dependent formula;
        // without a width the result is null.
        if (material instanceof Cavity) {
            Double width = getWidth();
            return width != null ? calculateCavityRValue((Cavity) material, width, thickness) : null;
        } else {
            return material.hasLambdaValue()
                    ? Double.valueOf(thickness / material.getLambdaValue())
                    : material.getRValue(thickness);
        }
    }

    @Override
    public Double getWidth() {
        // A fixed-width material's own width takes priority over the width stored on the section.
        return material != null && material.hasFixedWidth()
                ? ((FixedWidthMaterial) material).getWidth()
                : super.getWidth();
    }


    /**
     * With thickness 0.02 and width 0.1: part is 0.2 and the root of 1.04 is 1.020. The
     * denominator is then about 1.321, and the second term about 5.15 / 1.321 = 3.90.
     */
    private Double calculateCavityRValue(Cavity cavity, double width, double thickness) {
        double part1 = getPart1(cavity.getHeatFlow(), thickness);
        double part = thickness / width;
        double part2Denominator =
                0.22222222222222232 + 2 / (1 + sqrt(1 + part * part) - part);
        // Continuing the documented example with horizontal heat flow, part1 is 1.25, so the R
        // value is 1 / (1.25 + 3.90) ≈ 0.194.
        return 1 / (part1 + DIVIDEND / part2Denominator);
    }

    private Double getPart1(AirLayerUtil.HeatFlow heatFlow, double thickness) {
        switch (heatFlow) {
            case DOWNWARD:
                // With thickness 0.02 this is about 0.12 × 5.59 ≈ 0.67, which gives an R value
                // near 0.22 in the documented example.
                return 0.12 * pow(thickness, -0.44);
            case HORIZONTAL:
                return 2.5 / 2;
            case UPWARD:
                return 1.95;
            default:
                // A null returned here is unboxed into part1 and throws NullPointerException; a
                // null heat flow already throws at the switch.
                return null;
        }
    }

}
