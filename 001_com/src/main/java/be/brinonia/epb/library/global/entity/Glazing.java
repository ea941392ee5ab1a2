/*
 * Glazing product keyed by manufacturer and product id, holding a U value, g value and glazing
 * type, all in required columns. As a LibraryItemWithProductKey it can be queried through the
 * generic product-key DAO by manufacturer, by product id or by both.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithProductKey;
import be.brinonia.epb.library.global.types.GlazingType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.NaturalId;

@Entity
public class Glazing implements LibraryItemWithProductKey {

    @Id
    @GeneratedValue
    private Long id;


    /**
     * Manufacturer and product id form a mutable natural id, so Hibernate expects the pair to be
     * unique, and findByProduct counts on at most one match.
     */
    @NaturalId( mutable = true )
    @Column( nullable = false )
    private String manufacturer;

    @NaturalId( mutable = true )
    @Column( nullable = false )
    private String productId;

    @Column( nullable = false )
    private Double uValue;

    @Column( nullable = false )
    private Double gValue;

    /**
     * Stored by constant name, so reordering GlazingType constants is harmless but renaming one
     * breaks existing rows.
     */
    @Enumerated( EnumType.STRING )
    @Column( nullable = false )
    private GlazingType type;

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public void setManufacturer( final String manufacturer ) {
        this.manufacturer = manufacturer;
    }

    @Override
    public String getProductId() {
        return this.productId;
    }

    @Override
    public void setProductId( final String productId ) {
        this.productId = productId;
    }

    public Double getUValue() {
        return uValue;
    }

    public void setUValue( Double value ) {
        this.uValue = value;
    }

    public Double getGValue() {
        return gValue;
    }

    public void setGValue( Double value ) {
        this.gValue = value;
    }

    public GlazingType getType() {
        return type;
    }

    public void setType( GlazingType type ) {
        this.type = type;
    }

}
