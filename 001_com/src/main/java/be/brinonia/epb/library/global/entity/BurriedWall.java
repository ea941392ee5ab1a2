/*
 * Abstract layered wall whose U value is null unless a subclass overrides it.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public abstract class BurriedWall extends LayeredWall {

    @Override
    public Double getUValue() {
        return null;
    }

}
