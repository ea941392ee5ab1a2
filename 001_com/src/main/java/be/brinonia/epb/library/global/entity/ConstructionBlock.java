/*
 * Abstract base for construction blocks, stored in one table with a type discriminator column;
 * each subclass supplies a lambda value and says whether it is detailed.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;


@Entity
@Inheritance( strategy = InheritanceType.SINGLE_TABLE )
@DiscriminatorColumn( name = "type" )
public abstract class ConstructionBlock {

    @Id
    @GeneratedValue
    private Long id;


    public abstract Double getLambdaValue();

    public abstract boolean isDetailed();
}
