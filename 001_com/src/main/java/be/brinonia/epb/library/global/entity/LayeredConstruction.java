/*
 * Abstract persisted, named construction made of an ordered list of layers, which computes total
 * thickness, R value and U value, with an optional correction for one perforated layer. addLayer,
 * removeLayer and replaceLayer keep each layer's back-reference and the stored perforated-layer
 * index in step with the list. Subclasses supply Rsi and Rse, and getUValue combines them with
 * getRValue and getDeltaUfValue through U_WallLibraryItemFormula. Perforation parameters come from
 * the embedded info, or from LayerPerforationInfo.DEFAULT while that info is null.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.types.LayerType;
import be.brinonia.epb.library.global.types.MaterialGroup;

import com.talmerex.epb.calculation.formularium.library.U_WallLibraryItemFormula;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.NaturalId;

@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public abstract class LayeredConstruction implements LibraryItemWithName{

	/**
	 * Display labels for slope ranges, written in Dutch with the degree and comparison signs as
	 * Unicode escapes.
	 */
	public static final String HORIZONTAL_SLOPE = "Horizontaal of schuin (< 60\u00b0 en \u2265 0\u00b0)";
	public static final String HORIZONTAL_SLOPE_FLOORS = "Horizontaal of schuin (> 120\u00b0 en \u2264  180\u00b0)";
	public static final String VERTICAL_SLOPE = "Verticaal (\u2265 60\u00b0 en \u2264 120\u00b0)";

	@Id
	@GeneratedValue
	private Long id;

	@NaturalId(mutable = true)
	@Column(nullable=false)
	private String name;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Loaded eagerly, stored in order through a 1-based index column, and dropped layers are
	 * deleted as orphans, while perforatedLayer indexes this list from zero.
	 */
	@OneToMany(fetch = FetchType.EAGER, cascade = {CascadeType.ALL})
	@JoinColumn(name = "layeredConstruction_id", nullable = false)
	@IndexColumn(name = "index", base = 1)
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	private List<Layer> layers = new ArrayList<Layer>();

	//warning: index is zero based
	private Integer perforatedLayer;

	/**
	 * Null means the default perforation calculation is in use.
	 */
	@Embedded
	private LayerPerforationInfo layerPerforationInfo;

	public void addLayer(Layer layer) {
		assignLayerToLayeredConstruction(layer);
		layers.add(layer);

	}

	/**
	 * detachWallFromLayer throws before anything changes when the layer is not a member. The index
	 * is captured before removal so that a perforated layer further down the list can be shifted.
	 * Example: with layers [A, B, C] and C perforated at 2, removing A at index 0 moves the index
	 * to 1, so it still points at C. Removing the perforated layer itself clears the perforation.
	 */
	public void removeLayer(Layer layer) {
		detachWallFromLayer(layer);
		int index = layers.indexOf(layer);
		updatePerforatedLayerIfNeeded(layer, null);
		layers.remove(layer);
		if (hasPerforatedLayer() && index < perforatedLayer) {
			perforatedLayer--;
		}
	}

	/**
	 * If newLayer is already present, the call throws. If oldLayer is absent, indexOf gives -1,
	 * set throws, and the method returns with the list unchanged. A perforated oldLayer hands its
	 * perforation to newLayer at the same index.
	 */
	public void replaceLayer(Layer oldLayer, Layer newLayer) {
		assignLayerToLayeredConstruction(newLayer);
		try {
			layers.set(layers.indexOf(oldLayer), newLayer);
			updatePerforatedLayerIfNeeded(oldLayer, newLayer);
		} catch(IndexOutOfBoundsException ioobe) {
			return;
		}
	}

	public List<Layer> getLayers() {
		return layers;
	}

	/**
	 * Returns a fresh copy of the whole list, so changing the copy does not alter the layers.
	 */
	public List<Layer> getPerforatingLayers() {
		List<Layer> allLayers = new ArrayList<Layer>();
		for(Layer layer: layers){
			allLayers.add(layer);
		}
		return allLayers;
	}

	public void setLayers(List<Layer> layers) {
		this.layers = layers;
	}

	/**
	 * Sums every layer's thickness, and returns null for an empty list or when any layer's
	 * thickness is missing.
	 */
	public Double getThickness() {

		if (layers.size() == 0) {
			return null;
		}

		double thickness = 0;

		for (Layer layer : layers) {
			if (layer.getThickness() == null) {
				return null;
			}

			thickness += layer.getThickness();
		}

		return thickness;
	}

	/**
	 * Layers in front of the innermost moderately ventilated layer (lower index) are summed apart,
	 * and that sum is capped at 0.15, while the ventilated layer and every layer after it count in
	 * full. Example: R values 0.1, 0.2, then a ventilated layer of 0.17, then 1.5, give min(0.15,
	 * 0.3) + 0.17 + 1.5 = 1.82. With no ventilated layer the index is -1, so every layer counts in
	 * full.
	 */
	public Double getRValue() {
		if (layers.size() == 0) {
			return null;
		}

		double rValue = 0;
		double rValueBeforeMostInnerVentilatedLayer = 0;

		for (Layer layer : layers) {

			if (layer.getIndicativeRValue() == null) {
				return null;
			}
			if ( isLayerInFrontOfMostInnerModeratelyVentilatedLayer(layer)) {
				rValueBeforeMostInnerVentilatedLayer += layer.getIndicativeRValue();
			} else {
				rValue += layer.getIndicativeRValue();
			}
		}
		rValue += Math.min(0.15, rValueBeforeMostInnerVentilatedLayer);
		return rValue;
	}

	private boolean isLayerInFrontOfMostInnerModeratelyVentilatedLayer(Layer layer) {
		return getLayers().indexOf(layer) < getIndexOfMostInnerModeratelyVentilatedLayer();
	}

	/**
	 * Returns 0 when no layer is perforated, and null when any input, including the total R value,
	 * is missing. The constant 0.8 is passed to the formula as-is.
	 */
	public Double getDeltaUfValue() {
		if (!hasPerforatedLayer()) {
			return 0.0;
		}
		Double perforationLambdaValue = getPerforationLambdaValue();
		Integer perforationCount = getPerforationCount();
		Double perforationSection = getPerforationSection();
		Double perforationLength = getPerforationLength();
		Double perforatedLayerLambdaValue = getPerforatedLayer().getLambdaValue();
		Double perforatedLayerThickness = getPerforatedLayer().getThickness();
		Double rValue = getRValue();
		if (perforationCount != null && perforationLambdaValue != null && perforationLength != null
				&& perforationSection != null && perforatedLayerLambdaValue != null && perforatedLayerThickness != null
				&& rValue != null) {
			return U_WallLibraryItemFormula.calculate_DELTA_U_f(0.8, perforationLambdaValue, perforationSection,
					perforationCount, perforationLength, perforatedLayerLambdaValue, rValue, perforatedLayerThickness);
		} else {
			return null;
		}
	}

	public boolean isPerforationCalculationDefault() {
		return layerPerforationInfo == null;
	}

	public boolean hasPerforatedLayer() {
		return perforatedLayer != null && perforatedLayer >= 0;
	}

	/**
	 * Reads the layer at the stored zero-based index.
	 */
	public Layer getPerforatedLayer() {
		if (hasPerforatedLayer()) {
			return layers.get(perforatedLayer);
		} else {
			return null;
		}
	}

	public Double getPerforatedLayerLambdaValue() {
		return hasPerforatedLayer() ? this.getPerforatedLayer().getLambdaValue() : null;
	}

	public Double getPerforatedLayerThickness() {
		return hasPerforatedLayer() ? this.getPerforatedLayer().getThickness() : null;
	}

	/**
	 * Stores the layer's current index, so later list edits must go through the methods that shift
	 * it. A null argument clears the perforation, and a layer that is not a member is rejected.
	 */
	public void setPerforatedLayer(Layer layer) {
		if (layer != null) {
			if (!layers.contains(layer)) {
				throw new IllegalArgumentException("Cannot perforate a layer that does not belong to this wall. "
						+ layer);
			}
			perforatedLayer = layers.indexOf(layer);
		} else {
			perforatedLayer = null;
		}
	}

	/**
	 * In the default mode, the length is the perforated layer's thickness, or null when no layer
	 * is perforated. In custom mode, it is the stored length.
	 */
	public Double getPerforationLength() {
		return isPerforationCalculationDefault() ? (hasPerforatedLayer() ? getPerforatedLayer().getThickness() : null) : getCurrentLayerPerforationInfo().getLength();
	}

	public Double getPerforationSection() {
		return getCurrentLayerPerforationInfo().getSection();
	}

	public Integer getPerforationCount() {
		return getCurrentLayerPerforationInfo().getCount();
	}

	public Double getPerforationLambdaValue() {
		return getCurrentLayerPerforationInfo().getLambdaValue();
	}

	/**
	 * While the default mode is on there is no info to write to, so this and the other perforation
	 * setters silently do nothing. Call setPerforationCalculationDefault(false) first.
	 */
	public void setPerforationLength(Double thickness) {
		if (layerPerforationInfo != null) {
			layerPerforationInfo.setLength(thickness);
		}
	}

	public void setPerforationSection(Double section) {
		if (layerPerforationInfo != null) {
			layerPerforationInfo.setSection(section);
		}
	}

	public void setPerforationCount(Integer count) {
		if (layerPerforationInfo != null) {
			layerPerforationInfo.setCount(count);
		}
	}

	public void setPerforationLambdaValue(Double lambdaValue) {
		if (layerPerforationInfo != null) {
			layerPerforationInfo.setLambdaValue(lambdaValue);
		}
	}

	/**
	 * Switching to custom mode starts from an empty info whose values are all null, so
	 * getDeltaUfValue returns null until every value is set. Switching back to default discards
	 * the stored values.
	 */
	public void setPerforationCalculationDefault(boolean isDefaultMethod) {
		if (isDefaultMethod) {
			layerPerforationInfo = null;
		} else {
			layerPerforationInfo = new LayerPerforationInfo();
		}
	}

	/**
	 * A null delta Uf is treated as 0, and the second correction term passed to calculate_DELTA_U
	 * is always 0. An unknown total R gives a null U value.
	 */
	public Double getUValue() {

		// get total R value
		Double totalR = getRValue();

		if (totalR == null) {
			return null;
		}

		Double deltaUfValue = getDeltaUfValue();
		double deltaUf = deltaUfValue != null ? deltaUfValue : 0;
		double deltaU = U_WallLibraryItemFormula.calculate_DELTA_U(deltaUf, 0);

		return U_WallLibraryItemFormula.calculate_U(getRsi(), getRse(), totalR, deltaU);

	}
	
	public abstract Double getRsi();
	
	public abstract Double getRse();
	

	/**
	 * Returns false as soon as a layer has no layer type or is moderately ventilated, so it is
	 * true only when every layer has a type and none is ventilated. An empty list gives true.
	 */
	protected final boolean hasNoModeratelyVentilatedLayer() {
		for (Layer wallLayer : layers) {
			if (wallLayer.getWallLayerType() == null) {
				return false;
			}
			if (isModeratlyVentilatedLayer(wallLayer)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the index of the most inner moderately ventilated layer, or -1 if this wall does not have a moderately ventilated layer.
	 */
	protected final int getIndexOfMostInnerModeratelyVentilatedLayer() {
		// Scans from the end of the list, so the highest matching index wins.
		int i = layers.size();
		while( i > 0 ) {
			if( isModeratlyVentilatedLayer(layers.get(--i)) ){
				return i;
			}
		}
		return -1;
	}

	/**
	 * @return the index of the most outer moderately ventilated layer, or -1 if this wall does not have a moderately ventilated layer.
	 */
	protected final int getIndexOfMostOuterModeratelyVentilatedLayer() {
		// Scans from the start of the list, so the lowest matching index wins.
		for( int i=0 ; i < layers.size() ; i++ ){
			if( isModeratlyVentilatedLayer(layers.get(i)) ){
				return i;
			}
		}
		return -1;
	}

	private void updatePerforatedLayerIfNeeded(Layer oldLayer, Layer newLayer) {
		if (isPerforatedlayer(oldLayer)) {
			setPerforatedLayer(newLayer);
		}
	}

	/**
	 * The Integer field is unboxed for the comparison. A layer that is not in the list gives
	 * indexOf -1, which never matches because a stored index is never below 0 while
	 * hasPerforatedLayer is true.
	 */
	private boolean isPerforatedlayer(Layer layer) {
		return hasPerforatedLayer() && perforatedLayer == layers.indexOf(layer);
	}

	/**
	 * Only material layers can count as moderately ventilated, and the cast assumes that a layer
	 * reporting MATERIAL_LAYER is a MaterialLayer.
	 */
	private boolean isModeratlyVentilatedLayer(Layer layer) {
		if( layer.getWallLayerType() == LayerType.MATERIAL_LAYER) {
			return ((MaterialLayer)layer).getMaterialGroup() == MaterialGroup.MODERATELY_VENTILATED_AIR;
		} else {
			return false;
		}
	}

	/**
	 * Links the layer to this construction but does not add it, so callers add it or set it into
	 * the list afterwards. Duplicates are found by equals.
	 */
	private void assignLayerToLayeredConstruction(Layer layer) throws IllegalArgumentException {
		if(layers.contains(layer)){
			throw new IllegalArgumentException("Cannot add the same layer twice. "+layer);
		}
		layer.setLayeredConstruction(this);
	}

	private void detachWallFromLayer(Layer layer) throws IllegalArgumentException {
		if(!layers.contains(layer)){
			throw new IllegalArgumentException("Cannot detach a layer that does not belong to this wall. "+layer);
		}
		layer.setLayeredConstruction(null);
	}

	/**
	 * Falls back to the shared DEFAULT whenever no custom info is embedded.
	 */
	private LayerPerforationInfo getCurrentLayerPerforationInfo() {
		return (layerPerforationInfo != null) ? layerPerforationInfo : LayerPerforationInfo.DEFAULT;
	}

}
