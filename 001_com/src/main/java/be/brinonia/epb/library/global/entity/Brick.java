/*
 * Brick reference data that holds a required lambda value, identified by the pair of material
 * group with certification and application with density.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.hibernate.annotations.NaturalId;

@Entity
public class Brick {

    @Id
    @GeneratedValue
    private Long id;

    /**
     * Together with applicationAndDensity this forms a mutable natural id, so the pair is unique
     * and both columns are required.
     */
    @Column( nullable = false )
    @NaturalId( mutable = true )
    private String materialGroupAndCertification;

    @Column( nullable = false )
    @NaturalId( mutable = true )
    private String applicationAndDensity;

    @Column( nullable = false )
    private Double lambda;

    public Double getLambda() {
        return lambda;
    }

    public String getApplicationAndDensity() {
        return applicationAndDensity;
    }

    public String getMaterialGroupAndCertification() {
        return materialGroupAndCertification;
    }
}
