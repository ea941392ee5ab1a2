/*
 * Exemption settings with IDs 0 to 4, each with a readable label.
 */
package com.talmerex.epb.data.primitives;

public class ExemptSetting extends AbstractSetting{

    public ExemptSetting(int settingID) {
        super(settingID);
    }

    public static final ExemptSetting YES = new ExemptSetting(0);
    public static final ExemptSetting PARTIAL = new ExemptSetting(1);
    public static final ExemptSetting NO = new ExemptSetting(2);
    public static final ExemptSetting NO_FINE = new ExemptSetting(3);
    public static final ExemptSetting UNKNOWN = new ExemptSetting(4);

    /**
     * The label is chosen by ID, not by identity. Any instance with ID 3 prints "NO FINE", with a
     * space where the constant name has an underscore.
     */
    @Override
    public String toString(){
        if(this.getSettingID() == 0){
            return "YES";
        }else if(this.getSettingID() == 1){
            return "PARTIAL";
        } else if(this.getSettingID() == 2) {
            return "NO";
        }else if(this.getSettingID() == 3) {
            return "NO FINE";
        }else if(this.getSettingID() == 4) {
            return "UNKNOWN";
        }

        // IDs outside 0 to 4 fall through to Object.toString, since AbstractSetting does not
        // override it. The result is the class name and hash code.
        return super.toString();
    }
}
