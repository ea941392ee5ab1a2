/*
 * Abstract persisted subtype of LayeredWall that adds no fields or behaviour.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Entity;

@Entity
public abstract class NonBurriedWall extends LayeredWall {

}
