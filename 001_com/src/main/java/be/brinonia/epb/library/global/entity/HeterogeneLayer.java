/*
 * Persisted, named layer made of parallel sections, each with its own fraction and R value, whose
 * combined R value is a fraction-weighted parallel sum. The layer owns its sections: addSection
 * and removeSection keep each section's back-reference in step with the list. The list is loaded
 * eagerly and stored in order through a 1-based index column, and sections dropped from it are
 * deleted as orphans.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.LibraryItemWithName;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.NaturalId;

@Entity
public class HeterogeneLayer implements LibraryItemWithName {

	@Id
	@GeneratedValue
	private Long id;

	@Column(nullable=false)
	@NaturalId(mutable = true)
	private String name;
	
	@Column(nullable=false)
	private Double thickness;	

	@OneToMany(fetch = FetchType.EAGER, cascade = {CascadeType.ALL})
	@JoinColumn(name = "heterogenelayer_id", nullable = false)
	@IndexColumn(name = "index", base = 1)
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	private List<HeterogeneLayerSection> sections = new ArrayList<>();
	
	public HeterogeneLayer(){

	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;		
	}

	public Double getThickness(){
		return thickness;
	}

	public void setThickness(Double thickness){
		this.thickness = thickness;
	}


	/**
	 * Fractions are read as percentages: divider is the sum of fraction/R, and the result is
	 * 100/divider. For example, sections at 50% with R 1.0 and 50% with R 0.5 give 50 + 100 = 150,
	 * so R = 100/150 ≈ 0.667. The result is null when there are no sections or any section lacks
	 * an R value or fraction, and if every fraction is zero the double division yields positive
	 * infinity.
	 */
	public Double getRValue(){
		if(sections.size() == 0){
			return null;
		}
		double divider = 0;
		for(HeterogeneLayerSection section : sections){		
			Double rValue = section.getRValue();
			Double fraction = section.getFraction();
			if(rValue != null && fraction != null){
				divider += fraction/rValue;
			}else{
				return null;
			}
		}
		return 100.0/divider;
	}

	/**
	 * Duplicates are found with contains, so by equals, and the section is linked to this layer
	 * before it joins the list.
	 */
	public void addSection(HeterogeneLayerSection section) {
		if(sections.contains(section)){
			throw new IllegalArgumentException("Cannot add the same section twice. "+section);
		}
		section.setHeterogeneLayer(this);
		sections.add(section);
	}
	
	public List<HeterogeneLayerSection> getSections(){
		return sections;
	}
	
	/**
	 * The back-reference is cleared even when the section was not in the list.
	 */
	public void removeSection(HeterogeneLayerSection section){
		section.setHeterogeneLayer(null);
		sections.remove(section);
	}
	
}
