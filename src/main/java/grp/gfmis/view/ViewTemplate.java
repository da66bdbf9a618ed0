/*
 * Serializable holder for a view template: view name, type and control name, a class name,
 * template and object ids, and an optional ObjectDTO description. UIViewConfig loads templates by
 * menu or name and saves one or a list.
 */
package grp.gfmis.view;

import grp.pt.bill.ObjectSupport;
import grp.pt.borm.model.ObjectDTO;

import java.io.Serializable;

public class ViewTemplate extends ObjectSupport  implements Serializable{
	private static final long serialVersionUID = -5112469551166716582L;
	private String view_name="";
    /**
     * Defaults to 0, outside the 1 to 3 range listed; the listed values match the ViewConstant
     * VIEW_TYPE codes.
     */
    private int view_type;//1-search条件、2-input 输入视图、3-list 列表视图
    private String control_name="";
    private String class_name = "";
    private long template_id = 0;
    private long object_id = 0;
    /**
     * The only field starting as null, so getObjectDesc returns null until setObjectDesc is
     * called.
     */
    private ObjectDTO objectDesc=null;

	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public String getClass_name() {
		return class_name;
	}
	
    public void setTemplate_id(long template_id) {
        this.template_id = template_id;
    }

    public long getTemplate_id() {
        return template_id;
    }
	
    public void setObject_id(long object_id) {
		this.object_id = object_id;
	}

	public long getObject_id() {
		return object_id;
	}
	
	public ObjectDTO getObjectDesc() {
		return objectDesc;
	}
	public void setObjectDesc(ObjectDTO objectDesc) {
		this.objectDesc = objectDesc;
	}
    public void setView_name(String view_name) {
		this.view_name = view_name;
	}

	public String getView_name() {
		return view_name;
	}
	
	public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public int getView_type() {
        return view_type;
    }

	public void setControl_name(String control_name) {
		this.control_name = control_name;
	}

	public String getControl_name() {
		return control_name;
	}

}
