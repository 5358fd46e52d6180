/*
 * Exercises each DefaultBusinessDataService call for object configs, custom data, relations and
 * relation data through the inherited connect, received and json helpers. Each result is handed to
 * received with the HTTP method and path it should use, and the fields echoed under body are
 * compared with what was sent. Invalid input is checked by reading the returned text with json,
 * which expects either code 30001 or a message naming the missing field, so these calls return
 * error text rather than throw.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultBusinessDataService;
import galnovex.bpm.rest.request.business.BusinessCustomDataParam;
import galnovex.bpm.rest.request.business.BusinessCustomDataQueryParam;
import galnovex.bpm.rest.request.business.BusinessObjectConfigParam;
import galnovex.bpm.rest.request.business.BusinessObjectConfigQueryParam;
import galnovex.bpm.rest.request.business.BusinessRelationDataParam;
import galnovex.bpm.rest.request.business.BusinessRelationDataQueryParam;
import galnovex.bpm.rest.request.business.BusinessRelationParam;
import galnovex.bpm.rest.request.business.BusinessRelationQueryParam;

public class BusinessDataServiceTest extends StandInTestBase {

	/**
	 * JUnit makes a new test object, and so a new connected service, for each test method.
	 */
	private final BusinessDataService service = connect(new DefaultBusinessDataService());

	@Test
	public void objectConfigs() throws Exception {
		BusinessObjectConfigParam config = new BusinessObjectConfigParam();
		config.setName("contract");
		// The sent name comes back under body, showing that the config itself is posted as the
		// JSON body.
		assertEquals("contract", received(service.saveBusinessObjectConfig(config), "POST", "/business/ext/config/save").path("body").path("name").asText());
		config.setId("c1");
		// Once an id is set, update uses PUT with the id appended to the save path.
		received(service.updateBusinessObjectConfig(config), "PUT", "/business/ext/config/save/c1");
		received(service.deleteBusinessObjectConfig("c1"), "DELETE", "/business/ext/config/delete/c1");
		received(service.getBusinessObjectConfig("c1"), "GET", "/business/ext/config/query/c1");
		received(service.getBusinessObjectConfigs(new BusinessObjectConfigQueryParam()), "POST", "/business/ext/config/query");
		received(service.getDataByObjectConfigId("c1"), "GET", "/business/ext/config/querydata/c1");
		// A config with no fields gives code 30001 in the returned text instead of an exception.
		assertEquals(30001, json(service.saveBusinessObjectConfig(new BusinessObjectConfigParam())).path("code").asInt());
	}

	/**
	 * Builds valid custom data except for configId, which the caller chooses, so null makes the
	 * config id check fail.
	 */
	private static BusinessCustomDataParam customData(String configId) {
		BusinessCustomDataParam data = new BusinessCustomDataParam();
		data.setId("d1");
		data.setCode("c");
		data.setName("n");
		data.setConfigId(configId);
		return data;
	}

	@Test
	public void customData() throws Exception {
		assertEquals("cfg", received(service.saveBusinessCustomData(customData("cfg")), "POST", "/business/ext/customdata/save").path("body").path("configId").asText());
		received(service.updateBusinessCustomData(customData("cfg")), "PUT", "/business/ext/customdata/save/d1");
		received(service.deleteBusinessCustomData("d1"), "DELETE", "/business/ext/customdata/delete/d1");
		received(service.getBusinessCustomData("d1"), "GET", "/business/ext/customdata/query/d1");
		received(service.getBusinessCustomDatas(new BusinessCustomDataQueryParam()), "POST", "/business/ext/customdata/query");
	}

	@Test
	public void customDataBatchDropsNullItemsAndChecksTheRest() throws Exception {
		// Copied into an ArrayList because the fixed-size list from Arrays.asList rejects removal;
		// the second item is null.
		List<BusinessCustomDataParam> batch = new ArrayList<BusinessCustomDataParam>(Arrays.asList(customData("cfg"), null));
		JsonNode body = received(service.saveBusinessCustomDatas(batch, true), "POST", "/batch/business/ext/customdata/save").path("body");
		// Only one item arrives under reuqestBody, so the null entry is not sent.
		assertEquals(1, body.path("reuqestBody").size());
		// The increment argument true is sent as the increment flag.
		assertTrue(body.path("increment").asBoolean());

		batch = new ArrayList<BusinessCustomDataParam>(Arrays.asList(customData(null)));
		// A batch whose only item lacks configId is refused with a message mentioning config id.
		assertTrue(json(service.saveBusinessCustomDatas(batch, false)).path("message").asText().contains("config id"));
	}

	@Test
	public void relations() throws Exception {
		BusinessRelationParam relation = new BusinessRelationParam();
		relation.setName("owns");
		relation.setId("r1");
		received(service.saveBusinessRelation(relation), "POST", "/business/ext/relation/save");
		received(service.updateBusinessRelation(relation), "PUT", "/business/ext/relation/save/r1");
		received(service.deleteBusinessRelation("r1"), "DELETE", "/business/ext/relation/delete/r1");
		received(service.getBusinessRelation("r1"), "GET", "/business/ext/relation/query/r1");
		received(service.getBusinessRelations(new BusinessRelationQueryParam()), "POST", "/business/ext/relation/query");
	}

	/**
	 * Builds relation data that is valid except for busiObject2DataId, which the caller picks;
	 * null makes the item invalid.
	 */
	private static BusinessRelationDataParam relationData(String object2DataId) {
		BusinessRelationDataParam data = new BusinessRelationDataParam();
		data.setId("rd1");
		data.setRelationId("r1");
		data.setDataId("d1");
		data.setDataName("n");
		data.setBusiObject1DataId("a");
		data.setBusiObject2DataId(object2DataId);
		return data;
	}

	@Test
	public void relationData() throws Exception {
		assertEquals("b", received(service.saveBusinessRelationData(relationData("b")), "POST", "/business/ext/relationdata/save").path("body").path("busiObject2DataId").asText());
		// With busiObject2DataId null, the message names busiObjectData1Id, as the assertion
		// requires.
		assertTrue(json(service.saveBusinessRelationData(relationData(null))).path("message").asText().contains("busiObjectData1Id"));
		received(service.updateBusinessRelationData(relationData("b")), "PUT", "/business/ext/relationdata/save/rd1");
		received(service.deleteBusinessRelationData("rd1"), "DELETE", "/business/ext/relationdata/delete/rd1");
		received(service.getBusinessRelationData("rd1"), "GET", "/business/ext/relationdata/query/rd1");
		BusinessRelationDataQueryParam query = new BusinessRelationDataQueryParam();
		query.setRelationId("r1");
		// The query's relationId is posted in the body.
		assertEquals("r1", received(service.getBusinessRelationDatas(query), "POST", "/business/ext/relationdata/query").path("body").path("relationId").asText());
	}

	@Test
	public void relationDataBatchSaveAndDelete() throws Exception {
		List<BusinessRelationDataParam> batch = new ArrayList<BusinessRelationDataParam>(Arrays.asList(relationData("b")));
		// The batch save wraps the items under reuqestBody, and the first item keeps its
		// relationId.
		assertEquals("r1", received(service.saveBusinessRelationDatas(batch, false), "POST", "/batch/business/ext/relationdata/save").path("body").path("reuqestBody").get(0).path("relationId").asText());

		batch = new ArrayList<BusinessRelationDataParam>(Arrays.asList(relationData("b"), relationData(null)));
		// Of one valid and one invalid item, only the valid one is posted to the delete path.
		assertEquals(1, received(service.deleteBusinessRelationDatas(batch), "POST", "/business/ext/relationdata/delete").path("body").path("reuqestBody").size());

		batch = new ArrayList<BusinessRelationDataParam>(Arrays.asList(relationData(null)));
		// When no item is valid, the batch delete returns code 30001.
		assertEquals(30001, json(service.deleteBusinessRelationDatas(batch)).path("code").asInt());
	}
}
