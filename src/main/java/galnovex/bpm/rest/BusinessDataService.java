/*
 * Declares a client contract for four groups of custom business records: object configs, custom
 * data, relations and relation data. Each group has save, delete, update and query calls, along
 * with the path-segment arrays that name their endpoints. Within a group, the arrays share a
 * prefix and differ by action. Update paths reuse the save action with a trailing {0} slot, and
 * single-record delete and query paths carry the same slot. Every method returns a String, and
 * none declares a checked exception.
 */
package galnovex.bpm.rest;

import java.util.List;

import galnovex.bpm.rest.request.business.BusinessCustomDataParam;
import galnovex.bpm.rest.request.business.BusinessCustomDataQueryParam;
import galnovex.bpm.rest.request.business.BusinessObjectConfigParam;
import galnovex.bpm.rest.request.business.BusinessObjectConfigQueryParam;
import galnovex.bpm.rest.request.business.BusinessRelationDataParam;
import galnovex.bpm.rest.request.business.BusinessRelationDataQueryParam;
import galnovex.bpm.rest.request.business.BusinessRelationParam;
import galnovex.bpm.rest.request.business.BusinessRelationQueryParam;

/**
 * 报账项自定义业务接口
 */
public interface BusinessDataService extends BaseService {

    /** 报账项自定义业务对象 */
    String[] URL_BUSINESS_DATA_CONFIG_SAVE = {"business", "ext", "config", "save"};
    /**
     * Carries a {0} slot, matching the single id that deleteBusinessObjectConfig takes; the save
     * path above has no such slot.
     */
    String[] URL_BUSINESS_DATA_CONFIG_DELETE = {"business", "ext", "config", "delete", "{0}"};
    /**
     * Differs from URL_BUSINESS_DATA_CONFIG_SAVE only by the trailing {0} segment, so save and
     * update share the save action.
     */
    String[] URL_BUSINESS_DATA_CONFIG_UPDATE = {"business", "ext", "config", "save", "{0}"};
    String[] URL_BUSINESS_DATA_CONFIG_QUERY_ID = {"business", "ext", "config", "query", "{0}"};
    /**
     * Has no slot, in line with getBusinessObjectConfigs taking a criteria object rather than one
     * id.
     */
    String[] URL_BUSINESS_DATA_CONFIG_QUERY = {"business", "ext", "config", "query"};
    /**
     * Uses the querydata action with a {0} slot, paralleling getDataByObjectConfigId, which takes
     * a single config id.
     */
    String[] URL_BUSINESS_DATA_CONFIG_QUERY_DATA_QUERY = {"business", "ext", "config", "querydata", "{0}"};


    /** 报账项自定数据 */
    String[] URL_BUSINESS_CUSTOM_DATA_SAVE = {"business", "ext", "customdata", "save"};
    /**
     * Puts "batch" first instead of appending it, so unlike the rest of this group the path does
     * not begin with "business".
     */
    String[] URL_BUSINESS_CUSTOM_DATA_BATCH_SAVE = {"batch", "business", "ext", "customdata", "save"};
    String[] URL_BUSINESS_CUSTOM_DATA_DELETE = {"business", "ext", "customdata", "delete", "{0}"};
    /**
     * Like the config update path, this is the save path plus a {0} slot.
     */
    String[] URL_BUSINESS_CUSTOM_DATA_UPDATE = {"business", "ext", "customdata", "save", "{0}"};
    String[] URL_BUSINESS_CUSTOM_DATA_QUERY_ID = {"business", "ext", "customdata", "query", "{0}"};
    String[] URL_BUSINESS_CUSTOM_DATA_QUERY = {"business", "ext", "customdata", "query"};

    /** 报账项业务关系 */
    String[] URL_BUSINESS_RELATION_SAVE = {"business", "ext", "relation", "save"};
    /**
     * Relation paths follow the same pattern as custom data: delete, update and single query add
     * {0}, while save and criteria query do not.
     */
    String[] URL_BUSINESS_RELATION_DELETE = {"business", "ext", "relation", "delete", "{0}"};
    String[] URL_BUSINESS_RELATION_UPDATE = {"business", "ext", "relation", "save", "{0}"};
    String[] URL_BUSINESS_RELATION_QUERY_ID = {"business", "ext", "relation", "query", "{0}"};
    String[] URL_BUSINESS_RELATION_QUERY = {"business", "ext", "relation", "query"};


    /** 报账项业务关系数据 */
    String[] URL_BUSINESS_RELATION_DATA_SAVE = {"business", "ext", "relationdata", "save"};
    /**
     * Batch save again places "batch" at the front, the same as the custom data batch path.
     */
    String[] URL_BUSINESS_RELATION_DATA_BATCH_SAVE = {"batch", "business", "ext", "relationdata", "save"};
    String[] URL_BUSINESS_RELATION_DATA_DELETE = {"business", "ext", "relationdata", "delete", "{0}"};
    /**
     * Is the delete path without its {0} slot, paralleling deleteBusinessRelationDatas, which
     * takes a list of records instead of one id.
     */
    String[] URL_BUSINESS_RELATION_DATA_BATCH_DELETE = {"business", "ext", "relationdata", "delete"};
    String[] URL_BUSINESS_RELATION_DATA_UPDATE = {"business", "ext", "relationdata", "save", "{0}"};
    String[] URL_BUSINESS_RELATION_DATA_QUERY_ID = {"business", "ext", "relationdata", "query", "{0}"};
    String[] URL_BUSINESS_RELATION_DATA_QUERY = {"business", "ext", "relationdata", "query"};

    /**
     *
     * @param param:参数配置
     * @return
     */
    String saveBusinessObjectConfig(BusinessObjectConfigParam param);

    /**
     *
     * @param id:删除ID
     * @return
     */
    String deleteBusinessObjectConfig(String id);

    /**
     *
     * @param param:更新参数
     * @return
     */
    String updateBusinessObjectConfig(BusinessObjectConfigParam param);

    /**
     *
     * @param id：查询ID
     * @return
     */
    String getBusinessObjectConfig(String id);

    /**
     *
     * @param param:查询条件
     * @return
     */
    String getBusinessObjectConfigs(BusinessObjectConfigQueryParam param);

    /**
     *
     * @param id:查询功能参数
     * @return
     */
    String getDataByObjectConfigId(String id);

    /**
     *
     * @param param:保存自定义数据
     * @return
     */
    String saveBusinessCustomData(BusinessCustomDataParam param);
    /**
     * Saves a list of custom data records in one call; isVersion is a boxed Boolean, so null is a
     * possible argument as well as true or false.
     */
    String saveBusinessCustomDatas(List<BusinessCustomDataParam> param, Boolean isVersion);
    String deleteBusinessCustomData(String id) ;
    /**
     * Takes the same param type as the single save and gets no separate id argument, unlike the
     * delete and get calls.
     */
    String updateBusinessCustomData(BusinessCustomDataParam param);
    String getBusinessCustomData(String id);
    /**
     * Criteria-based lookup, while getBusinessCustomData above fetches by one id.
     */
    String getBusinessCustomDatas(BusinessCustomDataQueryParam param);


    /**
     * Relation calls mirror the custom data set but have no batch save.
     */
    String saveBusinessRelation(BusinessRelationParam param);
    String deleteBusinessRelation(String id);
    String updateBusinessRelation(BusinessRelationParam param);
    String getBusinessRelation(String id);
    String getBusinessRelations(BusinessRelationQueryParam param);

    String saveBusinessRelationData(BusinessRelationDataParam param);
    /**
     * Batch save of relation data; addFalg is a boxed Boolean and so may also be null.
     */
    String saveBusinessRelationDatas(List<BusinessRelationDataParam> param, Boolean addFalg);
    String deleteBusinessRelationData(String id);
    /**
     * The only delete in this interface that takes a list of records; every other delete takes a
     * single String id.
     */
    String deleteBusinessRelationDatas(List<BusinessRelationDataParam> param);
    String updateBusinessRelationData(BusinessRelationDataParam param);
    String getBusinessRelationData(String id);
    String getBusinessRelationDatas(BusinessRelationDataQueryParam param);


}
