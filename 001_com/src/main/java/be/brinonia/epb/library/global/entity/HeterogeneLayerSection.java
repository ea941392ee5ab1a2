/*
 * Abstract persisted part of a HeterogeneLayer that stores a width and a share fraction, while
 * subclasses supply the R and lambda values. All subclasses share one table, told apart by the
 * "type" column.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "type")
public abstract class HeterogeneLayerSection {
	
	@Id
	@GeneratedValue
	private Long id; 
	
	protected Double width;
	
	/**
	 * HeterogeneLayer.getRValue divides this by the section's R value as a percentage share, and
	 * treats a null fraction as making the whole layer's R value unknown.
	 */
	@Column(nullable=false)
	private Double fraction;
	
	/**
	 * The join column is neither insertable nor updatable, so the owning layer's list mapping
	 * writes the foreign key, and this field only keeps the object graph consistent.
	 */
	@ManyToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE})
	@JoinColumn(nullable=false, insertable=false, updatable=false)
	protected HeterogeneLayer heterogeneLayer;	

	public HeterogeneLayerSection() {	
	}	
	
	public void setHeterogeneLayer(HeterogeneLayer heterogeneLayer) {
		this.heterogeneLayer = heterogeneLayer;
	}
	
	public HeterogeneLayer getHeterogeneLayer(){
		return heterogeneLayer;
	}

	public abstract Double getRValue();

	public Double getWidth() {
		return width;
	}

	/**
	 * Returns false whether or not a width is set.
	 */
	public boolean hasWidth() {
		return false;
	}

	public Double getFraction() {
		return fraction;
	}
	
	public void setWidth(Double width){
		this.width = width;
	}
	
	public void setFraction(Double fraction){
		this.fraction = fraction;
	}
	
	public abstract Double getLambdaValue();

}
