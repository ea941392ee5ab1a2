package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.LayerType;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * All layer kinds share one table, keyed by "type". Each layer belongs to one LayeredConstruction.
 */
@Entity
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "type")
public abstract class Layer {

	@Id
	@GeneratedValue
	private Long id;
	
	/**
	 * The join column is read-only. The foreign key comes from LayeredConstruction's layer list,
	 * and the setter is package-private so that add and remove keep both sides in step.
	 */
	@ManyToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE})
	@JoinColumn(nullable=false, insertable=false, updatable=false)
	private LayeredConstruction layeredConstruction;

	private Double thickness;	

	/**
	 * @return the layer thickness
	 */
	public Double getThickness() {
		return thickness;
	}

	/**
	 * @return the layer R value; by default the indicative R value of this layer
	 */
	public Double getRValue() {
		return getIndicativeRValue();
	}

	/**
	 * @return the R value of this layer
	 */
	public abstract Double getIndicativeRValue();

	/**
	 * @return the Lambda value of this layer
	 */
	public abstract Double getLambdaValue();	

	public abstract LayerType getWallLayerType();

	public LayeredConstruction getLayeredConstruction(){
		return layeredConstruction;
	}
	
	void setLayeredConstruction(LayeredConstruction layeredConstruction) {
		this.layeredConstruction = layeredConstruction;
	}
	
	public void setThickness(Double thickness){
		this.thickness = thickness;
	}
	
}
