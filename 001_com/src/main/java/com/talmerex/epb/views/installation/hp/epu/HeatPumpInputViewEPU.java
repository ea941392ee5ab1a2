/*
 * Specialises the heat pump input view by overriding its four panel factory hooks. The start
 * temperature, temperature gain, pumps and air flow panels become the shared EPU singletons, and
 * the view itself is offered as a lazily created singleton.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.views.installation.hp.HeatPumpInputView;

import javax.swing.JFrame;

public class HeatPumpInputViewEPU extends HeatPumpInputView{
    
    private static HeatPumpInputViewEPU instance;

    public HeatPumpInputViewEPU(JFrame parent) {
        super(parent);
    }
    
    @Override
    protected void makeStartTemperaturePanel(){
        startTemperaturePanel = StartTemperaturePanelEPU.getInstance(parent);
    } 
    
    @Override
    protected void makeTemperatureGainPanel(){
        temperatureGainPanel = TemperatureGainPanelEPU.getInstance(parent);
    }
    
    @Override
    protected void makePumpsECPanel(){
        pumpsECPanel = PumpsECPanelEPU.getInstance(parent);
    }
    
    @Override
    protected void makeAirFlowPanel() {
        airFlowPanel = AirFlowPanelEPU.getInstance(parent);
    }   
    
    /** getInstance.
     * @param parent
     * @return instance */
    public static HeatPumpInputViewEPU getInstance(JFrame parent) {
        // Only the first caller's parent is used. The public constructor still allows further
        // views, and those would share the same singleton panels.
        if (instance == null) {
            instance = new HeatPumpInputViewEPU(parent);
        }
        return instance;
    }
}
