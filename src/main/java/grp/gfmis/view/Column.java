/*
 * Serializable holder for one column of a view: ids tying it to a template, an object, a reference
 * object and a column template, plus display settings such as name, width, visibility, index and
 * frozen state, an SQL script string, and its own list of AdvproDetail entries. Views hold Column
 * lists, and UIViewConfig.loadColumnByView returns them for one view id. Getters hand out fields
 * as stored, with no checks or copies.
 */
package grp.gfmis.view;

import grp.pt.bill.ObjectSupport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>Description: 视图的字段信息对象</p>
 */
public class Column extends ObjectSupport  implements Serializable{

	private static final long serialVersionUID = -8267704671954518777L;
	private long template_id = 0;
    private String column_name = "";//字段显示名称
    private String property_name = "";
    private String field_name = "";
    private long ref_obj_id =0;
    private String column_type = "";
    private String show_type = "";
    /**
     * Int flag rather than boolean; it starts at 0, as do is_usersearch and frozen.
     */
    private int is_visible = 0;
    /**
     * The only field with a non-zero default: a new Column is 100 wide until setColumn_length
     * changes it.
     */
    private int column_length = 100;
    private int is_usersearch = 0;
    /**
     * Held as raw text; this class neither parses nor runs it.
     */
    private String sql_script = "";
    private int column_index = 0;
    private long object_id = 0;
    private long column_id = 0;
    private long columnstemplate_id=0;
    private String column_user_name="";//用户设置列显示名称
    private String control_name="";
    private int frozen=0;
    private String auto_size_mode="";
    /**
     * Starts as an empty list, so a fresh Column never returns null from getAdvproDetails unless
     * setAdvproDetails is given null.
     */
    private List<AdvproDetail> advproDetails = new ArrayList<AdvproDetail>();
    
    
    
    public void setColumn_id(long column_id) {
		this.column_id = column_id;
	}

	public long getColumn_id() {
		return column_id;
	}
	
    public void setColumnstemplate_id(long columnstemplate_id) {
		this.columnstemplate_id = columnstemplate_id;
	}

	public long getColumnstemplate_id() {
		return columnstemplate_id;
	}

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * Column.
     */
    public void setAdvproDetails(List<AdvproDetail> advprodetail) {
		this.advproDetails = advprodetail;
	}

	/**
	 * Returns the live list; adding to it changes this Column directly.
	 */
	public List<AdvproDetail> getAdvproDetails() {
		return advproDetails;
	}

	public void setColumn_user_name(String column_user_name) {
		this.column_user_name = column_user_name;
	}

	public String getColumn_user_name() {
		return column_user_name;
	}

	public void setControl_name(String control_name) {
		this.control_name = control_name;
	}

	public String getControl_name() {
		return control_name;
	}

	public int getFrozen() {
		return frozen;
	}

	public void setFrozen(int frozen) {
		this.frozen = frozen;
	}

	public String getAuto_size_mode() {
		return auto_size_mode;
	}

	public void setAuto_size_mode(String autoSizeMode) {
		auto_size_mode = autoSizeMode;
	}

	public void setTemplate_id(long template_id) {
        this.template_id = template_id;
    }

    public long getTemplate_id() {
        return template_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setProperty_name(String property_name) {
        this.property_name = property_name;
    }

    public String getProperty_name() {
        return property_name;
    }

    public void setColumn_type(String column_type) {
        this.column_type = column_type;
    }

    public String getColumn_type() {
        return column_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setIs_visible(int is_visible) {
        this.is_visible = is_visible;
    }

    public int getIs_visible() {
        return is_visible;
    }

    public void setColumn_length(int column_length) {
        this.column_length = column_length;
    }

    /**
     * The field is an int, so the value is widened to long here while setColumn_length still takes
     * an int; a stored 100 comes back as 100L.
     */
    public long getColumn_length() {
        return column_length;
    }

    public void setIs_usersearch(int is_usersearch) {
        this.is_usersearch = is_usersearch;
    }

    public int getIs_usersearch() {
        return is_usersearch;
    }

    public void setSql_script(String sql_script) {
        this.sql_script = sql_script;
    }

    public String getSql_script() {
        return sql_script;
    }

    /**
     * Plain int with default 0; nothing here enforces order or uniqueness among a view's columns.
     */
    public void setColumn_index(int column_index) {
        this.column_index = column_index;
    }

    public int getColumn_index() {
        return column_index;
    }

    public void setObject_id(long object_id) {
        this.object_id = object_id;
    }

    public long getObject_id() {
        return object_id;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getField_name() {
        return field_name;
    }

    public void setRef_obj_id(long ref_obj_id) {
        this.ref_obj_id = ref_obj_id;
    }

    public long getRef_obj_id() {
        return ref_obj_id;
    }
}
