/*
 * Serializable holder for one AdvproTemplate: an advpro_id plus a property's name, description,
 * type and default value, all kept as strings. UIViewConfig.loadAllAdvproTemplate returns a list
 * of them.
 */
package grp.gfmis.view;

import grp.pt.bill.ObjectSupport;

import java.io.Serializable;

public class AdvproTemplate extends ObjectSupport  implements Serializable{

	private static final long serialVersionUID = 717297344851023323L;
    /**
     * Zero until set; AdvproDetail carries a field of the same name and type.
     */
    private long advpro_id = 0;
    private String property_name = "";
    private String property_des = "";
    private String property_type = "";
    /**
     * Stored as text whatever property_type says; every String field here starts as an empty
     * string rather than null.
     */
    private String default_value = "";
    

    public void setAdvpro_id(long advpro_id) {
        this.advpro_id = advpro_id;
    }

    public long getAdvpro_id() {
        return advpro_id;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setProperty_des(String property_des) {
        this.property_des = property_des;
    }

    public String getProperty_des() {
        return property_des;
    }
    
    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public String getDefault_value() {
        return default_value;
    }

	
}
