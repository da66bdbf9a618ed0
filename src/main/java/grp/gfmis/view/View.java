/*
 * Serializable holder for one configured view: its id, owning menu id and template id, layout
 * settings such as label, default lines and percentage, row height, spacing and controls per row,
 * plus a list of Column objects and a list of AdvproDetail entries. UIViewConfig loads View
 * objects by menu or name and saves them as a list.
 */
package grp.gfmis.view;

import grp.pt.bill.ObjectSupport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class View extends ObjectSupport  implements Serializable{
	private static final long serialVersionUID = -4046455707140186632L;
	/**
	 * Ids start at 0, so an unset id reads as 0 rather than absent.
	 */
	private long view_id = 0;
    private long menu_id = 0;
    private long template_id = 0;
    private String label_text = "";
    /**
     * Layout values are plain ints defaulting to 0; no range is checked here.
     */
    private int default_line = 0;
    private int default_percentage = 0;
    /**
     * Int flag, 0 by default, like expanded.
     */
    private int auto_size_title = 0;
    private int expanded = 0;
    private int row_control_count = 0;
    private int row_hight = 0;
    private int column_spacing = 0;
    private int row_spacing = 0;
    /**
     * Starts empty, so getColumns on a new View yields an empty list, not null.
     */
    private List<Column> columns = new ArrayList<Column>();
    private String view_name="";
    /**
     * Values match ViewConstant.VIEW_TYPE_SEARCH, VIEW_TYPE_IMPUT and VIEW_TYPE_LIST; with no
     * initializer it starts at 0, which is none of them.
     */
    private int view_type;//1-search条件、2-input 输入视图、3-list 列表视图
    private String control_name="";
    private List<AdvproDetail> advproDetails = new ArrayList<AdvproDetail>();
    

    public void setView_id(long view_id) {
        this.view_id = view_id;
    }

    public long getView_id() {
        return view_id;
    }

    public void setMenu_id(long menu_id) {
        this.menu_id = menu_id;
    }

    public long getMenu_id() {
        return menu_id;
    }

    public void setTemplate_id(long template_id) {
        this.template_id = template_id;
    }

    public long getTemplate_id() {
        return template_id;
    }

    /**
     * Keeps the given list reference, so the caller and this View share one list.
     */
    public void setColumns(List<Column> columns) {
		this.columns = columns;
	}

	public List<Column> getColumns() {
		return columns;
	}

	/**
	 * Same sharing as setColumns: the list passed in is stored, not copied.
	 */
	public void setAdvproDetails(List<AdvproDetail> advprodetail) {
		this.advproDetails = advprodetail;
	}

	public List<AdvproDetail> getAdvproDetails() {
		return advproDetails;
	}

	public String getLabel_text() {
		return label_text;
	}

	public void setLabel_text(String labelText) {
		label_text = labelText;
	}

	public int getDefault_line() {
		return default_line;
	}

	public void setDefault_line(int defaultLine) {
		default_line = defaultLine;
	}

	public int getDefault_percentage() {
		return default_percentage;
	}

	public void setDefault_percentage(int defaultPercentage) {
		default_percentage = defaultPercentage;
	}

	public int getAuto_size_title() {
		return auto_size_title;
	}

	public void setAuto_size_title(int autoSizeTitle) {
		auto_size_title = autoSizeTitle;
	}

	public int getExpanded() {
		return expanded;
	}

	public void setExpanded(int expanded) {
		this.expanded = expanded;
	}

	public int getRow_control_count() {
		return row_control_count;
	}

	public void setRow_control_count(int rowControlCount) {
		row_control_count = rowControlCount;
	}

	public int getRow_hight() {
		return row_hight;
	}

	public void setRow_hight(int rowHight) {
		row_hight = rowHight;
	}

	public int getColumn_spacing() {
		return column_spacing;
	}

	public void setColumn_spacing(int columnSpacing) {
		column_spacing = columnSpacing;
	}

	public int getRow_spacing() {
		return row_spacing;
	}

	public void setRow_spacing(int rowSpacing) {
		row_spacing = rowSpacing;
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

	/**
	 * control_name also appears on ViewTemplate and Column, each held independently.
	 */
	public void setControl_name(String control_name) {
		this.control_name = control_name;
	}

	public String getControl_name() {
		return control_name;
	}

}
