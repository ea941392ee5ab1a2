package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.LayerType;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * Takes its name, thickness and R value from the linked HeterogeneLayer. All three are null while
 * no layer is linked.
 */
@Entity
public class HeterogeneLayerLayer extends Layer{


	@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE})
	private HeterogeneLayer heterogeneLayer;

	public HeterogeneLayer getHeterogeneLayer(){
		return heterogeneLayer;
	}

	public void setHeterogeneLayer(HeterogeneLayer heterogeneLayer){
		this.heterogeneLayer = heterogeneLayer;
	}


	@Override
	public Double getLambdaValue() {
		// not applicable for this layer
		// actual Lambda values are on sublayers of the heterogeneous layer 
		return null;
	}

	@Override
	public Double getIndicativeRValue() {	
		// Also null when the linked layer's sections are empty or incomplete.
		return heterogeneLayer != null ? heterogeneLayer.getRValue() : null;
	}

	@Override
	public Double getThickness(){
		return heterogeneLayer != null ? heterogeneLayer.getThickness() : null;
	}

	@Deprecated
	@Override
	public void setThickness(Double thickness){
		// nothing to do: thickness is set on the Heterogene layer
	}	

	@Override
	public LayerType getWallLayerType() {
		return LayerType.HETEROGENE_LAYER_LAYER;
	}


	public String getName(){
		return heterogeneLayer != null ? heterogeneLayer.getName() : null;		
	}


}
