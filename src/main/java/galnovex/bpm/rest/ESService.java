/*
 * Declares save, delete and update calls for the es resource, each taking an ESParam and returning
 * a String.
 */
package galnovex.bpm.rest;

import galnovex.bpm.rest.request.es.ESParam;

public interface ESService extends BaseService{

    /**
     * All three paths embed this segment after "batch", so changing it moves every path together.
     */
    String SEGMENT_ES_RESOURCES = "es";

    String[] URL_ES_SAVE = {"batch", SEGMENT_ES_RESOURCES, "save"};

    String[] URL_ES_DELETE = {"batch", SEGMENT_ES_RESOURCES, "delete"};

    String[] URL_ES_UPDATE = {"batch", SEGMENT_ES_RESOURCES, "update"};

    /**
     * 保存到ES
     * @param param:参数
     * @return
     */
    String save(ESParam param);

    /**
     * 从ES删除
     * @param param：要删除ES的key
     * @return
     */
    String delete(ESParam param);

    /**
     * 更新ES
     * @param param：需要更新的参数
     * @return
     */
    String update(ESParam param);
}
