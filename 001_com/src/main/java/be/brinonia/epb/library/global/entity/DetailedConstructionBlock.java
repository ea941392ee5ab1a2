/*
 * Construction block identified by manufacturer and product id, kept in an embedded
 * ProductIdentification, with its lambda value set directly rather than looked up.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.Embedded;
import javax.persistence.Entity;

@Entity
public class DetailedConstructionBlock extends ConstructionBlock {

    @Embedded
    private ProductIdentification productIdentificaion = new ProductIdentification();
    private Double lambdaValue;

    @Override
    public boolean isDetailed() {
        return true;
    }

    public String getManufacturer() {
        return productIdentificaion.getManufacturer();
    }

    public void setManufacturer( final String manufacturer ) {
        productIdentificaion.setManufacturer( manufacturer );
    }

    public String getProductId() {
        return productIdentificaion.getProductId();
    }

    public void setProductId( final String productId ) {
        productIdentificaion.setProductId( productId );
    }

    public void setLamdbaValue( final Double lambdaValue ) {
        this.lambdaValue = lambdaValue;
    }

    @Override
    public Double getLambdaValue() {
        return lambdaValue;
    }

}
