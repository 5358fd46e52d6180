/*
 * Checks how DefaultCategoryService maps category calls to HTTP. Insert picks POST or PUT
 * depending on whether an id is set, update and delete address /category/bpm/{id}, and queries
 * post renamed fields. It also checks that bad arguments are refused with a message naming the
 * field.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultCategoryService;
import galnovex.bpm.rest.request.category.CategoryQueryParam;
import galnovex.bpm.rest.request.category.CategoryResourceParam;

public class CategoryServiceTest extends StandInTestBase {

	private final CategoryService service = connect(new DefaultCategoryService());

	private static CategoryResourceParam category(String id, int revision) {
		CategoryResourceParam category = new CategoryResourceParam();
		category.setId(id);
		category.setRevision(revision);
		category.setCode("expense");
		category.setName("Expense");
		category.setSource("erp");
		return category;
	}

	@Test
	public void insertPostsANewCategoryAndPutsOneWithARevision() throws Exception {
		// With no id, insert posts to the collection path, and code and source arrive in the body.
		JsonNode body = received(service.insertCategory(category(null, 0)), "POST", "/category/bpm/collection").path("body");
		assertEquals("expense", body.path("code").asText());
		assertEquals("erp", body.path("source").asText());

		// With id c1 and revision 2, insert is sent as a PUT to that category's path instead.
		received(service.insertCategory(category("c1", 2)), "PUT", "/category/bpm/c1");
	}

	@Test
	public void updatePutsTheCategory() throws Exception {
		JsonNode body = received(service.updateCategory(category("c1", 3)), "PUT", "/category/bpm/c1").path("body");
		assertEquals(3, body.path("revision").asInt());
	}

	@Test
	public void deleteSendsDelete() throws Exception {
		// delete returns true, and lastReceived then checks the method and path of the most recent
		// request.
		assertEquals(true, service.deleteCategory("c1"));
		lastReceived("DELETE", "/category/bpm/c1");
	}

	@Test
	public void queryPostsConditionsAndReturnsTheAnswer() throws Exception {
		CategoryQueryParam query = new CategoryQueryParam();
		query.setCategoryCode("expense");
		query.setKey("exp");
		query.setFirstResult(20);
		query.setOthers(Collections.singletonMap("level", "1"));
		// Query fields are renamed on the wire: key becomes keyWord, firstResult becomes start,
		// and the others map becomes an array of key entries.
		JsonNode body = received(service.getCategories(query), "POST", "/category/bpm/query").path("body");
		assertEquals("expense", body.path("categoryCode").asText());
		assertEquals("exp", body.path("keyWord").asText());
		assertEquals(20, body.path("start").asInt());
		assertEquals("level", body.path("others").get(0).path("key").asText());
	}

	@Test
	public void argumentsAreChecked() {
		CategoryResourceParam noSource = category(null, 0);
		noSource.setSource(" ");
		assertRejected(new Runnable() { public void run() { service.insertCategory(noSource); } }, "source");
		// An update with revision 0 is refused, with 0 in the message.
		assertRejected(new Runnable() { public void run() { service.updateCategory(category("c1", 0)); } }, "0");
		assertRejected(new Runnable() { public void run() { service.deleteCategory(""); } }, "categoryId");
	}

}
