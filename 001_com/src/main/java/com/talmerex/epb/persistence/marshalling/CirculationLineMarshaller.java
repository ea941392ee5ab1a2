/*
 * Builds the XML for a circulation line: a 'cl' element under the given parent holding its name,
 * with one 'ts' child per tube segment. Each segment carries a name, length and resistance plus an
 * 'adjacent' option. Elements come from the ElementGenerator, and values from the FormMarshaller's
 * getAspect and marshallOption.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.persistence.ElementGenerator;

import java.util.Iterator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class CirculationLineMarshaller {
    /**
     * Used only for its getAspect and marshallOption helpers, not for its own output.
     */
    private FormMarshaller projectMarshaller;
    private ElementGenerator elementGenerator;

    public CirculationLineMarshaller(FormMarshaller projectMarshaller, ElementGenerator elementGenerator) {
        this.projectMarshaller = projectMarshaller;
        this.elementGenerator = elementGenerator;
    }

    public void marshallCircLine(Element parentElement, CirculationLineForm circulationLineForm){
        // The new element is attached to the parent before its attributes and children are added.
        // Segment children keep the iterator's order.
        Element el = elementGenerator.createElement(circulationLineForm,"cl");
        parentElement.add(el);
        el.add(DocumentHelper.createAttribute(el, "name", projectMarshaller.getAspect(circulationLineForm, "setName")));
        Iterator<TubeSegmentForm> tubeSegments = circulationLineForm.getIterator("tubesegments");
        while(tubeSegments.hasNext()){
            TubeSegmentForm tubeSegment = tubeSegments.next();
            marshallTubeSegment(el, tubeSegment);
        }
    }

    public void marshallTubeSegment(Element parentElement, TubeSegmentForm tubeSegmentForm){
        Element el = elementGenerator.createElement(tubeSegmentForm,"ts");
        parentElement.add(el);
        el.add(DocumentHelper.createAttribute(el, "name", projectMarshaller.getAspect(tubeSegmentForm, "setName")));
        el.add(DocumentHelper.createAttribute(el, "length", projectMarshaller.getAspect(tubeSegmentForm, "setLength")));
        el.add(DocumentHelper.createAttribute(el, "resistance", projectMarshaller.getAspect(tubeSegmentForm, "setResistence")));
        // Appends whatever marshallOption builds for the segment's 'adjacent' option.
        el.add(projectMarshaller.marshallOption(tubeSegmentForm,"adjacent","environment"));
    }

}
