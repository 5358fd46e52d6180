/*
 * Serializable request holder carrying a server name, a method name and a list of arguments,
 * exposed only through plain getters and setters that check nothing.
 */
package galnovex.bpm.rest.request.diwork;

import java.io.Serializable;
import java.util.List;

public class DiworkToRestParam implements Serializable {

	/**
	 * Fixed serial version, so serialized forms keep matching while the field set stays unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 服务地址
	 */
	private String serverName;
	/**
	 * 参数
	 */
	private List<Object> argsList;

	/**
	 * 方法名
	 */
	private String methodName;

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public List<Object> getArgsList() {
		return argsList;
	}

	public void setArgsList(List<Object> argsList) {
		// Stores the list reference as given, so later changes the caller makes to that list show
		// up here.
		this.argsList = argsList;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

}
