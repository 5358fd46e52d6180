/*
 * Contract for services that take their server connection settings from a BaseParam.
 */
package galnovex.bpm.rest;

import galnovex.bpm.rest.param.BaseParam;

/**
 * 服务基础接口：通过BaseParam连接BPM服务器
 */
public interface BaseService {

	void setBaseParam(BaseParam baseParam);

	BaseParam getBaseParam();
}
