/*
 * Checks four small REST client services against a local HTTP server that echoes each request as
 * JSON. Each test wires a service through connect(), calls it, and asserts the method, path and
 * the body or query fields the server saw. The argument tests show that the ES, login and template
 * services report a bad argument as an error JSON with a code and a message naming the field,
 * instead of throwing.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.impl.DefaultESService;
import galnovex.bpm.rest.impl.DefaultMessageTemplateService;
import galnovex.bpm.rest.impl.DefaultSMSService;
import galnovex.bpm.rest.impl.DefaultThirdPartyLoginService;
import galnovex.bpm.rest.request.es.ESParam;
import galnovex.bpm.rest.request.template.message.MessageTemplateTypeParam;

/**
 * SMSService, ESService, ThirdPartyLoginService and MessageTemplateService.
 */
public class SmallServicesTest extends StandInTestBase {

	@Test
	public void smsSend() throws Exception {
		// connect() gives the service the server URL, user, password, operator and tenant before
		// any call.
		SMSService sms = connect(new DefaultSMSService());
		// The phone number goes into the path of a GET, not into a body.
		received(sms.send("13800000000"), "GET", "/sms/send/13800000000");
	}

	/**
	 * A new param on each call, so a test that nulls or empties one field does not change the next
	 * call's input.
	 */
	private static ESParam esParam() {
		ESParam param = new ESParam();
		param.setIndex("bpm");
		param.setType("task");
		// One item {id: t1}, so the echoed body's items[0].id reads "t1".
		param.setItems(Arrays.asList(Collections.<String, Object>singletonMap("id", "t1")));
		param.setIds(Arrays.asList("t1"));
		return param;
	}

	@Test
	public void esSaveUpdateAndDelete() throws Exception {
		ESService es = connect(new DefaultESService());
		JsonNode body = received(es.save(esParam()), "POST", "/batch/es/save").path("body");
		assertEquals("bpm", body.path("index").asText());
		assertEquals("t1", body.path("items").get(0).path("id").asText());
		received(es.update(esParam()), "POST", "/batch/es/update");
		assertEquals("t1", received(es.delete(esParam()), "POST", "/batch/es/delete").path("body").path("ids").get(0).asText());
	}

	@Test
	public void esArgumentsComeBackAsErrorResults() throws Exception {
		ESService es = connect(new DefaultESService());
		ESParam noItems = esParam();
		// Null items are answered with a result carrying code 30001 and a message that names
		// "items".
		noItems.setItems(null);
		JsonNode error = json(es.save(noItems));
		assertEquals(30001, error.path("code").asInt());
		assertTrue(error.path("message").asText().contains("items"));
		ESParam noIds = esParam();
		// An empty id list is refused too, not only a null one.
		noIds.setIds(Collections.<String>emptyList());
		assertTrue(json(es.delete(noIds)).path("message").asText().contains("ids"));
	}

	@Test
	public void thirdPartyLoginAndJwtCheck() throws Exception {
		ThirdPartyLoginService login = connect(new DefaultThirdPartyLoginService());
		assertEquals("tk", received(login.thirdPartyLogin("tk"), "GET", "/thirdpartylogin").path("query").path("token").asText());
		assertEquals("jwt1", received(login.checkJWT("jwt1"), "GET", "/thirdpartylogin/jwt").path("query").path("token").asText());
		// A token of only a blank gives error code 30002 instead of an echo of the request.
		assertEquals(30002, json(login.checkJWT(" ")).path("code").asInt());
	}

	@Test
	public void createMessageTemplateType() throws Exception {
		MessageTemplateService templates = connect(new DefaultMessageTemplateService());
		MessageTemplateTypeParam type = new MessageTemplateTypeParam();
		type.setTypeCode("notice");
		type.setApplication("bpm");
		JsonNode body = received(templates.createMessageTemplateType(type), "POST", "/template/message/type/create").path("body");
		assertEquals("notice", body.path("typeCode").asText());

		// The object that was just accepted is reused; only the missing application makes the
		// second call fail.
		type.setApplication(null);
		assertTrue(json(templates.createMessageTemplateType(type)).path("message").asText().contains("application"));
	}
}
