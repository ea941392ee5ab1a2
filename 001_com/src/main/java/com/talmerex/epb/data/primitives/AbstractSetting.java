/*
 * Base for the setting constants: each carries an integer ID that is set at construction and has
 * no setter.
 */
package com.talmerex.epb.data.primitives;

import java.io.Serializable;

public abstract class AbstractSetting implements Serializable {

    private int settingID;

    public AbstractSetting(int settingID){
        this.settingID = settingID;
    }

    public int getSettingID(){
        return settingID;
    }
}
