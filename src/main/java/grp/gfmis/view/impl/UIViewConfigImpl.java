/*
 * Reads and writes UI view configuration: view templates keyed by a module's class name, views
 * keyed by a menu, their ordered columns, and advanced-property detail rows that belong to a view
 * (object_type 0) or a column (object_type 1). Loads turn a menu id into a module through the
 * module service, query the repository, then build a tree by attaching detail rows to each view
 * and column. Saving views first deletes the stored rows for each view and its columns by their
 * current ids, then reinserts everything with fresh ids and session audit fields. Both
 * collaborators are injected through setters and must be set before any call.
 */
package grp.gfmis.view.impl;

import grp.gfmis.view.AdvproDetail;
import grp.gfmis.view.AdvproTemplate;
import grp.gfmis.view.Column;
import grp.gfmis.view.UIViewConfig;
import grp.gfmis.view.View;
import grp.gfmis.view.ViewTemplate;
import grp.pt.bill.ObjectSupport;
import grp.pt.common.IModuleService;
import grp.pt.common.model.Module;
import grp.pt.database.ObjectRepository;
import grp.pt.database.sql.Eq;
import grp.pt.database.sql.OrderBy;
import grp.pt.database.sql.Where;
import grp.pt.idgen.IdGen;
import grp.pt.util.DateTimeUtils;
import grp.pt.util.model.Session;

import java.util.List;

public class UIViewConfigImpl implements UIViewConfig 
{
	/**
	 * Resolves a menu id to its module; its class name keys template lookups, and a null module
	 * makes the menu-based loads return null.
	 */
	private IModuleService moduleService=null;
	/**
	 * Runs every select, insert and delete in this class.
	 */
	private ObjectRepository accessor = null;
	
	/**
	 * Stamps organisation, year, creating user, creation time and version from the session onto an
	 * object about to be inserted; any failure is rethrown unchecked with the cause kept.
	 */
	private void complementField(Session sc,ObjectSupport bill) 
	{
		try
		{
			bill.setTop_org_id(sc.getTop_org());
			bill.setYear(sc.getBusiYear());
			bill.setCreate_user_id(sc.getUserId());
			bill.setCreate_user_name(sc.getUserName());
			bill.setCreate_date(DateTimeUtils.nowDatetime());
			bill.setLast_ver(DateTimeUtils.getLastVer());
		}
		catch (Exception e)
		{
			throw new RuntimeException("添加必要字段异常，" + e.getMessage(),e);
		}
	}
	
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadAdvprodetailByColumn(grp.pt.util.model.Session, long)
	 */
	public List<AdvproDetail> loadAdvprodetailByColumn(Session sc, long columnId) 
	{
		// Column-level details are the rows with object_type 1 whose object_id equals the column
		// id, passed as text.
		Where where=new Where();
		where.addLogic(new Eq("object_type","1"));
		where.and(new Eq("object_id",String.valueOf(columnId)));
		
		OrderBy order=new OrderBy();
		// Sorted by advpro_id so the details come back in a stable order.
		order.add(null, "advpro_id");
		
		return accessor.select(sc, AdvproDetail.class, where, order);
	}
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadAdvprodetailByView(grp.pt.util.model.Session, long)
	 */
	public List<AdvproDetail> loadAdvprodetailByView(Session sc, long viewId)
	{
		// Same query as by column, but with object_type 0, the marker saveView writes for
		// view-level details.
		Where where=new Where();
		where.addLogic(new Eq("object_type","0"));
		where.and(new Eq("object_id",String.valueOf(viewId)));
		
		OrderBy order=new OrderBy();
		order.add(null, "advpro_id");
		
		return accessor.select(sc, AdvproDetail.class, where, order);
	}
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadAllAdvproTemplate(grp.pt.util.model.Session)
	 */
	public List<AdvproTemplate> loadAllAdvproTemplate(Session sc) 
	{
		// The only condition compares the constant 1 with itself, so no column limits which
		// templates come back, and the empty OrderBy adds no sorting.
		Where where=new Where();
		where.addLogic(new Eq("1","1"));
		
		OrderBy order=new OrderBy();
		return accessor.select(sc, AdvproTemplate.class, where, order);
	}
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadColumnByView(grp.pt.util.model.Session, long)
	 */
	public List<Column> loadColumnByView(Session sc, long viewId) 
	{
		Where where=new Where();
		where.addLogic(new Eq("object_id",String.valueOf(viewId)));
		
		OrderBy order=new OrderBy();
		order.add(null, "column_index");

		// Columns come back in column_index order, the order the UI shows them.
		List<Column> ls=accessor.select(sc, Column.class, where, order);
		
		// Each column gets its own detail query, so a view with N columns costs N+1 selects.
		for(int i=0;i<ls.size();i++)
			ls.get(i).setAdvproDetails(loadAdvprodetailByColumn(sc,ls.get(i).getColumn_id()));
		
		return ls;
	}
	
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadTemplateByMenu(grp.pt.util.model.Session, long)
	 */
	public List<ViewTemplate> loadTemplateByMenu(Session sc, long menuId) 
	{
		// An unknown menu yields null, not an empty list.
		Module module=moduleService.loadModuleByMenuid(sc, menuId);
		if(module!=null)
		{	
			// The class name is wrapped in quotes inline as a string literal.
			Where where=new Where();
			where.addLogic(new Eq("class_name","'"+module.getClass_name()+"'"));
			
			OrderBy order=new OrderBy();
			order.add(null, "template_id");
			
			return accessor.select(sc, ViewTemplate.class, where, order);
		}else
			return null;
	}
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadTemplateByName(grp.pt.util.model.Session, java.lang.String)
	 */
	public ViewTemplate loadTemplateByName(Session sc, String viewName) 
	{
		ViewTemplate viewTemplate=null;
		// The menu comes from the session rather than a parameter, so the result depends on the
		// session's current menu.
		long menuId=sc.getCurrMenuId();
		Module module=moduleService.loadModuleByMenuid(sc, menuId);
		if(module!=null)
		{	
			// The view name has each single quote doubled before it is wrapped in quotes.
			Where where=new Where();
			where.addLogic(new Eq("class_name","'"+module.getClass_name()+"'"));
			where.and(new Eq("control_name","'"+(viewName==null?null:viewName.replace("'","''"))+"'"));
			
			List<ViewTemplate> list=accessor.select(sc, ViewTemplate.class, where, null);
			if(list!=null && !list.isEmpty())
			{
				// Two templates with the same class name and control name count as bad data and
				// throw instead of one being picked.
				if(list.size() >1)
				{
					throw new RuntimeException("功能[Class:"+module.getClass_name()+"], 包含多个名为"+viewName+"的视图模板，数据异常！");
				}else
					viewTemplate=list.get(0);
			}
			// Null here means the module exists but no template has that name.
			return viewTemplate;
		}else
			return null;
	}
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadViewByMenu(grp.pt.util.model.Session, long)
	 */
	public List<View> loadViewByMenu(Session sc, long menuId) 
	{
		Module module=moduleService.loadModuleByMenuid(sc, menuId);
		// The module only gates the call; views are selected by menu_id directly.
		if(module==null) return null;
		
		Where where=new Where();
		where.add(new Eq("menu_id",String.valueOf(menuId)));
		
		OrderBy order=new OrderBy();
		order.add(null, "template_id");
		
		List<View> list=accessor.select(sc, View.class, where, order);

		// Each view gets its own details and its columns, and each column loads its own details,
		// giving the full tree.
		for(int i=0;i<list.size();i++)
		{
			list.get(i).setAdvproDetails( loadAdvprodetailByView(sc,list.get(i).getView_id()));
			list.get(i).setColumns(loadColumnByView(sc,list.get(i).getView_id()));
		}
		return list;
	}
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#loadViewByName(grp.pt.util.model.Session, java.lang.String)
	 */
	public View loadViewByName(Session sc, String viewName)
	{
		long menuId=sc.getCurrMenuId();
		Module module=moduleService.loadModuleByMenuid(sc, menuId);
		if(module==null) return null;
		
		Where where=new Where();
		where.add(new Eq("menu_id",menuId));
		where.and(new Eq("control_name","'"+(viewName==null?null:viewName.replace("'","''"))+"'"));
		List<View> list=accessor.select(sc, View.class, where, null);
		
		
		// Exactly one match is expanded and returned; none gives null, more than one throws.
		if(list!=null && !list.isEmpty())
		{
			if(list.size() >1)
			{
				throw new RuntimeException("菜单[Id："+menuId+", Class:"+module.getClass_name()+"]], 包含多个名为"+viewName+"的视图配置，数据异常！");
			}else
			{
				View retView=list.get(0);
				retView.setAdvproDetails( loadAdvprodetailByView(sc,retView.getView_id()));
				retView.setColumns(loadColumnByView(sc,retView.getView_id()));
				return retView;
			}
		}else
			return null;
	}
	/* (non-Javadoc)
	 * @see grp.gfmis.view.UIViewConfig#saveView(grp.pt.util.model.Session, java.util.List)
	 */
	public void saveView(Session sc, List<View> ls) 
	{
		// A null or empty list does nothing.
		if(ls==null || ls.isEmpty()) return;
		try
		{
				//删除
			for(View view :ls)
			{
				// Deletes use the ids the passed objects carry, so they must still hold the ids
				// they were loaded with. Every delete for every view runs before any insert.
				Where where=new Where();
				where.addLogic(new Eq("view_id",String.valueOf(view.getView_id())));
				accessor.delete(sc, View.class, where);

				for(Column column : view.getColumns())
				{
						//按照栏目，删除高级配置信息
					Where advprowhere=new Where();
					advprowhere.addLogic(new Eq("object_type","1"));
					advprowhere.and(new Eq("object_id",column.getColumn_id()));
					
					accessor.delete(sc, AdvproDetail.class, advprowhere);
						//删除栏目配置信息
					where=new Where();
					where.addLogic(new Eq("object_id",String.valueOf(view.getView_id())));
					where.and(new Eq("column_id",String.valueOf(column.getColumn_id())));
					accessor.delete(sc, Column.class, where);
				}
					//删除视图高级配置信息
				Where advprowhere=new Where();
				advprowhere.addLogic(new Eq("object_type","0"));
				advprowhere.and(new Eq("object_id",view.getView_id()));
				
				accessor.delete(sc, AdvproDetail.class, advprowhere);
			}
			
				//保存
			for(View view :ls)
			{
				
				// Fresh ids replace the ones used by the delete pass, so after saving, the old ids
				// no longer find these rows.
				view.setView_id(IdGen.genNumId());
				complementField(sc,view);
				accessor.insert(sc, view);
					//视图高级配置信息
				for(AdvproDetail detail : view.getAdvproDetails())
				{
					// Details are linked only after the view id is generated; type 0 marks them as
					// view-level.
					detail.setObject_id(view.getView_id());
					detail.setObject_type(0);
			
					complementField(sc, detail);
					
				}
				accessor.insert(sc, view.getAdvproDetails());
				
				for(Column column : view.getColumns())
				{
					// The column id must exist before its details are linked, since each detail's
					// object_id copies it.
					column.setColumn_id(IdGen.genNumId());
					column.setObject_id(view.getView_id());
					complementField(sc,column);

					// Column details are inserted only when present; the columns themselves go in
					// as one batch after this loop.
					if(column.getAdvproDetails()!=null && !column.getAdvproDetails().isEmpty())
					{
						for(AdvproDetail detail : column.getAdvproDetails())
						{
							detail.setObject_id(column.getColumn_id());
							detail.setObject_type(1);
					
							complementField(sc, detail);
							
						}
						accessor.insert(sc, column.getAdvproDetails());
					}
				}
				accessor.insert(sc, view.getColumns());
			}
		}
		catch (Exception ex) 
		{
			// Any failure, checked or not, surfaces as a RuntimeException carrying the original
			// message.
			throw new RuntimeException(ex.getMessage(),ex);
		}
	}
	
	public List<ViewTemplate> saveViewTemplates(Session session, List<ViewTemplate> templates)
	{
		// Null or empty input is returned unchanged.
		if(templates==null || templates.isEmpty())
			return templates;
		
		// Templates are saved one by one, so if one fails, the ones before it have already been
		// passed to insert.
		for(ViewTemplate template : templates)
		{
			this.saveViewTemplate(session, template);
		}
		// Returns the same list; its elements now carry generated ids.
		return templates;
	}

	public ViewTemplate saveViewTemplate(Session sc,ViewTemplate viewTemplate) 
	{
		if(viewTemplate==null) return null;
		try
		{
			// A new id is assigned on every call, so this always inserts a new template rather
			// than updating one.
			viewTemplate.setTemplate_id(IdGen.genNumId());
			complementField(sc, viewTemplate);
			accessor.insert(sc, viewTemplate);
			return viewTemplate;
		}
		catch (Exception ex) 
		{
			throw new RuntimeException(ex.getMessage(),ex);
		}
	}
	
	public void setAccessor(ObjectRepository accessor) 
	{
		this.accessor = accessor;
	}

	public void setModuleService(IModuleService moduleService) 
	{
		this.moduleService = moduleService;
	}	
}
