/*
 * Lists the predefined tap water heater devices, each carrying the display label that toString
 * returns and WarmteOpwekkerGenerator writes as the device name.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.epeilformulier.warmtapwater;

public enum WarmteOpwekkerToestelType {
    VERBRANDINGSTOESTEL("Verbrandingstoestel"),
    ELEKTRISCHE_WEERSTANDSVERWARMING("Elektrische weerstandsverwarming"),
    ELEKTRISCHE_WARMTEPOMP("Elektrische warmtepomp");
    
    private String name;
    
    WarmteOpwekkerToestelType(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }    
}
