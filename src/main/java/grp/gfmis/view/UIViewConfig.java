/*
 * Declares the service contract for view configuration: lookups of ViewTemplate, View, Column,
 * AdvproTemplate and AdvproDetail by menu, name, view id or column id, plus saves of templates and
 * views. Every operation takes a Session.
 */
package grp.gfmis.view;

import grp.pt.util.model.Session;

import java.util.List;

/**
 * 此接口为视图配置提供服务，包含视图的保存和查询等操作。
 */
public interface UIViewConfig {
	

    public  List<ViewTemplate> loadTemplateByMenu(Session session,long menuId);
    
	public  ViewTemplate loadTemplateByName(Session session,String name);

	public  List<View> loadViewByMenu(Session session,long menuId);
	
	public  View loadViewByName(Session session,String name);
	
	public List<Column> loadColumnByView(Session session,long viewid);
	
	public List<AdvproTemplate> loadAllAdvproTemplate(Session session);
	
	public List<AdvproDetail> loadAdvprodetailByView(Session session,long viewid);
	
	public List<AdvproDetail> loadAdvprodetailByColumn(Session session,long columnid);
	
	/**
	 * Returns a ViewTemplate, unlike saveView, which returns nothing.
	 */
	public ViewTemplate saveViewTemplate(Session session,ViewTemplate viewTemplate) ;
	
	public List<ViewTemplate>saveViewTemplates(Session session,List<ViewTemplate> viewTemplates);
	
	public void saveView(Session session,List<View> views);

}
