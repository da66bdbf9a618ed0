/*
 * Tests UIViewConfigImpl against a fresh in-memory H2 database. The database is reached through
 * the ObjectRepository stub and a module service that maps two menu ids to module class names.
 * Templates are matched to a menu through the class name of the module that menu opens. Views are
 * matched through their menu id. Lookups by name are scoped to the session's current menu. The
 * tests save through config or insert rows straight through the repository, then check what the
 * load methods return, including order, nulls and duplicates.
 */
package grp.gfmis.view.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import grp.gfmis.view.AdvproDetail;
import grp.gfmis.view.AdvproTemplate;
import grp.gfmis.view.Column;
import grp.gfmis.view.View;
import grp.gfmis.view.ViewTemplate;
import grp.pt.common.StubModuleService;
import grp.pt.database.ObjectRepository;
import grp.pt.util.model.Session;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class UIViewConfigImplTest
{
	/**
	 * MENU and OTHER_MENU are registered in wire with their module class names; NO_MODULE_MENU
	 * never is, so the module service gives null for it.
	 */
	private static final long MENU = 100, OTHER_MENU = 200, NO_MODULE_MENU = 999;

	private Connection connection;
	private ObjectRepository repository;
	/**
	 * JUnit 4 builds a new test-class instance for each test method, so config and session start
	 * fresh every time.
	 */
	private UIViewConfigImpl config = new UIViewConfigImpl();
	private Session session = new Session();

	@Before
	public void wire() throws Exception
	{
		// NON_KEYWORDS lets the bean fields value and year serve as column names, and INIT runs
		// the schema script on connect. The in-memory database lasts only while a connection is
		// open, so close() drops it and each test starts with empty tables.
		connection = DriverManager.getConnection(
				"jdbc:h2:mem:test;NON_KEYWORDS=VALUE,YEAR;INIT=RUNSCRIPT FROM 'classpath:/view-config.sql'");
		repository = new ObjectRepository(connection);
		StubModuleService modules = new StubModuleService();
		modules.register(MENU, "grp.gfmis.voucher.VoucherInput");
		modules.register(OTHER_MENU, "grp.gfmis.voucher.VoucherList");
		// Both the repository and the module service must be set before any config call, since
		// loads by menu go through the module service.
		config.setAccessor(repository);
		config.setModuleService(modules);
		// The user name and year are expected back as create_user_name and year on saved
		// templates; the current menu scopes the lookups by name.
		session.setUserName("clerk");
		session.setBusiYear(2026);
		session.setCurrMenuId(MENU);
	}

	@After
	public void close() throws Exception
	{
		connection.close();
	}

	@Test
	public void saveViewTemplatesGivesNewIdsAndAuditFields()
	{
		// saveViewTemplate returns the saved template, and its new id is read from it below.
		ViewTemplate one = config.saveViewTemplate(session, template("grp.gfmis.voucher.VoucherInput", "a"));
		List<ViewTemplate> two = Arrays.asList(template("grp.gfmis.voucher.VoucherInput", "b"),
				template("grp.gfmis.voucher.VoucherInput", "c"));
		// saveViewTemplates must return the very list it was given, with ids filled into its beans
		// in place.
		assertSame(two, config.saveViewTemplates(session, two));

		List<ViewTemplate> saved = config.loadTemplateByMenu(session, MENU);
		assertEquals(3, saved.size());
		// Load order is by id, and the stub IdGen hands out rising ids, so save order and load
		// order match here: a, b, c.
		assertEquals(one.getTemplate_id(), saved.get(0).getTemplate_id());
		assertEquals(two.get(1).getTemplate_id(), saved.get(2).getTemplate_id());
		assertTrue(one.getTemplate_id() != 0 && one.getTemplate_id() != two.get(0).getTemplate_id());
		assertEquals("clerk", saved.get(1).getCreate_user_name());
		assertEquals(2026, saved.get(1).getYear());
	}

	@Test
	public void loadTemplateByMenuGivesItsModuleClassInOrder()
	{
		ViewTemplate later = template("grp.gfmis.voucher.VoucherInput", "later");
		later.setTemplate_id(2);
		ViewTemplate first = template("grp.gfmis.voucher.VoucherInput", "first");
		first.setTemplate_id(1);
		ViewTemplate other = template("grp.gfmis.voucher.VoucherList", "other");
		other.setTemplate_id(3);
		// The rows are inserted directly with fixed ids, out of order, so the test depends on
		// neither id generation nor insert order. The VoucherList row must be left out because
		// MENU opens VoucherInput.
		repository.insert(session, Arrays.asList(later, first, other));

		List<ViewTemplate> loaded = config.loadTemplateByMenu(session, MENU);
		assertEquals(2, loaded.size());
		assertEquals("first", loaded.get(0).getControl_name());
		assertEquals("later", loaded.get(1).getControl_name());
	}

	@Test
	public void loadTemplateByNameFindsItInTheCurrentMenusModule()
	{
		// The name b exists under both module classes. With the current menu MENU, only the
		// VoucherInput one may match, so no duplicate error is expected.
		config.saveViewTemplates(session, Arrays.asList(template("grp.gfmis.voucher.VoucherInput", "a"),
				template("grp.gfmis.voucher.VoucherInput", "b"), template("grp.gfmis.voucher.VoucherList", "b")));

		ViewTemplate found = config.loadTemplateByName(session, "b");
		assertEquals("grp.gfmis.voucher.VoucherInput", found.getClass_name());
		assertEquals("b", found.getControl_name());
	}

	@Test
	public void saveViewReplacesTheOldRows()
	{
		View view = viewWithTwoColumns(MENU, "list", 1);
		config.saveView(session, Arrays.asList(view));
		long oldViewId = view.getView_id();
		long oldColumnId = view.getColumns().get(0).getColumn_id();

		// Saving the same beans again must replace, not add. New view and column ids are written
		// back to the beans, and nothing remains under the old ids.
		config.saveView(session, Arrays.asList(view));

		assertNotEquals(oldViewId, view.getView_id());
		assertNotEquals(oldColumnId, view.getColumns().get(0).getColumn_id());
		List<View> views = config.loadViewByMenu(session, MENU);
		assertEquals(1, views.size());
		assertEquals(view.getView_id(), views.get(0).getView_id());
		assertEquals(2, views.get(0).getColumns().size());
		assertTrue(config.loadColumnByView(session, oldViewId).isEmpty());
		assertTrue(config.loadAdvprodetailByView(session, oldViewId).isEmpty());
		assertTrue(config.loadAdvprodetailByColumn(session, oldColumnId).isEmpty());
	}

	@Test
	public void loadViewByMenuGivesItsViewsWithDetailsAndColumns()
	{
		// The result is not in save order. "first", saved second with template id 1, must come
		// before "later".
		config.saveView(session, Arrays.asList(viewWithTwoColumns(MENU, "later", 2),
				viewWithTwoColumns(MENU, "first", 1), viewWithTwoColumns(OTHER_MENU, "other", 0)));

		List<View> views = config.loadViewByMenu(session, MENU);
		assertEquals(2, views.size());
		assertEquals("first", views.get(0).getControl_name());
		assertEquals("later", views.get(1).getControl_name());
		assertEquals("view", views.get(0).getAdvproDetails().get(0).getValue());
		assertEquals(2, views.get(1).getColumns().size());
		assertEquals(1, views.get(1).getColumns().get(1).getAdvproDetails().size());
	}

	@Test
	public void loadViewByNameGivesTheViewWithDetailsAndColumns()
	{
		// b exists on MENU and OTHER_MENU; the current menu picks the one with template id 2.
		config.saveView(session, Arrays.asList(viewWithTwoColumns(MENU, "a", 1),
				viewWithTwoColumns(MENU, "b", 2), viewWithTwoColumns(OTHER_MENU, "b", 3)));

		View view = config.loadViewByName(session, "b");
		assertEquals(MENU, view.getMenu_id());
		assertEquals(2, view.getTemplate_id());
		assertEquals(1, view.getAdvproDetails().size());
		assertEquals("field1", view.getColumns().get(1).getField_name());
	}

	@Test
	public void loadColumnByViewGivesThemByIndexWithDetails()
	{
		View view = viewWithTwoColumns(MENU, "list", 1);
		// The columns are saved as field1, field0, so the load has to sort them by column_index to
		// give field0 first.
		Collections.reverse(view.getColumns());
		config.saveView(session, Arrays.asList(view));

		List<Column> columns = config.loadColumnByView(session, view.getView_id());
		assertEquals(2, columns.size());
		assertEquals("field0", columns.get(0).getField_name());
		assertEquals("field1", columns.get(1).getField_name());
		assertEquals("field1", columns.get(1).getAdvproDetails().get(0).getValue());
		// A column's object_id holds the id of the view it belongs to.
		assertEquals(view.getView_id(), columns.get(0).getObject_id());
	}

	@Test
	public void loadAllAdvproTemplateGivesEveryRow()
	{
		// The rows are inserted directly with advpro ids 1 and 2, since config is not used here to
		// save advpro templates.
		for (long id = 1; id <= 2; id++)
		{
			AdvproTemplate template = new AdvproTemplate();
			template.setAdvpro_id(id);
			template.setProperty_name("property" + id);
			repository.insert(session, template);
		}
		List<AdvproTemplate> templates = config.loadAllAdvproTemplate(session);
		assertEquals(2, templates.size());
		assertEquals("property2", templates.get(1).getProperty_name());
	}

	@Test
	public void loadAdvprodetailGivesThoseOfTheViewOrTheColumnInOrder()
	{
		View view = viewWithTwoColumns(MENU, "list", 1);
		// The detail with advpro id 9 goes first in the list, yet it must load after the one with
		// id 1, so list order is not kept.
		view.getAdvproDetails().add(0, detail(9, "last"));
		config.saveView(session, Arrays.asList(view));
		AdvproDetail columnDetailWithViewsId = detail(1, "column");
		// With object_type 1 and the view's id, this row counts as a column's detail. It must be
		// absent from the view's two details and be the single result of loadAdvprodetailByColumn
		// with the view id.
		columnDetailWithViewsId.setObject_type(1);
		columnDetailWithViewsId.setObject_id(view.getView_id());
		repository.insert(session, columnDetailWithViewsId);

		List<AdvproDetail> ofView = config.loadAdvprodetailByView(session, view.getView_id());
		assertEquals(2, ofView.size());
		assertEquals("view", ofView.get(0).getValue());
		assertEquals("last", ofView.get(1).getValue());
		List<AdvproDetail> ofColumn = config.loadAdvprodetailByColumn(session, view.getColumns().get(0).getColumn_id());
		assertEquals(1, ofColumn.size());
		assertEquals("field0", ofColumn.get(0).getValue());
		assertEquals(1, config.loadAdvprodetailByColumn(session, view.getView_id()).size());
	}

	@Test
	public void menuThatOpensNoModuleGivesNull()
	{
		config.saveViewTemplate(session, template("grp.gfmis.voucher.VoucherInput", "a"));
		// The view is saved under a menu that opens no module, yet loading it by that menu still
		// gives null.
		config.saveView(session, Arrays.asList(viewWithTwoColumns(NO_MODULE_MENU, "a", 1)));

		// Without a module these loads give null rather than an empty list, unlike a module with
		// no rows.
		assertNull(config.loadTemplateByMenu(session, NO_MODULE_MENU));
		assertNull(config.loadViewByMenu(session, NO_MODULE_MENU));
		session.setCurrMenuId(NO_MODULE_MENU);
		assertNull(config.loadTemplateByName(session, "a"));
		assertNull(config.loadViewByName(session, "a"));
	}

	@Test
	public void namesThatNothingHasGiveNullAndQuotesAreEscaped()
	{
		// The stub Eq puts values into the SQL text as given, so a name with a single quote loads
		// back only if the quote is escaped before the query is built.
		config.saveViewTemplate(session, template("grp.gfmis.voucher.VoucherInput", "it's"));
		config.saveView(session, Arrays.asList(viewWithTwoColumns(MENU, "it's", 1)));

		assertNull(config.loadTemplateByName(session, "missing"));
		assertNull(config.loadViewByName(session, "missing"));
		assertEquals("it's", config.loadTemplateByName(session, "it's").getControl_name());
		assertEquals("it's", config.loadViewByName(session, "it's").getControl_name());
	}

	@Test
	public void twoWithOneNameThrow()
	{
		// Two templates and two views with one name in the same module and menu make the lookups
		// by name throw. The empty catch blocks are the passing path.
		config.saveViewTemplates(session, Arrays.asList(template("grp.gfmis.voucher.VoucherInput", "twin"),
				template("grp.gfmis.voucher.VoucherInput", "twin")));
		config.saveView(session, Arrays.asList(viewWithTwoColumns(MENU, "twin", 1), viewWithTwoColumns(MENU, "twin", 2)));

		try
		{
			config.loadTemplateByName(session, "twin");
			fail("two templates named twin");
		}
		catch (RuntimeException expected)
		{
		}
		try
		{
			config.loadViewByName(session, "twin");
			fail("two views named twin");
		}
		catch (RuntimeException expected)
		{
		}
	}

	@Test
	public void nullOrEmptyInputToTheSavesChangesNothing()
	{
		// An empty list, a null template and a null list save nothing. The null inputs give null
		// back, and an empty list comes back as the same object.
		config.saveView(session, new ArrayList<View>());
		assertNull(config.saveViewTemplate(session, null));
		assertNull(config.saveViewTemplates(session, null));
		List<ViewTemplate> none = new ArrayList<ViewTemplate>();
		assertSame(none, config.saveViewTemplates(session, none));

		assertTrue(config.loadTemplateByMenu(session, MENU).isEmpty());
		assertTrue(config.loadViewByMenu(session, MENU).isEmpty());
	}

	/**
	 * The id is left at 0 so that saving assigns one.
	 */
	private static ViewTemplate template(String className, String name)
	{
		ViewTemplate template = new ViewTemplate();
		template.setClass_name(className);
		template.setControl_name(name);
		return template;
	}

	/**
	 * Each view has one detail (advpro 1, "view") and two columns, field0 and field1, at indexes 0
	 * and 1. Each column has one detail whose value is its field name, and ids are left for saving
	 * to assign.
	 */
	private static View viewWithTwoColumns(long menuId, String name, long templateId)
	{
		View view = new View();
		view.setMenu_id(menuId);
		view.setControl_name(name);
		view.setTemplate_id(templateId);
		view.getAdvproDetails().add(detail(1, "view"));
		for (int i = 0; i < 2; i++)
		{
			Column column = new Column();
			column.setField_name("field" + i);
			column.setColumn_index(i);
			column.getAdvproDetails().add(detail(1, "field" + i));
			view.getColumns().add(column);
		}
		return view;
	}

	private static AdvproDetail detail(long advproId, String value)
	{
		AdvproDetail detail = new AdvproDetail();
		detail.setAdvpro_id(advproId);
		detail.setValue(value);
		return detail;
	}
}
