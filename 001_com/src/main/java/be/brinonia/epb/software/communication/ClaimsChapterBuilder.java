/*
 * Builds the chapter that lists which EPB requirements apply to a volume; GREEN_ENERGY is the
 * footnote printed when renewable-energy results are shown.
 */
package be.brinonia.epb.software.communication;

import be.brinonia.epb.Volume;

import com.lowagie.text.Element;

public interface ClaimsChapterBuilder {
    String GREEN_ENERGY = "* Voor kantoren en scholen van publieke organisaties met vergunningsdatum of meldingsdatum vanaf 1/1/2013 die niet voldoen aan de wettelijk verplichte hoeveelheid aan hernieuwbare energie, verstrengt de E-peileis met 10%.";

    Element build(Volume volume);
}
