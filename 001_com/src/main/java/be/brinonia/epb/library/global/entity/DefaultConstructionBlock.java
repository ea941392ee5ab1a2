/*
 * Construction block that takes its lambda value and identifying strings from a referenced Brick
 * row, with each getter returning null while no brick is set.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;


@Entity
public class DefaultConstructionBlock extends ConstructionBlock {

    /**
     * Loaded eagerly with the block, so the brick getters still work once the DAO has cleared the
     * context and detached it.
     */
    @ManyToOne( fetch = FetchType.EAGER )
    private Brick brick;

    @Override
    public boolean isDetailed() {
        return false;
    }

    @Override
    public Double getLambdaValue() {
        return brick != null ? brick.getLambda() : null;
    }

    public Brick getBrick() {
        return brick;
    }

    public void setBrick( Brick brick ) {
        this.brick = brick;
    }

    public String getMaterialGroupAndCertification(){
        return brick != null ? brick.getMaterialGroupAndCertification() : null;
    }

    public String getApplicationAndDensity(){
        return brick != null ? brick.getApplicationAndDensity() : null;
    }

}
