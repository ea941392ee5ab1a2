/*
 * Embeddable description of how blocks are bound together: mortar type plus brick length, brick
 * height and mortar thickness, stored as columns in the owning entity's table.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.MortarType;

import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Embeddable
public class ConstructionBlockBinding {

    /**
     * Stored by constant name, so renaming a MortarType constant leaves existing rows unreadable,
     * while reordering the constants does not.
     */
    @Enumerated( EnumType.STRING )
    private MortarType mortarType;


    private Double brickLength;
    private Double brickHeight;
    private Double mortarThickness;

    public MortarType getMortarType() {
        return mortarType;
    }

    public void setMortarType( MortarType mortarType ) {
        this.mortarType = mortarType;
    }

    public Double getBrickLength() {
        return brickLength;
    }

    public void setBrickLength( Double brickLength ) {
        this.brickLength = brickLength;
    }

    public Double getBrickHeight() {
        return brickHeight;
    }

    public void setBrickHeight( Double brickHeight ) {
        this.brickHeight = brickHeight;
    }

    public Double getMortarThickness() {
        return mortarThickness;
    }

    public void setMortarThickness( Double mortarThickness ) {
        this.mortarThickness = mortarThickness;
    }

    /**
     * Delegates to the mortar type's own lambda value and returns null while no mortar type is
     * set, so callers must handle a missing value.
     */
    public Double getMortarLambdaValue() {
        return mortarType != null ? mortarType.getLambdaValue() : null;
    }

}
