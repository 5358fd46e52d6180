/*
 * Checks the connection behaviour that all services share: the user and configured headers sent
 * with each call, routing through a second address, and percent-encoding of URLs. It also checks
 * how a refused login reaches callers: as a thrown 401 from getEngine and as error JSON from
 * checkJWT.
 */
package galnovex.bpm.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

import galnovex.bpm.rest.exception.RestException;
import galnovex.bpm.rest.impl.DefaultManagementService;
import galnovex.bpm.rest.impl.DefaultThirdPartyLoginService;
import galnovex.bpm.rest.param.BaseParam;

public class ConnectionTest extends StandInTestBase {

	@Test
	public void everyRequestCarriesUserAndHeaders() throws Exception {
		DefaultManagementService service = connect(new DefaultManagementService());
		service.getBaseParam().setLanguage("zh_CN");
		// A null source header is left off the request, which the missing-node check below
		// confirms.
		service.getBaseParam().setSource(null);

		JsonNode node = received(service.getEngine(), "GET", "/management/engine");
		assertEquals(USER, node.path("user").asText());
		assertEquals("operator-1", node.path("headers").path("operator").asText());
		assertEquals("tenant-1", node.path("headers").path("tenant").asText());
		assertEquals("zh_CN", node.path("headers").path("language").asText());
		assertTrue(node.path("headers").path("source").isMissingNode());
	}

	@Test
	public void requestsGoThroughTheProxy() throws Exception {
		// The first value is not the test server and the second is, so the call arriving shows
		// that requests are routed through the second address.
		BaseParam param = new BaseParam("http://bpm.example.invalid", serverUrl());
		param.setUserName(USER);
		param.setPassWord(PASSWORD);
		DefaultManagementService service = new DefaultManagementService();
		service.setBaseParam(param);

		received(service.getProperties(), "GET", "/management/properties");
	}

	@Test
	public void urlCharactersArePercentEncoded() throws Exception {
		String login = "{\"tenant\":\"t1\",\"user\":\"u1\",\"password\":\"p w\"}";
		DefaultThirdPartyLoginService service = connect(new DefaultThirdPartyLoginService());
		// JSON containing quotes, braces and a space travels in the token query parameter and
		// comes back equal to the original.
		assertEquals(login, received(service.thirdPartyLogin(login), "GET", "/thirdpartylogin").path("query").path("token").asText());
		// A job id containing a space is accepted, and the expected path is written with the plain
		// space.
		received(connect(new DefaultManagementService()).getJob("Expense Claim"), "GET", "/management/jobs/Expense Claim");
	}

	@Test
	public void refusedRequestReachesTheCaller() throws Exception {
		BaseParam param = param();
		param.setPassWord("wrong");
		DefaultManagementService management = new DefaultManagementService();
		management.setBaseParam(param);
		try {
			management.getEngine();
			fail("401 must throw");
		} catch (RestException e) {
			// A wrong password makes getEngine throw a RestException whose message starts with the
			// status 401.
			assertTrue(e.getMessage(), e.getMessage().startsWith("401"));
		}

		DefaultThirdPartyLoginService login = new DefaultThirdPartyLoginService();
		login.setBaseParam(param);
		// checkJWT returns text instead of throwing, and that text is error JSON carrying the 401
		// status and the reply.
		JsonNode error = json(login.checkJWT("token-1"));
		assertEquals(401, error.path("code").asInt());
		assertTrue(error.path("message").asText().contains("Unauthorized"));
	}
}
