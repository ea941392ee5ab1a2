/*
 * Models a masonry build-up from a construction block and an optional binding that holds the
 * mortar and brick dimensions, and derives its equivalent lambda and R value from them.
 * getLambdaValue combines three inputs: the block's lambda, an R value for the joints computed
 * from brick length, brick height and mortar thickness, and the mortar lambda. It gives null when
 * either of the first two cannot be computed. The binding is the only state the setters share. A
 * null binding means glued masonry with zero joint resistance, and any setter given a non-null
 * value creates one.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.types.MortarType;

import com.talmerex.epb.calculation.formularium.library.LambdaFormula;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.NaturalId;

@Entity
public class Masonry implements LibraryItemWithName {

    @Id
    @GeneratedValue
    private Long id;
    /**
     * Natural identifier that may change after the entity is persisted; the column rejects null.
     */
    @Column(nullable = false)
    @NaturalId(mutable = true)
    private String name;
    /**
     * Loaded together with the masonry and cascaded on every JPA operation plus Hibernate
     * save-update, so saving a masonry also saves its block.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = {CascadeType.ALL})
    @Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
    private ConstructionBlock constructionBlock;
    /**
     * Null means glued masonry; isGlued and getConstructionBlockBindingRValue both depend on this.
     */
    @Embedded
    private ConstructionBlockBinding binding;

    /**
     * Replaces both parts with new instances, so afterwards isGlued is false and the joint R value
     * depends on the dimensions of the new binding.
     */
    public void initializeDefaultMasonry() {
        this.binding = new ConstructionBlockBinding();
        this.constructionBlock = new DefaultConstructionBlock();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null when the block has no lambda, or when a binding exists but lacks any of its
     * three dimensions. A missing mortar lambda never blocks the result, because it falls back to
     * 1.0.
     */
    public Double getLambdaValue() {
        Double constructionBlockLambdaValue = getConstructionBlockLambdaValue();
        if (constructionBlockLambdaValue == null)
            return null;
        Double constructionBlockBindingRValue = getConstructionBlockBindingRValue();
        if (constructionBlockBindingRValue == null)
            return null;
        Double mortarLambdaValue = getValidMortarLambdaValue();
        if (mortarLambdaValue == null)
            return null;
        return LambdaFormula.calculate_lambda(mortarLambdaValue,
                constructionBlockLambdaValue, constructionBlockBindingRValue);
    }

    public ConstructionBlock getConstructionBlock() {
        return constructionBlock;
    }

    public void setConstructionBlock(ConstructionBlock constructionBlock) {
        this.constructionBlock = constructionBlock;
    }

    public MortarType getMortarType() {
        return binding != null ? binding.getMortarType() : null;
    }

    public void setMortarType(MortarType mortarType) {
        // Clearing a value on glued masonry must not create a binding. Creating one would make
        // isGlued false and turn the joint R value from 0.0 into null until all three dimensions
        // are set.
        if (binding == null && mortarType == null)
            return;
        ensureBindingExists();
        binding.setMortarType(mortarType);
    }

    public Double getMortarLambdaValue() {
        return binding != null ? binding.getMortarLambdaValue() : null;
    }

    /**
     * Sets the mortar thickness.
     *
     * @param mortarThickness the mortar thickness
     */
    public void setMortarThickness(Double mortarThickness) {
        if (binding == null && mortarThickness == null)
            return;
        ensureBindingExists();
        binding.setMortarThickness(mortarThickness);
    }

    public Double getMortarThickness() {
        return binding != null ? binding.getMortarThickness() : null;
    }

    public void setBrickLength(Double brickLength) {
        if (binding == null && brickLength == null)
            return;
        ensureBindingExists();
        binding.setBrickLength(brickLength);
    }

    public Double getBrickLength() {
        return binding != null ? binding.getBrickLength() : null;
    }

    public void setBrickHeight(Double brickHeight) {
        if (binding == null && brickHeight == null)
            return;
        ensureBindingExists();
        binding.setBrickHeight(brickHeight);
    }

    public Double getBrickHeight() {
        return binding != null ? binding.getBrickHeight() : null;
    }

    /**
     * Reciprocal of getLambdaValue, so a lambda of 0.5 gives 2.0. A lambda of 0.0 gives Infinity
     * rather than an exception, since this is floating-point division.
     */
    public Double getRValue() {
        Double lambdaValue = getLambdaValue();
        return lambdaValue != null ? 1 / lambdaValue : null;
    }

    private Double getConstructionBlockBindingRValue() {
        // no binding (glued): no thermal resistance from the joints
        if (binding == null)
            return 0.0;
        Double brickLength = getBrickLength();
        Double brickHeight = getBrickHeight();
        Double mortarThickness = getMortarThickness();
        // A single missing dimension is enough to make the whole masonry lambda null.
        if (brickLength == null || brickHeight == null || mortarThickness == null)
            return null;
        return LambdaFormula.calculate_R(brickLength, brickHeight, mortarThickness);
    }

    private Double getConstructionBlockLambdaValue() {
        return constructionBlock != null ? constructionBlock.getLambdaValue() : null;
    }

    private void ensureBindingExists() {
        if (binding == null)
            binding = new ConstructionBlockBinding();
    }

    private Double getValidMortarLambdaValue() {
        if (binding == null || binding.getMortarLambdaValue() == null)
            // no mortar lambda value known -> fall back to a default value
            return 1.0;
        else
            return binding.getMortarLambdaValue();
    }


    /**
     * Does the same lookup as getConstructionBlockLambdaValue, but publicly; null when no block is
     * set.
     */
    public Double getBrickOrConstructionBlockLambdaValue() {
        return constructionBlock != null ? constructionBlock.getLambdaValue() : null;
    }

    public boolean isGlued() {
        return binding == null;
    }

    /**
     * Needs a construction block: unlike the other accessors it has no null check, so calling it
     * with no block set throws NullPointerException.
     */
    public boolean isConstructionBlockDetailed() {
        return constructionBlock.isDetailed();
    }

}
