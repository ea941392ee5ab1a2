/*
 * Base entity for materials, stored with all subclasses in one table whose materialType column
 * identifies the concrete class. It holds an id, a description and a required material group, and
 * subclasses decide whether the material has a lambda value and a fixed width. Hibernate treats
 * these rows as immutable, so changes to loaded instances are not written back.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.Material;
import be.brinonia.epb.library.global.types.MaterialGroup;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.hibernate.annotations.Immutable;

@Entity
@Inheritance( strategy = InheritanceType.SINGLE_TABLE )
@DiscriminatorColumn( name = "materialType" )
@Immutable
public abstract class AbstractMaterial implements Material {

    @Id
    @GeneratedValue
    private Long id;
    /**
     * The field is protected and has no setter here, so only subclasses or the persistence
     * provider fill it.
     */
    protected String description;

    /**
     * Stored by constant name, and a row cannot be saved without it.
     */
    @Column( nullable = false )
    @Enumerated( EnumType.STRING )
    private MaterialGroup materialGroup;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public MaterialGroup getMaterialGroup() {
        return materialGroup;
    }

    public void setMaterialGroup( final MaterialGroup materialGroup ) {
        this.materialGroup = materialGroup;
    }

    @Override
    public abstract boolean hasLambdaValue();

    @Override
    public abstract boolean hasFixedWidth();

    @Override
    public String toString() {
        // Falls back to Object's identity string when no description is set.
        return description != null ? description : super.toString();
    }

}
