/*
 * Command-line demo that builds one BaseParam from up to three positional arguments, hands it to a
 * management service, a category service and an index service, and prints what each call returns.
 * Each service receives the same param through setBaseParam before its call. The calls then run in
 * a fixed order: the engine lookup, the category insert, and finally the index save.
 */
import java.util.Arrays;
import java.util.Collections;

import galnovex.bpm.rest.CategoryService;
import galnovex.bpm.rest.ESService;
import galnovex.bpm.rest.ManagementService;
import galnovex.bpm.rest.impl.DefaultCategoryService;
import galnovex.bpm.rest.impl.DefaultESService;
import galnovex.bpm.rest.impl.DefaultManagementService;
import galnovex.bpm.rest.param.BaseParam;
import galnovex.bpm.rest.request.category.CategoryResourceParam;
import galnovex.bpm.rest.request.es.ESParam;

/**
 * Connects services to a running BPM server (or the stand-in) and prints what comes back.
 * Arguments: server URL, user, password.
 */
public class Example {

	public static void main(String[] args) {
		// Each argument falls back on its own position. For example, with one argument it becomes
		// the server URL, while the user name and password keep their defaults.
		BaseParam param = new BaseParam(args.length > 0 ? args[0] : "http://127.0.0.1:8090");
		param.setUserName(args.length > 1 ? args[1] : "admin");
		param.setPassWord(args.length > 2 ? args[2] : "secret");
		param.setOperatorID("operator-1");
		param.setTenant("tenant-1");

		ManagementService management = new DefaultManagementService();
		management.setBaseParam(param);
		System.out.println("engine: " + management.getEngine());

		CategoryService categories = new DefaultCategoryService();
		categories.setBaseParam(param);
		CategoryResourceParam category = new CategoryResourceParam();
		category.setCode("expense");
		category.setName("Expense claims");
		// The category's id stays null and its revision stays at the int default of 0, since
		// neither is set before the insert.
		category.setSource("example");
		System.out.println("insert category: " + categories.insertCategory(category));

		ESService es = new DefaultESService();
		es.setBaseParam(param);
		ESParam index = new ESParam();
		index.setIndex("bpm");
		index.setType("task");
		// The list holds one item whose map has only an id key. The explicit type arguments make
		// that map a Map<String, Object>, which is the element type setItems takes.
		index.setItems(Arrays.asList(Collections.<String, Object>singletonMap("id", "task-1")));
		System.out.println("save index data: " + es.save(index));
	}
}
